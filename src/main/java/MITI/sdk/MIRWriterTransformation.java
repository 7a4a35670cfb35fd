package MITI.sdk;

/**
 * Model class MIRWriterTransformation. Element type 260.
 */
public class MIRWriterTransformation extends MIRConnectedTransformation
{
    public MIRWriterTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRWriterTransformation(MIRWriterTransformation other)
    {
        super(other);
    }
}
