package com.ralnoro.net.connect;

/**
 * a response record which is used to communicate an immediate disconnect.
 * 
 */

public class BadRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public BadRecord(ConnectClient client) throws ConnectException {
		// Variable-length, and action below skips super.action, so incoming data is never checked
		// against maxlen.
		super(client, true);
        maxlen = 32767;
	}

	/**
	 * perform the action specified by the record. cancels the remote
	 * interaction.
	 */
	public synchronized void action() throws ConnectException {
		client.rcancel();
	}
}
