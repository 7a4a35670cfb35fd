/*
 * Pairs a left and a right feature for one join relationship through three single-valued links,
 * each reached by get, add and remove wrappers over the inherited link helpers.
 * MIRJoinRelationship keeps a many-valued link to its conditions under a separate constant, and
 * these methods pass only this class's constants.
 */
package MITI.sdk;

/**
 * Model class MIRJoinCondition. Element type 45.
 */
public class MIRJoinCondition extends MIRObject
{
    public MIRJoinCondition()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRJoinCondition(MIRJoinCondition other)
    {
        super(other);
    }

    /**
     * Returns null unchanged if linkGet gives null, since a null reference passes any cast. The
     * left and right sides are separate links, so nothing here checks whether both hold the same
     * feature.
     */
    public MIRFeature getLeftFeature()
    {
        return (MIRFeature)linkGet(MIRMetaModel.L_MIRJoinCondition_LeftFeature);
    }

    public boolean addLeftFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinCondition_LeftFeature, value);
    }

    public boolean removeLeftFeature()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinCondition_LeftFeature);
    }

    public MIRFeature getRightFeature()
    {
        return (MIRFeature)linkGet(MIRMetaModel.L_MIRJoinCondition_RightFeature);
    }

    public boolean addRightFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinCondition_RightFeature, value);
    }

    public boolean removeRightFeature()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinCondition_RightFeature);
    }

    public MIRJoinRelationship getJoinRelationship()
    {
        return (MIRJoinRelationship)linkGet(MIRMetaModel.L_MIRJoinCondition_JoinRelationship);
    }

    public boolean addJoinRelationship(MIRJoinRelationship value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinCondition_JoinRelationship, value);
    }

    public boolean removeJoinRelationship()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinCondition_JoinRelationship);
    }
}
