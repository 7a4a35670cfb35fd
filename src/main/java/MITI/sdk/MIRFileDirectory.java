package MITI.sdk;

/**
 * Model class MIRFileDirectory. Element type 207.
 */
public class MIRFileDirectory extends MIRDataPackage
{
    /**
     * Declared because the copy constructor below removes Java's implicit no-argument one.
     */
    public MIRFileDirectory()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFileDirectory(MIRFileDirectory other)
    {
        super(other);
    }
}
