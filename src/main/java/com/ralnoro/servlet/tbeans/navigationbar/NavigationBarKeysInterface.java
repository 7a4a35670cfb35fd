package com.ralnoro.servlet.tbeans.navigationbar;

/**
 * The keys under which the Navigation Bar stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface NavigationBarKeysInterface
{
	/**
	 * Keys of the column, edit and row elements; renaming a value breaks every lookup made under
	 * the old string.
	 */
	String NAVIGATIONBAR_COLUMN_ELEMENT = "NAVIGATIONBAR_COLUMN_ELEMENT";
	String NAVIGATIONBAR_EDIT_ELEMENT = "NAVIGATIONBAR_EDIT_ELEMENT";
	String NAVIGATIONBAR_ROW_ELEMENT = "NAVIGATIONBAR_ROW_ELEMENT";
}
