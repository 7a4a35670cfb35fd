/*
 * A deprecated GlobalFormula with two associations and no attributes. AssociatedLevel links to a
 * Level and OwningHierarchy to a Hierarchy. Each can be read as an AssociationList or as a single
 * object, and each read can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface CalculatedMember
        extends GlobalFormula {
    public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";
    public static final String ASSOCIATION_OWNINGHIERARCHY_NAME = "OwningHierarchy";

    void initializeRequiredObjects();

    void initializePredObjects();

    /**
     * The list getter and the singular getter below read the same AssociatedLevel association.
     */
    AssociationList getAssociatedLevels()
            throws MdException;

    Level getAssociatedLevel()
            throws MdException;

    AssociationList getOwningHierarchys()
            throws MdException;

    Hierarchy getOwningHierarchy()
            throws MdException;

    AssociationList getAssociatedLevels(boolean flag)
            throws MdException;

    AssociationList getOwningHierarchys(boolean flag)
            throws MdException;

    /**
     * Each association can be written as a list, as a list with a state, or as a single Level or
     * Hierarchy.
     */
    void setAssociatedLevels(AssociationList associationList);

    void setAssociatedLevels(AssociationList associationList, int state);

    void setAssociatedLevel(Level level);

    void setOwningHierarchys(AssociationList associationList);

    void setOwningHierarchys(AssociationList associationList, int state);

    void setOwningHierarchy(Hierarchy hierarchy);
}
