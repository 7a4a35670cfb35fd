/*
 * ServiceException subtype for configuration failures, built from a message, a cause, or a cause
 * followed by its message.
 */
package com.ralnoro.services;

public class ServiceConfigurationException extends ServiceException {
    
    public ServiceConfigurationException(String message)
    {
        super(message);
    }

    public ServiceConfigurationException(Throwable cause)
    {
        super(cause);
    }

    public ServiceConfigurationException(Throwable cause, String message)
    {
        super(cause, message);
        
    }

}
