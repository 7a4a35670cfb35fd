package com.ralnoro.ep.sascoder.utilities.rmp;

/**
 * The kind of a message of the remote message protocol.
 */
public enum MessageType {
	/** A call of a method of a remote object. */
	Call,
	/** The answer to a call. */
	Reply,
	/** An event raised on this side for the remote end. */
	Event,
	/** A failure, with its reason. */
	Error,
	/** The session is closing. */
	Close,
	/** The session is about to expire. */
	Expiration
}
