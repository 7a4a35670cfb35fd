package com.ralnoro.net.connect;

/**
 * a response record sent to respond to an edit request.
 * 
 */

public class EditResponseRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public EditResponseRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 257;
		this.rec_code = EDLN;
	}

	/**
	 * set the data. This is the line that is set as the response to send back
	 * to the remote system. As no default handling is supported, the client must invoke this method.
	 * 
	 * @param inbuffer the edit line
	 */
	public synchronized void add(byte[] inbuffer) throws ConnectException {
		// Anything longer than 257 bytes is rejected. The caller's array itself is kept, not a
		// copy.
		if (inbuffer.length > this.maxlen) {
			this.messageIndex = "Connect.C36.ex.txt";
			Object[] messageArg = { this.messageIndex };
			throw new ConnectException(
					ConnectLocalizedError
							.getLocalizedError("{0}: Edit line too long.",
									messageArg));
		}
		this.buf = inbuffer;
	}

	/**
	 * this record is only sent, so the action always throws an exception.
	 */
	public synchronized void action() throws ConnectException {
		// Replaces the default action entirely, so receiving this record always ends in an error.
		this.messageIndex = "Connect.C37.ex.txt";
		Object[] messageArg = { this.messageIndex };
		throw new ConnectException(
				ConnectLocalizedError
						.getLocalizedError("{0}: Should never be called.",
								messageArg));
	}

	private String messageIndex;

}
