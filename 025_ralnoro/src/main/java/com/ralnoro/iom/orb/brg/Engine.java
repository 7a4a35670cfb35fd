/*
 * Runs one bridge-protocol conversation, from connection setup through packet exchange to
 * teardown. The static flow() method is a state machine keyed by the conversation's flow state,
 * and on each pass it picks a shared engine instance for the current protocol major version. The
 * states cover URI or daemon setup, connect, requirement negotiation, login, and registration with
 * a selection hub. After registration, sendPacket adds modifier packets, marshals, encrypts, logs
 * and queues each outbound packet, and speak() writes the queue whenever the channel can take
 * data. Inbound reads are started by handleSelection, and listen() reads packets that dispatch()
 * either matches to waiting requests through the conversation's shared request and reply lists or
 * hands to work tasks. Shared conversation state is guarded by locks on the conversation, the
 * reply list, the packet list and single packets, and subclasses supply the marshaller and
 * flowSendReqs.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.DelegateLocal;
import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBPermission;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyPermission;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * This class is the base class for all engine classes.
 */

public abstract class Engine {

  /**
   * Flow states switched on by flow(). Many flow methods and handleStatus set the bare numbers
   * (10, 20, 30, 40, 50, 60, 70, 80, 110, 130) instead of these names, so the values must stay as
   * they are or those transitions break.
   */
  protected static final int FLOW_PROCESS_URI = 10;
  protected static final int FLOW_PROCESS_DAEMON = 15;
  protected static final int FLOW_INIT_CLIENT = 20;
  protected static final int FLOW_INIT_SERVER = 30;
  protected static final int FLOW_CONNECT = 40;
  protected static final int FLOW_SEND_REQS = 50;
  protected static final int FLOW_READ_REQS = 60;
  protected static final int FLOW_REGISTER = 70;
  protected static final int FLOW_SEND_USERPASS = 80;
  protected static final int FLOW_READ_USERPASS = 90;
  protected static final int FLOW_SEND_XCODE = 100;
  protected static final int FLOW_SEND_AUTH = 110;
  protected static final int FLOW_READ_AUTH = 120;
  protected static final int FLOW_SEND_TRUST = 130;
  protected static final int FLOW_READ_TRUST = 140;
  /**
   * Protocol version byte that handleStatus expects in a PE_REQS_VERSION answer; handleInternal
   * also maps a down-level request whose major byte equals 105 to protocol version 01_00.
   */
  protected static final byte PE_VERSION = 105;
  /**
   * Requirement status bytes returned by sendReqs and switched on in handleStatus;
   * reqsStatusToString gives the same numbers their log names.
   */
  protected static final byte PE_REQS_OK = 0;
  protected static final byte PE_REQS_FAILED = 1;
  protected static final byte PE_REQS_LEVEL = 2;
  protected static final byte PE_REQS_REQS = 3;
  protected static final byte PE_REQS_REDIRECT = 4;
  protected static final byte PE_REQS_VERSION = 5;
  protected static final byte PE_REQS_REDIRECT_2 = 6;
  protected static final byte PE_REQS_LBFAILURE = 7;
  protected static final byte PE_REQS_TIMEOUT = 8;
  protected static final byte PE_REQS_VERSION_2 = 9;
  protected static final byte PE_REQS_REQS_2 = 10;
  protected static final byte PE_REQS_ERROR_PKT = 11;
  /**
   * Encryption levels: 0 encrypts nothing, 1 only the credential packets chosen in
   * outboundPacketsEncrypt and recvPacket, and 2 every packet. processCommon sets 1 or 2, and
   * handleStatus and getCrypto may change it later.
   */
  protected static final byte PE_ENCR_NONE = 0;
  protected static final byte PE_ENCR_AUTH = 1;
  protected static final byte PE_ENCR_ALL = 2;
  /**
   * Transcoding preference values; xcodePrefToString compares the conversation's preference with 0
   * only.
   */
  protected static final byte PE_USER = 0;
  protected static final byte PE_SERVER = 1;
  /**
   * Method IDs of internal (type 0) packets. methodIDToString maps the same numbers to names, and
   * most of the code uses the bare numbers, so these values are fixed by the wire format.
   */
  protected static final int PE_ERROR = 0;
  protected static final int PE_USERPASS = 1;
  protected static final int PE_NEWOBJECT = 2;
  protected static final int PE_FREEOBJECT = 3;
  protected static final int PE_CLOSE = 4;
  protected static final int PE_UUIDFROMOBJECTID = 5;
  protected static final int PE_ADVISE = 6;
  protected static final int PE_UNADVISE = 7;
  protected static final int PE_OBJECTDESTRUCTOR = 8;
  protected static final int PE_INTERFACEINOBJECT = 9;
  protected static final int PE_EVENTSFROMOBJECTID = 10;
  protected static final int PE_DEFAULTINTERFACE = 11;
  protected static final int PE_SERVERTRANSCODE = 12;
  protected static final int PE_GENPASSWORD = 13;
  protected static final int PE_USERSASPEER = 14;
  protected static final int PE_DOWNLEVEL = 15;
  protected static final int PE_NEWOBJECTBYNAME = 16;
  protected static final int PE_AUTHENTICATE = 17;
  protected static final int PE_REDIRECTED = 18;
  protected static final int PE_RECONOBJECT = 19;
  protected static final int PE_USERPASS2 = 20;
  /**
   * Shared records that only carry a level; isLoggable and log read nothing from them but
   * getLevel(), so they are never filled in or published.
   */
  protected static final LogRecord severeRecord = new LogRecord(Level.SEVERE, null);
  protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);
  protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);
  protected static final LogRecord finerRecord = new LogRecord(Level.FINER, null);
  protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);
  /**
   * Log titles and prefixes for packet and requirement tracing; several methods below repeat these
   * texts as literals.
   */
  protected static final String lt_snd = "sending data to peer";
  protected static final String lt_rcv = "received data from peer";
  protected static final String lt_rqs = "sending requirements to peer";
  protected static final String lt_rqr = "received requirements from peer";
  protected static final String lt_sts = "sending requirements status to peer: ";
  protected static final String lt_str = "received requirements status from peer: ";
  /**
   * Labels for the requirements summary that flowRegister logs at FINE; flowRegister uses the same
   * texts as literals.
   */
  private static final String lt_ttl = "requirements in effect for this peer:";
  private static final String lt_bor = "\tbyte order:           ";
  private static final String lt_crl = "\tencryption level:     ";
  private static final String lt_cra = "\tencryption algorithm: ";
  private static final String lt_lcl = "\tlocale:               ";
  private static final String lt_dtm = "\tdatetime format:      ";
  private static final String lt_rqt = "\trequest style:        ";
  private static final String lt_enc = "\tcharacter encoding:   ";
  private static final String lt_arr = "\tarray ordering:       ";
  private static final String lt_mis = "\tmissing value format: ";
  /**
   * Pieces of the error XML that formatException writes and that sendUserError tests for;
   * parseErrorXML and extractMessage depend on this nesting.
   */
  private static final String xmlTag = "<?xml version=\"1.0\" ?>";
  private static final String exceptionsOpenTag = "<Exceptions>";
  private static final String exceptionsCloseTag = "</Exceptions>";
  private static final String exceptionOpenTag = "<Exception>";
  private static final String exceptionCloseTag = "</Exception>";
  private static final String messageOpenTag = "<SASMessage severity=\"Error\">";
  private static final String messageCloseTag = "</SASMessage>";
  /**
   * Connection defaults that flowProcessURI applies when the URI gives no host or port.
   */
  private static final String defaultHost = "localhost";
  private static final int defaultPort = 8591;
  /**
   * Class ID given to a conversation whose URI sets no classfactory option. sendRequest treats a
   * user-exception UUID equal to it like a missing one, and sendSystemError sends the same text as
   * its error UUID.
   */
  protected static final String defaultClassID = "00000000-0000-0000-0000-000000000000";
  /**
   * Algorithm name used when no algorithm option is set. handleStatus also synthesizes it when the
   * peer raises the encryption level, and flowProcessDaemon accepts no other name.
   */
  protected static final String defaultAlgorithm = "SASPROPRIETARY";
  /**
   * Operation names that get special handling: FindConnectionPoint in sendRequest, and Advise or
   * Unadvise in sendConnectionPointRequest.
   */
  private static final String cpcOperation = "FindConnectionPoint";
  private static final String cpAdvise = "Advise";
  private static final String cpUnadvise = "Unadvise";
  /**
   * Key under which setOutboundCorrelator looks up the current correlator in the log4j MDC.
   */
  private static final String currentCorrelatorKey = "ARM.InternalCorrelator";
  /**
   * One engine per protocol major version, created lazily by getEngine under the class lock and
   * shared by all conversations of that version.
   */
  private static Engine0100 engine0100;
  private static Engine0200 engine0200;
  /**
   * Created on the first createDocBuilder call with external entity loading turned off, then
   * reused for every later builder.
   */
  private static DocumentBuilderFactory docBuilderFactory;
  /**
   * Source of server-side conversation IDs; assignConversationID hands out 0, 1, 2 and so on, and
   * the int wraps to negative after Integer.MAX_VALUE.
   */
  private static int conversationIDCounter;
  // PermissionCombiner used for trusted peer principal
  private static final ORBPermission _trustedPeerPermission = new ORBPermission("brg.trustedPeer");
  /**
   * The two rights that the trusted-peer lookup in flowSendTrust needs: reading the user.name
   * property and the USERDOMAIN environment variable.
   */
  private static final Permission[] _trustedPeerPermissionArr = {
    new PropertyPermission("user.name", "read"),
    new RuntimePermission("getenv.USERDOMAIN"),
  };
  /**
   * Adds the rights above to every protection domain of the lookup's context, so that the
   * privileged lookup in flowSendTrust can read them.
   */
  private static final PermissionCombiner _trustedPeerPermissionCombiner =
    new PermissionCombiner(_trustedPeerPermissionArr);

  /**
   * Each engine instance has its own marshaller, created once in the constructor and used by all
   * conversations that share this engine.
   */
  private Marshaller _marshaller;
  /**
   * The abstract createMarshaller hook runs here, before the subclass's field initializers, so an
   * implementation must not rely on subclass instance fields.
   */
  protected Engine() {
    // Create a separate marshaller for use by this Engine.
    _marshaller = createMarshaller();
  }

  /**
   * Calls a reflected method and returns its result. Failures come out unchecked: an
   * IllegalAccessException, or the cause inside an InvocationTargetException, goes to
   * throwSomething, which always throws, so the return after a failure is never reached.
   */
  private static Object invokeReflectedMethod(Method mth, Object targ, Object[] argv) {
    Object result = null;
    try {
      result = mth.invoke(targ, argv);
    } catch (IllegalAccessException iae) {
      // Access errors have no cause to unwrap, so the exception itself is rethrown.
      throwSomething(iae);
    } catch (InvocationTargetException ite) {
      Throwable t = ite.getCause();
      // Unwrapping here lets the target's own RuntimeException or Error reach the caller
      // unchanged, instead of arriving wrapped in InvocationTargetException.
      throwSomething(t);
    }
    return result;
  }

  /**
   * Never returns normally. A RuntimeException or Error is rethrown as it is, and anything else,
   * including a checked exception or null, becomes a CORBA INTERNAL with the original as its
   * cause.
   */
  private static void throwSomething(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    } else if (t instanceof Error) {
      throw (Error) t;
    } else {
      INTERNAL internal = new INTERNAL();
      internal.initCause(t);
      throw internal;
    }
  }

  /**
   * Create a new Marshaller for this Engine.
   */

  protected abstract Marshaller createMarshaller();

  /**
   * Get the marshaller used by this Engine.
   */

  protected Marshaller getMarshaller() {
    return _marshaller;
  }

  /**
   * Client start-up. It sets the protocol version, gives the conversation a big-endian buffer
   * manager, runs the flow from URI processing up to registration, and then asks the peer for the
   * first object. The engine that creates the object is the one the flow stored on the
   * conversation (initCommon), which may belong to a different protocol version than the engine
   * that started the flow.
   */
  protected static ObjectImpl initClient(Conversation conversation) {
    init(conversation);

    ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    // Every outbound and inbound buffer of this client conversation is checked out from this
    // manager, so its byte order applies to all packet marshalling.
    BufferManager buFFer = new BufferManager(byteOrder);
    conversation.setBufferManager(buFFer);
    conversation.setFlowState(FLOW_PROCESS_URI);

    // Returns only after flowRegister has returned true; any SystemException on the way has
    // already aborted the conversation.
    flow(conversation);
    Engine engine = conversation.getEngine();
    ObjectImpl obj = engine.newObject(conversation);
    return obj;
  }

  /**
   * Server start-up for a connection accepted by a daemon. The flow starts at daemon processing,
   * runs through reading the login to registration, and returns no object because the client asks
   * for objects later with NEWOBJECT requests.
   */
  protected static void initServer(Conversation conversation) {

    init(conversation);

    conversation.setFlowState(FLOW_PROCESS_DAEMON);
    flow(conversation);
  }

  /**
   * Resets the conversation to the current protocol version; processCommon may then override it
   * from the major and minor options.
   */
  private static void init(Conversation conversation) {

    ProtocolVersion localProtocolVersion = ProtocolVersion.VERSION_CURRENT;
    conversation.setProtocolVersion(localProtocolVersion);

  }

  /**
   * Perform the conversation state machine.
   */

  private static void flow(Conversation conversation) {
    // Each pass fetches the engine for the current protocol version, because negotiation can
    // change the version partway through. For example, when handleStatus sees PE_REQS_VERSION it
    // sets version 01_00 and state 20, and the next pass runs on the major-1 engine.
    try {
      Engine engine = null;

      boolean done = false;
      do {
        ProtocolVersion pv = conversation.getProtocolVersion();
        engine = getEngine(pv);
        int state = conversation.getFlowState();

        // Each state method either sets the next state and returns false, or returns true when the
        // conversation is ready. Only flowRegister returns true here.
        switch (state) {
          case FLOW_PROCESS_URI:
            done = engine.flowProcessURI(conversation);
            break;
          case FLOW_PROCESS_DAEMON:
            done = engine.flowProcessDaemon(conversation);
            break;
          case FLOW_INIT_CLIENT:
            done = engine.flowInitClient(conversation);
            break;
          case FLOW_INIT_SERVER:
            done = engine.flowInitServer(conversation);
            break;
          case FLOW_CONNECT:
            done = engine.flowConnect(conversation);
            break;
          case FLOW_SEND_REQS:
            done = engine.flowSendReqs(conversation);
            break;
          case FLOW_READ_REQS:
            done = engine.flowReadReqs(conversation);
            break;
          case FLOW_REGISTER:
            done = engine.flowRegister(conversation);
            break;
          case FLOW_SEND_USERPASS:
            done = engine.flowSendUserPass(conversation);
            break;
          case FLOW_READ_USERPASS:
            done = engine.flowReadUserPass(conversation);
            break;
          case FLOW_SEND_XCODE:
            done = engine.flowSendXcode(conversation);
            break;
          case FLOW_SEND_AUTH:
            done = engine.flowSendAuth(conversation);
            break;
          case FLOW_READ_AUTH:
            done = engine.flowReadAuth(conversation);
            break;
          case FLOW_SEND_TRUST:
            done = engine.flowSendTrust(conversation);
            break;
          case FLOW_READ_TRUST:
            done = engine.flowReadTrust(conversation);
            break;
          default:
            // A state value with no case can only come from a bad setFlowState value, so it is
            // reported as an internal error.
            throw new INTERNAL();
        }

      } while (!done);

    } catch (SystemException se) {
      // Null until initCommon has bound an engine, so failures during URI or daemon processing
      // have nothing to abort here.
      Engine engine = conversation.getEngine();
      if (engine != null) {
        engine.abortConversation(conversation);
      }
      throw se;
    }
  }

  /**
   * Synchronized on the class so that concurrent flows share one instance per major version; any
   * major version other than 1 or 2 is rejected with INTERNAL.
   */
  private static synchronized Engine getEngine(ProtocolVersion version) {
    int _pvMajor = version.getMajor();
    switch (_pvMajor) {
      case 1:
        if (engine0100 == null) {
          engine0100 = new Engine0100();
        }
        return engine0100;
      case 2:
        if (engine0200 == null) {
          engine0200 = new Engine0200();
        }
        return engine0200;
      default:
        throw new INTERNAL();
    }
  }

  /**
   * Builds a new DocumentBuilder for each call, because builders are not safe to share between
   * threads, while the configured factory is created only once under the class lock.
   */
  protected static synchronized DocumentBuilder createDocBuilder(Conversation conversation) {
    if (docBuilderFactory == null) {
      docBuilderFactory = DocumentBuilderFactory.newInstance();
      // Keep the parser from resolving external entities.
      try {
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException ignored) {
        // The parser does not know these features; keep its defaults.
      }
      // Entity references are left unexpanded even when the feature flags above were not accepted.
      docBuilderFactory.setExpandEntityReferences(false);
    }
    DocumentBuilder docBuilder = null;
    try {
      docBuilder = docBuilderFactory.newDocumentBuilder();
    } catch (ParserConfigurationException pce) {
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.001.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      INITIALIZE initialize = new INITIALIZE(message);
      initialize.initCause(pce);
      throw initialize;
    }
    return docBuilder;
  }

  /**
   * Post-increment under the class lock, so concurrent daemons never get the same ID before the
   * counter wraps.
   */
  protected static synchronized int assignConversationID() {
    return conversationIDCounter++;
  }

  /**
   * Set the outbound correlator value in the given
   * outbound BRG packet.
   */
  protected void setOutboundCorrelator(Conversation conversation,
                                       OutboundPacket packet) {

    // Returns null when log4j is absent (see MDC), so without log4j no correlator is ever sent.
    String correlator = (String) MDC.get(currentCorrelatorKey);
    // An empty correlator adds nothing. A non-empty one becomes a modifier, which
    // outboundPacketsModify later turns into a separate modifier packet sent just before this
    // packet.
    if (correlator != null && correlator.length() > 0) {
      Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
      List modifierLst = packet.getModifierLst();
      // The modifier list is created lazily, so a packet without a correlator keeps a null list
      // and gets no modifier packet.
      if (modifierLst == null) {
        modifierLst = new ArrayList(1);
        packet.setModifierLst(modifierLst);
      }
      modifierLst.add(modifier);
    }
  }

  /**
   * Sends a DII request to the peer and fills the request's results. FindConnectionPoint and
   * _generate_password take their own paths. Targets with a DelegateImpl go out as type 4 method
   * requests and wait for a reply. Any other delegate is treated as a listener and sends a type 5
   * event without waiting for a reply. User exceptions are placed in the request's environment
   * instead of being thrown.
   */
  protected void sendRequest(Conversation conversation, RequestImpl orbRequest) {
    String operation = orbRequest.operation();
    if (operation.equals(cpcOperation)) {
      findConnectionPointRequest(conversation, orbRequest);
      return;
    }
    if (operation.equals("_generate_password")) {
      generatePasswordRequest(conversation, orbRequest);
      return;
    }
    // Attribute accessors travel under the bare attribute name; for example "_get_Name" and
    // "_set_Name" both go out as "Name", and invokeDispatch on the other side adds the prefix back
    // when a plain call fails.
    if (operation.startsWith("_get_") || operation.startsWith("_set_")) {
      operation = operation.substring(5);
    }
    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    // Anything that is not a DelegateImpl is cast to ListenerDelegateImpl below, so only these two
    // delegate kinds may reach this method.
    DelegateBase del = (DelegateBase) obj._get_delegate();

    OutboundPacket brgRequest = new OutboundPacket();
    boolean event = false;

    if (del instanceof DelegateImpl) {
      DelegateImpl delegate = (DelegateImpl) obj._get_delegate();
      int objectID = delegate.getObjectID();
      brgRequest.setObjectId(objectID);

      // The first repository ID of the target names the interface. reposIDtoIID keeps characters 4
      // to 39, so "DCE:" followed by a 36-character UUID and a version suffix gives just the UUID.
      String reposID = obj._ids()[0];
      String iid = Engine.reposIDtoIID(reposID);
      brgRequest.setUuid(iid);
      // Type 4 is the method-by-name request that handleRequestByName serves on the peer; the
      // operation name travels as the first parameter.
      brgRequest.setType(4);
    } else {
      // Listener delegates forward an event back to the source object on the peer. The packet uses
      // the source's ID and the connection point ID, and it is one-way.
      event = true;
      ListenerDelegateImpl delegate = (ListenerDelegateImpl) del;
      int sourceID = delegate.getSourceID();
      brgRequest.setObjectId(sourceID);
      CP_ID cpid = delegate.getCP_ID();
      String iid = CP_IDConverter.cp_idToString(cpid);
      brgRequest.setUuid(iid);
      // Type 5 is the event-by-name packet that handleEventByName serves on the peer.
      brgRequest.setType(5);
    }

    NVList arguments = orbRequest.arguments();
    // The resulting array starts with the operation name followed by every argument that is not
    // OUT, matching the signature string that handleRequestByName unmarshals first.
    AnyImpl[] parmArray = prepareRequestArgs(conversation, operation, arguments, del);
    brgRequest.setParameterArray(parmArray);

    // The correlator must be attached before sendPacket, because the modifier packet is created
    // from the packet's modifier list during sending.
    setOutboundCorrelator(conversation, brgRequest);

    // Blocks until the packet, and any modifier packet ahead of it, has been written or has failed
    // with COMM_FAILURE.
    sendPacket(conversation, brgRequest);

    // Events get no reply from the peer, so waiting here would block forever.
    if (event) {
      return;
    }

    // At this point, brgRequest has been successfully sent.

    try {
      // waitForReply throws a SystemException for error replies with a non-negative status. Only a
      // negative status, which marks a user exception, arrives here as UnexpectedUserException.
      InboundPacket brgReply = waitForReply(conversation, brgRequest);

      // Now put the arguments back in the ORB's returned request.

      TypeCode returnType = orbRequest.getReturnType();
      AnyImpl retVal = null;
      // The return value is filled only when the request declares a return type; otherwise
      // insertRequestArgs is given null and reads no return value.
      if (returnType != null) {
        retVal = (AnyImpl) orbRequest.return_value();
      }
      // Fills OUT and INOUT arguments and then the return value, in the order in which
      // prepareReplyArgs packed them on the peer.
      insertRequestArgs(conversation, arguments, retVal, brgReply, del);
      return;
    } catch (UnexpectedUserException uue) {
      // Now put the user exception info back in the
      // given orbRequest.

      Exception r = null;
      String uuid = uue.getUUID();
      // A missing UUID, or one equal to the default class ID, is matched as the generic error
      // exception so that it can still match a declared exception.
      if (uuid == null || uuid.equals("") || uuid.equals(Engine.defaultClassID)) {
        uuid = GenericErrorHelper.id();
      }
      // Both sides are lowercased with Locale.US so that the match ignores case without depending
      // on the default locale.
      uuid = uuid.toLowerCase(Locale.US);
      ExceptionList exceptionList = orbRequest.exceptions();
      int exceptionCount = exceptionList.count();
      // Each declared exception is compared by its whole lowercased repository ID and by its IID
      // part; the first match wins.
      for (int i = 0; i < exceptionCount; i++) {
        TypeCode etc = null;
        String id = null;
        try {
          etc = exceptionList.item(i);
          id = etc.id();
        } catch (Bounds bd) {
          String cl = exceptionList.getClass().getName();
          // count() and item() come from the same list, so Bounds here means the list reported a
          // wrong count.
          throw new INTERNAL(cl + ".count() returned an incorrect value");
        } catch (BadKind bk) {
          String cl = etc.getClass().getName();
          throw new INTERNAL(cl +
                  ".id() threw an exception when it shouldn't have");
        }
        String lcid = id.toLowerCase(Locale.US);
        // For example, a UUID of 36 characters matches a declared exception ID made of "DCE:",
        // those 36 characters and a suffix, through reposIDtoIID.
        if (uuid.equals(Engine.reposIDtoIID(lcid)) || uuid.equals(lcid)) {
          ORBImpl orb = conversation.getORB();
          // The Any is built by writing the repository ID and then the message as two strings and
          // reading them back with the exception's TypeCode, which fits an exception whose only
          // member is one string.
          Any any = orb.create_any();
          OutputStream os = any.create_output_stream();
          os.write_string(id);
          os.write_string(uue.getMessage());
          InputStream is = os.create_input_stream();
          any.read_value(is, etc);
          r = new UnknownUserException(any);
          break;
        }
      }
      // A user exception that the request does not declare is reported as UNKNOWN, carrying the
      // peer's message.
      if (r == null) {
        String msg = uue.getMessage();
        r = new UNKNOWN(msg);
      }

      Throwable cause = uue.getCause();
      if (cause != null) {
        r.initCause(cause);
      }

      Environment environment = orbRequest.env();
      // The exception goes into the request's environment, where the ORB's DII caller finds it;
      // nothing is thrown from here.
      environment.exception(r);

      return;
    }
  }

  /**
   * The operation name goes first; then prepareArgs is called with ignoreDir 2, which is CORBA
   * ARG_OUT, so IN and INOUT arguments follow. For example, arguments (IN a, OUT b, INOUT c)
   * become [operation, a, c].
   */
  protected AnyImpl[] prepareRequestArgs(Conversation conversation, String operation,
                                         NVList args, DelegateBase parent) {
    List parmList = new LinkedList();
    ORBImpl orb = conversation.getORB();
    AnyImpl _operation = (AnyImpl) orb.create_any();
    _operation.insert_string(operation);
    parmList.add(_operation);
    prepareArgs(conversation, args, 2, parent, parmList);
    int argCount = parmList.size();
    AnyImpl[] parmArray = new AnyImpl[argCount];
    parmArray = (AnyImpl[]) (AnyImpl[]) parmList.toArray(parmArray);
    return parmArray;
  }

  /**
   * Runs Advise and Unadvise on a connection point object locally. Listeners are kept per event ID
   * in the source delegate's tables, and the peer is told only on transitions: PE_ADVISE when the
   * first listener for an event arrives and PE_UNADVISE when the last one leaves.
   */
  protected void sendConnectionPointRequest(Conversation conversation,
                                            ConnectionPointRequestImpl orbRequest) {
    String operation = orbRequest.operation();
    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    ConnectionPointDelegateImpl delegate =
      (ConnectionPointDelegateImpl) obj._get_delegate();
    NVList arguments = orbRequest.arguments();
    String eventID = delegate.getEventID();
    DelegateImpl source = delegate.getParent();
    if (operation.equals(cpAdvise)) {
      Any listenerAny = null;
      Any handleAny = null;
      try {
        // Advise takes the listener reference as argument 0 and an out Any for the cookie as
        // argument 1; a missing argument becomes BAD_OPERATION.
        listenerAny = arguments.item(0).value();
        handleAny = arguments.item(1).value();
      } catch (Bounds e) {
        BAD_OPERATION bad_operation = new BAD_OPERATION();
        bad_operation.initCause(e);
        throw bad_operation;
      }
      org.omg.CORBA.Object listener = listenerAny.extract_Object();
      int handle = 0;
      // The source delegate's lock guards both tables. The remote advise also runs inside it, so
      // two concurrent first listeners for the same event cannot both send PE_ADVISE.
      synchronized (source) {
        Map listenerTable = source.getListenerTable();
        if (listenerTable == null) {
          listenerTable = new HashMap();
          source.setListenerTable(listenerTable);
        }
        Set listenerSet = (Set) listenerTable.get(eventID);
        if (listenerSet == null) {
          listenerSet = new HashSet();
          listenerTable.put(eventID, listenerSet);
        }
        // The remote advise is sent before the listener is added; if it throws, the set stays
        // empty and the next Advise tries again.
        if (listenerSet.isEmpty()) {
          int sourceID = source.getObjectID();
          advise(conversation, sourceID, eventID);
        }
        listenerSet.add(listener);
        // Handles come from the source delegate, and the handle table maps each one back to its
        // listener for Unadvise.
        handle = source.getNextHandle();
        Integer H = new Integer(handle);
        Map handleTable = source.getHandleTable();
        if (handleTable == null) {
          handleTable = new HashMap();
          source.setHandleTable(handleTable);
        }
        handleTable.put(H, listener);
      }
      // The handle goes back through the caller's out argument as an unsigned long.
      handleAny.insert_ulong(handle);
    } else if (operation.equals(cpUnadvise)) {
      Any any = null;
      try {
        any = arguments.item(0).value();
      } catch (Bounds e) {
        BAD_OPERATION bad_operation = new BAD_OPERATION();
        bad_operation.initCause(e);
        throw bad_operation;
      }
      // The handle arrives as the only argument, in the same unsigned long form that Advise
      // returned.
      int handle = any.extract_ulong();
      Integer H = new Integer(handle);
      synchronized (source) {
        Map handleTable = source.getHandleTable();
        // An Unadvise before any Advise, or with an unknown or already removed handle, returns
        // quietly without contacting the peer.
        if (handleTable == null) {
          return;
        }
        Object listener = handleTable.remove(H);
        if (listener == null) {
          return;
        }
        Map listenerTable = source.getListenerTable();
        if (listenerTable != null) {
          Set listenerSet = (Set) listenerTable.get(eventID);
          listenerSet.remove(listener);
          // Removing the last listener also drops the event's entry, so a later Advise counts as
          // the first listener again and advises the peer anew.
          if (listenerSet.isEmpty()) {
            listenerTable.remove(eventID);
            int sourceID = source.getObjectID();
            unadvise(conversation, sourceID, eventID);
          }
        }
      }
    } else {
      // Operations other than Advise and Unadvise are not supported on a connection point object.
      throw new BAD_OPERATION();
    }
  }

  /**
   * Answers FindConnectionPoint locally without network traffic, using the event set that
   * interfaceInObject cached on the delegate. For a supported event the out argument receives a
   * new local connection point object; for an unsupported one it is left untouched.
   */
  protected void findConnectionPointRequest(Conversation conversation,
                                            RequestImpl orbRequest) {
    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    DelegateImpl delegate = (DelegateImpl) obj._get_delegate();
    NVList arguments = orbRequest.arguments();
    Any listenerAny = null;
    Any handleAny = null;
    try {
      listenerAny = arguments.item(0).value();
      handleAny = arguments.item(1).value();
    } catch (Bounds e) {
      BAD_OPERATION bad_operation = new BAD_OPERATION();
      bad_operation.initCause(e);
      throw bad_operation;
    }
    // Argument 0 holds the connection point ID and argument 1 is the out slot for the connection
    // point reference.
    CP_ID cpid = CP_IDHelper.extract(listenerAny);
    String eventID = CP_IDConverter.cp_idToString(cpid);
    // Lowercased because eventsFromObject stored the cached IDs in lowercase.
    eventID = eventID.toLowerCase(Locale.US);
    synchronized (delegate) {
      Set eventSet = delegate.getEventSet();
      // The set exists only after the caller has asked whether the object is a connection point
      // container, so calling FindConnectionPoint before that is an ordering error.
      if (eventSet == null) {
        throw new BAD_INV_ORDER();
      }
      if (!eventSet.contains(eventID)) {
        return;
      }
    }
    ConnectionPointDelegateImpl cpDelegate =
      new ConnectionPointDelegateImpl(conversation, delegate, eventID);
    ObjectImpl cp = new GenericObject();
    cp._set_delegate(cpDelegate);
    // The reference is inserted with the out argument's own TypeCode, so the caller's declared
    // type is kept.
    TypeCode tc1 = handleAny.type();
    handleAny.insert_Object(cp, tc1);
  }

  /**
   * Subscribes the conversation to one event of a remote source with a PE_ADVISE request and waits
   * for the reply. A user-level error reply means the source cannot take the subscription and is
   * reported as OBJECT_NOT_EXIST, while system errors pass through from waitForReply.
   */
  protected void advise(Conversation conversation, int sourceID, String eventID) {
    OutboundPacket request = new OutboundPacket();
    request.setType(0);
    request.setMethodId(PE_ADVISE);
    request.setObjectId(sourceID);
    request.setUuid(eventID);
    setOutboundCorrelator(conversation, request);
    sendPacket(conversation, request);
    try {
      waitForReply(conversation, request);
    } catch (UnexpectedUserException e) {
      OBJECT_NOT_EXIST object_not_exist = new OBJECT_NOT_EXIST(e.getMessage());
      object_not_exist.initCause(e);
      throw object_not_exist;
    }
  }

  /**
   * Counterpart of advise, using PE_UNADVISE, with the same mapping of user-level error replies to
   * OBJECT_NOT_EXIST.
   */
  protected void unadvise(Conversation conversation, int sourceID, String eventID) {
    OutboundPacket request = new OutboundPacket();
    request.setType(0);
    request.setMethodId(PE_UNADVISE);
    request.setObjectId(sourceID);
    request.setUuid(eventID);
    setOutboundCorrelator(conversation, request);
    sendPacket(conversation, request);
    try {
      waitForReply(conversation, request);
    } catch (UnexpectedUserException e) {
      OBJECT_NOT_EXIST object_not_exist = new OBJECT_NOT_EXIST(e.getMessage());
      object_not_exist.initCause(e);
      throw object_not_exist;
    }
  }

  /**
   * Cached Class object for the DynamicImplementation servant type, filled on first use by
   * invokeDispatch through class$.
   */
  static Class class$org$omg$PortableServer$DynamicImplementation;

  /**
   * Determines whether the requested interface is in the specified object.
   */
  protected boolean interfaceInObject(Conversation conversation,
      org.omg.CORBA.Object obj, String reposID) {

    // A null repository ID is answered false without a network round trip.
    if (reposID == null)
      return false;
    DelegateImpl delegate = (DelegateImpl) ((ObjectImpl) obj)._get_delegate();

    // Check if the requested interface ID is a special ID
    final String cpcID = ConnectionPointContainerHelper.id();
    // The connection point container ID is answered from the object's event list instead of asking
    // the peer about that interface.
    if (reposID.equalsIgnoreCase(cpcID)) {
      // The object supports events if it defines any events. Getting the
      // events for an object is expensive so cache the result as an
      // unmodifiable object on the object delegate.
      int eventSetSize = 0;
      Set eventSet = null;
      // The lock on the delegate makes sure the events are fetched only once per object.
      // Concurrent callers wait for the first caller's round trip, which runs while the lock is
      // held.
      synchronized (delegate) {
        eventSet = delegate.getEventSet();
        if (eventSet == null) {
          eventSet = eventsFromObject(conversation, obj);
          // Make it unmodifiable for MT safety.
          eventSet = Collections.unmodifiableSet(eventSet);
          delegate.setEventSet(eventSet);
        }
      }
      // The unmodifiable set is stored, so later readers can use it without the lock.
      eventSetSize = eventSet.size();
      return (eventSetSize > 0);
    } else {
      // Not one of our special IDs so determine if the requested
      // interface is in the object using the usual interface
      // checking method
      String iid = reposIDtoIID(reposID);

      // Retrieve the object ID associated with the target object
      // of the request.
      int objectID = delegate.getObjectID();

      // Setup an outbound packet of a request type. We will use
      // a request packet because we actually need to get a reply
      // from the other end.
      OutboundPacket request = new OutboundPacket();
      // Type 0 is an internal request; method 9 is INTERFACEINOBJECT, which handleInternal serves
      // on the peer through _is_a.
      request.setType(0);

      // We are going to use the reserved interface checking
      // command method.
      request.setMethodId(9);

      // We set the object ID of the object we want to ask about.
      request.setObjectId(objectID);

      // The UUID of the interface we are trying to find.
      request.setUuid(iid);

      // Now send the request to the server.
      setOutboundCorrelator(conversation, request);
      sendPacket(conversation, request);

      // Block on a conversation event or an IO error.
      InboundPacket reply = waitForReply(conversation, request);

      // The reference was successfully marshalled on the way out so parameter
      // marshalling errors are not handled.
      int rc = _marshaller.unmarshalRC(conversation, reply);
      // The peer's handleInternal answers 0 when the object supports the interface and 1 when it
      // does not, so only 0 counts as true.
      return (rc == 0);
    }
  }

  /**
   * Retrieve the events that an object defines.
   */
  protected Set eventsFromObject(Conversation conversation,
      org.omg.CORBA.Object obj) {
    // Asks the peer for the events of an object with method 10 (EVENTSFROMOBJECTID). The reply
    // carries a return code followed by one string per event, and the result is a new, modifiable
    // set of lowercased event IDs.
    DelegateImpl delegate = (DelegateImpl) ((ObjectImpl) obj)._get_delegate();

    // Retrieve the object ID associated with the target object
    // of the request.
    int objectID = delegate.getObjectID();

    // Setup an outbound packet of a request type. We will use
    // a request packet because we actually need to get a reply
    // from the other end.
    OutboundPacket request = new OutboundPacket();
    request.setType(0);

    // We are going to use the reserved event listing
    // command method.
    request.setMethodId(10);

    // We set the object ID of the object we want to ask about.
    request.setObjectId(objectID);

    // Now send the request to the server.
    setOutboundCorrelator(conversation, request);
    sendPacket(conversation, request);

    // Block on a conversation event or an IO error.
    InboundPacket reply = waitForReply(conversation, request);

    // The reference was successfully marshalled on the way out so parameter
    // marshalling errors are not handled.
    _marshaller.unmarshalRC(conversation, reply);

    // Event IDs are in the map array.
    int count = reply.getMapCount() - 1;
    // Duplicate IDs that differ only in case collapse into one entry after lowercasing.
    Set eventSet = new HashSet(count);
    ByteBuffer mapBuf = reply.getMapBuf();
    ByteBuffer dataBuf = reply.getDataBuf();

    for (int i = 0; i < count; i++) {
      // Each event ID is a string parameter (IOM type 18).
      String eventID = (String) _marshaller.unmarshalParameter(conversation,
          18, mapBuf, dataBuf);

      // Convert to lower case. Dont know if ids are case sensitive.
      eventID = eventID.toLowerCase(Locale.US);
      eventSet.add(eventID);

    } // for

    return eventSet;
  }

  /**
   * Generate a password call.
   */
  protected void generatePasswordRequest(Conversation conversation,
      RequestImpl orbRequest) {

    // Sends method 13 (GENPASSWORD) with the request's IN and INOUT arguments and no operation
    // name, then fills OUT and INOUT arguments from the reply. A user-level error is wrapped in
    // UNKNOWN here instead of being matched to declared exceptions as in sendRequest.
    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    DelegateImpl delegate = (DelegateImpl) obj._get_delegate();

    // Store reference to arguments.
    NVList arguments = orbRequest.arguments();

    // Create outbound parameter array, skipping OUT arguments.
    List parmList = new LinkedList();
    prepareArgs(conversation, arguments, 2, delegate, parmList);
    int argCount = parmList.size();
    AnyImpl[] parmArray = new AnyImpl[argCount];
    parmArray = (AnyImpl[]) parmList.toArray(parmArray);

    // Setup an outbound packet of a request type.
    OutboundPacket request = new OutboundPacket();
    request.setType(0);
    request.setMethodId(13);
    request.setParameterArray(parmArray);

    // Now send the request to the server.
    setOutboundCorrelator(conversation, request);
    sendPacket(conversation, request);

    // Block on a conversation event or an IO error.
    InboundPacket reply = null;
    try {
      reply = waitForReply(conversation, request);
    } catch (UnexpectedUserException uue) {
      UNKNOWN unknown = new UNKNOWN();
      unknown.initCause(uue);
      throw unknown;
    }
    // No return value is read, because null is passed for it.
    insertRequestArgs(conversation, arguments, null, reply, delegate);
    return;
  }

  /**
   * Unmarshals request parameters for dispatch into the NVList. ignoreDir 2 (CORBA ARG_OUT) means
   * IN and INOUT arguments are read, in the order the sender's prepareRequestArgs packed them
   * after the operation name.
   */
  protected void insertDispatchArgs(Conversation conversation, NVList args,
      ByteBuffer mapBuf, ByteBuffer dataBuf, DelegateBase parent) {

    // Insert all arguments except OUT args.
    insertArgs(conversation, args, mapBuf, dataBuf, 2, parent);
    return;
  }

  /**
   * This method is for handling inbound event requests. It invokes the
   * dynamic servant of the target and sends back the reply, unless the
   * request is one-way.
   */
  protected void invokeDispatch(Conversation conversation,
      ServerRequestImpl serverRequest) {

    // Runs an inbound call on the target's DynamicImplementation servant and sends the matching
    // reply unless the request is one-way. Any Throwable from preinvoke or from the servant is
    // caught and turned into a system error reply; a user exception set on the request becomes a
    // user error reply; otherwise the OUT and INOUT arguments and the result go back in a type 2
    // reply.
    ObjectImpl target = serverRequest.getTarget();
    String operation = serverRequest.operation();

    // The DynamicImplementation class is loaded once and cached in the static field; concurrent
    // first calls may both load it, with the same result.
    Class clazz = class$org$omg$PortableServer$DynamicImplementation;
    if (clazz == null)
      clazz = class$org$omg$PortableServer$DynamicImplementation = class$("org.omg.PortableServer.DynamicImplementation");

    Throwable systemEx = null;
    ServantObject servantObject = null;

    try {
      servantObject = target._servant_preinvoke(operation, clazz);
      DynamicImplementation dynamic = (DynamicImplementation) servantObject.servant;

      InboundPacket request = serverRequest.getRequest();
      List modifierLst = request.getModifierLst();
      if (modifierLst != null) {
        // Scan the modifiers up to the reserved modifier type.
        Iterator modifierItr = modifierLst.iterator();
        while (modifierItr.hasNext()) {
          Packet.Modifier modifier = (Packet.Modifier) modifierItr.next();
          int modifierTyp = modifier.getType();

          if (modifierTyp == Integer.MIN_VALUE)
            break;
        }
      }
      try {
        // A BAD_OPERATION from the servant may mean the name is an attribute, because sendRequest
        // strips the _get_ and _set_ prefixes before sending.
        dynamic.invoke(serverRequest);
      } catch (BAD_OPERATION bo) {
        // Determine whether to retry as an IDL attribute
        int argCount = request.getMapCount();
        String newOp = new StringBuffer().append(
            argCount == 1 ? "_get_" : "_set_").append(operation).toString();
        serverRequest.setOperation(newOp);
        try {
          dynamic.invoke(serverRequest);
        } finally {
          // The original name is restored even if the retry fails, so the rest of this method
          // works with the name the peer sent.
          serverRequest.setOperation(operation);
        }
      }
    } catch (Throwable t) {
      systemEx = t;
    } finally {
      // postinvoke runs only when preinvoke returned, so a failed preinvoke has nothing to
      // release.
      if (servantObject != null)
        target._servant_postinvoke(servantObject);
    }

    if (!serverRequest.isOneWay()) {
      InboundPacket request = serverRequest.getRequest();

      // System errors take priority; a user exception or results set before the failure are not
      // sent.
      if (systemEx != null) {
        sendSystemError(conversation, request, systemEx);
        return;
      }

      AnyImpl userEx = (AnyImpl) serverRequest.getException();

      if (userEx != null) {
        sendUserError(conversation, request, userEx);
        return;
      }

      NVList args = serverRequest.getArguments();
      AnyImpl result = (AnyImpl) serverRequest.getResult();

      DelegateBase parent = (DelegateBase) target._get_delegate();
      // rc 0 is passed, and the arguments are packed as OUT and INOUT followed by the result, the
      // order that insertRequestArgs on the requester reads them.
      AnyImpl[] parameterArray = prepareReplyArgs(conversation, 0,
          args, result, parent);

      int conversationID = request.getClientId();
      // For example, a request for object 0x80000005 is answered with object ID 5.
      int objectID = request.getObjectId() & 0x7FFFFFFF; // unencode user object
      int replyID = request.getReplyId();
      String iid = request.getUuid();

      OutboundPacket reply = new OutboundPacket();
      // Type 2 is a normal reply; isReply on the peer treats every type 2 packet as a reply, and
      // the reply ID echoes the request's reply ID so that waitForReply can match it.
      reply.setType(2);
      reply.setClientId(conversationID);
      reply.setObjectId(objectID);
      reply.setReplyId(replyID);
      reply.setUuid(iid);
      reply.setRC(OutboundPacket.zero);
      reply.setParameterArray(parameterArray);
      sendPacket(conversation, reply);

    } else {
      // A one-way event has nobody to answer, so a listener failure is only logged at WARNING.
      if (systemEx != null) {
        String msg = "An event listener threw an exception while processing an event.";
        log(conversation, warningRecord, msg, systemEx);
      }
    }
  }

  /**
   * Prepare inout arguments, out arguments, and return value.
   */
  protected AnyImpl[] prepareReplyArgs(Conversation conversation, int rc,
      NVList args, AnyImpl result, DelegateBase parent) {

    // Allocate outbound parameter array.
    int count = args.count();
    // Capacity is one more than the argument count, leaving room for the result.
    List parmList = new ArrayList(count + 1);

    // Prepare all arguments except IN args.
    prepareArgs(conversation, args, 1, parent, parmList);
    if (result != null) {
      parmList.add(result);
    }

    // Place outbound parameters into array
    int argCount = parmList.size();
    AnyImpl[] parmArray = new AnyImpl[argCount];
    parmArray = (AnyImpl[]) parmList.toArray(parmArray);
    return parmArray;
  }

  /**
   * Prepare arguments for a request.
   */
  protected void prepareArgs(Conversation conversation, NVList args,
      int ignoreDir, DelegateBase parent, List argList) {

    // Appends every argument whose flags differ from ignoreDir to argList, in NVList order. INOUT
    // (3) never equals 1 or 2, so it is always kept. Every kept value is also passed to
    // mangleReference so that remote references are tied to the parent delegate.
    int argCount = args.count();

    for (int i = 0; i < argCount; i++) {

      NamedValue nv = null;
      try {
        nv = args.item(i);
      } catch (Bounds b) {
        // item(i) for i below count() should never be out of bounds, so Bounds is treated as an
        // internal error.
        INTERNAL internal = new INTERNAL();
        internal.initCause(b);
        throw internal;
      }

      // Skip arguments of the ignored direction.
      int direction = nv.flags();
      // The flags are compared for equality, so flag values other than 1, 2 and 3 are never
      // skipped.
      if (direction == ignoreDir)
        continue;

      // Unpack argument
      AnyImpl orbValue = (AnyImpl) nv.value();

      // Register any references in the argument as well.
      mangleReference(parent, orbValue);

      // Add argument to array
      argList.add(orbValue);
    }

    return;
  }

  /**
   * Insert all arguments returned from a request.
   */
  protected void insertRequestArgs(Conversation conversation, NVList args,
      AnyImpl retVal, InboundPacket reply, DelegateBase parent) {

    // Unmarshal and process the message return code.
    _marshaller.unmarshalRC(conversation, reply);

    // After the return code has been read, these buffers are positioned at the first reply
    // parameter.
    ByteBuffer mapBuf = reply.getMapBuf();
    ByteBuffer dataBuf = reply.getDataBuf();

    // Insert all arguments except IN args.
    insertArgs(conversation, args, mapBuf, dataBuf, 1, parent);

    // Unmarshall and insert the return value.
    if (retVal != null) {
      TypeCode tc = retVal.type();
      int iomType = retVal.iomType();

      // The IOM type of the caller's Any chooses how the next parameter is decoded, so the
      // caller's declared types must match what the peer packed.
      Object iomValue = _marshaller.unmarshalParameter(conversation, iomType,
          mapBuf, dataBuf);

      // insertIOM keeps the Any's original TypeCode, so an alias or other declared type survives
      // the decoding.
      retVal.insertIOM(iomType, iomValue, tc);

      // Process the references in the argument as well.
      mangleReference(parent, retVal);
    }
    return;
  }

  /**
   * Insert all arguments in array into the NVList.
   */
  protected void insertArgs(Conversation conversation, NVList args,
      ByteBuffer mapBuf, ByteBuffer dataBuf, int ignoreDir, DelegateBase parent) {

    // Reads one parameter from the map and data buffers for each argument whose flags differ from
    // ignoreDir, in NVList order, and stores it into that argument's Any. Both the buffers and the
    // NVList order must match how the sender packed them.
    int argCount = args.count();

    // Populate and set all parameters of the wanted directions.
    for (int i = 0; i < argCount; i++) {

      NamedValue nv = null;
      try {
        nv = args.item(i);
      } catch (Bounds b) {
        // item(i) for i below count() should never be out of bounds, so Bounds is treated as an
        // internal error.
        INTERNAL internal = new INTERNAL();
        internal.initCause(b);
        throw internal;
      }

      // Skip arguments of the ignored direction.
      int direction = nv.flags();
      if (direction == ignoreDir)
        continue;

      AnyImpl orbValue = (AnyImpl) nv.value();

      TypeCode tc = orbValue.type();
      int iomType = orbValue.iomType();

      Object iomValue = _marshaller.unmarshalParameter(conversation, iomType,
          mapBuf, dataBuf);

      // The decoded value replaces the Any's contents but keeps its TypeCode.
      orbValue.insertIOM(iomType, iomValue, tc);

      // Process the references in the argument as well.
      mangleReference(parent, orbValue);
    }

    return;
  }

  /**
   * If the value holds an object reference (IOM type 24) with a remote
   * delegate, register the parent as a reference holder on that delegate.
   */
  protected void mangleReference(DelegateBase parent, AnyImpl val) {
    // Only Anys whose IOM type is 24 are looked at; their value is cast to ObjectImpl, so a
    // type-24 Any must hold one.
    int iomType = val.iomType();

    // Check if argument is a reference type
    if (iomType == 24) {
      ObjectImpl obj = (ObjectImpl) val.extractIOM();
      Delegate child = obj._get_delegate();

      // Check if object is remote
      if (child instanceof DelegateRemote) {
        ((DelegateRemote) child).addReference(parent);
      }
    }
    return;
  }

  /**
   * Write a packet (or a list of packets if the packet contains modifiers) to
   * the wire. This packet will be marshalled, encrypted if necessary, and
   * transmitted over the specified conversation.
   */
  protected void sendPacket(Conversation conversation, OutboundPacket packet) {
    // Sends one packet through a fixed pipeline. The steps must run in this order: modifier
    // packets are inserted first so that they are marshalled with the rest, encryption works on
    // the marshalled bytes, logging sees both forms, and writing blocks until the last packet has
    // gone. Each buffer checked out on the way is recorded so that the finally block returns it
    // even when a step throws.
    List packetLst = new ArrayList(2);
    packetLst.add(packet);

    // Identity-free set of every buffer checked out for this send; each is checked in exactly once
    // in the finally block.
    Set bufferSet = new HashSet(4);

    try {
      // Process modifiers
      outboundPacketsModify(conversation, packetLst);
      // Marshall and associate a marshalled packet to each packet in the lst.
      outboundPacketsMarshall(conversation, packetLst, bufferSet);
      // Encrypt and associate the packet, if necessary.
      outboundPacketsEncrypt(conversation, packetLst, bufferSet);
      // Log each packet.
      outboundPacketsLog(conversation, packetLst);
      // Write packets to transport.
      outboundPacketsWrite(conversation, packetLst);
    } finally {
      // Return all buffers to the buffer manager.
      BufferManager bufferManager = conversation.getBufferManager();
      Iterator bufferItr = bufferSet.iterator();
      // Checking in is safe at this point because outboundPacketsWrite waited until the last
      // queued packet was written or had failed.
      while (bufferItr.hasNext()) {
        ByteBuffer buffer = (ByteBuffer) bufferItr.next();
        bufferManager.checkin(buffer);
      }
    }

    return;
  }

  /**
   * Send an end-of-file marker over the network channel associated to the
   * conversation.
   */
  protected void sendEOF(Conversation conversation) {
    // The packet is neither marshalled nor encrypted. speak() shuts down the socket's output for a
    // packet whose output buffer is null, so this sends end-of-stream to the peer.
    OutboundPacket packet = new OutboundPacket();
    List packetLst = new ArrayList(1);
    packetLst.add(packet);

    try {
      outboundPacketsWrite(conversation, packetLst);
    } catch (COMM_FAILURE comm_failure) {
      // Communication failures are ignored.
      return;
    }
  }

  /**
   * Insert any necessary outbound modifier packets into the packet list.
   */
  protected void outboundPacketsModify(Conversation conversation, List packetLst) {

    // For each packet that carries modifiers, a modifier packet takes its place and the packet is
    // re-added right after it. For example, [P] becomes [M, P]. The ListIterator then continues
    // after P, so neither packet is visited again.
    ListIterator packetItr = packetLst.listIterator();
    while (packetItr.hasNext()) {
      OutboundPacket packet = (OutboundPacket) packetItr.next();

      // If the packet contains modifiers then insert a modifier
      // packet ahead of it.
      List modifierLst = packet.getModifierLst();
      if (modifierLst != null && !modifierLst.isEmpty()) {
        OutboundPacket modifierPacket = createModifierPacket(conversation,
            modifierLst);
        packetItr.set(modifierPacket);
        packetItr.add(packet);
      }

    } // while (packetItr.hasNext())

    return;
  }

  /**
   * Marshall each packet in the packet list.
   */
  protected void outboundPacketsMarshall(Conversation conversation, List packetLst,
      Set bufferSet) {

    // Gives each packet the conversation's client ID, assigns a reply ID where none is set yet,
    // sizes the packet, marshals it into a buffer of exactly that size and attaches a read-only
    // view for encryption and writing. The writable buffer goes into bufferSet for the later
    // check-in.
    int clientID = conversation.getConversationID();
    int packetLstL = packetLst.size();
    for (int i = 0; i < packetLstL; i++) {
      OutboundPacket packet = (OutboundPacket) packetLst.get(i);

      // Perform additional packet finalization.
      packet.setClientId(clientID);

      // If the packet does not have a reply ID then create one.
      int replyID = packet.getReplyId();
      // A negative reply ID means none was set; replies built by the handlers set the request's
      // reply ID before sending, so they keep it.
      if (replyID < 0) {
        replyID = conversation.getReplyID();
        packet.setReplyId(replyID);
      }

      // Marshall into a temporary buffer.
      _marshaller.calculatePacketSize(conversation, packet);

      BufferManager bufferManager = conversation.getBufferManager();
      int packetSize = packet.getSize();
      ByteBuffer buf = bufferManager.checkout(packetSize);
      _marshaller.marshalPacket(conversation, packet, buf);

      // Associate a read-only buffer to the packet.
      ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
      packet.setMarshalledPacket(roBuf);

      // Save buffer in any event for later checkin.
      bufferSet.add(buf);
    }

    return;
  }

  /**
   * Encrypt each packet in the packet list, if necessary.
   */
  protected void outboundPacketsEncrypt(Conversation conversation, List packetLst,
      Set bufferSet) {

    // Encrypt if necessary.
    synchronized (conversation) {
      // A cipher exists only after the key exchange in handleStatus; before that every packet goes
      // out in clear text, whatever the level.
      if (conversation.getCipher() != null) {

        // Read once under the conversation lock, so a concurrent level change cannot split one
        // send.
        byte cryptoLev = conversation.getEncryptionLevel();

        int packetLstL = packetLst.size();
        for (int i = 0; i < packetLstL; i++) {
          OutboundPacket packet = (OutboundPacket) packetLst.get(i);

          // Level 2 encrypts everything; level 1 only the credential
          // related internal requests, replies and modified packets.
          if (cryptoLev == 2
              || cryptoLev == 1
              && (isInternalRequest(conversation, packet, 1)
                  || isInternalRequest(conversation, packet, 20)
                  || isInternalReply(conversation, packet, 20)
                  || isInternalRequest(conversation, packet, 17)
                  || isInternalReply(conversation, packet, 17)
                  || isInternalRequest(conversation, packet, 14)
                  || isModified(conversation, packet, 1073741824))) {

            // The encrypted form is attached in addition to the clear form; logging uses the clear
            // marshalled bytes, and writing is handed the packet.
            ByteBuffer cryptBuf = encryptPacket(conversation, packet);
            ByteBuffer roCryptBuf = BufferManager.asReadOnlyBuffer(cryptBuf);
            packet.setEncryptedPacket(roCryptBuf);

            // Save buffer for later checkin.
            bufferSet.add(cryptBuf);

          } // if (encrypt)

        } // for

      } // if (conversation.getCipher() != null)
    }

    return;
  }

  /**
   * Log each packet in the packet list, if necessary.
   */
  protected void outboundPacketsLog(Conversation conversation, List packetLst) {

    // Packets are logged after encryption, and logOutboundPacket logs the clear marshalled form
    // and scrubs credentials.
    int packetLstL = packetLst.size();
    for (int i = 0; i < packetLstL; i++) {
      OutboundPacket packet = (OutboundPacket) packetLst.get(i);
      logOutboundPacket(conversation, packet);
    }

    return;
  }

  /**
   * Write each packet in the packet list to the transport.
   */
  protected void outboundPacketsWrite(Conversation conversation, List packetLst) {

    // Fail if the peer has closed the conversation.
    synchronized (conversation) {
      // Set by handleInternal when the peer sends CLOSE (method 4); after that nothing more is
      // queued. The cause is the recorded fatal exception, or a new IOException carrying the same
      // message.
      if (conversation.isPeerClosed()) {
        Locale locale = conversation.getLocale();
        String messageIndex = "Engine.036.ex.txt";
        String message = RB.getStringResource(messageIndex, locale);
        COMM_FAILURE comm_failure = new COMM_FAILURE(message);
        IOException cause = conversation.getFatalException();
        if (cause == null) {
          cause = new IOException(message);
        }
        comm_failure.initCause(cause);
        throw comm_failure;
      }
    }

    // Queue the packets on the conversation's packet list.
    List masterPacketLst = conversation.getPacketList();
    // The same lock is used by speak and cough, so adding packets cannot interleave with a write
    // pass or with the failure sweep.
    synchronized (masterPacketLst) {
      masterPacketLst.addAll(packetLst);
    }

    // If not everything could be written now, register interest
    // in read and write readiness with the selection hub.
    boolean done = speak(conversation);
    if (!done) {
      SelectionHubActivation act = conversation.getHubActivation();
      act.updateInterestOps(5);
    }

    int packetLstL = packetLst.size();
    int lastIndex = packetLstL - 1;
    // speak handles packets strictly in queue order and removes each one only after it was written
    // or failed, so waiting on the last packet of this batch covers the whole batch.
    OutboundPacket packet = (OutboundPacket) packetLst.get(lastIndex);

    // Wait until the last packet is sent or has failed.
    synchronized (packet) {
      try {
        // The loop rechecks both conditions after every wake-up, so spurious or unrelated
        // notifications are harmless.
        while (!packet.isSent() && packet.getFatalException() == null) {
          packet.wait();
        }
      } catch (InterruptedException ie) {
        // An interrupt raises UNKNOWN only if the packet is still pending; if it finished in the
        // meantime, the result is handled below as usual.
        if (!packet.isSent()
            && packet.getFatalException() == null) {
          Locale locale = conversation.getLocale();
          String messageIndex = "Engine.034.ex.txt";
          String message = RB.getStringResource(messageIndex, locale);
          UNKNOWN unknown = new UNKNOWN(message);
          unknown.initCause(ie);
          throw unknown;
        }
      }
    }

    // A write failure recorded by speak or cough on the last packet is raised as COMM_FAILURE.
    IOException ioe = packet.getFatalException();
    if (ioe != null) {
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.035.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      COMM_FAILURE comm_failure = new COMM_FAILURE(message);
      comm_failure.initCause(ioe);
      throw comm_failure;
    }

    return;
  }

  /**
   * Encrypt a packet using the cipher of the specified conversation.
   */
  protected ByteBuffer encryptPacket(Conversation conversation, OutboundPacket packet) {
    // Get the packet exactly as it would appear
    // across the wire.
    ByteBuffer marshalledPacket = packet.getMarshalledPacket();
    // Copies the whole marshalled packet into an array; the first 64 bytes are the header and the
    // rest is the payload.
    int plainPacketL = marshalledPacket.remaining();
    byte[] inlinePacket = new byte[plainPacketL];
    marshalledPacket.get(inlinePacket, 0, plainPacketL);

    // First encrypt the 64-byte header.
    byte[] cryptHeader = encryptBuf(conversation, inlinePacket, 0, 64);
    int cryptHeaderL = cryptHeader.length;

    // Encrypt the actual data, if present. Each encrypted block
    // is preceded by its length.
    byte[] cryptPayload = null;
    int cryptPayloadL = 0;
    final int lenLen = 4;
    // Each encrypted part is preceded by its 4-byte length. For example, a 100-byte packet whose
    // header encrypts to H bytes and whose 36-byte payload encrypts to P bytes needs H + 4 + P + 4
    // bytes.
    int cryptBufL = cryptHeaderL + lenLen;
    // A packet of exactly 64 bytes has no payload, so only the header part is written;
    // readEncryptedPacket stops after the header in the same case.
    if (plainPacketL > 64) {
      int plainPayloadL = plainPacketL - 64;
      cryptPayload = encryptBuf(conversation, inlinePacket, 64,
          plainPayloadL);
      cryptPayloadL = cryptPayload.length;
      cryptBufL += cryptPayloadL + lenLen;
    }

    BufferManager bufferManager = conversation.getBufferManager();
    ByteBuffer cryptBuf = bufferManager.checkout(cryptBufL);
    cryptBuf.putInt(cryptHeaderL);
    cryptBuf.put(cryptHeader);
    if (cryptPayload != null) {
      cryptBuf.putInt(cryptPayloadL);
      cryptBuf.put(cryptPayload);
    }
    // Rewound so that the writer sends the buffer from its start.
    cryptBuf.rewind();

    return cryptBuf;
  }

  /**
   * Encrypt a buffer into a byte array.
   */
  protected byte[] encryptBuf(Conversation conversation, byte[] buf, int off, int len) {
    // Synchronize on the conversation for MT safety since
    // the conversation's cipher is shared between threads.
    synchronized (conversation) {
      // Produces the ciphertext of buf[off, off + len). getCipherTextLength only sizes the
      // stream's initial capacity. An IOException from the cipher becomes COMM_FAILURE, and a
      // CryptoException becomes MARSHAL.
      CipherInterface cipher = conversation.getCipher();

      int cLen = cipher.getCipherTextLength(len);
      ByteArrayOutputStream cStream = new ByteArrayOutputStream(cLen);
      try {
        cipher.encrypt(buf, off, len, cStream);
      } catch (IOException ioe) {
        Locale locale = conversation.getLocale();
        String messageIndex = "Engine.004.ex.txt";
        String message = RB.getStringResource(messageIndex, locale);
        COMM_FAILURE comm_failure = new COMM_FAILURE(message);
        comm_failure.initCause(ioe);
        throw comm_failure;
      } catch (CryptoException ce) {
        Locale locale = conversation.getLocale();
        String messageIndex = "Engine.004.ex.txt";
        String message = RB.getStringResource(messageIndex, locale);
        MARSHAL marshal = new MARSHAL(message);
        marshal.initCause(ce);
        throw marshal;
      }

      return cStream.toByteArray();
    }
  }

  /**
   * This method constructs an outbound modifier packet.
   */
  protected OutboundPacket createModifierPacket(Conversation conversation,
      List modifierLst) {

    // Builds a type 6 packet whose method ID is the bitwise OR of all modifier types, with one
    // string parameter for each correlator modifier. For example, a correlator (0x80000000)
    // together with a 0x40000000 modifier gives method ID 0xC0000000; handleModifier on the peer
    // tests the same bits. An empty or null list gives null.
    if (modifierLst == null || modifierLst.isEmpty())
      return null;

    // Process the list of modifiers and collect their flags and data.
    int modifierBts = 0;

    int modifierLstL = modifierLst.size();
    List parmLst = new ArrayList(modifierLstL);
    Iterator modifierItr = modifierLst.iterator();
    while (modifierItr.hasNext()) {
      Packet.Modifier modifier = (Packet.Modifier) modifierItr.next();
      int modifierTyp = modifier.getType();

      // Assert this modifier's flag bit in the modifier bitset.
      modifierBts |= modifierTyp;

      // Place any modifier-specific data into its appropriate place.
      switch (modifierTyp) {

      // Integer.MIN_VALUE is the bit 0x80000000, which handleModifier reads back as a correlator
      // carried in a string parameter.
      case Integer.MIN_VALUE:
        // Correlator modifier: pass the correlator as a string parameter.
        String correlator = ((Packet.CorrelatorModifier) modifier)
            .getCorrelator();
        ORBImpl orb = conversation.getORB();
        AnyImpl any = (AnyImpl) orb.create_any();
        any.insert_string(correlator);
        parmLst.add(any);
        break;

      // Other modifiers carry no data; their bit in the method ID is all they send.
      default:
        break;

      } // switch
    }

    OutboundPacket packet = new OutboundPacket();
    packet.setType(6);
    packet.setMethodId(modifierBts);

    int parmLstL = parmLst.size();
    // A modifier packet without correlators has no parameter array at all.
    if (parmLstL > 0) {
      AnyImpl[] parmArr = new AnyImpl[parmLstL];
      parmArr = (AnyImpl[]) parmLst.toArray(parmArr);
      packet.setParameterArray(parmArr);
    }

    return packet;
  }

	/**
	 * 
	 * Sends a terminate request followed by an EOF to the host server.
	 * 
	 * @param conversation the Conversation to which the request will be added
	 */
	protected void term(Conversation conversation,boolean waitForCompletion)
	{
		// Sends method 4 (CLOSE), which makes the peer's handleInternal mark the conversation as
		// peer-closed, and then half-closes the socket with sendEOF.
		OutboundPacket packet = new OutboundPacket();
		packet.setType((byte) 0);
		packet.setMethodId(4);
		setOutboundCorrelator(conversation, packet);
		// A conversation that has already failed or been closed by the peer throws COMM_FAILURE
		// here; that is ignored, so term never fails.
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
		// The reply list is checked and the request is registered on the request list under the
		// same lock that handleReply uses. A reply that arrives in between is therefore either
		// found here or handed straight to the registered request, and never lost.
		InboundPacket reply = null;
		List replyList = conversation.getReplyList();
		int replyID = request.getReplyId();
		synchronized (replyList) {
			// A reply that came before this thread started waiting is taken off the reply list and
			// returned without blocking.
			reply = (InboundPacket) matchReply(replyList, replyID);
			if (reply == null) {
				// With a recorded fatal error no reply will come, so the request is not registered
				// and COMM_FAILURE is raised at once.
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
		// Each wake-up either brings the reply, or grants this thread the job of reading from the
		// channel (a read count set by handleSelection), after which the thread calls listen
		// itself and waits again.
		while (reply == null) {
			InterruptedException interrupted = null;
			synchronized (request) {
				while (true) {
					// The hub cancelled its key before granting the read, so nobody else reads
					// until this thread runs listen; the grant is used up here.
					if (request.getReadCount() > 0) {
						request.removeRead();
						break;
					}
					// handleReply stores the reply here and notifies when the reply comes in while
					// the request is registered.
					reply = request.getReply();
					if (reply != null) {
						break;
					}
					// cough sets the fatal exception and notifies every registered request, so a
					// failed connection wakes this loop.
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
						request.wait();
					} catch (InterruptedException ie) {
						interrupted = ie;
						break;
					}
				}
			}
			// After an interrupt the request is taken off the list under the reply-list lock, so
			// handleSelection and handleReply no longer see it.
			if (interrupted != null) {
				synchronized (replyList) {
					conversation.getRequestList().remove(request);
				}
				// A read granted before the removal is still done here, or nobody reads.
				if (request.getReadCount() > 0) {
					request.removeRead();
					listen(conversation);
				}
				Locale locale = conversation.getLocale();
				String messageIndex = "Engine.008.ex.txt"; //$NON-NLS-1$
				String message = RB.getStringResource(messageIndex, locale);
				UNKNOWN unknown = new UNKNOWN(message);
				unknown.initCause(interrupted);
				throw unknown;
			}
			// listen reads and dispatches packets until a packet that is not a modifier packet has
			// been handled. That packet may be the reply to another request, so the loop goes back
			// to wait.
			if (reply == null) {
				listen(conversation);
			}
		}
		// Even a matched reply can be an ERROR packet (type 0, method 0), which is raised here as
		// an exception.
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
		// Removes and returns the first packet with the given reply ID, scanning linearly. Callers
		// hold the reply-list lock, which also guards the request list, so the scan and removal
		// happen as one step.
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
		// An ERROR packet is an internal packet (type 0) with method 0. Its parameters follow
		// sendError's layout: XML text, a numeric ID, UUID and module. The second and fourth
		// parameters are read only to move past them.
		int packetType = packet.getType();
		long methodId  = packet.getMethodId();
		if (packetType == 0 && methodId == 0) {
			// The status travels as the packet's return code; negative values mark user exceptions
			// in parseErrorXML.
			int errorStatus = _marshaller.unmarshalRC(conversation, packet);
			ByteBuffer mapBuf = packet.getMapBuf();
			ByteBuffer dataBuf = packet.getDataBuf();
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
		// Only type 6 packets are modifier packets; for any other type, null tells readPacket to
		// stop looping.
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
		// The builder is created even when the XML is blank, so a parser configuration failure
		// shows up for every error packet.
		DocumentBuilder errorDocBuilder = createDocBuilder(conversation);
		String errorMessage = null;
		Throwable cause = null;
		// Blank or missing XML leaves the message null, and the exception is built without one.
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
				// formatException writes no whitespace between elements, so every child of the
				// root is an Exception element.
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
				// With no Exception children, extractMessage(null) returns the blank message.
				if (exceptionElementCount > 0) {
					exceptionElement = exceptionElementList.item(0);
				}
				errorMessage = extractMessage(exceptionElement);
			}
		}
		error = null;
		// Any negative status is a user exception (sendUserError sends -1), raised as
		// UnexpectedUserException carrying the UUID so that sendRequest can match it to declared
		// exceptions.
		if (errorStatus < 0) {
			error = new UnexpectedUserException(errorMessage,errorStatus,errorUUID);
		} else {
			// Mirrors sendSystemError's mapping. For example, a NO_PERMISSION with minor 3 is sent
			// as status 9 and comes back here as NO_PERMISSION with minor 3.
			switch (errorStatus) {
				case 2 : {
					// Only NO_MEMORY gets a fallback message from resources when the peer sent
					// none.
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
				// Status 1, which sendSystemError uses for every non-CORBA exception, and any
				// unlisted status become UNKNOWN.
				default : {
					error = new UNKNOWN(errorMessage);
					break;
				}
			}
		}
		// The rebuilt cause chain is attached to the CORBA exception; every branch above assigns
		// error, so it is never null here.
		if (cause != null) {
			error.initCause(cause);
		}
		return error;
	}

	/**
	 * Returns the text of the first child of the first child. For <Exception><SASMessage
	 * ...>text</SASMessage></Exception> that is "text". An Exception element without a message,
	 * which formatException writes when the message is null, gives the blank string.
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

	/**
	 * Called by the selection hub for ready events. Writability drains the outbound queue.
	 * Readability hands exactly one read to a waiting request or to a daemon run after cancelling
	 * the key, and whoever reads later re-registers the channel through listen.
	 */
	protected void handleSelection(Conversation conversation, SelectionHubKey hubKey) {
		if (hubKey.isWritable()) {
			boolean done = speak(conversation);
			// OP_WRITE is removed only once the queue is empty; otherwise the hub calls back when
			// more can be written.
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
				// Done under the reply-list lock, so a request registering in waitForReply is
				// either seen here and given the read, or it registers after the decision.
				if (requestList.isEmpty()) {
					try {
						hubKey.executeDaemon(conversation);
					} catch (WorkException we) {
						// If no worker can take the daemon run, this thread runs the conversation
						// itself.
						conversation.run();
					}
				} else {
					// Only the oldest waiting request gets the read; its listen dispatches
					// whatever arrives, including other requests' replies.
					OutboundPacket request = (OutboundPacket) requestList.get(0);
					synchronized (request) {
						request.addRead();
						request.notifyAll();
					}
				}
			}
		}
	}


	/**
	 * Records the I/O failure, fails every queued packet and waiting request with it, then aborts
	 * the conversation.
	 */
	protected void handleException(Conversation conversation, SelectionHubKey hubKey, IOException ioe) {
		conversation.setFatalException(ioe);
		cough(conversation, ioe);
		abortConversation(conversation);
	}

	
	/**
	 * Writes queued packets in order and returns false at the first packet the channel could not
	 * take in full, leaving it at the head of the queue for the next call. Each packet that was
	 * written or failed is marked, removed and notified, and true means the queue is empty.
	 */
	protected boolean speak(Conversation conversation) {
		List packetList = conversation.getPacketList();
		synchronized (packetList) {
			Iterator packetItr = packetList.iterator();
			while (packetItr.hasNext()) {
				OutboundPacket packet = (OutboundPacket) packetItr.next();
				synchronized (packet) {
					// The output buffer is the form to put on the wire; a packet without one is
					// the EOF marker from sendEOF.
					ByteBuffer outputBuffer = packet.getOutputBuffer();
					try {
						SocketChannel channel = conversation.getChannel();
						if (outputBuffer != null) {
							channel.write(outputBuffer);
							// A non-blocking write can be partial; the buffer keeps its position,
							// so the next call resumes where this one stopped.
							if (outputBuffer.remaining() > 0) {
								return false;
							}
						} else {
							Socket socket = channel.socket();
							// Half-closing the output lets the peer read end-of-stream while this
							// side can still read.
							socket.shutdownOutput();
						}
						packet.setSent(true);
					} catch (IOException ioe) {
						// A failed packet is still removed and notified, so its sender wakes and
						// raises COMM_FAILURE, and later packets are still tried.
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
		// Reads packets from the channel in blocking mode and dispatches them, then returns the
		// channel to non-blocking mode and registers it with the hub again. Any I/O failure fails
		// all pending work and aborts the conversation; a runtime exception is logged and treated
		// the same way.
		try {
			IOException fatalException = conversation.getFatalException();
			if (fatalException != null) {
				throw fatalException;
			}
			SocketChannel channel = conversation.getChannel();
			// Blocking mode is needed because readFully loops until its buffer is full and would
			// spin on a non-blocking channel.
			channel.configureBlocking(true);
			List modifierLst = null;
			do {
				// A non-null modifier list from the previous packet tells recvPacket how to read
				// this one (for example, encrypted) and is attached to it.
				InboundPacket packet = recvPacket(conversation, modifierLst);
				logInboundPacket(conversation, packet);
				// dispatch returns a list only for a modifier packet, so the loop ends after the
				// first packet of any other kind.
				modifierLst = dispatch(conversation, packet);
			} while (modifierLst != null);
			channel.configureBlocking(false);
			SelectionHubActivation act = conversation.getHubActivation();
			// Registering again lets the hub report the next readable event, which was cancelled
			// in handleSelection.
			act.register();
		} catch (IOException ioe) {
			cough(conversation, ioe);
			abortConversation(conversation);
			SelectionHubActivation act = conversation.getHubActivation();
			// The hub activation is deactivated, so the hub stops serving this conversation.
			act.deactivate();
		} catch (RuntimeException re) {
			if (isLoggable(conversation, severeRecord)) {
				String msg = "IOM Bridge for Java encountered an internal error"; //$NON-NLS-1$
				log(conversation, severeRecord, msg, re);
			}
			Locale locale = conversation.getLocale();
			String messageIndex = "Engine.047.ex.txt"; //$NON-NLS-1$
			String message = RB.getStringResource(messageIndex, locale);
			// The runtime exception is wrapped into an IOException so that cough can record it as
			// the conversation's fatal error.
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
		// Fails everything in flight. Every queued outbound packet and every registered request
		// gets the exception and a notify, so writers and waiters wake and raise COMM_FAILURE, and
		// both lists are cleared.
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
			// The fatal exception is set under the reply-list lock, so waitForReply's check and
			// its registration cannot miss it.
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


	/**
	 * Switches the conversation's text encoding. The Charset is looked up with privileges, and the
	 * encoder and decoder replace malformed and unmappable input instead of throwing. An unknown
	 * name throws the unchecked exception Charset.forName raises, before the conversation is
	 * changed.
	 */
	protected void setEncoding(Conversation conversation, String encoding) {
		// Nothing to do when the encoding is unchanged
		String oldEncoding = conversation.getEncoding();
		// Calling it again with the same name keeps the existing encoder and decoder.
		if (!encoding.equals(oldEncoding)) {
			final String fEncoding = encoding;
			PrivilegedAction action = new PrivilegedAction() {
				public Object run() {
					Charset charset = Charset.forName(fEncoding);
					return charset;
				}
			};
			Charset charset = (Charset) AccessController.doPrivileged(action);
			conversation.setEncoding(encoding);
			CharsetEncoder encoder = charset.newEncoder();
			encoder.onMalformedInput(CodingErrorAction.REPLACE);
			encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
			conversation.setEncoder(encoder);
			CharsetDecoder decoder = charset.newDecoder();
			decoder.onMalformedInput(CodingErrorAction.REPLACE);
			decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
			conversation.setDecoder(decoder);
		}
	}

	
	/**
	 * Applies the common connection options. Protocol version from "major" and "minor", locale,
	 * encryption content level, and algorithm list. Any negative option value counts as absent. A
	 * minor version without a major is rejected with IllegalArgumentException, and an unknown
	 * content value with BAD_PARAM.
	 */
	protected void processCommon(Conversation conversation) {

		// Set the preferred protocol version.
		Byte _pvMajor = (Byte) conversation.getOption("major"); //$NON-NLS-1$
		byte pvMajor = (_pvMajor != null) ? _pvMajor.byteValue() : -1;
		Byte _pvMinor = (Byte) conversation.getOption("minor"); //$NON-NLS-1$
		byte pvMinor = (_pvMinor != null) ? _pvMinor.byteValue() : -1;
		if (pvMajor < 0) {
			if (pvMinor >= 0) {
				throw new IllegalArgumentException("protocolVersionMajor: null"); //$NON-NLS-1$
			}
		} else {
			// A major version alone picks that version's default; both values choose the exact
			// version.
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
		String cryptoContent = (String) conversation.getOption("encryptioncontent"); //$NON-NLS-1$
		if (cryptoContent == null) {
			cryptoContent = (String) conversation.getOption("encrlvl"); //$NON-NLS-1$
		}
		// "everything" or "all" gives level 2. No value, "credentials" or "authentication" gives
		// level 1. The "encryptioncontent" option wins over "encrlvl".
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
			// Names are trimmed and uppercased with Locale.US before splitting. For example, " aes
			// , sasproprietary " becomes ["AES", "SASPROPRIETARY"].
			cryptoAlgorithms = cryptoAlgorithms.trim().toUpperCase(Locale.US);
			// One or more commas with any surrounding whitespace form one delimiter, so "A,,B"
			// also gives ["A", "B"].
			Pattern delim = Pattern.compile("([\\s]*,[\\s]*)+"); //$NON-NLS-1$
			String[] algArray = delim.split(cryptoAlgorithms);
			conversation.setAlgArray(algArray);
		} else {
			String[] algArray = { "SASPROPRIETARY" }; //$NON-NLS-1$
			conversation.setAlgArray(algArray);
			// The artificial flag lets handleStatus replace this default list with the server's
			// own list when the server rejects the requirements.
			conversation.setArtificialAlg(true);
		}

	}

	/**
	 * Sets the conversation locale. The system property com.ralnoro.iom.orb.brg.locale, when set,
	 * overrides the given locale and is logged at FINE; it is read with privileges.
	 */
	protected void setLocale(Conversation conversation, Locale locale) {
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				String localeKey = "com.ralnoro.iom.orb.brg.locale"; //$NON-NLS-1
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

	/**
	 * Debug level 1 gives FINE, 2 gives FINER, and any other value gives FINEST. With a file name
	 * a FileHandler is used, otherwise a ConsoleHandler. A file that cannot be opened becomes
	 * BAD_PARAM with the IOException as its cause.
	 */
	protected Handler configureLogHandler(int debugLevel, String fileName) {
		Level level = null;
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

	/**
	 * Returns the version ID through the reflective wrapper, or the wrapper's blank default when
	 * the class is not on the classpath.
	 */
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

	/**
	 * Disables Nagle's algorithm so that small request packets are sent at once instead of being
	 * held for coalescing; a socket error becomes COMM_FAILURE.
	 */
	protected void configureChannel(Conversation conversation) {
		try {
			SocketChannel channel = conversation.getChannel();
			Socket socket = channel.socket();
			socket.setTcpNoDelay(true);
		} catch (IOException ioe) {
			COMM_FAILURE comm_failure = new COMM_FAILURE();
			comm_failure.initCause(ioe);
			throw comm_failure;
		}
	}

	/**
	 * Starts the conversation in UTF8, restarts the algorithm search at index 0, and binds this
	 * engine to the conversation; flow's error path and initClient use that binding.
	 */
	protected void initCommon(Conversation conversation) {
		initEncoding(conversation);
		conversation.setAlgArrayIndex(0);
		conversation.setEngine(this);
	}

  /**
   * Process URI so far as is currently possible.
   * 
   * @param conversation
   */
  protected boolean flowProcessURI(Conversation conversation) {
    // Turns the client URI and options into conversation settings, fills defaults, sets up the
    // logger, and moves to state 20 (FLOW_INIT_CLIENT).
    processCommon(conversation);
    SASURI uri = conversation.getURI();

    // host ==========
    String host = uri.getHost();
    // Without a host in the URI the client connects to localhost on port 8591 unless a port is
    // given.
    if (host == null) host = "localhost";
    conversation.setHost(host);
    
    // port ==========
    Integer portNumber = uri.getPortNumber();
    int port = portNumber != null ? portNumber.intValue() : 8591;
    conversation.setPort(port);

    // options ==========
    Map uriAttrMap = conversation.getOptions();
    Set uriAttrSet = uriAttrMap.entrySet();
    Iterator uriAttrItr = uriAttrSet.iterator();
    // Options are matched by exact lowercase key; unknown keys are ignored here.
    while(uriAttrItr.hasNext()) {
      Map.Entry uriAttr = (Map.Entry) uriAttrItr.next();
      String uriAttrNam = (String) uriAttr.getKey();
      
      if ("user".equals(uriAttrNam)) {
        // user ==========
        String userName = (String) uriAttr.getValue();
        conversation.setUserName(userName);
      } else if ("pass".equals(uriAttrNam)) {
        // pass ==========
        String password = (String) uriAttr.getValue();
        conversation.setPassword(password);
      } else if ("classfactory".equals(uriAttrNam)) {
        // classfactory ==========
        String classID = (String) uriAttr.getValue();
        conversation.setClassID(classID);
      } else if ("securitypackage".equals(uriAttrNam)) {
        // securitypackage ==========
        String securityPackageName = (String) uriAttr.getValue();
        conversation.setSecurityPackageName(securityPackageName);
      } else if ("securitypackagelist".equals(uriAttrNam)) {
        // securitypackagelist ==========
        String securityPackageList = (String) uriAttr.getValue();
        conversation.setSecurityPackageList(securityPackageList);
      } else if ("spn".equals(uriAttrNam)) {
        // spn ==========
        String spn = (String) uriAttr.getValue();
        conversation.setSPN(spn);
      } else if ("trustedsas".equals(uriAttrNam)) {
        // trustedsas ==========
        Boolean trustedPeerBol = (Boolean) uriAttr.getValue();
        boolean trustedPeer = trustedPeerBol.booleanValue();
        conversation.setTrustedPeer(trustedPeer);
      } else if ("classname".equals(uriAttrNam)) {
        // classname ==========
        String className = (String) uriAttr.getValue();
        conversation.setClassName(className);
      } else if ("servername".equals(uriAttrNam)) {
        // servername ==========
        String serverName = (String) uriAttr.getValue();
        conversation.setServerName(serverName);
      } else if ("connectionid".equals(uriAttrNam)) {
        // connectionid ==========
        String externalID = (String) uriAttr.getValue();
        conversation.setExternalID(externalID);
      } else if ("svid".equals(uriAttrNam)) {
        // svid ==========
        String svid = (String) uriAttr.getValue();
        conversation.setSVID(svid);
      } else if ("noredirect".equals(uriAttrNam)) {
        // noredirect ==========
        Boolean noRedirectBol = (Boolean) uriAttr.getValue();
        boolean noRedirect = noRedirectBol.booleanValue();
        // The noredirect flag is stored as the conversation's redirected flag.
        conversation.setRedirected(noRedirect);
      }
    }

    // Empty credentials are filled in only when neither a security package nor trusted-peer login
    // is used. handleStatus sends user and password (state 80) when either is non-null, and
    // otherwise picks trusted-peer login (130) or security-package authentication (110).
    if (conversation.getSecurityPackageName() == null && !conversation.isTrustedPeer()) {
      // user ==========
      if (conversation.getUserName() == null) conversation.setUserName("");
      
      // pass ==========
      if (conversation.getPassword() == null) conversation.setPassword("");
    }

    // classfactory ==========
    if (conversation.getClassID() == null) 
      conversation.setClassID("00000000-0000-0000-0000-000000000000");
    
    // logger ==========
    if (conversation.getLogger() == null) {
      // The anonymous logger does not pass records to parent handlers and accepts every level;
      // with debuglevel 0 it has no handler, and with a positive level the handler's own level
      // filters the output.
      Logger logger = Logger.getAnonymousLogger();
      conversation.setLogger(logger);
      Integer _dl = (Integer)conversation.getOption("debuglevel");
      int dl = _dl != null ? _dl.intValue() : 0;
      logger.setUseParentHandlers(false);
      logger.setLevel(Level.ALL);
      if (dl > 0) {
        String fileName = (String)conversation.getOption("logfile");
        Handler handler = configureLogHandler(dl,fileName);
        logger.addHandler(handler);
        conversation.setHandler(handler);
      }
    }
    
    // svid ==========
    if (conversation.getSVID() == null) {
      String svid = getDefaultSVID();
      conversation.setSVID(svid);
    }
    
    // external id ==========
    if (conversation.getExternalID() == null) 
      conversation.setExternalID(""); 

    // 20 is FLOW_INIT_CLIENT.
    conversation.setFlowState(20);
    return false;
  }

  /**
   * Initialise the client side of the conversation.
   * 
   * @param conversation
   */
  protected boolean flowInitClient(Conversation conversation) {
    // 40 is FLOW_CONNECT.
    initCommon(conversation);
    conversation.setFlowState(40);
    return false;
  }

  /**
   * Do whatever is required to make a connection. 
   * 
   * @param conversation
   */
  protected boolean flowConnect(Conversation conversation) {
    // open channel (phase 1)
    PrivilegedAction action = new PrivilegedAction() {
      // Runs with privileges so that opening and connecting the socket are checked against this
      // code's permissions, not the caller's. Each failure becomes COMM_FAILURE with minor 1 and
      // COMPLETED_NO and a localized message naming host:port.
      public Object run() {
        Locale locale = conversation.getLocale();
        SocketChannel channel = null;
        try {
          channel = SocketChannel.open();
        } catch(IOException ioe) {
          String messageIndex = "Engine.015.ex.txt";
          String message = RB.getStringResource(messageIndex, locale);
          COMM_FAILURE comm_failure = new COMM_FAILURE(message);
          comm_failure.initCause(ioe);
          throw comm_failure;
        }
        // The channel is stored before connecting, so an abort after a failed connect can still
        // close it.
        conversation.setChannel(channel);
        
        // initialise the channel
        configureChannel(conversation);

        // open channel (phase 2)
        String host = conversation.getHost();
        int port = conversation.getPort();
        try {
          // Ports below 1 are rejected early. InetSocketAddress itself rejects ports above 65535
          // and a null host, and all of these end in the IllegalArgumentException handler below.
          if (port < 1) throw new IllegalArgumentException("port out of range:"+port);
          InetSocketAddress socketAddr = new InetSocketAddress(host,port);
          channel.connect(socketAddr);
        } catch(ConnectException ce) {
          String serverEntryPoint = host+":"+port;
          String messageIndex = "Engine.016.ex.fmt";
          String messagePattern = RB.getStringResource(messageIndex, locale);
          String message = Message.format(messagePattern, serverEntryPoint);
          COMM_FAILURE comm_failure = new COMM_FAILURE(
            message,1,CompletionStatus.COMPLETED_NO
          ); 
          comm_failure.initCause(ce);
          throw comm_failure;
        } catch(UnknownHostException uhe) {
          String serverEntryPoint = host+":"+port;
          String messageIndex = "Engine.017.ex.fmt";
          String messagePattern = RB.getStringResource(messageIndex, locale);
          String message = Message.format(messagePattern, serverEntryPoint);
          COMM_FAILURE comm_failure = new COMM_FAILURE(
            message,1,CompletionStatus.COMPLETED_NO
          ); 
          comm_failure.initCause(uhe);
          throw comm_failure;
        } catch(IOException ioe) {
          String serverEntryPoint = host+":"+port;
          String messageIndex = "Engine.018.ex.txt";
          String messagePattern = RB.getStringResource(messageIndex, locale);
          String message = Message.format(messagePattern, serverEntryPoint);
          COMM_FAILURE comm_failure = new COMM_FAILURE(
            message,1,CompletionStatus.COMPLETED_NO
          ); 
          comm_failure.initCause(ioe);
          throw comm_failure;
        } catch(UnresolvedAddressException uae) {
          String serverEntryPoint = host+":"+port;
          String messageIndex = "Engine.017.ex.fmt";
          String messagePattern = RB.getStringResource(messageIndex, locale);
          String message = Message.format(messagePattern, serverEntryPoint);
          COMM_FAILURE comm_failure = new COMM_FAILURE(
            message,1,CompletionStatus.COMPLETED_NO
          ); 
          comm_failure.initCause(uae);
          throw comm_failure;
        } catch(IllegalArgumentException iae) {
          String message = null;
          // A null host and an out-of-range port get their own localized messages.
          if (host == null) {
            String messageIndex = "Engine.051.ex.txt";
            message = RB.getStringResource(messageIndex, locale);
          } else if (port < 1 || port > 65535) {
            String serverEntryPoint = host+":"+port;
            String messageIndex = "Engine.019.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex, locale);
            message = Message.format(messagePattern, serverEntryPoint);
          } else {
            iae.getMessage();          
          }
          COMM_FAILURE comm_failure = new COMM_FAILURE(
            message,1,CompletionStatus.COMPLETED_NO
          ); 
          comm_failure.initCause(iae);
          throw comm_failure;
        }

        return null;
      }
    };

    AccessController.doPrivileged(action);
  
    // 50 is FLOW_SEND_REQS, which the subclass's flowSendReqs implements.
    conversation.setFlowState(50);
    return false;
  }

  /**
   * Send userName and password to server.
   * 
   * @param conversation
   */
  protected boolean flowSendUserPass(Conversation conversation) {
    // Sends the user name and password as a USERPASS2 request (method 20), which
    // outboundPacketsEncrypt encrypts at level 1, and reads the answer in blocking mode. A
    // successful answer sets the conversation ID, encoding, domain and user name and moves to
    // registration. Any other internal packet goes to handleInternal, which can change the flow
    // state, for example for a redirect.
    String userName = conversation.getUserName();
    String password = conversation.getPassword();
    ORBImpl orb = conversation.getORB();
    AnyImpl _userName = (AnyImpl)orb.create_any();
    _userName.insertIOM(18, userName);
    AnyImpl _password = (AnyImpl)orb.create_any();
    _password.insertIOM(18, password);
    AnyImpl[] parmArray = {_userName,_password};
    OutboundPacket packet = new OutboundPacket();
    packet.setParameterArray(parmArray);
    packet.setType(0);
    packet.setMethodId(20); 
    sendPacket(conversation,packet);
    // readPacket raises an ERROR packet, such as a refused login, as an exception through
    // checkForErrorPacket.
    InboundPacket reply = readPacket(conversation);
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // A packet that is not internal, or that echoes method 20, is the login answer; any other
    // internal packet, such as a DOWNLEVEL or REDIRECTED request, is handled as a command.
    if (replyType != 0 || methodID == 20) {
      // After a login over a redirect has succeeded, the channel kept open by handleInternal's
      // redirect case is no longer needed.
      abortRedirectingConnection(conversation); 
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      // Skips the return code before reading the answer fields.
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      int conversationID = reply.getClientId();
      conversation.setConversationID(conversationID);
      String encoding = null;
      String normDomain = null;
      String normUserName = null;
      // The answer has three fields: encoding bytes, domain and user name, in the order
      // flowReadUserPass sends them.
      byte[] encodingBytes = _marshaller.unmarshalOctet1dArray(conversation,mapBuf,dataBuf);
         
      // The encoding name arrives with a trailing null.
      // Here we convert this byte array to a java.lang.String and discard the terminal character
      
      int encodingBytesL = encodingBytes.length - 1; 
      // For example, the bytes of "UTF8" plus the terminating zero give a length of 5, and the
      // first 4 bytes are decoded as the name.
      encoding = _marshaller.bytesToString(conversation,encodingBytes,0,encodingBytesL);
      normDomain = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
      conversation.setNormDomain(normDomain);
      normUserName = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
      conversation.setNormUserName(normUserName);
      if (isLoggable(conversation,fineRecord)) {
        log(conversation,fineRecord,"received encoding: "+encoding,null);
        log(conversation,fineRecord,"received domain: "+normDomain,null);
        log(conversation,fineRecord,"received user name: "+normUserName,null);
      }
      setEncoding(conversation,encoding);
      // 70 is FLOW_REGISTER.
      conversation.setFlowState(70);
      return false;
    } else {
      handleInternal(conversation,reply);
      return false;
    }
  }

  /**
   * Send authentication packet. Response from server, if successful, will be 
   * the user's name and domain.
   *  
   * @param conversation
   */
  protected boolean flowSendAuth(Conversation conversation) {
    // Runs one round of security-package authentication with method 17 (AUTHENTICATE), sending the
    // current context token and continuation flag. The flow calls this method again while the
    // peer's continuation flag is non-zero; a zero flag completes the login and moves to
    // registration.
    SecurityPackageBase securityPackage = conversation.getSecurityPackage();
    // The package is created on the first round and kept on the conversation across the later
    // rounds.
    if (securityPackage == null)
    {
      securityPackage = createSecurityPackage(conversation);
      conversation.setSecurityPackage(securityPackage);
    }
    byte[] curContext = securityPackage.getContext();
    byte continuationFlag = securityPackage.getContinuationFlag();
    OutboundPacket packet = new OutboundPacket();
    packet.setType(0);
    packet.setMethodId(17);
    ORBImpl orb = conversation.getORB();
    AnyImpl curContextAny = (AnyImpl)orb.create_any();
    // The context token travels as IOM type 4, the type this class also uses for the byte-array
    // encoding in flowReadUserPass.
    curContextAny.insertIOM(4, curContext);
    AnyImpl continuationFlagAny = (AnyImpl)orb.create_any();
    continuationFlagAny.insert_octet(continuationFlag);
    AnyImpl[] parmArray = {curContextAny,continuationFlagAny};
    packet.setParameterArray(parmArray);
    sendPacket(conversation,packet);

    InboundPacket reply = null;
    try {
        reply = readPacket(conversation);
    } catch (NO_PERMISSION np) {
        // A NO_PERMISSION whose minor code has 4 in its low 12 bits is rethrown with minor 5. The
        // whole minor code is replaced; for example, 0x12340004 becomes 5.
        if ((np.minor & 0x00000FFF) == 4) {
            np.minor = 5;
        }
        throw np;
    }
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // As in flowSendUserPass, a packet that is not internal, or that echoes method 17, is the
    // answer, and other internal packets are handled as commands.
    if (replyType != 0 || methodID == 17) {
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      byte[] newContext = _marshaller.unmarshalOctet1dArray(conversation,mapBuf,dataBuf);
      continuationFlag = _marshaller.unmarshalOctet(conversation,mapBuf,dataBuf);
      // The peer's token and flag are fed back into the package so that the next round, if any,
      // continues from them.
      securityPackage.updateContext(newContext);
      securityPackage.setContinuationFlag(continuationFlag);

      if (continuationFlag == 0) {
        // The package is terminated and removed once authentication is complete, so
        // abortConnectionPrep finds none left.
        securityPackage.term();
        conversation.setSecurityPackage(null);
        int conversationID = reply.getClientId();
        conversation.setConversationID(conversationID);
        byte[] encodingArr = _marshaller.unmarshalOctet1dArray(conversation,mapBuf, dataBuf);
        String normDomain = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
        conversation.setNormDomain(normDomain);
        String normUserName = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
        conversation.setNormUserName(normUserName);
      
        // The encoding name arrives with a trailing null.
        // Here we convert this byte array to a java.lang.String and discard the terminal null
      
        int encodingArrL = encodingArr.length - 1;
        String encoding = _marshaller.bytesToString(conversation,encodingArr,0,encodingArrL);
        setEncoding(conversation,encoding);
        if (isLoggable(conversation,fineRecord)) {
          log(conversation,fineRecord,"received encoding: "+encoding,null);
          log(conversation,fineRecord,"received domain: "+normDomain,null);
          log(conversation,fineRecord,"received user name: "+normUserName,null);
        }
        conversation.setFlowState(70);
        return false;
      } else {
        // A nonzero flag means another round of the security 
        // package is needed; the flow state is left unchanged.
        return false;
      }
    } else {
      handleInternal(conversation,reply);
      return false;
    }
  }

  /**
   * Send trust packet. Response from server, if successful, will be the user's 
   * encoding.
   * 
   * @param conversation
   */
  protected boolean flowSendTrust(Conversation conversation) {
    // Logs in as the local OS user. It refuses to run at encryption level 0, checks the
    // brg.trustedPeer permission, reads user.name and USERDOMAIN under a context extended with
    // just those two rights, and sends "name@domain", or just the name, as a base64 USERSASPEER
    // (method 14) request.
    byte cryptoLev = conversation.getEncryptionLevel();
    if (cryptoLev == 0) {
      // trusted peer login is refused without encryption
      String messageIndex = "Engine.048.ex.txt";
      String message = RB.getStringResource(messageIndex, conversation.getLocale());
      BAD_PARAM bad_param = new BAD_PARAM(message);
      throw bad_param;
    }

    SecurityManager sm = System.getSecurityManager(); 
    // Checking only when a security manager is installed means that without one any caller may log
    // in as the local user.
    if (sm != null) sm.checkPermission(_trustedPeerPermission);
    PrivilegedAction accAction = new PrivilegedAction() {
      public Object run() {
        AccessControlContext oldAcc = AccessController.getContext();
        // The combiner adds the two lookup permissions to every domain of the current context
        // without granting anything else.
        AccessControlContext newAcc = new AccessControlContext(
          oldAcc,_trustedPeerPermissionCombiner
        );
        return newAcc;
      }
    };
    AccessControlContext modAcc = (AccessControlContext)AccessController.doPrivileged(accAction);

    PrivilegedAction lkpAction = new PrivilegedAction() {
        public Object run() {                        
          String name = System.getProperty("user.name");
          String domain = System.getenv("USERDOMAIN");
          String[] nameArr = new String[] {name, domain};
          return nameArr;
        }
      };

    // The lookup runs with this code's privileges limited by the extended context.
    String[] nameArr = (String[]) AccessController.doPrivileged(lkpAction,modAcc);

    // Without USERDOMAIN the plain user name is sent; for example, name "u" and domain "D" give
    // "u@D".
    String userName = nameArr[1] != null 
      ? nameArr[0]+'@'+nameArr[1] 
      : nameArr[0];

    if (isLoggable(conversation,fineRecord)) {
      log(conversation,fineRecord,"sending trusted peer name "+userName,null);
    }
    
    String tag = "base64";
    String taggedUserName = null;
    try {
      taggedUserName = SasPasswordString.encode(tag,userName);
    } catch(SasPasswordEncodingException spee) {
      DATA_CONVERSION data_conversion = new DATA_CONVERSION();
      data_conversion.initCause(spee);
      throw data_conversion;
    }
    
    // strip off the tag prefix
    int tagL = tag.length();
    // The encoded text starts with the tag and two more characters; tag "base64" has 6 characters,
    // so the first 8 characters are removed.
    int encodedUserNameL = tagL + 2;
    String encodedUserName = taggedUserName.substring(encodedUserNameL);
        
    // send packet
    ORBImpl orb = conversation.getORB();
    AnyImpl _userName = (AnyImpl)orb.create_any();
    _userName.insertIOM(18,encodedUserName);
    AnyImpl[] parmArray = {_userName};
    OutboundPacket packet = new OutboundPacket();
    packet.setParameterArray(parmArray);
    packet.setType(0);
    // Method 14 is USERSASPEER, one of the requests that outboundPacketsEncrypt encrypts at level
    // 1.
    packet.setMethodId(14);
    sendPacket(conversation,packet);

    InboundPacket reply = readPacket(conversation);
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // Same answer rule as the other login methods, here echoing method 14.
    if (replyType != 0 || methodID == 14) {
      abortRedirectingConnection(conversation); 
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      int conversationID = reply.getClientId();
      conversation.setConversationID(conversationID);
      String encoding = null;
      // Here the encoding comes as a single zero-terminated octet array; no domain or user name is
      // read from the answer.
      encoding = _marshaller.unmarshalWZXOctet1dArrayNTToString(conversation,mapBuf,dataBuf);
      if (isLoggable(conversation,fineRecord)) {
        log(conversation,fineRecord,"received encoding: "+encoding,null);
      }
      setEncoding(conversation,encoding);
      // User name and domain come from the local lookup, not from the peer; a missing domain is
      // stored as blank.
      conversation.setNormUserName(nameArr[0]);
      String normDomain = nameArr[1] != null ? nameArr[1] : "";
      conversation.setNormDomain(normDomain);
      conversation.setFlowState(70);
      return false;
    } else {
      handleInternal(conversation,reply);
      return false;
    }
  }

  /**
   * Xcode packets are not supported.
   * 
   * @param conversation
   */
  protected boolean flowSendXcode(Conversation conversation) {
    // Transcoding requests are never sent by this engine, so reaching this state is an internal
    // error.
    throw new INTERNAL();
  }

  /**
   * Prepare a conversation accepted by a daemon and generate its external ID.
   * 
   * @param conversation
   */
  protected boolean flowProcessDaemon(Conversation conversation) {
    // Server-side counterpart of flowProcessURI for a connection accepted by a daemon. It applies
    // the common options, gives the conversation an external ID made from the daemon's ID and a
    // new connection ID, tunes the socket, and accepts no algorithm other than SASPROPRIETARY.
    processCommon(conversation);
  
    // generate ID pair
    Daemon daemon = conversation.getDaemon();
    long daemonID = daemon.getDaemonID();
    // A fresh connection ID is taken from the daemon for every accepted conversation.
    long connectionID = daemon.assignConnectionID();

    // external ID ==========
    String externalID = LoggerFactory.formatOrderedPair('d',daemonID,'c',connectionID);
    conversation.setExternalID(externalID);
  
    configureChannel(conversation);
  
    // algorithm array ==========
    String[] algArray = conversation.getAlgArray();
    if (algArray != null) {
      for(int i=0; i<algArray.length; i++) {
        // The first other name raises NO_IMPLEMENT naming that algorithm.
        if (!"SASPROPRIETARY".equals(algArray[i])) {
          // only the proprietary algorithm is supported
          Locale locale = conversation.getLocale();
          String messageIndex = "Engine.038.ex.fmt";
          String messagePattern = RB.getStringResource(messageIndex,locale);
          String message = Message.format(messagePattern,algArray[i]);
          NO_IMPLEMENT no_implement = new NO_IMPLEMENT(message);
          throw no_implement;
        }
      }
    }

    // 30 is FLOW_INIT_SERVER.
    conversation.setFlowState(30);
    return false;
  }

  /**
   * Initialise the server side of the conversation. No packets are exchanged
   * at this time.
   *  
   * @param conversation
   */
  protected boolean flowInitServer(Conversation conversation) {
    initCommon(conversation);
    // 60 is FLOW_READ_REQS; this class's own flowReadReqs throws NO_IMPLEMENT.
    conversation.setFlowState(60);
    return false;
  }

  /**
   * Read in client requests. Not supported.
   * 
   * @param conversation
   */
  protected boolean flowReadReqs(Conversation conversation) {
    throw new NO_IMPLEMENT();
  }

  /**
   * Store userName and password info in conversation.
   * 
   * @param conversation
   */
  protected boolean flowReadUserPass(Conversation conversation) {
    // Server-side login. It reads the client's user/password packet, assigns a conversation ID,
    // answers with method 20 carrying the encoding, a blank domain and the user name, applies the
    // daemon's login check, and moves to registration.
    InboundPacket request = readPacket(conversation);
    int replyID = request.getReplyId();

    // The ID is taken from the shared static counter, so each server conversation gets a different
    // one.
    int conversationID = assignConversationID();

    ByteBuffer mapBuf = request.getMapBuf();
    ByteBuffer dataBuf = request.getDataBuf();

    // Process userName 

    String userName = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
    conversation.setUserName(userName);

    // Process password 

    String password = _marshaller.unmarshalStringNT(conversation,mapBuf,dataBuf);
    conversation.setPassword(password);

    conversation.setConversationID(conversationID);

    // send reply
    OutboundPacket reply = new OutboundPacket();
    // The answer echoes the request's reply ID and uses method 20, the form that flowSendUserPass
    // on the client accepts.
    reply.setType(0);
    reply.setMethodId(20);
    reply.setReplyId(replyID);
    reply.setRC(OutboundPacket.zero);

    // use either the fixed code page or the conversation encoding
    String encodingName = conversation.isColumnMajor()
      ? "65001"
      : conversation.getEncoding()
      ; // sent as a null-terminated octet sequence
    
    ByteBuffer encodingBuf = _marshaller.stringToBuffer(conversation,encodingName);
    int encodingBufL = encodingBuf.remaining();
    // The array is one byte longer than the encoded name and that last byte stays zero as the
    // terminator. For example, "UTF8" gives 4 bytes plus 1; flowSendUserPass drops the terminator
    // again.
    int encodingArrL = encodingBufL + 1;
    byte[] encodingArr = new byte[encodingArrL];
    encodingBuf.get(encodingArr,0,encodingBufL);

    ORBImpl orb = conversation.getORB();
    AnyImpl[] parmArr = new AnyImpl[3];
    parmArr[0] = (AnyImpl) orb.create_any();  // encoding
    parmArr[0].insertIOM(4,encodingArr);
    parmArr[1] = (AnyImpl) orb.create_any(); // domain
    parmArr[1].insert_string("");
    parmArr[2] = (AnyImpl) orb.create_any(); // user name
    parmArr[2].insert_string(userName);
    reply.setParameterArray(parmArr);
    sendPacket(conversation,reply);
    // The login is checked only after the answer has been sent, so even a refused login gets a
    // normal answer.
    checkLogin(conversation,userName,password);

    conversation.setFlowState(70);
    return false;
  }

  /**
   * With a login check given to the daemon (Daemon.loginKey), forgets the user name of a login the
   * check does not accept, so that the conversation gets no object (checkLoggedIn). The refusal
   * comes with the first object asked for, since the reply to the login may be encrypted.
   */
  protected void checkLogin(Conversation conversation, String userName, String password) {
    // The option holds a BiPredicate over user name and password; without one, every login is
    // accepted.
    java.util.function.BiPredicate login = (java.util.function.BiPredicate) conversation.getOption(Daemon.loginKey);
    if (login != null && !login.test(userName, password)) {
      // Clearing the name is the only effect; checkLoggedIn then refuses object creation for this
      // conversation.
      conversation.setUserName(null);
    }
  }

  /**
   * Refuses an object to a conversation whose login the daemon's login check did not accept.
   */
  protected void checkLoggedIn(Conversation conversation, Locale locale) {
    // Only conversations with a configured login check can be refused; the refusal is
    // NO_PERMISSION with a localized message.
    if (conversation.getOption(Daemon.loginKey) != null && conversation.getUserName() == null) {
      throw new NO_PERMISSION(RB.getStringResource("Engine.052.ex.txt", locale));
    }
  }

  /**
   * Reading authentication packets is not supported.
   * 
   * @param conversation
   */
  protected boolean flowReadAuth(Conversation conversation) {
    throw new NO_IMPLEMENT();
  }

  /**
   * Reading trust packets is not supported.
   * 
   * @param conversation
   */
  protected boolean flowReadTrust(Conversation conversation) {
    throw new NO_IMPLEMENT();
  }

   /**
    * Logs the requirements in effect for this peer and registers the
    * conversation's channel with its SelectionHub.
    */
   protected boolean flowRegister(Conversation conversation)
   {
      // The password is cleared once login is over, so it does not stay on the conversation for
      // the rest of its life.
      conversation.setPassword(null);

      // DISPLAY REQUIREMENTS IN EFFECT FOR THIS PEER
      if (isLoggable(conversation, fineRecord))
      {
         BufferManager bufferManager = conversation.getBufferManager();
         ByteOrder     byteOrder     = bufferManager.getByteOrder();
         String        _byteOrder    = byteOrder.toString();
         Locale        locale        = conversation.getLocale();
         String        _locale       = locale.toString();
         byte          encrLevel     = conversation.getEncryptionLevel();
         String        _encrLevel    = encrLevelToString(encrLevel);
         String        _rqType       = Packet.typeToString(4);
         String        _enc          = conversation.getEncoding();
         String        _datetime     = conversation.isSASDateTime() ? "SAS" : "CORBA";
         String        _arrayOrder   = conversation.isColumnMajor() ? "COLUMN MAJOR" : "ROW MAJOR";
         String        _miss         = conversation.isPCMiss()       ? "PC" : "SAS";
         String        alg           = null;


         // Only an initial capacity for the writer; each line counts its label, value and 2
         // characters for the line separator, and a longer result just grows the buffer.
         int   capacity = "requirements in effect for this peer:".length() + 2;
         capacity      += "\tbyte order:           ".length() + _byteOrder.length() + 2;
         capacity      += "\tdatetime format:      ".length() + _datetime.length() + 2;
         capacity      += "\tlocale:               ".length() + _locale.length() + 2;
         capacity      += "\tencryption level:     ".length() + _encrLevel.length() + 2;
         capacity      += "\trequest style:        ".length() + _rqType.length() + 2;
         capacity      += "\tcharacter encoding:   ".length() + _enc.length() + 2;
         capacity      += "\tarray ordering:       ".length() + _arrayOrder.length() + 2;
         capacity      += "\tmissing value format: ".length() + _miss.length() + 2;

         // The algorithm line appears only when a Crypto was chosen.
         Crypto crypto = conversation.getCrypto();
         if (crypto != null)
         {
            alg       = crypto.getName();
            capacity += "\tencryption algorithm: ".length() + alg.length() + 2;
         }
         StringWriter sw = new StringWriter(capacity);
         PrintWriter  pw = new PrintWriter(sw);

         pw.println("requirements in effect for this peer:");
         pw.print("\tbyte order:           "); pw.println(_byteOrder);
         pw.print("\tdatetime format:      "); pw.println(_datetime);
         pw.print("\tmissing value format: "); pw.println(_miss);
         pw.print("\tarray ordering:       "); pw.println(_arrayOrder);
         pw.print("\tlocale:               "); pw.println(_locale);
         pw.print("\trequest style:        "); pw.println(_rqType);
         pw.print("\tcharacter encoding:   "); pw.println(_enc);
         pw.print("\tencryption level:     "); pw.println(_encrLevel);

         if (crypto != null)
         {
         pw.print("\tencryption algorithm: "); pw.println(alg);
         }
         pw.flush();
         StringBuffer sb  = sw.getBuffer();
         String       msg = sb.toString();
         log(conversation, fineRecord, msg, null);
      }

      // ESTABLISH CLIENT/SERVER WITH THE SERVER/CLIENT
      SelectionHub           hub                  =  conversation.getHub();
      SocketChannel          channel              =  conversation.getChannel();
      SelectionHubActivation act                  =  null;
      // Only read interest at first; outboundPacketsWrite adds write interest when a send could
      // not finish.
      int                    ops                  =  SelectionKey.OP_READ;

      try
      {
         // A channel must be non-blocking to register with a selector; from here on reads happen
         // only through the hub or listen.
         channel.configureBlocking(false);
         // Server and client conversations are activated differently on the hub; an I/O failure
         // becomes COMM_FAILURE and a work failure becomes INTERNAL.
         if (conversation.isServer())
         {
            act =  hub.activateServer(channel, ops, conversation);
         }
         else
         {
            act =  hub.activateClient(channel, ops, conversation);
         }
      }
      catch(IOException ioe)
      {
         COMM_FAILURE comm_failure  = new COMM_FAILURE();
         comm_failure.initCause(ioe);
         throw comm_failure;
      }
      catch(WorkException we)
      {
         INTERNAL internal =  new INTERNAL();
         internal.initCause(we);
         throw internal;
      }
      // Stored before register, so handlers started by the hub can reach the activation through
      // the conversation.
      conversation.setHubActivation(act);
      act.register();
      // true ends the flow loop; the conversation is ready for requests.
      return true;
   }


   /**
    * Selects the next available Crypto from the conversation's algorithm list.
    *
    * If no algorithm in the list is available and encryption is required,
    * a BAD_PARAM exception is raised; otherwise encryption is disabled.
    */
   protected Crypto getCrypto(Conversation conversation)
   {
      // Tries the listed algorithms from the saved index onward and saves the index after the last
      // one tried, so a later call continues with the next candidate. For example, with ["AES",
      // "SASPROPRIETARY"] and "AES" unavailable, the result is the second algorithm and the index
      // becomes 2. If nothing is available, a required policy raises BAD_PARAM listing every name,
      // otherwise encryption is turned off.
      Crypto crypto       = null;
      String[] algArray   = conversation.getAlgArray();

      if (algArray != null)
      {
         // The Crypto lookup gets an empty property set for every name.
         Properties p = new Properties();

         int algArrayIndex = conversation.getAlgArrayIndex();
         String algName = null;

         while (algArrayIndex < algArray.length)
         {
            algName        = algArray[algArrayIndex++];
            crypto         = Crypto.getCrypto(algName, p);
            if (crypto != null)
            {
               break;
            }
         }

         // The index is saved even when every name failed, so a retry does not test the same names
         // again.
         conversation.setAlgArrayIndex(algArrayIndex);

         if (crypto == null)
         {
            String cryptoPolicy = conversation.getEncryptionPolicy();
            if ("required".equals(cryptoPolicy))
            {

               StringBuffer sb     = new StringBuffer();
               for (int i = 0; i < algArray.length; i++)
               {
                  if (i > 0)
                  {
                     sb.append(",");
                  }
                  sb.append(algArray[i]);
               }
               String algList = sb.toString();
               Locale locale  = conversation.getLocale();

               final String messageIndex   = "Engine.024.ex.fmt";
               String       messagePattern = RB.getStringResource(messageIndex, locale);
               String       message        = Message.format(messagePattern, algList);
               throw new BAD_PARAM(message);
            }
            // Level 0 turns off encryption in both outboundPacketsEncrypt and recvPacket.
            conversation.setEncryptionLevel((byte) 0);
         }
      }
      // Also stored when algArray is null, which leaves the conversation without a Crypto.
      conversation.setCrypto(crypto);
      return crypto;
   }


   /**
    * Sends the requirements to the peer and returns the status it replies with.
    */
   protected byte sendReqs(Conversation conversation, ByteBuffer reqs)
   {
      // Writes the requirements buffer to the still blocking channel and reads the one-byte
      // status. An EOF instead of a status under protocol major 2 or higher is treated as
      // PE_REQS_VERSION (5) and force0100 is set, so handleStatus does not wait for a version byte
      // that will not come.
      if (isLoggable(conversation, fineRecord))
      {
         log(conversation, fineRecord, "sending requirements to peer", null);

         if (isLoggable(conversation, finestRecord))
         {
            logData(conversation, reqs, "sending data to peer");
         }
      }

      SocketChannel channel = conversation.getChannel();
      try
      {
         channel.write(reqs);
      }
      catch (IOException ioe)
      {
         Locale locale  = conversation.getLocale();
         final String messageIndex = "Engine.025.ex.txt";
         String message = RB.getStringResource(messageIndex, locale);
         COMM_FAILURE comm_failure = new COMM_FAILURE(message);
         comm_failure.initCause(ioe);
         throw comm_failure;
      }

      BufferManager bufferManager = conversation.getBufferManager();

      // The status is read into a one-byte buffer from allocate, which is never checked back in.
      ByteBuffer    statusBuf  = bufferManager.allocate(1);
      byte          status     = 0;

      try
      {
         readFully(conversation, statusBuf);
         // readFully rewinds, so the status byte is at index 0.
         status = statusBuf.get(0);
      }
      catch(IOException ioe)
      {
         /* if the server encounters a protocol version that it doesn't understand */
         /* it simply returns EOF instead of returning a valid status              */
         ProtocolVersion pv = conversation.getProtocolVersion();
         int pvMajor = pv.getMajor();
         // Under major version 1 there is nothing older to fall back to, so the failure becomes
         // COMM_FAILURE.
         if (pvMajor > 1)
         {
            log(conversation, fineRecord, "Server sent EOF instead of sending status; treat as PE_REQS_VERSION", null);
            conversation.setForce0100(true);
            return 5;
         }
         Locale locale  = conversation.getLocale();
         final String messageIndex = "Engine.026.ex.txt";
         String message = RB.getStringResource(messageIndex, locale);
         COMM_FAILURE comm_failure = new COMM_FAILURE(message);
         comm_failure.initCause(ioe);
         throw comm_failure;
      }

      String st = reqsStatusToString(status);

      if (isLoggable(conversation, fineRecord))
      {
         if (isLoggable(conversation, finestRecord))
         {
            logData(conversation, statusBuf, "received data from peer");
         }
         log(conversation, fineRecord, "received requirements status from peer: " + st, null);
      }

      return status;
   }


   /**
    * Handle requirements status as returned from negotiating.
    */
   protected boolean handleStatus(Conversation conversation, byte status)
   {
      // Acts on the requirements status from sendReqs. Every case either sets the next flow state,
      // adjusts the negotiation and keeps the state, or throws. Several cases read extra bytes the
      // peer sends after the status byte, so each case must read exactly what the peer wrote.
      boolean isLoggableFine   =  isLoggable(conversation, fineRecord);
      boolean isLoggableFinest =  isLoggable(conversation, finestRecord);

      switch(status)
      {
         case 0:
         {
            // PE_REQS_OK: with encryption on, the cipher is opened and keys are exchanged first,
            // then the login path is chosen.
            byte cryptoLevel   =  conversation.getEncryptionLevel();

            if (cryptoLevel != 0)
            {
               try
               {
                  // The Crypto stored on the conversation by getCrypto; it must be set whenever
                  // the level is not 0.
                  Crypto            crypto   =  conversation.getCrypto();
                  SocketChannel     channel  =  conversation.getChannel();
                  Socket            socket   =  channel.socket();
                  java.io.InputStream  iStream  =  socket.getInputStream();
                  java.io.OutputStream oStream  =  socket.getOutputStream();
                  CipherInterface   cipher   =  crypto.openCipher();

                  // The cipher is stored before the exchange, so an abort after a failed exchange
                  // can still close it through closeCipher.
                  conversation.setCipher(cipher);
                  // The exchange uses the socket's blocking streams directly, because the channel
                  // is not registered with the hub yet.
                  cipher.keyExchange(iStream, oStream);
               }
               catch (IOException ioe)
               {
                  Locale locale = conversation.getLocale();
                  final String messageIndex = "Engine.027.ex.txt";
                  String     message        = RB.getStringResource(messageIndex, locale);
                  final COMM_FAILURE  comm_failure  =  new COMM_FAILURE(message);
                  comm_failure.initCause(ioe);
                  throw comm_failure;
               }
               catch(CryptoException ce)
               {
                  Locale locale = conversation.getLocale();
                  final String messageIndex = "Engine.027.ex.txt";
                  String     message        = RB.getStringResource(messageIndex, locale);
                  MARSHAL    marshal        =  new MARSHAL(message);
                  marshal.initCause(ce);
                  throw marshal;
               }
            }

            int flowState  =  0;

            String userName =  conversation.getUserName();
            String password =  conversation.getPassword();

            // flowProcessURI leaves both null only when a security package or trusted-peer login
            // is in use; 130 is FLOW_SEND_TRUST and 110 is FLOW_SEND_AUTH.
            if ((userName == null) && (password == null))
            {
               boolean trustedPeer  =  conversation.isTrustedPeer();

               flowState  =  trustedPeer ?  130 :
                                            110;
            }
            else
            {
               // 80 is FLOW_SEND_USERPASS.
               flowState  =  80;
            }

            conversation.setFlowState(flowState);
            return false;
         }
         case 1:
         {
            // PE_REQS_FAILED: the peer lists the algorithms it supports as a count byte followed
            // by a length byte and name bytes for each one.
            BufferManager bufferManager = conversation.getBufferManager();
            String[] serverAlgArray     =  null;

            try
            {
               int algListLen = 0;
               // One byte buffer is used for every length byte; readFully rewinds it, so each read
               // refills it and get(0) sees the new byte.
               ByteBuffer buf = bufferManager.checkout(1);
               try
               {
                  readFully(conversation, buf);
                  algListLen = buf.get(0);
                  if (isLoggableFine)
                  {
                     if (isLoggableFinest)
                     {
                        logData(conversation, buf, "received data from peer");
                     }
                     log(conversation, fineRecord, "received encryption algorithm list length: " + algListLen, null);
                  }
                  // Bytes are signed, so a count of 0x80 or more reads as negative and is
                  // rejected; for example 0x83 reads as -125.
                  if (algListLen < 0)
                  {
                     throw new IOException("invalid encryption algorithm list length: " + algListLen);
                  }
                  serverAlgArray = new String[algListLen];

                  for (int i = 0; i < algListLen; i++)
                  {
                     readFully(conversation, buf);
                     int serverAlgLen = buf.get(0);
                     if (isLoggableFine)
                     {
                        if (isLoggableFinest)
                        {
                           logData(conversation, buf, "received data from peer");
                        }
                        log(conversation, fineRecord, "received encryption algorithm name length: " + serverAlgLen, null);
                     }
                     if (serverAlgLen < 0)
                     {
                        throw new IOException("invalid encryption algorithm name length: " + serverAlgLen);
                     }
                     // A buffer for exactly this name is checked out and always checked back in,
                     // even when the read fails.
                     ByteBuffer serverAlgBuf = bufferManager.checkout(serverAlgLen);
                     try
                     {
                        readFully(conversation, serverAlgBuf);
                        if (isLoggableFinest)
                        {
                           logData(conversation, serverAlgBuf, "received data from peer");
                        }
                        String algName = _marshaller.decodeString(conversation, serverAlgBuf, serverAlgLen);
                        serverAlgArray[i] = algName;
                        if (isLoggableFine)
                        {
                           log(conversation, fineRecord, "received encryption algorithm name: " + algName, null);
                        }
                     }
                     finally
                     {
                        bufferManager.checkin(serverAlgBuf);
                     }
                  }
               }
               finally
               {
                  bufferManager.checkin(buf);
               }
            }
            catch(IOException ioe)
            {
               Locale locale = conversation.getLocale();
               final String messageIndex = "Engine.029.ex.txt";
               String     message        = RB.getStringResource(messageIndex, locale);
               final COMM_FAILURE  comm_failure  =  new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }

            /* Use the server's list of algorithms when the client has no list
             * or only the one synthesized during encryption negotiation.
             */

            String[] clientAlgArray = conversation.getAlgArray();
            boolean artificial = conversation.isArtificialAlg();
            // The peer's list replaces the client's only when the client gave none or only has the
            // synthesized default; a list the user chose is kept.
            if (clientAlgArray == null || artificial)
            {
              conversation.setAlgArray(serverAlgArray);
              conversation.setAlgArrayIndex(0);
              conversation.setArtificialAlg(false);
            }
            // The flow state is left as it was.
            return false;
         }
         case 2:
         {
            // PE_REQS_LEVEL: the peer demands a new encryption level, sent as one byte.
            byte oldCryptoLevel = conversation.getEncryptionLevel();
            byte newCryptoLevel = 0;
            try {
               BufferManager bufferManager = conversation.getBufferManager();
               ByteBuffer buf = bufferManager.checkout(1);

               try
               {
                  readFully(conversation, buf);
                  newCryptoLevel = buf.get(0);
                  if (isLoggableFinest)
                  {
                     logData(conversation, buf, "received data from peer");
                  }
               }
               finally
               {
                  bufferManager.checkin(buf);
               }
            } catch (IOException ioe) {
               Locale locale = conversation.getLocale();
               final String messageIndex = "Engine.028.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               final COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }
            String st = encrLevelToString(newCryptoLevel);
            if (isLoggableFine)
            {
               log(conversation, fineRecord, "received new encryption level: " + st, null);
            }

            // Only raising the level is accepted; for example, current 1 and requested 0 is
            // refused.
            if (newCryptoLevel < oldCryptoLevel)
            {
               throw new INTERNAL("Bridge protocol peer is not allowed to downgrade the encryption level");
            }
            else {
               conversation.setEncryptionLevel(newCryptoLevel);
               // The policy becomes required, so getCrypto must find an algorithm for the new
               // level or fail.
               conversation.setEncryptionPolicy("required");
               conversation.setAlgArrayIndex(0);
               // Without any algorithm list the default SASPROPRIETARY is synthesized and marked
               // artificial, so a later server list can replace it.
               if (conversation.getAlgArray() == null) {
                  String[] artificialArray = new String[1];
                  artificialArray[0] = "SASPROPRIETARY";
                  conversation.setAlgArray(artificialArray);
                  conversation.setArtificialAlg(true);
                  if (isLoggable(conversation, fineRecord)) {
                     log(conversation, fineRecord, "synthesizing SASPROPRIETARY for encryption algorithm", null);
                  }

               }
               return false;
            }
         }
         case 4:
         {
            // PE_REQS_REDIRECT: 6 bytes follow, 4 address octets and a 2-byte port.
            BufferManager bufferManager = conversation.getBufferManager();
            final int L = 6;
            ByteBuffer buf = bufferManager.checkout(L);
            String host = null;
            int port = 0;

            try
            {
               readFully(conversation, buf);
               if (isLoggableFinest)
               {
                  logData(conversation, buf, "received data from peer");
               }

               StringBuffer h = new StringBuffer(15);
               for (int i = 0; i < 4; i++)
               {
                  if (i > 0)
                  {
                     h.append(".");
                  }
                  // Signed bytes are made unsigned; for example -64 becomes 192, so the address is
                  // written in dotted decimal.
                  int v = buf.get(i);
                  if (v < 0)
                  {
                     v += 256;
                  }
                  h.append(v);
               }
               host = h.toString();
               // The port is read in the buffer's byte order and made unsigned; for example a
               // short of -7000 becomes 58536.
               port = buf.getShort(4);
               if (port < 0)
               {
                  port += 65536;
               }

            }
            catch(IOException ioe)
            {
               Locale locale  = conversation.getLocale();
               final String messageIndex = "Engine.030.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }
            finally
            {
               bufferManager.checkin(buf);
            }
            if (isLoggableFine)
            {
               log(conversation, fineRecord, "received redirect host: " + host, null);
               log(conversation, fineRecord, "received redirect port: " + port, null);
            }

            // Since we are redirecting it would be good to close this connection
            abortConnection(conversation);

            conversation.setHost(host);
            conversation.setPort(port);
            conversation.setRedirected(true);
            conversation.setFlowState(20);
            return false;
         }
         case 5:
         {
            // PE_REQS_VERSION: unless sendReqs already saw EOF, one byte follows that must be the
            // supported version 105, and any other value is an internal error.
            if (!conversation.isForce0100())
            {
               BufferManager bufferManager = conversation.getBufferManager();
               ByteBuffer buf = bufferManager.checkout(1);
               try
               {
                  // The supported version sent back is expected to be an 'i'
                  readFully(conversation, buf);
                  byte version = buf.get(0);
                  if (version != 105) {
                     throw new INTERNAL();
                  }
               }
               catch (IOException ioe)
               {
                  // A failed read of that byte is only logged; the fallback continues.
                  if (isLoggableFine)
                  {
                     log(conversation, fineRecord, "Ignoring exception reading supported protocol version", ioe);
                  }
               }
               finally
               {
                  bufferManager.checkin(buf);
               }
            }
            // Falls back to protocol 01_00, so the next flow pass uses the major-1 engine after
            // reconnecting from state 20.
            conversation.setProtocolVersion(ProtocolVersion.VERSION_01_00);

            conversation.setFlowState(20);
            // ensure connection is closed before proceeding
            abortConnection(conversation);
            return false;
         }
         case 6:
         {
            String host  =  null;
            int    port  =  0;
            try
            {
               // PE_REQS_REDIRECT_2: a 4-byte host name length follows, then the name bytes and a
               // 4-byte port.
               BufferManager bufferManager   =  conversation.getBufferManager();

               int    hostL = 0;
               ByteBuffer lenBuf = bufferManager.checkout(4);
               try
               {
                  readFully(conversation, lenBuf);
                  hostL = lenBuf.getInt();
                  if (isLoggableFine)
                  {
                     if (isLoggableFinest)
                     {
                        logData(conversation, lenBuf, "received data from peer");
                     }
                     log(conversation, fineRecord, "received redirect host name length: " + hostL, null);
                  }
                  // Limiting the length to Integer.MAX_VALUE - 4 keeps hostL + 4 from overflowing
                  // int below.
                  if (hostL < 0 || hostL > Integer.MAX_VALUE - 4)
                  {
                     throw new IOException("invalid redirect host name length: " + hostL);
                  }
               }
               finally
               {
                  bufferManager.checkin(lenBuf);
               }

               int redirL = hostL + 4;
               ByteBuffer redirBuf = bufferManager.checkout(redirL);
               try
               {
                  readFully(conversation, redirBuf);
                  if (isLoggableFinest)
                  {
                     logData(conversation, redirBuf, "received data from peer");
                  }

                  // A length of 0 means the redirect names no host, and the current peer's address
                  // is used.
                  if (hostL > 0)
                  {
                     host = _marshaller.decodeString(conversation, redirBuf, hostL);
                     if (isLoggableFine)
                     {
                        log(conversation, fineRecord, "received redirect host name: " + host, null);
                     }
                  }
                  else
                  {
                     host = getRemoteAddress(conversation);
                     if (isLoggableFine)
                     {
                        log(conversation, fineRecord, "received command to redirect to same host: " + host, null);
                     }
                  }

                  port = redirBuf.getInt();
                  if (isLoggableFine)
                  {
                     log(conversation, fineRecord, "received redirect port: " + port, null);
                  }
               }
               finally
               {
                  bufferManager.checkin(redirBuf);
               }
            }
            catch (IOException ioe)
            {
               Locale locale  =  conversation.getLocale();
               final String messageIndex = "Engine.030.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }

            // Since we are redirecting it would be good to close this connection
            abortConnection(conversation);

            conversation.setHost(host);
            conversation.setPort(port);
            conversation.setRedirected(true);
            conversation.setFlowState(20);
            return false;
         }
         case 7:
         {
            // PE_REQS_LBFAILURE ends negotiation with COMM_FAILURE.
            Locale locale = conversation.getLocale();
            final String messageIndex = "Engine.031.ex.txt";
            String     message        = RB.getStringResource(messageIndex, locale);
            throw new COMM_FAILURE(message);
         }
         case 8:
         {
            // PE_REQS_TIMEOUT ends negotiation with COMM_FAILURE, minor 7 and COMPLETED_NO.
            Locale locale = conversation.getLocale();
            final String messageIndex = "Engine.032.ex.txt";
            String     message        = RB.getStringResource(messageIndex, locale);
            throw new COMM_FAILURE(message, 7, CompletionStatus.COMPLETED_NO);
         }
         case 9:
         {
            // PE_REQS_VERSION_2: two bytes follow, the major and minor version to use, and the
            // client reconnects with that version.
            BufferManager bufferManager   =  conversation.getBufferManager();
            ByteBuffer    buf  = bufferManager.allocate(2);

            byte   pvMajor     = 0;
            byte   pvMinor     = 0;
            try {
               readFully(conversation, buf);
               pvMajor = buf.get(0);
               pvMinor = buf.get(1);
               if (isLoggableFinest)
               {
                  logData(conversation, buf, "received data from peer");
               }
            } catch (IOException e) {
               Locale locale  = conversation.getLocale();
               final String messageIndex = "Engine.037.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(e);
               throw comm_failure;
            }

            ProtocolVersion pv = ProtocolVersion.fromInt(pvMajor, pvMinor);
            if (isLoggableFine)
            {
               log(conversation, fineRecord, "Received supported protocol version: " + pv.toString(), null);
            }
            conversation.setProtocolVersion(pv);

            conversation.setFlowState(20);
            // ensure connection is closed before proceeding
            abortConnection(conversation);

            return false;
         }
         case 11:
         {
            /* Set encryptionLevel to 0 and read the pending packet */
            conversation.setEncryptionLevel((byte)0);
            readPacket(conversation);
            throw new INTERNAL();
         }
         default:
         {
            // Statuses 3 (PE_REQS_REQS), 10 (PE_REQS_REQS_2) and unknown values all end here as
            // INTERNAL with the number in the message.
            Locale locale = conversation.getLocale();
            final String messageIndex   = "Engine.033.ex.fmt";
            String       messagePattern = RB.getStringResource(messageIndex, locale);
            String       message        = Message.format(messagePattern, Integer.toString(status));
            throw new INTERNAL(message);
         }
      }
   }



   /**
    * Create the Security Package.
    */
   protected SecurityPackageBase createSecurityPackage(Conversation conversation)
   {
      // Creates the client-side package for the conversation's locale, package name, package list,
      // service principal name and target host and port.
      SecurityPackageBase securityPackage  =  new SecurityPackageBase();

      Locale locale  =  conversation.getLocale();
      securityPackage.setLocale(locale);

      String securityPackageName =  conversation.getSecurityPackageName();
      String securityPackageList =  conversation.getSecurityPackageList();
      String spn                 =  conversation.getSPN();
      String host                =  conversation.getHost();
      int    port                =  conversation.getPort();

      securityPackage.initClient(securityPackageName, securityPackageList, spn, host, port);

      return securityPackage;
   }



   /**
    * Return the IP address string for a particular conversation.
    */
   protected String getRemoteAddress(Conversation conversation)
   {
      // Returns the peer's IP address as text, read from the connected socket.
      SocketChannel channel =  conversation.getChannel();
      Socket        socket  =  channel.socket();
      InetAddress   addr    =  socket.getInetAddress();
      String        host    =  addr.getHostAddress();
      return host;
   }



   /**
    * Asks the peer to create a new object and returns the local object
    * for the object id in the reply.
    */
   protected ObjectImpl newObject(Conversation conversation)
   {
      // Asks the peer to create an object and returns a local reference for it. Without a class
      // name it sends NEWOBJECT (2) with the class ID as UUID; with a name it sends
      // NEWOBJECTBYNAME (16) with the name as a string parameter. The object ID comes back in the
      // reply header, and handleInternal cases 2 and 16 serve these requests.
      String classID  = conversation.getClassID();

      // Send a request packet to get the peer to create an object of the class

      OutboundPacket  request = new OutboundPacket();
      request.setType(0);
      request.setUuid(classID);

      // Pass className as a parameter only when it is set

      String className     =  conversation.getClassName();
      if (className == null)
      {
         request.setMethodId(2);
      }
      else
      {
         request.setMethodId(16);
         ORBImpl orb    =  conversation.getORB();
         AnyImpl parm   =  (AnyImpl)orb.create_any();
         parm.insertIOM(18, className);
         AnyImpl[] parmArray  =  { parm };
         request.setParameterArray(parmArray);
      }

      setOutboundCorrelator(conversation, request);
      sendPacket(conversation, request);

      // Wait for the reply carrying the object id
      InboundPacket  reply =  waitForReply(conversation, request);
      // Only the header's object ID is used; the marshaller maps it to a local proxy object.
      int  objectID  =  reply.getObjectId();

      // For now just use the object id to get the object - no marshalling is necessary.
      ObjectImpl  obj   =  _marshaller.objectIDToObject(conversation, objectID);

      return obj;
   }

   /**
    * Create a reference to a local object of the named class by building an
    * internal IOM URI that carries the class name and the conversation locale.
    */

   protected org.omg.CORBA.Object newLocalObject(Conversation conversation, String className) {
      Locale locale = conversation.getLocale();
      String localeStr = locale.toString();

      // compute the exact length of the URI before building it

      String scheme = "IOM";
      // The length is summed first only to size the StringBuffer; the appended pieces below must
      // match the ones counted here.
      int bufL = scheme.length();
      bufL += SASURI.cssL;
      String host = "localhost";
      bufL += host.length();
      bufL += SASURI.semiL;
      String protocol = "INTERNAL";
      bufL += protocol.length();
      bufL += SASURI.semiL;
      String classNameKey = SASURI.urlEncode("classname");
      bufL += classNameKey.length();
      bufL += SASURI.eqlL;
      String classNameVal = SASURI.urlEncode(className);
      bufL += classNameVal.length();
      bufL += SASURI.commaL;
      String localeKey = SASURI.urlEncode("locale");
      bufL += localeKey.length();
      bufL += SASURI.eqlL;
      String localeVal = SASURI.urlEncode(localeStr);
      bufL += localeVal.length();

      // build the URI

      StringBuffer buf = new StringBuffer(bufL);
      buf.append(scheme).append("://").append(host).append(";");
      buf.append(protocol).append(";");
      buf.append(classNameKey).append("=").append(classNameVal);
      buf.append(",");
      buf.append(localeKey).append("=").append(localeVal);
      String uriStr = buf.toString();

      // resolve the URI to an object

      ORBImpl orb = conversation.getORB();
      SASURI uri = SASURI.create(uriStr);
      LoggerFactory loggerFactory = conversation.getLoggerFactory();
      org.omg.CORBA.Object obj = null;
      try {
         obj = orb.uri_to_object(uri, loggerFactory);
         return obj;
      }
      catch (INV_OBJREF objref) {
         // If the failure has a cause, the exception is replaced by one with a localized message
         // naming the class: class not found, class of the wrong type, or missing method. Any
         // other cause leaves that message null.
         INV_OBJREF invObjref = objref;
         Throwable cause = invObjref.getCause();
         if (cause != null) {

            // replace with a localized message describing the cause

            String message = null;
            if (cause instanceof ClassNotFoundException) {
               String messageIndex = "Engine.042.ex.fmt";
               String messagePattern = RB.getStringResource(messageIndex, locale);
               message = Message.format(messagePattern, className);
            }
            if (cause instanceof ClassCastException) {
               String messageIndex = "Engine.043.ex.fmt";
               String messagePattern = RB.getStringResource(messageIndex, locale);
               message = Message.format(messagePattern, className);
            }
            if (cause instanceof NoSuchMethodException) {
               String messageIndex = "Engine.044.ex.fmt";
               String messagePattern = RB.getStringResource(messageIndex, locale);
               message = Message.format(messagePattern, className);
            }
            invObjref = new INV_OBJREF(message);
         }
         throw invObjref;
      }
   }

   // connection and conversation tear down

   /**
    * Abort the connection: release the security state and close the
    * redirecting and active channels.
    */

   protected void abortConnection(Conversation conversation) {
      // Releases the cipher and security package first, then closes the redirecting and active
      // channels, each only if present.
      abortConnectionPrep(conversation);
      abortRedirectingConnection(conversation);
      abortActiveConnection(conversation);
   }

   /**
    * Close the cipher and terminate the security package.
    */

   protected void abortConnectionPrep(Conversation conversation) {
      // The cipher is closed under the conversation lock and then cleared.
      closeCipher(conversation);
      SecurityPackageBase securityPackage = conversation.getSecurityPackage();
      if (securityPackage != null) {
         securityPackage.term();
         conversation.setSecurityPackage(null);
      }
   }

   /**
    * Close the redirecting channel, if any.
    */

   protected void abortRedirectingConnection(Conversation conversation) {
      // Does nothing when no redirect kept a channel open.
      SocketChannel channel = conversation.getRedirectingChannel();
      if (channel == null) {
         return;
      }
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "terminating redirecting connection", null);
      }
      // The field is cleared before closing, so a second call finds nothing to close.
      conversation.setRedirectingChannel(null);
      closeConnection(conversation, channel);
   }

   /**
    * Close the active channel, if any.
    */

   protected void abortActiveConnection(Conversation conversation) {
      SocketChannel channel = conversation.getChannel();
      if (channel == null) {
         return;
      }
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "terminating connection", null);
      }
      // The channel stays stored on the conversation after closing; abortConnection is called
      // before reconnecting, and flowConnect then stores a new one.
      closeConnection(conversation, channel);
   }

   /**
    * Half-closes the output so that the peer sees end-of-stream, drains input until the peer
    * closes its side, and then closes the channel. Draining happens only in blocking mode, because
    * a non-blocking read returns 0 when no data is ready and the loop would spin.
    */
   protected void closeConnection(Conversation conversation, SocketChannel channel) {

      // shut down output, drain any remaining input, then close the channel

      Socket socket = channel.socket();
      try {
         socket.shutdownOutput();
         if (channel.isBlocking()) {
            ByteBuffer buf = ByteBuffer.allocate(1);

            // read until end of stream

            while (channel.read(buf) >= 0) {
               buf.clear();
            }
         }
      }
      catch (IOException ioe) {
         if ( isLoggable(conversation, finestRecord)) {
            log(conversation, finestRecord, "ignoring exception thrown while draining channel", ioe);
         }
      } finally {
         try {
            // Closing happens in finally, so a failed shutdown or drain still releases the
            // channel; errors are logged only at FINEST.
            channel.close();
         }
         catch (IOException ioe) {
            if ( isLoggable(conversation, finestRecord)) {
               log(conversation, finestRecord, "ignoring exception thrown while closing channel", ioe);
            }
         }
      }
   }

   /*
    * Terminate (close) the specified conversation.
    */

   protected void abortConversation(Conversation conversation) {

      // abort connection

      abortConnection(conversation);

      // disassociate conversation with ORB

      ORBImpl orb = conversation.getORB();
      // The conversation is untracked from its ORB after the connection is gone.
      orb.untrackResource(conversation);

      // Logged before the log file is closed, so this last message still reaches the handler.
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "terminating conversation", null);
      }

      // close log file

      closeLogFile(conversation);

      // for daemon

      if (conversation.isServer()) {

         // remove conversation from daemon

         Daemon daemon = conversation.getDaemon();
         // Server conversations are also removed from their daemon.
         daemon.abortConversation(conversation);
      }
   }

   /**
    * Shutdown cipher suite for connection.
    */

   protected void closeCipher(Conversation conversation) {
      // The lock is the one encryptBuf and decryptBuf hold, so the cipher is never closed during
      // use; it is cleared even when close fails.
      synchronized(conversation) {
         CipherInterface cipher = conversation.getCipher();
         if (cipher != null) {
            try {
               cipher.close();
            }
            catch (CryptoException ce) {
               String msg = "exception thrown while closing cipher";
               log(conversation, warningRecord, msg, ce);
            }
            finally
            {
               conversation.setCipher(null);
            }
         }
      }
   }

   /**
    * Close the current log file.
    */

   protected void closeLogFile(Conversation conversation) {
      // Closes the handler that flowProcessURI attached and drops the logger; a SecurityException
      // from close is ignored.
      synchronized (conversation) {
         Handler handler = conversation.getHandler();
         if (handler != null) {
            try {
               handler.close();
            }
            catch (SecurityException se) {
            }
            conversation.setLogger(null);
         }
      }
   }

   /*===========================================================================
    *  ENGINE METHODS -- instance methods
    *===========================================================================*/

   protected InboundPacket readPacket(Conversation conversation) {
      // Blocking read used during the handshake. Modifier packets are read past, and their
      // modifiers are passed on to the next packet. An ERROR packet is raised through
      // checkForErrorPacket, and an I/O error becomes COMM_FAILURE.
      InboundPacket packet = null;
      List modifierLst = null;
      do {
         try {
            packet = recvPacket(conversation, modifierLst);
         }
         catch (IOException ioe) {
            COMM_FAILURE comm_failure = new COMM_FAILURE();
            comm_failure.initCause(ioe);
            throw comm_failure;
         }

         // log packet, if requested

         logInboundPacket(conversation, packet);
         
         // propagate error packet

         checkForErrorPacket(conversation, packet);
         
         // examine modifier packet

         modifierLst = checkForModifierPacket(conversation, packet);
      } while (modifierLst != null);
      return packet;
   }

   /**
    * Reads the next packet in clear text or encrypted form. Level 0 reads clear text and level 2
    * always decrypts. Level 1 decrypts only while a login packet is expected (isReadUserPass) or
    * when the previous modifier packet carried bit 0x40000000. For example, level 1 in state 110
    * decrypts, while level 1 in state 70 with no modifier reads clear text.
    */
   protected InboundPacket recvPacket(Conversation conversation, List modifierLst)
         throws IOException {

      // read the packet in clear text or encrypted form depending on the
      // encryption level, flow state and modifiers

      byte cryptoLevel = conversation.getEncryptionLevel();
      InboundPacket packet = null;
      if ((cryptoLevel != 2) && ((cryptoLevel != 1)
            || ( !isReadUserPass(conversation) && !hasModifier(
                  conversation, modifierLst, 1073741824)))) {
         packet = readClearTextPacket(conversation);
      } else {
         packet = readEncryptedPacket(conversation);
      }

      // reattach modifier list

      packet.setModifierLst(modifierLst);
      return packet;
   }

   /**
    * Read and decrypt packet pushing the resulting buffers onto the target
    * packet.
    */

   protected InboundPacket readEncryptedPacket(Conversation conversation) throws IOException {
      // Reads the encrypted form written by encryptPacket: a 4-byte header length, the encrypted
      // header that decrypts to 64 bytes, and, when the packet is larger than 64 bytes, a 4-byte
      // payload length with the encrypted payload. Each length from the stream is range-checked
      // before buffers are sized from it.
      BufferManager bufferManager = conversation.getBufferManager();

      // read header bytes length

      int cHeaderLen = 0;
      ByteBuffer lenBuf = bufferManager.checkout(4);
      try {
         readFully(conversation, lenBuf);
         cHeaderLen = lenBuf.getInt();
      } finally {
         bufferManager.checkin(lenBuf);
      }
      // A negative encrypted header length is rejected as MARSHAL before any buffer is sized from
      // it.
      checkLength(cHeaderLen, 0, Integer.MAX_VALUE);

      // read and decrypt header

      byte[] cHeader = new byte[cHeaderLen];
      ByteBuffer cHeaderBuf = bufferManager.checkout(cHeaderLen);
      try {
         readFully(conversation, cHeaderBuf);
         cHeaderBuf.get(cHeader, 0, cHeaderLen);
      } finally {
         bufferManager.checkin(cHeaderBuf);
      }
      ByteArrayInputStream cStream = new ByteArrayInputStream(cHeader, 0,
            cHeaderLen);
      // The clear header is always 64 bytes, whatever the encrypted length.
      byte[] pHeader = new byte[64];
      decryptBuf(conversation, cStream, cHeaderLen, pHeader);

      // unmarshal header

      ByteBuffer pHeaderBuf = bufferManager.wrap(pHeader);
      InboundPacket packet = new InboundPacket(conversation);
      _marshaller.unmarshalHeader(conversation, packet, pHeaderBuf);
      pHeaderBuf.rewind();
      ByteBuffer roHeaderBuf = BufferManager.asReadOnlyBuffer(pHeaderBuf);
      packet.setHeaderBuf(roHeaderBuf);
      int size = packet.getSize();
      // The size read from the header must be at least the 64-byte header; exactly 64 means there
      // is no payload.
      checkLength(size, 64, Integer.MAX_VALUE);
      if (size == 64) {
         return packet;
      }

      // read payload bytes length

      int cPayloadLen = 0;
      lenBuf = bufferManager.checkout(4);
      try {
         readFully(conversation, lenBuf);
         cPayloadLen = lenBuf.getInt();
      } finally {
         bufferManager.checkin(lenBuf);
      }
      checkLength(cPayloadLen, 0, Integer.MAX_VALUE);
      // read payload

      byte[] cPayload = new byte[cPayloadLen];
      ByteBuffer cPayloadBuf = bufferManager.checkout(cPayloadLen);
      try {
         readFully(conversation, cPayloadBuf);
         cPayloadBuf.get(cPayload, 0, cPayloadLen);
      } finally {
         bufferManager.checkin(cPayloadBuf);
      }
      cStream = new ByteArrayInputStream(cPayload, 0, cPayloadLen);


      // decrypt payload

      int pPayloadLen = size - 64;
      byte[] pPayload = new byte[pPayloadLen];
      decryptBuf(conversation, cStream, cPayloadLen, pPayload);

      // parse payload

      int mapCount = packet.getMapCount();
      // The map entries take 4 bytes each and must fit in the payload. For example, size 100 and
      // map count 3 give a 36-byte payload with 12 bytes of maps and 24 bytes of data.
      checkLength(mapCount, 0, pPayloadLen / 4);
      int mapSize = mapCount * 4;
      ByteBuffer mapBuf = bufferManager.wrap(pPayload, 0, mapSize);
      ByteBuffer roMapBuf = BufferManager.asReadOnlyBuffer(mapBuf);
      packet.setMapBuf(roMapBuf);
      int dataSize = size - 64 - mapSize;
      ByteBuffer dataBuf = bufferManager.wrap(pPayload, mapSize, dataSize);
      ByteBuffer roDataBuf = BufferManager.asReadOnlyBuffer(dataBuf);
      packet.setDataBuf(roDataBuf);
      return packet;
   }

   /**
    * Decipher the passed input stream into the target array.
    */

   protected void decryptBuf(Conversation conversation, java.io.InputStream stream,
                             int len, byte[] buf) {
      // Decrypts len bytes from the stream into buf under the conversation lock that guards the
      // shared cipher. An IOException becomes COMM_FAILURE, and a CryptoException becomes MARSHAL.
      synchronized (conversation) {
         CipherInterface cipher = conversation.getCipher();
         try {
            cipher.decrypt(stream, len, buf, 0);
         } catch (IOException ioe) {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.020.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            COMM_FAILURE comm_failure = new COMM_FAILURE(message);
            comm_failure.initCause(ioe);
            throw comm_failure;
         } catch (CryptoException ce) {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.020.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            MARSHAL marshal = new MARSHAL(message);
            marshal.initCause(ce);
            throw marshal;
         }
      }
   }

   /**
    * Reads a clear packet: a fixed 64-byte header and, when the header's size is larger, the rest
    * as payload split into maps and data. For example, size 84 and map count 2 give a 20-byte
    * payload with 8 bytes of maps and 12 bytes of data.
    */
   protected InboundPacket readClearTextPacket(Conversation conversation) throws IOException {
      BufferManager bufferManager = conversation.getBufferManager();

      // read header

      ByteBuffer headerBuf = bufferManager.allocate(64);
      readFully(conversation, headerBuf);

      // unmarshal header

      InboundPacket packet = new InboundPacket(conversation);
      _marshaller.unmarshalHeader(conversation, packet, headerBuf);
      headerBuf.rewind();
      ByteBuffer roHeaderBuf = BufferManager.asReadOnlyBuffer(headerBuf);
      packet.setHeaderBuf(roHeaderBuf);
      int packetSize = packet.getSize();
      // The size must at least cover the header; exactly 64 means no payload follows.
      checkLength(packetSize, 64, Integer.MAX_VALUE);
      if (packetSize == 64) {
         return packet;
      }

      // read payload

      int payloadSize = packetSize - 64;
      ByteBuffer payloadBuf = bufferManager.allocate(payloadSize);
      readFully(conversation, payloadBuf);
      int mapCount = packet.getMapCount();
      // Each map entry is 4 bytes, so the count may not exceed payloadSize / 4.
      checkLength(mapCount, 0, payloadSize / 4);
      int mapSize = mapCount * 4;
      ByteBuffer mapBuf = payloadBuf;
      // The duplicate is made before the limit is set on payloadBuf, so dataBuf keeps the full
      // limit and only moves its position past the maps.
      ByteBuffer dataBuf = BufferManager.duplicate(payloadBuf);
      mapBuf.limit(mapSize);
      dataBuf.position(mapSize);
      ByteBuffer roMapBuf = BufferManager.asReadOnlyBuffer(mapBuf);
      packet.setMapBuf(roMapBuf);
      ByteBuffer roDataBuf = BufferManager.asReadOnlyBuffer(dataBuf);
      packet.setDataBuf(roDataBuf);
      return packet;
   }

   /**
    * Verify that a length taken from the stream lies within the given range.
    */

   private static void checkLength(int len, int min, int max) {
      // Rejects a length outside [min, max] with MARSHAL, so a corrupt length cannot size a
      // buffer.
      if ((len < min) || (len > max)) {
         throw new MARSHAL("invalid packet length: " + len);
      }
   }

   /**
    * Determine if the remote object with the specified ID is still
    * referenced by a live delegate.
    */

   protected boolean isRemoteObjectActive(Conversation conversation, Integer ID) {
      // An object counts as active while its ID is in the remote map and its weakly held delegate
      // has not been collected; handleInternal removes the entry on OBJECTDESTRUCTOR.
      Map remoteMap = conversation.getRemoteMap();
      DelegateImpl delegate = null;
      boolean active;
      synchronized (remoteMap) {
         WeakReference ref = (WeakReference) remoteMap.get(ID);
         delegate = (ref == null) ? null  : (DelegateImpl) ref.get();
         active = (delegate != null);
      }
      return active;
   }

   /**
    * Determine if next packet is a user/password packet based on the flow
    * state maintained by the conversation.
    */

   protected boolean isReadUserPass(Conversation conversation) {
      // States 90, 110 and 120, and state 80 except under protocol 01_00, are the login states in
      // which recvPacket decrypts at level 1.
      int flowState = conversation.getFlowState();
      ProtocolVersion pv = conversation.getProtocolVersion();

      boolean readUserPass = (flowState == 90)
            || (flowState == 110)
            || (flowState == 120)
            || ((flowState == 80) && !ProtocolVersion.VERSION_01_00.equals(pv));
      return readUserPass;
   }

   /**
    * Determine if packet is an internal request with the specified method ID
    * and is not a reply.
    */

   protected boolean isInternalRequest(Conversation conversation, Packet packet, int commandID) {
      // An internal request is a type 0 packet with the given method that isReply does not
      // classify as a reply.
      int typeID = packet.getType();
      int methID = packet.getMethodId();
      boolean result = (typeID == 0) && (methID == commandID) && !isReply(conversation, packet);
      return result;
   }

   /**
    * Determine if packet is an internal request with the specified method ID
    * and is a reply.
    */

   protected boolean isInternalReply(Conversation conversation, Packet packet, int commandID) {
      // Same test as isInternalRequest but for replies; both sides use it to pick the credential
      // packets that are encrypted or kept out of logs.
      int typeID = packet.getType();
      int methID = packet.getMethodId();
      boolean result = (typeID == 0) && (methID == commandID) && isReply(conversation, packet);
      return result;
   }

   /**
    * Determine if the packet has the specified modifier type.
    */

   protected boolean isModified(Conversation conversation, Packet packet, int modifierTyp) {
      // A packet with a null modifier list has no modifiers.
      List modifierLst = packet.getModifierLst();
      boolean modified = hasModifier(conversation, modifierLst, modifierTyp);
      return modified;
   }

   /**
    * Determine if the modifier list has the specified modifier type.
    */

   protected boolean hasModifier(Conversation conversation, List modifierLst, int modifierTyp) {
      // Compares the types for equality, so a type combining several bits matches only a modifier
      // of exactly that type.
      if ((modifierLst != null) && !modifierLst.isEmpty()) {
         Iterator modifierItr = modifierLst.iterator();
         while (modifierItr.hasNext()) {
            Packet.Modifier modifier = (Packet.Modifier) modifierItr.next();
            if (modifier.getType() == modifierTyp) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Determine if packet is reply.
    */

   protected boolean isReply(Conversation conversation, Packet packet) {
      // Decides whether a packet answers an earlier request. Type 2 always does, and other
      // non-zero types never do. For type 0, CLOSE (4) and OBJECTDESTRUCTOR (8) never do. An
      // inbound packet is a reply when its first map entry is an unsigned int, the return code; an
      // outbound packet carries its own flag. For example, an inbound INTERFACEINOBJECT request
      // has no parameters, so it is not a reply and goes to handleInternal.
      int type = packet.getType();
      if (type == 2) {
         return true;
      } else if (type != 0) {
         return false;
      }
      int methodID = packet.getMethodId();
      if ((methodID == 4) || (methodID == 8)) {
         return false;
      }
      if (packet.isInbound()) {
         ByteBuffer mapBuf = ((InboundPacket) packet).getMapBuf();
         // A packet with fewer than 4 bytes of maps has no return code, so it is treated as a
         // request.
         if ((mapBuf != null) && (mapBuf.limit() >= 4)) {
            int map = mapBuf.getInt(0);
            boolean result = Marshaller.isWZXUnsignedInt(map);
            return result;
         }
         return false;
      }
      boolean result = ((OutboundPacket)packet).isReply();
      return result;
   }

   /*
    * Dispatch handling of packet based on message type. A reply is matched
    * up with its corresponding request, a modifier packet is handled here and
    * its modifier list returned, and any other packet is handed off to a work
    * task. Returns null unless a modifier packet was handled.
    */

   protected List dispatch(final Conversation conversation, final InboundPacket packet) {
      // Routes one inbound packet. Replies go to their waiting requests, and a modifier packet's
      // list is returned for the next read. Every other packet runs on the hub's work executor by
      // type: 0 internal, 1 request, 4 request by name, 5 event by name. The reading thread does
      // not run handlers itself.
      if (isReply(conversation, packet)) {
         handleReply(conversation, packet);
      } else {
         final int type = packet.getType();
         if (type == 6) {
            List modifierLst = handleModifier(conversation, packet);
            return modifierLst;
         }
         // Each packet runs as a separate task, so a slow handler does not hold up reading or
         // other handlers.
         WorkInterface task = new WorkInterface() {
            public void release() {
               return;
            }

            public void run() {
               // Types 4 and 5 are what sendRequest sends for method calls and events, so the two
               // sides match.
               switch (type) {
               case 0:
                  handleInternal(conversation, packet);
                  break;
               case 1:
                  handleRequest(conversation, packet);
                  break;
               case 4:
                  handleRequestByName(conversation, packet);
                  break;
               case 5:
                  handleEventByName(conversation, packet);
                  break;
               // A packet type with no handler fails inside the task.
               default:
                  throw new INTERNAL();
               }
            }
         };
         SelectionHubActivation act = conversation.getHubActivation();
         try {
            act.executeWork(task);
         }
         catch (WorkException we) {
             Locale locale = conversation.getLocale();
             String messageIndex = "Engine.050.ex.txt";
             String message = RB.getStringResource(messageIndex, locale);
             INTERNAL internal = new INTERNAL(message);
             internal.initCause(we);
             throw internal;
          }
      }
      return null;
   }

   /**
    * Handle a reply packet. If the matching request is pending, the reply is
    * handed off to the request. Otherwise, the reply is queued on the reply
    * list.
    */

   protected void handleReply(Conversation conversation, InboundPacket reply) {
      // Under the reply-list lock, either the matching registered request receives the reply and
      // is notified, or the reply is queued until waitForReply picks it up; the same lock in
      // waitForReply makes both orders work.
      List replyList = conversation.getReplyList();
      List requestList = conversation.getRequestList();
      int replyID = reply.getReplyId();

      // copy reply to request if in transit

      synchronized (replyList) {
         // Also removes the request from the request list, so it is matched only once.
         OutboundPacket request = (OutboundPacket)matchReply(requestList, replyID);
         if (request != null) {
            synchronized (request) {
               request.setReply(reply);
               request.notifyAll();
            }
         } else {

            // queue the reply until its request picks it up

            replyList.add(reply);
         }
      }
   }

    /**
     * Cached Class objects for the connection point interfaces, loaded on first use in
     * handleInternal.
     */
    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations;
    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

    // Loads a class by name for the cached class$ fields.
    static Class class$(String className) {
        // Turns a missing class into NoClassDefFoundError so that callers need no checked
        // exception handling.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handle internal packet for receiver. Internal messages are those which
     * are private to the conversation and not related to the corresponding
     * object reference interface.
     * 
     * @param conversation
     *            the associated conversation
     * @param packet
     *            the inbound packet to handle
     */
    protected void handleInternal(Conversation conversation, InboundPacket packet) {
        // Handles internal commands. CLOSE, OBJECTDESTRUCTOR, DOWNLEVEL and REDIRECTED change
        // conversation state without any reply. Every other method runs in the inner switch and
        // sends exactly one reply: a normal reply, or a system error reply for any Throwable.
        int methodID = packet.getMethodId();

        switch (methodID) {
        case 4:
            // Peer has closed its side of the conversation.
            synchronized (conversation) {
                // The flag is set under the conversation lock, the same lock outboundPacketsWrite
                // holds when it checks the flag.
                conversation.setPeerClosed(true);
            }
            return;

        case 8: {
            // Peer released an object reference.
            int objectID = packet.getObjectId();
            // Only the map entry is dropped; isRemoteObjectActive reports the object inactive
            // afterwards.
            Integer key = new Integer(objectID);
            Map remoteMap = conversation.getRemoteMap();
            synchronized (remoteMap) {
                remoteMap.remove(key);
            }
            return;
        }

        case 15: {
            // Peer requested a different protocol version.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            // Skips the return code, then reads the major and minor version bytes.
            _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
            byte pvMajor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);
            byte pvMinor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);

            ProtocolVersion pv = null;
            // A major byte of 105 means protocol 01_00 and the minor byte is ignored.
            if (pvMajor == 105) {
                pv = ProtocolVersion.VERSION_01_00;
            } else {
                pv = ProtocolVersion.fromInt(pvMajor, pvMinor);
            }

            // The connection is dropped and state 20 reconnects with the new version; the flow
            // methods that call handleInternal return false so the flow loop carries on from that
            // state.
            abortConnection(conversation);
            conversation.setProtocolVersion(pv);
            conversation.setFlowState(20);
            return;
        }

        case 18: {
            // Peer redirected the client to another URI.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
            String uriStr = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            // The conversation is initialized again from the new URI, and state 10 makes the flow
            // process it from the start.
            SASURI uri = SASURI.create(uriStr);
            conversation.initClient(uri);
            conversation.setFlowState(10);
            conversation.setRedirected(true);

            // No host in the URI means the same host as the current peer.
            String host = uri.getHost();
            // A URI without a host means the current peer, whose address is stored as the new
            // host.
            if (host == null || host.length() == 0) {
                host = getRemoteAddress(conversation);
                conversation.setHost(host);
            }

            // With a password the current channel is kept for the redirection.
            String password = uri.getPass();
            // With a password in the URI, the current channel stays open as the redirecting
            // channel until the login over the new connection succeeds (abortRedirectingConnection
            // in the login methods); otherwise the connection is dropped at once.
            if (password != null && password.length() > 0) {
                // Only the cipher and security package are dropped here, not the channel.
                abortConnectionPrep(conversation);
                SocketChannel channel = conversation.getChannel();
                conversation.setChannel(null);
                conversation.setRedirectingChannel(channel);
            } else {
                abortConnection(conversation);
            }
            return;
        }

        default:
            try {
                Locale locale = conversation.getLocale(); // i18n locale
                OutboundPacket reply = null; // reply packet

                switch (methodID) {
                // NEWOBJECT: the lowercased class ID is looked up in the "clsidmap" option, then
                // "defaultclassname" is tried, and otherwise INV_OBJREF is raised. After the login
                // check, the local object is created and its ID is returned in the reply header.
                case 2: {
                    // Create boss object
                    String classID = packet.getUuid(); // extract class
                                                            // id
                    String normClassID = classID.toLowerCase(Locale.US);

                    Map classIDMap = (Map) conversation.getOption("clsidmap");

                    String className = null;
                    if (classIDMap != null) {
                        className = (String) classIDMap.get(normClassID);
                    }

                    // If no class found check for default class name.
                    if (className == null) {
                        className = (String) conversation.getOption("defaultclassname");

                        if (className == null) {
                            String messageIndex = "Engine.041.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex, locale);
                            String message = Message.format(messagePattern, classID);
                            throw new INV_OBJREF(message);
                        }
                    }

                    // The login check runs before the object is created, so a refused conversation
                    // never gets an object.
                    checkLoggedIn(conversation, locale);
                    org.omg.CORBA.Object obj = newLocalObject(conversation, className);
                    int objectID = _marshaller.objectToObjectID(conversation, obj);

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(2);
                    reply.setUuid(classID); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                // ADVISE: the target's FindConnectionPoint servant locates the connection point,
                // and Advise registers a listener proxy whose ListenerDelegateImpl sends each
                // event back to the peer as a type 5 packet.
                case 6: {
                    // Masked then marked; for example 5 becomes 0x80000005 for the lookup, while
                    // the reply carries 5.
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id
                    int myID = objectID | (1 << 31); // set high bit
                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    CP_ID cpid = CP_IDConverter.stringToCP_ID(iid);

                    // Preinvocation for "FindConnectionPoint" of a
                    // ConnectionPointContainer object.
                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
                    ServantObject servantObject = null;
                    ObjectImpl cp = null;

                    // preinvoke and postinvoke are paired in a finally block, so the servant is
                    // always released even when the call fails.
                    try {
                        servantObject = target._servant_preinvoke("FindConnectionPoint", clazz);
                        ConnectionPointContainerOperations cpcServant = (ConnectionPointContainerOperations) servantObject.servant;

                        // If no servant or no connection point is found, no listener is created
                        // and the reply still reports success.
                        if (cpcServant != null) {
                            ConnectionPointHolder cpHolder = new ConnectionPointHolder();
                            cpcServant.FindConnectionPoint(cpid, cpHolder);
                            cp = (ObjectImpl) cpHolder.value;
                        }
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    // Preinvocation for "Advise" of a ConnectionPoint object.
                    if (cp != null) {
                        clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointOperations == null
                                ? (class$com$sas$iom$SASIOMDefs$ConnectionPointOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations"))
                                : class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

                        servantObject = null;
                        try {
                            servantObject = cp._servant_preinvoke("Advise", clazz);
                            ConnectionPointOperations cpServant = (ConnectionPointOperations) servantObject.servant;

                            if (cpServant != null) {
                                ListenerDelegateImpl listenerDelegate = new ListenerDelegateImpl(conversation, cpid,
                                        objectID);
                                GenericObject listener = new GenericObject();
                                listener._set_delegate(listenerDelegate);

                                IntHolder handleHolder = new IntHolder();
                                cpServant.Advise(listener, handleHolder);
                                // The handle from Advise is kept on the listener's delegate for
                                // the later Unadvise.
                                listenerDelegate.setHandle(handleHolder.value);

                                // Remember the listener on the connection point
                                // so that it can be unadvised later.
                                DelegateLocal cpDelegate = (DelegateLocal) cp._get_delegate();
                                // The listener is stored on the connection point's delegate, where
                                // UNADVISE takes it back.
                                cpDelegate.pushListener(listener);
                            }
                        } finally {
                            if (servantObject != null) {
                                cp._servant_postinvoke(servantObject);
                            }
                        }
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(6);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                // UNADVISE: finds the same connection point and unadvises the listener that
                // popListener returns, using the handle saved when it was advised.
                case 7: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id
                    int myID = objectID | (1 << 31); // set high bit
                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    CP_ID cpid = CP_IDConverter.stringToCP_ID(iid);

                    // Preinvocation for "FindConnectionPoint" of a
                    // ConnectionPointContainer object.
                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
                    ServantObject servantObject = null;
                    ObjectImpl cp = null;

                    try {
                        servantObject = target._servant_preinvoke("FindConnectionPoint", clazz);
                        ConnectionPointContainerOperations cpcServant = (ConnectionPointContainerOperations) servantObject.servant;

                        if (cpcServant != null) {
                            ConnectionPointHolder cpHolder = new ConnectionPointHolder();
                            cpcServant.FindConnectionPoint(cpid, cpHolder);
                            cp = (ObjectImpl) cpHolder.value;
                        }
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    // Preinvocation for "Unadvise" of a ConnectionPoint object.
                    if (cp != null) {
                        clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointOperations == null
                                ? (class$com$sas$iom$SASIOMDefs$ConnectionPointOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations"))
                                : class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

                        servantObject = null;
                        try {
                            servantObject = cp._servant_preinvoke("Unadvise", clazz);
                            ConnectionPointOperations cpServant = (ConnectionPointOperations) servantObject.servant;

                            if (cpServant != null) {
                                DelegateLocal cpDelegate = (DelegateLocal) cp._get_delegate();
                                org.omg.CORBA.Object poppedListener = cpDelegate.popListener();
                                ObjectImpl listener = (ObjectImpl) poppedListener;
                                ListenerDelegateImpl listenerDelegate = (ListenerDelegateImpl) listener._get_delegate();
                                int handle = listenerDelegate.getHandle();
                                cpServant.Unadvise(handle);
                            }
                        } finally {
                            if (servantObject != null) {
                                cp._servant_postinvoke(servantObject);
                            }
                        }
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(7);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                // INTERFACEINOBJECT: answers through _is_a with return code 0 for true and 1 for
                // false, which interfaceInObject on the peer reads.
                case 9: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    boolean isa = obj._is_a(iid);
                    int rc = isa ? 0 : +1;
                    Integer RC = new Integer(rc); // return code

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(9);
                    reply.setUuid(iid); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(RC); // returns 1 if false
                    break;
                }

                // EVENTSFROMOBJECTID: asks the target's ConnectionPointContainer_1_1 servant for
                // its connection points and returns each one as a string parameter after the
                // return code, the layout eventsFromObject reads on the peer.
                case 10: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    // Preinvocation for SupportedConnectionPoints method of a
                    // ConnectionPointContainer_1_1 object.
                    String operation = "SupportedConnectionPoints";

                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations;

                    ServantObject servantObject = null;
                    CP_ID[] eventArray = null;

                    try {
                        servantObject = target._servant_preinvoke(operation, clazz);
                        ConnectionPointContainer_1_1Operations cpc = (ConnectionPointContainer_1_1Operations) servantObject.servant;

                        eventArray = cpc.SupportedConnectionPoints();
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    String iid = packet.getUuid(); // GUID of packet

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(10);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);

                    // Convert sequence of cp_id structures to a sequence of
                    // string anys.

                    int count = (eventArray != null ? eventArray.length : 0);

                    // A null result from the servant gives an empty parameter array.
                    AnyImpl[] parmArr = new AnyImpl[count];
                    ORBImpl orb = conversation.getORB();

                    for (int i = 0; i < count; i++) {
                        String eventID = CP_IDConverter.cp_idToString(eventArray[i]);
                        parmArr[i] = (AnyImpl) orb.create_any();
                        parmArr[i].insert_string(eventID);

                    }
                    reply.setParameterArray(parmArr);
                    break;
                }

                // DEFAULTINTERFACE: returns the IID of the first repository ID starting with
                // "DCE:", and raises UNKNOWN when there is none.
                case 11: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

                    // The interface ID is the first DCE ID entry in the object
                    // reference.
                    String[] iids = obj._ids();
                    String iid = null;

                    for (int i = 0; i < iids.length; i++) {
                        if (iids[i].startsWith("DCE:")) {
                            iid = reposIDtoIID(iids[i]);
                            break;
                        }
                    }

                    if (iid == null) {
                        String messageIndex = "Engine.040.ex.txt";
                        String message = RB.getStringResource(messageIndex, locale);
                        throw new UNKNOWN(message);
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(11);
                    reply.setUuid(iid); // class id
                    reply.setReplyId(replyID); // reply id

                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                // NEWOBJECTBYNAME: the class name in the first parameter is accepted only if it
                // equals "defaultclassname" or is a value in "clsidmap"; otherwise INV_OBJREF.
                case 16: {
                    String classID = packet.getUuid(); // extract class
                    // id

                    // extract class name from user data
                    ByteBuffer mapBuf = packet.getMapBuf();
                    ByteBuffer dataBuf = packet.getDataBuf();
                    String className = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

                    Map classIDMap = (Map) conversation.getOption("clsidmap");
                    if (!className.equals(conversation.getOption("defaultclassname"))
                        && (classIDMap == null || !classIDMap.containsValue(className))) {
                        String messageIndex = "Engine.042.ex.fmt";
                        String messagePattern = RB.getStringResource(messageIndex, locale);
                        String message = Message.format(messagePattern, className);
                        throw new INV_OBJREF(message);
                    }

                    checkLoggedIn(conversation, locale);
                    org.omg.CORBA.Object obj = newLocalObject(conversation, className);
                    int objectID = _marshaller.objectToObjectID(conversation, obj);

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(16);
                    reply.setUuid(classID); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                default:
                    throw new NO_IMPLEMENT();
                }
                // One send for every case that built a reply; a failure while sending is also
                // caught below.
                sendPacket(conversation, reply);
            } // try
            catch (Throwable ex) {
                sendSystemError(conversation, packet, ex);
            }
            return;
        }

    }

    /**
     * Handles a method-by-name packet. The request is decoded and dispatched
     * to the local object.
     */
    protected void handleRequestByName(Conversation conversation, InboundPacket packet) {
        // Serves a type 4 method-by-name request. The first string parameter names the operation;
        // the ServerRequestImpl then runs two-way with read-only views of the packet's map and
        // data buffers. Any Throwable becomes a system error reply.
        try {
            ObjectImpl target;
            int myID;
            // The incoming ID is masked and then given the high bit, the same way the internal
            // commands address objects on this side.
            int targetID = packet.getObjectId() & 0x7fffffff;

            myID = targetID | (1 << 31); // set high bit
            target = _marshaller.objectIDToObject(conversation, myID);

            // Extract the method name from the unmarshalled data.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String signature = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            ServerRequestImpl serverRequest = new ServerRequestImpl(conversation, target, signature, packet);

            ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
            ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);

            serverRequest.setMapBuf(mapBufCopy);
            serverRequest.setPayBuf(payBufCopy);
            serverRequest.setOneWay(false);

            serverRequest.run();
        } //
        catch (Throwable t) {
            sendSystemError(conversation, packet, t);
        }
    }

    /**
     * Handles an event-by-name packet. The event is decoded and dispatched to
     * each registered listener, through the hub activation's work manager if
     * possible and directly otherwise.
     * 
     * @param conversation
     *            the associated conversation
     * @param packet
     *            the inbound packet indicating the event
     */
    protected void handleEventByName(Conversation conversation, InboundPacket packet) {
        // Delivers a type 5 event to every local listener registered for it. The source ID is used
        // without the high bit, and the event ID is lowercased to match the keys
        // sendConnectionPointRequest stored. Each listener gets its own one-way request, run on
        // the work executor or inline if the executor refuses it.
        int sourceID = packet.getObjectId() & 0x7fffffff;

        String eventID = packet.getUuid();

        eventID = eventID.toLowerCase(Locale.US);

        ObjectImpl source = _marshaller.objectIDToObject(conversation, sourceID);

        DelegateImpl delegate = (DelegateImpl) source._get_delegate();

        // Holding the source delegate's lock keeps Advise and Unadvise from changing the listener
        // set while it is iterated.
        synchronized (delegate) {

            Map listenerTable = delegate.getListenerTable();

            // An event for a source with no listeners, for example one just unadvised, is dropped
            // without a reply, as one-way events have none.
            if (listenerTable == null) {
                return; // have received a notify but no remaining listeners
            }

            Set listenerSet = (Set) listenerTable.get(eventID);

            if (listenerSet == null) {
                return; // have received a notify but no remaining listeners
            }

            // Extract the event name from the unmarshalled data.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String signature = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            SelectionHubActivation act = conversation.getHubActivation();

            Iterator listenerItr = listenerSet.iterator();

            while (listenerItr.hasNext()) {
                ObjectImpl listener = (ObjectImpl) listenerItr.next();
                // Each listener gets its own request object and buffer views, so listeners can run
                // in parallel.
                ServerRequestImpl serverRequest = new ServerRequestImpl(conversation, listener, signature, packet);

                ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
                ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);

                serverRequest.setMapBuf(mapBufCopy);
                serverRequest.setPayBuf(payBufCopy);
                serverRequest.setOneWay(true);

                try {
                    act.executeWork(serverRequest);
                } catch (WorkException we) {
                    serverRequest.run();
                }
            }
        }
    }

    /**
     * Handles a request packet such as _is_a() directed to an object on this
     * side and sends the reply.
     */
    protected void handleRequest(Conversation conversation, InboundPacket packet) {

        // Serves a type 1 request with a type 2 reply that echoes the header. Method 0 is answered
        // through _is_a with return code 0 for true and 1 for false; any other method is
        // acknowledged with 0 without calling the object. A failure is answered with a system
        // error instead.
        int objectID = packet.getObjectId() & 0x7fffffff; // object id
        int methodID = packet.getMethodId(); // method id
        int replyID = packet.getReplyId();
        String iid = packet.getUuid(); // GUID of packet

        OutboundPacket reply = new OutboundPacket();

        reply.setType(2);
        reply.setObjectId(objectID); // objects ID
        reply.setMethodId(methodID); // method id
        reply.setUuid(iid); // class id
        reply.setReplyId(replyID); // reply id

        try {

            int myID = objectID | (1 << 31); // set high bit
            ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

            if (methodID == 0) {
                boolean isa = obj._is_a(iid);
                int rc = isa ? 0 : +1;
                Integer RC = new Integer(rc); // return code
                reply.setRC(RC); // returns 1 if false
            } else {
                reply.setRC(OutboundPacket.zero);
            }
        } //
        catch (Throwable e) {
            sendSystemError(conversation, packet, e);
            // The return skips the normal reply, so the peer gets exactly one answer.
            return;
        }
        sendPacket(conversation, reply);
    }

    /*
     * Processes the packet's modifier (if any) and returns a list containing
     * Modifier objects representing the packet modifiers in the modifier
     * field. Returns null if there are no packet modifiers.
     */
    protected List handleModifier(Conversation conversation, InboundPacket packet) {
        // Turns a modifier packet's method ID bits back into modifiers. 0x80000000 brings a
        // correlator read from the string parameters, 0x40000000 is a flag-only modifier, and
        // other bits are ignored. For example 0xC0000000 gives [correlator, 0x40000000].
        int modifierBts = packet.getMethodId();
        if (modifierBts == 0) {
            // Zero gives null, which stops the read loops in readPacket and listen as for an
            // ordinary packet.
            return null; // no trailing modifier...
        }

        List modifierLst = new ArrayList(2);

        // Correlator modifier
        if ((modifierBts & 0x80000000) != 0) {
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String correlator = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
            modifierLst.add(modifier);
        }

        if ((modifierBts & 0x40000000) != 0) {
            Packet.Modifier modifier = new Packet.Modifier(0x40000000);
            modifierLst.add(modifier);
        }

        // Unknown bits alone give an empty list, which is still non-null, so the read loops treat
        // the packet as a modifier packet.
        List roModifierLst = Collections.unmodifiableList(modifierLst);
        return roModifierLst;
    }

    /**
     * Sends a system error reply for the given request. The error code is
     * derived from the type of the exception.
     */
    protected void sendSystemError(Conversation conversation, InboundPacket request, Throwable ex) {

        // Maps the exception to a status that parseErrorXML on the peer maps back: NO_MEMORY 2,
        // NO_IMPLEMENT 3, BAD_OPERATION 4, BAD_PARAM 5, NO_PERMISSION 6 (or 9 and 10 for minors 3
        // and 4), OBJECT_NOT_EXIST 8, anything else 1. For example, a COMM_FAILURE is sent as 1
        // and arrives as UNKNOWN.
        int errorRC = 0;

        if (ex instanceof NO_MEMORY) {
            errorRC = 2;
        } else if (ex instanceof NO_IMPLEMENT) {
            errorRC = 3;
        } else if (ex instanceof BAD_OPERATION) {
            errorRC = 4;
        } else if (ex instanceof BAD_PARAM) {
            errorRC = 5;
        } else if (ex instanceof NO_PERMISSION) {
            int minorCode = ((NO_PERMISSION) ex).minor;

            if (minorCode == 3) {
                errorRC = 9;
            } else if (minorCode == 4) {
                errorRC = 10;
            } else {
                errorRC = 6;
            }
        } else if (ex instanceof OBJECT_NOT_EXIST) {
            errorRC = 8;
        } else {
            errorRC = 1;
        }

        // The exception and its causes are sent as XML, which parseErrorXML turns back into a
        // cause chain.
        String errorXML = formatException(ex);
        String errorUUID = "00000000-0000-0000-0000-000000000000"; // means not
                                                                   // specified
        sendError(conversation, request, errorRC, errorXML, errorUUID);
    }

    /**
     * Sends a user error reply for the given request. The exception's
     * repository ID gives the error UUID and its message gives the error XML.
     */
    protected void sendUserError(Conversation conversation, InboundPacket request, AnyImpl ex) {

        // The user exception's Any holds its repository ID followed by its message, the layout
        // sendRequest writes when it rebuilds such exceptions.
        InputStream is = ex.create_input_stream();
        String reposID = is.read_string(); // extract exception rep'ID
        String errorUUID = reposIDtoIID(reposID); // for reply packet uuid
        String msg = is.read_string(); // extract exception message
        // A message that already starts with the XML declaration is sent as it is; anything else
        // is wrapped by formatException.
        String errorXML = (msg != null && msg.startsWith("<?xml version=\"1.0\" ?>")) ? msg
                : formatException(new Throwable(msg));
        // -1 makes the peer raise UnexpectedUserException, which sendRequest then matches against
        // declared exceptions.
        int errorRC = -1; // means user error
        sendError(conversation, request, errorRC, errorXML, errorUUID);
    }

    /**
     * Builds the ERROR packet, type 0 with method 0, that checkForErrorPacket recognizes. It
     * echoes the request's object and reply IDs, puts the status in the return code, and sends the
     * parameters in the order they are read back: XML, numeric ID, UUID and module.
     */
    protected void sendError(Conversation conversation, InboundPacket request, int errorRC, String errorXML, String errorUUID) {
        int errorID = 0;
        String errorModule = "";

        // The object ID is sent without the high bit, as in other replies.
        int objectID = request.getObjectId() & 0x7FFFFFFF;
        int replyID = request.getReplyId();
        OutboundPacket reply = new OutboundPacket();
        reply.setType(0);
        reply.setMethodId(0);
        reply.setObjectId(objectID);
        reply.setReplyId(replyID);

        Integer RC = new Integer(errorRC);
        reply.setRC(RC);

        AnyImpl[] parmArr = new AnyImpl[4];
        ORBImpl orb = conversation.getORB();
        parmArr[0] = (AnyImpl)orb.create_any();
        parmArr[0].insert_string(errorXML);
        parmArr[1] = (AnyImpl)orb.create_any();
        parmArr[1].insert_long(errorID);
        parmArr[2] = (AnyImpl)orb.create_any();
        parmArr[2].insert_string(errorUUID);
        parmArr[3] = (AnyImpl)orb.create_any();
        parmArr[3].insert_string(errorModule);
        reply.setParameterArray(parmArr);

        sendPacket(conversation, reply);
    }

    /**
     * Writes the exception and each of its causes, outermost first, as Exception elements under
     * Exceptions, with no whitespace between them. For example, a Throwable with message "a<b" and
     * no cause gives the XML declaration, then <Exceptions><Exception><SASMessage
     * severity="Error">a&lt;b</SASMessage></Exception></Exceptions>.
     */
    protected static String formatException(Throwable ex) {
        //
        // Build error XML document
        //
        int l = "<?xml version=\"1.0\" ?>".length()
            +   "<Exceptions>".length()
            +   "</Exceptions>".length();

        // The first pass only sizes the StringBuffer; escaping can make the text longer, and the
        // buffer then grows.
        Throwable nextEx = ex;
        while (nextEx != null) {
            l += "<Exception>".length()
              +   "</Exception>".length();

            String exMessage = nextEx.getMessage();
            if (exMessage != null) {
                l += "<SASMessage severity=\"Error\">".length()
                  +  exMessage.length()
                  +  "</SASMessage>".length();
            }
            nextEx = nextEx.getCause();
        }

        StringBuffer exBuf = new StringBuffer(l);
        exBuf.append("<?xml version=\"1.0\" ?>")
             .append("<Exceptions>");

        nextEx = ex;
        while (nextEx != null) {
            exBuf.append("<Exception>");

            String exMessage = nextEx.getMessage();
            // An exception without a message gets an empty Exception element, which extractMessage
            // reads as a blank message.
            if (exMessage != null) {
                // escape markup characters so the message cannot break the document
                exBuf.append("<SASMessage severity=\"Error\">")
                     .append(exMessage.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                     .append("</SASMessage>");
            }
    
            nextEx = nextEx.getCause();
            exBuf.append("</Exception>");
        }

        exBuf.append("</Exceptions>");

        String errorXML = exBuf.toString();

        return errorXML;
    }

    /**
     * Dumps outbound packet.
     * Logging occurs at FINER/FINEST level.
     */
    protected void logOutboundPacket(Conversation conversation, OutboundPacket packet) {
        // Logs an outbound packet at FINER, and its bytes at FINEST, under the conversation lock.
        // For credential requests a clone with its secret parameter replaced by placeholder data
        // is marshalled into a freshly allocated buffer and logged in place of the packet.
        synchronized (conversation) {
            if (isLoggable(conversation, finerRecord)) {

                //
                // Scrub sensitive data
                //
                OutboundPacket tempPacket = null;
                // USERPASS and USERPASS2 carry the password as their second parameter, which the
                // clone replaces with a fixed placeholder.
                if (isInternalRequest(conversation, packet, 1)
                    || isInternalRequest(conversation, packet, 20)) {
                    tempPacket = (OutboundPacket)packet.clone();
                    AnyImpl[] parms = tempPacket.getParameterArray();
                    ORBImpl orb = conversation.getORB();
                    parms[1] = (AnyImpl)orb.create_any();
                    parms[1].insert_string("xxxxxxxx");
                    // size will have changed
                    _marshaller.calculatePacketSize(conversation, tempPacket);
                    int size = tempPacket.getSize();
                    // re-marshall packet
                    BufferManager bufferManager = conversation.getBufferManager();
                    // allocate, not checkout, so this log-only buffer is never checked in.
                    ByteBuffer buf = bufferManager.allocate(size);
                    _marshaller.marshalPacket(conversation, tempPacket, buf);
                    ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
                    tempPacket.setMarshalledPacket(roBuf);
                } else if (isInternalRequest(conversation, packet, 17)) {
                    tempPacket = (OutboundPacket)packet.clone();
                    AnyImpl[] parms = tempPacket.getParameterArray();
                    ORBImpl orb = conversation.getORB();
                    parms[0] = (AnyImpl)orb.create_any();
                    byte[] blot = _marshaller.stringToBytes(conversation, "xxxxxxxx");
                    parms[1].insertIOM(4, blot);
                    // size will have changed
                    _marshaller.calculatePacketSize(conversation, tempPacket);
                    int size = tempPacket.getSize();
                    // re-marshall packet
                    BufferManager bufferManager = conversation.getBufferManager();
                    ByteBuffer buf = bufferManager.allocate(size);
                    _marshaller.marshalPacket(conversation, tempPacket, buf);
                    ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
                    tempPacket.setMarshalledPacket(roBuf);
                } else {
                    tempPacket = packet;
                }

                //
                // Log header and maps
                //
                String p= packetToString(conversation, tempPacket);
    
                int pL = p.length();
                // Only a capacity hint for the title and separators; the writer grows as needed.
                int l = pL + 26;
                StringWriter sw = new StringWriter(l);
                PrintWriter pw = new PrintWriter(sw);
                pw.println("outbound packet");
                pw.println(p);
                pw.flush();
                StringBuffer sb = sw.getBuffer();
                String msg = sb.toString();
    
                log(conversation, finerRecord, msg, null);
    
                //
                // Log data
                //
                if (isLoggable(conversation, finestRecord)) {
                    String title = "outbound data";
                    ByteBuffer tempBuffer = tempPacket.getMarshalledPacket();
                    logData(conversation, tempBuffer, title);
                }
            }
        }
    }

    /**
     * Dumps inbound packet.
     * Logging occurs at FINER/FINEST level.
     */
    protected void logInboundPacket(Conversation conversation, InboundPacket packet) {
        // Logs an inbound packet under the conversation lock: at FINEST the raw header, map and
        // data bytes, then at FINER the decoded fields. Maps and data of GENPASSWORD and
        // AUTHENTICATE replies and of USERPASS and USERPASS2 requests are left out of the byte
        // dump.
        synchronized (conversation) {
            if (isLoggable(conversation, finerRecord)) {

                //
                // Log header, maps and data bytes
                //
                if (isLoggable(conversation, finestRecord)) {
                    ByteBuffer headerBuf = packet.getHeaderBuf();
                    ByteBuffer mapBuf = packet.getMapBuf();
                    ByteBuffer dataBuf = packet.getDataBuf();

                    String h = packetToBytes(conversation, headerBuf);
                    String m = null;
                    String d = null;

                    // Only a capacity hint; each block adds its length plus room for its title.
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
                        // Logging... there are passwords all over
                        if (isInternalReply(conversation, packet, 13)
                            || isInternalReply(conversation, packet, 17)
                            || isInternalRequest(conversation, packet, 1)
                            || isInternalRequest(conversation, packet, 20)) {
                            pw.println("security-related maps omitted");
                        } else {
                            pw.println(m);
                        }
                    }
                    if (dataBuf != null) {
                        pw.println("inbound data");
                        // Logging... there are passwords all over
                        if (isInternalReply(conversation, packet, 13)
                            || isInternalReply(conversation, packet, 17)
                            || isInternalRequest(conversation, packet, 1)
                            || isInternalRequest(conversation, packet, 20)) {
                            pw.println("security-related data omitted");
                        } else {
                            pw.println(d);
                        }
                    }
                    StringBuffer sb = sw.getBuffer();
                    String msg = sb.toString();
        
                    log(conversation, finestRecord, msg, null);
                }
    
                //
                // Log data from parameters
                //
                String p = packetToString(conversation, packet);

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
     * Convert a Packet into a string that describes it.
     */
    protected String packetToString(Conversation conversation, Packet packet) {
        // Prints a packet's header fields and parameters. The method ID is shown as a method name
        // for type 0, as modifier names for type 6, and as a number otherwise. Parameters are
        // decoded from the map and data areas, except for credential packets.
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
        // print, not println, so the parameters start on the same line unless the omission note
        // adds a line break.
        pw.print(uuid);
        
        // handle parameters
        int mapCount = packet.getMapCount();
        if (mapCount > 0) {
            ByteBuffer mapBuf = null;
            ByteBuffer dataBuf = null;

            if (!packet.isInbound()) {
                // special case for outbound packets
                OutboundPacket ob = (OutboundPacket)packet;
                ByteBuffer buf = ob.getMarshalledPacket();
                // Outbound packets have no separate buffers, so both views are cut from the
                // marshalled bytes: maps from offset 64 to 64 + 4 × mapCount, and data after that.
                // For example, 3 maps cover bytes 64 to 75.
                mapBuf = BufferManager.asReadOnlyBuffer(buf);
                mapBuf.position(64);
                int mapEnd = 64 + mapCount*4;
                mapBuf.limit(mapEnd);
                dataBuf = BufferManager.asReadOnlyBuffer(buf);
                dataBuf.position(mapEnd);
            } else {
                InboundPacket ib = (InboundPacket)packet;
                mapBuf = BufferManager.asReadOnlyBuffer(ib.getMapBuf());
                dataBuf = BufferManager.asReadOnlyBuffer(ib.getDataBuf());
            }
    
            // Logging... there are passwords all over
            if (isInternalReply(conversation, packet, 13)
                || isInternalReply(conversation, packet, 17)
                || packet.isInbound() && (isInternalRequest(conversation, packet, 1)
                    || isInternalRequest(conversation, packet, 20))) {
                pw.println();
                pw.print("security-related parameters omitted");
            } else {
                _marshaller.printParameters(conversation, mapBuf, dataBuf, pw);
            }
        }

        pw.flush();
        StringBuffer sb = sw.getBuffer();
        String s = sb.toString();
        return s;
    }

    /**
     * Write data to log.
     * Only log data if logging level is FINEST.
     */
    protected void logData(Conversation conversation, ByteBuffer data, String title) {
        // Returns at once unless FINEST is loggable, so the hex dump is never built for nothing.
        if (!isLoggable(conversation, finestRecord)) {
            return;
        }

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
     * Format a buffer as a hex dump, 16 bytes per line.
     */
    protected String packetToBytes(Conversation conversation, ByteBuffer packet) {
        
        ByteBuffer buf = BufferManager.asReadOnlyBuffer(packet);

        int packetSize = buf.remaining();

        StringWriter sw = new StringWriter(packetSize*4);
        PrintWriter pw = new PrintWriter(sw);

        List recList = new LinkedList();
        do {
            // The do-while takes one record even when nothing remains, which produces the single
            // empty line.
            int recSize = Math.min(packetSize, 16);
            byte[] rec = new byte[recSize];
            buf.get(rec);
            recList.add(rec);
            packetSize -= recSize;
        } while (packetSize > 0);

        // hexPrint writes straight into the writer's buffer, so the PrintWriter is flushed before
        // each offset to keep the text in order.
        StringBuffer sb = sw.getBuffer();
        int i = 0;
        for (Iterator recItr = recList.iterator(); recItr.hasNext(); i += 1) {
            if (i > 0) {
                pw.println();
            }

            pw.flush();
            hexPrint(i * 16, 8, sb);
            pw.print(": ");
            byte[] rec = (byte[])recItr.next();
            String recString = printBuffer(rec);
            pw.print(recString);
        }

        pw.flush();
        String s = sb.toString();
        return s;
    }

    /**
     * Whether the record's level is loggable for the conversation's logger.
     */
    protected boolean isLoggable(Conversation conversation, LogRecord record)
    {
        // Checks the level through LoggerFactory against the conversation's current logger.
        Logger logger = conversation.getLogger();
        boolean result = LoggerFactory.isLoggableRecord(logger, record);
        return result;
    }

    protected void log(Conversation conversation, LogRecord levelRec, String msg, Throwable thrown)
    {
        // Logs with the conversation's external ID directly in front of the message, with no
        // separator; nothing is built when the level is not loggable.
        Logger logger = conversation.getLogger();
        if (!LoggerFactory.isLoggableRecord(logger, levelRec)) return;

        String externalID = conversation.getExternalID();
        Level level = levelRec.getLevel();
        String m = new StringBuffer().append(externalID).append(msg).toString();
        if (thrown != null) {
            logger.log(level, m, thrown);
        } else {
            logger.log(level, m);
        }
    }

    /**
     * Renders one record of up to 16 bytes as hex pairs without spaces, followed by the text in
     * brackets. Bytes below 0x20 or above 0x7F show as dots, and short records are padded to 16
     * columns. For example, bytes 0x41 and 0x00 give "4100", 28 spaces, and "[A.              ]".
     */
    private static String printBuffer(byte[] byteArray) {
        int length = byteArray.length;

        StringBuffer buffer = new StringBuffer(length * 4);
        StringBuffer textLine = new StringBuffer(Math.max(length, 16));

        for (int i = 0; i < length; i++) {
            int b = byteArray[i];
            // Bytes are signed in Java, so 256 is added to negatives; for example -1 becomes 255
            // and prints as "FF".
            if (b < 0) {
                b += 256;
            }

            hexPrint(b, 2, buffer);

            char text;
            if (b < 0x20 || b > 0x7F) {
                text = '.';
            } else
                text = (char)b;

            textLine.append(text);
        }
        for (int i = length; i < 16; i++) {
            buffer.append("  ");
            textLine.append(" ");
        }

        buffer.append("[").append(textLine).append("]");

        String s = buffer.toString();
        return s;
    }

    /**
     * Appends the lowest `padding` hex digits of value, most significant first. Shifting binds
     * tighter than &, so each step takes one nibble. For example hexPrint(16, 8) gives "00000010"
     * and hexPrint(255, 2) gives "FF".
     */
    private static void hexPrint(int value, int padding, StringBuffer buffer) {
        String hexString = "0123456789ABCDEF";
        for (int i = padding - 1; i >= 0; i--) {
            buffer.append(hexString.charAt(value >> i * 4 & 0xF));
        }
    }

    /**
     * Each protocol version's engine sends its own requirements here and then chooses the next
     * flow state, typically with sendReqs and handleStatus.
     */
    protected abstract boolean flowSendReqs(Conversation conversation);

    /**
     * Read from the conversation's channel.
     * Wait (block) until the buffer is full.
     */
    protected static void readFully(Conversation conversation, ByteBuffer buf)
        throws IOException
    {
        // Keeps reading until the buffer is full. End-of-stream before that raises an IOException
        // with a localized message, and the buffer is then rewound so callers can read from index
        // 0. It needs a blocking channel, since a non-blocking read returning 0 would make it
        // spin.
        SocketChannel channel = conversation.getChannel();
        int bytesRead;
        do {
            bytesRead = channel.read(buf);
            if (bytesRead < 0) {
                Locale locale = conversation.getLocale();
                String messageIndex = "Engine.021.ex.txt";
                String message = RB.getStringResource(messageIndex, locale);
                throw new IOException(message);
            }
        } while (buf.remaining() > 0);
        buf.rewind();
    }

    /**
     * Convert a repository identifier into an interface identifier.
     */
    protected static String reposIDtoIID(String reposID) {
        // IDs shorter than 40 characters, and null, are returned unchanged. Longer ones give
        // characters 4 to 39; for example "DCE:" followed by a 36-character UUID and ":1" gives
        // just the UUID.
        if (reposID == null
            || reposID.length() < 40) {
            return reposID;
        }
        String iid = reposID.substring(4,40);
        return iid;
    }

    /**
     * Names for the internal method IDs, used in packet logs; unknown numbers get a placeholder
     * name.
     */
    private static String methodIDToString(int methodID) {
        switch (methodID) {
            case 0:
                return "ERROR";
            case 1:
                return "USERPASS";
            case 2:
                return "NEWOBJECT";
            case 3:
                return "FREEOBJECT";
            case 4:
                return "CLOSE";
            case 5:
                return "UUIDFROMOBJECTID";
            case 6:
                return "ADVISE";
            case 7:
                return "UNADVISE";
            case 8:
                return "OBJECTDESTRUCTOR";
            case 9:
                return "INTERFACEINOBJECT";
            case 10:
                return "EVENTSFROMOBJECTID";
            case 11:
                return "DEFAULTINTERFACE";
            case 12:
                return "SERVERTRANSCODE";
            case 13:
                return "GENPASSWORD";
            case 14:
                return "USERSASPEER";
            case 15:
                return "DOWNLEVEL";
            case 16:
                return "NEWOBJECTBYNAME";
            case 17:
                return "AUTHENTICATE";
            case 18:
                return "REDIRECTED";
            case 19:
                return "RECONOBJECT";
            case 20:
                return "USERPASS2";
            default:
                return "WHO_KNOWS?";
        }
    }

    /**
     * Names the encryption level for logs; values other than 0, 1 and 2 are "UNKNOWN".
     */
    protected static String encrLevelToString(byte encrLevel) {
        switch (encrLevel) {
            case 0:
                return "PE_ENCR_NONE";
            case 1:
                return "PE_ENCR_AUTH";
            case 2:
                return "PE_ENCR_ALL";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Reports PE_BEEN_REDIRECTED when the conversation's redirected flag is set, which the
     * redirect cases and the noredirect option both set.
     */
    protected static String redirStatusToString(Conversation conversation) {
        return (conversation.isRedirected()) 
            ? "PE_BEEN_REDIRECTED"
            : "PE_REDIRECT_ME";
    }

    /**
     * Any preference other than 0 is reported as PE_SERVER.
     */
    protected static String xcodePrefToString(Conversation conversation) {
        byte xcodePref = conversation.getTranscodingPreference();
        return (xcodePref == (byte)0) 
                ? "PE_USER"
                : "PE_SERVER";
    }

    /**
     * Names the requirement status bytes for logs, with the same numbers as the PE_REQS constants.
     */
    protected static String reqsStatusToString(byte reqsStatus) {
        String st = null;
        switch (reqsStatus) {
            case 0:
                st = "PE_REQS_OK";
                break;
            case 1:
                st = "PE_REQS_FAILED";
                break;
            case 2:
                st = "PE_REQS_LEVEL";
                break;
            case 3:
                st = "PE_REQS_REQS";
                break;
            case 4:
                st = "PE_REQS_REDIRECT";
                break;
            case 5: 
                st = "PE_REQS_VERSION";
                break;
            case 6:
                st = "PE_REQS_REDIRECT_2";
                break;
            case 7:
                st = "PE_REQS_LBFAILURE";
                break;
            case 8:
                st = "PE_REQS_TIMEOUT";
                break;
            case 9:
                st = "PE_REQS_VERSION_2";
                break;
            case 10:
                st = "PE_REQS_REQS_2";
                break;
            case 11:
                st = "PE_REQS_ERROR_PKT";
                break;
            default:
                st = "UNKNOWN";
        }
        return st;
    }

    //
    // Reflective access to the log4j MDC, if present
    //
    private static class MDC {
        /**
         * All three methods stay null when log4j is not on the classpath or lacks them; the
         * wrappers then do nothing, and get returns null.
         */
        private static Method _getMth, _putMth, _removeMth;
        static {
            try {
                // The class is looked up by name, so this code needs log4j neither to compile nor
                // to run.
                Class mdcCls = Class.forName("org.apache.log4j.MDC");

                Class[] getMthArgt = new Class[]{ String.class };
                _getMth = mdcCls.getMethod("get", getMthArgt);

                Class[] putMthArgt = new Class[]{ String.class, Object.class };
                _putMth = mdcCls.getMethod("put", putMthArgt);

                Class[] removeMthArgt = new Class[]{ String.class };
                _removeMth = mdcCls.getMethod("remove", removeMthArgt);
            } catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
        }

        public static Object get(String key) {
            if (_getMth == null) {
                return null;
            }
            Object[] argv = new Object[]{key};
            // A static method is called, so the target is null; failures come out unchecked
            // through invokeReflectedMethod.
            Object val = invokeReflectedMethod(_getMth, null, argv);
            return val;
        }

        public static void put(String key, Object val) {
            if (_putMth == null) {
                return;
            }
            Object[] argv = new Object[]{key, val};
            invokeReflectedMethod(_putMth, null, argv);
        }

        public static void remove(String key) {
            if (_removeMth == null) {
                return;
            }
            Object[] argv = new Object[]{key};
            invokeReflectedMethod(_removeMth, null, argv);
        }
    }

    // 
    // Reflective wrapper for the SAS version ID, if present
    //
    private static class SASVersionID {
        /**
         * Wraps an optional version object found by reflection; without the class, toString
         * returns this blank default.
         */
        private static final String _defaultSVID = "";
        private Object _delegate;
        private static Method _getMth;
        static {
            try {
                Class svidCls = Class.forName("com.ralnoro.svid.SASVersionID");
                // A null parameter-type array means the no-argument create method.
                _getMth = svidCls.getMethod("create", null);
            } catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
        }

        private SASVersionID(Object delegate) {
            _delegate = delegate;
        }

        public static SASVersionID create() {
            // create is static, so it is called with a null target and no arguments.
            Object delegate = _getMth != null ? invokeReflectedMethod(_getMth, null, null) : null;

            SASVersionID sasVersionID = new SASVersionID(delegate);
            return sasVersionID;
        }

        public String toString() {
            String svid = _delegate != null ? _delegate.toString() : _defaultSVID;
            return svid;
        }

        /**
         * Two wrappers are equal when they have the same class and the same text, consistent with
         * hashCode below.
         */
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null) {
                return false;
            }
            if (!this.getClass().equals(that.getClass())) {
                return false;
            }
            if (!this.toString().equals(that.toString())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hc = this.getClass().hashCode();
            hc = hc ^ this.toString().hashCode();
            return hc;
        }
    }

    /**
     * Domain combiner that, for the trusted-peer lookup, returns every current and assigned
     * protection domain, with each domain lacking any of the given permissions replaced by one
     * that has them added. Null arrays count as empty.
     */
    private static class PermissionCombiner implements DomainCombiner {
        private Permission[] _permissionArr;
        private int _permissionArrL;

        private PermissionCombiner(Permission[] permissionArr) {
            _permissionArr = permissionArr;
            _permissionArrL = permissionArr.length;
        }

        public ProtectionDomain[] combine(
            ProtectionDomain[] currentDomainArr,
            ProtectionDomain[] assignedDomainArr)
        {
            //
            // Combine current and assigned - i.e. union
            //
            int currentDomainArrL = (currentDomainArr != null)
                ? currentDomainArr.length
                : 0;
            int assignedDomainArrL = (assignedDomainArr != null)
                ? assignedDomainArr.length
                : 0;
            // The result holds exactly one domain per input domain, current ones first, so its
            // length is the sum of both lengths.
            int combinedDomainArrL = currentDomainArrL + assignedDomainArrL;
            ProtectionDomain[] combinedDomainArr
                = new ProtectionDomain[combinedDomainArrL];
            ProtectionDomain[][] domainArrArr = new ProtectionDomain[][] {
                currentDomainArr,
                assignedDomainArr
            };
            int combinedDomainArrI = 0;
            for (int i = 0; i < domainArrArr.length; ++i) {
                ProtectionDomain[] domainArr = domainArrArr[i];
                if (domainArr != null) {
                    for (int j = 0; j < domainArr.length; ++j) {
                        ProtectionDomain oldDomain = domainArr[j];

                        ProtectionDomain newDomain = hasPermissions(oldDomain)
                            ? oldDomain
                            : addPermissions(oldDomain);
                        combinedDomainArr[combinedDomainArrI++] = newDomain;
                    }
                }
            }
            return combinedDomainArr;
        }

        /**
         * A domain that already implies every permission is kept as it is.
         */
        private boolean hasPermissions(ProtectionDomain domain) {
            for (int i = 0; i < _permissionArrL; ++i) {
                Permission permission = _permissionArr[i];
                if (!domain.implies(permission)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Copies the old domain's permissions into a new collection, adds each missing permission,
         * and builds a domain with the old code source. The two-argument ProtectionDomain
         * constructor makes these permissions fixed, without consulting the policy.
         */
        private ProtectionDomain addPermissions(ProtectionDomain oldDomain) {
            PermissionCollection newPermissionCol = new Permissions();
            //
            // Copy permissions
            //
            PermissionCollection oldPermissionCol = oldDomain.getPermissions();
            for (Enumeration oldPermissionEnm = oldPermissionCol.elements();
                oldPermissionEnm.hasMoreElements();) 
            {
                Permission oldPermission = (Permission)oldPermissionEnm.nextElement();
                newPermissionCol.add(oldPermission);
            }
            //
            // Supplement
            //
            for (int i = 0; i < _permissionArrL; ++i) {
                Permission permission = _permissionArr[i];
                if (!newPermissionCol.implies(permission)) {
                    newPermissionCol.add(permission);
                }
            }

            //
            // Keep old CodeSource
            //
            CodeSource oldCodeSource = oldDomain.getCodeSource();
            //
            // Create combined domain
            //
            ProtectionDomain newDomain = new ProtectionDomain(oldCodeSource, newPermissionCol);
            return newDomain;
        }
    }

}
