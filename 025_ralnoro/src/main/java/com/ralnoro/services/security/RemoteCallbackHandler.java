package com.ralnoro.services.security;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * This interface is implemented by callback handlers that are intended to be
 * invoked over the wire via RMI. It extends both CallbackHandler and Remote,
 * so an implementing object may serve as a CallbackHandler whose handle method
 * is called through a client-side stub.
 */
public interface RemoteCallbackHandler extends CallbackHandler, Remote {
	/**
	 * Similar to CallbackHandler's handle method, but intended for use within
	 * the RMI network
	 * 
	 * @param callbacks
	 *            array of Callback class
	 * @throws IOException
	 * @throws UnsupportedCallbackException
	 * @throws RemoteException
	 */
	public void handle(Callback[] callbacks)
			throws IOException, UnsupportedCallbackException, RemoteException;
}
