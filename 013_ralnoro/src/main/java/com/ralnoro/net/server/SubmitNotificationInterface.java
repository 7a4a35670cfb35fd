/*
 * Receives the result of submitBackground: a SubmitOutput or the failure.
 */
package com.ralnoro.net.server;

public interface SubmitNotificationInterface {
    public void submitComplete( SubmitOutput output );
    public void submitFailed( RemoteSasException se );
}
