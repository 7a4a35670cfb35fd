package com.ralnoro.net.connect;

/**
 * a request sent to initiate to interrupt a remote interaction.
 * 
 */

public class EndRsubmitRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public EndRsubmitRecord(ConnectClient client) throws ConnectException {
		super(client);
		// Carries only the ENDRSUB code; buf stays null, so there is no payload.
		this.maxlen = 0;
		this.rec_code = ENDRSUB;
	}
}
