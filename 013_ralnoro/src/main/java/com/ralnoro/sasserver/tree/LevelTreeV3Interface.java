/*
 * Adds setters and getters for the column names of access key, tab index, default and expanded
 * image alt text, and title. Interface fields are implicitly static, so contextClasspath here
 * hides the TREEV2 constant for code that names this interface.
 */
package com.ralnoro.sasserver.tree;

public interface LevelTreeV3Interface extends LevelTreeV2Interface
{
	public final String contextClasspath = "SASHELP.RSASMOD.TREEV3.CLASS";

	public void setAccessKeyColumnName(String accessKeyColumnName);
	public String getAcessKeyColumnName();
	
	public void setTabIndexColumnName(String tabIndexColumnName);
	public String getTabIndexColumnName();

	public void setDefaultImageAltTextCoulmnName(String defaultImageAltTextColumnName);
	public String getDefaultImageAltTextColumnName();
	
	public void setExpandedImageAltTextColumnName(String expandedImageAltTextColumnName);
	public String getExpandedImageAltTextColumnName();
	
	public void setTitleColumnName(String titleColumnName);
	public String getTitleColumnName();
	
	
}
