package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

/**
 * Callback that receives status text from handlers.
 */
@Deprecated
@SASScope
public interface MessageListener {
    
    /**
     * A promotion handler is responsible for issuing status messages back to the a user via this callback mechanism.  Most implementors of this
     * class will typically be TransportHandlers, but the responsibility for implementing this interface is ultimately up to the developer. 
     * 
     * @param message A {@link java.lang.String} holding the status message.
     */
    public void displayMessage( String message );
    
}
