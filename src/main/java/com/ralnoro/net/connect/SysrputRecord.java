package com.ralnoro.net.connect;

/**
 * a record by which the remote session sets a local macro variable (SRPUT).
 * This client keeps no macro variables, so the action only takes the record
 * in (decompressing it and checking its length) and the data is dropped.
 */
public class SysrputRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public SysrputRecord(ConnectClient client) throws ConnectException {
		// No action is overridden, so the inherited action takes the record in and nothing is
		// stored.
		super(client, true);
		this.maxlen = 0;
	}
}
