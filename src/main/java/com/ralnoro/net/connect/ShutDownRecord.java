package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * a request record asking the server to shut the session down (RQSHUT). It
 * carries a 2-byte reason code: 0 for an ordinary disconnect, or the code
 * given, such as 999 when a pending request is cancelled.
 */
public class ShutDownRecord extends ConnectRecord {
	/**
	 * constructor for an ordinary shutdown
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public ShutDownRecord(ConnectClient client) throws ConnectException {
		// An ordinary disconnect sends reason 0.
		this(client, (short) 0);
	}

	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 * @param reason
	 *            the reason code sent to the server
	 */
	public ShutDownRecord(ConnectClient client, short reason)
			throws ConnectException {
		super(client);
		// Two bytes, the size that writeShort puts into buf below.
		this.maxlen = 2;
		this.rec_code = RQSHUT;
		ByteArrayOutputStream bytesout = new ByteArrayOutputStream(2);
		DataOutputStream output = new DataOutputStream(bytesout);
		try {
			// DataOutputStream writes big-endian, so reason 999 goes out as the two bytes 0x03
			// 0xE7.
			output.writeShort(reason);
			this.buf = bytesout.toByteArray();
		} catch (IOException e) {
			// DataOutputStream declares IOException even over an in-memory stream; such a failure
			// is reported under message key Connect.C33.ex.txt.
			this.messageIndex = "Connect.C33.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}
	}

	private String messageIndex;
}
