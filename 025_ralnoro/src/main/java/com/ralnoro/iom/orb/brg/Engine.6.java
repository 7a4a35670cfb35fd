package com.ralnoro.iom.orb.brg;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.MARSHAL;

public abstract class Engine {

   // commonly used preallocated log records

   protected static final LogRecord warningRecord = new LogRecord(Level.WARNING , null);
   protected static final LogRecord fineRecord    = new LogRecord(Level.FINE    , null);
   protected static final LogRecord finestRecord  = new LogRecord(Level.FINEST  , null);

   // marshaller definition

   private Marshaller _marshaller = createMarshaller();

   /**
    * Create a reference to a local object of the named class by building an
    * internal IOM URI that carries the class name and the conversation locale.
    */

   protected org.omg.CORBA.Object newLocalObject(Conversation conversation, String className) {
      Locale locale = conversation.getLocale();
      String localeStr = locale.toString();

      // compute the exact length of the URI before building it

      String scheme = "IOM";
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
      abortConnectionPrep(conversation);
      abortRedirectingConnection(conversation);
      abortActiveConnection(conversation);
   }

   /**
    * Close the cipher and terminate the security package.
    */

   protected void abortConnectionPrep(Conversation conversation) {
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
      SocketChannel channel = conversation.getRedirectingChannel();
      if (channel == null) {
         return;
      }
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "terminating redirecting connection", null);
      }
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
      closeConnection(conversation, channel);
   }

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
      orb.untrackResource(conversation);

      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "terminating conversation", null);
      }

      // close log file

      closeLogFile(conversation);

      // for daemon

      if (conversation.isServer()) {

         // remove conversation from daemon

         Daemon daemon = conversation.getDaemon();
         daemon.abortConversation(conversation);
      }
   }

   /**
    * Shutdown cipher suite for connection.
    */

   protected void closeCipher(Conversation conversation) {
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

   protected void decryptBuf(Conversation conversation, InputStream stream,
                             int len, byte[] buf) {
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
      checkLength(packetSize, 64, Integer.MAX_VALUE);
      if (packetSize == 64) {
         return packet;
      }

      // read payload

      int payloadSize = packetSize - 64;
      ByteBuffer payloadBuf = bufferManager.allocate(payloadSize);
      readFully(conversation, payloadBuf);
      int mapCount = packet.getMapCount();
      checkLength(mapCount, 0, payloadSize / 4);
      int mapSize = mapCount * 4;
      ByteBuffer mapBuf = payloadBuf;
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
      if ((len < min) || (len > max)) {
         throw new MARSHAL("invalid packet length: " + len);
      }
   }

   /**
    * Determine if the remote object with the specified ID is still
    * referenced by a live delegate.
    */

   protected boolean isRemoteObjectActive(Conversation conversation, Integer ID) {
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
      int typeID = packet.getType();
      int methID = packet.getMethodId();
      boolean result = (typeID == 0) && (methID == commandID) && isReply(conversation, packet);
      return result;
   }

   /**
    * Determine if the packet has the specified modifier type.
    */

   protected boolean isModified(Conversation conversation, Packet packet, int modifierTyp) {
      List modifierLst = packet.getModifierLst();
      boolean modified = hasModifier(conversation, modifierLst, modifierTyp);
      return modified;
   }

   /**
    * Determine if the modifier list has the specified modifier type.
    */

   protected boolean hasModifier(Conversation conversation, List modifierLst, int modifierTyp) {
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
      if (isReply(conversation, packet)) {
         handleReply(conversation, packet);
      } else {
         final int type = packet.getType();
         if (type == 6) {
            List modifierLst = handleModifier(conversation, packet);
            return modifierLst;
         }
         WorkInterface task = new WorkInterface() {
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
      List replyList = conversation.getReplyList();
      List requestList = conversation.getRequestList();
      int replyID = reply.getReplyId();

      // copy reply to request if in transit

      synchronized (replyList) {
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

}
