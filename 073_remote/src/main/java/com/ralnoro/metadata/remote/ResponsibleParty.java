/*
 * Declares the remote contract for a SecondaryType subtype with one string attribute, Role, and
 * two list associations, Objects and Persons. Every call declares java.rmi.RemoteException, and
 * reading an association may also throw MdException.
 */
package com.ralnoro.metadata.remote;

public interface ResponsibleParty extends SecondaryType {
    public static final String ATTRIBUTE_ROLE_NAME = "Role";

    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    public static final String ASSOCIATION_PERSONS_NAME = "Persons";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    /**
     * Role is read as a string, and the next two calls read its state int and its maximum length.
     */
    java.lang.String getRole() throws java.rmi.RemoteException;
    int getRoleState() throws java.rmi.RemoteException;
    int getRoleMaxLength() throws java.rmi.RemoteException;
    AssociationList getObjects() throws java.rmi.RemoteException, MdException;
    AssociationList getPersons() throws java.rmi.RemoteException, MdException;
    /**
     * Only the getters take the isSorted flag; each association setter comes without one.
     */
    AssociationList getObjects(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getPersons(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setRole(java.lang.String role) throws java.rmi.RemoteException;
    void setRole(java.lang.String role, int state) throws java.rmi.RemoteException;
    void setRoleState(int state) throws java.rmi.RemoteException;
    /**
     * Association setters take a whole AssociationList with or without a state, and unlike Role
     * there is no separate state-only setter such as setObjectsState.
     */
    void setObjects(AssociationList objects) throws java.rmi.RemoteException;
    void setObjects(AssociationList objects, int state) throws java.rmi.RemoteException;
    void setPersons(AssociationList persons) throws java.rmi.RemoteException;
    void setPersons(AssociationList persons, int state) throws java.rmi.RemoteException;

}
