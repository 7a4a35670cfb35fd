/*
 * Extends PrimaryType with a String attribute stored under the name portletType and two
 * associations. LayoutComponents is available as a list only. AssociatedContentCollection is
 * available as a list or as a single Tree, and can be set from either.
 */
package com.ralnoro.metadata;

/**
* Extends PrimaryType
* 
* @deprecated
*/
@Deprecated
public interface PSPortlet extends PrimaryType {
	/**
	 * The constant's value and the accessors all use lower-case portletType, unlike every other
	 * attribute name shown in this package.
	 */
	public static final String ATTRIBUTE_PORTLETTYPE_NAME = "portletType";
	public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
	public static final String ASSOCIATION_ASSOCIATEDCONTENTCOLLECTION_NAME = "AssociatedContentCollection";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getportletType();

	public int getportletTypeState();

	public int getportletTypeMaxLength();

	public AssociationList getLayoutComponents() throws MdException;

	public AssociationList getAssociatedContentCollections() throws MdException;

	/**
	 * Returns a Tree for the AssociatedContentCollection association, beside the list form above.
	 */
	public Tree getAssociatedContentCollection() throws MdException;

	public AssociationList getLayoutComponents(boolean load) throws MdException;

	public AssociationList getAssociatedContentCollections(boolean load) throws MdException;

	public void setportletType(String value);

	public void setportletType(String value, int state);

	public void setportletTypeState(int value);

	public void setLayoutComponents(AssociationList list);

	public void setLayoutComponents(AssociationList list, int state);

	public void setAssociatedContentCollections(AssociationList list);

	public void setAssociatedContentCollections(AssociationList list, int state);

	public void setAssociatedContentCollection(Tree tree);

}
