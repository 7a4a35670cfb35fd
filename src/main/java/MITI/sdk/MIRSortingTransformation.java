package MITI.sdk;

/**
 * Model class MIRSortingTransformation. Element type 253.
 */
public class MIRSortingTransformation extends MIRTransformation
{
    /**
     * Adds no attributes or links; everything comes from MIRTransformation.
     */
    public MIRSortingTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSortingTransformation(MIRSortingTransformation other)
    {
        super(other);
    }
}
