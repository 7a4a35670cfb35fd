package MITI.sdk;

/**
 * Model class MIRConnectionDataAttribute. Element type 246.
 */
public class MIRConnectionDataAttribute extends MIRDataAttribute
{
    /**
     * Declares no attributes or links of its own beyond MIRDataAttribute.
     */
    public MIRConnectionDataAttribute()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectionDataAttribute(MIRConnectionDataAttribute other)
    {
        super(other);
    }
}
