/*
 * Level model object at the crossing of four many-valued links: drill path associations, hierarchy
 * associations, and level associations under a ParentOf link and a ChildOf link. Each link has the
 * same seven wrappers (add, remove one, remove all, contains, count, a sorted set and an
 * iterator), all passing one MIRMetaModel constant to the inherited link helpers.
 * MIRLevelAssociation keeps its own ParentLevel and ChildLevel links under separate constants.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRLevel. Element type 292.
 */
public class MIRLevel extends MIRModelObject
{
    public MIRLevel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRLevel(MIRLevel other)
    {
        super(other);
    }

    public boolean addDrillPathAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevel_DrillPathAssociation, value);
    }

    public boolean removeDrillPathAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRLevel_DrillPathAssociation, value);
    }

    /**
     * Clears every drill path association of this level in one call; the hierarchy and
     * level-association links keep their members.
     */
    public boolean removeDrillPathAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRLevel_DrillPathAssociation);
    }

    public boolean containsDrillPathAssociation(MIRDrillPathLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRLevel_DrillPathAssociation, value);
    }

    public int getDrillPathAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRLevel_DrillPathAssociation);
    }

    /**
     * Returns the set built by linkSet for this one link. Each of the four links has its own
     * getter, so collecting all related objects takes four calls.
     */
    public SortedSet<MIRDrillPathLevelAssociation> getDrillPathAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRLevel_DrillPathAssociation);
    }

    public Iterator<MIRDrillPathLevelAssociation> getDrillPathAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRLevel_DrillPathAssociation);
    }

    /**
     * The hierarchy link holds MIRHierarchyLevelAssociation objects, not MIRHierarchy ones; to
     * reach a hierarchy, call getHierarchy on each association. Its position attribute is not read
     * here.
     */
    public boolean addHierarchyAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevel_HierarchyAssociation, value);
    }

    public boolean removeHierarchyAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRLevel_HierarchyAssociation, value);
    }

    public boolean removeHierarchyAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRLevel_HierarchyAssociation);
    }

    public boolean containsHierarchyAssociation(MIRHierarchyLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRLevel_HierarchyAssociation, value);
    }

    public int getHierarchyAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRLevel_HierarchyAssociation);
    }

    public SortedSet<MIRHierarchyLevelAssociation> getHierarchyAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRLevel_HierarchyAssociation);
    }

    public Iterator<MIRHierarchyLevelAssociation> getHierarchyAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRLevel_HierarchyAssociation);
    }

    /**
     * This class makes no call on the association it is given. For level A, level B and
     * association x, the calls x.addParentLevel(A) and x.addChildLevel(B) are separate from
     * A.addParentOfLevelAssociation(x).
     */
    public boolean addParentOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation, value);
    }

    public boolean removeParentOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation, value);
    }

    public boolean removeParentOfLevelAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation);
    }

    public boolean containsParentOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation, value);
    }

    public int getParentOfLevelAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation);
    }

    public SortedSet<MIRLevelAssociation> getParentOfLevelAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation);
    }

    public Iterator<MIRLevelAssociation> getParentOfLevelAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRLevel_ParentOfLevelAssociation);
    }

    /**
     * Kept under a constant separate from the ParentOf link, so removing an association here
     * leaves the ParentOf set untouched.
     */
    public boolean addChildOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation, value);
    }

    public boolean removeChildOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation, value);
    }

    public boolean removeChildOfLevelAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation);
    }

    public boolean containsChildOfLevelAssociation(MIRLevelAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation, value);
    }

    public int getChildOfLevelAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation);
    }

    public SortedSet<MIRLevelAssociation> getChildOfLevelAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation);
    }

    public Iterator<MIRLevelAssociation> getChildOfLevelAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRLevel_ChildOfLevelAssociation);
    }
}
