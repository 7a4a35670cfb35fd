package MITI.sdk;

/**
 * Model class MIREmbeddedCallStep. Element type 313.
 */
public class MIREmbeddedCallStep extends MIRActivityStep
{
    /**
     * Declared because the copy constructor below removes Java's implicit no-argument one.
     */
    public MIREmbeddedCallStep()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIREmbeddedCallStep(MIREmbeddedCallStep other)
    {
        super(other);
    }
}
