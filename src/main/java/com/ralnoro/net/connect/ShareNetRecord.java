package com.ralnoro.net.connect;

/**
 * a request record asking the remote session to start the server that
 * ConnectClient.getSharenet then opens a connection to. It carries no data;
 * the server answers with a REPSERV record (see ServRecord).
 */
public class ShareNetRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public ShareNetRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 0;
		// The record code alone is the request: no buffer is set, since REQSERV carries no data.
		this.rec_code = REQSERV;
	}
}
