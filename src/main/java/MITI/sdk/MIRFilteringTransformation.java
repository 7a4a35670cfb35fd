/*
 * Adds to a transformation one link naming its default output data set, read with a cast to
 * MIRTransformationDataSet and cleared with a no-argument remove.
 */
package MITI.sdk;

/**
 * Model class MIRFilteringTransformation. Element type 237.
 */
public class MIRFilteringTransformation extends MIRTransformation
{
    public MIRFilteringTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFilteringTransformation(MIRFilteringTransformation other)
    {
        super(other);
    }

    public MIRTransformationDataSet getDefaultOutputTransformationDataSet()
    {
        // The only link this class adds; everything else comes from MIRTransformation.
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRFilteringTransformation_DefaultOutputTransformationDataSet);
    }

    public boolean addDefaultOutputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRFilteringTransformation_DefaultOutputTransformationDataSet, value);
    }

    public boolean removeDefaultOutputTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRFilteringTransformation_DefaultOutputTransformationDataSet);
    }
}
