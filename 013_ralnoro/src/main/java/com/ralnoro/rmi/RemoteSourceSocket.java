package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * A remote source whose clients retrieve queued events themselves.
 *
 * It is the client's responsibility to call getEvents() in a timely fashion.
 */
public interface RemoteSourceSocket extends com.ralnoro.rmi.RemoteSource
{

	/**
	 * Retrieves queued events.
	 */
	void getEvents()
	throws Exception;


	/**
	 * Sends an event
	 */
	void sendEvent(HListInterface hl)
	throws Exception;


	/**
	 * Broadcasts a remote event.
	 */
	void broadcast(RemoteEvent re)
	throws Exception;

	/**
	 * Broadcasts a remote event with the given methods value.
	 */
	void broadcast(RemoteEvent re, int methods)
	throws Exception;
}
