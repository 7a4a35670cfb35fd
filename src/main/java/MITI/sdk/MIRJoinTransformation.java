/*
 * Transformation with a left and a right input data set, each a single-valued link to a
 * MIRTransformationDataSet reached by get, add and remove wrappers over the inherited link
 * helpers. The two sides use different MIRMetaModel constants, and nothing here stops the same
 * data set from being stored on both.
 */
package MITI.sdk;

/**
 * Model class MIRJoinTransformation. Element type 240.
 */
public class MIRJoinTransformation extends MIRTransformation
{
    public MIRJoinTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRJoinTransformation(MIRJoinTransformation other)
    {
        super(other);
    }

    /**
     * A null from linkGet passes the cast and is returned as null, so callers should test the
     * result before use.
     */
    public MIRTransformationDataSet getLeftTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRJoinTransformation_LeftTransformationDataSet);
    }

    public boolean addLeftTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinTransformation_LeftTransformationDataSet, value);
    }

    public boolean removeLeftTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinTransformation_LeftTransformationDataSet);
    }

    public MIRTransformationDataSet getRightTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRJoinTransformation_RightTransformationDataSet);
    }

    public boolean addRightTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinTransformation_RightTransformationDataSet, value);
    }

    public boolean removeRightTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinTransformation_RightTransformationDataSet);
    }
}
