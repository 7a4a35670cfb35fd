package MITI.sdk;

/**
 * Model class MIRSynonym. Element type 49.
 */
public class MIRSynonym extends MIRNamespaceElement
{
    public MIRSynonym()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSynonym(MIRSynonym other)
    {
        super(other);
    }

    public MIRModelObject getModelObject()
    {
        // This is a single-valued link, and the cast throws ClassCastException if the linked
        // object is not a MIRModelObject.
        return (MIRModelObject)linkGet(MIRMetaModel.L_MIRSynonym_ModelObject);
    }

    public boolean addModelObject(MIRModelObject value)
    {
        return linkAdd(MIRMetaModel.L_MIRSynonym_ModelObject, value);
    }

    public boolean removeModelObject()
    {
        return linkRemove(MIRMetaModel.L_MIRSynonym_ModelObject);
    }
}
