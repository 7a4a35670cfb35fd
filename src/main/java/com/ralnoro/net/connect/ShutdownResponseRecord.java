package com.ralnoro.net.connect;

/**
 * a record by which the server says it is shutting the session down (SHUT).
 * The action acknowledges it with a RESHUT record and stops the exchange: the
 * client is no longer connected and the drain loop ends.
 */
public class ShutdownResponseRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public ShutdownResponseRecord(ConnectClient client) throws ConnectException {
		super(client, true);
		this.maxlen = 0;
	}

	/**
	 * perform the action specified by the record: acknowledge the shutdown and
	 * mark the client disconnected and aborted.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		// RESHUT is queued only while still connected, so a SHUT taken in after the client is
		// already disconnected gets no acknowledgement.
		if (this.client.connected) {
			ConnectRecord ack = new ConnectRecord(this.client);
			ack.rec_code = RESHUT;
			this.client.addRecords(ack, false);
		}
		// Both flags are set whether or not the acknowledgement was queued, so the exchange stops
		// either way.
		this.client.connected = false;
		this.client.abort = true;
	}
}
