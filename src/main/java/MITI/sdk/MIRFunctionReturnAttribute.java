package MITI.sdk;

/**
 * Model class MIRFunctionReturnAttribute. Element type 247.
 */
public class MIRFunctionReturnAttribute extends MIRDataAttribute
{
    public MIRFunctionReturnAttribute()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFunctionReturnAttribute(MIRFunctionReturnAttribute other)
    {
        // Declares no fields of its own, so the superclass copy is complete.
        super(other);
    }
}
