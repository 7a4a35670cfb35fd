/*
 * Model element for an activity step with two links, to a DiModel and to a ContainerStep. Each
 * link has a get, an add and a remove that pass the link's MIRMetaModel constant to the inherited
 * link helpers and return their result unchanged.
 */
package MITI.sdk;

/**
 * Model class MIRActivityStep. Element type 314.
 */
public class MIRActivityStep extends MIRStepElement
{
    public MIRActivityStep()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRActivityStep(MIRActivityStep other)
    {
        super(other);
    }

    public MIRDiModel getDiModel()
    {
        // The linked value is cast to MIRDiModel, so a linked object of another class would throw
        // ClassCastException here, and a null value is returned as null.
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRActivityStep_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRActivityStep_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRActivityStep_DiModel);
    }

    public MIRContainerStep getContainerStep()
    {
        return (MIRContainerStep)linkGet(MIRMetaModel.L_MIRActivityStep_ContainerStep);
    }

    public boolean addContainerStep(MIRContainerStep value)
    {
        return linkAdd(MIRMetaModel.L_MIRActivityStep_ContainerStep, value);
    }

    public boolean removeContainerStep()
    {
        return linkRemove(MIRMetaModel.L_MIRActivityStep_ContainerStep);
    }
}
