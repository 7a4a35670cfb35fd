package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception that might be thrown when an error occurs with the job format.
 *
 */
public class JobFormatException extends AbstractCheckedException {

	private static final long serialVersionUID = 1L;

    /**
     * The cause constructor keeps the underlying exception for callers that need the original
     * failure.
     */
    public JobFormatException(String theMessage)
    {
        super(theMessage);
    }
    
    public JobFormatException(String theMessage, Throwable theCause)
    {
        super(theMessage, theCause);
    }

}
