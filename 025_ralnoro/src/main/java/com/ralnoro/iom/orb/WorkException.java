package com.ralnoro.iom.orb;

/**
 * WorkException holds the optional Throwable cause of the exception.
 * It may be useful if an asynchronous work item must communicate
 * the cause of an error back to the caller.
 *
 */
public class WorkException extends Exception
{
	/**
	 * Fixed so serialized forms stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 3550405703462927611L;

	public WorkException()
	{
        super();
    }

	public WorkException(Throwable cause) {
		super(cause);
	}
	
}
