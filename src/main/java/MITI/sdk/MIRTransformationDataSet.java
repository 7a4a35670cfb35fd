/*
 * Records which role a data set plays for a transformation through single-valued back links, one
 * per role: input, output, variable or error of a transformation, left or right side of a join,
 * control or data of a lookup, and default output of a filtering transformation. Each role has a
 * cast getter, an add method typed to the owning transformation kind, and an argument-free remove,
 * all forwarded to inherited link helpers keyed by MIRMetaModel constants. These links are kept
 * under their own constants, separate from the transformation-side links such as its input data
 * set group.
 */
package MITI.sdk;

/**
 * A data set of a transformation: its input, output, variables or errors. Element type 256.
 */
public class MIRTransformationDataSet extends MIRDataSet
{
    public MIRTransformationDataSet()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRTransformationDataSet(MIRTransformationDataSet other)
    {
        super(other);
    }

    public MIRTransformation getInputOfTransformation()
    {
        // The cast is to MIRTransformation because addInputOfTransformation accepts only that type
        // for this constant.
        return (MIRTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_InputOfTransformation);
    }

    public boolean addInputOfTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_InputOfTransformation, value);
    }

    public boolean removeInputOfTransformation()
    {
        // Argument-free because the link holds one target; only the input role is dropped, the
        // other roles keep their constants untouched here.
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_InputOfTransformation);
    }

    /**
     * The output role uses its own constant, so a data set can be linked as output of one
     * transformation and input of another.
     */
    public MIRTransformation getOutputOfTransformation()
    {
        return (MIRTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_OutputOfTransformation);
    }

    public boolean addOutputOfTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_OutputOfTransformation, value);
    }

    public boolean removeOutputOfTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_OutputOfTransformation);
    }

    /**
     * The variable role is a separate single-valued link, matching the variable data set slot on
     * MIRTransformation.
     */
    public MIRTransformation getVariableOfTransformation()
    {
        return (MIRTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_VariableOfTransformation);
    }

    public boolean addVariableOfTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_VariableOfTransformation, value);
    }

    public boolean removeVariableOfTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_VariableOfTransformation);
    }

    /**
     * The error role is a separate single-valued link, matching the error data set slot on
     * MIRTransformation.
     */
    public MIRTransformation getErrorOfTransformation()
    {
        return (MIRTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_ErrorOfTransformation);
    }

    public boolean addErrorOfTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_ErrorOfTransformation, value);
    }

    public boolean removeErrorOfTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_ErrorOfTransformation);
    }

    /**
     * Join roles are typed to MIRJoinTransformation; left and right use distinct constants so one
     * join can take two different data sets.
     */
    public MIRJoinTransformation getLeftOfJoinTransformation()
    {
        return (MIRJoinTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_LeftOfJoinTransformation);
    }

    public boolean addLeftOfJoinTransformation(MIRJoinTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_LeftOfJoinTransformation, value);
    }

    public boolean removeLeftOfJoinTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_LeftOfJoinTransformation);
    }

    /**
     * The right side mirrors the left side under its own constant.
     */
    public MIRJoinTransformation getRightOfJoinTransformation()
    {
        return (MIRJoinTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_RightOfJoinTransformation);
    }

    public boolean addRightOfJoinTransformation(MIRJoinTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_RightOfJoinTransformation, value);
    }

    public boolean removeRightOfJoinTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_RightOfJoinTransformation);
    }

    /**
     * Lookup roles are typed to MIRLookupTransformation, with control and data kept under distinct
     * constants.
     */
    public MIRLookupTransformation getControlOfLookupTransformation()
    {
        return (MIRLookupTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_ControlOfLookupTransformation);
    }

    public boolean addControlOfLookupTransformation(MIRLookupTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_ControlOfLookupTransformation, value);
    }

    public boolean removeControlOfLookupTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_ControlOfLookupTransformation);
    }

    public MIRLookupTransformation getDataOfLookupTransformation()
    {
        return (MIRLookupTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_DataOfLookupTransformation);
    }

    public boolean addDataOfLookupTransformation(MIRLookupTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_DataOfLookupTransformation, value);
    }

    public boolean removeDataOfLookupTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_DataOfLookupTransformation);
    }

    /**
     * Typed to MIRFilteringTransformation; this is the only filtering role held on the data set
     * side.
     */
    public MIRFilteringTransformation getDefaultOutputOfFilteringTransformation()
    {
        return (MIRFilteringTransformation)linkGet(MIRMetaModel.L_MIRTransformationDataSet_DefaultOutputOfFilteringTransformation);
    }

    public boolean addDefaultOutputOfFilteringTransformation(MIRFilteringTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformationDataSet_DefaultOutputOfFilteringTransformation, value);
    }

    public boolean removeDefaultOutputOfFilteringTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformationDataSet_DefaultOutputOfFilteringTransformation);
    }
}
