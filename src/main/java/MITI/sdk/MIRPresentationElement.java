/*
 * Base for presentation objects that have an integer X and Y and point to the one MIRModelObject
 * they show. The class is abstract with protected constructors, so only subclasses are created.
 * Coordinates go through the inherited int attribute calls and the subject goes through the
 * inherited link calls.
 */
package MITI.sdk;

/**
 * Model class MIRPresentationElement. Element type 46.
 */
public abstract class MIRPresentationElement extends MIRObject
{
    protected MIRPresentationElement()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRPresentationElement(MIRPresentationElement other)
    {
        super(other);
    }

    public int getX()
    {
        return getInt(MIRMetaModel.A_MIRPresentationElement_X);
    }

    public boolean setX(int value)
    {
        // setX and setY add no range check of their own before calling putAttribute.
        return putAttribute(MIRMetaModel.A_MIRPresentationElement_X, value);
    }

    public int getY()
    {
        return getInt(MIRMetaModel.A_MIRPresentationElement_Y);
    }

    public boolean setY(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRPresentationElement_Y, value);
    }

    public MIRModelObject getSubjectModelObject()
    {
        return (MIRModelObject)linkGet(MIRMetaModel.L_MIRPresentationElement_SubjectModelObject);
    }

    public boolean addSubjectModelObject(MIRModelObject value)
    {
        return linkAdd(MIRMetaModel.L_MIRPresentationElement_SubjectModelObject, value);
    }

    public boolean removeSubjectModelObject()
    {
        return linkRemove(MIRMetaModel.L_MIRPresentationElement_SubjectModelObject);
    }
}
