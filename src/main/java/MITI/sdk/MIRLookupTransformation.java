/*
 * Connected transformation with two single-valued MIRTransformationDataSet links, named Control
 * and Data, each reached by get, add and remove wrappers that pass a MIRMetaModel constant to the
 * inherited link helpers. Unlike MIRJoinTransformation, which extends MIRTransformation with Left
 * and Right links, this class extends MIRConnectedTransformation.
 */
package MITI.sdk;

/**
 * Model class MIRLookupTransformation. Element type 241.
 */
public class MIRLookupTransformation extends MIRConnectedTransformation
{
    public MIRLookupTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRLookupTransformation(MIRLookupTransformation other)
    {
        super(other);
    }

    /**
     * The cast turns a null from linkGet into a null result; an object of another type stored
     * under this constant would make it throw ClassCastException.
     */
    public MIRTransformationDataSet getControlTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRLookupTransformation_ControlTransformationDataSet);
    }

    public boolean addControlTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRLookupTransformation_ControlTransformationDataSet, value);
    }

    public boolean removeControlTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRLookupTransformation_ControlTransformationDataSet);
    }

    public MIRTransformationDataSet getDataTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRLookupTransformation_DataTransformationDataSet);
    }

    public boolean addDataTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRLookupTransformation_DataTransformationDataSet, value);
    }

    public boolean removeDataTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRLookupTransformation_DataTransformationDataSet);
    }
}
