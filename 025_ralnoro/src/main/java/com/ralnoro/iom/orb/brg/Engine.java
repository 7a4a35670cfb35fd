package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.ORBPermission;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyPermission;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NVList;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class is the base class for all engine classes.
 */

public abstract class Engine {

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
  protected static final byte PE_VERSION = 105;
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
  protected static final byte PE_ENCR_NONE = 0;
  protected static final byte PE_ENCR_AUTH = 1;
  protected static final byte PE_ENCR_ALL = 2;
  protected static final byte PE_USER = 0;
  protected static final byte PE_SERVER = 1;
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
  protected static final LogRecord severeRecord = new LogRecord(Level.SEVERE, null);
  protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);
  protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);
  protected static final LogRecord finerRecord = new LogRecord(Level.FINER, null);
  protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);
  protected static final String lt_snd = "sending data to peer";
  protected static final String lt_rcv = "received data from peer";
  protected static final String lt_rqs = "sending requirements to peer";
  protected static final String lt_rqr = "received requirements from peer";
  protected static final String lt_sts = "sending requirements status to peer: ";
  protected static final String lt_str = "received requirements status from peer: ";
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
  private static final String xmlTag = "<?xml version=\"1.0\" ?>";
  private static final String exceptionsOpenTag = "<Exceptions>";
  private static final String exceptionsCloseTag = "</Exceptions>";
  private static final String exceptionOpenTag = "<Exception>";
  private static final String exceptionCloseTag = "</Exception>";
  private static final String messageOpenTag = "<SASMessage severity=\"Error\">";
  private static final String messageCloseTag = "</SASMessage>";
  private static final String defaultHost = "localhost";
  private static final int defaultPort = 8591;
  protected static final String defaultClassID = "00000000-0000-0000-0000-000000000000";
  protected static final String defaultAlgorithm = "SASPROPRIETARY";
  private static final String cpcOperation = "FindConnectionPoint";
  private static final String cpAdvise = "Advise";
  private static final String cpUnadvise = "Unadvise";
  private static final String currentCorrelatorKey = "ARM.InternalCorrelator";
  private static Engine0100 engine0100;
  private static Engine0200 engine0200;
  private static DocumentBuilderFactory docBuilderFactory;
  private static int conversationIDCounter;
  // PermissionCombiner used for trusted peer principal
  private static final ORBPermission _trustedPeerPermission = new ORBPermission("brg.trustedPeer");
  private static final Permission[] _trustedPeerPermissionArr = {
    new PropertyPermission("user.name", "read"),
    new RuntimePermission("getenv.USERDOMAIN"),
  };
  private static final PermissionCombiner _trustedPeerPermissionCombiner =
    new PermissionCombiner(_trustedPeerPermissionArr);

  private Marshaller _marshaller;
  protected Engine() {
    // Create a separate marshaller for use by this Engine.
    _marshaller = createMarshaller();
  }

  private static Object invokeReflectedMethod(Method mth, Object targ, Object[] argv) {
    Object result = null;
    try {
      result = mth.invoke(targ, argv);
    } catch (IllegalAccessException iae) {
      throwSomething(iae);
    } catch (InvocationTargetException ite) {
      Throwable t = ite.getCause();
      throwSomething(t);
    }
    return result;
  }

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

  protected static ObjectImpl initClient(Conversation conversation) {
    init(conversation);

    ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    BufferManager buFFer = new BufferManager(byteOrder);
    conversation.setBufferManager(buFFer);
    conversation.setFlowState(FLOW_PROCESS_URI);

    flow(conversation);
    Engine engine = conversation.getEngine();
    ObjectImpl obj = engine.newObject(conversation);
    return obj;
  }

  protected static void initServer(Conversation conversation) {

    init(conversation);

    conversation.setFlowState(FLOW_PROCESS_DAEMON);
    flow(conversation);
  }

  private static void init(Conversation conversation) {

    ProtocolVersion localProtocolVersion = ProtocolVersion.VERSION_CURRENT;
    conversation.setProtocolVersion(localProtocolVersion);

  }

  /**
   * Perform the conversation state machine.
   */

  private static void flow(Conversation conversation) {
    try {
      Engine engine = null;

      boolean done = false;
      do {
        ProtocolVersion pv = conversation.getProtocolVersion();
        engine = getEngine(pv);
        int state = conversation.getFlowState();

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
            throw new INTERNAL();
        }

      } while (!done);

    } catch (SystemException se) {
      Engine engine = conversation.getEngine();
      if (engine != null) {
        engine.abortConversation(conversation);
      }
      throw se;
    }
  }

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

  protected static synchronized int assignConversationID() {
    return conversationIDCounter++;
  }

  /**
   * Set the outbound correlator value in the given
   * outbound BRG packet.
   */
  protected void setOutboundCorrelator(Conversation conversation,
                                       OutboundPacket packet) {

    String correlator = (String) MDC.get(currentCorrelatorKey);
    if (correlator != null && correlator.length() > 0) {
      Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
      List modifierLst = packet.getModifierLst();
      if (modifierLst == null) {
        modifierLst = new ArrayList(1);
        packet.setModifierLst(modifierLst);
      }
      modifierLst.add(modifier);
    }
  }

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
    if (operation.startsWith("_get_") || operation.startsWith("_set_")) {
      operation = operation.substring(5);
    }
    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    DelegateBase del = (DelegateBase) obj._get_delegate();

    OutboundPacket brgRequest = new OutboundPacket();
    boolean event = false;

    if (del instanceof DelegateImpl) {
      DelegateImpl delegate = (DelegateImpl) obj._get_delegate();
      int objectID = delegate.getObjectID();
      brgRequest.setObjectId(objectID);

      String reposID = obj._ids()[0];
      String iid = Engine.reposIDtoIID(reposID);
      brgRequest.setUuid(iid);
      brgRequest.setType(4);
    } else {
      event = true;
      ListenerDelegateImpl delegate = (ListenerDelegateImpl) del;
      int sourceID = delegate.getSourceID();
      brgRequest.setObjectId(sourceID);
      CP_ID cpid = delegate.getCP_ID();
      String iid = CP_IDConverter.cp_idToString(cpid);
      brgRequest.setUuid(iid);
      brgRequest.setType(5);
    }

    NVList arguments = orbRequest.arguments();
    AnyImpl[] parmArray = prepareRequestArgs(conversation, operation, arguments, del);
    brgRequest.setParameterArray(parmArray);

    setOutboundCorrelator(conversation, brgRequest);

    sendPacket(conversation, brgRequest);

    if (event) {
      return;
    }

    // At this point, brgRequest has been successfully sent.

    try {
      InboundPacket brgReply = waitForReply(conversation, brgRequest);

      // Now put the arguments back in the ORB's returned request.

      TypeCode returnType = orbRequest.getReturnType();
      AnyImpl retVal = null;
      if (returnType != null) {
        retVal = (AnyImpl) orbRequest.return_value();
      }
      insertRequestArgs(conversation, arguments, retVal, brgReply, del);
      return;
    } catch (UnexpectedUserException uue) {
      // Now put the user exception info back in the
      // given orbRequest.

      Exception r = null;
      String uuid = uue.getUUID();
      if (uuid == null || uuid.equals("") || uuid.equals(Engine.defaultClassID)) {
        uuid = GenericErrorHelper.id();
      }
      uuid = uuid.toLowerCase(Locale.US);
      ExceptionList exceptionList = orbRequest.exceptions();
      int exceptionCount = exceptionList.count();
      for (int i = 0; i < exceptionCount; i++) {
        TypeCode etc = null;
        String id = null;
        try {
          etc = exceptionList.item(i);
          id = etc.id();
        } catch (Bounds bd) {
          String cl = exceptionList.getClass().getName();
          throw new INTERNAL(cl + ".count() returned an incorrect value");
        } catch (BadKind bk) {
          String cl = etc.getClass().getName();
          throw new INTERNAL(cl +
                  ".id() threw an exception when it shouldn't have");
        }
        String lcid = id.toLowerCase(Locale.US);
        if (uuid.equals(Engine.reposIDtoIID(lcid)) || uuid.equals(lcid)) {
          ORBImpl orb = conversation.getORB();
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
      if (r == null) {
        String msg = uue.getMessage();
        r = new UNKNOWN(msg);
      }

      Throwable cause = uue.getCause();
      if (cause != null) {
        r.initCause(cause);
      }

      Environment environment = orbRequest.env();
      environment.exception(r);

      return;
    }
  }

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
        listenerAny = arguments.item(0).value();
        handleAny = arguments.item(1).value();
      } catch (Bounds e) {
        BAD_OPERATION bad_operation = new BAD_OPERATION();
        bad_operation.initCause(e);
        throw bad_operation;
      }
      org.omg.CORBA.Object listener = listenerAny.extract_Object();
      int handle = 0;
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
        if (listenerSet.isEmpty()) {
          int sourceID = source.getObjectID();
          advise(conversation, sourceID, eventID);
        }
        listenerSet.add(listener);
        handle = source.getNextHandle();
        Integer H = new Integer(handle);
        Map handleTable = source.getHandleTable();
        if (handleTable == null) {
          handleTable = new HashMap();
          source.setHandleTable(handleTable);
        }
        handleTable.put(H, listener);
      }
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
      int handle = any.extract_ulong();
      Integer H = new Integer(handle);
      synchronized (source) {
        Map handleTable = source.getHandleTable();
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
          if (listenerSet.isEmpty()) {
            listenerTable.remove(eventID);
            int sourceID = source.getObjectID();
            unadvise(conversation, sourceID, eventID);
          }
        }
      }
    } else {
      throw new BAD_OPERATION();
    }
  }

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
    CP_ID cpid = CP_IDHelper.extract(listenerAny);
    String eventID = CP_IDConverter.cp_idToString(cpid);
    eventID = eventID.toLowerCase(Locale.US);
    synchronized (delegate) {
      Set eventSet = delegate.getEventSet();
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
    TypeCode tc1 = handleAny.type();
    handleAny.insert_Object(cp, tc1);
  }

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

}
