/*
 * Provides the shared logging, diagnostic formatting and socket I/O for an abstract engine that
 * exchanges marshalled packets over a conversation's SocketChannel. Packet logging uses
 * packetToString for a readable summary and packetToBytes, printBuffer and hexPrint for hex dumps,
 * and each message goes out through log at a level chosen by logRecordToLevel. Login and
 * authentication traffic is masked or left out of every logged form. readFully and writeBuffer
 * move buffers in nearly equal chunks sized by the static _maxReadBuf. formatException turns an
 * exception chain into an XML error document.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.AnyImpl;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.log4j.Logger;
import org.omg.CORBA.INTERNAL;

@SASScope
public abstract class Engine {

	/**
	 * The five static records act only as level tokens. logRecordToLevel compares against them
	 * with equals, which LogRecord does not override, so callers must pass these exact instances.
	 */
	protected static final LogRecord severeRecord = new LogRecord(Level.SEVERE, null);

	protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);

	protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);

	protected static final LogRecord finerRecord = new LogRecord(Level.FINER, null);

	protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);

	/**
	 * Upper bound on the bytes per read or write chunk. Zero or a negative value means no
	 * chunking, and readFully and writeBuffer both read it.
	 */
	private static int _maxReadBuf;

	private static final Logger _logger = Logger.getLogger(Engine.class);

	private static final Logger _writeLogger = Logger.getLogger(Engine.class.getName() + ".writes");

	/**
	 * createMarshaller runs as a field initializer during Engine's construction, so it runs before
	 * any subclass field initializer or constructor body.
	 */
	private Marshaller _marshaller = createMarshaller();

	/**
	 * Builds an XML document listing the messages of the exception and all of its causes.
	 */
	protected static String formatException(Throwable ex) {
		// The first pass adds up the exact output length, including the escaped messages, so the
		// StringBuffer below never has to grow. Both passes must emit the same pieces for this sum
		// to stay exact.
		int l = "<?xml version=\"1.0\" ?>".length() + "<Exceptions>".length() + "</Exceptions>".length();
		Throwable nextEx;
		for (nextEx = ex; nextEx != null; nextEx = nextEx.getCause()) {
			l += "<Exception>".length() + "</Exception>".length();
			String exMessage = nextEx.getMessage();
			// An exception with a null message still gets an empty Exception element, so the
			// element count always equals the depth of the cause chain.
			if (exMessage != null) {
				l += "<SASMessage severity=\"Error\">".length() + escapeXml(exMessage).length() + "</SASMessage>".length();
			}
		}

		StringBuffer exBuf = new StringBuffer(l);
		exBuf.append("<?xml version=\"1.0\" ?>").append("<Exceptions>");
		for (nextEx = ex; nextEx != null; nextEx = nextEx.getCause()) {
			exBuf.append("<Exception>");
			String exMessage = nextEx.getMessage();
			if (exMessage != null) {
				exBuf.append("<SASMessage severity=\"Error\">").append(escapeXml(exMessage)).append("</SASMessage>");
			}
			exBuf.append("</Exception>");
		}
		exBuf.append("</Exceptions>");
		String errorXML = exBuf.toString();
		return (errorXML);
	}

	/**
	 * Escapes only <, > and &, and leaves quotes untouched. This is enough for text that is placed
	 * inside elements rather than attributes.
	 */
	private static String escapeXml(String s) {
		StringBuffer b = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<' :
					b.append("&lt;");
					break;
				case '>' :
					b.append("&gt;");
					break;
				case '&' :
					b.append("&amp;");
					break;
				default :
					b.append(c);
			}
		}
		return b.toString();
	}

	/**
	 * Logs an outbound packet. Credentials in login and authentication requests
	 * are masked in a copy of the packet before it is logged.
	 */
	protected void logOutboundPacket(Conversation conversation, OutboundPacket packet) {
		// All masking and logging happens while holding the conversation's monitor, so it is
		// serialized with other code that locks the same conversation.
		synchronized (conversation) {
			if (isLoggable(conversation, finerRecord)) {
				OutboundPacket tempPacket = null;
				// For requests 1 and 20, parameter 1 is replaced in a clone by a masked string.
				// The clone is then re-sized and re-marshalled so the finest-level dump shows
				// masked bytes instead of the packet's own marshalled buffer.
				if (isInternalRequest(conversation, packet, 1) || isInternalRequest(conversation, packet, 20)) {
					tempPacket = (OutboundPacket) packet.clone();
					AnyImpl[] parms = tempPacket.getParameterArray();
					ORBImpl orb = conversation.getORB();
					parms[1] = (AnyImpl) orb.create_any();
					parms[1].insert_string("xxxxxxxx");
					_marshaller.calculatePacketSize(conversation, tempPacket);
					int size = tempPacket.getSize();
					BufferManager bufferManager = conversation.getBufferManager();
					ByteBuffer buf = bufferManager.allocate(size);
					_marshaller.marshalPacket(conversation, tempPacket, buf);
					ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
					tempPacket.setMarshalledPacket(roBuf);
				} else if (isInternalRequest(conversation, packet, 17)) {
					tempPacket = (OutboundPacket) packet.clone();
					AnyImpl[] parms = tempPacket.getParameterArray();
					ORBImpl orb = conversation.getORB();
					parms[0] = (AnyImpl) orb.create_any();
					byte[] blot = _marshaller.stringToBytes(conversation, "xxxxxxxx");
					parms[1].insertIOM(4, blot);
					_marshaller.calculatePacketSize(conversation, tempPacket);
					int size = tempPacket.getSize();
					BufferManager bufferManager = conversation.getBufferManager();
					ByteBuffer buf = bufferManager.allocate(size);
					_marshaller.marshalPacket(conversation, tempPacket, buf);
					ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
					tempPacket.setMarshalledPacket(roBuf);
				} else {
					// Every other packet is logged as it is, including its existing marshalled
					// buffer.
					tempPacket = packet;
				}

				String p = packetToString(conversation, tempPacket);
				int pL = p.length();
				int l = pL + 26;
				StringWriter sw = new StringWriter(l);
				PrintWriter pw = new PrintWriter(sw);
				pw.println("outbound packet");
				pw.println(p);
				pw.flush();
				StringBuffer sb = sw.getBuffer();
				String msg = sb.toString();
				log(conversation, finerRecord, msg, null);

				// FINER and FINEST both map to TRACE, so in practice this dump is written whenever
				// the summary above is.
				if (isLoggable(conversation, finestRecord)) {
					String title = "outbound data";
					ByteBuffer tempBuffer = tempPacket.getMarshalledPacket();
					logData(conversation, tempBuffer, title);
				}
			}
		}
	}

	/**
	 * Logs an inbound packet; at the finest level the raw header, maps and data
	 * are dumped as well, except for security-related packets.
	 */
	protected void logInboundPacket(Conversation conversation, InboundPacket packet) {
		synchronized (conversation) {
			if (isLoggable(conversation, finerRecord)) {
				// The raw dump is logged before the summary. Security replies to 13 and 17 and login
				// requests 1 and 20 keep their headers but not their maps or data.
				if (isLoggable(conversation, finestRecord)) {
					ByteBuffer headerBuf = packet.getHeaderBuf();
					ByteBuffer mapBuf = packet.getMapBuf();
					ByteBuffer dataBuf = packet.getDataBuf();
					String h = packetToBytes(conversation, headerBuf);
					String m = null;
					String d = null;
					// The StringWriter capacity is only an estimate: each section's text plus 20
					// characters for its heading and line breaks.
					int l = h.length() + 20;
					if (mapBuf != null) {
						m = packetToBytes(conversation, mapBuf);
						l += m.length() + 20;
					}
					if (dataBuf != null) {
						d = packetToBytes(conversation, dataBuf);
						l += d.length() + 20;
					}

					StringWriter sw = new StringWriter(l);
					PrintWriter pw = new PrintWriter(sw);
					pw.println("inbound header");
					pw.println(h);
					if (mapBuf != null) {
						pw.println("inbound maps");
						if ((isInternalReply(conversation, packet, 13)) || 
								(isInternalReply(conversation, packet, 17)) || 
								(isInternalRequest(conversation, packet, 1)) || 
								(isInternalRequest(conversation, packet, 20))) {
							pw.println("security-related maps omitted");
						} else {
							pw.println(m);
						}
					}
					if (dataBuf != null) {
						pw.println("inbound data");
						if ((isInternalReply(conversation, packet, 13)) || 
								(isInternalReply(conversation, packet, 17)) || 
								(isInternalRequest(conversation, packet, 1)) || 
								(isInternalRequest(conversation, packet, 20))) {
							pw.println("security-related data omitted");
						} else {
							pw.println(d);
						}
					}
					StringBuffer sb = sw.getBuffer();
					String msg = sb.toString();
					log(conversation, finestRecord, msg, null);
				}

				String p = packetToString(conversation, packet);
				// Logged after the raw dump, so at TRACE level the bytes appear before the summary
				// that decodes them.
				int l = p.length() + 27;
				StringWriter sw = new StringWriter(l);
				PrintWriter pw = new PrintWriter(sw);
				pw.println("inbound packet");
				pw.println(p);
				StringBuffer sb = sw.getBuffer();
				String msg = sb.toString();
				log(conversation, finerRecord, msg, null);
			}
		}
	}

	/**
	 * Returns the 36 characters at indexes 4 to 39. For example, a 45-character ID yields its
	 * characters 4 through 39, while null or IDs shorter than 40 come back unchanged.
	 */
	protected static String reposIDtoIID(String reposID) {

		if (reposID != null && reposID.length() >= 40) {
			String iid = reposID.substring(4, 40);
			return (iid);
		}
		return (reposID);
	}

	/**
	 * Renders the header fields and parameters of a packet as readable text.
	 */
	protected String packetToString(Conversation conversation, Packet packet) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		pw.print("Type:     ");
		int type = packet.getType();
		String typeString = Packet.typeToString(type);
		pw.println(typeString);

		pw.print("ClientId: ");
		int packetID = packet.getClientId();
		pw.println(packetID);

		pw.print("ObjectId: ");
		int objectID = packet.getObjectId();
		pw.println(objectID);

		pw.print("MethodId: ");
		int methodID = packet.getMethodId();
		// The method field is decoded according to packet type: as a method name for type 0, as a
		// modifier pattern for type 6, and as a plain number otherwise.
		if (type == 0) {
			String method = methodIDToString(methodID);
			pw.println(method);
		} else if (type == 6) {
			String modifierList = Packet.Modifier.modifierPatternToString(methodID);
			pw.println(modifierList);
		} else {
			pw.println(methodID);
		}

		pw.print("ReplyId:  ");
		int replyID = packet.getReplyId();
		pw.println(replyID);

		pw.print("UUID:     ");
		String uuid = packet.getUuid();
		pw.print(uuid);

		int mapCount = packet.getMapCount();
		if (mapCount > 0) {
			ByteBuffer mapBuf = null;
			ByteBuffer dataBuf = null;
			if (!packet.isInbound()) {
				OutboundPacket ob = (OutboundPacket) packet;
				ByteBuffer buf = ob.getMarshalledPacket();
				// maps follow the 64-byte header, 4 bytes per parameter
				mapBuf = BufferManager.asReadOnlyBuffer(buf);
				// With 3 parameters, the maps occupy bytes 64 to 76 of the marshalled packet and
				// the data starts at byte 76. Position and limit are set on the views, not on buf.
				mapBuf.position(64);
				int mapEnd = 64 + mapCount * 4;
				mapBuf.limit(mapEnd);

				dataBuf = BufferManager.asReadOnlyBuffer(buf);
				dataBuf.position(mapEnd);
			} else {
				InboundPacket ib = (InboundPacket) packet;
				mapBuf = BufferManager.asReadOnlyBuffer(ib.getMapBuf());
				dataBuf = BufferManager.asReadOnlyBuffer(ib.getDataBuf());
			}

			// Replies to 13 and 17 and received login requests 1 and 20 may carry secrets, so their
			// parameters are never decoded into the log.
			if ((isInternalReply(conversation, packet, 13)) || 
					(isInternalReply(conversation, packet, 17)) || 
					(packet.isInbound() && ((isInternalRequest(conversation, packet, 1)) || 
					(isInternalRequest(conversation, packet, 20))))) {
				pw.println();
				pw.print("security-related parameters omitted");
			} else {
				_marshaller.printParameters(conversation, mapBuf, dataBuf, pw);
			}
		}

		pw.flush();
		StringBuffer sb = sw.getBuffer();
		String s = sb.toString();
		return (s);
	}

	/**
	 * Logs a hex dump of the buffer under the given title at the finest level.
	 */
	protected void logData(Conversation conversation, ByteBuffer data, String title) {
		if (!isLoggable(conversation, finestRecord))
			return;

		// The title, the dump and two line separators make up the message, and the +4 in the
		// capacity allows for them.
		String dump = packetToBytes(conversation, data);
		int dumpL = dump.length() + title.length() + 4;
		StringWriter dumpSW = new StringWriter(dumpL);
		PrintWriter dumpPW = new PrintWriter(dumpSW);
		dumpPW.println(title);
		dumpPW.println(dump);
		dumpPW.flush();
		StringBuffer dumpSB = dumpSW.getBuffer();
		String dumpMSG = dumpSB.toString();
		log(conversation, finestRecord, dumpMSG, null);
	}

	/**
	 * Formats the remaining bytes of the buffer as a hex dump, 16 bytes per line.
	 */
	protected String packetToBytes(Conversation conversation, ByteBuffer packet) {
		ByteBuffer buf = BufferManager.asReadOnlyBuffer(packet);
		int packetSize = buf.remaining();
		StringWriter sw = new StringWriter(packetSize * 4);
		PrintWriter pw = new PrintWriter(sw);

		List recList = new LinkedList();
		// The do-while always takes at least one record. An empty buffer therefore produces a
		// single line with offset 00000000, blank hex columns and an empty text column.
		do {
			final int recSize = Math.min(packetSize, 16);
			byte[] rec = new byte[recSize];
			buf.get(rec);
			recList.add(rec);

			packetSize -= recSize;
		} while (packetSize > 0);

		StringBuffer sb = sw.getBuffer();
		int i = 0;
		Iterator recItr = recList.iterator();
		while (recItr.hasNext()) {
			if (i > 0) {
				pw.println();
			}
			// hexPrint writes straight into the StringWriter's buffer and bypasses pw, so pw is
			// flushed first to keep the text in order.
			pw.flush();
			// Each offset is printed as 8 hex digits. For example, the third line starts with
			// 00000020.
			hexPrint(i * 0x10, 8, sb);
			pw.print(": ");

			byte[] rec = (byte[]) recItr.next();
			String recString = printBuffer(rec);
			pw.print(recString);

			i++;
		}

		pw.flush();
		String s = sb.toString();
		return s;
	}

	private static String printBuffer(byte[] byteArray) {
		final int length = byteArray.length;
		StringBuffer buffer = new StringBuffer(length * 4);
		StringBuffer textLine = new StringBuffer(Math.max(length, 16));
		for (int i = 0; i < length; i++) {
			int b = byteArray[i];
			// Converts the signed byte to the range 0 to 255. For example, -1 becomes 255, which
			// prints as FF with '.' in the text column.
			if (b < 0) {
				b += 256;
			}
			hexPrint(b, 2, buffer);

			// Bytes from 0x20 to 0x7F are shown as characters and all others as '.'. For example,
			// 0x41 shows as A.
			char text = (b >= 0x20 && b <= 0x7F) ? ((char) b) : '.';
			textLine.append(text);
		}
		// A short last record is padded with two spaces per missing byte, so its bracketed text
		// lines up with the full 16-byte lines above it.
		for (int i = length; i < 16; i++) {
			buffer.append("  ");
			textLine.append(" ");
		}
		buffer.append("[").append(textLine).append("]");
		String s = buffer.toString();
		return s;
	}

	/**
	 * Emits the lowest `padding` hex digits, starting with the most significant one. For example,
	 * value 32 with padding 8 gives 00000020, and value 0x1F5 with padding 2 gives F5.
	 */
	private static void hexPrint(int value, int padding, StringBuffer buffer) {
		String hexString = "0123456789ABCDEF";
		for (int i = padding - 1; i >= 0; i--) {
			buffer.append(hexString.charAt((value >> (i * 4)) & 0x0F));
		}
	}

	protected abstract boolean flowSendReqs(Conversation conversation);

	/**
	 * Reads from the conversation's channel until the buffer is full, in chunks
	 * no larger than the configured maximum read size.
	 */
	protected static void readFully(Conversation conversation, ByteBuffer buf) throws IOException {
		SocketChannel channel = conversation.getChannel();
		// The chunk arithmetic below treats bytesRequested as the end position, so it matches
		// buf's limit only when buf starts at position 0.
		int maxReadBuf = _maxReadBuf > 0 ? _maxReadBuf : Integer.MAX_VALUE;
		int bytesRequested = buf.remaining();
		// For example, with a maximum of 100 and 250 bytes requested, reads is 3, and the chunks
		// end at positions 83, 166 and 250. The last chunk's limit equals the full size.
		int reads = bytesRequested / maxReadBuf + (bytesRequested % maxReadBuf > 0 ? 1 : 0);
		for (int i = 0; i < reads; i++) {
			if (reads > 1) {
				int pos = buf.position();
				int bytesToRead = (bytesRequested - pos) / (reads - i);
				int limit = pos + bytesToRead;
				buf.limit(limit);
			}
			do {
				// A return of -1 means end of stream, and a localized IOException is thrown. A
				// read of 0 bytes simply loops again until the chunk is filled.
				if (channel.read(buf) < 0) {
					Locale locale = conversation.getLocale();
					String messageIndex = "Engine.021.ex.txt";
					String message = RB.getStringResource(messageIndex, locale);
					throw new IOException(message);
				}
			} while (buf.remaining() > 0);
		}
		// The caller gets the buffer back at position 0 with its original limit.
		buf.rewind();
	}

	/**
	 * Writes the buffer to the conversation's channel in chunks; returns false
	 * if the channel accepted fewer bytes than requested.
	 */
	protected static boolean writeBuffer(Conversation conversation, ByteBuffer buf) throws IOException {
		SocketChannel channel = conversation.getChannel();
		// The chunk size comes from the same _maxReadBuf setting as readFully, with the same rule
		// that zero means no limit.
		int maxWriteBuf = _maxReadBuf > 0 ? _maxReadBuf : Integer.MAX_VALUE;
		int originalLimit = buf.limit();
		int bytesRequested = buf.remaining();
		int writes = bytesRequested / maxWriteBuf + (bytesRequested % maxWriteBuf > 0 ? 1 : 0);
		for (int i = 0; i < writes; i++) {
			int pos = buf.position();
			// Chunks are measured from the current position to the original limit, so writing
			// works from any start position. For example, 250 bytes with a maximum of 100 are
			// written as 83, 83 and 84.
			int bytesToWrite = (originalLimit - pos) / (writes - i);
			int limit = pos + bytesToWrite;
			buf.limit(limit);
			int bytesWritten = 0;
			try {
				bytesWritten = channel.write(buf);
			} finally {
				// The original limit is restored even if write throws, so the caller always sees
				// the whole unwritten remainder.
				buf.limit(originalLimit);
			}
			// A short write stops early and returns false. The position has then advanced only by
			// the bytes the channel accepted, so the caller can retry from there. An empty buffer
			// makes no writes and returns true.
			if (bytesWritten < bytesToWrite) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Names the method IDs 0 to 20 for type-0 packets. Any other value prints as WHO_KNOWS?.
	 */
	private static String methodIDToString(int methodID) {
		switch (methodID) {
			case 0 :
				return "ERROR";

			case 1 :
				return "USERPASS";

			case 2 :
				return "NEWOBJECT";

			case 3 :
				return "FREEOBJECT";

			case 4 :
				return "CLOSE";

			case 5 :
				return "UUIDFROMOBJECTID";

			case 6 :
				return "ADVISE";

			case 7 :
				return "UNADVISE";

			case 8 :
				return "OBJECTDESTRUCTOR";

			case 9 :
				return "INTERFACEINOBJECT";

			case 10 :
				return "EVENTSFROMOBJECTID";

			case 11 :
				return "DEFAULTINTERFACE";

			case 12 :
				return "SERVERTRANSCODE";

			case 13 :
				return "GENPASSWORD";

			case 14 :
				return "USERSASPEER";

			case 15 :
				return "DOWNLEVEL";

			case 16 :
				return "NEWOBJECTBYNAME";

			case 17 :
				return "AUTHENTICATE";

			case 18 :
				return "REDIRECTED";

			case 19 :
				return "RECONOBJECT";

			case 20 :
				return "USERPASS2";

		}
		return "WHO_KNOWS?";
	}

	protected static String encrLevelToString(byte encrLevel) {
		switch (encrLevel) {
			case 0 :
				return "PE_ENCR_NONE";
			case 1 :
				return "PE_ENCR_AUTH";
			case 2 :
				return "PE_ENCR_ALL";
		}
		return "UNKNOWN";
	}

	protected static String redirStatusToString(Conversation conversation) {
		boolean redirected = conversation.isRedirected();
		return redirected ? "PE_BEEN_REDIRECTED" : "PE_REDIRECT_ME";
	}

	protected static String xcodePrefToString(Conversation conversation) {
		byte xcodePref = conversation.getTranscodingPreference();
		// Only 0 maps to PE_USER; every other preference value prints as PE_SERVER.
		return xcodePref == 0 ? "PE_USER" : "PE_SERVER";
	}

	protected static String reqsStatusToString(byte reqsStatus) {
		String st = null;
		switch (reqsStatus) {
			case 0 :
				st = "PE_REQS_OK";
				break;
			case 1 :
				st = "PE_REQS_FAILED";
				break;
			case 2 :
				st = "PE_REQS_LEVEL";
				break;
			case 3 :
				st = "PE_REQS_REQS";
				break;
			case 4 :
				st = "PE_REQS_REDIRECT";
				break;
			case 5 :
				st = "PE_REQS_VERSION";
				break;
			case 6 :
				st = "PE_REQS_REDIRECT_2";
				break;
			case 7 :
				st = "PE_REQS_LBFAILURE";
				break;
			case 8 :
				st = "PE_REQS_TIMEOUT";
				break;
			case 9 :
				st = "PE_REQS_VERSION_2";
				break;
			case 10 :
				st = "PE_REQS_REQS_2";
				break;
			case 11 :
				st = "PE_REQS_ERROR_PKT";
				break;
			default :
				st = "UNKNOWN";
		}
		return st;
	}

	/**
	 * Only the level matters here, and conversation is not used.
	 */
	protected boolean isLoggable(Conversation conversation, LogRecord record) {
		org.apache.log4j.Level level = logRecordToLevel(record);
		boolean result = _logger.isEnabledFor(level);
		return result;
	}

	protected void log(Conversation conversation, LogRecord levelRec, String msg, Throwable thrown) {
		final org.apache.log4j.Level level = logRecordToLevel(levelRec);

		// The check comes before the external ID is read and concatenated, so disabled levels cost
		// no string building.
		if (!_logger.isEnabledFor(level))
			return;

		String externalID = conversation.getExternalID();
		// The external ID is joined directly to the message with no separator.
		String m = externalID + msg;

		if (thrown != null) {
			_logger.log(level, m, thrown);
		} else {
			_logger.log(level, m);
		}
	}

	protected static org.apache.log4j.Level logRecordToLevel(LogRecord levelRec) {
		org.apache.log4j.Level level = null;

		// FINEST and FINER both become TRACE and SEVERE becomes FATAL. Any record other than the
		// five static tokens throws INTERNAL.
		if ((finestRecord.equals(levelRec)) || (finerRecord.equals(levelRec))) {
			level = org.apache.log4j.Level.TRACE;
		} else if (fineRecord.equals(levelRec)) {
			level = org.apache.log4j.Level.DEBUG;
		} else if (warningRecord.equals(levelRec)) {
			level = org.apache.log4j.Level.WARN;
		} else if (severeRecord.equals(levelRec)) {
			level = org.apache.log4j.Level.FATAL;
		} else {
			throw new INTERNAL("Unsupported log level.");
		}

		return level;
	}

	/**
	 * Trace output goes to a separate logger, named after Engine with the suffix ".writes", so it
	 * can be enabled without turning on TRACE for Engine's own logger.
	 */
	private static void traceWrites(Conversation conversation, String msg) {
		String id = conversation.getExternalID();
		_writeLogger.trace(id + msg);
	}

}
