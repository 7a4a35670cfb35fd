package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * An event subscriber, notified about event occurrences; it adds no attributes beyond ITSubscriber.
 */
public interface ITEventSubscriber extends ITSubscriber {

	/**
	 * Same signatures as ITSubscriber, so this interface declares no new methods.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
