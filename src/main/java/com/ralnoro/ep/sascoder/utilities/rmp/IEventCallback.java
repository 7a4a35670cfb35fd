package com.ralnoro.ep.sascoder.utilities.rmp;

/**
 * Receives the messages (events, replies) that objects of a session send to the remote end.
 */
public interface IEventCallback {

	/** Sends the message to the remote end. */
	public void call(Message msg) throws Exception;
}
