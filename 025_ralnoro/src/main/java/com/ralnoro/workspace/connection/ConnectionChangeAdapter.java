package com.ralnoro.workspace.connection;

/**
 * Adapter class for simplifying the creation of <code>ConnectionChangeListener</code>s.
 * 
 */
public class ConnectionChangeAdapter implements ConnectionChangeListener {
    /**
     * Called when a connection to a SAS Metadata Server has been opened or reestablished.
     * 
     * @param conn The <code>ConnectionManager</code> responsible for this connection change.
     */
    public void connectionOpened(ConnectionManager conn) {
    }

    /**
     * Called when a connection to a SAS Metadata Server is about to be closed.
     * 
     * @param conn The <code>ConnectionManager</code> responsible for this connection change.
     */
    public void connectionClosing(ConnectionManager conn) {
    }
}
