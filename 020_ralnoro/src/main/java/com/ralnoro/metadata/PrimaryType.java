/*
 * Sits on Root and is extended by PSPortalPage, PSPortlet, Permission and other interfaces shown
 * here. It adds a String PublicType attribute with state and maximum-length getters, and an int
 * IsHidden flag that can be set from an int or a String. It also adds a FavoritesContainers
 * association handled as an AssociationList.
 */
package com.ralnoro.metadata;

/**
* PrimaryType
* 
* Extends Root
* 
* @deprecated
*/
@Deprecated
public interface PrimaryType extends Root {
	public static final String ATTRIBUTE_PUBLICTYPE_NAME = "PublicType";
	public static final String ATTRIBUTE_ISHIDDEN_NAME = "IsHidden";
	public static final String ASSOCIATION_FAVORITESCONTAINERS_NAME = "FavoritesContainers";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getPublicType();

	public int getPublicTypeState();

	public int getPublicTypeMaxLength();

	/**
	 * IsHidden is an int flag, like the int-typed Is attributes of PhysicalTable.
	 */
	public int getIsHidden();

	public int getIsHiddenState();

	public AssociationList getFavoritesContainers() throws MdException;

	public AssociationList getFavoritesContainers(boolean load) throws MdException;

	public void setPublicType(String value);

	public void setPublicType(String value, int state);

	public void setPublicTypeState(int value);

	public void setIsHidden(int flag);

	public void setIsHidden(int flag, int state);

	public void setIsHidden(String value);

	public void setIsHidden(String value, int state);

	public void setIsHiddenState(int value);

	public void setFavoritesContainers(AssociationList list);

	public void setFavoritesContainers(AssociationList list, int state);

}
