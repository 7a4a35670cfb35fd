package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;

import org.apache.log4j.Logger;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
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

@SASScope
public abstract class Engine {

  protected static final LogRecord severeRecord = new LogRecord(Level.SEVERE,
    null);

  private static final Logger _writeLogger = Logger.getLogger(Engine.class
    .getName() + ".writes");

  private Marshaller _marshaller = createMarshaller();

  /**
   * Frames the packet as a 4-byte length plus the encrypted first 64 bytes, then, only when the
   * packet is longer than 64 bytes, a second 4-byte length plus the encrypted rest. For a 100-byte
   * packet whose parts encrypt to 72 and 40 bytes, the buffer holds 4 + 72 + 4 + 40 = 120 bytes.
   */
  protected ByteBuffer encryptPacket(Conversation conversation,
    OutboundPacket packet) {
    // Get the marshalled buffer from the packet.
    ByteBuffer marshalledPacket = packet.getMarshalledPacket();
    // Extract bytes from the buffer.
    int plainPacketL = marshalledPacket.remaining();
    byte[] inlinePacket = new byte[plainPacketL];
    // This reads every remaining byte of the marshalled buffer, so its position ends at its limit.
    marshalledPacket.get(inlinePacket, 0, plainPacketL);
    // Encrypt the header portion (first 64 bytes) of the buffer.
    byte[] cryptHeader = encryptBuf(conversation, inlinePacket, 0, 64);
    int cryptHeaderL = cryptHeader.length;
    // Encrypt the data portion of the buffer.
    byte[] cryptPayload = null;
    int cryptPayloadL = 0;
    // The extra 4 bytes are the int length prefix in front of the encrypted header.
    int cryptBufL = cryptHeaderL + 4;
    if (plainPacketL > 64) {
      int plainPayloadL = plainPacketL - 64;
      cryptPayload = encryptBuf(conversation, inlinePacket, 64, plainPayloadL);
      cryptPayloadL = cryptPayload.length;
      // A second 4-byte length prefix goes in front of the encrypted payload.
      cryptBufL += cryptPayloadL + 4;
    }
    // Create a buffer.
    // Store components of the encrypted packet into the buffer.
    BufferManager bufferManager = conversation.getBufferManager();
    ByteBuffer cryptBuf = bufferManager.checkout(cryptBufL);
    // The length prefixes are always written big-endian, whatever order the checked-out buffer
    // had.
    cryptBuf.order(ByteOrder.BIG_ENDIAN);
    cryptBuf.putInt(cryptHeaderL);
    cryptBuf.put(cryptHeader);
    if (cryptPayload != null) {
      cryptBuf.putInt(cryptPayloadL);
      cryptBuf.put(cryptPayload);
    }
    // Resets the position to zero so the frame is read from its first length prefix.
    cryptBuf.rewind();
    return cryptBuf;
  }

  /**
   * Encrypts the part of a buffer specified by passed argument values, and
   * returns an encrypted buffer.
   */
  protected byte[] encryptBuf(Conversation conversation, byte[] buf, int off,
    int len) {
    // Encrypted what is specified by passed args.
    // The synchronized is to protect two threads from
    // both being in here at the same time.
    synchronized (conversation) {
      // Every encryption on a conversation goes through this one cipher under the conversation
      // lock.
      CipherInterface cipher = conversation.getCipher();
      // This length only presizes the stream; the real output length comes from the stream's
      // bytes.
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
      byte[] cBuf = cStream.toByteArray();
      return cBuf;
    }
  }

  /**
   * Creates and returns a packet with type set to MODIFIER and method id set to
   * a bitfield of the modifier types contained in the specified list. If there
   * are parameters (for example, correlator UUID) associated with the
   * modifiers, the outbound packet will contain the appropriate parameters. If
   * there are no modifiers, null is returned.
   */
  protected OutboundPacket createModifierPacket(Conversation conversation,
    List modifierLst) {
    // If modifierLst is null or empty, return null.
    if ((modifierLst == null) || modifierLst.isEmpty()) {
      return null;
    }
    // Iterate through the list creating the required parameters and marking off
    // the modifier types.
    int modifierBts = 0;
    int modifierLstL = modifierLst.size();
    List parmLst = new ArrayList(modifierLstL);
    Iterator modifierItr = modifierLst.iterator();
    while (modifierItr.hasNext()) {
      Packet.Modifier modifier = (Packet.Modifier)modifierItr.next();
      int modifierTyp = modifier.getType();
      modifierBts |= modifierTyp;
      switch (modifierTyp) {
      // -2147483648 is Integer.MIN_VALUE, the top bit. Only this type adds a parameter; other
      // types only set their bit.
      case -2147483648: // correlator modifier
        String correlator = ((Packet.CorrelatorModifier)modifier)
          .getCorrelator();
        ORBImpl orb = conversation.getORB();
        AnyImpl any = (AnyImpl)orb.create_any();
        any.insert_string(correlator);
        parmLst.add(any);
        break;
      }
    }
    // Create an outbound packet.
    // Set type, method id and parameters.
    OutboundPacket packet = new OutboundPacket();
    // Type 6 is the same type that checkForModifierPacket treats as a modifier packet.
    packet.setType(6);
    packet.setMethodId(modifierBts);
    int parmLstL = parmLst.size();
    // The parameter array is left unset when no modifier carries a parameter.
    if (parmLstL > 0) {
      AnyImpl[] parmArr = new AnyImpl[parmLstL];
      parmArr = (AnyImpl[])(AnyImpl[])parmLst.toArray(parmArr);
      packet.setParameterArray(parmArr);
    }
    return packet;
  }

  // Block here while waiting for packet with Reply ID set to this packet's
  // request Id.
  protected InboundPacket waitForReply(Conversation conversation,
    OutboundPacket request) {
    InboundPacket reply = null;
    List replyList = conversation.getReplyList();
    // synchronized on replyList if you need it, to prevent being notified
    // more than once for the same reply.
    int replyID = request.getReplyId();
    // The check for an already-arrived reply, the fatal check and the enqueue all happen under the
    // replyList lock. cough and handleSelection take that same lock, so a reply or a failure
    // cannot slip in between these steps.
    synchronized (replyList) {
      reply = (InboundPacket)matchReply(replyList, replyID);
      if (reply == null) {
        // cough sets the fatal exception under this lock and clears the request list once. A
        // request added after that would never be notified, so it fails here instead.
        IOException fatalException = conversation.getFatalException();
        if (fatalException != null) {
          Locale locale = conversation.getLocale();
          String messageIndex = "Engine.008.ex.txt";
          String message = RB.getStringResource(messageIndex, locale);
          COMM_FAILURE comm_failure = new COMM_FAILURE(message);
          comm_failure.initCause(fatalException);
          throw comm_failure;
        }
        List requestList = conversation.getRequestList();
        requestList.add(request);
      }
    }
    while (reply == null) {
      synchronized (request) {
        while (true) {
          // A read signal from handleSelection wins over waiting. This thread consumes one signal
          // and then reads from the socket itself. The counter keeps a signal that arrives before
          // wait() is called from being lost.
          if (request.getReadCount() > 0) {
            request.removeRead();
            break;
          }
          reply = request.getReply();
          if (reply != null) {
            break;
          }
          IOException fatalException = conversation.getFatalException();
          if (fatalException != null) {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.008.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            COMM_FAILURE comm_failure = new COMM_FAILURE(message);
            comm_failure.initCause(fatalException);
            throw comm_failure; // cough already set the exception elsewhere
          }
          try {
            // wait() sits inside the loop, so the read count, reply and fatal state are checked
            // again after every wakeup, including spurious ones.
            request.wait();
          } catch (InterruptedException ie) {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.008.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            // An interrupt while waiting becomes UNKNOWN.
            UNKNOWN unknown = new UNKNOWN(message);
            unknown.initCause(ie);
            throw unknown;
          }
        }
      }
      // After listening, the outer loop checks again whether the reply has been set on the
      // request.
      if (reply == null) { // Attempt a read while not caring if other events
        // happen.
        listen(conversation);
      }
    }
    // If the reply is an error packet, throw the error. Otherwise, return the
    // reply packet.
    checkForErrorPacket(conversation, reply);
    /* Don't look for modifier packet here. */
    return reply;
  }

  // Match the packet.
  // Remove the packet from the packetList.
  protected static Packet matchReply(List packetList, int replyID) {
    // Removes and returns the first packet with a matching reply id, or null if none matches. The
    // caller must hold the lock that guards the list; waitForReply holds replyList.
    Iterator packetItr = packetList.iterator();
    while (packetItr.hasNext()) {
      Packet packet = (Packet)packetItr.next();
      int rid = packet.getReplyId();
      if (rid == replyID) {
        packetItr.remove();
        return packet;
      }
    }
    return null;
  }

  // If the specified packet contains an error, unmarshal the error information
  // and throw an exception.
  protected void checkForErrorPacket(Conversation conversation,
    InboundPacket packet) {
    // If packet is not an error packet, return.
    if ((packet.getType() != 0)
      || (packet.getMethodId() != 0)) {
      return;
    }
    // Unmarshal the status.
    int errorStatus = _marshaller.unmarshalRC(conversation, packet);
    ByteBuffer mapBuf = packet.getMapBuf();
    ByteBuffer dataBuf = packet.getDataBuf();
    // Unmarshal the error XML.
    String errorXML = (String)_marshaller.unmarshalParameter(conversation,
      18, mapBuf, dataBuf);
    // Skip a parameter of no interest.
    _marshaller.unmarshalParameter(conversation, 9, mapBuf,
      dataBuf);
    String errorUUID = (String)_marshaller.unmarshalParameter(conversation,
      18, mapBuf, dataBuf);
    _marshaller.unmarshalParameter(conversation, 18, mapBuf,
      dataBuf);
    SystemException error = parseErrorXML(conversation, errorStatus,
      errorXML, errorUUID);
    // An error packet never returns normally.
    throw error;
  }

  // If the specified packet is a modifier packet, translate the packet into a
  // list of Modifiers and return it. Otherwise, returns null.
  protected List checkForModifierPacket(Conversation conversation,
    InboundPacket packet) {
    // Returns null for any type other than 6.
    List modifierLst = null;
    // If the specified packet is a modifier packet, translate the packet into a
    // list of Modifiers.
    if (packet.getType() == 6) {
      modifierLst = handleModifier(conversation, packet);
    }
    return modifierLst;
  }

  protected static SystemException parseErrorXML(Conversation conversation,
    int errorStatus, String errorXML, String errorUUID) {
    // Create a document builder.
    DocumentBuilder errorDocBuilder = createDocBuilder(conversation);
    // Parse the error XML string into a Document.
    Document errorDoc = null; // xml parse results
    String errorMessage = null;
    Throwable cause = null;
    // Null, empty or whitespace-only XML leaves errorMessage null.
    if ((errorXML != null) && (errorXML.trim().length() > 0)) {
      try {
        StringReader errorReader = new StringReader(errorXML);
        InputSource errorSource = new InputSource(errorReader);
        errorDoc = errorDocBuilder.parse(errorSource);
      } catch (SAXParseException spe) {
        // It was clearly not XML; use the text as the message.
        errorMessage = errorXML;
      } catch (Exception e) { // Usually SAXException or IOException
        Locale locale = conversation.getLocale();
        String messageIndex = "Engine.009.ex.txt";
        String message = RB.getStringResource(messageIndex, locale);
        INTERNAL internal = new INTERNAL(message);
        internal.initCause(e);
        throw internal;
      }
      if (errorDoc != null) { // dig out the message
        Node errorRoot = errorDoc.getDocumentElement();
        NodeList exceptionElementList = errorRoot.getChildNodes();
        int exceptionElementCount = exceptionElementList.getLength();
        // Children from the last down to index 1 form a cause chain. With three children, item 1
        // wraps item 2 as its cause. Item 0 is left out of the chain and supplies the main
        // message.
        for (int i = exceptionElementCount - 1; i > 0; -- i) {
          Node exceptionElement = exceptionElementList.item(i);
          errorMessage = extractMessage(exceptionElement);
          Throwable tempError = new GenericError(errorMessage);
          if (cause != null) {
            tempError.initCause(cause);
          }
          cause = tempError;
        }
        Node exceptionElement = null;
        // With no child elements, extractMessage gets null and the message becomes "".
        if (exceptionElementCount > 0) {
          exceptionElement = exceptionElementList.item(0);
        }
        errorMessage = extractMessage(exceptionElement);
      }
    }
    SystemException error = null;
    // A negative status becomes UnexpectedUserException carrying the status and UUID. Non-negative
    // statuses map to CORBA system exceptions, and unlisted ones map to UNKNOWN.
    if (errorStatus < 0) {
      error = new UnexpectedUserException(errorMessage, errorStatus, errorUUID);
    } else {
      switch (errorStatus) {
      case 2:
        // Only NO_MEMORY gets a default message; the other exceptions may carry a null message.
        if (errorMessage == null) {
          String messageIndex = "Engine.049.ex.txt";
          errorMessage = RB.getStringResource(messageIndex);
        }
        error = new NO_MEMORY(errorMessage);
        break;
      case 3:
        error = new NO_IMPLEMENT(errorMessage);
        break;
      case 4:
        error = new BAD_OPERATION(errorMessage);
        break;
      case 5:
        error = new BAD_PARAM(errorMessage);
        break;
      case 6:
        error = new NO_PERMISSION(errorMessage);
        break;
      case 8:
        error = new OBJECT_NOT_EXIST(errorMessage);
        break;
      case 9:
        // Statuses 9 and 10 both give NO_PERMISSION and are told apart only by the minor code, 3
        // or 4.
        error = new NO_PERMISSION(errorMessage, 3,
          CompletionStatus.COMPLETED_NO);
        break;
      case 10:
        error = new NO_PERMISSION(errorMessage, 4,
          CompletionStatus.COMPLETED_NO);
        break;
      case 12:
        error = new DATA_CONVERSION(errorMessage);
        break;
      case 14:
        error = new BAD_PARAM(errorMessage, 2,
          CompletionStatus.COMPLETED_NO);
        break;
      case 15:
        error = new COMM_FAILURE(errorMessage, 7,
          CompletionStatus.COMPLETED_NO);
        break;
      case 17:
        error = new UNKNOWN(errorMessage, 2,
          CompletionStatus.COMPLETED_NO);
        break;
      default:
        error = new UNKNOWN(errorMessage);
        break;
      }
    }
    // The chain built from the trailing children becomes the cause of whichever exception was
    // chosen.
    if (cause != null) {
      error.initCause(cause);
    }
    return error;
  }

  /**
   * Extracts the error message from the given exception description element.
   *
   * @param exceptionElement
   *  the element on which to extract
   * @return
   *  the value of the first child of the element's first child; if none was
   *  found, then the empty string "" is returned
   */
  protected static String extractMessage(Node exceptionElement) {
    String blank = "";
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
    // If the grandchild is an element rather than text, DOM returns null here, not "".
    return textElement.getNodeValue();
  }

  protected void handleSelection(Conversation conversation,
    SelectionHubKey hubKey) {
    if (_writeLogger.isTraceEnabled()) {
      traceWrites(conversation, "selection handler notified,"
        + " read=" + hubKey.isReadable()
        + ",write=" + hubKey.isWritable());
    }
    // If the selection is writable, wait until sending is complete.
    // If the selection is readable, set up the socket to be read by the
    // executor.
    if (hubKey.isWritable()) {
      boolean done = speak(conversation);
      // Write interest is cleared only once every queued packet is written. After a partial write
      // it stays set, so this handler runs again.
      if (done) { // Sending is complete.
        if (_writeLogger.isTraceEnabled()) {
          traceWrites(conversation, "previously unfinished write is now finished");
        }
        int interest = hubKey.interestOps();
        interest &= (~ 4); // drop interest in write
        hubKey.interestOps(interest);
      }
    } else if (hubKey.isReadable()) {
      // The key is cancelled so the data goes to exactly one reader; listen registers the channel
      // again when it is done.
      hubKey.cancel();
      List replyList = conversation.getReplyList();
      List requestList = conversation.getRequestList();
      synchronized (replyList) { // for reply packets and request packet list
        // With no waiting request, a daemon reads. If it cannot be started, this thread reads
        // instead.
        if (requestList.isEmpty()) { // unexpected inbound packet
          try {
            hubKey.executeDaemon(conversation);
          } catch (WorkException we) { // Service broken. Listen on this thread.
            conversation.run();
          }
        } else { // waiting thread should listen
          // Only the oldest waiting request is signalled; it reads on behalf of all the others.
          OutboundPacket request = (OutboundPacket)requestList.get(0);
          synchronized (request) { // notify does not block
            request.addRead();
            request.notifyAll(); // Notify the waiter that there is something to
            // read
          }
        }
      }
    }
  }

  protected void handleException(Conversation conversation,
    SelectionHubKey hubKey, IOException ioe) {
    // The fatal exception is set first so new waiters fail at once. cough then wakes the existing
    // waiters before the conversation is aborted.
    conversation.setFatalException(ioe);
    cough(conversation, ioe);
    abortConversation(conversation);
  }

  protected void term(Conversation conversation, boolean waitForCompletion) {
    // Create a terminate packet.
    OutboundPacket packet = new OutboundPacket();
    packet.setType(0);
    packet.setMethodId(4);
    setOutboundCorrelator(conversation, packet);
    try {
      sendPacket(conversation, packet);
      sendEOF(conversation);
    } catch (COMM_FAILURE comm_failure) {
      // Can't come back from this one...we're trying to go away.
    }
  }

  /**
   * Writes the queued packets in order. It returns false at the first partial write, leaving that
   * packet at the head with its unwritten bytes for the next writable event. It returns true when
   * the queue is empty.
   */
  protected boolean speak(Conversation conversation) {
    List packetList = conversation.getPacketList();
    synchronized (packetList) {
      Iterator packetItr = packetList.iterator();
      while (packetItr.hasNext()) {
        OutboundPacket packet = (OutboundPacket)packetItr.next();
        synchronized (packet) {
          ByteBuffer outputBuffer = packet.getOutputBuffer();
          try {
            if (outputBuffer != null) { // null buffer indicates shutdown
              int rem1 = outputBuffer.remaining();
              if (!writeBuffer(conversation, outputBuffer)) {
                // Stopped writing because the socket is full.
                // After this call, the number of bytes remaining to be written
                // will be updated.
                int rem2 = outputBuffer.remaining();
                if (_writeLogger.isTraceEnabled()) {
                  traceWrites(conversation, "write did not complete,"
                    + " wrote (" + (rem1 - rem2) + " of " + rem1 + " bytes");
                }
                return false;
              }
            } else { // We are in a shutdown sequence, so shutdown output.
              SocketChannel channel = conversation.getChannel();
              Socket socket = channel.socket();
              socket.shutdownOutput();
            }
            packet.setSent(true); // marked as sent in the packet
          } catch (IOException ioe) {
            // A failed packet still leaves the queue and its waiter is woken; writing goes on with
            // the next packet.
            packet.setFatalException(ioe);
          }
          packetItr.remove();
          packet.notifyAll();
        }
      }
    }
    return true; // we have finished sending everything
  }

  protected void listen(Conversation conversation) {
    // Read the entire packet into a buffer based on the packet header.
    // Dispatch based on the type of packet.
    // If there is a modifier list, handle it recursively (in the callback
    // methods).
    try {
      IOException fatalException = conversation.getFatalException();
      if (fatalException != null) {
        throw fatalException;
      }
      SocketChannel channel = conversation.getChannel();
      // Blocking mode lets this thread read whole packets. The channel goes back to non-blocking
      // and is registered again afterwards so the selection hub can watch it again.
      channel.configureBlocking(true);
      List modifierLst = null;
      // Reading continues while dispatch returns a modifier list, and that list is passed to the
      // next recvPacket.
      do { // Keep looping until the list is no more (after the reply is
        // received).
        InboundPacket packet = recvPacket(conversation, modifierLst);
        logInboundPacket(conversation, packet);
        modifierLst = dispatch(conversation, packet);
      } while (modifierLst != null);
      channel.configureBlocking(false);
      SelectionHubActivation act = conversation.getHubActivation();
      act.register();
    }
    // error that comes back as exception, pass up to conversation thread
    // should not normally happen
    catch (IOException ioe) {
      cough(conversation, ioe);
      abortConversation(conversation);
      SelectionHubActivation act = conversation.getHubActivation();
      act.deactivate();
    }
    catch (RuntimeException re) {
      // Runtime errors are wrapped in an IOException so waiters fail through the same fatal path.
      if (isLoggable(conversation, severeRecord)) {
        String msg = "IOM Bridge for Java encountered an internal error";
        log(conversation, severeRecord, msg, re);
      }
      Locale locale = conversation.getLocale();
      String messageIndex = "Engine.047.ex.txt";
      String message = RB.getStringResource(messageIndex, locale);
      IOException unexpected = new IOException(message);
      unexpected.initCause(re);
      cough(conversation, unexpected);
      abortConversation(conversation);
      SelectionHubActivation act = conversation.getHubActivation();
      act.deactivate();
    }
  }

  // this is what we get if the connection breaks
  // every pending packet and request gets the exception
  protected void cough(Conversation conversation, IOException ioe) {
    // Outbound packet waiters are failed first, then request waiters. Both lists are cleared, so
    // nothing already queued is notified twice.
    List packetList = conversation.getPacketList();
    synchronized (packetList) {
      Iterator packetItr = packetList.iterator();
      while (packetItr.hasNext()) {
        OutboundPacket packet = (OutboundPacket)packetItr.next();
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
        OutboundPacket request = (OutboundPacket)requestItr.next();
        synchronized (request) {
          request.setFatalException(ioe);
          request.notifyAll();
        }
      }
      requestList.clear();
    }
  }

  // Set the encoding and its encoder and decoder on the conversation.
  protected void setEncoding(Conversation conversation, String encoding) {
    String oldEncoding = conversation.getEncoding();
    // Names are compared exactly, so an alias of the current charset still rebuilds the encoder
    // and decoder.
    if (!encoding.equals(oldEncoding)) { // if new encoding, set new objects
      final String fEncoding = encoding;
      PrivilegedAction action = new PrivilegedAction() {

        public Object run() {
          Charset charset = Charset.forName(fEncoding);
          return charset;
        }
      };
      // An unknown name makes Charset.forName throw before the conversation is changed.
      Charset charset = (Charset)AccessController.doPrivileged(action);
      conversation.setEncoding(encoding);
      CharsetEncoder encoder = charset.newEncoder();
      // REPLACE makes bad input turn into replacement characters instead of throwing.
      encoder.onMalformedInput(CodingErrorAction.REPLACE);
      encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
      conversation.setEncoder(encoder);
      CharsetDecoder decoder = charset.newDecoder();
      decoder.onMalformedInput(CodingErrorAction.REPLACE);
      decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
      conversation.setDecoder(decoder);
    }
  }

  // Process CLI options that are common to all parts of the
  // BRG.
  // Set options as members in the Conversation class.
  protected void processCommon(Conversation conversation) {
    //Set the protocol version.
    Byte pvMajorOption = (Byte)conversation.getOption("major");
    // -1 marks an absent option, so a negative byte value counts as absent too.
    byte pvMajor = (pvMajorOption != null) ? pvMajorOption.byteValue() : -1;
    Byte pvMinorOption = (Byte)conversation.getOption("minor");
    byte pvMinor = (pvMinorOption != null) ? pvMinorOption.byteValue() : -1;
    // A minor version without a major one is rejected. A major version alone uses the
    // single-argument fromInt.
    if (pvMajor < 0) {
      if (pvMinor >= 0) {
        throw new IllegalArgumentException("protocolVersionMajor: null");
      }
    } else {
      ProtocolVersion protocolVersion = (pvMinor < 0) ?
        ProtocolVersion.fromInt(pvMajor) :
          ProtocolVersion.fromInt(pvMajor, pvMinor);
      conversation.setProtocolVersion(protocolVersion);
    }
    //Set the locale. If you specified a certain locale, use it. Otherwise, use
    //the platform default. If you specified a debug locale in the system
    //properties, it is used instead.
    Locale locale = (Locale)conversation.getOption("locale");
    if (locale == null) {
      locale = Locale.getDefault();
    }
    setLocale(conversation, locale);
    // Set the encryption policy to required to always require encryption.
    conversation.setEncryptionPolicy("required");
    //Set encryption values and algorithms (exceptions)
    String cryptoContent = (String)conversation.getOption("encryptioncontent");
    // The long option name wins over its short alias.
    if (cryptoContent == null) {
      cryptoContent = (String)conversation.getOption("encrlvl");
    }
    // Matching is case-sensitive. Any value other than these, or no value, fails with BAD_PARAM.
    if ("everything".equals(cryptoContent) || "all".equals(cryptoContent)){
      conversation.setEncryptionLevel((byte) 2);
    } else if (cryptoContent == null || "credentials".equals(cryptoContent)
      || "authentication".equals(cryptoContent)) {
      conversation.setEncryptionLevel((byte) 1);
    } else {
      String messageIndex = "Engine.010.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex, locale);
      String message = Message.format(messagePattern, cryptoContent);
      BAD_PARAM bad_param = new BAD_PARAM(message);
      throw bad_param;
    }
    String cryptoAlgorithms = (String)
      conversation.getOption("encryptionalgorithms");
    if (cryptoAlgorithms == null) {
      cryptoAlgorithms = (String)conversation.getOption("encr");
    }
    if (cryptoAlgorithms != null) {
      // For example, " aes ,, rc4 " becomes "AES ,, RC4", which splits into ["AES", "RC4"]. Runs
      // of commas with spaces count as one delimiter.
      cryptoAlgorithms = cryptoAlgorithms.trim().toUpperCase(Locale.US);
      Pattern delim = Pattern.compile("([\\s]*,[\\s]*)+");
      String[] algArray = delim.split(cryptoAlgorithms);
      conversation.setAlgArray(algArray);
    } else {
      // With no algorithms given, use an algArray of exactly one
      // SASPROPRIETARY entry.
      String[] algArray = new String[] {"SASPROPRIETARY"};
      conversation.setAlgArray(algArray);
      // Mark the case where none is set.
      conversation.setArtificialAlg(true);
    }
  }

  protected void setLocale(Conversation conversation, Locale locale) {
    // By default, let the locale from the options stand.
    // For debugging only, override the locale by way of a system property.
    final String localeKey = "com.ralnoro.iom.orb.brg.locale";
    // When the system property is set, it replaces the locale passed in.
    String debugLocaleS = (String)
      getSystemProperty(conversation, localeKey, null);
    Locale myLocale = (debugLocaleS != null) ?
      SASURI.parseLocaleName(debugLocaleS) : locale;
    conversation.setLocale(myLocale);
  }

  protected String getDefaultSVID() {
    SASVersionID sasVersionID = SASVersionID.create();
    String svid = sasVersionID.toString();
    return svid;
  }

  protected void initEncoding(Conversation conversation) {
    setEncoding(conversation, "UTF8"); // validate standard character encoding.
  }
}
