/*
 * Drives the start of a bridge protocol conversation and creates remote objects over it, with
 * every step reading and updating the shared Conversation. getCrypto picks an algorithm from the
 * conversation's list. sendReqs writes the serialize requirements and reads back a one-byte
 * status. handleStatus reads whatever follows that status and sets the flow state, encryption
 * level, algorithm list, redirect target or protocol version. When status 0 asks for encryption,
 * getCrypto must already have stored a Crypto, because handleStatus opens its cipher from it.
 * flowRegister switches the channel to non-blocking mode and registers it with the selection hub.
 * Read and write failures become CORBA system exceptions with the cause kept.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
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

@SASScope
public abstract class Engine {
   /**
    * Shared, level-only records passed to isLoggable and log as FINE and FINEST tokens; their
    * message is null and the text travels separately in each log call.
    */
   protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);
   protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);

   /**
    * Reported in the requirements log as "max read buf"; the code here only reads it, and because
    * it is static every engine reports the same value.
    */
   private static int _maxReadBuf;

   /**
    * Assigned while Engine's constructor runs, so an overriding createMarshaller runs before any
    * subclass field initializer has run.
    */
   private Marshaller _marshaller = createMarshaller();

   /**
    * registers this conversation's channel with the Selection Hub
    * 
    * @param conversation
    *           the conversation object
    * @return true, if successful
    */
   protected boolean flowRegister(final Conversation conversation) {

      // the cleartext password is not kept past this point
      conversation.setPassword(null);

      // The whole report is built only when FINE is loggable, so no string work is done otherwise.
      if (isLoggable(conversation, fineRecord)) {
         BufferManager bufferManager = conversation.getBufferManager();
         ByteOrder byteOrder = bufferManager.getByteOrder();
         String _byteOrder = byteOrder.toString();
         Locale locale = conversation.getLocale();
         String _locale = locale.toString();
         byte encrLevel = conversation.getEncryptionLevel();
         String _encrLevel = encrLevelToString(encrLevel);
         // The request style is always reported as the text for packet type 4, not read from the
         // conversation.
         String _rqType = Packet.typeToString(4);
         String _enc = conversation.getEncoding();
         String _datetime = conversation.isSASDateTime() ? "SAS" : "CORBA";
         String _arrayOrder = conversation.isColumnMajor() ? "COLUMN MAJOR" : "ROW MAJOR";
         String _miss = conversation.isPCMiss() ? "PC" : "SAS";
         String _mrb = Integer.toString(_maxReadBuf);

         // Presizes the StringWriter: each label's length plus its value's length plus 2 for the
         // line separator. For example, a max read buf value of "65536" adds 5 plus the label plus
         // 2. The sum is only a capacity hint, so its order need not match the print order below.
         int l = "requirements in effect for this peer:".length() + 2 + "\tbyte order:           ".length()
               + _byteOrder.length() + 2 + "\tdatetime format:      ".length() + _datetime.length() + 2
               + "\tlocale:               ".length() + _locale.length() + 2 + "\tencryption level:     ".length()
               + _encrLevel.length() + 2 + "\trequest style:        ".length() + _rqType.length() + 2
               + "\tcharacter encoding:   ".length() + _enc.length() + 2 + "\tarray ordering:       ".length()
               + _arrayOrder.length() + 2 + "\tmissing value format: ".length() + _miss.length() + 2
               + "\tmax read buf:         ".length() + _mrb.length() + 2;

         // The algorithm line is counted and printed only when getCrypto has stored a Crypto; alg
         // is kept so both uses share one getName call.
         Crypto crypto = conversation.getCrypto();
         String alg = null;
         if (crypto != null) {
            alg = crypto.getName();
            l += "\tencryption algorithm: ".length() + alg.length() + 2;
         }

         StringWriter sw = new StringWriter(l);
         PrintWriter pw = new PrintWriter(sw);
         pw.println("requirements in effect for this peer:");

         pw.print("\tmax read buf:         ");
         pw.println(_mrb);

         pw.print("\tbyte order:           ");
         pw.println(_byteOrder);

         pw.print("\tdatetime format:      ");
         pw.println(_datetime);

         pw.print("\tmissing value format: ");
         pw.println(_miss);

         pw.print("\tarray ordering:       ");
         pw.println(_arrayOrder);

         pw.print("\tlocale:               ");
         pw.println(_locale);

         pw.print("\trequest style:        ");
         pw.println(_rqType);

         pw.print("\tcharacter encoding:   ");
         pw.println(_enc);

         pw.print("\tencryption level:     ");
         pw.println(_encrLevel);

         if (crypto != null) {
            pw.print("\tencryption algorithm: ");
            pw.println(alg);
         }

         pw.flush();

         StringBuffer sb = sw.getBuffer();
         String msg = sb.toString();
         log(conversation, fineRecord, msg, null);
      }

      SelectionHub hub = conversation.getHub();
      SocketChannel channel = conversation.getChannel();

      // read readiness
      int ops = 1;
      SelectionHubActivation act = null;

      try {
         // A selectable channel must be non-blocking before java.nio will register it with a
         // selector, so the mode changes before either hub activation.
         channel.configureBlocking(false);

         // Server-side and client-side conversations activate through different hub entry points,
         // with the same read interest and the conversation as attachment.
         if (conversation.isServer()) {
            act = hub.activateServer(channel, ops, conversation);
         } else {
            act = hub.activateClient(channel, ops, conversation);
         }
      } catch (IOException ioe) {
         COMM_FAILURE comm_failure = new COMM_FAILURE();
         comm_failure.initCause(ioe);
         throw comm_failure;
      } catch (WorkException we) {
         INTERNAL internal = new INTERNAL();
         internal.initCause(we);
         throw internal;
      }

      // The activation is stored on the conversation before register() is called, so the
      // conversation already holds it when registration takes effect.
      conversation.setHubActivation(act);
      act.register();

      // Failures surface as exceptions, so any normal return is true.
      return true;
   }

   /**
    * gets the next available cryptographic algorithm from the conversation's algorithm list
    * 
    * @param conversation
    *           the conversation object
    * @return the cryptographic algorithm, or null if none of the listed algorithms is available
    */
   protected Crypto getCrypto(final Conversation conversation) {
      Crypto crypto = null;

      // With no algorithm list, nothing is tried, and null is stored as the conversation's Crypto.
      String[] algArray = conversation.getAlgArray();
      if (algArray != null) {
         Properties p = new Properties();

         // The search resumes at the saved index, which is stored past the last entry tried even
         // when it succeeds. For example, with {A, B, C}, index 0, A unavailable and B available,
         // the method returns B and saves 2, so the next call starts at C.
         int algArrayIndex = conversation.getAlgArrayIndex();
         String algName = null;

         while (algArrayIndex < algArray.length) {
            algName = algArray[algArrayIndex++];
            crypto = Crypto.getCrypto(algName, p);
            if (crypto != null)
               break;
         }

         conversation.setAlgArrayIndex(algArrayIndex);

         // Running off the end of the list fails hard only under a "required" policy. For {A, B}
         // the message gets "A,B". Under any other policy the encryption level drops to 0.
         if (crypto == null) {
            String cryptoPolicy = conversation.getEncryptionPolicy();
            if ("required".equals(cryptoPolicy)) {
               StringBuffer sb = new StringBuffer();
               for (int i = 0; i < algArray.length; i++) {
                  if (i > 0) {
                     sb.append(",");
                  }
                  sb.append(algArray[i]);
               }
               String algList = sb.toString();
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.024.ex.fmt";
               String messagePattern = RB.getStringResource(messageIndex, locale);
               String message = Message.format(messagePattern, algList);
               throw new BAD_PARAM(message);
            }
            conversation.setEncryptionLevel((byte) 0);
         }
      }

      // The Crypto is stored even when null, replacing any earlier choice.
      conversation.setCrypto(crypto);

      return crypto;
   }

   /**
    * sends the serialize requirements and returns the peer's reply
    * 
    * @param conversation
    *           the conversation object
    * @param reqs
    *           the serialize requirements
    * @return the status contained in the peer's reply
    */
   protected byte sendReqs(final Conversation conversation, final ByteBuffer reqs) {
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "sending requirements to peer", null);
         if (isLoggable(conversation, finestRecord)) {
            logData(conversation, reqs, "sending data to peer");
         }
      }

      SocketChannel channel = conversation.getChannel();

      try {
         // A single write call sends the requirements buffer from its current position.
         channel.write(reqs);
      } catch (IOException ioe) {
         Locale locale = conversation.getLocale();
         String messageIndex = "Engine.025.ex.txt";
         String message = RB.getStringResource(messageIndex, locale);
         COMM_FAILURE comm_failure = new COMM_FAILURE(message);
         comm_failure.initCause(ioe);
         throw comm_failure;
      }

      BufferManager bufferManager = conversation.getBufferManager();
      // The peer's reply starts with exactly one status byte. Any data after it is read later by
      // handleStatus according to that status.
      ByteBuffer statusBuf = bufferManager.allocate(1);

      byte status = 0;

      try {
         readFully(conversation, statusBuf);
         status = statusBuf.get(0);
      } catch (IOException ioe) {
         // The EOF fallback applies only when a major version above 1 was requested; with 1.x a
         // missing status is a plain communication failure.
         ProtocolVersion pv = conversation.getProtocolVersion();
         int pvMajor = pv.getMajor();

         // a peer that closes the connection instead of sending a status while a
         // newer protocol version is requested is treated as PE_REQS_VERSION
         if (pvMajor > 1) {
            log(conversation, fineRecord, "Server sent EOF instead of sending status; treat as PE_REQS_VERSION", null);
            // Returning 5 sends handleStatus into its version case. There the force flag skips
            // reading the version byte, and the connection restarts at protocol 1.0.
            conversation.setForce0100(true);
            return 5;
         } else {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.026.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            COMM_FAILURE comm_failure = new COMM_FAILURE(message);
            comm_failure.initCause(ioe);
            throw comm_failure;
         }
      }

      // The status name is computed on every call but used only for logging.
      String st = reqsStatusToString(status);

      if (isLoggable(conversation, fineRecord)) {
         if (isLoggable(conversation, finestRecord)) {
            logData(conversation, statusBuf, "received data from peer");
         }
         log(conversation, fineRecord, "received requirements status from peer: " + st, null);
      }

      return status;
   }

   /**
    * handles the status obtained from the peer in the serialize requirements reply. any data that follows the status
    * is read from the peer and the conversation is prepared accordingly
    * 
    * @param conversation
    *           the conversation object
    * @param status
    *           a status obtained from a serialize requirements reply
    * @return false
    */
   protected boolean handleStatus(final Conversation conversation, final byte status) {
      // The two logging checks are evaluated once, up front, and reused by every case below.
      boolean isLoggableFine = isLoggable(conversation, fineRecord);
      boolean isLoggableFinest = isLoggable(conversation, finestRecord);

      // Every case either returns false or throws. Statuses 3 and 10, like any value not listed,
      // reach the default and throw INTERNAL.
      switch (status) {
         case 0: {
            byte cryptoLevel = conversation.getEncryptionLevel();

            // A non-zero encryption level needs the Crypto stored earlier by getCrypto. Its cipher
            // is stored on the conversation before the key exchange runs over the socket's
            // streams.
            if (cryptoLevel != 0) {
               try {
                  Crypto crypto = conversation.getCrypto();

                  SocketChannel channel = conversation.getChannel();
                  Socket socket = channel.socket();
                  java.io.InputStream iStream = socket.getInputStream();
                  java.io.OutputStream oStream = socket.getOutputStream();

                  CipherInterface cipher = crypto.openCipher();

                  conversation.setCipher(cipher);

                  cipher.keyExchange(iStream, oStream);
               } catch (IOException ioe) {
                  Locale locale = conversation.getLocale();
                  String messageIndex = "Engine.027.ex.txt";
                  String message = RB.getStringResource(messageIndex, locale);
                  COMM_FAILURE comm_failure = new COMM_FAILURE(message);
                  comm_failure.initCause(ioe);
                  throw comm_failure;
               } catch (CryptoException ce) {
                  Locale locale = conversation.getLocale();
                  String messageIndex = "Engine.027.ex.txt";
                  String message = RB.getStringResource(messageIndex, locale);
                  MARSHAL marshal = new MARSHAL(message);
                  marshal.initCause(ce);
                  throw marshal;
               }
            }

            int flowState = 0;

            String userName = conversation.getUserName();
            String password = conversation.getPassword();

            // The flow state depends on the credentials. With no user name and no password it is
            // 130 for a trusted peer, otherwise 110. If either is present, it is 80.
            if (userName == null && password == null) {
               // no credentials: trusted or anonymous security
               boolean trustedPeer = conversation.isTrustedPeer();
               flowState = trustedPeer ? 130 : 110;
            } else {
               flowState = 80;
            }

            conversation.setFlowState(flowState);

            return false;
         }

         case 1: {
            BufferManager bufferManager = conversation.getBufferManager();

            String[] serverAlgArray = null;

            try {
               int algListLen = 0;

               // One single-byte buffer carries the count and then each name's length. The finally
               // blocks give back every checked-out buffer even when a read fails.
               ByteBuffer buf = bufferManager.checkout(1);

               try {
                  readFully(conversation, buf);
                  algListLen = buf.get(0);
                  if (isLoggableFine) {
                     if (isLoggableFinest) {
                        logData(conversation, buf, "received data from peer");
                     }

                     log(conversation, fineRecord, "received encryption algorithm list length: " + algListLen, null);
                  }

                  // The wire format is a one-byte count, then for each name a one-byte length
                  // followed by that many name bytes, decoded by the marshaller.
                  serverAlgArray = new String[algListLen];

                  for (int i = 0; i < algListLen; i++) {
                     readFully(conversation, buf);
                     int serverAlgLen = buf.get(0);

                     if (isLoggableFine) {
                        if (isLoggableFinest) {
                           logData(conversation, buf, "received data from peer");
                        }

                        log(conversation, fineRecord, "received encryption algorithm name length: " + serverAlgLen,
                              null);
                     }

                     ByteBuffer serverAlgBuf = bufferManager.checkout(serverAlgLen);

                     try {
                        readFully(conversation, serverAlgBuf);

                        if (isLoggableFinest) {
                           logData(conversation, serverAlgBuf, "received data from peer");
                        }

                        String algName = _marshaller.decodeString(conversation, serverAlgBuf, serverAlgLen);

                        serverAlgArray[i] = algName;

                        if (isLoggableFine) {
                           log(conversation, fineRecord, "received encryption algorithm name: " + algName, null);
                        }
                     } finally {
                        bufferManager.checkin(serverAlgBuf);
                     }
                  }
               } finally {
                  bufferManager.checkin(buf);
               }
            } catch (IOException ioe) {
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.029.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }

            String[] clientAlgArray = conversation.getAlgArray();

            // adopt the server's list when the client has none or only a synthesized one
            boolean artificial = conversation.isArtificialAlg();

            // Resetting the index makes the next getCrypto start at the first adopted name. An
            // artificial list only comes from status 2. When the client has its own real list, the
            // server's list is read and dropped.
            if (clientAlgArray == null || artificial) {
               conversation.setAlgArray(serverAlgArray);
               conversation.setAlgArrayIndex(0);
               conversation.setArtificialAlg(false);
            }

            return false;
         }

         case 2: {
            byte oldCryptoLevel = conversation.getEncryptionLevel();
            byte newCryptoLevel = 0;

            try {
               BufferManager bufferManager = conversation.getBufferManager();

               ByteBuffer buf = bufferManager.checkout(1);
               try {
                  readFully(conversation, buf);

                  newCryptoLevel = buf.get(0);
                  if (isLoggableFinest) {
                     logData(conversation, buf, "received data from peer");
                  }
               } finally {
                  bufferManager.checkin(buf);
               }
            } catch (IOException ioe) {
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.028.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }
            
            String st = encrLevelToString(newCryptoLevel);
            if (isLoggableFine) {
               log(conversation, fineRecord, "received new encryption level: " + st, null);
            }

            // Levels are compared as signed bytes; an equal or higher level is accepted, and a
            // lower one aborts the handshake.
            if (newCryptoLevel < oldCryptoLevel) {
               throw new INTERNAL("Bridge protocol peer is not allowed to downgrade the encryption level");
            }

            // After an upgrade, encryption is forced to "required" and the list is searched from
            // the start. The next getCrypto therefore throws BAD_PARAM if no listed algorithm is
            // available.
            conversation.setEncryptionLevel(newCryptoLevel);
            conversation.setEncryptionPolicy("required");
            conversation.setAlgArrayIndex(0);

            if (conversation.getAlgArray() == null) {
               // The synthesized list is flagged artificial so a later status 1 reply can replace
               // it with the server's list.
               String[] artificialArray = {"SASPROPRIETARY"};
               conversation.setAlgArray(artificialArray);
               conversation.setArtificialAlg(true);
               
               if (isLoggable(conversation, fineRecord)) {
                  log(conversation, fineRecord, "synthesizing SASPROPRIETARY for encryption algorithm", null);
               }
            }

            return false;
         }

         case 4: {
            BufferManager bufferManager = conversation.getBufferManager();

            // 4 address bytes followed by a 2 byte port
            ByteBuffer redirBuf = bufferManager.checkout(6);
            redirBuf.order(ByteOrder.BIG_ENDIAN);

            String host = null;
            int port = 0;

            try {
               readFully(conversation, redirBuf);

               if (isLoggableFinest) {
                  logData(conversation, redirBuf, "received data from peer");
               }

               StringBuffer hostBuffer = new StringBuffer(15);

               for (int i = 0; i < 4; i++) {
                  if (i > 0)
                     hostBuffer.append(".");

                  int addr = redirBuf.get(i);

                  // Java bytes are signed, so negatives are shifted up; for example, byte -64
                  // becomes 192.
                  if (addr < 0)
                     addr += 256;

                  hostBuffer.append(addr);
               }

               host = hostBuffer.toString();

               // The port is an unsigned big-endian 16-bit value. For example, bytes 0x9C 0x40
               // read as short -25536, and adding 65536 gives 40000.
               port = redirBuf.getShort(4);

               if (port < 0)
                  port += 65536;
            } catch (IOException ioe) {
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.030.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            } finally {
               bufferManager.checkin(redirBuf);
            }

            if (isLoggableFine) {
               log(conversation, fineRecord, "received redirect host: " + host, null);
               log(conversation, fineRecord, "received redirect port: " + port, null);
            }

            // The connection is aborted before the new host and port are stored. Flow state 20 is
            // the same value the other redirect and version-restart cases set.
            abortConnection(conversation);

            conversation.setHost(host);
            conversation.setPort(port);
            conversation.setRedirected(true);
            conversation.setFlowState(20);

            return false;
         }

         case 5:
            // When sendReqs forced 1.0 after an EOF, no version byte follows, so none is read.
            if (!conversation.isForce0100()) {
               BufferManager bufferManager = conversation.getBufferManager();

               ByteBuffer buf = bufferManager.checkout(1);

               try {
                  readFully(conversation, buf);
                  byte version = buf.get(0);
                  // Any byte other than 105 throws INTERNAL. That is not an IOException, so it
                  // escapes the catch below, and the finally still returns the buffer.
                  if (version != 105) {
                     throw new INTERNAL();
                  }
               } catch (IOException ioe) {
                  // An I/O error here is only logged; the method still restarts at 1.0.
                  if (isLoggableFine) {
                     log(conversation, fineRecord, "Ignoring exception reading supported protocol version", ioe);
                  }
               } finally {
                  bufferManager.checkin(buf);
               }
            }

            // restart the connection with protocol version 1.0
            conversation.setProtocolVersion(ProtocolVersion.VERSION_01_00);
            conversation.setFlowState(20);
            abortConnection(conversation);
            return false;

         case 6: {
            String host = null;
            int port = 0;

            try {
               BufferManager bufferManager = conversation.getBufferManager();

               ByteBuffer lenBuf = bufferManager.checkout(4);
               lenBuf.order(ByteOrder.BIG_ENDIAN);
               int hostL = 0;

               try {
                  readFully(conversation, lenBuf);
                  // The 4-byte big-endian length comes first, and its buffer is returned before
                  // the name is read.
                  hostL = lenBuf.getInt();

                  if (isLoggableFine) {
                     if (isLoggableFinest) {
                        logData(conversation, lenBuf, "received data from peer");
                     }

                     log(conversation, fineRecord, "received redirect host name length: " + hostL, null);
                  }
               } finally {
                  bufferManager.checkin(lenBuf);
               }

               // Capping the length at Integer.MAX_VALUE - 4 keeps hostL + 4 from overflowing; for
               // example, hostL 9 gives a 13-byte read.
               if (hostL < 0 || hostL > Integer.MAX_VALUE - 4) {
                  throw new MARSHAL("Bridge protocol peer sent an invalid redirect host name length: " + hostL);
               }

               int redirL = hostL + 4;
               ByteBuffer redirBuf = bufferManager.checkout(redirL);
               redirBuf.order(ByteOrder.BIG_ENDIAN);

               try {
                  readFully(conversation, redirBuf);

                  if (isLoggableFinest) {
                     logData(conversation, redirBuf, "received data from peer");
                  }

                  // A zero length means "same host", answered with the peer's current IP address
                  // instead of a decoded name.
                  if (hostL > 0) {
                     host = _marshaller.decodeString(conversation, redirBuf, hostL);
                     if (isLoggableFine) {
                        log(conversation, fineRecord, "received redirect host name: " + host, null);
                     }
                  } else {
                     host = getRemoteAddress(conversation);
                     if (isLoggableFine) {
                        log(conversation, fineRecord, "received command to redirect to same host: " + host, null);
                     }
                  }

                  // This relative getInt takes the four bytes at the buffer's current position, so
                  // it depends on where readFully and decodeString leave that position.
                  port = redirBuf.getInt();

                  if (isLoggableFine) {
                     log(conversation, fineRecord, "received redirect port: " + port, null);
                  }
               } finally {
                  bufferManager.checkin(redirBuf);
               }
            } catch (IOException ioe) {
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.030.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(ioe);
               throw comm_failure;
            }

            abortConnection(conversation);

            conversation.setHost(host);
            conversation.setPort(port);
            conversation.setRedirected(true);
            conversation.setFlowState(20);

            return false;
         }

         case 7: {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.031.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            throw new COMM_FAILURE(message);
         }

         case 8: {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.032.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            // Unlike status 7, this failure carries minor code 7 and COMPLETED_NO.
            throw new COMM_FAILURE(message, 7, CompletionStatus.COMPLETED_NO);
         }

         case 9: {
            BufferManager bufferManager = conversation.getBufferManager();

            // The two version bytes, major then minor, use an allocated buffer rather than a
            // checked-out one, so nothing is checked back in.
            ByteBuffer buf = bufferManager.allocate(2);
            byte pvMajor = 0;
            byte pvMinor = 0;

            try {
               readFully(conversation, buf);
               pvMajor = buf.get(0);
               pvMinor = buf.get(1);
               if (isLoggableFinest) {
                  logData(conversation, buf, "received data from peer");
               }
            } catch (IOException e) {
               Locale locale = conversation.getLocale();
               String messageIndex = "Engine.037.ex.txt";
               String message = RB.getStringResource(messageIndex, locale);
               COMM_FAILURE comm_failure = new COMM_FAILURE(message);
               comm_failure.initCause(e);
               throw comm_failure;
            }

            ProtocolVersion pv = ProtocolVersion.fromInt(pvMajor, pvMinor);
            if (isLoggableFine) {
               String pvString = pv.toString();
               log(conversation, fineRecord, "Received supported protocol version: " + pvString, null);
            }

            // The peer's supported version replaces the requested one, and flow state 20 is set
            // before the abort, as in case 5.
            conversation.setProtocolVersion(pv);
            conversation.setFlowState(20);
            abortConnection(conversation);
            return false;
         }

         // Encryption is switched off before reading the packet that follows. The method then
         // throws INTERNAL whenever readPacket returns.
         case 11: {
            conversation.setEncryptionLevel((byte) 0);
            readPacket(conversation);
            throw new INTERNAL();
         }

         default: {
            Locale locale = conversation.getLocale();
            String messageIndex = "Engine.033.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex, locale);
            // The status number goes into the localized pattern; for example, status 3 is
            // formatted as "3".
            String message = Message.format(messagePattern, Integer.toString(status));
            throw new INTERNAL(message);
         }
      }
   }

   /**
    * Builds the client-side security package from the conversation's locale, package name and
    * list, SPN, host and port. Because the redirect cases overwrite host and port, the values in
    * effect at call time are used.
    */
   protected SecurityPackageBase createSecurityPackage(final Conversation conversation) {
      SecurityPackageBase securityPackage = new SecurityPackageBase();

      Locale locale = conversation.getLocale();
      securityPackage.setLocale(locale);

      String securityPackageName = conversation.getSecurityPackageName();
      String securityPackageList = conversation.getSecurityPackageList();

      String spn = conversation.getSPN();
      String host = conversation.getHost();
      int port = conversation.getPort();

      securityPackage.initClient(securityPackageName, securityPackageList, spn, host, port);

      return securityPackage;
   }

   /**
    * Returns the connected peer's IP address in text form. Case 6 of handleStatus uses it when a
    * redirect names no host.
    */
   protected String getRemoteAddress(final Conversation conversation) {
      SocketChannel channel = conversation.getChannel();
      Socket socket = channel.socket();
      InetAddress addr = socket.getInetAddress();
      String host = addr.getHostAddress();
      return host;
   }

   /**
    * Asks the peer for a new object of the conversation's class ID and returns a local reference
    * to it. Method 2 is used when there is no class name. With a class name, method 16 is used and
    * the name is passed as the single string parameter.
    */
   protected ObjectImpl newObject(final Conversation conversation) {
      String classID = conversation.getClassID();

      OutboundPacket request = new OutboundPacket();
      request.setType(0);
      request.setUuid(classID);

      String object = conversation.getClassName();
      if (object == null) {
         request.setMethodId(2);
      } else {
         request.setMethodId(16);
         ORBImpl orb = conversation.getORB();
         AnyImpl parm = (AnyImpl) orb.create_any();
         // 18 is the string type code
         parm.insertIOM(18, object);
         AnyImpl[] parmArray = { parm };
         request.setParameterArray(parmArray);
      }

      // The correlator is set before sendPacket, so the request carries it when sent. waitForReply
      // then receives that same request object.
      setOutboundCorrelator(conversation, request);

      sendPacket(conversation, request);

      InboundPacket reply = waitForReply(conversation, request);

      // Only the reply's object ID is used; the marshaller turns it into the returned reference.
      int objectID = reply.getObjectId();

      ObjectImpl obj = _marshaller.objectIDToObject(conversation, objectID);

      return obj;
   }

}
