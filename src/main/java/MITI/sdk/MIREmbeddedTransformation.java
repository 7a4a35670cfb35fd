package MITI.sdk;

/**
 * Model class MIREmbeddedTransformation. Element type 319.
 */
public class MIREmbeddedTransformation extends MIRTransformation
{
    /**
     * Declared because the copy constructor below removes Java's implicit no-argument one.
     */
    public MIREmbeddedTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIREmbeddedTransformation(MIREmbeddedTransformation other)
    {
        super(other);
    }
}
