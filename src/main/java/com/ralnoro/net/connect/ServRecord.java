package com.ralnoro.net.connect;

/**
 * the server's answer (REPSERV) to a ShareNetRecord. Its data, if any, is
 * decompressed and kept by the default action; the connection itself is then
 * opened by ConnectClient.getSharenet on the same host and port.
 */
public class ServRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public ServRecord(ConnectClient client) throws ConnectException {
		// No action is overridden here, so whatever the REPSERV answer carries is handled by the
		// inherited default action.
		super(client, true);
		this.maxlen = 0;
	}
}
