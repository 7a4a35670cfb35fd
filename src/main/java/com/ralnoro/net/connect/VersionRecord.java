package com.ralnoro.net.connect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * the version exchange (VER) the server opens a session with. The record holds
 * the server's 2-byte version and 4-byte option set. The action sets the
 * session version to the lower of the server's and this client's (RVER),
 * keeps the options both sides grant, and answers with a REVER record in the
 * same shape carrying the client's version and the merged options.
 */
public class VersionRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public VersionRecord(ConnectClient client) throws ConnectException {
		super(client, true);
		this.maxlen = 6;
	}

	/**
	 * perform the action specified by the record: negotiate version and
	 * options, then queue the answer.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		int version = 0;
		int options = 0;
		try {
			DataInputStream stream = new DataInputStream(
					new ByteArrayInputStream(this.buf, 0, this.final_len));
			// Read unsigned, so a version above 32767 does not turn negative before the
			// comparison.
			version = stream.readUnsignedShort();
			options = stream.readInt();
		} catch (IOException e) {
			this.messageIndex = "Connect.C18.ex.txt";
			Object[] messageArg = { this.messageIndex };
			throw new ConnectException(ConnectLocalizedError.getLocalizedError(
					"{0}: Bad record received.", messageArg));
		}
		// The lower version wins: a server at 5 with RVER 3 gives a session version of 3.
		this.client.setMver(Math.min(version, RVER));
		// Must run before getOptions below, so that the answer carries the merged set.
		this.client.mergeOptions(options);

		ByteArrayOutputStream bytesout = new ByteArrayOutputStream(6);
		DataOutputStream output = new DataOutputStream(bytesout);
		try {
			// The answer states this client's own RVER, not the negotiated minimum.
			output.writeShort(RVER);
			output.writeInt(this.client.getOptions());
		} catch (IOException e) {
			this.messageIndex = "Connect.C33.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}
		ConnectRecord answer = new ConnectRecord(this.client);
		answer.rec_code = REVER;
		// 2 bytes of version and 4 of options, the same shape as VER.
		answer.maxlen = 6;
		answer.buf = bytesout.toByteArray();
		this.client.addRecords(answer, false);
	}

	private String messageIndex;
}
