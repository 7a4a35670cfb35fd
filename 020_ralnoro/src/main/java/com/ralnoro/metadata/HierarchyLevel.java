/*
 * Declares the deprecated contract for one level inside a hierarchy: a UniqueName string attribute
 * and four associations, each readable as an AssociationList or as a single typed object.
 * ParentLevel and SubLevel are typed as HierarchyLevel itself, so callers can walk up or down a
 * chain of levels, and AssociatedHierarchy returns the Hierarchy type declared alongside.
 */
package com.ralnoro.metadata;

/**
 * A hierarchy level is one level in a hierarchy. It includes information such
 * as the hierarchy to which the level belongs, the parent level, and the level
 * included in the hierarchy level. A hierarchy level can have many sub-levels.
 */
@Deprecated
public interface HierarchyLevel extends PrimaryType {
    /**
     * UniqueName is the only attribute; the other constants name the four associations, each
     * spelled like its singular accessor.
     */
    public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final String ASSOCIATION_ASSOCIATEDHIERARCHY_NAME = "AssociatedHierarchy";
    public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";
    public static final String ASSOCIATION_PARENTLEVEL_NAME = "ParentLevel";
    public static final String ASSOCIATION_SUBLEVEL_NAME = "SubLevel";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUniqueName();

    public int getUniqueNameState();

    public int getUniqueNameMaxLength();

    public AssociationList getAssociatedHierarchys() throws MdException;

    public Hierarchy getAssociatedHierarchy() throws MdException;

    public AssociationList getAssociatedLevels() throws MdException;

    public Level getAssociatedLevel() throws MdException;

    public AssociationList getParentLevels() throws MdException;

    public HierarchyLevel getParentLevel() throws MdException;

    public AssociationList getSubLevels() throws MdException;

    /**
     * Returns a single HierarchyLevel even though a level can have several sub-levels; more than
     * one can only be reached through getSubLevels.
     */
    public HierarchyLevel getSubLevel() throws MdException;

    /**
     * The flag overloads mirror the four no-argument list getters and declare the same
     * MdException.
     */
    public AssociationList getAssociatedHierarchys(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getAssociatedLevels(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getParentLevels(boolean bForceRetrieve)
            throws MdException;

    public AssociationList getSubLevels(boolean bForceRetrieve)
            throws MdException;

    public void setUniqueName(String aUniqueName);

    public void setUniqueName(String aUniqueName, int state);

    public void setUniqueNameState(int state);

    public void setAssociatedHierarchys(AssociationList aAssociatedHierarchys);

    public void setAssociatedHierarchys(AssociationList aAssociatedHierarchys,
            int state);

    public void setAssociatedHierarchy(Hierarchy aAssociatedHierarchy);

    public void setAssociatedLevels(AssociationList aAssociatedLevels);

    public void setAssociatedLevels(AssociationList aAssociatedLevels,
            int state);

    public void setAssociatedLevel(Level aAssociatedLevel);

    public void setParentLevels(AssociationList aParentLevels);

    public void setParentLevels(AssociationList aParentLevels, int state);

    /**
     * The single-object setters take no state argument, unlike the list setters declared next to
     * them.
     */
    public void setParentLevel(HierarchyLevel aParentLevel);

    public void setSubLevels(AssociationList aSubLevels);

    public void setSubLevels(AssociationList aSubLevels, int state);

    public void setSubLevel(HierarchyLevel aSubLevel);
}
