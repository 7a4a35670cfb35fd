package MITI.sdk;

/**
 * Model class MIRFixedWidthFileDescriptor. Element type 326.
 */
public class MIRFixedWidthFileDescriptor extends MIRFlatFileDescriptor
{
    public MIRFixedWidthFileDescriptor()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFixedWidthFileDescriptor(MIRFixedWidthFileDescriptor other)
    {
        // Declares no fields of its own, so the superclass copy is complete.
        super(other);
    }
}
