/*
 * Engine is an abstract base that manages a Conversation's connection teardown and reads and
 * routes its inbound packets. readPacket calls recvPacket, which picks the encrypted or clear-text
 * reader from the conversation's encryption level and flow state. Both readers unmarshal a 64-byte
 * header through _marshaller, then split any payload into a map section of 4-byte entries followed
 * by a data section. dispatch then handles replies inline and runs other packet types as work
 * through the hub activation. abortConversation drives teardown through abortConnection, which
 * closes the cipher and security package, then the redirecting channel, then the active channel
 * and its SAS process. All state lives on the Conversation, and cipher access is serialized by
 * locking the conversation itself.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;
import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

@SASScope
public abstract class Engine {

  protected org.omg.CORBA.Object newLocalObject(Conversation conversation, String className) {
    ORBImpl orb = null;
    org.omg.CORBA.Object obj = null;
    SASURI uri = null;
    String uriStr = null;
    int bufL = 0;
    StringBuffer buf = null;
    Locale locale = conversation.getLocale();
    String localeStr = locale.toString();
    String scheme = "IOM";
    // bufL adds up each part plus the SASURI separator lengths. It only sets the StringBuffer's
    // starting capacity, so a wrong total costs a resize, not a wrong string.
    bufL += scheme.length();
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
    buf = new StringBuffer(bufL);
    buf.append(scheme).append("://").append(host).append(";");
    buf.append(protocol).append(";");
    buf.append(classNameKey).append("=").append(classNameVal);
    buf.append(",");
    buf.append(localeKey).append("=").append(localeVal);
    uriStr = buf.toString();
    orb = conversation.getORB();
    uri = SASURI.create(uriStr);
    try {
      obj = orb.uri_to_object(uri);
    }
    catch (org.omg.CORBA.INV_OBJREF ex2) {
      // With no cause, the original INV_OBJREF is rethrown unchanged. With a cause, a new
      // INV_OBJREF replaces it, and its message is the localized format chosen by the cause's type
      // and filled with className.
      Throwable cause = ex2.getCause();
      if (cause != null) {
        String fmt = null;
        String text = null;
        if (cause instanceof java.lang.ClassNotFoundException) {
          fmt = "Engine.042.ex.fmt";
          text = RB.getStringResource(fmt, locale);
          text = Message.format(text, className);
        }
        if (cause instanceof java.lang.ClassCastException) {
          fmt = "Engine.043.ex.fmt";
          text = RB.getStringResource(fmt, locale);
          text = Message.format(text, className);
        }
        if (cause instanceof java.lang.NoSuchMethodException) {
          fmt = "Engine.044.ex.fmt";
          text = RB.getStringResource(fmt, locale);
          text = Message.format(text, className);
        }
        ex2 = new org.omg.CORBA.INV_OBJREF(text);
      }
      throw ex2;
    }
    return obj;
  }

  protected void abortConnection(Conversation conversation) {
    // The security state is torn down before any socket is closed, and the redirecting channel is
    // closed before the active one.
    abortConnectionPrep(conversation);
    abortRedirectingConnection(conversation);
    abortActiveConnection(conversation);
  }

  protected void abortConnectionPrep(Conversation conversation) {
    SecurityPackageBase securityPackage = null;
    closeCipher(conversation);
    securityPackage = conversation.getSecurityPackage();
    if (securityPackage != null) {
      // Clearing the package after term() means a repeated abort finds null and skips it.
      securityPackage.term();
      conversation.setSecurityPackage(null);
    }
  }

  protected void abortRedirectingConnection(Conversation conversation) {
    SocketChannel channel = null;
    channel = conversation.getRedirectingChannel();
    if (channel == null) {
      return;
    }
    if (isLoggable(conversation, Engine.fineRecord)) {
      log(conversation, Engine.fineRecord, "terminating redirecting connection", null);
    }
    // The field is cleared before closing, so a later abort sees null and returns early.
    conversation.setRedirectingChannel(null);
    closeConnection(conversation, channel);
  }

  protected void abortActiveConnection(Conversation conversation) {
    SocketChannel channel = null;
    Process sasProcess = null;
    boolean destroy = false;
    channel = conversation.getChannel();
    if (channel == null) {
      return;
    }
    if (isLoggable(conversation, Engine.fineRecord)) {
      log(conversation, Engine.fineRecord, "terminating connection", null);
    }
    // The channel is closed before the process is examined, because a failed close in
    // closeConnection sets the destroy flag that is read just below.
    closeConnection(conversation, channel);
    sasProcess = conversation.getSasProcess();
    if (sasProcess != null) {
      destroy = conversation.isDestroySasProcess();
      if (destroy) {
        // The process is destroyed only when the destroy flag is set. In every case the process
        // reference and the flag are reset afterwards.
        sasProcess.destroy();
      }
      conversation.setSasProcess(null);
      conversation.setDestroySasProcess(false);
    }
  }

  protected void closeConnection(Conversation conversation, SocketChannel channel) {
    java.net.Socket socket = null;
    java.nio.ByteBuffer buf = null;
    socket = channel.socket();
    try {
      // Half-closing the output sends end-of-stream to the peer while still allowing the rest of
      // its data to be read.
      socket.shutdownOutput();
      // read until end of stream before closing
      if (channel.isBlocking()) {
        // The drain runs only on blocking channels, reading one byte at a time until read returns
        // -1. A non-blocking read can return 0 without end of stream, so that loop might never
        // finish.
        buf = java.nio.ByteBuffer.allocate(1);
        while(channel.read(buf) >= 0) {
          buf.clear();
        }
      }
    }
    catch (java.io.IOException ex1) {
      if (isLoggable(conversation, Engine.finestRecord)) {
        String msg = "ignoring exception thrown while draining channel";
        log(conversation, Engine.finestRecord, msg, ex1);
      }
    }
    finally {
      try {
        // The close runs in finally, so the channel is closed even when the shutdown or the drain
        // throws.
        channel.close();
      }
      catch (java.io.IOException ex2) {
        Process sasProcess = null;
        sasProcess = conversation.getSasProcess();
        if (sasProcess != null) {
          // When the close fails while a SAS process is attached, the process is marked so
          // abortActiveConnection destroys it.
          conversation.setDestroySasProcess(true);
        }
        if (isLoggable(conversation, Engine.finestRecord)) {
          String msg = "ignoring exception thrown while closing channel";
          log(conversation, Engine.finestRecord, msg, ex2);
        }
      }
    }
  }

  protected void abortConversation(Conversation conversation) {
    Daemon daemon = null;
    // logout runs before abortConnection, while the channel and cipher still exist. Resources are
    // then untracked from the ORB, and only server-side conversations notify their daemon.
    logout(conversation);
    abortConnection(conversation);
    ORBImpl orb = conversation.getORB();
    orb.untrackResource(conversation);
    if (isLoggable(conversation, Engine.fineRecord)) {
      log(conversation, Engine.fineRecord, "terminating conversation", null);
    }
    if (conversation.isServer()) {
      daemon = conversation.getDaemon();
      daemon.abortConversation(conversation);
    }
  }

  protected void closeCipher(Conversation conversation) {
    // Locking the conversation, the same lock decryptBuf holds, keeps the cipher from being closed
    // during a decrypt.
    synchronized (conversation) {
      CipherInterface cipher = conversation.getCipher();
      if (cipher != null) {
        try {
          cipher.close();
        }
        catch (CryptoException ex1) {
          String msg = "exception thrown while closing cipher";
          log(conversation, Engine.warningRecord, msg, ex1);
        }
        finally {
          // Clearing in finally removes the cipher even when close throws CryptoException, so a
          // second call does nothing.
          conversation.setCipher(null);
        }
      }
    }
  }

  protected InboundPacket readPacket(Conversation conversation) {
    InboundPacket packet = null;
    List modifierLst = null;
    // Each packet is logged and checked for errors. A non-null list from checkForModifierPacket
    // makes the loop read the next packet with that list attached, and the loop ends on the first
    // packet that yields null.
    do {
      try {
        packet = recvPacket(conversation, modifierLst);
      }
      catch (java.io.IOException ex1) {
        // IOException is not declared, so it is rethrown as the unchecked COMM_FAILURE with the
        // original as its cause.
        org.omg.CORBA.COMM_FAILURE ex2 = new org.omg.CORBA.COMM_FAILURE();
        ex2.initCause(ex1);
        throw ex2;
      }
      logInboundPacket(conversation, packet);
      checkForErrorPacket(conversation, packet);
    }
    while((modifierLst = this.checkForModifierPacket(conversation, packet)) != null);
    return packet;
  }

  /**
   * These shared records are passed to isLoggable and log to choose the level. Their message stays
   * null.
   */
  protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);
  protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);
  protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);

  /**
   * createMarshaller is called during construction of Engine, so an override runs before any
   * subclass field initializers.
   */
  private Marshaller _marshaller = createMarshaller();

  protected InboundPacket recvPacket(Conversation conversation, List modifierLst) throws java.io.IOException {
    byte cryptoLevel = conversation.getEncryptionLevel();
    InboundPacket packet = null;
    // Level 2 always reads encrypted. Level 1 reads encrypted only in a user/password flow state
    // or when the modifier list holds type 1073741824. Every other level reads clear text.
    if ((cryptoLevel == 2) || ((cryptoLevel == 1) && (isReadUserPass(conversation) || hasModifier(conversation, modifierLst, 1073741824)))) {
      packet = readEncryptedPacket(conversation);
    }
    else {
      packet = readClearTextPacket(conversation);
    }
    // Attaching the list lets isModified test this packet later. The list is null for ordinary
    // packets.
    packet.setModifierLst(modifierLst);
    return packet;
  }

  /**
   * The encrypted frame is a 4-byte big-endian length, ciphertext that decrypts into the 64-byte
   * header, then, when size exceeds 64, another length and ciphertext that decrypts into size-64
   * bytes. Example: size 100 and mapCount 3 give a 36-byte payload, a 12-byte map and 24 bytes of
   * data.
   */
  protected InboundPacket readEncryptedPacket(Conversation conversation) throws java.io.IOException {
    BufferManager bufferManager = conversation.getBufferManager();
    java.nio.ByteBuffer buf4 = null;
    int cHeaderLen = 0;
    byte[] cHeader = null;
    java.nio.ByteBuffer cHeaderBuf = null;
    java.io.InputStream cStream = null;
    byte[] pHeader = null;
    java.nio.ByteBuffer pHeaderBuf = null;
    java.nio.ByteBuffer roHeaderBuf = null;
    InboundPacket packet = null;
    int size = 0;
    int cPayloadLen = 0;
    byte[] cPayload = null;
    java.nio.ByteBuffer cPayloadBuf = null;
    int pPayloadLen = 0;
    byte[] pPayload = null;
    int mapCount = 0;
    int mapSize = 0;
    java.nio.ByteBuffer mapBuf = null;
    java.nio.ByteBuffer roMapBuf = null;
    int dataSize = 0;
    java.nio.ByteBuffer dataBuf = null;
    java.nio.ByteBuffer roDataBuf = null;
    buf4 = bufferManager.checkout(4);
    buf4.order(ByteOrder.BIG_ENDIAN);
    try {
      readFully(conversation, buf4);
      // The length is read before checkin in finally returns the pooled buffer, even when
      // readFully throws.
      cHeaderLen = buf4.getInt();
    }
    finally {
      bufferManager.checkin(buf4);
    }
    // A negative length, such as one whose high bit is set, throws MARSHAL before any array is
    // allocated.
    checkLength(cHeaderLen, Integer.MAX_VALUE);
    cHeader = new byte[cHeaderLen];
    cHeaderBuf = bufferManager.checkout(cHeaderLen);
    try {
      readFully(conversation, cHeaderBuf);
      // The ciphertext is copied into cHeader because the pooled buffer is returned just below and
      // must not be used after that.
      cHeaderBuf.get(cHeader, 0, cHeaderLen);
    }
    finally {
      bufferManager.checkin(cHeaderBuf);
    }
    cStream = new ByteArrayInputStream(cHeader, 0, cHeaderLen);
    pHeader = new byte[64];
    decryptBuf(conversation, cStream, cHeaderLen, pHeader);
    pHeaderBuf = bufferManager.wrap(pHeader);
    packet = new InboundPacket(conversation);
    _marshaller.unmarshalHeader(conversation, packet, pHeaderBuf);
    // unmarshalHeader advanced the position, so rewinding lets the read-only view expose the
    // header from byte 0.
    pHeaderBuf.rewind();
    roHeaderBuf = BufferManager.asReadOnlyBuffer(pHeaderBuf);
    packet.setHeaderBuf(roHeaderBuf);
    size = packet.getSize();
    if (size == 64) {
      return packet;
    }
    // A header size below 64 gives a negative payload length here, which is rejected.
    checkLength(size - 64, Integer.MAX_VALUE - 64);
    buf4 = bufferManager.checkout(4);
    buf4.order(ByteOrder.BIG_ENDIAN);
    try {
      readFully(conversation, buf4);
      cPayloadLen = buf4.getInt();
    }
    finally {
      bufferManager.checkin(buf4);
    }
    checkLength(cPayloadLen, Integer.MAX_VALUE);
    cPayload = new byte[cPayloadLen];
    cPayloadBuf = bufferManager.checkout(cPayloadLen);
    try {
      readFully(conversation, cPayloadBuf);
      cPayloadBuf.get(cPayload, 0, cPayloadLen);
    }
    finally {
      bufferManager.checkin(cPayloadBuf);
    }
    cStream = new ByteArrayInputStream(cPayload, 0, cPayloadLen);
    pPayloadLen = size - 64;
    pPayload = new byte[pPayloadLen];
    decryptBuf(conversation, cStream, cPayloadLen, pPayload);
    mapCount = packet.getMapCount();
    // mapCount may not exceed payload/4, so mapSize never overflows, never exceeds the payload and
    // dataSize never goes negative.
    checkLength(mapCount, pPayloadLen / 4);
    mapSize = mapCount * 4;
    mapBuf = bufferManager.wrap(pPayload, 0, mapSize);
    roMapBuf = BufferManager.asReadOnlyBuffer(mapBuf);
    packet.setMapBuf(roMapBuf);
    dataSize = size - 64 - mapSize;
    // The map and data views both cover pPayload, at offsets 0 and mapSize.
    dataBuf = bufferManager.wrap(pPayload, mapSize, dataSize);
    roDataBuf = BufferManager.asReadOnlyBuffer(dataBuf);
    packet.setDataBuf(roDataBuf);
    return packet;
  }

  /**
   * Decryption runs under the conversation lock. A stream failure becomes COMM_FAILURE and a
   * cipher failure becomes MARSHAL, both with the same localized text and the original cause.
   */
  protected void decryptBuf(Conversation conversation, java.io.InputStream stream, int len, byte[] buf) {
    Locale locale = null;
    String fmt = null;
    String text = null;
    synchronized (conversation) {
      CipherInterface cipher = conversation.getCipher();
      try {
        cipher.decrypt(stream, len, buf, 0);
      }
      catch (java.io.IOException ex1) {
        locale = conversation.getLocale();
        fmt = "Engine.020.ex.txt";
        text = RB.getStringResource(fmt, locale);
        org.omg.CORBA.COMM_FAILURE ex2 = new org.omg.CORBA.COMM_FAILURE(text);
        ex2.initCause(ex1);
        throw ex2;
      }
      catch (CryptoException ex3) {
        locale = conversation.getLocale();
        fmt = "Engine.020.ex.txt";
        text = RB.getStringResource(fmt, locale);
        org.omg.CORBA.MARSHAL ex4 = new org.omg.CORBA.MARSHAL(text);
        ex4.initCause(ex3);
        throw ex4;
      }
    }
  }

  protected InboundPacket readClearTextPacket(Conversation conversation) throws java.io.IOException {
    BufferManager bufferManager = conversation.getBufferManager();
    java.nio.ByteBuffer headerBuf = null;
    InboundPacket packet = null;
    java.nio.ByteBuffer roHeaderBuf = null;
    int packetSize = 0;
    int payloadSize = 0;
    java.nio.ByteBuffer payloadBuf = null;
    java.nio.ByteBuffer mapBuf = null;
    java.nio.ByteBuffer dataBuf = null;
    int mapCount = 0;
    int mapSize = 0;
    java.nio.ByteBuffer roMapBuf = null;
    java.nio.ByteBuffer roDataBuf = null;
    // The clear-text frame has no length prefixes. The 64-byte header is followed directly by
    // size-64 payload bytes.
    headerBuf = bufferManager.allocate(64);
    readFully(conversation, headerBuf);
    packet = new InboundPacket(conversation);
    _marshaller.unmarshalHeader(conversation, packet, headerBuf);
    headerBuf.rewind();
    roHeaderBuf = BufferManager.asReadOnlyBuffer(headerBuf);
    packet.setHeaderBuf(roHeaderBuf);
    packetSize = packet.getSize();
    if (packetSize == 64) {
      return packet;
    }
    payloadSize = packetSize - 64;
    checkLength(payloadSize, Integer.MAX_VALUE - 64);
    payloadBuf = bufferManager.allocate(payloadSize);
    readFully(conversation, payloadBuf);
    mapBuf = payloadBuf;
    // The duplicate is made before the limit is set, so dataBuf keeps the full limit. Duplicating
    // afterwards would give it limit mapSize and an empty data section. Example: a 36-byte payload
    // with mapCount 3 gives map [0,12) and data [12,36).
    dataBuf = BufferManager.duplicate(payloadBuf);
    mapCount = packet.getMapCount();
    checkLength(mapCount, payloadSize / 4);
    mapSize = mapCount * 4;
    mapBuf.limit(mapSize);
    dataBuf.position(mapSize);
    roMapBuf = BufferManager.asReadOnlyBuffer(mapBuf);
    packet.setMapBuf(roMapBuf);
    roDataBuf = BufferManager.asReadOnlyBuffer(dataBuf);
    packet.setDataBuf(roDataBuf);
    return packet;
  }

  private static void checkLength(int len, int max) {
    // Valid lengths run from 0 to max inclusive. Anything else throws MARSHAL with no message.
    if (len < 0 || len > max) {
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  protected boolean isRemoteObjectActive(Conversation conversation, Integer ID) {
    Map remoteMap = conversation.getRemoteMap();
    DelegateImpl delegate = null;
    WeakReference ref = null;
    boolean active = false;
    // The map holds weak references, so an entry whose delegate has been collected counts as
    // inactive, the same as a missing ID.
    synchronized (remoteMap) {
      ref = (WeakReference)remoteMap.get(ID);
      delegate = ref == null ? null : (DelegateImpl)ref.get();
      active = delegate != null;
    }
    return active;
  }

  protected boolean isReadUserPass(Conversation conversation) {
    int flowState = conversation.getFlowState();
    ProtocolVersion pv = conversation.getProtocolVersion();
    // States 90, 110 and 120 always read credentials. State 80 reads them for every protocol
    // version except VERSION_01_00.
    boolean readUserPass = flowState == 90 || flowState == 110 || flowState == 120 || ((flowState == 80) && !(ProtocolVersion.VERSION_01_00.equals(pv)));
    return readUserPass;
  }

  protected boolean isInternalRequest(Conversation conversation, Packet packet, int commandID) {
    int typeID = packet.getType();
    int methID = packet.getMethodId();
    // Internal packets have type 0. This differs from isInternalReply only in the isReply test.
    boolean result = typeID == 0 && methID == commandID && !isReply(conversation, packet);
    return result;
  }

  protected boolean isInternalReply(Conversation conversation, Packet packet, int commandID) {
    int typeID = packet.getType();
    int methID = packet.getMethodId();
    boolean result = typeID == 0 && methID == commandID && isReply(conversation, packet);
    return result;
  }

  protected boolean isModified(Conversation conversation, Packet packet, int modifierTyp) {
    List modifierLst = packet.getModifierLst();
    boolean modified = hasModifier(conversation, modifierLst, modifierTyp);
    return modified;
  }

  protected boolean hasModifier(Conversation conversation, List modifierLst, int modifierTyp) {
    // A null or empty list returns false, and the search stops at the first modifier of the
    // requested type.
    if (modifierLst != null && !modifierLst.isEmpty()) {
      Iterator modifierItr = modifierLst.iterator();
      while(modifierItr.hasNext()) {
        Packet.Modifier modifier = (Packet.Modifier)modifierItr.next();
        if (modifier.getType() == modifierTyp) {
          return true;
        }
      }
    }
    return false;
  }

  protected boolean isReply(Conversation conversation, Packet packet) {
    int type = packet.getType();
    int methodID = -1;
    // Type 2 is always a reply. Type 0 with method 4 or 8 is never a reply, and types other than 0
    // and 2 are never replies.
    if (type == 2) {
      return true;
    }
    if (type == 0) {
      methodID = packet.getMethodId();
      if (methodID == 4 || methodID == 8) {
        return false;
      }
      if (packet.isInbound()) {
        // an inbound internal packet is a reply when its first map entry is an unsigned int
        InboundPacket iPacket = (InboundPacket)packet;
        java.nio.ByteBuffer mapBuf = iPacket.getMapBuf();
        if (mapBuf == null) {
          return false;
        }
        if (mapBuf.limit() < 4) {
          return false;
        }
        // The absolute getInt(0) leaves the buffer's position untouched. The limit check above
        // ensures four bytes exist.
        int map = mapBuf.getInt(0);
        boolean result = Marshaller.isWZXUnsignedInt(map);
        return result;
      }
      else {
        boolean result = ((OutboundPacket)packet).isReply();
        return result;
      }
    }
    else {
      return false;
    }
  }

  protected List dispatch(final Conversation conversation, final InboundPacket packet) {
    // These values are final because the anonymous work task below captures them.
    final boolean reply = isReply(conversation, packet);
    final int type = packet.getType();
    List modifierLst = null;
    SelectionHubActivation act = null;
    WorkInterface task = null;
    if (reply) {
      // Replies are handled on the calling thread and type 6 returns its modifier list. Every
      // other path returns null.
      handleReply(conversation, packet);
    }
    else if (type == 6) {
      modifierLst = handleModifier(conversation, packet);
      return modifierLst;
    }
    else {
      task = new WorkInterface() {
        public void release() {
          return;
        }

        public void run() {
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
          default:
            // Unknown types reach this only inside the task, so INTERNAL is thrown on the worker
            // that runs it, not to dispatch's caller.
            throw new org.omg.CORBA.INTERNAL();
          }
        }
      };
      act = conversation.getHubActivation();
      // The task is wrapped before execution. A WorkException while submitting it becomes INTERNAL
      // with a localized message.
      task = wrapSecureWork(conversation, task);
      try {
        act.executeWork(task);
      }
      catch (com.ralnoro.iom.orb.WorkException ex1) {
        Locale locale = conversation.getLocale();
        String fmt = "Engine.050.ex.txt";
        String text = RB.getStringResource(fmt, locale);
        org.omg.CORBA.INTERNAL ex2 = new org.omg.CORBA.INTERNAL(text);
        ex2.initCause(ex1);
        throw ex2;
      }
    }
    return null;
  }

  protected void handleReply(Conversation conversation, InboundPacket reply) {
    List replyList = conversation.getReplyList();
    List requestList = conversation.getRequestList();
    int replyID = reply.getReplyId();
    OutboundPacket request = null;
    // The reply-list lock makes the request lookup and the queueing of an unmatched reply one
    // atomic step. A matched request gets the reply and its waiting threads are woken, while an
    // unmatched reply stays in replyList.
    synchronized (replyList) {
      request = (OutboundPacket)matchReply(requestList, replyID);
      if (request != null) {
        synchronized (request) {
          request.setReply(reply);
          request.notifyAll();
        }
      }
      else {
        replyList.add(reply);
      }
    }
  }
}
