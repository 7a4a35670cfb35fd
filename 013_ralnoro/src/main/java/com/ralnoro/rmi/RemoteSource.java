package com.ralnoro.rmi;

/**
 * The RemoteSource interface specifies the minimum interface needed
 * to act as a remote source for remote events.
 *
 * This interface simply allows registration of RemoteListeners
 * with any class implementing this interface.
 *
 * @see RemoteListener
 */
public interface RemoteSource
{
	/**
	 * Register a new listener with this server object.
	 *
	 * @param	l	the listener to process remote events from this
     *  			server.
	 */
	void addRemoteListener(RemoteListener l);

	/**
	 * Unregister an existing listener with this server object.
	 *
	 * @param	l	the listener to remove from this server.
	 */
	public void removeRemoteListener(RemoteListener l);


}
