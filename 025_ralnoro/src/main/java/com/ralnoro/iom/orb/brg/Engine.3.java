package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.text.Message;
import java.io.IOException;
import java.io.StringReader;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public abstract class Engine {

	protected static final LogRecord severeRecord = new LogRecord(Level.SEVERE, null);
	protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);

	private Marshaller _marshaller = createMarshaller();

	/**
	 * 
	 * Sends a terminate request followed by an EOF to the host server.
	 * 
	 * @param conversation the Conversation to which the request will be added
	 */
	protected void term(Conversation conversation,boolean waitForCompletion)
	{
		OutboundPacket packet = new OutboundPacket();
		packet.setType((byte) 0);
		packet.setMethodId(4);
		setOutboundCorrelator(conversation, packet);
		try {
			sendPacket(conversation, packet);
			sendEOF(conversation);
		} catch (COMM_FAILURE ex) {
			// failures here are ignored
		}
	}

	
	/**
	 * 
	 * Wait for a reply packet associated with a request packet. 
	 * 
	 * Replies from the host server may be in any order, while the requests
	 * are sent in the order that the Statements/methods are executed in a
	 * thread.
	 * 
	 * We look for the reply with a matching reply id in several places:
	 * <ul>
	 * <li>The conversation reply list. If it's here, just return it.
	 * <li>The request object. If it's here, return it.
	 * <li>Wait until something happens with the request and then recheck
	 * the two lists.
	 * </ul>
	 * Incoming replies are placed either on the conversation reply list
	 * or on the corresponding request object's reply slot.
	 * 
	 * @param conversation a Conversation (IOM connection)
	 * @param request an OutboundPacket representing the request
	 * @return the InboundPacket with the corresponding reply
	 */
	protected InboundPacket waitForReply(Conversation conversation, OutboundPacket request) {
		InboundPacket reply = null;
		List replyList = conversation.getReplyList();
		int replyID = request.getReplyId();
		// Holding the reply-list lock while checking for a stored reply and then enlisting the
		// request closes the gap in which handleSelection could hand a read to nobody or a reply
		// could be filed after the check.
		synchronized (replyList) {
			reply = (InboundPacket) matchReply(replyList, replyID);
			// No matching reply is stored yet; fail now if the connection already broke, otherwise
			// queue this request so the reader can notify it.
			if (reply == null) {
				IOException fatalException = conversation.getFatalException();
				if (fatalException != null) {
					Locale locale = conversation.getLocale();
					String messageIndex = "Engine.008.ex.txt"; //$NON-NLS-1$
					String message = RB.getStringResource(messageIndex, locale);
					COMM_FAILURE comm_failure = new COMM_FAILURE(message);
					comm_failure.initCause(fatalException);
					throw comm_failure;
				} else {
					List requestList = conversation.getRequestList();
					requestList.add(request);
				}
			}
		}
		// Each pass either finds a reply placed on the request, or takes one read grant and reads
		// from the channel itself with listen, then checks again.
		while (reply == null) {
			synchronized (request) {
				while (true) {
					// A read grant from handleSelection means this thread must do the read;
					// consuming exactly one grant keeps several waiting threads from all reading
					// the channel.
					if (request.getReadCount() > 0) {
						request.removeRead();
						break;
					}
					reply = request.getReply();
					if (reply != null) {
						break;
					}
					// cough sets the fatal exception and notifies every waiting request, so a
					// broken connection wakes this loop and ends in COMM_FAILURE instead of
					// waiting forever.
					IOException fatalException = conversation.getFatalException();
					if (fatalException != null) {
						Locale locale = conversation.getLocale();
						String messageIndex = "Engine.008.ex.txt"; //$NON-NLS-1$
						String message = RB.getStringResource(messageIndex, locale);
						COMM_FAILURE comm_failure = new COMM_FAILURE(message);
						comm_failure.initCause(fatalException);
						throw comm_failure;
					}
					try {
						// wait releases the request lock; handleSelection and cough take the same
						// lock before calling notifyAll.
						request.wait();
					} catch (InterruptedException ie) {
						Locale locale = conversation.getLocale();
						String messageIndex = "Engine.008.ex.txt"; //$NON-NLS-1$
						String message = RB.getStringResource(messageIndex, locale);
						UNKNOWN unknown = new UNKNOWN(message);
						unknown.initCause(ie);
						throw unknown;
					}
				}
			}
			if (reply == null) {
				listen(conversation);
			}
		}
		// Error replies are turned into exceptions only after matching, so the waiter that owns
		// the reply ID gets the exception.
		checkForErrorPacket(conversation, reply);
		return reply;
	}

	
	/**
	 * 
	 * Find the packet that matches a specified reply ID.
	 * 
	 * @param packetList a list of packets to search 
	 * @param replyID the ID to be matched
	 * @return if a match is found, return the matching packet; otherwise null
	 */
	protected static Packet matchReply(List packetList, int replyID) {
		// Only the first packet with the ID is returned, and it is removed from the list, so a
		// reply can be claimed only once.
		Iterator packetItr = packetList.iterator();
		while (packetItr.hasNext()) {
			Packet packet = (Packet) packetItr.next();
			int rid = packet.getReplyId();
			if (rid == replyID) {
				packetItr.remove();
				return packet;
			}
		}
		return null;
	}

	/**
	 * 
	 * Checks a reply packet to see whether it contains an error. If so, generates
	 * an appropriate exception and throws it.
	 * 
	 * A packet without errors can be returned to the caller. This method knows
	 * about the structure of a reply with an error.
	 * 
	 * @param conversation represents the connection to the IOM server
	 * @param packet an InboundPacket to be checked
	 * @throws SystemException if the packet is an error reply
	 */
	protected void checkForErrorPacket(Conversation conversation, InboundPacket packet) {
		int packetType = packet.getType();
		long methodId  = packet.getMethodId();
		// Type 0 with method ID 0 marks an error reply; other packets pass through unchanged.
		if (packetType == 0 && methodId == 0) {
			int errorStatus = _marshaller.unmarshalRC(conversation, packet);
			ByteBuffer mapBuf = packet.getMapBuf();
			ByteBuffer dataBuf = packet.getDataBuf();
			// The parameters must be unmarshalled in this order because each call advances the map
			// and data buffers; the second and fourth values are read only to keep the position
			// right.
			String errorXML = (String) _marshaller.unmarshalParameter(conversation, 18, mapBuf, dataBuf);
			_marshaller.unmarshalParameter(conversation, 9, mapBuf, dataBuf);
			String errorUUID = (String) _marshaller.unmarshalParameter(conversation, 18, mapBuf, dataBuf);
			_marshaller.unmarshalParameter(conversation, 18, mapBuf, dataBuf);
			SystemException error = parseErrorXML(conversation,
					errorStatus, errorXML, errorUUID);
			throw error;
		}
	}

	
	/**
	 * 
	 * Test a reply packet to see whether it is an event ("modifier") packet
	 * and, if so, pass it to the handleModifier() method.
	 * 
	 * @param packet the InboundPacket to be tested
	 * @return null if not a modifier packet, otherwise the list from handleModifier()
	 */
	protected List checkForModifierPacket(Conversation conversation, InboundPacket packet) {
		List modifierLst = null;
		int packetType = packet.getType();
		if (packetType == 6) {
			modifierLst = handleModifier(conversation, packet);
		}
		return modifierLst;
	}

	
	/**
	 * 
	 * Parses the error XML into an appropriate exception tree.
	 * 
	 * @param conversation represents the connection to the IOM server
	 * @param errorStatus the numeric status code returned by the IOM server
	 * @param errorXML the XML (as a String) returned by the IOM server
	 * @param errorUUID the UUID code returned by the IOM server
	 * @return the exception matching the status code
	 */
	@SuppressWarnings("null")
	protected static SystemException parseErrorXML(
		Conversation conversation, 
		int errorStatus,
		String errorXML,
		String errorUUID)
	{
		SystemException error;
		Document errorDoc = null;
		DocumentBuilder errorDocBuilder = createDocBuilder(conversation);
		String errorMessage = null;
		Throwable cause = null;
		// A null or blank XML leaves errorMessage null, and the exception is then built with a
		// null message.
		if (errorXML != null && errorXML.trim().length() > 0) {
			try {
				StringReader errorReader = new StringReader(errorXML);
				InputSource errorSource = new InputSource(errorReader);
				errorDoc = errorDocBuilder.parse(errorSource);
			} catch (SAXParseException spe) {
				errorMessage = errorXML;
			} catch (Exception e) {
				Locale locale = conversation.getLocale();
				String messageIndex = "Engine.009.ex.txt"; //$NON-NLS-1$
				String message = RB.getStringResource(messageIndex, locale);
				INTERNAL internal = new INTERNAL(message);
				internal.initCause(e);
				throw internal;
			}
			if (errorDoc != null) {
				Node exceptionElement;
				Node errorRoot = errorDoc.getDocumentElement();
				NodeList exceptionElementList = errorRoot.getChildNodes();
				int exceptionElementCount = exceptionElementList.getLength();
				// Chain the trailing exception elements as causes; the first one is the main message.
				for (int i=exceptionElementCount-1; i>0; i--) {
					exceptionElement = exceptionElementList.item(i);
					errorMessage = extractMessage(exceptionElement);
					Throwable tempError = new GenericError(errorMessage);
					if (cause != null) {
						tempError.initCause(cause);
					}
					cause = tempError;
				}
				exceptionElement = null;
				if (exceptionElementCount > 0) {
					exceptionElement = exceptionElementList.item(0);
				}
				// With no child elements, exceptionElement stays null and extractMessage returns
				// an empty string.
				errorMessage = extractMessage(exceptionElement);
			}
		}
		error = null;
		// Negative statuses become UnexpectedUserException and keep the status and UUID; the
		// switch maps only non-negative codes to CORBA system exceptions.
		if (errorStatus < 0) {
			error = new UnexpectedUserException(errorMessage,errorStatus,errorUUID);
		} else {
			switch (errorStatus) {
				// Only this case supplies a resource message when the XML gave none.
				case 2 : {
					if(errorMessage == null) {
						String messageIndex = "Engine.049.ex.txt"; // $NON-NLS-1$
						errorMessage = RB.getStringResource(messageIndex);
					}
					error = new NO_MEMORY(errorMessage);
					break;
				}
				case 3 : {
					error = new NO_IMPLEMENT(errorMessage);
					break;
				}
				case 4 : {
					error = new BAD_OPERATION(errorMessage);
					break;
				}
				case 5 : {
					error = new BAD_PARAM(errorMessage);
					break;
				}
				case 6 : {
					error = new NO_PERMISSION(errorMessage);
					break;
				}
				case 8 : {
					error = new OBJECT_NOT_EXIST(errorMessage);
					break;
				}
				case 9 : {
					error = new NO_PERMISSION(errorMessage, 
							3, CompletionStatus.COMPLETED_NO);
					break;
				}
				case 10 : {
					error = new NO_PERMISSION(errorMessage,
							4, CompletionStatus.COMPLETED_NO);
					break;
				}
				case 12 : {
					error = new DATA_CONVERSION(errorMessage);
					break;
				}
				case 14 : {
					error = new BAD_PARAM(errorMessage,
							2, CompletionStatus.COMPLETED_NO);
					break;
				}
				case 15 : {
					error = new COMM_FAILURE(errorMessage,
							7, CompletionStatus.COMPLETED_NO);
					break;
				}
				case 17 : {
					error = new UNKNOWN(errorMessage,
							2, CompletionStatus.COMPLETED_NO);
					break;
				}
				// Codes with no case, such as 1, 7, 11, 13 and 16, fall back to UNKNOWN.
				default : {
					error = new UNKNOWN(errorMessage);
					break;
				}
			}
		}
		if (cause != null) {
			error.initCause(cause);
		}
		return error;
	}

	/**
	 * Expects an exception element whose first child is a message element holding a text node; any
	 * missing level gives an empty string, never null.
	 */
	protected static String extractMessage(Node exceptionElement) {
		String blank = ""; //$NON-NLS-1$
		if (exceptionElement == null) {
			return blank;
		}
		Node messageElement = exceptionElement.getFirstChild();
		if (messageElement == null) {
			return blank;
		}
		Node textElement = messageElement.getFirstChild();
		if (textElement == null) {
			return blank;
		}
		return textElement.getNodeValue();
	}

	protected void handleSelection(Conversation conversation, SelectionHubKey hubKey) {
		// OP_WRITE stays set until speak drains every queued packet, so a partial write resumes on
		// the next writable selection.
		if (hubKey.isWritable()) {
			boolean done = speak(conversation);
			if (done) {
				int interest = hubKey.interestOps();
				interest &= ~SelectionKey.OP_WRITE;
				hubKey.interestOps(interest);
			}
		}
		if (hubKey.isReadable()) {
			/*
			 * Stop selecting this key, then hand the read either to the first
			 * waiting request or to a daemon run for the conversation.
			 */
			hubKey.cancel();
			List replyList = conversation.getReplyList();
			List requestList = conversation.getRequestList();
			synchronized (replyList) {
				// With no waiting request, a daemon reads the conversation; if it cannot be
				// scheduled, the read runs on this thread.
				if (requestList.isEmpty()) {
					try {
						hubKey.executeDaemon(conversation);
					} catch (WorkException we) {
						conversation.run();
					}
				} else {
					// Only the oldest waiting request is woken, and it reads through listen on
					// behalf of all waiters.
					OutboundPacket request = (OutboundPacket) requestList.get(0);
					synchronized (request) {
						request.addRead();
						request.notifyAll();
					}
				}
			}
		}
	}


	protected void handleException(Conversation conversation, SelectionHubKey hubKey, IOException ioe) {
		conversation.setFatalException(ioe);
		cough(conversation, ioe);
		abortConversation(conversation);
	}

	
	/**
	 * Packets are written in queue order. A partial write stops the loop and keeps that packet at
	 * the head so byte order on the stream is kept. A null buffer marks EOF and shuts down output.
	 */
	protected boolean speak(Conversation conversation) {
		List packetList = conversation.getPacketList();
		synchronized (packetList) {
			Iterator packetItr = packetList.iterator();
			while (packetItr.hasNext()) {
				OutboundPacket packet = (OutboundPacket) packetItr.next();
				synchronized (packet) {
					ByteBuffer outputBuffer = packet.getOutputBuffer();
					try {
						SocketChannel channel = conversation.getChannel();
						if (outputBuffer != null) {
							channel.write(outputBuffer);
							if (outputBuffer.remaining() > 0) {
								return false;
							}
						} else {
							Socket socket = channel.socket();
							socket.shutdownOutput();
						}
						packet.setSent(true);
					} catch (IOException ioe) {
						packet.setFatalException(ioe);
					}
					packetItr.remove();
					packet.notifyAll();
				}
			}
		}
		return true;
	}

	
	/*
	 * Reads packets in blocking mode until no modifier list is pending,
	 * then re-registers the channel with the selection hub.
	 */
	protected void listen(Conversation conversation) {
		try {
			IOException fatalException = conversation.getFatalException();
			if (fatalException != null) {
				throw fatalException;
			}
			SocketChannel channel = conversation.getChannel();
			// Blocking mode lets recvPacket read a whole packet. The non-null modifier list from
			// dispatch is passed into the next read and keeps the loop reading.
			channel.configureBlocking(true);
			List modifierLst = null;
			do {
				InboundPacket packet = recvPacket(conversation, modifierLst);
				logInboundPacket(conversation, packet);
				modifierLst = dispatch(conversation, packet);
			} while (modifierLst != null);
			// Non-blocking mode must be restored before the channel is registered again with the
			// selection hub.
			channel.configureBlocking(false);
			SelectionHubActivation act = conversation.getHubActivation();
			act.register();
		} catch (IOException ioe) {
			cough(conversation, ioe);
			abortConversation(conversation);
			SelectionHubActivation act = conversation.getHubActivation();
			act.deactivate();
		} catch (RuntimeException re) {
			// Runtime errors are logged, wrapped as IOException and fed into the same abort path,
			// so waiters still wake with a fatal exception.
			if (isLoggable(conversation, severeRecord)) {
				String msg = "IOM Bridge for Java encountered an internal error"; //$NON-NLS-1$
				log(conversation, severeRecord, msg, re);
			}
			Locale locale = conversation.getLocale();
			String messageIndex = "Engine.047.ex.txt"; //$NON-NLS-1$
			String message = RB.getStringResource(messageIndex, locale);
			IOException art = new IOException(message);
			art.initCause(re);
			cough(conversation, art);
			abortConversation(conversation);
			SelectionHubActivation act = conversation.getHubActivation();
			act.deactivate();
		}
	}

	
	/*
	 * Coughs up a pending transmission's insides.
	 * 
	 * This method propagates an IOException that has occurred asychronously.
	 */
	protected void cough(Conversation conversation, IOException ioe) {
		List packetList = conversation.getPacketList();
		synchronized (packetList) {
			Iterator packetItr = packetList.iterator();
			while (packetItr.hasNext()) {
				OutboundPacket packet = (OutboundPacket) packetItr.next();
				synchronized (packet) {
					packet.setFatalException(ioe);
					packet.notifyAll();
				}
			}
			packetList.clear();
		}
		List replyList = conversation.getReplyList();
		List requestList = conversation.getRequestList();
		synchronized (replyList) {
			conversation.setFatalException(ioe);
			Iterator requestItr = requestList.iterator();
			while (requestItr.hasNext()) {
				OutboundPacket request = (OutboundPacket) requestItr.next();
				synchronized (request) {
					request.setFatalException(ioe);
					request.notifyAll();
				}
			}
			requestList.clear();
		}
	}


	protected void setEncoding(Conversation conversation, String encoding) {
		// Nothing to do when the encoding is unchanged
		String oldEncoding = conversation.getEncoding();
		if (!encoding.equals(oldEncoding)) {
			final String fEncoding = encoding;
			PrivilegedAction action = new PrivilegedAction() {
				public Object run() {
					Charset charset = Charset.forName(fEncoding);
					return charset;
				}
			};
			// The charset lookup runs privileged. An unknown or unsupported name throws before the
			// conversation's encoding is changed.
			Charset charset = (Charset) AccessController.doPrivileged(action);
			conversation.setEncoding(encoding);
			CharsetEncoder encoder = charset.newEncoder();
			// REPLACE makes bad or unmappable characters become replacement characters instead of
			// throwing during marshalling.
			encoder.onMalformedInput(CodingErrorAction.REPLACE);
			encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
			conversation.setEncoder(encoder);
			CharsetDecoder decoder = charset.newDecoder();
			decoder.onMalformedInput(CodingErrorAction.REPLACE);
			decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
			conversation.setDecoder(decoder);
		}
	}

	
	protected void processCommon(Conversation conversation) {

		// Set the preferred protocol version.
		Byte _pvMajor = (Byte) conversation.getOption("major"); //$NON-NLS-1$
		byte pvMajor = (_pvMajor != null) ? _pvMajor.byteValue() : -1;
		Byte _pvMinor = (Byte) conversation.getOption("minor"); //$NON-NLS-1$
		byte pvMinor = (_pvMinor != null) ? _pvMinor.byteValue() : -1;
		// A minor version requires a major; a major alone is allowed. A value of -1 means the
		// option is not set.
		if (pvMajor < 0) {
			if (pvMinor >= 0) {
				throw new IllegalArgumentException("protocolVersionMajor: null"); //$NON-NLS-1$
			}
		} else {
			ProtocolVersion protocolVersion = pvMinor < 0 ?
								ProtocolVersion.fromInt(pvMajor) :
								ProtocolVersion.fromInt(pvMajor, pvMinor);
			conversation.setProtocolVersion(protocolVersion);
		}

		// Set the locale.
		Locale locale = (Locale) conversation.getOption("locale"); //$NON-NLS-1$
		if (locale == null) {
			locale = Locale.getDefault();
		}
		setLocale(conversation, locale); // watch for -D debug

		// Set the content selector for encryption. This is always required.
		conversation.setEncryptionPolicy("required"); //$NON-NLS-1$
		// The encryptioncontent option takes precedence over encrlvl. Neither set gives level 1,
		// and an unknown value throws BAD_PARAM.
		String cryptoContent = (String) conversation.getOption("encryptioncontent"); //$NON-NLS-1$
		if (cryptoContent == null) {
			cryptoContent = (String) conversation.getOption("encrlvl"); //$NON-NLS-1$
		}
		if ("everything".equals(cryptoContent) || "all".equals(cryptoContent)) { //$NON-NLS-1$
			conversation.setEncryptionLevel((byte) 2); // everything
		} else if (cryptoContent == null
				|| "credentials".equals(cryptoContent) || "authentication".equals(cryptoContent)) { //$NON-NLS-1$
			conversation.setEncryptionLevel((byte) 1); // authentication
		} else {
			String messageIndex = "Engine.010.ex.fmt"; //$NON-NLS-1$
			String messagePattern = RB.getStringResource(messageIndex, locale);
			String message = Message.format(messagePattern, cryptoContent);
			BAD_PARAM bad_param = new BAD_PARAM(message);
			throw bad_param;
		}

		// Set the crypto algorithm.
		// If none is given, SASPROPRIETARY is used.
		String cryptoAlgorithms =
			(String) conversation.getOption("encryptionalgorithms"); //$NON-NLS-1$
		if (cryptoAlgorithms == null) {
			cryptoAlgorithms =
				(String) conversation.getOption("encr"); //$NON-NLS-1$
		}
		if (cryptoAlgorithms != null) {
			cryptoAlgorithms = cryptoAlgorithms.trim().toUpperCase(Locale.US);
			// Splits on commas with surrounding whitespace; runs of commas count as one delimiter.
			// For example " aes , ,rc4" becomes ["AES", "RC4"].
			Pattern delim = Pattern.compile("([\\s]*,[\\s]*)+"); //$NON-NLS-1$
			String[] algArray = delim.split(cryptoAlgorithms);
			conversation.setAlgArray(algArray);
		} else {
			String[] algArray = { "SASPROPRIETARY" }; //$NON-NLS-1$
			conversation.setAlgArray(algArray);
			// Marks that the algorithm list is a default and was not requested by the caller.
			conversation.setArtificialAlg(true);
		}

	}

	protected void setLocale(Conversation conversation, Locale locale) {
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				String localeKey = "com.ralnoro.iom.orb.brg.locale"; //$NON-NLS-1
				// A set system property overrides the locale passed in, and the override is logged
				// at FINE.
				String localeS = System.getProperty(localeKey);
				if (localeS != null) {
					Locale debugLocale = SASURI.parseLocaleName(localeS);
					String msg = new StringBuffer().append("-D").append( //$NON-NLS-1
							localeKey).append("=").append(localeS).toString(); //$NON-NLS1
					log(conversation, fineRecord, msg, null);
					return debugLocale;
				} else {
					return locale;
				}
			}
		};
		Locale myLocale = (Locale) AccessController.doPrivileged(action);
		conversation.setLocale(myLocale);
	}

	protected Handler configureLogHandler(int debugLevel, String fileName) {
		Level level = null;
		// Level 1 maps to FINE, 2 to FINER, and every other value, including 0 and negatives, to
		// FINEST.
		switch (debugLevel) {
			case 1 : {
				level = Level.FINE;
				break;
			}
			case 2 : {
				level = Level.FINER;
				break;
			}
			default : {
				level = Level.FINEST;
				break;
			}
		}
		Handler handler = null;
		if (fileName != null) {
			try {
				FileHandler fileHandler = new FileHandler(fileName);
				handler = fileHandler;
			} catch (IOException ioe) {
				BAD_PARAM bad_param = new BAD_PARAM();
				bad_param.initCause(ioe);
				throw bad_param;
			}
		} else {
			handler = new ConsoleHandler();
		}
		handler.setLevel(level);
		return handler;
	}

	protected String getDefaultSVID() {
		SASVersionID sasVersionID = SASVersionID.create();
		String svid = sasVersionID.toString();
		return svid;
	}

	/**
	 * Sets the initial encoding of the conversation, which also sets
	 * its encoder and decoder.
	 * 
	 * @param conversation represents the connection to the IOM server
	 */
	protected void initEncoding(Conversation conversation) {
		// All Conversation objects start with the UTF8 encoding.
		setEncoding(conversation, "UTF8");
	}

	protected void configureChannel(Conversation conversation) {
		try {
			SocketChannel channel = conversation.getChannel();
			Socket socket = channel.socket();
			// Turns off Nagle so small request packets go out without delay.
			socket.setTcpNoDelay(true);
		} catch (IOException ioe) {
			COMM_FAILURE comm_failure = new COMM_FAILURE();
			comm_failure.initCause(ioe);
			throw comm_failure;
		}
	}

	protected void initCommon(Conversation conversation) {
		// The encoding must be set first because encoder and decoder come from it; the algorithm
		// index starts at the first entry of the list.
		initEncoding(conversation);
		conversation.setAlgArrayIndex(0);
		conversation.setEngine(this);
	}

}
