package MITI.sdk;

/**
 * Model class MIRTransformationDataAttribute. Element type 248.
 */
public class MIRTransformationDataAttribute extends MIRDataAttribute
{
    public MIRTransformationDataAttribute()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRTransformationDataAttribute(MIRTransformationDataAttribute other)
    {
        // This class declares no accessors of its own, so everything comes from MIRDataAttribute.
        super(other);
    }
}
