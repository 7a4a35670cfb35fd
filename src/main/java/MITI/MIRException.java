package MITI;

/**
 * The exception of the model bridges: raised when a model can't be read, built or processed.
 */
public class MIRException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MIRException(String message)
    {
        super(message);
    }

    public MIRException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MIRException(Throwable cause)
    {
        // The cause's message becomes this message; a null cause gives a null message.
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
