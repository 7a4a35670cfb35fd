/*
 * Declares, as a deprecated interface extending SecondaryType, one String attribute, Role, with
 * value, state and max-length getters. It also declares two list-only associations, Objects and
 * Persons, each with a refresh overload and setters with or without a state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ResponsibleParty extends SecondaryType
{
	public static final String ATTRIBUTE_ROLE_NAME = "Role";
	public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
	public static final String ASSOCIATION_PERSONS_NAME = "Persons";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getRole();
	public int getRoleState();
	public int getRoleMaxLength();
	/**
	 * Neither association has a single-object getter or setter.
	 */
	public AssociationList getObjects() throws MdException;
	public AssociationList getPersons() throws MdException;
	public AssociationList getObjects(boolean refresh) throws MdException;
	public AssociationList getPersons(boolean refresh) throws MdException;
	public void setRole(String value);
	public void setRole(String value, int state);
	public void setRoleState(int state);
	public void setObjects(AssociationList associations);
	public void setObjects(AssociationList associations, int state);
	public void setPersons(AssociationList associations);
	public void setPersons(AssociationList associations, int state);
}
