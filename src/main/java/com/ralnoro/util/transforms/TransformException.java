package com.ralnoro.util.transforms;

/**
 * Thrown by a transform that cannot turn its input into its output (an
 * input of the wrong type, text that does not parse, ...).
 */
public class TransformException extends Exception
{
    static final long serialVersionUID = 1L;

    /**
     * There is no constructor that takes a cause; callers attach one with initCause.
     */
    public TransformException()
    {
        super();
    }

    /**
     * @param message the detail message
     */
    public TransformException(String message)
    {
        super(message);
    }
}
