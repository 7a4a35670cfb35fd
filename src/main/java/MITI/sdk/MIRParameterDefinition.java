/*
 * Holds one string Value for a parameter and links it to one owning MIRParameterContext and one
 * MIRDiModel. The value goes through the inherited getString/putAttribute attribute store, and the
 * links go through linkGet/linkAdd/linkRemove. Every call is keyed by a MIRMetaModel constant, and
 * the class keeps no fields.
 */
package MITI.sdk;

/**
 * Model class MIRParameterDefinition. Element type 276.
 */
public class MIRParameterDefinition extends MIRElement
{
    public MIRParameterDefinition()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRParameterDefinition(MIRParameterDefinition other)
    {
        super(other);
    }

    public String getValue()
    {
        return getString(MIRMetaModel.A_MIRParameterDefinition_Value);
    }

    public boolean setValue(String value)
    {
        // Returns the boolean from putAttribute unchanged, so callers get the attribute store's
        // own result.
        return putAttribute(MIRMetaModel.A_MIRParameterDefinition_Value, value);
    }

    public MIRParameterContext getParameterContext()
    {
        return (MIRParameterContext)linkGet(MIRMetaModel.L_MIRParameterDefinition_ParameterContext);
    }

    public boolean addParameterContext(MIRParameterContext value)
    {
        // Writes the definition-side key. MIRParameterContext.addParameterDefinition uses a
        // separate key, L_MIRParameterContext_ParameterDefinition, for the other direction.
        return linkAdd(MIRMetaModel.L_MIRParameterDefinition_ParameterContext, value);
    }

    public boolean removeParameterContext()
    {
        return linkRemove(MIRMetaModel.L_MIRParameterDefinition_ParameterContext);
    }

    public MIRDiModel getDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRParameterDefinition_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRParameterDefinition_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRParameterDefinition_DiModel);
    }
}
