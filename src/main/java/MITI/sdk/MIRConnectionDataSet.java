/*
 * Links a data set to the elements that use it through single-valued links. These are a connected
 * transformation, a call transformation in the role of input, output or variable, and a DI model
 * in the same three roles. Each role has its own L_ key and its own get, add and remove methods.
 * getConnectionDataPackage narrows the inherited data package to the connection kind.
 */
package MITI.sdk;

/**
 * A data set read or written through a connection, in a connection package. Element type 254.
 */
public class MIRConnectionDataSet extends MIRDataSet
{
    public MIRConnectionDataSet()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectionDataSet(MIRConnectionDataSet other)
    {
        super(other);
    }

    /** The connection data package the data set belongs to, or null. */
    public MIRConnectionDataPackage getConnectionDataPackage()
    {
        // getDataPackage is inherited. The instanceof test below is also false for null, so a data
        // set with no package gives null, and so does one in another kind of MIRDataPackage such
        // as a MIRDatabaseSchema. Neither case throws a ClassCastException.
        MIRDataPackage dataPackage = getDataPackage();
        return dataPackage instanceof MIRConnectionDataPackage ? (MIRConnectionDataPackage)dataPackage : null;
    }

    /**
     * Single-valued link to a connected transformation. It is kept under a key separate from the
     * data set link that MIRConnectedTransformation holds, and the cast requires a
     * MIRConnectedTransformation under this key.
     */
    public MIRConnectedTransformation getConnectedTransformation()
    {
        return (MIRConnectedTransformation)linkGet(MIRMetaModel.L_MIRConnectionDataSet_ConnectedTransformation);
    }

    public boolean addConnectedTransformation(MIRConnectedTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_ConnectedTransformation, value);
    }

    public boolean removeConnectedTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_ConnectedTransformation);
    }

    /**
     * The input, output and variable roles for a call transformation use three distinct keys, and
     * each getter reads only its own key. Callers must pick the method that matches the role the
     * data set plays.
     */
    public MIRCallTransformation getInputOfCallTransformation()
    {
        return (MIRCallTransformation)linkGet(MIRMetaModel.L_MIRConnectionDataSet_InputOfCallTransformation);
    }

    public boolean addInputOfCallTransformation(MIRCallTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_InputOfCallTransformation, value);
    }

    public boolean removeInputOfCallTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_InputOfCallTransformation);
    }

    public MIRCallTransformation getOutputOfCallTransformation()
    {
        return (MIRCallTransformation)linkGet(MIRMetaModel.L_MIRConnectionDataSet_OutputOfCallTransformation);
    }

    public boolean addOutputOfCallTransformation(MIRCallTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_OutputOfCallTransformation, value);
    }

    public boolean removeOutputOfCallTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_OutputOfCallTransformation);
    }

    public MIRCallTransformation getVariableOfCallTransformation()
    {
        return (MIRCallTransformation)linkGet(MIRMetaModel.L_MIRConnectionDataSet_VariableOfCallTransformation);
    }

    public boolean addVariableOfCallTransformation(MIRCallTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_VariableOfCallTransformation, value);
    }

    public boolean removeVariableOfCallTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_VariableOfCallTransformation);
    }

    /**
     * The same three roles repeat for a DI model, again each under its own key, apart from the
     * call transformation roles above.
     */
    public MIRDiModel getInputOfDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRConnectionDataSet_InputOfDiModel);
    }

    public boolean addInputOfDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_InputOfDiModel, value);
    }

    public boolean removeInputOfDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_InputOfDiModel);
    }

    public MIRDiModel getOutputOfDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRConnectionDataSet_OutputOfDiModel);
    }

    public boolean addOutputOfDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_OutputOfDiModel, value);
    }

    public boolean removeOutputOfDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_OutputOfDiModel);
    }

    public MIRDiModel getVariableOfDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRConnectionDataSet_VariableOfDiModel);
    }

    public boolean addVariableOfDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnectionDataSet_VariableOfDiModel, value);
    }

    public boolean removeVariableOfDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRConnectionDataSet_VariableOfDiModel);
    }
}
