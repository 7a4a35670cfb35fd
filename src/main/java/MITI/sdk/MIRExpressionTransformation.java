package MITI.sdk;

/**
 * Model class MIRExpressionTransformation. Element type 236.
 */
public class MIRExpressionTransformation extends MIRTransformation
{
    /**
     * Declared because the copy constructor below removes Java's implicit no-argument one.
     */
    public MIRExpressionTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRExpressionTransformation(MIRExpressionTransformation other)
    {
        super(other);
    }
}
