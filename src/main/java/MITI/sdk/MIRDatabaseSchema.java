package MITI.sdk;

/**
 * Model class MIRDatabaseSchema. Element type 146.
 */
public class MIRDatabaseSchema extends MIRDataPackage
{
    /**
     * Declares no fields, so all its state comes from MIRDataPackage.
     */
    public MIRDatabaseSchema()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDatabaseSchema(MIRDatabaseSchema other)
    {
        super(other);
    }
}
