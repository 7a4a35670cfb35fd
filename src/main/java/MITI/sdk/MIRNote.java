/*
 * Stores a note's text value and a native ID as string attributes, and links the note to one
 * presentation shape. All access goes through MIRObject's attribute and link helpers, keyed by
 * MIRMetaModel descriptors.
 */
package MITI.sdk;

/**
 * Model class MIRNote. Element type 55.
 */
public class MIRNote extends MIRObject
{
    public MIRNote()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRNote(MIRNote other)
    {
        super(other);
    }

    public String getValue()
    {
        return getString(MIRMetaModel.A_MIRNote_Value);
    }

    public boolean setValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRNote_Value, value);
    }

    public String getNativeId()
    {
        return getString(MIRMetaModel.A_MIRNote_NativeId);
    }

    public boolean setNativeId(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRNote_NativeId, value);
    }

    public MIRShape getPresentationShape()
    {
        return (MIRShape)linkGet(MIRMetaModel.L_MIRNote_PresentationShape);
    }

    public boolean addPresentationShape(MIRShape value)
    {
        return linkAdd(MIRMetaModel.L_MIRNote_PresentationShape, value);
    }

    /**
     * Takes no argument because the link holds a single shape; it clears whichever shape is set.
     */
    public boolean removePresentationShape()
    {
        return linkRemove(MIRMetaModel.L_MIRNote_PresentationShape);
    }
}
