/*
 * Adds two attributes to PSLayoutComponent. ColumnWidth is a String with state and maximum-length
 * getters. NumberOfPortlets is an int that can be set from an int or a String, each with or
 * without a state.
 */
package com.ralnoro.metadata;

/**
* Extends PSLayoutComponent
* 
* @deprecated
*/
@Deprecated
public interface PSColumnLayoutComponent extends PSLayoutComponent {
	public static final String ATTRIBUTE_COLUMNWIDTH_NAME = "ColumnWidth";
	public static final String ATTRIBUTE_NUMBEROFPORTLETS_NAME = "NumberOfPortlets";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getColumnWidth();

	public int getColumnWidthState();

	public int getColumnWidthMaxLength();

	public int getNumberOfPortlets();

	public int getNumberOfPortletsState();

	public void setColumnWidth(String value);

	public void setColumnWidth(String value, int state);

	public void setColumnWidthState(int value);

	public void setNumberOfPortlets(int number);

	public void setNumberOfPortlets(int number, int state);

	public void setNumberOfPortlets(String value);

	public void setNumberOfPortlets(String value, int state);

	public void setNumberOfPortletsState(int value);

}
