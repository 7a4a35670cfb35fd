package com.ralnoro.services.logging;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * Thrown to indicate that all of a logging context's outputs have 
 * stopped working and that the logging context has been closed. 
 * This exception is passed to all of the output error handlers for 
 * those outputs that previously reported an error and is generated 
 * when any attempt is made to write to an output in that logging 
 * context.
 *   
 */
public class MissingOutputException extends ServiceException implements Serializable
{

	/** 
	 * Use serialVersionUID for interoperability.
	 */
	private static final long serialVersionUID = 7000692784883343887L;
	
/**
 * Construct an exception with a message.
 *
 * @param message A description of the problem.
 */
public MissingOutputException( String message ){
    // No cause is kept; use the two-argument constructor when wrapping another failure.
    super ( message );
}
/**
 * Construct an exception with a message and a cause.
 *
 * @param cause The cause of the exception.
 * @param message A description of the problem.
 */
public MissingOutputException( Throwable cause, String message ){
    // Cause comes first here, unlike the order used by many exception constructors.
    super ( cause , message );
}
}
