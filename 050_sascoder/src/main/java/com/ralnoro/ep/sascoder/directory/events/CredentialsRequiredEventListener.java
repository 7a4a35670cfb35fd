/*
 * Callback through which a listener receives CredentialsRequiredEventArgs when credentials are
 * requested.
 */
package com.ralnoro.ep.sascoder.directory.events;

import java.util.EventListener;

public interface CredentialsRequiredEventListener extends EventListener
{
    public void OnCredentialsRequired(CredentialsRequiredEventArgs args);
}
