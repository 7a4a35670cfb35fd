package com.ralnoro.sasserver.jstree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.table.TableException;

/**
 * <dl>
 * <dt><b>JSTree.<b></dt>
 * <dd>The JSTree object is used in creating a JSTree.
 * JSTree are created from the properties of the object. 
 * </dd>
 */

public interface JSTreeInterface extends 
	ComponentInterface, 
	RemoteJSTreeInterface, 
	JSTreeNodesInterface, 
	RemoteSASListInterface, 
	ContentsChangedSource {
   
   /**
    * contextClasspath
    *@exclude
    */   
    public static final java.lang.String contextClasspath = "SASHELP.RSCLMOD.JSTREE.CLASS";

/**
  * getDataSet
  * <dt>The specified dataset contains information for a JSTree.</dt>
  * <dd></dd>
  */
   public String getDataSet();
/**
  * setDataSet
  */
   public void setDataSet(java.lang.String dataSet);
 
   /**
    * getWhere
    * <dt>Used to specify a WHERE-clause expression to select rows in the dataset so 
    * as to help restrict the number of observations to be read.</dt>
    * <dd></dd>
    */
   public String getWhere();
   /**
    * setWhere
    */
   public void setWhere(java.lang.String where);

  /**
  * getDefaultIconColumn
  * <dt>Specifies the name of a column that contains the default icon value
  * used to display the image for the node under the text of the node when the node
  * is not expanded.</dt>
  * <dd></dd>
  */
    public String getDefaultIconColumn();
  /**
  * setDefaultIconColumn
  */
    public void setDefaultIconColumn(java.lang.String defaultIconColumn);

  /**
  * getDefaultIcon
  * <dt>Used to specify the image displayed under the text in a JSTree node
  * when the node is not expanded.</dt>
  * <dd></dd>
  */
    public String getDefaultIcon();
  
  /**
  * setDefaultIcon
  */
    public void setDefaultIcon(java.lang.String defaultIcon);

  /**
  * getExpandedIconColumn
  * <dt>Specifies the name of a column that contains the expanded icon value
  * used to display the image for the node under the text of the node when the node
  * is expanded.</dt>
  * <dd></dd>
  */
    public String getExpandedIconColumn();
  
  /**
  * setExpandedIconColumn
  */
    public void setExpandedIconColumn(java.lang.String expandedIconColumn);

  /**
  * getExpandedIcon
  * <dt>Used to specify the image displayed under the text in a JSTree node
  * when the node is expanded.</dt>
  * <dd></dd>
  */
    public String getExpandedIcon();
  
  /**
  * setExpandedIcon
  */
    public void setExpandedIcon(java.lang.String expandedIcon);

   /**
    * getLevelColumn
    * <dt>Specifies the name of a column that is used to assign a node level
    * to a JSTree node.</dt>
    * <dd></dd>
    */
   public String getLevelColumn();
   
   /**
    * setLevelColumn
    */
   public void setLevelColumn(java.lang.String level_col);
 
  /**
  * getLinkColumn.
  * <dt>Specifies the name of a column that contains the link
  * for a JSTree node.</dt>
  * <dd></dd>
  */
    public String getLinkColumn();
  /**
  * setLinkColumn
  */
    public void setLinkColumn(java.lang.String linkColumn);

  /**
  * getLink.
  * <dt>Used to specify a link for the JSTree node.</dt>
  * <dd></dd>
  */
    public String getLink();
  /**
  * setLink
  */
    public void setLink(java.lang.String link);

    /**
     * getIndexColumn
     * <dt>Specifies the name of a column that is used as the index values
     * for a JSTree node.</dt>
     * <dd></dd>
     */
    public String getIndexColumn();
    /**
     * setIndexColumn
     */
    public void setIndexColumn(java.lang.String indexColumn);

   
   
    /**
     * getNameValuePairColumns
     * <dt>Identifies one or more columns in the dataset whose values should be
     * used as part of the link value.  The name of each column followed by
     * its value is appended to the link.  For example, when a column named
     * KEY has the value F, "?KEY=F" is appended to the link.</dt>
     * <dd></dd>
     */
    public String[] getNameValuePairColumns();
    /**
     * setNameValuePairColumns
     */
    public void setNameValuePairColumns(String[] nameValuePairColumns);
    
     /**
      * getTextColumn
      * <dt>Specifies the name of a column that contains text
      * to display for a JSTree node.</dt>
      * <dd></dd>
      */
    public String getTextColumn();
    /**
      * setTextColumn
      */
    public void setTextColumn(java.lang.String textColumn);

    /**
     * Releases the resources held by the tree.
     */
    void close();

    /**
     * Throws TableException when the current property settings cannot produce a tree.
     */
    void validate() throws TableException;

}
