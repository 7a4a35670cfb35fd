/*
 * Declares, as a deprecated interface extending SecondaryType, two String attributes, Context and
 * ObjectRole. Each has value, state and max-length getters, plus setters with or without a state.
 * It also declares one association, RoleObject, which is read or set as an AssociationList or as
 * one DataTable.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Role extends SecondaryType
{
	public static final String ATTRIBUTE_CONTEXT_NAME = "Context";
	public static final String ATTRIBUTE_OBJECTROLE_NAME = "ObjectRole";
	public static final String ASSOCIATION_ROLEOBJECT_NAME = "RoleObject";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getContext();
	public int getContextState();
	public int getContextMaxLength();
	public String getObjectRole();
	public int getObjectRoleState();
	public int getObjectRoleMaxLength();
	public AssociationList getRoleObjects() throws MdException;
	/**
	 * The singular RoleObject is typed DataTable, the supertype of RelationalTable, so any
	 * RelationalTable fits here.
	 */
	public DataTable getRoleObject() throws MdException;
	public AssociationList getRoleObjects(boolean refresh) throws MdException;
	public void setContext(String value);
	public void setContext(String value, int state);
	public void setContextState(int state);
	public void setObjectRole(String value);
	public void setObjectRole(String value, int state);
	public void setObjectRoleState(int state);
	public void setRoleObjects(AssociationList associations);
	public void setRoleObjects(AssociationList associations, int state);
	public void setRoleObject(DataTable table);
}
