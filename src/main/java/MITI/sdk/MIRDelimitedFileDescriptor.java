package MITI.sdk;

/**
 * Model class MIRDelimitedFileDescriptor. Element type 325.
 */
public class MIRDelimitedFileDescriptor extends MIRFlatFileDescriptor
{
    /**
     * Declares no fields, so its attributes and links all come from MIRFlatFileDescriptor.
     */
    public MIRDelimitedFileDescriptor()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDelimitedFileDescriptor(MIRDelimitedFileDescriptor other)
    {
        super(other);
    }
}
