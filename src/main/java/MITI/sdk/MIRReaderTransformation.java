package MITI.sdk;

/**
 * Model class MIRReaderTransformation. Element type 251.
 */
public class MIRReaderTransformation extends MIRConnectedTransformation
{
    /**
     * Adds nothing of its own; all attributes and links come from MIRConnectedTransformation.
     */
    public MIRReaderTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRReaderTransformation(MIRReaderTransformation other)
    {
        super(other);
    }
}
