/*
 * Declares the remote contract for a SecondaryType subtype with two string attributes, Context and
 * ObjectRole, and one association, RoleObject. That association can be read or written either as
 * an AssociationList or as a single DataTable. Every call declares RemoteException, and
 * association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

public interface Role extends SecondaryType {
    public static final String ATTRIBUTE_CONTEXT_NAME = "Context";
    public static final String ATTRIBUTE_OBJECTROLE_NAME = "ObjectRole";

    /**
     * The constant is singular, matching the single-object getRoleObject and setRoleObject
     * declared beside the list forms.
     */
    public static final String ASSOCIATION_ROLEOBJECT_NAME = "RoleObject";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    java.lang.String getContext() throws java.rmi.RemoteException;
    int getContextState() throws java.rmi.RemoteException;
    int getContextMaxLength() throws java.rmi.RemoteException;
    java.lang.String getObjectRole() throws java.rmi.RemoteException;
    int getObjectRoleState() throws java.rmi.RemoteException;
    int getObjectRoleMaxLength() throws java.rmi.RemoteException;
    AssociationList getRoleObjects() throws java.rmi.RemoteException, MdException;
    /**
     * Returns the association as one DataTable instead of a list, and this form has no isSorted
     * overload.
     */
    DataTable getRoleObject() throws java.rmi.RemoteException, MdException;
    AssociationList getRoleObjects(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setContext(java.lang.String context) throws java.rmi.RemoteException;
    void setContext(java.lang.String context, int state) throws java.rmi.RemoteException;
    void setContextState(int state) throws java.rmi.RemoteException;
    void setObjectRole(java.lang.String objectRole) throws java.rmi.RemoteException;
    void setObjectRole(java.lang.String objectRole, int state) throws java.rmi.RemoteException;
    void setObjectRoleState(int state) throws java.rmi.RemoteException;
    void setRoleObjects(AssociationList roleObjects) throws java.rmi.RemoteException;
    void setRoleObjects(AssociationList roleObjects, int state) throws java.rmi.RemoteException;
    /**
     * Unlike setRoleObjects, this single-object setter has no state-taking overload.
     */
    void setRoleObject(DataTable roleObject) throws java.rmi.RemoteException;
}
