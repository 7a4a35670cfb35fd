package MITI.sdk;

/**
 * Model class MIRGenericConnectedTransformation. Element type 238.
 */
public class MIRGenericConnectedTransformation extends MIRConnectedTransformation
{
    public MIRGenericConnectedTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRGenericConnectedTransformation(MIRGenericConnectedTransformation other)
    {
        // Declares no fields, so the superclass copy constructor does all the copying.
        super(other);
    }
}
