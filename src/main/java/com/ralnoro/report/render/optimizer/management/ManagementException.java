package com.ralnoro.report.render.optimizer.management;

/**
 * Thrown when a table of the optimizer cannot be registered or released.
 */
public class ManagementException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * TableManager throws this when the name being released is not registered.
     */
    public ManagementException( String message )
    {
        super( message );
    }
}
