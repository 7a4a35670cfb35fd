package MITI.sdk;

/**
 * Model class MIRQueryLookup. Element type 335.
 */
public class MIRQueryLookup extends MIRCondition
{
    /**
     * Adds no attributes or links of its own; everything comes from MIRCondition.
     */
    public MIRQueryLookup()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryLookup(MIRQueryLookup other)
    {
        super(other);
    }
}
