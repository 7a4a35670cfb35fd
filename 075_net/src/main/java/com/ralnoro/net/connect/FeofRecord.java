package com.ralnoro.net.connect;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * a record which marks the end of a downloaded file. The action checks the
 * record count and acknowledges the end of file.
 * 
 */

public class FeofRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public FeofRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 6;
	}

	/**
	 * perform the action specified by the record. The action is to check the
	 * final record number of the download and queue an acknowledgement.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		int recno = 0;

		try {
			ByteArrayInputStream input = new ByteArrayInputStream(this.buf);
			DataInputStream stream = new DataInputStream(input);

			// The payload is a big-endian int record count followed by a short that is read and
			// ignored. A shorter buffer raises EOFException.
			recno = stream.readInt();
			stream.readShort();
		} catch (IOException e) {
			this.messageIndex = "Connect.C39.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}

		// The count is checked before the acknowledgement is queued, so a mismatch throws and
		// nothing is queued.
		this.client.checkDownloadRecno(recno);
		FeofAckResponseRecord record = new FeofAckResponseRecord(this.client);
		this.client.addRecords(record, false);
	}

	private String messageIndex;
}
