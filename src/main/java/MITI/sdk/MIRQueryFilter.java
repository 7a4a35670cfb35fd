package MITI.sdk;

/**
 * Model class MIRQueryFilter. Element type 333.
 */
public class MIRQueryFilter extends MIRCondition
{
    /**
     * Adds no attributes or links of its own; everything comes from MIRCondition.
     */
    public MIRQueryFilter()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryFilter(MIRQueryFilter other)
    {
        super(other);
    }
}
