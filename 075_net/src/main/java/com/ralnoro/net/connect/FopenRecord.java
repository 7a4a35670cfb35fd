package com.ralnoro.net.connect;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * a request sent to initiate to open a remote file.
 * 
 */

public class FopenRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 */
	public FopenRecord(ConnectClient client) throws ConnectException {
		super(client, true);
		this.maxlen = 70;
	}

	/**
	 * perform the action specified by the record. This is the default action
	 * for a file open request. If an open is accorded, then create a download
	 * object.
	 */
	public synchronized void action() throws ConnectException {
		super.action();
		int mver = this.client.getMver();
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(this.buf);
			DataInputStream stream = new DataInputStream(input);
			// Layout: short options, int file length, int record length, one more int from LVER701
			// on, then the name to the end of the buffer. nameOffset counts those header bytes, 10
			// or 14.
			this.FOOPTIONS = stream.readShort();
			this.FOFILELEN = stream.readInt();
			this.FOLRECL = stream.readInt();
			int nameOffset = 10;
			if (mver >= LVER701) {
				this.FO7AFTER = stream.readInt();
				nameOffset += 4;
			}
			this.FOFILENAME = new byte[this.buf.length - nameOffset];
			stream.read(this.FOFILENAME);
		} catch (IOException e) {
			this.messageIndex = "Connect.C40.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}

		// Bit 0 must be set and bit 3 clear. Otherwise the open is refused with ERROR and no
		// download is created.
		if (((this.FOOPTIONS & 1) == 0) || ((this.FOOPTIONS & 8) != 0)) {
			FopenResponseRecord record = new FopenResponseRecord(this.client,
					this.FOLRECL, FopenResponseRecord.ERROR);
			this.client.addRecords(record, true);
		} else {
			boolean text = ((this.FOOPTIONS & 4) != 0);
			EncoderInterface encoder = null;
			String fileName;
			try {
				encoder = Encoder.getInstance(this.client.getTextTransportFormat());
			} catch (UnsupportedEncodingException e) {
				this.messageIndex = "Connect.C121.ex.txt";
				Object[] messageArg = { this.messageIndex, this.client.getTextTransportFormat() };
				throw new ConnectException(
						ConnectLocalizedError
								.getLocalizedError("{0}: Unsupported character encoding: {1}",
										messageArg));
				
			}
			// The encoder is handed back even if decoding fails. trim drops whitespace padding
			// around the name.
			try {
				fileName = encoder.toString(this.FOFILENAME, 0,
						this.FOFILENAME.length);
				fileName = fileName.trim();
			} finally {
				Encoder.returnInstance(encoder);
			}
			int dataLength = this.FOLRECL;
			// older versions send a checksum byte with each record
			if (mver < LVER701) {
				dataLength += 1;
			}
			this.client.createDownload(fileName, dataLength, text);
			// The reply echoes the record length without the checksum byte added for the download.
			FopenResponseRecord record = new FopenResponseRecord(this.client,
					this.FOLRECL);
			this.client.addRecords(record, true);
		}
	}

	private String messageIndex;
	short FOOPTIONS = 0;
	int FOFILELEN = 0;
	int FOLRECL = 0;
	int FO7AFTER = 0;
	byte[] FOFILENAME = null;
}
