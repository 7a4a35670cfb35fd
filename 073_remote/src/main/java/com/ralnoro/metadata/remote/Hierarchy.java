/*
 * Declares the remote contract for a hierarchy extending PrimaryType, with a double Cardinality,
 * three string attributes (UniqueName, DefaultMember and AllMember) and seven associations. Each
 * attribute has a value getter, a State getter and setters with and without an int state, plus a
 * MaxLength getter for the strings and String-taking setters for Cardinality. Associations are
 * read as an AssociationList, with or without a useDefinition flag, and OwningDimension and
 * RootHierarchyLevel also as a single Dimension or HierarchyLevel. Every method declares
 * java.rmi.RemoteException, and the association getters add MdException.
 */
package com.ralnoro.metadata.remote;

public interface Hierarchy extends PrimaryType
{
    /**
     * Attribute name strings, each matching the suffix of its accessors, so CARDINALITY pairs with
     * getCardinality and setCardinality.
     */
    public static final java.lang.String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
    public static final java.lang.String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final java.lang.String ATTRIBUTE_DEFAULTMEMBER_NAME = "DefaultMember";
    public static final java.lang.String ATTRIBUTE_ALLMEMBER_NAME = "AllMember";
    /**
     * Only OWNINGDIMENSION and ROOTHIERARCHYLEVEL are singular names with both a singular getter
     * and a plural list getter. The other five names are already plural and map directly, as
     * NAMEDSETS to getNamedSets.
     */
    public static final java.lang.String ASSOCIATION_NAMEDSETS_NAME = "NamedSets";
    public static final java.lang.String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
    public static final java.lang.String ASSOCIATION_CALCULATEDMEMBERS_NAME = "CalculatedMembers";
    public static final java.lang.String ASSOCIATION_CUBES_NAME = "Cubes";
    public static final java.lang.String ASSOCIATION_LEVELS_NAME = "Levels";
    public static final java.lang.String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";
    public static final java.lang.String ASSOCIATION_ROOTHIERARCHYLEVEL_NAME = "RootHierarchyLevel";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    /**
     * Cardinality is a double rather than an int, so a value held here can exceed int range. It
     * has a State getter but no MaxLength getter.
     */
    public double getCardinality() throws java.rmi.RemoteException;
    public int getCardinalityState() throws java.rmi.RemoteException;
    public java.lang.String getUniqueName() throws java.rmi.RemoteException;
    public int getUniqueNameState() throws java.rmi.RemoteException;
    public int getUniqueNameMaxLength() throws java.rmi.RemoteException;
    /**
     * DefaultMember and AllMember are plain strings with State and MaxLength getters; they hold
     * text, not typed member objects.
     */
    public java.lang.String getDefaultMember() throws java.rmi.RemoteException;
    public int getDefaultMemberState() throws java.rmi.RemoteException;
    public int getDefaultMemberMaxLength() throws java.rmi.RemoteException;
    public java.lang.String getAllMember() throws java.rmi.RemoteException;
    public int getAllMemberState() throws java.rmi.RemoteException;
    public int getAllMemberMaxLength() throws java.rmi.RemoteException;
    /**
     * Each list getter has a useDefinition overload below with the same return type and
     * exceptions.
     */
    public AssociationList getNamedSets() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOwningDimensions() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public Dimension getOwningDimension() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getCalculatedMembers() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getCubes() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getLevels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOLAPProperties() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getRootHierarchyLevels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * getRootHierarchyLevel returns a single HierarchyLevel, which has its own ParentLevel and
     * SubLevel associations.
     */
    public HierarchyLevel getRootHierarchyLevel() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getNamedSets(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOwningDimensions(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getCalculatedMembers(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getCubes(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getLevels(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOLAPProperties(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getRootHierarchyLevels(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Cardinality has four value setters: a double or a String, each with and without a state. The
     * String forms take the number as text.
     */
    public void setCardinality(double cardinality) throws java.rmi.RemoteException;
    public void setCardinality(double cardinality, int state) throws java.rmi.RemoteException;
    public void setCardinality(java.lang.String cardinality) throws java.rmi.RemoteException;
    public void setCardinality(java.lang.String cardinality, int state) throws java.rmi.RemoteException;
    public void setCardinalityState(int state) throws java.rmi.RemoteException;
    public void setUniqueName(java.lang.String uniqueName) throws java.rmi.RemoteException;
    public void setUniqueName(java.lang.String uniqueName, int state)
        throws java.rmi.RemoteException;
    public void setUniqueNameState(int state) throws java.rmi.RemoteException;
    public void setDefaultMember(java.lang.String defaultMember)
        throws java.rmi.RemoteException;
    public void setDefaultMember(java.lang.String defaultMember, int state)
        throws java.rmi.RemoteException;
    public void setDefaultMemberState(int state) throws java.rmi.RemoteException;
    public void setAllMember(java.lang.String allMember) throws java.rmi.RemoteException;
    public void setAllMember(java.lang.String allMember, int state) throws java.rmi.RemoteException;
    public void setAllMemberState(int state) throws java.rmi.RemoteException;
    /**
     * List setters take an AssociationList, optionally with a state, and declare only
     * RemoteException.
     */
    public void setNamedSets(AssociationList namedSets) throws java.rmi.RemoteException;
    public void setNamedSets(AssociationList namedSets, int state)
        throws java.rmi.RemoteException;
    public void setOwningDimensions(AssociationList owningDimensions)
        throws java.rmi.RemoteException;
    public void setOwningDimensions(AssociationList owningDimensions, int state)
        throws java.rmi.RemoteException;
    /**
     * setOwningDimension takes one Dimension and, unlike the list setters, has no state overload.
     */
    public void setOwningDimension(Dimension owningDimension) throws java.rmi.RemoteException;
    public void setCalculatedMembers(AssociationList calculatedMembers)
        throws java.rmi.RemoteException;
    public void setCalculatedMembers(AssociationList calculatedMembers, int state)
        throws java.rmi.RemoteException;
    public void setCubes(AssociationList cubes) throws java.rmi.RemoteException;
    public void setCubes(AssociationList cubes, int state) throws java.rmi.RemoteException;
    public void setLevels(AssociationList levels) throws java.rmi.RemoteException;
    public void setLevels(AssociationList levels, int state) throws java.rmi.RemoteException;
    public void setOLAPProperties(AssociationList olapProperties)
        throws java.rmi.RemoteException;
    public void setOLAPProperties(AssociationList olapProperties, int state)
        throws java.rmi.RemoteException;
    public void setRootHierarchyLevels(AssociationList rootHierarchyLevels)
        throws java.rmi.RemoteException;
    public void setRootHierarchyLevels(AssociationList rootHierarchyLevels, int state)
        throws java.rmi.RemoteException;
    /**
     * setRootHierarchyLevel likewise takes a single HierarchyLevel with no state argument.
     */
    public void setRootHierarchyLevel(HierarchyLevel rootHierarchyLevel)
        throws java.rmi.RemoteException;
}
