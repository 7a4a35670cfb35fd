/*
 * Holds a set of MIRDrillPathLevelAssociation links in the inherited link store. All seven
 * accessors pass the same MIRMetaModel constant to the inherited link helpers: add, remove one,
 * remove all, contains, count, sorted set and iterator.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRDrillPath. Element type 290.
 */
public class MIRDrillPath extends MIRModelObject
{
    public MIRDrillPath()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDrillPath(MIRDrillPath other)
    {
        super(other);
    }

    public boolean addLevelAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRDrillPath_LevelAssociation, value);
    }

    public boolean removeLevelAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRDrillPath_LevelAssociation, value);
    }

    public boolean removeLevelAssociations()
    {
        // Empties the whole level association set in one call, unlike
        // removeLevelAssociation(value), which targets a single association.
        return linkRemoveAll(MIRMetaModel.L_MIRDrillPath_LevelAssociation);
    }

    public boolean containsLevelAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRDrillPath_LevelAssociation, value);
    }

    public int getLevelAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRDrillPath_LevelAssociation);
    }

    public SortedSet<MIRDrillPathLevelAssociation> getLevelAssociations()
    {
        // Returns a SortedSet, so level associations come back in the set's ordering rather than
        // the order they were added; code must not rely on insertion order.
        return linkSet(MIRMetaModel.L_MIRDrillPath_LevelAssociation);
    }

    public Iterator<MIRDrillPathLevelAssociation> getLevelAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDrillPath_LevelAssociation);
    }
}
