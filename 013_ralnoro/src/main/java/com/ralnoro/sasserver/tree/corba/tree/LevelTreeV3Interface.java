/*
 * Extends the V2 interface with a superID reference and paired accessors for access key, tab
 * index, default and expanded image alt text, and title. Each item is offered both as a value and
 * as a column name, and every accessor comes in SAS_-prefixed and unprefixed form.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public  interface LevelTreeV3Interface extends LevelTreeV2Interface {

    /**
     * superID is overloaded: the no-argument form returns a CORBA object reference and the
     * one-argument form takes one.
     */
    org.omg.CORBA.Object superID();
    void superID(org.omg.CORBA.Object obj);
    String SAS_getAccessKeyColumnName();
    void SAS_setAccessKeyColumnName(String data);
    String SAS_getAccessKey();
    void SAS_setAccessKey(String data);
    String getAccessKeyColumnName();
    void setAccessKeyColumnName(String data);
    String getAccessKey();
    void setAccessKey(String data);
    String SAS_getTabIndexColumnName();
    void SAS_setTabIndexColumnName(String data);
    /**
     * Tab index is the only value here typed as a double; the others are strings.
     */
    double SAS_getTabIndex();
    void SAS_setTabIndex(double data);
    String getTabIndexColumnName();
    void setTabIndexColumnName(String data);
    double getTabIndex();
    void setTabIndex(double data);
    String SAS_getDefaultImageAltTextColNm();
    void SAS_setDefaultImageAltTextColNm(String data);
    String SAS_getDefaultImageAltText();
    void SAS_setDefaultImageAltText(String data);
    String getDefaultImageAltTextColNm();
    void setDefaultImageAltTextColNm(String data);
    String getDefaultImageAltText();
    void setDefaultImageAltText(String data);
    String SAS_getExpandedImageAltTextColNm();
    void SAS_setExpandedImageAltTextColNm(String data);
    String SAS_getExpandedImageAltText();
    void SAS_setExpandedImageAltText(String data);
    String getExpandedImageAltTextColNm();
    void setExpandedImageAltTextColNm(String data);
    String getExpandedImageAltText();
    void setExpandedImageAltText(String data);
    String SAS_getTitleColumnName();
    void SAS_setTitleColumnName(String data);
    String SAS_getTitle();
    void SAS_setTitle(String data);
    String getTitleColumnName();
    void setTitleColumnName(String data);
    String getTitle();
    void setTitle(String data);
}
