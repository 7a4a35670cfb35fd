package MITI.sdk;

/**
 * Model class MIRShape. Element type 47.
 */
public class MIRShape extends MIRPresentationElement
{
    public MIRShape()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRShape(MIRShape other)
    {
        super(other);
    }

    public String getLinePoints()
    {
        return getString(MIRMetaModel.A_MIRShape_LinePoints);
    }

    /**
     * The points are stored as one string, exactly as given; no point format is checked here.
     */
    public boolean setLinePoints(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRShape_LinePoints, value);
    }

    /**
     * Single-valued link: a shape has at most one subject note, and the remove method takes no
     * argument.
     */
    public MIRNote getSubjectNote()
    {
        return (MIRNote)linkGet(MIRMetaModel.L_MIRShape_SubjectNote);
    }

    public boolean addSubjectNote(MIRNote value)
    {
        return linkAdd(MIRMetaModel.L_MIRShape_SubjectNote, value);
    }

    public boolean removeSubjectNote()
    {
        return linkRemove(MIRMetaModel.L_MIRShape_SubjectNote);
    }
}
