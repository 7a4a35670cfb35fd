package MITI.sdk;

/**
 * Model class MIRConnectionDataPackage. Element type 323.
 */
public class MIRConnectionDataPackage extends MIRConnectionNamespace
{
    /**
     * Declares no attributes or links of its own. It exists as a type that getConnectionDataSet
     * tests for.
     */
    public MIRConnectionDataPackage()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectionDataPackage(MIRConnectionDataPackage other)
    {
        super(other);
    }
}
