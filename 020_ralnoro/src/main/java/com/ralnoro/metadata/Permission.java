/*
 * Adds to PrimaryType a String Type attribute with state and maximum-length getters. It also adds
 * an AccessControlEntries association exposed as an AssociationList, with a load-flag getter and
 * setters that take a list with or without a state.
 */
package com.ralnoro.metadata;

/**
* Extends PrimaryType
* 
* @deprecated
*/
@Deprecated
public interface Permission extends PrimaryType {
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getType();

	public int getTypeState();

	public int getTypeMaxLength();

	public AssociationList getAccessControlEntries() throws MdException;

	public AssociationList getAccessControlEntries(boolean load) throws MdException;

	public void setType(String value);

	public void setType(String value, int state);

	public void setTypeState(int value);

	public void setAccessControlEntries(AssociationList list);

	public void setAccessControlEntries(AssociationList list, int state);

}
