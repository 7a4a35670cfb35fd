package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
<b>Bridge Protocol, Version 2.0</b><br>
An implementation of the SAS IOM Bridge Protocol Engine, as defined in
protocol version 2.0.<br>
<br>
<p>
<hr>
<br>
<br>

@see           Engine
*/
public final class Engine0200 extends Engine
{
 /**
  <b>Constructor</b>.
  */
 protected Engine0200()
 {
 }

 /**
  A byte array representing header padding.
 */
 private static final byte[] padding = new byte[20];

 /**
  A byte array representing header padding.
 */
 private static final byte[] oldPadding = new byte[16];

 /**
  The magic bytes that start a requirements message.
 */
 private static final byte[] sasiMagic = new byte[] { (byte) 'S', (byte) 'A', (byte) 'S', (byte) 'I', };

 /**
  A byte representing the request MessageType.
 */
 private static final byte GIOPMT_Request = 0x00;

 /**
  A byte representing the GIOP LittleEndian Flag.
 */
 private static final byte GIOP_LE = 0x01;

 /**
  A byte representing the Fragment Flag.
 */
 private static final byte GIOP_FRAGMENT = 0x02;

 /**
  A byte representing the java double data type.
 */
 private static final byte BR_FLAGS1_JAVA_DT = (byte) 0x80;   // 10000000

 /**
  A byte representing the PC Miss Flag.
 */
 private static final byte BR_FLAGS1_PC_MISS = 0x40;   // 01000000

 /**
  A byte representing the SAS date/time flag.
 */
 private static final byte BR_FLAGS1_SAS     = 0x20;   // 00100000

 /**
  A byte representing the VAX float data type.
 */
 private static final byte BR_FLAGS1_VAX    = 0x02; //           00000010

 /**
  A byte representing the IBM float data type.
 */
 private static final byte BR_FLAGS1_IBM    = 0x01; //           00000001

 /**
  A byte representing the IEEE float data type.
 */
 private static final byte BR_FLAGS1_IEEE   = 0x00; //           00000000

 /**
  A byte representing the by-name bit.
 */
 private static final byte BR_FLAGS2_BY_NAME = (byte) 0x80; // 10000000

 /**
  A byte representing the column-major bit.
 */
 private static final byte BR_FLAGS2_COLUMN = 0x40;

 /**
  A byte representing the redirection bit.

  @see Conversation#isRedirected()
 */
 private static final byte BR_FLAGS2_REDIRECT = 0x20;

 /**
  A byte representing the credentials encryption bit.
 */
 private static final byte BR_FLAGS2_ENC_CRED = 0x10;

 /**
  A byte representing the all data encryption bit.
 */
 private static final byte BR_FLAGS2_ENC_ALL  = 0x08;

 /**
  GIOP Flags set by us
 */
 private static final byte GIOP_FLAGS_SET = (GIOP_LE | GIOP_FRAGMENT);

 /**
  BR_FLAGS1 Flags set by us
 */
 private static final byte BR_FLAGS1_SET = (BR_FLAGS1_JAVA_DT
                                            | BR_FLAGS1_PC_MISS
                                            | BR_FLAGS1_SAS
                                            | BR_FLAGS1_VAX
                                            | BR_FLAGS1_IBM
                                            | BR_FLAGS1_IEEE);

 /**
  BR_FLAGS2 Flags set by us
 */
 private static final byte BR_FLAGS2_SET = (BR_FLAGS2_BY_NAME
                                            | BR_FLAGS2_COLUMN
                                            | BR_FLAGS2_REDIRECT
                                            | BR_FLAGS2_ENC_CRED
                                            | BR_FLAGS2_ENC_ALL);

 /**
  The mask used to select the logical double data type.
 */
 private static final byte dblMask = (BR_FLAGS1_VAX | BR_FLAGS1_IBM | BR_FLAGS1_IEEE);

 /**
  * Mask of the two encryption bits in BR_FLAGS2; a peer may set either one to ask for
  * credentials-only or all-data encryption.
  */
 private static final byte cryptoMask = (BR_FLAGS2_ENC_CRED | BR_FLAGS2_ENC_ALL);

 /**
  The size of the GIOP header.
 */
 private static final int giopHeaderSize = (8 + sasiMagic.length);

 /**
  Allocate space for extensions
 */
 private static final int reqsPayloadSize = (4 + padding.length);

 /**
  Allocate space for old format support
 */
 private static final int oldReqsPayloadSize = (8 + oldPadding.length);

 /**
  The largest payload a requirements message can carry: the fixed fields
  plus the longest URI, locale, algorithm and server name fields.
 */
 private static final int maxReqsPayloadSize = (oldReqsPayloadSize
                                               + 2 * Short.MAX_VALUE
                                               + 2 * Byte.MAX_VALUE);

 /**
  * Each engine supplies its own marshaller; this protocol version adds nothing to the base one.
  */
 protected Marshaller createMarshaller()
 {
  return(new Marshaller());
 }

 /**
  * Builds and sends the client requirements message in URI form: the 8-byte GIOP-style header
  * ("SASI", version, flags, message type, payload length) and then flags, URI length, 20 padding
  * bytes and the encoded URI.
  */
 protected boolean flowSendReqs(Conversation conversation)
 {
  String encr = null;
  byte encrLevel = conversation.getEncryptionLevel();
  if(encrLevel != 0)
  {
   Crypto crypto = getCrypto(conversation);
   // When no Crypto is available, the level is read again from the conversation, because getCrypto
   // may have changed it; the URI then carries no algorithm name.
   if(crypto == null)
    { encrLevel = conversation.getEncryptionLevel(); }
   else
    { encr = crypto.getName(); }
  }
  String uriStr = normalizeURI(conversation, encr, encrLevel);
  Marshaller marshaller = getMarshaller();

  ByteBuffer uriBuf = marshaller.stringToBuffer(conversation, uriStr);
  // The URI length travels as a signed short, so an encoded URI longer than 32767 bytes would wrap
  // negative. The receiver treats zero or less as the separate-field format.
  short uriBufL = (short)uriBuf.remaining();
  // The payload length counts everything after the 8-byte header. For example, a 100-byte URI
  // gives 24 + 100 = 124, and the buffer is 12 + 124 = 136 bytes.
  int payloadL = reqsPayloadSize + uriBufL;
  int bufSize = giopHeaderSize + payloadL;

  ProtocolVersion pv = conversation.getProtocolVersion();
  byte pvMajor = pv.getMajor();
  byte pvMinor = pv.getMinor();
  // No GIOP flags are set, so the header goes out big-endian and unfragmented; the receiver picks
  // the byte order from this byte.
  byte giopFlags = (byte)0;
  byte brgFlags1 = BR_FLAGS1_JAVA_DT;
  byte brgFlags2 = BR_FLAGS2_BY_NAME;
  if(conversation.isRedirected())
   { brgFlags2 |= BR_FLAGS2_REDIRECT; }

  BufferManager bufferManager = conversation.getBufferManager();
  // The buffer is checked back in within finally so that a failed send does not leak it.
  ByteBuffer reqs = bufferManager.checkout(bufSize);
  byte status = (byte)0;
  try
  {
   reqs.put(sasiMagic);
   reqs.put(pvMajor);
   reqs.put(pvMinor);
   reqs.put(giopFlags);
   reqs.put(GIOPMT_Request);
   reqs.putInt(payloadL);
   reqs.put(brgFlags1);
   reqs.put(brgFlags2);
   reqs.putShort(uriBufL);
   reqs.put(padding);
   reqs.put(uriBuf);
   reqs.flip();

   status = sendReqs(conversation, reqs);
  }
  finally
  { bufferManager.checkin(reqs); }

  // handleStatus interprets the peer's status byte and decides whether the handshake is done.
  boolean done = handleStatus(conversation, status);
  return(done);
 }

 /**
  * Server side of the handshake. It reads the client requirements, validates flags and padding,
  * and writes one reply: status 0 (accepted), 1 (algorithm list), 2 (encryption level needed), 9
  * (unsupported version) or 10 (rejected, with corrected flags).
  */
 protected boolean flowReadReqs(Conversation conversation)
 {
  boolean done = false;

  try
  {
   SocketChannel channel = conversation.getChannel();

   ByteBuffer reqs = ByteBuffer.allocate(giopHeaderSize);

   // The header is read one magic byte at a time so that a wrong first byte is caught without
   // waiting for a full 12-byte header. The condition calls read only while fewer than i bytes
   // have arrived.
   for(int i = 0; i != sasiMagic.length; i++)
   {
    if(reqs.remaining() >= (giopHeaderSize - i))
     { channel.read(reqs); }

    byte b = reqs.get(i);
    if(b != sasiMagic[i])
    {
     reqs.rewind();
     logData(conversation, reqs, "received data from peer");

     Locale locale = conversation.getLocale();
     String message;
     // An 'i' as the first byte is reported as NO_IMPLEMENT rather than UNKNOWN; any other
     // mismatch is reported as UNKNOWN.
     if(i == 0 && b == 'i')
     {
      String msgId = "Engine0200.000.ex.txt";
      message = RB.getStringResource(msgId, locale);
      throw(new org.omg.CORBA.NO_IMPLEMENT(message));
     }

     String msgId = "Engine0200.001.ex.txt";
     message = RB.getStringResource(msgId, locale);
     throw(new org.omg.CORBA.UNKNOWN(message));
    }
   }

   // Whatever part of the header is still missing is read now. If the header is already complete,
   // the buffer is rewound so logData sees all of it.
   if(reqs.remaining() > 0)
    { readFully(conversation, reqs); }
   else
    { reqs.rewind(); }

   logData(conversation, reqs, "received data from peer");
   reqs.position(sasiMagic.length);
   byte pvMajor = reqs.get();
   byte pvMinor = reqs.get();
   byte giopFlags = reqs.get(); 

   ByteOrder byteOrder = ((giopFlags & GIOP_LE) != 0
   	       ? ByteOrder.LITTLE_ENDIAN
   	       : ByteOrder.BIG_ENDIAN);
   // Every multi-byte field after the flags, including the length that follows, is read in the
   // byte order the peer declared. The new BufferManager reuses that order for the reply.
   reqs.order(byteOrder);

   BufferManager bufferManager = new BufferManager(byteOrder);
   conversation.setBufferManager(bufferManager);

   byte giopMT = reqs.get();
   int msgSize = reqs.getInt();
   // The declared length is bounded before allocating, so a hostile or corrupt length cannot force
   // a huge buffer; the largest accepted value is 24 + 65534 + 254 = 65812.
   if(msgSize < 0 || msgSize > maxReqsPayloadSize)
    { throw(new org.omg.CORBA.MARSHAL()); }
   reqs = bufferManager.allocate(msgSize);

   readFully(conversation, reqs);
   logData(conversation, reqs, "received data from peer");

   ByteBuffer reqsReply = null;
   // Versions above 2.0 are answered with status 9 and this side's version, and the conversation
   // is then aborted.
   if(pvMajor > 2 || (pvMajor == 2 && pvMinor > 0))
   {
    // Unsupported protocol version: reply with our own version
    ProtocolVersion pv = conversation.getProtocolVersion();
    pvMajor = pv.getMajor();
    pvMinor = pv.getMinor();
    reqsReply = bufferManager.allocate(3);
    reqsReply.put((byte)9);
    reqsReply.put(pvMajor);
    reqsReply.put(pvMinor);
    done = true;
   }
   else
   {
    // Unpack the payload
    byte brgFlags1 = reqs.get();
    byte brgFlags2 = reqs.get();
    short uriLen = reqs.getShort();
    byte localeBufLen = reqs.get();
    byte algBufLen = reqs.get();
    short serverBufLen = reqs.getShort();

    // Read fluff (padding + extension).
    byte[] fluff = new byte[oldPadding.length];
    // Only 16 padding bytes are read here, the old layout's size, even when the sender used the
    // 20-byte layout.
    reqs.get(fluff);

    // Parse the URI elements into locals.
    boolean sasDateTime = false;
    boolean columnMajor = false;
    boolean pcMiss = false;
    Locale locale = null;
    String algName = null;
    String serverName = null;

    SASURI uri = null;
    if(uriLen > 0) // URI format
    {
     String uriStr = getMarshaller().decodeString(conversation, reqs, uriLen);
     uri = SASURI.create(uriStr);
     locale = uri.getLocale();
     algName = uri.getEncryptionAlgorithms();
     serverName = uri.getServerName();
    }
    else // separate locale, algorithm and server name fields
    {
     if(localeBufLen > 0)
     {
      String localeName = getMarshaller().decodeString(conversation, reqs, localeBufLen);
      locale = SASURI.parseLocaleName(localeName);
     }
     if(algBufLen > 0)
     { algName = getMarshaller().decodeString(conversation, reqs, algBufLen); }
     if(serverBufLen > 0)
     { serverName = getMarshaller().decodeString(conversation, reqs, serverBufLen); }
    }

    // Check that the BG/BR flags make sense.
    boolean reject = false;
    // Message types other than Request, and fragmented messages, are treated as internal errors
    // rather than as a negotiable rejection.
    if(giopMT != GIOPMT_Request || (giopFlags & GIOP_FRAGMENT) != 0)
     { throw(new org.omg.CORBA.INTERNAL()); }

    // Every check below both marks the offer as rejected and corrects the offending bits, because
    // the rejection reply echoes the corrected flags back to the peer.
    if((giopFlags & ~GIOP_FLAGS_SET) != 0)
    { // incorrect GIOP flags
     reject = true;
     giopFlags &= GIOP_FLAGS_SET;
    }

    if((brgFlags1 & (byte)0x80) == 0) // java double data type bit missing
    {
     if((brgFlags1 & BR_FLAGS1_SAS) == 0) // SAS date/time flag missing
     {
      reject = true;
      brgFlags1 |= BR_FLAGS1_JAVA_DT;
     }
     else
      { sasDateTime = true; }
    }

    if((brgFlags1 & BR_FLAGS1_PC_MISS) != 0) // PC Data Miss
    {
     if((brgFlags1 & BR_FLAGS1_SAS) != 0) // SAS date/time: do not check for PC misses
     {
      reject = true;
      brgFlags1 &= ~BR_FLAGS1_PC_MISS;
     }
     else
      { pcMiss = true; }
    }

    if((brgFlags1 & dblMask) != 0) // non-zero double data-type
    {
     reject = true;
     brgFlags1 &= ~dblMask;
    }

    // The mask 0x1c covers bits 2 to 4 of BR_FLAGS1, and 0xe3 clears exactly those bits.
    if((brgFlags1 & (byte)0x1c) != 0)
    { // non-zero reserved bits
     reject = true;
     brgFlags1 &= (byte)0xe3;
    }

    if((brgFlags2 & 0x80) == 0x00) // by-name bit missing
    {
     reject = true;
     brgFlags2 |= BR_FLAGS2_BY_NAME;
    }

    if((brgFlags2 & BR_FLAGS2_COLUMN) != 0) // column-major
    { columnMajor = true; }

    // The mask 0x07 covers the low three bits of BR_FLAGS2, and 0xf8 clears them.
    if((brgFlags2 & (byte)0x07) != 0) // non-zero reserved bits
    {
     reject = true;
     brgFlags2 &= (byte)0xf8;
    }

    // Non-zero padding bytes are treated as unknown extensions and cause a rejection.
    if(!Arrays.equals(fluff, oldPadding))
    { reject = true; }

    // Create the encryption level integer
    byte serverEncrLevel = conversation.getEncryptionLevel();
    byte clientEncrLevel = 0;
    // In the separate-field format the encryption level comes from the flag bits, and ENC_ALL
    // takes precedence. In the URI format it comes from the URI's level value, and the flag bits
    // are ignored.
    if(uri == null)
    {
     if((brgFlags2 & BR_FLAGS2_ENC_ALL) != 0)
      { clientEncrLevel = 2; }
     else if((brgFlags2 & BR_FLAGS2_ENC_CRED) != 0)
      { clientEncrLevel = 1; }
    }
    else
    {
     String encrLevel = uri.getEncrLevel();
     if("everything".equals(encrLevel))
      { clientEncrLevel = 2; }
     else if("credentials".equals(encrLevel))
      { clientEncrLevel = 1; }
    }

    if(reject) // We reject offer and clean-up.
    {
     if(uri == null) // separate fields
     {
      brgFlags2 &= ~(BR_FLAGS2_ENC_CRED | BR_FLAGS2_ENC_ALL);
      // The extra byte holds the leading status byte, 10, ahead of a copy of the header and
      // payload in the old format.
      int outBufSize = (giopHeaderSize + oldReqsPayloadSize + 1);
      reqsReply = bufferManager.allocate(outBufSize);
      reqsReply.put((byte)10);
      reqsReply.put(sasiMagic);
      reqsReply.put(pvMajor);
      reqsReply.put(pvMinor);
      reqsReply.put(giopFlags);
      reqsReply.put(GIOPMT_Request);
      reqsReply.putInt(oldReqsPayloadSize);
      reqsReply.put(brgFlags1);
      reqsReply.put(brgFlags2);
      reqsReply.put((byte)0); // reserved fields
      reqsReply.put((byte)0);
      reqsReply.put((byte)0);
      reqsReply.put((byte)0);
      reqsReply.putShort((short)0);
      reqsReply.put(oldPadding);
     }
     else // URI format
     {
      String host = uri.getHost();
      conversation.setHost(host);
      int port = uri.getPort();
      conversation.setPort(port);
      String classID = uri.getClassFactory();
      conversation.setClassID(classID);
      String className = uri.getClassName();
      conversation.setClassName(className);

      // The corrected URI is rebuilt from the client's own host, port and class values but without
      // encryption fields, and the encryption bits are cleared to match.
      String uriStr = normalizeURI(conversation, null, (byte)0);
      ByteBuffer uriBuf = getMarshaller().stringToBuffer(conversation, uriStr);
      int uriBufL = uriBuf.remaining();

      brgFlags2 &= ~(BR_FLAGS2_ENC_CRED | BR_FLAGS2_ENC_ALL);
      int outBufSize = (giopHeaderSize + reqsPayloadSize + uriBufL + 1);
      reqsReply = bufferManager.allocate(outBufSize);
      reqsReply.put((byte)10);
      reqsReply.put(sasiMagic);
      reqsReply.put(pvMajor);
      reqsReply.put(pvMinor);
      reqsReply.put(giopFlags);
      reqsReply.put(GIOPMT_Request);
      int payloadL = reqsPayloadSize + uriBufL;
      reqsReply.putInt(payloadL);
      reqsReply.put(brgFlags1);
      reqsReply.put(brgFlags2);
      reqsReply.putShort((short)uriBufL);
      reqsReply.put(padding);
      if(uriBufL > 0)
       { reqsReply.put(uriBuf); }
     }
    }
    else if(serverEncrLevel > clientEncrLevel)
    { // We tell the client we need some encryption.
     reqsReply = bufferManager.allocate(2);
     reqsReply.put((byte)2);
     reqsReply.put(serverEncrLevel);
    }
    else if(clientEncrLevel != 0) // If client wants encryption...
    {
     String[] algArray = conversation.getAlgArray();
     Crypto crypto = null;
     if(algArray != null) // If server configured to decrypt...
     {
      if(algName != null) // If client supports server's encryption alg...
      {
       // Algorithm names are compared in upper case using Locale.US, so matching does not depend
       // on the default locale.
       algName = algName.toUpperCase(java.util.Locale.US);
       for(int i=0; i<algArray.length; i++)
       {
        if(algName.equals(algArray[i]))
        {
         crypto = Crypto.getCrypto(algName, new Properties());
         if(crypto == null)
         {
          String msgId = "Engine0200.002.ex.fmt";
          String messagePattern = RB.getStringResource(msgId, locale);
          String message = Message.format(messagePattern, algName);
          // A configured algorithm that Crypto cannot supply is treated as a setup failure, not as
          // a mismatch.
          throw(new org.omg.CORBA.INITIALIZE(message));
         }
         break;
        }
       }
      }
     }
     else // no alg names in config file - accept client's choice
      if(algName != null)
    	  crypto = Crypto.getCrypto(algName, new Properties());

     // No usable algorithm was found, so status 1 is sent with a count and then, for each name, a
     // one-byte length and the name bytes. The defaults list only one name. Each length is cast to
     // a byte, so names must stay under 128 bytes.
     if(crypto == null)
     { // tell client we want an encryption method
      int l = 2;
      ByteBuffer[] encodeBufArray = null;
      if(algArray != null)
      {
       encodeBufArray = new ByteBuffer[algArray.length];
       for(int i=0; i<algArray.length; i++)
       {
        ByteBuffer encodeBuf = getMarshaller().stringToBuffer(conversation, algArray[i]);
        l += (encodeBuf.remaining() + 1); // 1 byte for length indicator
        encodeBufArray[i] = encodeBuf;
       }
      }
      else
      {
       ByteBuffer encodeBuf = getMarshaller().stringToBuffer(conversation, "SASPROPRIETARY");
       l += (encodeBuf.remaining() + 1); // 1 byte for length indicator
       encodeBufArray = new ByteBuffer[] {encodeBuf};
      }
      reqsReply = bufferManager.allocate(l);
      reqsReply.put((byte)1);
      reqsReply.put((byte)encodeBufArray.length);
      for(int i=0; i<encodeBufArray.length; i++)
      {
       ByteBuffer encodeBuf = encodeBufArray[i];
       reqsReply.put((byte)encodeBuf.remaining());
       reqsReply.put(encodeBuf);
      }
     }
     else // client wants encryption, we offer it
     {
      conversation.setCrypto(crypto); // save in the conversation
      conversation.setEncryptionLevel(clientEncrLevel);
     }
    }

    // Only a request with no other reply is accepted. The conversation moves to flow state 90, and
    // the negotiated options are saved for the marshaller.
    if(reqsReply == null)
    {
     conversation.setFlowState(90);
     reqsReply = bufferManager.allocate(1);
     reqsReply.put((byte)0);

     // Save parameters needed later by the marshaller.
     conversation.setColumnMajor(columnMajor);
     conversation.setPCMiss(pcMiss);
     conversation.setSASDateTime(sasDateTime);
     conversation.setServerName(serverName);
	if(locale != null)
	 { setLocale(conversation, locale); }
    }
   }

   // The reply position is at its end after the puts; rewinding makes the buffer readable for both
   // the log and the write.
   reqsReply.rewind(); // For debug printing.
   if(isLoggable(conversation, fineRecord))
   {
    log(conversation, fineRecord, "received requirements from peer", null);
    byte status = reqsReply.get(0);
    String st = reqsStatusToString(status);
    log(conversation, fineRecord, "sending requirements status to peer: "+st, null);
    logData(conversation, reqsReply, "sending data to peer");
   }
   // Reveal the requirements status to the client.
   channel.write(reqsReply);

   // Set Crypto/Cipher in the conversation.
   Crypto crypto = conversation.getCrypto();
   // The cipher is opened only after the status has been written, so the reply itself is never
   // encrypted.
   if(crypto != null)
   {
    CipherInterface cipher = crypto.openCipher();
    conversation.setCipher(cipher);
   }
  }
  catch (IOException ioe)
  {
   org.omg.CORBA.COMM_FAILURE comm_failure = new org.omg.CORBA.COMM_FAILURE();
   comm_failure.initCause(ioe);
   throw (comm_failure);
  }
  catch(CryptoException ce)
  {
   org.omg.CORBA.MARSHAL marshal = new org.omg.CORBA.MARSHAL();
   marshal.initCause(ce);
   throw (marshal);
  }

  if(done)
   { abortConversation(conversation); }

  return(done);
 }

 /**
  * Builds the IOM URI from the conversation's settings. Encryption attributes are added only when
  * encrLevel is not zero or encr is not null, and an empty svid is left out.
  */
 protected String normalizeURI(Conversation conversation, String encr, byte encrLevel)
 {
  Map attrMap = new HashMap(16); // 16 slots

  String host = conversation.getHost();
  attrMap.put("host", host);
  int port = conversation.getPort();
  Integer portI = new Integer(port);
  attrMap.put("port", portI);
  Locale locale = conversation.getLocale();
  attrMap.put("locale", locale);
  String classID = conversation.getClassID();
  if(classID != null)
   { attrMap.put("classfactory", classID); }
  String className = conversation.getClassName();
  if(className != null)
   { attrMap.put("classname", className); }
  if(encrLevel != 0)
  {
   // Any non-zero level other than 1 is written as "everything".
   String encrLevelS = (encrLevel == 1
         ? "credentials" : "everything");
   attrMap.put("encrlvl", encrLevelS);
  }
  if(encr != null)
   { attrMap.put("encr", encr); }
  String serverName = conversation.getServerName();
  if(serverName != null)
   { attrMap.put("servername", serverName); }
  String iid = (String)conversation.getOption("iid");
  if(iid != null)
   { attrMap.put("iid", iid); }
  Integer timeout = (Integer)conversation.getOption("timeout");
  if(timeout != null)
   { attrMap.put("timeout", timeout); }
  String svid = conversation.getSVID();
  if(svid != null && svid.length() > 0)
   { attrMap.put("svid", svid); }

  boolean redirected = conversation.isRedirected();
  // A redirected conversation asks the peer not to redirect it again.
  if(redirected)
   { attrMap.put("noredirect", Boolean.TRUE); }

  String str = SASURI.compose("IOM", attrMap);

  return(str);
 }

}
