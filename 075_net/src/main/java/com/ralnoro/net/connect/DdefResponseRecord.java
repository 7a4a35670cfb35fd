package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * a response record sent to answer a dataset definition record.
 * 
 */

public class DdefResponseRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public DdefResponseRecord(ConnectClient client) throws ConnectException {
		super(client);
		this.maxlen = 2;
		this.rec_code = REDDEF;
		ByteArrayOutputStream bytesout = new ByteArrayOutputStream(2);
		DataOutputStream output = new DataOutputStream(bytesout);
		try {
			// Written as a big-endian short, so the buffer is the two bytes 0x00 0x6E, matching
			// maxlen 2.
			int newSize = 110;
			output.writeShort(newSize);
			this.buf = bytesout.toByteArray();
		} catch (IOException e) {
			this.messageIndex = "Connect.C33.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}
	}

	private String messageIndex;

}
