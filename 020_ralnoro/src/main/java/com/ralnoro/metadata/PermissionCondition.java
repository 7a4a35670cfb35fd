/*
 * Extends SecondaryType with a String Text attribute that has state and maximum-length getters. It
 * also adds an OwningAccessControlEntry association, reachable as an AssociationList or as a
 * single AccessControlEntry.
 */
package com.ralnoro.metadata;

/**
* Extends SecondaryType
* 
* @deprecated
*/
@Deprecated
public interface PermissionCondition extends SecondaryType {
	public static final String ATTRIBUTE_TEXT_NAME = "Text";
	public static final String ASSOCIATION_OWNINGACCESSCONTROLENTRY_NAME = "OwningAccessControlEntry";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getText();

	public int getTextState();

	public int getTextMaxLength();

	/**
	 * The list accessors are spelled OwningAccessControlEntrys, and callers must use that exact
	 * name.
	 */
	public AssociationList getOwningAccessControlEntrys() throws MdException;

	public AccessControlEntry getOwningAccessControlEntry() throws MdException;

	public AssociationList getOwningAccessControlEntrys(boolean load) throws MdException;

	public void setText(String value);

	public void setText(String value, int state);

	public void setTextState(int value);

	public void setOwningAccessControlEntrys(AssociationList list);

	public void setOwningAccessControlEntrys(AssociationList list, int state);

	public void setOwningAccessControlEntry(AccessControlEntry entry);

}
