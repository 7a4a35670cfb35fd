/*
 * Implements protocol version 01.00 of the bridge connection setup on top of Engine. On the client
 * side it picks a transcoding preference, sends the requirements packet with an optional cipher
 * name, sends user name and password, and settles the character encoding, falling back to
 * server-side transcoding when the server's encoding cannot be used here. On the server side it
 * reads the login, answers with an encoding name and then checks the login. Each flow method moves
 * the conversation on by setting a flow state and returns false, except flowSendReqs, whose result
 * comes from handleStatus.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

public final
class Engine0100
extends Engine {

	/**
	 * Byte values written into the requirements packet by flowSendReqs.
	 */
	private static final byte PE_ROW_MAJOR	= 0x00;
	private static final byte PE_NO_CAP	= 0x00;
	private static final byte PE_APPL_JDK1_1 = 0x06;
	private static final byte PE_PLAT_JAVA	= 0x09;
	private static final byte PE_REDIRECT_ME = 0x01;
	private static final byte PE_BEEN_REDIRECTED = 0x02;

	protected
	Engine0100() {
		super();
	}

	/**
	 * Copied unchanged into every requirements packet right after the leading byte; its 24 bytes
	 * are counted in the packet length.
	 */
	private static final byte[] requirementsVector = {
	/*0-1*/		0x18, PE_ROW_MAJOR,
	/*2-3*/		0x10, 0x10,
	/*4-5*/		0x20, 0x20,
	/*6-7*/		PE_NO_CAP, 0x30,
	/*8-9*/		PE_NO_CAP, PE_NO_CAP,
	/*10-11*/	0x02, (byte)0x80,
	/*12-13*/	0x01, PE_NO_CAP,
	/*14-15*/	PE_NO_CAP, PE_NO_CAP,
	/*16-17*/	PE_NO_CAP, PE_NO_CAP,
	/*18-19*/	PE_NO_CAP, PE_NO_CAP,
	/*20-21*/	PE_NO_CAP, PE_NO_CAP,
	/*22-23*/	0x03, PE_NO_CAP
	};

	/**
	 * Class ID for which newObject adds the server host and port to its error.
	 */
	private static final String CLSID_SASOMI_2_0 =
		"0217e202-b560-11db-ad91-001083ff6836";

	protected Marshaller
	createMarshaller() {
		return new Marshaller0100();
	}

	protected void
	initEncoding(Conversation conversation) {
		// Encoding in use before the login reply names the server's encoding.
		setEncoding(conversation, "ISO8859_1");
	}

	protected boolean
	flowInitClient(Conversation conversation) {
		super.flowInitClient(conversation);

		SASURI uri = conversation.getURI();
		String xcodePref = uri.getTranscodingPreference();
		// Preference 1 is chosen for any URI preference other than "client"; a missing preference
		// or "client" gives 0, e.g. "server" gives 1.
		if (xcodePref != null && ! "client".equals(xcodePref)) {
			conversation.setTranscodingPreference((byte)1);
		}
		else {
			conversation.setTranscodingPreference((byte)0);
		}

		conversation.setSASDateTime(true);

		return false;
	}

	protected boolean
	flowSendReqs(Conversation conversation) {
		// One leading byte plus the vector plus eight trailing bytes: 1 + 24 + 8 = 33. With a
		// cipher whose name encodes to 6 bytes, 1 + 6 more makes 40.
		int len = requirementsVector.length + 9;
		Crypto crypto = null;
		String algStr = null;
		ByteBuffer algBuf = null;
		byte algLen = 0;

		byte encryptionLevel = conversation.getEncryptionLevel();
		if (encryptionLevel != 0) {
			crypto = getCrypto(conversation);
			if (crypto != null) {
				algStr = crypto.getName();
				algBuf = getMarshaller().stringToBuffer(conversation, algStr);
				algLen = (byte)algBuf.remaining();
				len += (1 + algLen);
			}
			else {
				encryptionLevel = conversation.getEncryptionLevel();
				if (encryptionLevel != 0) {
					++len;
				}
			}
		}

		BufferManager bufferManager = conversation.getBufferManager();
		ByteBuffer reqs = bufferManager.allocate(len);
		reqs.put((byte)105);
		reqs.put(requirementsVector);
		reqs.put(PE_NO_CAP);
		reqs.put(PE_NO_CAP);
		byte transcodingPreference = conversation.getTranscodingPreference();
		reqs.put(transcodingPreference);
		reqs.put(PE_APPL_JDK1_1);
		reqs.put(PE_PLAT_JAVA);
		reqs.put(PE_NO_CAP);
		// A conversation already redirected tells the server so instead of asking to be
		// redirected.
		byte redirectMe = (conversation.isRedirected())
				? PE_BEEN_REDIRECTED : PE_REDIRECT_ME;
		reqs.put(redirectMe);
		reqs.put(encryptionLevel);
		if (encryptionLevel != 0) {
			reqs.put(algLen);
			if (algBuf != null) {
				reqs.put(algBuf);
			}
		}
		// Flip makes the written bytes readable from position 0 before sendReqs consumes them.
		reqs.flip();

		byte status = sendReqs(conversation, reqs);

		boolean done = handleStatus(conversation, status);

		return done;
	}

	protected boolean
	flowSendUserPass(Conversation conversation) {
		String userName = conversation.getUserName();
		String password = conversation.getPassword();

		ORBImpl orb = conversation.getORB();
		AnyImpl userNameAny = (AnyImpl)orb.create_any();
		// User name and password go as two Anys in this order, in a type 0 packet with method ID
		// 1.
		userNameAny.insertIOM(18, userName);
		AnyImpl passwordAny = (AnyImpl)orb.create_any();
		passwordAny.insertIOM(18, password);
		AnyImpl[] parmArray = new AnyImpl[]{ userNameAny, passwordAny };

		OutboundPacket packet = new OutboundPacket();
		packet.setParameterArray(parmArray);
		packet.setType(0);
		packet.setMethodId(1);

		sendPacket(conversation, packet);

		InboundPacket reply = readPacket(conversation);
		Marshaller marshaller = getMarshaller();
		marshaller.unmarshalRC(conversation, reply);
		ByteBuffer mapBuf = reply.getMapBuf();
		ByteBuffer dataBuf = reply.getDataBuf();

		// At encryption level 1 the cipher is closed once the login reply is read.
		if (conversation.getEncryptionLevel() == 1) {
			closeCipher(conversation);
		}

		int conversationID = reply.getClientId();
		conversation.setConversationID(conversationID);

		String encoding = null;

		encoding = marshaller.unmarshalWZXOctet1dArrayNTToString(conversation, mapBuf, dataBuf);
		if (isLoggable(conversation, fineRecord)) {
			log(conversation, fineRecord,
				new StringBuffer()
				.append("received encoding: ")
				.append(encoding)
				.toString(),
				null);
		}

		// Cp1047 or an encoding this JVM lacks cannot be used here. It fails with INITIALIZE only
		// when the URI asked for client transcoding and the preference is still 0; otherwise
		// server transcoding is chosen and the flow moves to state 100.
		if (encoding.equals("Cp1047") || !Charset.isSupported(encoding)) {
			byte xcodePref = conversation.getTranscodingPreference();
			if (xcodePref == 0
					&& "client".equals(conversation.getURI().getTranscodingPreference())) {
				Locale locale = conversation.getLocale();
				String messageIndex = "Engine.005.ex.txt";
				String message = RB.getStringResource(messageIndex, locale);
				INITIALIZE initialize = new INITIALIZE(message);
				UnsupportedEncodingException uee =
					new UnsupportedEncodingException(encoding);
				initialize.initCause(uee);
				throw initialize;
			}
			else {
				// fall back to server-side transcoding
				conversation.setTranscodingPreference((byte)1);

				conversation.setFlowState(100);
			}
		}
		else {
			setEncoding(conversation, encoding);

			conversation.setFlowState(70);
		}

		return false;
	}

	protected boolean
	flowSendXcode(Conversation conversation) {
		// Sends a type 0 request with method ID 12 and no parameters; the reply carries the
		// encoding name.
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(12);

		sendPacket(conversation, request);

		InboundPacket reply = readPacket(conversation);
		getMarshaller().unmarshalRC(conversation, reply);
		ByteBuffer mapBuf = reply.getMapBuf();
		ByteBuffer dataBuf = reply.getDataBuf();

		String encoding = getMarshaller()
			.unmarshalWZXOctet1dArrayNTToString(conversation, mapBuf, dataBuf);
		if (isLoggable(conversation, fineRecord)) {
			log(conversation, fineRecord,
				new StringBuffer()
				.append("received encoding: ")
				.append(encoding)
				.toString(),
				null);
		}

		// Unlike flowSendUserPass there is no fallback here: an encoding this JVM lacks ends the
		// setup with INITIALIZE, with the name in the message.
		if ( ! Charset.isSupported(encoding) ) {
			Locale locale = conversation.getLocale();
			String messageIndex = "Engine0100.001.ex.fmt";
			String messagePattern = RB.getStringResource(messageIndex, locale);
			String message = Message.format(messagePattern, encoding);
			INITIALIZE  initialize = new INITIALIZE(message);
			UnsupportedEncodingException uee =
				new UnsupportedEncodingException(encoding);
			initialize.initCause(uee);
			throw initialize;
		}

		conversation.setEncoding(encoding);

		conversation.setFlowState(70);

		return false;
	}

	protected boolean
	flowSendAuth(Conversation conversation) {
		Locale locale = conversation.getLocale();
		String messageIndex = "Engine0100.002.ex.txt";
		String message = RB.getStringResource(messageIndex, locale);
		// Every call throws NO_PERMISSION with minor code 5 and COMPLETED_NO.
		throw new NO_PERMISSION(message,
				5,
				CompletionStatus.COMPLETED_NO);
	}

	protected boolean
	flowReadUserPass(Conversation conversation) {
		InboundPacket request = readPacket(conversation);
		byte encrLevel = conversation.getEncryptionLevel();
		if (encrLevel == 1) {
			closeCipher(conversation);
		}

		// The request's reply ID is echoed in the answer so the client can match it.
		int replyID = request.getReplyId();
		int conversationID = assignConversationID();

		ByteBuffer mapBuf = request.getMapBuf();
		ByteBuffer dataBuf = request.getDataBuf();
		Marshaller marshaller = getMarshaller();
		// User name and password are read in the order flowSendUserPass writes them.
		String userName = marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
		conversation.setUserName(userName);
		String password = marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
		conversation.setPassword(password);

		conversation.setConversationID(conversationID);

		OutboundPacket reply = new OutboundPacket();
		reply.setType(0);
		reply.setMethodId(1);
		reply.setReplyId(replyID);
		reply.setRC(OutboundPacket.zero);

		AnyImpl[] parmArr = new AnyImpl[2];
		// A column-major conversation answers with "65001" in place of its own encoding name.
		String encodingName = conversation.isColumnMajor() ? "65001"
				: conversation.getEncoding();
		byte[] encodingArr = marshaller.stringToBytes(conversation, encodingName);
		ORBImpl orb = conversation.getORB();
		parmArr[0] = (AnyImpl)orb.create_any();
		parmArr[0].insertIOM(4, encodingArr);
		parmArr[1] = (AnyImpl)orb.create_any();
		parmArr[1].insert_string("");
		reply.setParameterArray(parmArr);

		sendPacket(conversation, reply);
		// The reply carrying the encoding is sent before checkLogin runs.
		checkLogin(conversation, userName, password);

		conversation.setFlowState(70);

		return false;
	}

	protected ObjectImpl
	newObject(Conversation conversation) {
		try {
			ObjectImpl result = super.newObject(conversation);
			return result;
		}
		catch (SystemException se) {
			String classID = conversation.getClassID();
			if (CLSID_SASOMI_2_0.equals(classID)) {
				String host = conversation.getHost();
				int port = conversation.getPort();
				String serverEntryPoint = new StringBuffer()
					.append(host).append(":").append(port).toString();
				Locale locale = conversation.getLocale();
				String messageIndex = "Engine0100.003.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex, locale);
				String message = Message.format(messagePattern, serverEntryPoint);
				BAD_PARAM bad_param = new BAD_PARAM(message);
				bad_param.initCause(se);
				throw bad_param;
			}
			throw se;
		}
	}
}
