package com.ralnoro.net.connect;

/**
 * a record carrying the server's job number (SJRNUM). The action answers it
 * with a RejrnumRecord built from the data received.
 */
public class SjrnumRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public SjrnumRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 8;
	}

	/**
	 * perform the action specified by the record: queue the REJRNUM answer.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		// Data that is missing or shorter than 7 bytes is rejected before a RejrnumRecord is built
		// from it.
		if (this.buf == null || this.final_len < 7) {
			this.messageIndex = "Connect.C18.ex.txt";
			Object[] messageArg = { this.messageIndex };
			throw new ConnectException(ConnectLocalizedError.getLocalizedError(
					"{0}: Bad record received.", messageArg));
		}
		// The answer is built from the received bytes as they stand; nothing is decoded here.
		RejrnumRecord record = new RejrnumRecord(this.client, this.buf);
		this.client.addRecords(record, false);
	}

	private String messageIndex;
}
