package MITI.sdk;

/**
 * Model class MIRCondition. Element type 84.
 */
public class MIRCondition extends MIRFeature
{
    /**
     * Declares no attributes or links of its own; everything comes from MIRFeature.
     */
    public MIRCondition()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRCondition(MIRCondition other)
    {
        super(other);
    }
}
