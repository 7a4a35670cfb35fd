package com.ralnoro.services.events.broker.flowengine;

/**
 * Process Node Exception System class for flow engine processing errors
 */
public class ProcessNodeException extends Exception
{

	/**
	 * A fixed serial id keeps serialized forms compatible as long as the fields do not change.
	 */
	private static final long serialVersionUID = -4107779667466180968L;

	public ProcessNodeException ()
	{
		super ();
	}
	/**
	 * Construct an instance of ProcessNodeException with a message string.
	 */
	public ProcessNodeException (String msg)
	{
		super (msg) ;
	}
} // end ProcessNodeException
