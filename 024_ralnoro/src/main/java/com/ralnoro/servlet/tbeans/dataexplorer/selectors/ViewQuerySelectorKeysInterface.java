/*
 * Component keys naming the label and the text area that show the query.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

public interface ViewQuerySelectorKeysInterface 
{
    public static final String VIEW_QUERY_LABEL	= "VIEW_QUERY_LABEL"; 
    public static final String VIEW_QUERY_TEXT_AREA	= "VIEW_QUERY_TEXT_AREA";
}
