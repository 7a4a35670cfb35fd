package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.CryptoException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;

/**
 * Protocol engine: handles request, reply and packet processing, covering
 * argument marshalling, outbound packet processing, encryption of packets and
 * dispatch of incoming requests.
 */
public abstract class Engine {

  // Templates
  protected static final LogRecord warningRecord = new LogRecord(Level.WARNING,
      null);

  /** Marshaller used by this engine. */
  private Marshaller _marshaller;

  {
    _marshaller = createMarshaller();
  }

  static Class class$org$omg$PortableServer$DynamicImplementation;

  /**
   * Determines whether the requested interface is in the specified object.
   */
  protected boolean interfaceInObject(Conversation conversation,
      org.omg.CORBA.Object obj, String reposID) {

    if (reposID == null)
      return false;
    DelegateImpl delegate = (DelegateImpl) ((ObjectImpl) obj)._get_delegate();

    // Check if the requested interface ID is a special ID
    final String cpcID = ConnectionPointContainerHelper.id();
    // The connection point container ID is answered locally from the object's events instead of
    // asking the server.
    if (reposID.equalsIgnoreCase(cpcID)) {
      // The object supports events if it defines any events. Getting the
      // events for an object is expensive so cache the result as an
      // unmodifiable object on the object delegate.
      int eventSetSize = 0;
      Set eventSet = null;
      // Checking and filling the cached event set under the delegate lock means at most one thread
      // fetches the events for a given delegate.
      synchronized (delegate) {
        eventSet = delegate.getEventSet();
        if (eventSet == null) {
          eventSet = eventsFromObject(conversation, obj);
          // Make it unmodifiable for MT safety.
          eventSet = Collections.unmodifiableSet(eventSet);
          delegate.setEventSet(eventSet);
        }
      }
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
      // Type 0 is a request, so a reply is expected; method 9 asks whether the object implements
      // the interface.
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
      // Any nonzero return code means the interface is not present.
      return (rc == 0);
    }
  }

  /**
   * Retrieve the events that an object defines.
   */
  protected Set eventsFromObject(Conversation conversation,
      org.omg.CORBA.Object obj) {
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

    ObjectImpl obj = (ObjectImpl) orbRequest.target();
    DelegateImpl delegate = (DelegateImpl) obj._get_delegate();

    // Store reference to arguments.
    NVList arguments = orbRequest.arguments();

    // Create outbound parameter array, skipping OUT arguments.
    List parmList = new LinkedList();
    // Direction 2 is skipped here, so only arguments of other directions are sent with the
    // request.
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
    // No return value is passed, so only the non-IN arguments are filled from the reply.
    insertRequestArgs(conversation, arguments, null, reply, delegate);
    return;
  }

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

    ObjectImpl target = serverRequest.getTarget();
    String operation = serverRequest.operation();

    // The class object is looked up once and cached in the static field for later calls.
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
          // The original operation name is restored even if the retry throws, so the reply and
          // logging see the name that came in.
          serverRequest.setOperation(operation);
        }
      }
    } catch (Throwable t) {
      // Any failure, including from the retry, is held until after postinvoke so the servant is
      // always released first.
      systemEx = t;
    } finally {
      if (servantObject != null)
        target._servant_postinvoke(servantObject);
    }

    // One-way requests get no reply; their failures can only be logged as warnings.
    if (!serverRequest.isOneWay()) {
      InboundPacket request = serverRequest.getRequest();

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
      AnyImpl[] parameterArray = prepareReplyArgs(conversation, 0,
          args, result, parent);

      int conversationID = request.getClientId();
      // Masking off the top bit clears the flag marking a user object, so the reply carries the
      // plain object ID.
      int objectID = request.getObjectId() & 0x7FFFFFFF; // unencode user object
      int replyID = request.getReplyId();
      String iid = request.getUuid();

      OutboundPacket reply = new OutboundPacket();
      reply.setType(2);
      reply.setClientId(conversationID);
      reply.setObjectId(objectID);
      reply.setReplyId(replyID);
      reply.setUuid(iid);
      reply.setRC(OutboundPacket.zero);
      reply.setParameterArray(parameterArray);
      sendPacket(conversation, reply);

    } else {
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
    // One extra slot is reserved for a possible return value, which always comes after the
    // arguments.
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

    int argCount = args.count();

    for (int i = 0; i < argCount; i++) {

      NamedValue nv = null;
      try {
        nv = args.item(i);
      } catch (Bounds b) {
        INTERNAL internal = new INTERNAL();
        internal.initCause(b);
        throw internal;
      }

      // Skip arguments of the ignored direction.
      int direction = nv.flags();
      // Arguments are sent and read back in NVList order, so the skip rule must be the same on
      // both sides or the values shift.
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

    ByteBuffer mapBuf = reply.getMapBuf();
    ByteBuffer dataBuf = reply.getDataBuf();

    // Insert all arguments except IN args.
    insertArgs(conversation, args, mapBuf, dataBuf, 1, parent);

    // Unmarshall and insert the return value.
    if (retVal != null) {
      TypeCode tc = retVal.type();
      int iomType = retVal.iomType();

      Object iomValue = _marshaller.unmarshalParameter(conversation, iomType,
          mapBuf, dataBuf);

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

    int argCount = args.count();

    // Populate and set all parameters of the wanted directions.
    for (int i = 0; i < argCount; i++) {

      NamedValue nv = null;
      try {
        nv = args.item(i);
      } catch (Bounds b) {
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
    List packetLst = new ArrayList(2);
    packetLst.add(packet);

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

    ListIterator packetItr = packetLst.listIterator();
    while (packetItr.hasNext()) {
      OutboundPacket packet = (OutboundPacket) packetItr.next();

      // If the packet contains modifiers then insert a modifier
      // packet ahead of it.
      List modifierLst = packet.getModifierLst();
      if (modifierLst != null && !modifierLst.isEmpty()) {
        OutboundPacket modifierPacket = createModifierPacket(conversation,
            modifierLst);
        // Replacing the current element with the modifier packet and then adding the original
        // after it keeps the modifier packet directly ahead of the packet it describes, in wire
        // order.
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

    int clientID = conversation.getConversationID();
    int packetLstL = packetLst.size();
    for (int i = 0; i < packetLstL; i++) {
      OutboundPacket packet = (OutboundPacket) packetLst.get(i);

      // Perform additional packet finalization.
      packet.setClientId(clientID);

      // If the packet does not have a reply ID then create one.
      int replyID = packet.getReplyId();
      // A negative reply ID means none was assigned, so a fresh one is taken from the
      // conversation; an ID already set, as in a reply, is kept.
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
      if (conversation.getCipher() != null) {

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
      // A conversation the peer has closed fails at once, with the stored fatal exception as the
      // cause when there is one.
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
    synchronized (masterPacketLst) {
      masterPacketLst.addAll(packetLst);
    }

    // If not everything could be written now, register interest
    // in read and write readiness with the selection hub.
    boolean done = speak(conversation);
    // If speak could not write everything, read and write interest is registered so the selection
    // hub finishes the writes later.
    if (!done) {
      SelectionHubActivation act = conversation.getHubActivation();
      act.updateInterestOps(5);
    }

    int packetLstL = packetLst.size();
    int lastIndex = packetLstL - 1;
    // Only the last packet is waited on; packets are queued in list order, so it finishing means
    // the earlier ones (such as a leading modifier packet) went first.
    OutboundPacket packet = (OutboundPacket) packetLst.get(lastIndex);

    // Wait until the last packet is sent or has failed.
    synchronized (packet) {
      try {
        // The loop rechecks both conditions after each wake-up, so a spurious wake-up or a notify
        // for another reason does not end the wait early.
        while (!packet.isSent() && packet.getFatalException() == null) {
          packet.wait();
        }
      } catch (InterruptedException ie) {
        // An interrupt is only an error if the packet still has neither been sent nor failed;
        // otherwise the outcome is already known and is handled below.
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
    // The buffer size counts each encrypted block's own ciphertext length plus a 4-byte int
    // prefix, so a header block of length H alone needs H + 4 bytes.
    int cryptBufL = cryptHeaderL + lenLen;
    // Payload bytes exist only past the fixed 64-byte header; a header-only packet produces a
    // single length-prefixed block. Example: a 100-byte packet encrypts bytes 0..63 and 64..99 as
    // two blocks, and the buffer needs room for two 4-byte lengths.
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
    // Rewinding leaves position at zero so the whole buffer, both length prefixes included, is
    // readable by the writer.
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
      CipherInterface cipher = conversation.getCipher();

      // The stream is sized from the cipher's expected output length so it does not need to grow
      // while encrypting.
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

    // A null or empty list yields null; outboundPacketsModify only calls this with a non-empty
    // list.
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

      // Only the correlator modifier, flag Integer.MIN_VALUE, adds a parameter; others contribute
      // just their bit.
      case Integer.MIN_VALUE:
        // Correlator modifier: pass the correlator as a string parameter.
        String correlator = ((Packet.CorrelatorModifier) modifier)
            .getCorrelator();
        ORBImpl orb = conversation.getORB();
        AnyImpl any = (AnyImpl) orb.create_any();
        any.insert_string(correlator);
        parmLst.add(any);
        break;

      default:
        break;

      } // switch
    }

    OutboundPacket packet = new OutboundPacket();
    packet.setType(6);
    packet.setMethodId(modifierBts);

    int parmLstL = parmLst.size();
    if (parmLstL > 0) {
      AnyImpl[] parmArr = new AnyImpl[parmLstL];
      parmArr = (AnyImpl[]) parmLst.toArray(parmArr);
      packet.setParameterArray(parmArr);
    }

    return packet;
  }

}
