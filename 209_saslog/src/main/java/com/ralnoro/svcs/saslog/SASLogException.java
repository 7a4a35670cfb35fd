package com.ralnoro.svcs.saslog;

/**
 * Exception thrown when getting the SAS log (listing and log).
 */
public class SASLogException
    extends Exception
{

    /**
     * A unique id represents the version of this serializable class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an instance of the SASLogException exception with the specified exception message.
     * 
     * @param msg
     *            the exception message.
     */
    public SASLogException( final String msg )
    {
        // Message-only form, for failures detected by this package itself with no underlying
        // exception to wrap.
        super( msg );
    }

    /**
     * Constructs an instance of the SASLogException exception with the specified cause.
     * 
     * @param throwable
     *            the error cause.
     */
    public SASLogException( final Throwable throwable )
    {
        // Wraps a lower-level failure; the message defaults to the cause's toString, so callers
        // still see the original error text.
        super( throwable );
    }

    /**
     * Constructs an instance of the SASLogException exception with the specified exception message and cause.
     * 
     * @param msg
     *            the exception message.
     * @param throwable
     *            the error cause.
     */
    public SASLogException( final String msg, final Throwable throwable )
    {
        // Preferred when rethrowing, as it keeps both the context message and the original stack
        // trace.
        super( msg, throwable );
    }
}
