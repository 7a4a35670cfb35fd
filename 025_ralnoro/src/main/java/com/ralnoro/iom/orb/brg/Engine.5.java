package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class Engine
{
   /** The LogRecord for the FINE logging level. */
   protected static  final  LogRecord fineRecord   =  new LogRecord(Level.FINE, null);

   /** The LogRecord for the FINEST logging level. */
   protected static  final  LogRecord finestRecord =  new LogRecord(Level.FINEST, null);

   private  Marshaller _marshaller  =  createMarshaller();


   /**
    * Logs the requirements in effect for this peer and registers the
    * conversation's channel with its SelectionHub.
    */
   protected boolean flowRegister(Conversation conversation)
   {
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


         int   capacity = "requirements in effect for this peer:".length() + 2;
         capacity      += "\tbyte order:           ".length() + _byteOrder.length() + 2;
         capacity      += "\tdatetime format:      ".length() + _datetime.length() + 2;
         capacity      += "\tlocale:               ".length() + _locale.length() + 2;
         capacity      += "\tencryption level:     ".length() + _encrLevel.length() + 2;
         capacity      += "\trequest style:        ".length() + _rqType.length() + 2;
         capacity      += "\tcharacter encoding:   ".length() + _enc.length() + 2;
         capacity      += "\tarray ordering:       ".length() + _arrayOrder.length() + 2;
         capacity      += "\tmissing value format: ".length() + _miss.length() + 2;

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
      int                    ops                  =  SelectionKey.OP_READ;

      try
      {
         channel.configureBlocking(false);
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
      conversation.setHubActivation(act);
      act.register();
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
      Crypto crypto       = null;
      String[] algArray   = conversation.getAlgArray();

      if (algArray != null)
      {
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
            conversation.setEncryptionLevel((byte) 0);
         }
      }
      conversation.setCrypto(crypto);
      return crypto;
   }


   /**
    * Sends the requirements to the peer and returns the status it replies with.
    */
   protected byte sendReqs(Conversation conversation, ByteBuffer reqs)
   {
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

      ByteBuffer    statusBuf  = bufferManager.allocate(1);
      byte          status     = 0;

      try
      {
         readFully(conversation, statusBuf);
         status = statusBuf.get(0);
      }
      catch(IOException ioe)
      {
         /* if the server encounters a protocol version that it doesn't understand */
         /* it simply returns EOF instead of returning a valid status              */
         ProtocolVersion pv = conversation.getProtocolVersion();
         int pvMajor = pv.getMajor();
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
      boolean isLoggableFine   =  isLoggable(conversation, fineRecord);
      boolean isLoggableFinest =  isLoggable(conversation, finestRecord);

      switch(status)
      {
         case 0:
         {
            byte cryptoLevel   =  conversation.getEncryptionLevel();

            if (cryptoLevel != 0)
            {
               try
               {
                  Crypto            crypto   =  conversation.getCrypto();
                  SocketChannel     channel  =  conversation.getChannel();
                  Socket            socket   =  channel.socket();
                  java.io.InputStream  iStream  =  socket.getInputStream();
                  java.io.OutputStream oStream  =  socket.getOutputStream();
                  CipherInterface   cipher   =  crypto.openCipher();

                  conversation.setCipher(cipher);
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

            if ((userName == null) && (password == null))
            {
               boolean trustedPeer  =  conversation.isTrustedPeer();

               flowState  =  trustedPeer ?  130 :
                                            110;
            }
            else
            {
               flowState  =  80;
            }

            conversation.setFlowState(flowState);
            return false;
         }
         case 1:
         {
            BufferManager bufferManager = conversation.getBufferManager();
            String[] serverAlgArray     =  null;

            try
            {
               int algListLen = 0;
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
            if (clientAlgArray == null || artificial)
            {
              conversation.setAlgArray(serverAlgArray);
              conversation.setAlgArrayIndex(0);
              conversation.setArtificialAlg(false);
            }
            return false;
         }
         case 2:
         {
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

            if (newCryptoLevel < oldCryptoLevel)
            {
               throw new INTERNAL("Bridge protocol peer is not allowed to downgrade the encryption level");
            }
            else {
               conversation.setEncryptionLevel(newCryptoLevel);
               conversation.setEncryptionPolicy("required");
               conversation.setAlgArrayIndex(0);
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
                  int v = buf.get(i);
                  if (v < 0)
                  {
                     v += 256;
                  }
                  h.append(v);
               }
               host = h.toString();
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
            Locale locale = conversation.getLocale();
            final String messageIndex = "Engine.031.ex.txt";
            String     message        = RB.getStringResource(messageIndex, locale);
            throw new COMM_FAILURE(message);
         }
         case 8:
         {
            Locale locale = conversation.getLocale();
            final String messageIndex = "Engine.032.ex.txt";
            String     message        = RB.getStringResource(messageIndex, locale);
            throw new COMM_FAILURE(message, 7, CompletionStatus.COMPLETED_NO);
         }
         case 9:
         {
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
      int  objectID  =  reply.getObjectId();

      // For now just use the object id to get the object - no marshalling is necessary.
      ObjectImpl  obj   =  _marshaller.objectIDToObject(conversation, objectID);

      return obj;
   }

}
