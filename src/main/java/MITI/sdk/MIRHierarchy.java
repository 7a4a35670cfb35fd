/*
 * Hierarchy model object that holds a many-valued link to hierarchy level associations, each of
 * which points to one level and carries a position. All seven methods forward the same
 * MIRMetaModel constant to the inherited link helpers: add, remove one, remove all, a membership
 * test, a count, a sorted set and an iterator.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRHierarchy. Element type 291.
 */
public class MIRHierarchy extends MIRModelObject
{
    public MIRHierarchy()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRHierarchy(MIRHierarchy other)
    {
        super(other);
    }

    public boolean addLevelAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRHierarchy_LevelAssociation, value);
    }

    public boolean removeLevelAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRHierarchy_LevelAssociation, value);
    }

    public boolean removeLevelAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRHierarchy_LevelAssociation);
    }

    public boolean containsLevelAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRHierarchy_LevelAssociation, value);
    }

    public int getLevelAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRHierarchy_LevelAssociation);
    }

    /**
     * The order of the returned set is decided by linkSet; the position attribute of each
     * association is not read here.
     */
    public SortedSet<MIRHierarchyLevelAssociation> getLevelAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRHierarchy_LevelAssociation);
    }

    public Iterator<MIRHierarchyLevelAssociation> getLevelAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRHierarchy_LevelAssociation);
    }
}
