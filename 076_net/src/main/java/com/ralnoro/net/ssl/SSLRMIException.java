package com.ralnoro.net.ssl;

/**
 * Superclass of all checked exceptions that are thrown by some methods in this package. 
 */

//==============================================================================
public class SSLRMIException extends Exception {
    //------------------------------------------------------------------------------
    private static final long serialVersionUID = -5151175216824267859L; // This is a specification of the wire format (ie, how the object is sent 
                                                                        // to other JVMs in case it migrates through RMI).

    //==============================================================================
    protected SSLRMIException() {
        // Protected, so only subclasses can create an instance that has neither a message nor a
        // cause.
        super();
    }
    
    //------------------------------------------------------------------------------
    public SSLRMIException( final String message ) {
        super( message );
    }



    //------------------------------------------------------------------------------
    public SSLRMIException( final Throwable throwable ) {
        // As with Exception(Throwable), the message is derived from the cause when one is given.
        super( throwable );
    }



    //------------------------------------------------------------------------------
    /**
     * @param message The detailed message for this throwable
     * @param throwable The cause of the failure.
     * 
     * @see Exception#Exception(String message, Throwable cause)
     */
    public SSLRMIException( final String message, final Throwable throwable ) {
        super( message, throwable );
    }

    
    
    //==============================================================================
    public Throwable getCause() {
        // Returns the cause given to a constructor, or null if none was supplied.
        return super.getCause();
    }

}
