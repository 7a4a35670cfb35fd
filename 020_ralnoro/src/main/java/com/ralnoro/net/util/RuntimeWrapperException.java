package com.ralnoro.net.util;

import com.ralnoro.codepolicy.SASScope;

/**
 * This is the base class for all wrapping intermediate runtime exceptions.
 * The intent of wrapping exceptions is to prevent implementation exceptions from leaking up
 * to unrelated layers.
 * <p>
 * In addition to a custom message, the constructor of this class accepts a nested exception.
 * If the custom message is not provided the message of the nested exception is used.
 * If no custom message is provided, and there is no nested exception, then <code>null</code> is used for the message. 
 * </p>
 * 
 */
@SASScope("ALL")
public abstract class RuntimeWrapperException extends RuntimeException {

	/**
	 * Fixed serial version keeps serialized forms compatible across builds of this class.
	 */
	private static final long serialVersionUID = 1249031543732640788L;

    /**
     * Class constructor.
     */
    public RuntimeWrapperException()
    {
    }
    
    /**
     * Class constructor.
     * @param message Custom message of the exception.
     */
    public RuntimeWrapperException(String message)
    {
   		super(message);
    }
    
   
    /**
     * Class constructor.
     * @param nestedException nested exception to wrap.
     */
    public RuntimeWrapperException(Throwable nestedException)
    {
        // A null message makes the nested exception's message the one reported.
        this(null, nestedException);
    }
    
    
    /**
     * Class constructor. 
     * @param message Custom message of the exception.
     * @param nestedException nested exception to wrap.
     */
    public RuntimeWrapperException(String message, Throwable nestedException)
    {
        // Message choice is shared with WrapperException so checked and unchecked wrappers report
        // the same text.
        super(WrapperException.chooseMessage(message, nestedException), nestedException);
    }

    /**
     * Retrieves the nested exception.
     * @return the nested exception (it could be <code>null</code>).
     */
    public Throwable getNestedException()
    {
        // The nested exception is stored as the standard cause, so getCause returns the same
        // object.
        Throwable nestedException = this.getCause();
        return nestedException;
    }
 

}
