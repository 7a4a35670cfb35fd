/*
 * Describes a portal page through five attributes and two associations, named by the constants
 * below. PreferredWidth, PreferredHeight and Type are Strings with state and maximum-length
 * getters. NumberOfColumns and NumberOfRows are doubles whose setters also accept a String.
 * LayoutComponents and PageProfiles are AssociationLists with load-flag getters and list or
 * list-plus-state setters.
 */
package com.ralnoro.metadata;

/**
* Extends PrimaryType
* 
* @deprecated
*/
@Deprecated
public interface PSPortalPage extends PrimaryType {
	public static final String ATTRIBUTE_PREFERREDWIDTH_NAME = "PreferredWidth";
	public static final String ATTRIBUTE_PREFERREDHEIGHT_NAME = "PreferredHeight";
	public static final String ATTRIBUTE_NUMBEROFCOLUMNS_NAME = "NumberOfColumns";
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ATTRIBUTE_NUMBEROFROWS_NAME = "NumberOfRows";
	/**
	 * Named LayoutComponents here; PSLayoutComponent in turn declares OwningPage, typed as
	 * PSPortalPage.
	 */
	public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
	public static final String ASSOCIATION_PAGEPROFILES_NAME = "PageProfiles";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getPreferredWidth();

	public int getPreferredWidthState();

	public int getPreferredWidthMaxLength();

	public String getPreferredHeight();

	public int getPreferredHeightState();

	public int getPreferredHeightMaxLength();

	/**
	 * NumberOfColumns is typed double, not int, in its getter and its typed setters, while
	 * PSColumnLayoutComponent uses int for its NumberOfPortlets count.
	 */
	public double getNumberOfColumns();

	public int getNumberOfColumnsState();

	public String getType();

	public int getTypeState();

	public int getTypeMaxLength();

	public double getNumberOfRows();

	public int getNumberOfRowsState();

	public AssociationList getLayoutComponents() throws MdException;

	public AssociationList getPageProfiles() throws MdException;

	public AssociationList getLayoutComponents(boolean load) throws MdException;

	public AssociationList getPageProfiles(boolean load) throws MdException;

	public void setPreferredWidth(String value);

	public void setPreferredWidth(String value, int state);

	public void setPreferredWidthState(int value);

	public void setPreferredHeight(String value);

	public void setPreferredHeight(String value, int state);

	public void setPreferredHeightState(int value);

	public void setNumberOfColumns(double number);

	public void setNumberOfColumns(double number, int state);

	/**
	 * Both double attributes have String overloads beside the typed setters, and each of those
	 * overloads also has a form that takes a state.
	 */
	public void setNumberOfColumns(String value);

	public void setNumberOfColumns(String value, int state);

	public void setNumberOfColumnsState(int value);

	public void setType(String value);

	public void setType(String value, int state);

	public void setTypeState(int value);

	public void setNumberOfRows(double number);

	public void setNumberOfRows(double number, int state);

	public void setNumberOfRows(String value);

	public void setNumberOfRows(String value, int state);

	public void setNumberOfRowsState(int value);

	public void setLayoutComponents(AssociationList list);

	public void setLayoutComponents(AssociationList list, int state);

	public void setPageProfiles(AssociationList list);

	public void setPageProfiles(AssociationList list, int state);

}
