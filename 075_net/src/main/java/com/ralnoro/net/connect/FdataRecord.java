package com.ralnoro.net.connect;

/**
 * a response record which is used to process incoming data responses from the
 * remote interaction. The default action accumulates the data and checks the
 * validity of the inbound checksum.
 * 
 */

public class FdataRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public FdataRecord(ConnectClient client) throws ConnectException {
		super(client);
		// maxlen 0 on a fixed-length record makes super.action reject any data, so setMaxlen has
		// to be called first.
		this.maxlen = 0;
	}

	public void setMaxlen(int maxlen) {
		this.maxlen = maxlen;
	}

	/**
	 * perform the action specified by the record. The action is to accumulate
	 * the dataset being transmitted and verify the checksum provided.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		int mver = this.client.getMver();
		// older versions prefix the data with a one-byte checksum
		if (mver < LVER701) {
			int data_len = this.final_len - 1;
			int calc_checksum = 0;
			int checksum = this.buf[0] & 255;

			for (int i = 0; i < data_len; i++)
				calc_checksum = calc_checksum + (this.buf[i + 1] & 255) & 255;

			if (calc_checksum != checksum) {
				this.messageIndex = "Connect.C38.ex.txt";
				Object[] messageArg = { this.messageIndex };
				throw new ConnectException(
						ConnectLocalizedError
								.getLocalizedError(
										"{0}: Checksums do not match. Bad data received.",
										messageArg));
			}

			// Offset CHKSUM skips the checksum byte so only data reaches the file.
			this.client.dnfile.add(this.buf, this.final_len, this.CHKSUM);
		} else {
			this.client.dnfile.add(this.buf, this.final_len, 0);
		}
	}

	private String messageIndex;
	public final int CHKSUM = 1;
}
