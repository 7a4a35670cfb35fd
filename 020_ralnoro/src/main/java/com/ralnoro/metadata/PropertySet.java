/*
 * Declares, as a deprecated interface extending SecondaryType, the accessor contract for a
 * property set with two String attributes, SetRole and PropertySetName. Each attribute has value,
 * state and max-length getters, plus setters with or without a state. OwningObject can be read as
 * an AssociationList or as one Root. SetProperties is read and set only as a list.
 */
package com.ralnoro.metadata;

@Deprecated
public interface PropertySet extends SecondaryType
{
	public static final String ATTRIBUTE_SETROLE_NAME = "SetRole";
	public static final String ATTRIBUTE_PROPERTYSETNAME_NAME = "PropertySetName";
	public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
	public static final String ASSOCIATION_SETPROPERTIES_NAME = "SetProperties";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getSetRole();
	public int getSetRoleState();
	public int getSetRoleMaxLength();
	public String getPropertySetName();
	public int getPropertySetNameState();
	public int getPropertySetNameMaxLength();
	public AssociationList getOwningObjects() throws MdException;
	public Root getOwningObject() throws MdException;
	/**
	 * Unlike OwningObject, SetProperties has no singular getter or setter.
	 */
	public AssociationList getSetProperties() throws MdException;
	public AssociationList getOwningObjects(boolean refresh) throws MdException;
	public AssociationList getSetProperties(boolean refresh) throws MdException;
	public void setSetRole(String value);
	public void setSetRole(String value, int state);
	public void setSetRoleState(int state);
	public void setPropertySetName(String value);
	public void setPropertySetName(String value, int state);
	public void setPropertySetNameState(int state);
	public void setOwningObjects(AssociationList associations);
	public void setOwningObjects(AssociationList associations, int state);
	public void setOwningObject(Root object);
	public void setSetProperties(AssociationList associations);
	public void setSetProperties(AssociationList associations, int state);
}
