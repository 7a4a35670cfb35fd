/*
 * Model element for an operation argument: it keeps a kind and a position as attributes and links
 * to its operation and its type. Each value is read and written through the inherited attribute
 * and link helpers, keyed by a MIRMetaModel constant.
 */
package MITI.sdk;

/**
 * Model class MIRArgument. Element type 24.
 */
public class MIRArgument extends MIRModelObject
{
    public MIRArgument()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRArgument(MIRArgument other)
    {
        super(other);
    }

    public byte getKind()
    {
        // Read as a byte, so the kind is a small code whose meanings are not defined in this
        // class.
        return getByte(MIRMetaModel.A_MIRArgument_Kind);
    }

    public boolean setKind(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRArgument_Kind, value);
    }

    public short getPosition()
    {
        // The position is a short, so setPosition accepts only -32768 to 32767, and an int
        // position needs a cast by the caller.
        return getShort(MIRMetaModel.A_MIRArgument_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRArgument_Position, value);
    }

    public MIROperation getOperation()
    {
        return (MIROperation)linkGet(MIRMetaModel.L_MIRArgument_Operation);
    }

    public boolean addOperation(MIROperation value)
    {
        return linkAdd(MIRMetaModel.L_MIRArgument_Operation, value);
    }

    public boolean removeOperation()
    {
        return linkRemove(MIRMetaModel.L_MIRArgument_Operation);
    }

    public MIRType getType()
    {
        return (MIRType)linkGet(MIRMetaModel.L_MIRArgument_Type);
    }

    public boolean addType(MIRType value)
    {
        return linkAdd(MIRMetaModel.L_MIRArgument_Type, value);
    }

    public boolean removeType()
    {
        return linkRemove(MIRMetaModel.L_MIRArgument_Type);
    }
}
