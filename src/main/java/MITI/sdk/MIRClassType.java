package MITI.sdk;

/**
 * Model class MIRClassType. Element type 53.
 */
public class MIRClassType extends MIRObject
{
    /**
     * Declares no attributes or links of its own; everything comes from MIRObject.
     */
    public MIRClassType()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRClassType(MIRClassType other)
    {
        super(other);
    }
}
