package com.ralnoro.net.connect;

/**
 * a response record indicating successful close of the remote file.
 * 
 */

public class FeofAckResponseRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public FeofAckResponseRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 2;
		this.rec_code = FSACK;
		// Fixed two-byte payload of zeros, matching maxlen 2.
		this.buf = new byte[2];
		this.buf[0] = 0;
		this.buf[1] = 0;
	}
}
