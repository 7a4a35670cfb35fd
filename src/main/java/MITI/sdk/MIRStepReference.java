/*
 * Represents one edge between two step elements: a single-valued predecessor link, a single-valued
 * successor link and a condition string attribute. Each is reached through MIRMetaModel constants
 * and the inherited helpers.
 */
package MITI.sdk;

/**
 * Model class MIRStepReference. Element type 42.
 */
public class MIRStepReference extends MIRElement
{
    public MIRStepReference()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStepReference(MIRStepReference other)
    {
        super(other);
    }

    /**
     * The condition is stored as free text; nothing here parses or checks it.
     */
    public String getCondition()
    {
        return getString(MIRMetaModel.A_MIRStepReference_Condition);
    }

    public boolean setCondition(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRStepReference_Condition, value);
    }

    /**
     * Returns the linked predecessor cast to MIRStepElement, so another type there fails with
     * ClassCastException.
     */
    public MIRStepElement getPredecessorStepElement()
    {
        return (MIRStepElement)linkGet(MIRMetaModel.L_MIRStepReference_PredecessorStepElement);
    }

    public boolean addPredecessorStepElement(MIRStepElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRStepReference_PredecessorStepElement, value);
    }

    public boolean removePredecessorStepElement()
    {
        return linkRemove(MIRMetaModel.L_MIRStepReference_PredecessorStepElement);
    }

    /**
     * Same as getPredecessorStepElement, for the successor end.
     */
    public MIRStepElement getSuccessorStepElement()
    {
        return (MIRStepElement)linkGet(MIRMetaModel.L_MIRStepReference_SuccessorStepElement);
    }

    public boolean addSuccessorStepElement(MIRStepElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRStepReference_SuccessorStepElement, value);
    }

    public boolean removeSuccessorStepElement()
    {
        return linkRemove(MIRMetaModel.L_MIRStepReference_SuccessorStepElement);
    }
}
