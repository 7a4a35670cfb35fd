/*
 * Declares the deprecated accessor contract for a PrimaryType subtype with three attributes
 * (NamespaceType, Flags, NamespaceName) and six associations. Each attribute is read through a
 * value getter and an int state getter. It is written through setters that take the value alone,
 * the value with a state, or the state alone. Each association is read as an AssociationList, with
 * a second overload taking a boolean pReload, and is replaced whole through a list setter. Only
 * the parent namespace also has a single-object getter and setter, typed as TSNamespace.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TSNamespace extends PrimaryType
{
    /**
     * Each constant holds an attribute or association name that matches the stem of its accessors,
     * so ATTRIBUTE_FLAGS_NAME = "Flags" pairs with getFlags and setFlags.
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
     * Takes no arguments and declares no exceptions, unlike the association getters, which declare
     * MdException.
     */
    void initializeRequiredObjects();
    void initializePredObjects();
    String getNamespaceType();
    int getNamespaceTypeState();
    /**
     * Only the two String attributes have a MaxLength getter; Flags, an int, has none.
     */
    int getNamespaceTypeMaxLength();
    int getFlags();
    int getFlagsState();
    String getNamespaceName();
    int getNamespaceNameState();
    int getNamespaceNameMaxLength();
    AssociationList getTSAccessKeys() throws MdException;
    AssociationList getTSContainedNames() throws MdException;
    AssociationList getTSNamespaceLocations() throws MdException;
    AssociationList getTSParentNamespaces() throws MdException;
    /**
     * Single-object view of the TSParentNamespace association, which getTSParentNamespaces exposes
     * as a list; it has no pReload overload.
     */
    TSNamespace getTSParentNamespace() throws MdException;
    AssociationList getTSObjects() throws MdException;
    AssociationList getTSSubNamespaces() throws MdException;
    AssociationList getTSAccessKeys(boolean pReload) throws MdException;
    AssociationList getTSContainedNames(boolean pReload) throws MdException;
    AssociationList getTSNamespaceLocations(boolean pReload) throws MdException;
    AssociationList getTSParentNamespaces(boolean pReload) throws MdException;
    AssociationList getTSObjects(boolean pReload) throws MdException;
    AssociationList getTSSubNamespaces(boolean pReload) throws MdException;
    void setNamespaceType(String pNewValue);
    void setNamespaceType(String pNewValue, int pNewState);
    void setNamespaceTypeState(int pNewState);
    void setFlags(int pNewValue);
    void setFlags(int pNewValue, int pNewState);
    /**
     * Flags can also be given as a String; conversion to the int form is left to implementations.
     */
    void setFlags(String pNewValue);
    void setFlags(String pNewValue, int pNewState);
    void setFlagsState(int pNewState);
    void setNamespaceName(String pNewValue);
    void setNamespaceName(String pNewValue, int pNewState);
    void setNamespaceNameState(int pNewState);
    void setTSAccessKeys(AssociationList pNewValue);
    void setTSAccessKeys(AssociationList pNewValue, int pNewState);
    void setTSContainedNames(AssociationList pNewValue);
    void setTSContainedNames(AssociationList pNewValue, int pNewState);
    void setTSNamespaceLocations(AssociationList pNewValue);
    void setTSNamespaceLocations(AssociationList pNewValue, int pNewState);
    void setTSParentNamespaces(AssociationList pNewValue);
    void setTSParentNamespaces(AssociationList pNewValue, int pNewState);
    /**
     * Unlike the list setters, the single-object setter has no state overload.
     */
    void setTSParentNamespace(TSNamespace pNewValue);
    void setTSObjects(AssociationList pNewValue);
    void setTSObjects(AssociationList pNewValue, int pNewState);
    void setTSSubNamespaces(AssociationList pNewValue);
    void setTSSubNamespaces(AssociationList pNewValue, int pNewState);
}
