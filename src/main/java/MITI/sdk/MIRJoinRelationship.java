/*
 * Describes a join between a left and a right classifier through a text Condition attribute, two
 * single-valued classifier links and a many-valued link to MIRJoinCondition objects. The single
 * links use get, add and remove wrappers. The condition link has add, remove one, remove all,
 * contains, count, a sorted set and an iterator, all forwarding MIRMetaModel constants to
 * inherited helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRJoinRelationship. Element type 44.
 */
public class MIRJoinRelationship extends MIRObject
{
    public MIRJoinRelationship()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRJoinRelationship(MIRJoinRelationship other)
    {
        super(other);
    }

    /**
     * The text condition and the linked MIRJoinCondition objects are stored apart, and nothing
     * here derives one from the other.
     */
    public String getCondition()
    {
        return getString(MIRMetaModel.A_MIRJoinRelationship_Condition);
    }

    public boolean setCondition(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRJoinRelationship_Condition, value);
    }

    /**
     * Left and right classifiers are separate links, so swapping sides takes a remove and an add
     * on each.
     */
    public MIRClassifier getLeftClassifier()
    {
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRJoinRelationship_LeftClassifier);
    }

    public boolean addLeftClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinRelationship_LeftClassifier, value);
    }

    public boolean removeLeftClassifier()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinRelationship_LeftClassifier);
    }

    public MIRClassifier getRightClassifier()
    {
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRJoinRelationship_RightClassifier);
    }

    public boolean addRightClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinRelationship_RightClassifier, value);
    }

    public boolean removeRightClassifier()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinRelationship_RightClassifier);
    }

    public boolean addJoinCondition(MIRJoinCondition value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinRelationship_JoinCondition, value);
    }

    public boolean removeJoinCondition(MIRJoinCondition value)
    {
        return linkRemove(MIRMetaModel.L_MIRJoinRelationship_JoinCondition, value);
    }

    /**
     * Clears every condition of this relationship by its constant in one call rather than one at a
     * time; the boolean comes from linkRemoveAll.
     */
    public boolean removeJoinConditions()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRJoinRelationship_JoinCondition);
    }

    public boolean containsJoinCondition(MIRJoinCondition value)
    {
        return linkContains(MIRMetaModel.L_MIRJoinRelationship_JoinCondition, value);
    }

    public int getJoinConditionCount()
    {
        return linkCount(MIRMetaModel.L_MIRJoinRelationship_JoinCondition);
    }

    public SortedSet<MIRJoinCondition> getJoinConditions()
    {
        return linkSet(MIRMetaModel.L_MIRJoinRelationship_JoinCondition);
    }

    public Iterator<MIRJoinCondition> getJoinConditionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRJoinRelationship_JoinCondition);
    }
}
