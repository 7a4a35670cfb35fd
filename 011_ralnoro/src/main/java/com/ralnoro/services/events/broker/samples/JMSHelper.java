/*
 * Sends and receives JMS messages on a single point-to-point queue through one stateful helper
 * object. A caller picks a provider type, supplies either JNDI names or host/port/queue settings,
 * and calls createQueueSession to build the factory, a started connection, a session and the
 * queue. Outgoing bodies are built field by field with the setMessageBody overloads and sent with
 * sendMessage. receiveMessage stores the latest incoming message, which the typed getters then
 * read. releaseQueueSession closes everything so that a new session can be created. Every failure
 * reaches the caller as a plain Exception whose text comes from the shared resource bundle.
 */
package com.ralnoro.services.events.broker.samples;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.jms.Destination;
import javax.jms.Message;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * One instance holds at most one connection, session, sender and receiver at a time. Calls must
 * follow this order: configure, createQueueSession, build or receive messages, then
 * releaseQueueSession.
 */
public class JMSHelper {
    // JMS specific things
    private javax.jms.Queue          _queue = null;
    /**
     * Set by createQueueSession and cleared by releaseQueueSession. sendMessage, receiveMessage,
     * commit, rollback, setJMSReplyTo and setStringProperty refuse to run while it is null, and
     * createQueueSession refuses to run while it is set.
     */
    private javax.jms.QueueSession   _session = null;
    private javax.jms.QueueConnection   _connection = null;
    private javax.jms.QueueConnectionFactory   _factory = null;
    /**
     * Created on the first sendMessage and reused for later sends; releaseQueueSession closes it
     * and clears it, so the next session gets a fresh sender.
     */
    private javax.jms.QueueSender    _queueSender = null;
    /**
     * Created on the first receiveMessage and reused for later receives; it is closed and cleared
     * by releaseQueueSession.
     */
    private javax.jms.QueueReceiver  _queueReceiver = null;
    /**
     * The outgoing body under construction, created by whichever setter runs first. It is not
     * emptied by sendMessage, so fields, type, reply-to and properties carry over into later sends
     * until clearMessageBody runs.
     */
    private MessageSendBody _sendData = null;
    /**
     * The last received message and its summary. It stays null until the first receiveMessage, and
     * that is why every getter throws the no-message error before then.
     */
    private MessageReceiveBody _receiveData = null;

    /**
     * createQueueSession treats -1 as an error, 0 and 1 as JNDI lookups, and 2 as the
     * com.ibm.mq.jms classes. Any other value, not only 3, takes the com.sun.messaging branch.
     */
    private static final int PROVIDER_TYPE_UNDEFINED = -1;
    public static final int PROVIDER_TYPE_JMS_FILE = 0;
    public static final int PROVIDER_TYPE_JMS_LDAP = 1;
    public static final int PROVIDER_TYPE_MQ = 2;
    public static final int PROVIDER_TYPE_JMQ = 3;
    /**
     * The set*Properties methods guess a type only while this is still undefined, so a type given
     * to the constructor or to setProviderType is never overridden.
     */
    private int _providerType = PROVIDER_TYPE_UNDEFINED;

    // JNDI specific things
    Context ctx = null;
    /**
     * Used only for provider types 0 and 1; initJNDI turns these into the InitialContext
     * environment.
     */
    private String _strJNDIURL = null;
    private String _strJNDIPrincipal = null;
    private String _strJNDICredentials = null;
    /**
     * JNDI name of the connection factory, looked up in createQueueSession; a null value fails
     * there with the noQCF text.
     */
    private String _strJNDIQCF = null;
    /**
     * JNDI name of the queue, looked up after the session exists; a null value fails with the noQ
     * text.
     */
    private String _strJNDIQ = null;

    // MQ and JMQ specific things
    private String _strHost = "localhost";
    /**
     * Stays zero until setMQProperties or setJMQProperties runs; both of them replace a passed 0
     * with their own default port.
     */
    private int _port = 0;
    /**
     * Read only by the type 2 factory branch; the com.sun.messaging branch ignores it.
     */
    private String _strChannel = "JAVA.CHANNEL";
    /**
     * Plain queue name for types 2 and 3; createQueueSession throws noQ if it is still null for
     * those types.
     */
    private String _strQueue = null;
    /**
     * The connection is opened with user and password only when both are non-null; otherwise the
     * factory's no-argument createQueueConnection is used.
     */
    private String _strUser = null;
    private String _strPassword = null;

    private static final String  RB_KEY    = "JMSHelper.";
    /**
     * The bundle supplies every exception text. Keys containing .fmt. are passed to
     * MessageFormat.format with a single argument: either the JMS message, or the class name and
     * message of the caught Throwable.
     */
    private static ResourceBundle rb = RB.getResources();

    /**
     * Stores the type as given, without validation; passing -1 lets a later set*Properties call
     * guess the type.
     */
    public JMSHelper(int type) {
	_providerType = type;
    }

    /**
     * Closes any open JMS objects when the garbage collector finalizes the helper. Errors are
     * swallowed because no caller exists to receive them.
     */
    protected void finalize() {
	try {
	    releaseQueueSession();
	} catch (Exception ex) {
	}
    }

    /**
     * Any int is accepted; see the provider constants for how createQueueSession maps each value.
     */
    public void setProviderType(int type) {
	_providerType = type;
    }

    public void setJNDIProperties(String strURL, //
				  String strPrincipal, //
				  String strCredentials, //
				  String strQCF, //
				  String strQ) {
	_strJNDIURL = strURL;
	_strJNDIPrincipal = strPrincipal;
	_strJNDICredentials = strCredentials;
	_strJNDIQCF = strQCF;
	_strJNDIQ = strQ;
	// try to guess the provider type
	if (_providerType == PROVIDER_TYPE_UNDEFINED) {
	    // Only URLs starting with "file" or "ldap" set a type; any other prefix leaves it
	    // undefined, so createQueueSession later fails with noProvider. strURL must be non-null
	    // here, since startsWith is called on it.
	    if (strURL.startsWith("file")) {
		_providerType = PROVIDER_TYPE_JMS_FILE;
	    } else if (strURL.startsWith("ldap")) {
		_providerType = PROVIDER_TYPE_JMS_LDAP;
	    }
	}

    }

    public void setMQProperties(String strHost, //
				int port, //
				String strChannel, //
				String strQueue, //
				String strUser, //
				String strPassword) {
	// A null host or channel keeps the current value, initially "localhost" and "JAVA.CHANNEL".
	if (strHost != null) {
	    _strHost = strHost;
	}
	// A port of 0 means "use the default", so 0 becomes 1414; any other value is kept as given.
	if (port != 0) {
	    _port = port;
	} else {
	    _port = 1414;
	}
	if (strChannel != null) {
	    _strChannel = strChannel;
	}
	// Queue, user and password are replaced unconditionally, so passing null clears an earlier
	// value.
	_strQueue = strQueue;
	_strUser = strUser;
	_strPassword = strPassword;
	// try to guess the provider type
	if (_providerType == PROVIDER_TYPE_UNDEFINED) {
	    // The host, port, queue and credential fields are shared with setJMQProperties, so when
	    // both are called the later call's values are used.
	    _providerType = PROVIDER_TYPE_MQ;
	}
    }

    public void setJMQProperties(String strHost, //
				 int port, //
				 String strQueue, //
				 String strUser, //
				 String strPassword) {
	if (strHost != null) {
	    _strHost = strHost;
	}
	// A port of 0 becomes 7676 for this provider; any other value is kept.
	if (port != 0) {
	    _port = port;
	} else {
	    _port = 7676;
	}
	_strQueue = strQueue;
	_strUser = strUser;
	_strPassword = strPassword;
	// try to guess the provider type
	if (_providerType == PROVIDER_TYPE_UNDEFINED) {
	    _providerType = PROVIDER_TYPE_JMQ;
	}
    }

    /**
     * Non-transacted shortcut: sends and receives take effect at once, and commit or rollback are
     * not needed.
     */
    public void createQueueSession()
	    throws Exception {
	createQueueSession(false);
    }

    /**
     * Builds in a fixed order, because each step needs the one before it: connection factory, then
     * started connection, then session, then queue object. A failure at any step throws, and
     * whatever was already assigned stays in its field.
     */
    public void createQueueSession(boolean bTX) throws Exception {

	// A second call without releaseQueueSession in between is rejected, so an open connection is
	// never silently replaced.
	if (_session != null) {
	    throw (new Exception(rb
		    .getString("JMSHelper.queueSessionAlreadyCreated.ex.txt")));
	}

	if (_providerType == PROVIDER_TYPE_UNDEFINED) {
	    throw (new Exception(rb.getString("JMSHelper.noProvider.ex.txt")));
	} else if ((_providerType == PROVIDER_TYPE_JMS_FILE)
		|| (_providerType == PROVIDER_TYPE_JMS_LDAP)) {
	    // init the JNDI context
	    ctx = initJNDI();

	    // lookup the connection factory
	    try {
		// This check sits inside the try, so its exception is caught by the Throwable handler
		// below and reaches the caller wrapped in the lookup-exception text.
		if (_strJNDIQCF == null) {
		    throw (new Exception(rb
			    .getString("JMSHelper.noQCF.ex.txt")));
		}
		// A bound object of the wrong type raises ClassCastException, which the same handler
		// wraps.
		_factory = (javax.jms.QueueConnectionFactory) ctx
			.lookup(_strJNDIQCF);
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qcfContextLookupException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }

	} else if (_providerType == PROVIDER_TYPE_MQ) {

	    try {
		// The factory is built directly from the shared host, port and channel fields rather than
		// looked up; the transport type value is passed as is.
		com.ibm.mq.jms.MQQueueConnectionFactory factory =
		    new com.ibm.mq.jms.MQQueueConnectionFactory();
		_factory = factory;
		factory.setTransportType(1);
		factory.setHostName(_strHost);
		factory.setPort(_port);
		factory.setChannel(_strChannel);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qcfJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qcfException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	} else {
	    try {
		// Only host and port reach this factory, as strings in its property map.
		com.sun.messaging.QueueConnectionFactory factory =
		    new com.sun.messaging.QueueConnectionFactory();
		_factory = factory;
		factory.setProperty("imqBrokerHostName", _strHost);
		factory.setProperty("imqBrokerHostPort", String.valueOf(_port));
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qcfJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qcfException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	}

	// create the connection
	try {
	    // Both user and password must be set; a user without a password falls back to the
	    // unauthenticated overload.
	    if ((_strUser != null) && (_strPassword != null)) {
		_connection = _factory.createQueueConnection(_strUser, _strPassword);
	    } else {
		_connection = _factory.createQueueConnection();
	    }
	    // A JMS connection must be started before its consumers get messages, so receiveMessage
	    // depends on this call.
	    _connection.start();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.connectionJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.connectionException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	// create the session (acknowledge mode 1 = AUTO_ACKNOWLEDGE)
	try {
	    // With bTX true the session is transacted, so sent and received messages take effect only
	    // at commit and are undone by rollback.
	    _session = _connection.createQueueSession(bTX, 1);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.sessionJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.sessionException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}
	// lookup the queue
	if ((_providerType == PROVIDER_TYPE_JMS_FILE)
		|| (_providerType == PROVIDER_TYPE_JMS_LDAP)) {

	    try {
		// As with the factory name, this check is inside the try, so it surfaces through the
		// lookup-exception wrapper.
		if (_strJNDIQ == null) {
		    throw (new Exception(rb
			    .getString("JMSHelper.noQ.ex.txt")));
		}
		_queue = (javax.jms.Queue) ctx.lookup(_strJNDIQ);
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qContextLookupException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	} else if (_providerType == PROVIDER_TYPE_MQ) {
	    // Unlike the JNDI branch, this check is outside the try, so the caller gets the plain noQ
	    // text.
	    if (_strQueue == null) {
		throw (new Exception(rb.getString("JMSHelper.noQ.ex.txt")));
	    }
	    try {
		// The queue object is built locally from _strQueue. The fixed expiry, priority,
		// persistence and target-client values are set on this queue object, not on individual
		// messages.
		com.ibm.mq.jms.MQQueue queue = new com.ibm.mq.jms.MQQueue();
		_queue = queue;

		queue.setBaseQueueName(_strQueue);
		queue.setExpiry(0);
		queue.setPriority(9);
		queue.setPersistence(2);
		queue.setTargetClient(0);
		queue.setDescription("com.ralnoro.services.events.broker.samples.JMSHelper");
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	} else { // jmq
	    if (_strQueue == null) {
		throw (new Exception(rb.getString("JMSHelper.noQ.ex.txt")));
	    }
	    try {
		// Type 3 and any unrecognised type build the queue object from the bare name.
		_queue = new com.sun.messaging.Queue(_strQueue);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.qException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	}

    }

    /**
     * Adds a text field with no padding. The char-only flag is not touched, so a body made only of
     * strings still goes out as a TextMessage.
     */
    public void setMessageBody(String s) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	StringField sf = new StringField();
	sf.setValue(s);
	_sendData.addField(sf);
    }

    /**
     * Pads the string with trailing spaces up to a fixed width. For example, "AB" with length 5
     * stores a pad of 5 - 2 = 3 and is sent as "AB" plus three spaces.
     */
    public void setMessageBody(String s, int length)
	    throws Exception {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	int actual = s.length();
	// A width shorter than the string throws instead of cutting it; an equal width gives a pad of
	// 0.
	if (length < actual) {
	    throw (new Exception(rb.getString("JMSHelper.truncation.ex.txt")));
	}
	StringField sf = new StringField((length - actual));
	sf.setValue(s);
	_sendData.addField(sf);
    }

    /**
     * Adds an eight-byte double field and switches the whole body to BytesMessage form.
     */
    public void setMessageBody(double d) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	// Once any numeric field is added, every field, strings included, is written into a
	// BytesMessage; only clearMessageBody sets the flag back to true.
	_sendData.setCharOnly(false);
	Double dObj = new Double(d);
	_sendData.addField(dObj);
    }

    /**
     * Adds a four-byte float field and forces BytesMessage form, like the double overload.
     */
    public void setMessageBody(float f) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setCharOnly(false);
	Float fObj = new Float(f);
	_sendData.addField(fObj);
    }

    /**
     * Adds a four-byte int field and forces BytesMessage form.
     */
    public void setMessageBody(int i) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setCharOnly(false);
	Integer iObj = new Integer(i);
	_sendData.addField(iObj);
    }

    /**
     * Adds an eight-byte long field and forces BytesMessage form.
     */
    public void setMessageBody(long l) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setCharOnly(false);
	Long lObj = new Long(l);
	_sendData.addField(lObj);
    }

    /**
     * Adds a two-byte short field and forces BytesMessage form.
     */
    public void setMessageBody(short s) {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setCharOnly(false);
	Short sObj = new Short(s);
	_sendData.addField(sObj);
    }

    /**
     * Requires an open session, and at least one setter must have created _sendData first, because
     * it is read here without a null check. The body is not cleared afterwards, so calling this
     * twice sends the same content twice.
     */
    public void sendMessage() throws Exception {
	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}

	// The sender is created only once per session, on the first send, and bound to the queue from
	// createQueueSession.
	if (_queueSender == null) {
	    try {
		_queueSender = _session.createSender(_queue);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.senderJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.senderException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	}

	// A body made only of string fields is sent as a TextMessage,
	// any other body as a BytesMessage.
	if (_sendData.isCharOnly()) {// TextMessage
	    StringBuffer sb = new StringBuffer();
	    // This cast holds because the char-only flag stays true only while every field is a
	    // StringField. Fields are joined in insertion order with their pads; for example, "AB"
	    // with pad 3 followed by "C" gives "AB   C".
	    for (StringField sf : (Vector<StringField>) _sendData.getFields()) {
		String str = sf.getValue();
		int padLength = sf.getPad();
		sb = sb.append(str);
		for (int i = 0; i < padLength; i++) {
		    sb = sb.append(" ");
		}
	    } // end for
	    try {
		String strFinalMessage = sb.toString();
		javax.jms.TextMessage tm = _session.createTextMessage();
		tm.setText(strFinalMessage);
		// JMS type, reply-to and string properties are copied onto the message only when they have
		// been set; otherwise the provider's defaults stay.
		String strJMSType = _sendData.getJMSType();
		if (strJMSType != null) {
		    tm.setJMSType(strJMSType);
		}
		javax.jms.Destination jmsReplyToQ =
		    _sendData.getJMSReplyTo();
		if (jmsReplyToQ != null) {
		    tm.setJMSReplyTo(jmsReplyToQ);
		}
		// Every stored property is copied on each send; Hashtable enumeration order is
		// unspecified, which does not matter for named properties.
		Hashtable ht = _sendData.getStringProperties();
		if (!ht.isEmpty()) {
		    Enumeration e = ht.keys();
		    while (e.hasMoreElements()) {
			String strKey = (String) (e.nextElement());
			String strValue = (String) (ht
				.get((Object) strKey));
			tm.setStringProperty(strKey, strValue);
		    }
		}
		// Sent with the sender's default delivery settings; on a transacted session it stays
		// pending until commit.
		_queueSender.send(tm);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.sendJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.sendException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	} else { // BytesMessage
	    try {
		javax.jms.BytesMessage bm = _session.createBytesMessage();
		// Fields are written back to back in the order they were added, with no separators or
		// length prefixes. For example, "AB" with pad 2 followed by the int 7 gives 4 bytes of
		// text and padding plus 4 bytes of int, 8 bytes in all.
		for (Object field : _sendData.getFields()) {
		    if (field instanceof StringField) {
			StringField sf = (StringField) field;
			String strValue = sf.getValue();
			int padLength = sf.getPad();
			int strLength = strValue.length();
			for (int i = 0; i < strLength; i++) {
			    // Each char is cast to a byte, keeping its low eight bits, so one byte is written
			    // per character.
			    byte byteToWrite = (byte) (strValue.charAt(i));
			    bm.writeByte(byteToWrite);
			}
			for (int i = 0; i < padLength; i++) {
			    // Value 32 is the same space character the text branch appends for padding.
			    bm.writeByte(((byte) 32));
			}
		    } else if (field instanceof Double) {
			Double d = (Double) field;
			bm.writeDouble(d.doubleValue());
		    } else if (field instanceof Float) {
			Float f = (Float) field;
			bm.writeFloat(f.floatValue());
		    } else if (field instanceof Integer) {
			Integer i = (Integer) field;
			bm.writeInt(i.intValue());
		    } else if (field instanceof Long) {
			Long l = (Long) field;
			bm.writeLong(l.longValue());
		    } else if (field instanceof Short) {
			Short s = (Short) field;
			bm.writeShort(s.shortValue());
		    } // end if
		} // end for
		// The header and property handling is the same as in the TextMessage branch above.
		String strJMSType = _sendData.getJMSType();
		if (strJMSType != null) {
		    bm.setJMSType(strJMSType);
		}
		javax.jms.Destination jmsReplyToQ =
		    _sendData.getJMSReplyTo();
		if (jmsReplyToQ != null) {
		    bm.setJMSReplyTo(jmsReplyToQ);
		}
		Hashtable ht = _sendData.getStringProperties();
		if (!ht.isEmpty()) {
		    Enumeration e = ht.keys();
		    while (e.hasMoreElements()) {
			String strKey = (String) (e.nextElement());
			String strValue = (String) (ht
				.get((Object) strKey));
			bm.setStringProperty(strKey, strValue);
		    }
		}
		_queueSender.send(bm);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.sendJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.sendException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	} // end if

    }

    /**
     * Returns the body to its initial state: no fields, text form, no JMS type, no reply-to, no
     * properties. It does nothing when no body has been started yet.
     */
    public void clearMessageBody()
	    throws Exception {
	if (_sendData == null) {
	    return;
	}
	_sendData.getFields().removeAllElements();
	_sendData.setCharOnly(true);
	_sendData.setJMSType(null);
	_sendData.setJMSReplyTo(null);
	_sendData.getStringProperties().clear();
    }

    /**
     * Non-blocking shortcut: returns at once, with "null" when the queue is empty.
     */
    public String receiveMessage()
	    throws Exception {
	return receiveMessage(false);
    }

    /**
     * Returns "text", "bytes", "map", "stream" or "object" for the message it took, or "null" when
     * none arrived. A message matching none of the five subtypes is still stored, but it reports
     * "null" with length 0.
     */
    public String receiveMessage(boolean bBlocking)
	    throws Exception {
	javax.jms.Message m = null;
	// Holds the result when no message arrives or the message is not one of the known subtypes.
	String strReturn = "null";

	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}
	if (_queueReceiver == null) {
	    try {
		_queueReceiver = _session.createReceiver(_queue);
	    } catch (javax.jms.JMSException jex) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.receiverJMSException.fmt.ex.txt"),
			jex.getMessage())));
	    } catch (Throwable thr) {
		throw (new Exception(MessageFormat.format(rb
			.getString("JMSHelper.receiverException.fmt.ex.txt"),
			thr.getClass().getName() + ": " + thr.getMessage())));
	    }
	}
	if (_receiveData == null) {
	    _receiveData = new MessageReceiveBody();
	}
	// The reset happens before the receive, so a poll that finds nothing also drops the previous
	// message; later getters then see a null message and throw incompatMessageType.
	_receiveData.reset();

	try {
	    if (bBlocking) {
		// receive() waits with no timeout until a message arrives or the connection is closed.
		m = _queueReceiver.receive();
	    } else {
		m = _queueReceiver.receiveNoWait();
	    }
	    if (m != null) {
		_receiveData.setMsg(m);
		if (m instanceof javax.jms.TextMessage) {
		    strReturn = "text";
		    javax.jms.TextMessage tm = (javax.jms.TextMessage) m;
		    String strMsg = tm.getText();
		    // The length is the number of chars in the text, not a byte count.
		    _receiveData.setMsgLength(strMsg.length());
		} else {
		    if (m instanceof javax.jms.BytesMessage) {
			strReturn = "bytes";
			_receiveData.setMsgLength(-1);
		    } else if (m instanceof javax.jms.MapMessage) {
			strReturn = "map";
			_receiveData.setMsgLength(-1);
		    } else if (m instanceof javax.jms.StreamMessage) {
			strReturn = "stream";
			_receiveData.setMsgLength(-1);
		    } else if (m instanceof javax.jms.ObjectMessage) {
			strReturn = "object";
			_receiveData.setMsgLength(-1);
		    }
		}
		// The type is recorded only when a message arrived; otherwise reset has already left it as
		// "null".
		_receiveData.setMsgType(strReturn);
	    }
	    return (strReturn);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.receiveJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.receiveException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

    }

    // The length is only known for text messages; other types report -1.
    public int getMessageLength()
	    throws Exception {
	// _receiveData is null only before the first receiveMessage; after an empty poll this returns
	// 0.
	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	return (_receiveData.getMsgLength());
    }

    public String getMessageType()
	    throws Exception {
	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	// Returns the same string that the last receiveMessage returned.
	return (_receiveData.getMsgType());
    }

    public String getMessageText()
	    throws Exception {
	String strReturn = null;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	// A missing message, that is null after an empty poll, fails this instanceof test and gets the
	// incompatible-type error.
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.TextMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}

	try {
	    javax.jms.TextMessage msg = (javax.jms.TextMessage) m;
	    strReturn = msg.getText();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (strReturn);
    }

    /**
     * The bytes and stream getters share the message's read cursor: each call reads the next
     * value, so calls must follow the order in which the body was written. For example, an int
     * followed by a long is read with getMessageInt and then getMessageLong.
     */
    public String getMessageString()
	    throws Exception {
	String strReturn = null;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		// readUTF reads a length-prefixed UTF-encoded string from the current position.
		strReturn = bm.readUTF();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		strReturn = sm.readString();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (strReturn);
    }

    /**
     * Reads the next eight bytes, or the next stream value, as a double and advances the cursor.
     */
    public double getMessageDouble()
	    throws Exception {
	double doReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		doReturn = bm.readDouble();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		doReturn = sm.readDouble();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (doReturn);
    }

    /**
     * Reads the next long value and advances the cursor.
     */
    public long getMessageLong()
	    throws Exception {
	long lReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		lReturn = bm.readLong();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		lReturn = sm.readLong();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (lReturn);
    }

    /**
     * Reads the next int value and advances the cursor.
     */
    public int getMessageInt()
	    throws Exception {
	int iReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		iReturn = bm.readInt();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		iReturn = sm.readInt();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (iReturn);
    }

    /**
     * Reads the next short value and advances the cursor.
     */
    public short getMessageShort()
	    throws Exception {
	short sReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		sReturn = bm.readShort();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		sReturn = sm.readShort();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (sReturn);
    }

    /**
     * Moves the read cursor back to the start of the body, so the typed getters can read the same
     * bytes or stream message again from its first value.
     */
    public void resetMessagePosition()
	    throws Exception {
	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	try {
	    if (m instanceof javax.jms.BytesMessage) {
		javax.jms.BytesMessage bm = (javax.jms.BytesMessage) m;
		bm.reset();
	    } else if (m instanceof javax.jms.StreamMessage) {
		javax.jms.StreamMessage sm = (javax.jms.StreamMessage) m;
		sm.reset();
	    } else {
		throw (new Exception(rb
			.getString("JMSHelper.incompatMessageType.ex.txt")));
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.resetJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.resetException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

    }

    /**
     * Returns the entry names of a received MapMessage, for use with the by-name getters below.
     */
    public Enumeration getMessageMapNames()
	    throws Exception {
	Enumeration eReturn = null;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    eReturn = ((javax.jms.MapMessage) m).getMapNames();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (eReturn);

    }

    /**
     * The by-name getters read map entries directly, so unlike the bytes and stream getters they
     * do not depend on call order.
     */
    public String getMessageString(String strName)
	    throws Exception {
	String strReturn = null;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    strReturn = ((javax.jms.MapMessage) m).getString(strName);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (strReturn);
    }

    /**
     * Reads the named map entry as a double.
     */
    public double getMessagDouble(String strName)
	    throws Exception {
	double doReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    doReturn = ((javax.jms.MapMessage) m).getDouble(strName);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (doReturn);
    }

    /**
     * Reads the named map entry as a long.
     */
    public long getMessageLong(String strName)
	    throws Exception {
	long lReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    lReturn = ((javax.jms.MapMessage) m).getLong(strName);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (lReturn);
    }

    /**
     * Reads the named map entry as an int.
     */
    public int getMessageInt(String strName)
	    throws Exception {
	int iReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    iReturn = ((javax.jms.MapMessage) m).getInt(strName);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (iReturn);
    }

    /**
     * Reads the named map entry as a short and returns it to the caller.
     */
    public double getMessageShort(String strName)
	    throws Exception {
	short sReturn = 0;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.MapMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    sReturn = ((javax.jms.MapMessage) m).getShort(strName);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (sReturn);
    }

    /**
     * Returns the deserialized payload of a received ObjectMessage.
     */
    public Object getMessageObject()
	    throws Exception {
	Object oReturn = null;

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	Message m = _receiveData.getMsg();
	if (!(m instanceof javax.jms.ObjectMessage)) {
	    throw (new Exception(rb
		    .getString("JMSHelper.incompatMessageType.ex.txt")));
	}
	try {
	    oReturn = ((javax.jms.ObjectMessage) m).getObject();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.getMessageContentException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (oReturn);

    }

    /**
     * Commits the sends and receives made since the last commit or rollback. On a session created
     * with bTX false, JMS rejects the call, and that exception is rewrapped with the commit text.
     */
    public void commit()
	    throws Exception {
	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}
	try {
	    _session.commit();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.commitJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.commitException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

    }

    /**
     * Undoes the pending sends and returns the pending received messages to the queue for
     * redelivery; it applies only to a transacted session.
     */
    public void rollback()
	    throws Exception {
	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}
	try {
	    _session.rollback();
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.rollbackJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.rollbackException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

    }
    /**
     * Closes children before parents: sender, receiver, session, connection. Each field is nulled
     * after its close, so a later createQueueSession can start cleanly. If one close throws, the
     * steps after it are skipped. The factory, queue, context and message bodies are left in
     * place.
     */
    public void releaseQueueSession()
	    throws Exception {
	try {
	    if (_queueSender != null) {
		_queueSender.close();
		_queueSender = null;
	    }
	    if (_queueReceiver != null) {
		_queueReceiver.close();
		_queueReceiver = null;
	    }
	    if (_session != null) {
		_session.close();
		_session = null;
	    }
	    if (_connection != null) {
		_connection.close();
		_connection = null;
	    }
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.releaseResourcesJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.releaseResourcesException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}
    }
    /**
     * Builds the JNDI context for the file and ldap provider types from the stored URL and
     * optional principal and credentials.
     */
    private InitialContext initJNDI()
	    throws Exception {
	InitialContext icReturn = null;

	Hashtable env = new Hashtable();

	if (_strJNDIURL == null) {
	    throw (new Exception(rb.getString("JMSHelper.noURL.ex.txt")));
	}

	// Only type 0 gets the file-system context factory; any other caller type, which here means
	// type 1, gets the LDAP factory.
	if (_providerType == PROVIDER_TYPE_JMS_FILE) {
	    env.put("java.naming.factory.initial",
		    "com.sun.jndi.fscontext.RefFSContextFactory");
	} else {
	    env.put("java.naming.factory.initial",
		    "com.sun.jndi.ldap.LdapCtxFactory");
	}
	env.put("java.naming.provider.url", _strJNDIURL);
	// Simple authentication is requested only when a principal is set, and credentials are added
	// only together with a principal.
	if (_strJNDIPrincipal != null) {
	    env.put("java.naming.security.authentication", "simple");
	    env.put("java.naming.security.principal", _strJNDIPrincipal);
	    if (_strJNDICredentials != null) {
		env.put("java.naming.security.credentials", _strJNDICredentials);
	    }
	}

	try {
	    icReturn = new InitialContext(env);
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.contextException.fmt.ex.txt"),
		    thr.getClass().getName() + ": " + thr.getMessage())));
	}

	return (icReturn);

    }

    /**
     * Needs no session; the type is stored and applied to every later send until clearMessageBody.
     */
    public void setJMSType(String jmsType)
	    throws Exception {
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setJMSType(jmsType);
    }

    /**
     * Returns the JMS type of the last received message, or "" when none is held.
     */
    public String getJMSType()
	    throws Exception {

	if (_receiveData == null) {
	    throw (new Exception(rb.getString("JMSHelper.noMessage.ex.txt")));
	}
	return (_receiveData.getJMSType());
    }

    /**
     * The reply-to Destination is made through the session's createQueue using a provider-specific
     * queue name, so a session must already exist. The value stays on the body until
     * clearMessageBody.
     */
    public void setJMSReplyTo(String replyQ)
	    throws Exception {
	Destination jmsReplyToQ = null;

	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}

	try {
	    jmsReplyToQ = _session.createQueue(replyQ);
	} catch (javax.jms.JMSException jex) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.qJMSException.fmt.ex.txt"),
		    jex.getMessage())));
	} catch (Throwable thr) {
	    throw (new Exception(MessageFormat.format(rb
		    .getString("JMSHelper.qException.fmt.ex.txt"), thr
		    .getClass().getName()
		    + ": " + thr.getMessage())));
	}
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.setJMSReplyTo(jmsReplyToQ);

    }

    /**
     * A session must exist even though the property is only stored here. A null name or value
     * makes Hashtable.put throw NullPointerException, which is not wrapped.
     */
    public void setStringProperty(String name, String value)
	    throws Exception {
	if (_session == null) {
	    throw (new Exception(rb.getString("JMSHelper.noSession.ex.txt")));
	}
	if (_sendData == null) {
	    _sendData = new MessageSendBody();
	}
	_sendData.addStringProperty(name, value);
    }
    /**
     * Collects the pieces of one outgoing message for sendMessage to turn into a TextMessage or a
     * BytesMessage.
     */
    class MessageSendBody {
	/**
	 * Starts true and is set to false by any numeric setter; sendMessage chooses the message type
	 * from it.
	 */
	boolean _bCharOnly = true;
	/**
	 * Holds StringField and boxed Double, Float, Integer, Long or Short values in the order they
	 * were added.
	 */
	private Vector _fieldList = new Vector();
	private String _msgType = null;
	private Destination _replyToQueue = null;
	/**
	 * Property names map to values; adding the same name again replaces the earlier value.
	 */
	private Hashtable _stringProperties = new Hashtable();

	public MessageSendBody() {
	}

	public void setCharOnly(boolean b) {
	    _bCharOnly = b;
	}

	public boolean isCharOnly() {
	    return (_bCharOnly);
	}

	public void setJMSType(String jmsType) {
	    _msgType = jmsType;
	}

	public String getJMSType() {
	    return (_msgType);
	}

	public void setJMSReplyTo(Destination jmsQ) {
	    _replyToQueue = jmsQ;
	}

	public javax.jms.Destination getJMSReplyTo() {
	    return (_replyToQueue);
	}

	public void addStringProperty(String name, String value) {
	    _stringProperties.put(name, value);
	}

	public Hashtable getStringProperties() {
	    return (_stringProperties);
	}

	public void addField(java.lang.Object field) {
	    _fieldList.add(field);
	}

	public Vector getFields() {
	    return (_fieldList);
	}
    }
    /**
     * A text value together with the number of trailing spaces to write after it.
     */
    class StringField {
	private String _value;
	/**
	 * Count of spaces appended after the value; 0 unless the width-taking setMessageBody overload
	 * computed it.
	 */
	private int _pad = 0;

	public StringField() {
	}

	public StringField(int pad) {
	    _pad = pad;
	}

	public void setValue(String s) {
	    _value = s;
	}

	public String getValue() {
	    return (_value);
	}

	public void setPad(int num) {
	    _pad = num;
	}

	public int getPad() {
	    return (_pad);
	}
    }
    /**
     * Holds the last received message together with the type string and length that receiveMessage
     * derived for it.
     */
    class MessageReceiveBody {
	private String _msgType;
	private int _msgLength;
	private javax.jms.Message _msg;

	/**
	 * Starts in the same no-message state that reset produces.
	 */
	public MessageReceiveBody() {
	    reset();
	}

	public void setMsgType(String msgType) {
	    _msgType = msgType;
	}

	public String getMsgType() {
	    return (_msgType);
	}

	public void setMsgLength(int length) {
	    _msgLength = length;
	}

	public int getMsgLength() {
	    return (_msgLength);
	}

	public void setMsg(Message m) {
	    _msg = m;
	}

	public Message getMsg() {
	    return (_msg);
	}

	/**
	 * Returns "" when no message is held, and also when reading the type raises a JMSException.
	 */
	public String getJMSType() {
	    String strRet = "";
	    if (_msg != null) {
		try {
		    strRet = _msg.getJMSType();
		} catch (javax.jms.JMSException ajex) {
		}
	    }
	    return (strRet);
	}

	/**
	 * Restores the no-message state that receiveMessage reports when nothing arrives: type "null",
	 * length 0, no message.
	 */
	public void reset() {
	    _msgType = "null";
	    _msgLength = 0;
	    _msg = null;
	}
    }
}
