package com.ralnoro.services.security.login;

import com.ralnoro.services.connection.ConnectionFactoryManager;

import javax.security.auth.callback.Callback;

/**
 * The ConnectionResourcesCallback allows the LoginModule to pass a 
 * {@link com.ralnoro.services.connection.ConnectionFactoryManager} to the JAAS CallbackHandler.
 */

public class ConnectionResourcesCallback implements Callback {

    /**
     * Stays null until setConnectionFactoryManager is called; the getter returns whatever was last
     * set, with no default.
     */
    private ConnectionFactoryManager _cxfManager;

    /**
     * Called by the CallbackHandler to supply the manager that the LoginModule then reads back.
     */
    public void setConnectionFactoryManager(ConnectionFactoryManager cxfManager) {
        _cxfManager = cxfManager;
    }

    /**
     * getConnectionFactoryManager Return the ConnectionFactoryManager held by
     * this callback.
     */
    public ConnectionFactoryManager getConnectionFactoryManager() {
        return _cxfManager;
    }
}
