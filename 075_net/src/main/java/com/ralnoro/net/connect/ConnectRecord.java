package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * encapsulates Connect-specific records. The class gives field definitions and
 * the framework for Connect-specific record types for use by the Connect
 * interactions and callbacks. This defines the elements used in the constructor
 * of every defined record type.
 * 
 */
public class ConnectRecord {
	static final int WHOLE = 0;
	static final int FIRST = 1;
	static final int MIDDLE = 2;
	static final int LAST = 3;
	static final int RQED = 0;
	static final int EDLN = 1;
	static final int LOGLN = 2;
	static final int PRTLN = 3;
	static final int RENULL = 4;
	static final int DDEF = 5;
	static final int REDDEF = 6;
	static final int RQDDEF = 11;
	static final int RQSHUT = 16;
	static final int VER = 17;
	static final int REVER = 18;
	static final int INV = 19;
	static final int SINV = 20;
	static final int XNULL = 21;
	static final int SHUT = 22;
	static final int RESHUT = 23;
	static final int RERQDDEF = 28;
	static final int FOPEN = 32;
	static final int FREOPEN = 33;
	static final int FDATA = 38;
	static final int FEOF = 39;
	static final int FSACK = 41;
	static final int ENDRSUB = 45;
	static final int SRPUT = 46;
	static final int REQSERV = 67;
	static final int REPSERV = 68;
	static final int ENABLEREMOTEINTERFACE = 83;
	static final int REMOTEINTERFACEOK = 84;
	static final int ROBJ = 85;
	static final int ROBJRESPONSE = 86;
	protected static final int SJRNUM = 117;
	protected static final int REJRNUM = 118;
	static final int RINST = 1;
	static final int RINSTD = 2;
	static final int RMTH = 3;
	static final int RMTHD = 4;
	static final int DRINST = 5;
	static final int DRINSTD = 6;
	static final int LVER604 = 3;
	static final int LVER606 = 4;
	static final int LVER6073 = 7;
	static final int LVER608 = 10;
	static final int LVER89Z = 11;
	static final int LVER69EM = 12;
	static final int LVER610 = 13;
	static final int LVER61002 = 14;
	static final int LVER611 = 16;
	static final int LVER612 = 19;
	static final int LVER701 = 30;
	static final int LVER800 = 35;
	static final int LVER801 = 40;
	static final int LVER802 = 45;

	static final int RVER = LVER802;
	/**
	 * An escape is ESC plus one byte. ESCESC stands for a literal ESC. Otherwise the top bit picks
	 * the character (0 zero byte, 1 blank) and the low 7 bits hold the run length minus 2, e.g. 5
	 * blanks become 188, 131.
	 */
	static final int ESC = 188;
	static final int ESCESC = 0;
	static final int ESCLEN = 2;
	static final int COMPLEN = 2;
	static final int CHAR0 = 0;
	static final int CHAR1 = 32;
	static final int CHARSHIFT = 7;
	static final int CHARMASK = 1;
	static final int COUNTMASK = 127;
	static final int COUNTOFF = -2;
	static final int MINCOUNT = 3;
	static final int MAXCOUNT = 129;
	static final int HDRLEN = 4;
	static int[] compstr;

	static {
		// Indexed by the escape byte's top bit; it must stay in step with CHAR0 and CHAR1.
		compstr = new int[2];
		compstr[0] = 0;
		compstr[1] = 32;
	}

	/**
	 * compresses a byte stream. Runs of zero bytes and blanks are replaced by
	 * escape sequences.
	 * @param inbuffer block of data to compress
	 * @return the compressed data as a byte stream, or null if the data is too
	 *         short, nothing was compressed or the result would not fit
	 * @throws ConnectException
	 */
	public static byte[] compress(byte[] inbuffer) throws ConnectException {
		// The output may never grow past the input length; reaching that limit returns null.
		int maxlen = inbuffer.length;
		byte[] outbuf = new byte[maxlen];

		int count = 0;
		int dpos = 0;
		int spos = 0;

		int slen = inbuffer.length;
		int c = 0;
		int code = 0;
		int limit = 0;
		boolean compressed = false;

		if (inbuffer.length < ESCLEN)
			return null;

		while (spos < slen) {
			code = ESCLEN;
			c = inbuffer[spos++] & 0xff;
			switch (c) {
			// This falls through on purpose: code ends as 0 for zero bytes and 1 for blanks, the
			// bit stored above the count.
			case CHAR0:
				code--;
			case CHAR1:
				code--;
				// At most 128 more bytes are scanned, so a run never exceeds MAXCOUNT 129 and
				// count - 2 fits in 7 bits.
				limit = Math.min(slen - spos, MAXCOUNT - 1);
				if (limit != 0) {
					count = 1;
					for (int i = 0; i < limit; i++) {
						int temp = inbuffer[i + spos] & 0xff;
						if (temp != c)
							break;
						count++;
					}

				} else {
					count = 1;
				}

				spos += count - 1;
				// Runs of one or two bytes are copied literally, since an escape costs two bytes.
				// A counted zero run stores at least 1 in the second byte, so it never reads back
				// as ESCESC.
				if (count >= MINCOUNT) {
					compressed = true;
					if (dpos + ESCLEN > maxlen)
						return null;
					outbuf[dpos++] = (byte) ESC;
					outbuf[dpos++] = (byte) ((code << CHARSHIFT) | (count - 2));
				} else {
					if (dpos + count > maxlen)
						return null;
					for (int i = 0; i < count; i++) {
						outbuf[dpos++] = (byte) c;
					}
				}
				break;
			case ESC:
				if (dpos + ESCLEN > maxlen)
					return null;
				compressed = true;
				outbuf[dpos++] = (byte) (ESC);
				outbuf[dpos++] = (byte) (ESCESC);
				break;
			default:
				if (dpos + 1 > maxlen)
					return null;
				outbuf[dpos++] = (byte) c;
				break;
			}
		}

		// Also returns null when the data held no run or ESC to encode.
		if (!compressed)
			return null;

		byte[] btemp = new byte[dpos];
		System.arraycopy(outbuf, 0, btemp, 0, dpos);

		return btemp;
	}

	/**
	 * decompresses a compressed data stream
	 * @param buf block of data to decompress
	 * @param length number of bytes of compressed data
	 * @param maxlen maximum record length
	 * @return the decompressed data as a byte stream
	 * @throws ConnectException
	 */

	public static byte[] decompress(byte[] buf, int length, int maxlen)
			throws ConnectException {
		int count = 0;
		int spos = 0;
		int slen = length;
		int c = 0;
		// maxlen is only the initial capacity; the output is not capped here.
		ByteArrayOutputStream bytesout = new ByteArrayOutputStream(maxlen);
		DataOutputStream outbuf = new DataOutputStream(bytesout);
		while (spos < slen) {
			c = buf[spos++] & 0xff;
			try {
				if (c == ESC) {
					c = buf[spos++] & 0xff;
					if (c == ESCESC) {
						outbuf.writeByte(ESC);
						continue;
					} else {
						count = (c & COUNTMASK) - COUNTOFF;
						c = compstr[(c >>> CHARSHIFT) & CHARMASK];
						for (int i = 0; i < count; i++) {
							outbuf.writeByte(c);
						}
					}
				} else {
					outbuf.writeByte(c);
				}
			} catch (IOException ioe) {
				String messageIndex = "Connect.C29.ex.txt";
				Object[] messageArg = { messageIndex, ioe.getMessage() };
				throw new ConnectException(
						ConnectLocalizedError.getLocalizedError("{0}: {1}",
								messageArg));
			}
		}
		return bytesout.toByteArray();
	}

	/**
	 * constructor which creates an instance but does not set the variable-length flag
	 * 
	 * @param client
	 *            the client associated with the record
	 */

	public ConnectRecord(ConnectClient client) throws ConnectException {
		this.client = client;
	}

	/**
	 * constructor which creates an instance and sets the variable-length flag
	 * 
	 * @param client
	 *            the client associated with the record
	 * @param variable
	 *            whether the record has a variable length
	 */

	public ConnectRecord(ConnectClient client, boolean variable)
			throws ConnectException {
		this.client = client;
		this.variable = variable;
	}

	/**
	 * get the record code
	 * @return the record code
	 */
	public synchronized int getReccode() throws ConnectException {
		return rec_code;
	}

	/**
	 * get data in the record
	 * @return the record data
	 */	
	public synchronized byte[] getBuffer() throws ConnectException {
		return buf;
	}

	/**
	 * empty the current record buffer while setting a new record code
	 * @param rec_code new record code
	 * @throws ConnectException
	 */
	public synchronized void empty(int rec_code) throws ConnectException {
		// Bits 0-7 hold the record code, bit 13 the compression flag and bits 14-15 the
		// WHOLE/FIRST/MIDDLE/LAST type, e.g. 0x2026 gives code 38 (FDATA), compressed, WHOLE.
		// readbuf is kept for reuse.
		this.rec_code = rec_code & 0xff;
		this.rec_type = (rec_code >> 14) & 3;
		this.rec_comp = (rec_code >> 13) & 1;
		this.in_len = 0;
		this.final_len = 0;
		this.buf = null;
	}

	/**
	 * append data to the record
	 * @param stream The data stream
	 * @param length length of the data to append
	 * @throws ConnectException
	 */
	public synchronized void add(DataInputStream stream, int length)
			throws ConnectException {
		try {
			// Grows to exactly the size needed while keeping the in_len bytes already read, so
			// segments accumulate in order.
			if (this.in_len + length > this.readbuf.length) {
				byte[] nbuf = new byte[this.in_len + length];
				System.arraycopy(this.readbuf, 0, nbuf, 0, this.in_len);
				this.readbuf = nbuf;
			}

			stream.readFully(this.readbuf, this.in_len, length);
			this.in_len += length;
		} catch (IOException e) {
			this.messageIndex = "Connect.C30.ex.txt";
			Object[] messageArg = { this.messageIndex, e.getMessage() };
			throw new ConnectException(
					ConnectLocalizedError.getLocalizedError("{0}: {1}",
							messageArg));
		}
	}

	/**
	 * default action for a record.<br>
	 * if the data was compressed, the default method decompresses and updates the buffer.
	 */
	public synchronized void action() throws ConnectException {
		if (this.rec_comp != 0) {
			byte[] tbuf = decompress(this.readbuf, this.in_len, this.maxlen);
			this.buf = tbuf;
			this.final_len = this.buf.length;
		} else {
			// Uncompressed, buf shares readbuf and may be longer than the data; final_len is the
			// valid length.
			this.buf = this.readbuf;
			this.final_len = this.in_len;
		}

		// Only fixed-length records that carry data are checked, and only after decompression.
		if ((this.final_len != 0) && !this.variable
				&& (this.final_len > this.maxlen)) {
			this.messageIndex = "Connect.C31.ex.txt";
			Object[] messageArg = { this.messageIndex };
			throw new ConnectException(ConnectLocalizedError.getLocalizedError(
					"{0}: Record length exceeds maximum.", messageArg));
		}
	}

	byte[] readbuf = new byte[4096];
	protected byte[] buf = null;
	protected int rec_code = 0;
	int sub_code = 0;
	int rec_type = WHOLE;
	int rec_comp = 0;
	protected int maxlen = 0;
	int in_len = 0;
	int final_len = 0;
	protected ConnectClient client = null;
	boolean variable = false;
	private String messageIndex;

	/**
	 * add an entry to the client's record table.
	 *          
	 * @param recname
	 *            string indicating which request the record responds to
	 * @param record
	 *            the record object to use as the response.
	 */
	protected void putRecord(String recname, ConnectRecord record) {
		this.client.recordTable.put(recname, record);
	}
}
