package com.ralnoro.services.storedprocess;

/**
 *  
 *   Represents an exception which occurred during alert processing.
 *   The reason for the failure is given by the next 
 *  exception in the chain.
 */

public class AlertProcessingException extends ExecutionException
{
    static final long serialVersionUID = 1398955702987425683L;
    /**
     * Creates an AlertProcessingException indicating that an alert exception has
     * occurred.
     *
     * @param cause
     *            the instance which describes the unexpected termination.
     */
    AlertProcessingException(Throwable cause)
    {
        // The message comes from a resource bundle so it can be localized; the real reason is
        // carried by cause, the next exception in the chain.
        super(RB.getStringResource("APE.desc.txt"), cause); //$NON-NLS-1$
    }
    
    AlertProcessingException(String message)
    {
        super(message);
    }
}
