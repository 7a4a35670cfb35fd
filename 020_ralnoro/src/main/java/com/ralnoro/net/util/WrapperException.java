package com.ralnoro.net.util;

import com.ralnoro.codepolicy.SASScope;

/**
 * This is the base class for all wrapping intermediate exceptions.
 * It is intended to be used to wrap and expose more expressive wrapping intermediate exceptions to clients.
 * <p>
 * In addition to a custom message, the constructor of this class accepts a nested exception.
 * If the custom message is not provided the message of the nested exception is used.
 * If no custom message is provided, and there is no nested exception, then <code>null</code> is used for the message. 
 * </p>
 * 
 */
@SASScope("ALL")
public abstract class WrapperException extends Exception {

	/**
	 * Fixed serial version keeps serialized forms compatible across builds of this class.
	 */
	private static final long serialVersionUID = -7627712641562084708L;

	/**
     * Class constructor.
     */
    public WrapperException()
    {
    }
    

    /**
     * Class constructor.
     * @param message Custom message of the exception.
     */
    public WrapperException(String message)
    {
   		super(message);
    }
    
  
    
    /**
     * Class constructor. 
     * @param nestedException nested exception to wrap.
     */
    public WrapperException(Throwable nestedException)
    {
        // A null message makes the nested exception's message the one reported.
        this(null, nestedException);
    }
    
    
    /**
     * Class constructor.
     * @param message Custom message of the exception.
     * @param nestedException nested exception to wrap.
     */
    public WrapperException(String message, Throwable nestedException)
    {
        // Message is chosen before calling super because it must be the first statement.
        super(chooseMessage(message, nestedException), nestedException);
    }
 
    /**
     * Retrieves the nested exception.
     * @return the nested exception (it could be <code>null</code>).
     */
    public Throwable getNestedException()
    {
        Throwable nestedException = this.getCause();
        return nestedException;
    }
    
    /**
     * Choose the message that would be used to construct the exception object.
     * @param message Custom message specified by the exception constructor.
     * @param nestedException Nested exception specified by the exception constructor.
     * @return The chosen message.
     */
    protected static String chooseMessage(String message, Throwable nestedException)
    {
        // A custom message always wins, even an empty one; the nested message may itself be null.
        String msg;

        // Select the message to use with the Exception constructor.
        if (message != null)
        {
        	// Choose the custom message
            msg = message;
        }
        else if (nestedException != null)
        {
        	// Choose the message of the nested exception.
            msg = nestedException.getMessage();
        }
        else
        {
        	// There is no custom message and no nested exception.
            msg = null;
        }
        return msg;
    }
}
