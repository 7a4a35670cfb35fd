/*
 * Callback for requestNewSession, invoked on the factory's own thread.
 */
package com.ralnoro.net.server;

public interface SessionFactoryNotificationInterface {
    public void sessionReady( SessionInterface si );
    public void sessionCreationFailed( RemoteSasException se );
}
