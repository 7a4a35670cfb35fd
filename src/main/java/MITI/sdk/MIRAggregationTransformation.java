package MITI.sdk;

/**
 * Model class MIRAggregationTransformation. Element type 219.
 */
public class MIRAggregationTransformation extends MIRTransformation
{
    public MIRAggregationTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRAggregationTransformation(MIRAggregationTransformation other)
    {
        // Adds no attributes or links of its own; all come from MIRTransformation.
        super(other);
    }
}
