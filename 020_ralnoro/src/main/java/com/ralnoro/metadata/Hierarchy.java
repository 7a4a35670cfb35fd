/*
 * Declares the deprecated accessor contract for a hierarchy object: four attributes (Cardinality
 * as a double; UniqueName, DefaultMember and AllMember as strings) and seven associations named by
 * the string constants. Each attribute has a value getter, a state getter, and setters with and
 * without a state argument; the string attributes also report a max length. Associations are read
 * as AssociationList, with a flag overload, and written as whole lists.
 */
package com.ralnoro.metadata;

/**
 * A hierarchy represents a user navigation path in a dimension. Hierarchies are
 * composed of one or more levels.
 */
@Deprecated
public interface Hierarchy extends PrimaryType {
    /**
     * Each ATTRIBUTE_ and ASSOCIATION_ constant holds the property name spelled as in its
     * accessors; for example, "RootHierarchyLevel" matches getRootHierarchyLevel, while the list
     * getter adds an s.
     */
    public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
    public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final String ATTRIBUTE_DEFAULTMEMBER_NAME = "DefaultMember";
    public static final String ATTRIBUTE_ALLMEMBER_NAME = "AllMember";
    public static final String ASSOCIATION_NAMEDSETS_NAME = "NamedSets";
    public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
    public static final String ASSOCIATION_CALCULATEDMEMBERS_NAME = "CalculatedMembers";
    public static final String ASSOCIATION_CUBES_NAME = "Cubes";
    public static final String ASSOCIATION_LEVELS_NAME = "Levels";
    public static final String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";
    public static final String ASSOCIATION_ROOTHIERARCHYLEVEL_NAME = "RootHierarchyLevel";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public double getCardinality();

    public int getCardinalityState();

    public String getUniqueName();

    public int getUniqueNameState();

    /**
     * Only the string attributes have a MaxLength getter, and none of them has a setter for it;
     * Cardinality, being a double, has no MaxLength getter at all.
     */
    public int getUniqueNameMaxLength();

    public String getDefaultMember();

    public int getDefaultMemberState();

    public int getDefaultMemberMaxLength();

    public String getAllMember();

    public int getAllMemberState();

    public int getAllMemberMaxLength();

    public AssociationList getNamedSets() throws MdException;

    public AssociationList getOwningDimensions() throws MdException;

    /**
     * Single-object view of the OwningDimension association, typed as Dimension. Only
     * OwningDimension and RootHierarchyLevel have such a view, while NamedSets, CalculatedMembers,
     * Cubes, Levels and OLAPProperties are exposed only as lists.
     */
    public Dimension getOwningDimension() throws MdException;

    public AssociationList getCalculatedMembers() throws MdException;

    public AssociationList getCubes() throws MdException;

    public AssociationList getLevels() throws MdException;

    public AssociationList getOLAPProperties() throws MdException;

    public AssociationList getRootHierarchyLevels() throws MdException;

    public HierarchyLevel getRootHierarchyLevel() throws MdException;

    /**
     * Each list getter has a flag overload like this one; the no-argument forms take no flag and
     * declare the same MdException, so what the flag changes rests with the implementing class.
     */
    public AssociationList getNamedSets(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getOwningDimensions(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getCalculatedMembers(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getCubes(boolean bForceRetrieve) throws MdException;

    public AssociationList getLevels(boolean bForceRetrieve) throws MdException;

    public AssociationList getOLAPProperties(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getRootHierarchyLevels(boolean bForceRetrieve)
            throws MdException;

    public void setCardinality(double aCardinality);

    public void setCardinality(double aCardinality, int state);

    /**
     * String overloads let Cardinality be given as text, while getCardinality always yields a
     * double.
     */
    public void setCardinality(String aCardinality);

    public void setCardinality(String aCardinality, int state);

    /**
     * State-only setter, declared next to the value and value-plus-state forms; UniqueName,
     * DefaultMember and AllMember each have the same one-argument state setter.
     */
    public void setCardinalityState(int state);

    public void setUniqueName(String aUniqueName);

    public void setUniqueName(String aUniqueName, int state);

    public void setUniqueNameState(int state);

    public void setDefaultMember(String aDefaultMember);

    public void setDefaultMember(String aDefaultMember, int state);

    public void setDefaultMemberState(int state);

    public void setAllMember(String aAllMember);

    public void setAllMember(String aAllMember, int state);

    public void setAllMemberState(int state);

    public void setNamedSets(AssociationList aNamedSets);

    public void setNamedSets(AssociationList aNamedSets, int state);

    public void setOwningDimensions(AssociationList aOwningDimensions);

    public void setOwningDimensions(AssociationList aOwningDimensions,
            int state);

    /**
     * Takes one Dimension, where setOwningDimensions takes a whole AssociationList; the
     * single-object setters in this interface have no state overload.
     */
    public void setOwningDimension(Dimension aOwningDimension);

    public void setCalculatedMembers(AssociationList aCalculatedMembers);

    public void setCalculatedMembers(AssociationList aCalculatedMembers,
            int state);

    public void setCubes(AssociationList aCubes);

    public void setCubes(AssociationList aCubes, int state);

    public void setLevels(AssociationList aLevels);

    public void setLevels(AssociationList aLevels, int state);

    public void setOLAPProperties(AssociationList aOLAPProperties);

    public void setOLAPProperties(AssociationList aOLAPProperties, int state);

    public void setRootHierarchyLevels(AssociationList aRootHierarchyLevels);

    public void setRootHierarchyLevels(AssociationList aRootHierarchyLevels,
            int state);

    public void setRootHierarchyLevel(HierarchyLevel aRootHierarchyLevel);
}
