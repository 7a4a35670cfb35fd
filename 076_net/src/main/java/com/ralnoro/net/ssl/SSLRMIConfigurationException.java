package com.ralnoro.net.ssl;

/**
 * Thrown if there was a configuration problem while attempting to get an SSLRMIClientSocketFactory or an SSLRMIServerSocketFactory.
 * @see SSLRMIException
 */

//==============================================================================
public class SSLRMIConfigurationException extends SSLRMIException {
    //------------------------------------------------------------------------------
    private static final long serialVersionUID = 657773411026961055L; // This is a specification of the wire format (ie, how the object is sent 
                                                                      // to other JVMs in case it migrates through RMI).

    //==============================================================================

    /**
     * Creates a new SSLRMIConfigurationException that contains a descriptive message.
     * @param message The message with which the newly created SSLRMIConfigurationException will be initialized.
     * @see SSLRMIException
     */
    public SSLRMIConfigurationException( final String message ) {
        // Creates the exception with only a message and no cause.
        super( message );
    }

    //------------------------------------------------------------------------------
    /**
     * @param throwable The cause of the failure; its description becomes the message of this exception.
	 * 
     * @see SSLRMIException
     */
    public SSLRMIConfigurationException( final Throwable throwable ) {
        // Follows the Exception(Throwable) rule, so the message is taken from the cause's
        // description, or is null if the cause is null.
        super( throwable );
    }

    //------------------------------------------------------------------------------
    /**
    * @param message The detailed message for this throwable
    * @param throwable The cause of the failure.
    * 
    * @see SSLRMIException
    * @see Exception#Exception(String message, Throwable cause)
    */
    public SSLRMIConfigurationException( final String message, final Throwable throwable ) {
        // Carries both an explicit message and the cause that triggered it.
        super( message, throwable );
    }

    
    
    //==============================================================================
    public Throwable getCause() {
        // Just defers to Throwable.getCause(); it adds no behaviour of its own.
        return super.getCause();
    }

}
