/*
 * Declares the remote contract for a TSNamespace, a PrimaryType subtype, with three attributes and
 * six associations; every method throws RemoteException. TSParentNamespace can be read as a single
 * TSNamespace, while TSSubNamespaces and the other associations come back as AssociationList
 * objects. Each association has a plain getter and a pReload getter. Each also has setters that
 * take a list with or without a state. Members here carry no modifiers, and in an interface that
 * still makes them public.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TSNamespace metadata object; each attribute has a value, a state int and, for strings, a maximum
 * length.
 */
public interface TSNamespace extends PrimaryType
{
    /**
     * The association names keep the server spelling, so the constant TSParentNamespace is
     * singular while its list getter is getTSParentNamespaces.
     */
    public static final String ATTRIBUTE_NAMESPACETYPE_NAME = "NamespaceType";
    public static final String ATTRIBUTE_FLAGS_NAME = "Flags";
    public static final String ATTRIBUTE_NAMESPACENAME_NAME = "NamespaceName";
    public static final String ASSOCIATION_TSACCESSKEYS_NAME = "TSAccessKeys";
    public static final String ASSOCIATION_TSCONTAINEDNAMES_NAME = "TSContainedNames";
    public static final String ASSOCIATION_TSNAMESPACELOCATIONS_NAME = "TSNamespaceLocations";
    public static final String ASSOCIATION_TSPARENTNAMESPACE_NAME = "TSParentNamespace";
    public static final String ASSOCIATION_TSOBJECTS_NAME = "TSObjects";
    public static final String ASSOCIATION_TSSUBNAMESPACES_NAME = "TSSubNamespaces";
    /**
     * Interface methods with no modifier are implicitly public and abstract, so these behave the
     * same as the explicitly public declarations in the other types.
     */
    void initializeRequiredObjects() throws RemoteException;
    void initializePredObjects() throws RemoteException;
    /**
     * NamespaceType is a string and has a max length, whereas Flags is an int and has none.
     */
    String getNamespaceType() throws RemoteException;
    int getNamespaceTypeState() throws RemoteException;
    int getNamespaceTypeMaxLength() throws RemoteException;
    int getFlags() throws RemoteException;
    int getFlagsState() throws RemoteException;
    String getNamespaceName() throws RemoteException;
    int getNamespaceNameState() throws RemoteException;
    int getNamespaceNameMaxLength() throws RemoteException;
    /**
     * Association getters declare MdException alongside RemoteException.
     */
    AssociationList getTSAccessKeys() throws RemoteException, MdException;
    AssociationList getTSContainedNames() throws RemoteException, MdException;
    AssociationList getTSNamespaceLocations() throws RemoteException, MdException;
    AssociationList getTSParentNamespaces() throws RemoteException, MdException;
    /**
     * Of the six associations, only TSParentNamespace has a single-object getter and setter; the
     * others are list-only.
     */
    TSNamespace getTSParentNamespace() throws RemoteException, MdException;
    AssociationList getTSObjects() throws RemoteException, MdException;
    AssociationList getTSSubNamespaces() throws RemoteException, MdException;
    /**
     * These pReload overloads pair one-to-one with the plain list getters above; there is no such
     * overload for getTSParentNamespace.
     */
    AssociationList getTSAccessKeys(boolean pReload) throws RemoteException, MdException;
    AssociationList getTSContainedNames(boolean pReload) throws RemoteException, MdException;
    AssociationList getTSNamespaceLocations(boolean pReload) throws RemoteException, MdException;
    AssociationList getTSParentNamespaces(boolean pReload) throws RemoteException, MdException;
    AssociationList getTSObjects(boolean pReload) throws RemoteException, MdException;
    AssociationList getTSSubNamespaces(boolean pReload) throws RemoteException, MdException;
    /**
     * Setters take pNewValue and, optionally, pNewState; none of them declares MdException.
     */
    void setNamespaceType(String pNewValue) throws RemoteException;
    void setNamespaceType(String pNewValue, int pNewState) throws RemoteException;
    void setNamespaceTypeState(int pNewState) throws RemoteException;
    void setFlags(int pNewValue) throws RemoteException;
    void setFlags(int pNewValue, int pNewState) throws RemoteException;
    /**
     * The String overloads let Flags be set from text as well as from an int.
     */
    void setFlags(String pNewValue) throws RemoteException;
    void setFlags(String pNewValue, int pNewState) throws RemoteException;
    void setFlagsState(int pNewState) throws RemoteException;
    void setNamespaceName(String pNewValue) throws RemoteException;
    void setNamespaceName(String pNewValue, int pNewState) throws RemoteException;
    void setNamespaceNameState(int pNewState) throws RemoteException;
    void setTSAccessKeys(AssociationList pNewValue) throws RemoteException;
    void setTSAccessKeys(AssociationList pNewValue, int pNewState) throws RemoteException;
    void setTSContainedNames(AssociationList pNewValue) throws RemoteException;
    void setTSContainedNames(AssociationList pNewValue, int pNewState) throws RemoteException;
    void setTSNamespaceLocations(AssociationList pNewValue) throws RemoteException;
    void setTSNamespaceLocations(AssociationList pNewValue, int pNewState) throws RemoteException;
    void setTSParentNamespaces(AssociationList pNewValue) throws RemoteException;
    void setTSParentNamespaces(AssociationList pNewValue, int pNewState) throws RemoteException;
    /**
     * This single-object setter takes no state, unlike the list setters around it.
     */
    void setTSParentNamespace(TSNamespace pNewValue) throws RemoteException;
    void setTSObjects(AssociationList pNewValue) throws RemoteException;
    void setTSObjects(AssociationList pNewValue, int pNewState) throws RemoteException;
    void setTSSubNamespaces(AssociationList pNewValue) throws RemoteException;
    void setTSSubNamespaces(AssociationList pNewValue, int pNewState) throws RemoteException;
}
