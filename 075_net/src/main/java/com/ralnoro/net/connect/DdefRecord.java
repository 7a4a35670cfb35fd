package com.ralnoro.net.connect;

/**
 * a record for dataset definitions. The action answers with a
 * {@link DdefResponseRecord}.
 * 
 */

public class DdefRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public DdefRecord(ConnectClient client) throws ConnectException {
		super(client, true);
		this.maxlen = 70;
	}

	/**
	 * perform the action specified by the record. The action queues a
	 * {@link DdefResponseRecord} with the client.
	 */
	public synchronized void action() throws ConnectException {
		// Does not call super.action, so the received data is never decompressed or checked; every
		// definition gets the same reply.
		DdefResponseRecord record = new DdefResponseRecord(this.client);
		this.client.addRecords(record, true);
	}
}
