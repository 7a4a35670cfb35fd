package com.ralnoro.services.security;

import java.rmi.Remote;

import javax.security.auth.callback.Callback;

/**
 * A JAAS callback that can be handed to a remote callback handler: the handler reads
 * and answers it through RMI, so every method of a sub-interface may throw RemoteException.
 */
public interface RemoteCallbackInterface
	extends Callback, Remote
{
}
