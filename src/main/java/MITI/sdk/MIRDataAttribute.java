package MITI.sdk;

/**
 * Model class MIRDataAttribute. Element type 81.
 */
public class MIRDataAttribute extends MIRFeature
{
    /**
     * Declares no attributes or links of its own beyond MIRFeature.
     */
    public MIRDataAttribute()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDataAttribute(MIRDataAttribute other)
    {
        super(other);
    }
}
