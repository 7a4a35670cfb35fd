/*
 * Opens a session with a share server over a new socket, a caller-supplied socket or an HTTP
 * tunnel, then exchanges framed requests and replies on it. openCommon runs a Hello handshake that
 * may negotiate encryption and reports the character encoding, then an Xvec exchange that fixes
 * the byte alignment, and finally a WQCINIT request that must be answered with WQCACPT. After
 * that, sendmsg builds the header, minfo and padded segments in outByteStream, encrypting the
 * segment bytes when a cipher is active, and writes them in one go. sendrecv then reads the
 * 48-byte header and body into inbuffer and parses them through sockIn. The public request methods
 * are synchronized, and they share msg, fcode, nseg, alignment, cipher and the stream fields, so
 * open must complete before wqesndm or wqeclos are used.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/** Connection and message transport layer for the sasnet driver.
 */
public class Wqecon {

  /** Connection requested code. */
  public static short WQCINIT = 8;
  /** Connection established code. */
  public static short WQCACPT = 9;
  /** Connection terminated code. */
  public static short WQCTERM = 11;
  /** Send message code. */
  public static short WQSEND  = 12;
  
  /* Encryption policies that can be specified using the encryptionPolicy property. */

  /** No encryption attempted, with or without negotiation. */
  private static final String cryptoPolicyNone = "none";

  /** Encryption is required. */
  private static final String cryptoPolicyRequired = "required";

  /** Encryption is optional. */
  private static final String cryptoPolicyOptional = "optional";

  /** Encryption policy to use by default. */
  private static final String cryptoPolicyDefault = cryptoPolicyNone;

  /** Size in bytes of the plain text userid/password block. */
  private static final int DECRYPTSIZEUSERPASS = 128;

  /** Size in bytes of the buffer for the encrypted userid/password block. */
  private static final int ENCRYPTSIZEUSERPASS = 176;

  /** Feature flag requesting code page negotiation with the server. */
  protected static final int FEATURE_CODEPAG = 0x200;

  /**
   * Holds the client's requested alignment exponent from the fresh Xvec. It is compared with the
   * server's value after xvec.read, and the larger of the two is kept.
   */
  public byte tempByte;


  /**
   * Assigned for plain connections, caller sockets and the tunneled socket. In pure HTTP mode it
   * stays null and traffic goes through httpcon.
   */
  Socket socket = null;
  HTTPConnection httpcon = null;
  /**
   * Wire-level streams. In HTTP mode sockInput is replaced after every httpcon send call, because
   * each reply arrives on a new stream.
   */
  DataOutputStream sockOutput = null;
  DataInputStream sockInput = null;
  /**
   * In-memory streams: sockOut writes into outByteStream, and sockIn reads from inbuffer through
   * inByteStream. They are created at the end of openCommon, so no request can be built before
   * then.
   */
  DataOutputStream sockOut = null;
  DataInputStream sockIn = null;
  ByteArrayInputStream inByteStream = null;
  ByteArrayOutputStream outByteStream = null;
  /**
   * Receive buffer for the 48-byte header plus the message body. A bigger array replaces it when a
   * message does not fit.
   */
  byte[] inbuffer = new byte[33000];
  /**
   * Stays at the initial capacity even after inbuffer grows. Any body over 32952 bytes (33000 -
   * 48) therefore takes the readBytes path in sendrecv.
   */
  int inbufferLen = 33000;

  int alignment = 0;


  /**
   * True from a successful socket open until termination or destroy. wqesndm refuses to send while
   * it is false, and wqeclos only sends WQCTERM while it is true.
   */
  boolean connect = false;
  // fcode stores last function code.
  short fcode = 0;
  /**
   * Segment count of the current request, set in sendmsg. sendrecv reuses it to read the same
   * number of reply segments into fcb.waseg.
   */
  int  nseg = 0;
  int  curseg = 0;
  /**
   * Shared header object. sendmsg fills and writes it, then sendrecv overwrites it with the header
   * the server sent back.
   */
  Tcpmsg msg = null;

  /** User ID and password string. The user must set this in an instance of the connection class
   *  before attempting to connection.
   */
  public String userpass = new String("");
  /**
   * Zero-filled block of alignment length. It is the source for outgoing pad bytes and the sink
   * that incoming pad bytes are read into and discarded.
   */
  byte[] padding = null;

  /** Properties information. */
  Properties info = null;

  /** Flag for whether or not we are using a tunneled socket.
   */
  boolean useTunneledSocket = false;

  /** Message key for retrieving error text. */
  private String messageIndex;
  /** Crypto utility class. */
  private Crypto crypto = null;
  /** Cipher class for the current connection. */
  private CipherInterface cipher = null;
  /** Work buffer for encrypting data. */
  private byte[] codeBuffer = null;
  /** Byte array output stream used during encryption. */
  private ByteArrayOutputStream cipherByteStream = null;
  /** Output stream used during encryption. */
  private DataOutputStream cipherDataStream = null;

  /**
   * Set to false when the caller supplied the socket. Cleanup then leaves that socket open, unless
   * it is the tunneled socket in HTTP mode.
   */
  private boolean socketOwner = true;
  /**
   * Set to false when the caller supplied the cipher, so cleanup never calls close on it.
   */
  private boolean cipherOwner = true;

  /** List of cancelled rows pending destruction on the server.
   */
  protected Vector destroyQueue = new Vector();

  /** Name of character encoding to be used for the SAS/SHARE server session.
   */
  private String shareEncoding = null;

  /** Version string for the server.
   */
  private String serverVersion = null;


  /** Constructor for Wqecon. Sets properties.
   * @param info Properties.
   */
  public Wqecon(Properties info)  {
    // info may be null; openCommon then skips all property lookups, so the policy stays none and
    // the default encoding is used.
    this.info = info;
  }

  /** Constructor for Wqecon.
   *  @param info Properties
   *  @param con Connection.
   */
  public Wqecon(Properties info, HTTPConnection con)  {
    this(info);
    // With a preset httpcon, openCommon reuses it in HTTP mode instead of creating one, and takes
    // the port from it.
    this.httpcon = con;
  }

  /**  open is called by the ShareNetConnection constructor with a host and port.
   *  It separates out the properties for later use and creates a socket
   *  to the server, if unsecure, or calls open with a Socket, if secure.
   *  @param host String server name.
   *  @param port port as an int.
   *  @param fcb Wqefcb.
   *  @return Tcpmsg
   *  @exception ShareNetException if socket cannot be opened.
  */
  public Tcpmsg open(String host, int port, Wqefcb fcb) throws ShareNetException {
    // A null socket makes openCommon create its own socket, or an HTTPConnection when routerUrl is
    // set.
    return(openCommon(host, port, null, fcb));
  }

  /** An open to handle truly custom connections. This open allows the user the ability to have
    * the underlying socket by them self.<p>
    * The socket can be either a secure socket, or standard unsecure socket.<p>
    * If the CipherInterface is null, the normal negotiation will proceed, assuming that the server has
    * been configured to accept an encryption negotiation.<p>
    * Calling this method implicitly disables access to SSO features.<p>
    * @param sock Socket from the application.
    * @param cipher CipherInterface from the application. If null, then defaults will be used.
    * @param fcb Wqefcb.
    * @return Tcpmsg
    * @exception ShareNetException if socket cannot be opened.
    */
   public Tcpmsg open(Socket sock, CipherInterface cipher, Wqefcb fcb) throws ShareNetException {
       // A caller cipher skips the encryptionPolicy lookup and suppresses the encryption request
       // bit in the Hello. cipherOwner=false keeps cleanup from closing it.
       if(cipher != null) {
           this.cipher = cipher;
           this.cipherOwner = false;
       }

       return(openCommon(null, 0, sock, fcb));
  }

  /** Common open method which is called by the publicly accessable opens.
   *  @param host String server name.
   *  @param port port as an int.
   *  @param sock an en-cased socket.
   *  @param fcb Wqefcb.
   *  @return Tcpmsg message.
   *  @exception ShareNetException if socket cannot be opened.
  */
  private synchronized Tcpmsg openCommon(String host, int port, Socket sock, Wqefcb fcb) throws ShareNetException  {
    // Order matters: property parsing, transport setup, Hello write and read (with the negotiation
    // branches driven by the reply code), encoding choice, Xvec exchange, alignment, the optional
    // tunneled socket, the in-memory streams, and last the WQCINIT round trip.
    int i = 0;
    this.msg = new Tcpmsg();
    Hello hello = new Hello();
    Xvec xvec = new Xvec();
    // Captured before xvec.read below so the client's request can still be compared with the
    // server's reply.
    tempByte = xvec.reqv[22];
    byte[] randnum = new byte[8];
    String temp = null;

    
    // Without info, or with a caller cipher, the policy stays none and no encryption is requested.
    String cryptoPolicy = cryptoPolicyDefault;
    String cryptoAlgorithms = null;

    if(info != null) {
      temp = info.getProperty("routerUrl");
      if (cipher == null) {
          String cryptoTarget = info.getProperty("encryptionTarget");
          if (cryptoTarget != null && cryptoTarget.equals("telnet")) {
              //
              // If the encryption target is telnet, then we will simply NOT attempt encryption here.
              // It is up to the user to do the encryption.
              //
              cryptoPolicy = cryptoPolicyNone;
          } else {
              // The comparison is case-sensitive, so a value such as "Required" is rejected with
              // S318.
              cryptoPolicy = info.getProperty("encryptionPolicy", cryptoPolicyDefault);
              if(!cryptoPolicy.equals(cryptoPolicyNone) && !cryptoPolicy.equals(cryptoPolicyRequired) && !cryptoPolicy.equals(cryptoPolicyOptional)) {
                  messageIndex = "Sharenet.S318.ex.txt";
                  Object[] messageArg = new Object[] {this.messageIndex, cryptoPolicy};
                  throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Invalid encryption policy specified: {1}.", messageArg));
              }
              // A comma-separated preference list, matched against the server's list in the 80/81
              // branch.
              cryptoAlgorithms = info.getProperty("encryptionAlgorithms");
          }
      }
    }

    // A non-empty routerUrl selects HTTP mode, and host and port then go to HTTPConnection instead
    // of a socket.
    if(temp != null && temp.length() != 0)  { // This is for http
      // Only "optional" is downgraded here. "required" is kept and later ends in an S316 error or
      // in S319/S320 when the server replies with no encryption code or with code 70 or 60.
      if(cryptoPolicy.equals(cryptoPolicyOptional)) {
        // NO encrypton for now because HTTPConnection(HTTP tunnel) currently does NOT support encryption.
        cryptoPolicy = cryptoPolicyNone;
      }
      temp = info.getProperty("useTunneledSocket");
      if(temp != null)  { 
        try  {
        // Any value other than "true", ignoring case, turns tunneling off.
        Boolean btemp = new Boolean(temp);
        this.useTunneledSocket = btemp.booleanValue();
        }
        catch(Exception e)  {
          this.messageIndex = "Sharenet.S274.ex.txt";
          Object[] messageArg = new Object[] {this.messageIndex};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Invalid value for useTunneledSocket property.", messageArg));
        }
      }
      if(this.httpcon == null) {
    	  this.httpcon = new HTTPConnection(host, port, info);
      } else {
    	  // In this case port is used only for msg.pname and for error text.
    	  port = this.httpcon.getPort();
      }
      this.sockOutput = new DataOutputStream(this.httpcon.getOutputStream());
    }
    else  {   // no routerUrl therefore just create regular socket.
      try  {   
      // Open Connection to Server
        if(sock == null) {
          this.socket = new Socket(host, port);
        } else {
          this.socket = sock;
          // The caller keeps ownership of the supplied socket, so destroy will not close it.
          this.socketOwner = false;
        }
        this.sockOutput = new DataOutputStream(this.socket.getOutputStream());
        this.sockInput = new DataInputStream(this.socket.getInputStream());
      }
      catch(IOException e)  {
       this.messageIndex = "Sharenet.S273.ex.txt";
       Object[] messageArg = new Object[] {this.messageIndex, host, String.valueOf(port), e.getMessage()};
       throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Driver could not open socket. Server: {1} port: {2}. {3}", messageArg));
      }
    }

    this.connect = true;
    this.msg.pname = port;

    // Send opening protocol   

    hello.feature_set_src |= 8;
    // Bit 2 is added only when encryption is wanted and no caller cipher exists. With a caller
    // cipher the handshake does not negotiate keys.
    if( !cryptoPolicy.equals(cryptoPolicyNone) && this.cipher == null) {
        hello.feature_set_src |= 2; // Request encryption
    }
    hello.feature_set_src |= this.FEATURE_CODEPAG; // Require code page negotiation
      
    try  {
      // On a write failure destroy releases the transport before the original exception is passed
      // on.
      hello.write(sockOutput);
    }
    catch(ShareNetException se)  {
      destroy();
      throw se;
    }

    if(this.httpcon != null) {
      // In HTTP mode the Hello reply can only be read after sendInit posts the buffered request.
      InputStream is = this.httpcon.sendInit();
      this.sockInput = new DataInputStream(is);
    }
    try  {
      hello.read(sockInput);
      // A normal return from hello.read means the server reported no encryption code, so a
      // "required" policy cannot be met.
      if(cryptoPolicy.equals(cryptoPolicyRequired)) {
          messageIndex = "Sharenet.S319.ex.txt";
          Object[] messageArg = new Object[] {this.messageIndex};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: The server does not support encryption.", messageArg));
      }
      //
      // Set up encryption buffers
      //
      if(cipher != null) {
          // With a caller-supplied cipher, only the staging streams that sendmsg encrypts from
          // need to be created.
          cipherByteStream = new ByteArrayOutputStream();
          cipherDataStream = new DataOutputStream(cipherByteStream);
      }
    }
    catch(ShareNetException se)  {
      // hello.read reports negotiation results by throwing. Codes 70, 60, 80 and 81 are handled
      // below, and any other code aborts with S275.
      int code = se.getErrorCode();
      if(code != 70 &&
         code != 60 &&
         code != 80 &&
         code != 81)  {
        this.messageIndex = "Sharenet.S275.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, se.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
      //
      // The server is not configured for encryption.
      //
      if (cryptoPolicy.equals(cryptoPolicyRequired) && (code == 70 || code == 60)) {
            // Codes 70 and 60 cannot give a session cipher, so "required" fails at this point.
            messageIndex = "Sharenet.S320.ex.txt";
            Object[] messageArg = new Object[] {this.messageIndex};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: The server does not support encryption.", messageArg));
      }
 
      // Access-code exchange: read 8 bytes, encode them with Crypt.zscode, send the length and the
      // bytes, then send userpass padded to 128 bytes and encoded the same way. A 4-byte reply of
      // all zeros means it was accepted.
      if(code == 70)  { // if old encryption get keys
          // 
          // access code encryption negotiation
          //
        try  {
          sockInput.readFully(randnum, 0, 8);
          Crypt crypt = new Crypt();
          int cryptlen = 0;
          byte[] cryptbuf = new byte[ENCRYPTSIZEUSERPASS];
          cryptlen = crypt.zscode(randnum, 8, cryptbuf, cryptlen);
          sockOutput.writeInt(cryptlen);
          sockOutput.write(cryptbuf, 0, cryptlen);
          byte[] tuserpass = new byte[DECRYPTSIZEUSERPASS];

          // If the incoming characters are not all single byte characters, you have
          // a problem. You need a two byte character in a single byte space.
          byte[] tbytes = charToByte8859_1(userpass);
          // Input longer than 128 bytes is rejected; an input of exactly 128 bytes fits with no
          // padding.
          if ( tbytes.length > DECRYPTSIZEUSERPASS ) {
               // Assume data is too long.
               messageIndex = "Sharenet.S583.ex.txt";
               Object[] messageArg = new Object[] {this.messageIndex, Integer.toString(tbytes.length),
                       Integer.toString(DECRYPTSIZEUSERPASS-1)
                      };
                throw new ShareNetException(ShareLocalizedError.getLocalizedError("The server does not support a Userid + " +
                        "Password length of {1} bytes." +
                        " {2} bytes total is the maximum limit", messageArg));
          }
          System.arraycopy(tbytes, 0, tuserpass, 0, tbytes.length);

          // Pads with spaces up to 128 bytes; for example, a 10-byte userpass gets spaces in bytes
          // 10 to 127.
          for (i = tbytes.length; i < DECRYPTSIZEUSERPASS; i++) {
              tuserpass[i] = (byte)0x20;
          }
          cryptlen = crypt.zscode(tuserpass, DECRYPTSIZEUSERPASS, cryptbuf, cryptlen);
          sockOutput.writeInt(cryptlen);
          sockOutput.write(cryptbuf, 0, cryptlen);

          // In HTTP mode the verdict only becomes readable after sendEncrypt posts both encoded
          // blocks.
          if(this.httpcon != null) {
             InputStream is = this.httpcon.sendEncrypt();
             this.sockInput = new DataInputStream(is);
          }
          sockInput.readFully(cryptbuf, 0, 4);
          // Any nonzero byte in the 4-byte verdict counts as a rejection, which destroys the
          // connection and throws -1019.
          for(i=0; i < 4; i++)  {
            if(cryptbuf[i] != 0)  {
        //    bad user password
              destroy();
              hello.reason = 60;
              this.messageIndex = "Sharenet.S276.ex.txt";
              Object[] messageArg = new Object[] {this.messageIndex};
              throw new ShareNetException(-1019, ShareLocalizedError.getLocalizedError("Userid/Password not accepted by server", messageArg));
            }
          }
        }
        catch(IOException se2)  {
            destroy();
            hello.reason = 60;
            this.messageIndex = "Sharenet.S277.ex.txt";
            Object[] messageArg = new Object[] {this.messageIndex};
            throw new ShareNetException(-1019, ShareLocalizedError.getLocalizedError("Userid/Password not accepted by server", messageArg));
        }
      }
      else if(code == 60)  {
      //  userid/password not accepted by server. Try again.
        destroy();
        // Reconnects and sends a second Hello that carries userpass. A caller socket was not
        // closed by destroy because socketOwner is false, so only its streams are wrapped again.
        if(this.httpcon == null)  {
          try  {
            if(sock == null) {
              this.socket = new Socket(host, port);
            }
            this.sockOutput = new DataOutputStream(this.socket.getOutputStream());
            this.sockInput = new DataInputStream(this.socket.getInputStream());
          }
          catch(IOException e)  {
           this.messageIndex = "Sharenet.S278.ex.txt";
           Object[] messageArg = new Object[] {this.messageIndex, host, String.valueOf(port), e.getMessage()};
           throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Driver could not open socket. Server: {1} port: {2}. {3}", messageArg));
          }
        }
        else  {
          this.httpcon = new HTTPConnection(host, port, info);
          this.sockOutput = new DataOutputStream(this.httpcon.getOutputStream());
        }
        this.connect = true;
        // The feature bits set on the first Hello are not reapplied to this fresh one.
        hello = new Hello();
        hello.userpass = this.userpass;
        try  {
          hello.write(this.sockOutput);
          if(this.httpcon != null) {
            InputStream is = this.httpcon.sendInit();
            this.sockInput = new DataInputStream(is); 
          }
          hello.read(this.sockInput);
        }
        catch(ShareNetException ie)  {
          destroy();
          this.messageIndex = "Sharenet.S279.ex.txt";
          Object[] messageArg = new Object[] {this.messageIndex, ie.getMessage()};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
      }
      else if(code == 80 || code == 81) { //  if new encryption get keys
          // This branch needs the raw socket for key exchange, so HTTP mode is refused.
          if(this.httpcon != null) {
              destroy();
              this.messageIndex = "Sharenet.S316.ex.txt";
              Object[] messageArg = new Object[] {this.messageIndex};
              throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: The Tunnel feature does not support encryption.", messageArg));
          }
          try  {
              //
              // read the list of supported algorithms
              //
              int nameLen = sockInput.readInt();
              // The server sends a 4-byte length and then that many bytes of NUL-separated
              // algorithm names, decoded one byte per char.
              String serverAlgs = null;
              if(nameLen > 0) {
                  byte[] nameBuf = readBytes(sockInput, nameLen);
                  serverAlgs = byteToChar8859_1(nameBuf, 0, nameLen).trim();
              }
              //
              // Get the names of server supported algorithms
              //
              String[] serverAlgList = null;
              // For example, "AES\0DES" becomes {"AES","DES"} after trimming each name.
              if(serverAlgs != null && serverAlgs.length() > 0) {
                  StringTokenizer serverTokens = new StringTokenizer(serverAlgs, "\0");
                  int serverTokenCount = serverTokens.countTokens(); 
                  serverAlgList = new String[serverTokenCount];
                  for(int stci = 0; stci < serverTokenCount; stci++) {
                      serverAlgList[stci] = serverTokens.nextToken().trim();
                  }
              }
              //
              // Pick the first client algorithm that the server also supports.
              //
              if(serverAlgList != null && serverAlgList.length > 0) {
                  // Candidates come from encryptionAlgorithms in the client's order, or otherwise
                  // from the server's own order. A name missing from the server list (compared
                  // ignoring case) is skipped. The loop stops at the first name for which
                  // Crypto.getCrypto returns non-null, or when the names run out, leaving crypto
                  // null.
                  StringTokenizer clientTokens = null;
                  if(cryptoAlgorithms != null && cryptoAlgorithms.length() > 0) {
                     clientTokens = new StringTokenizer(cryptoAlgorithms.trim(), ",");
                  } else {
                      clientTokens = new StringTokenizer(serverAlgs, "\0");
                  }
                  String algName = null;
                  // When the names run out, algName stays null, so getCrypto is skipped and the
                  // hasMoreTokens check breaks the loop.
                  while(true) {
                      if(clientTokens.hasMoreTokens()) {
                          algName = clientTokens.nextToken().trim();
                          int sali;
                          for(sali = 0; sali < serverAlgList.length && !algName.equalsIgnoreCase(serverAlgList[sali]); sali++);
                          if(sali >= serverAlgList.length) {
                              algName = null;  // Not in server list, so skip it.
                              continue;
                          }
                      }
                      if(algName != null && algName.length() > 0) {
                         crypto = Crypto.getCrypto(algName, info);
                      }
                      if(crypto != null || !clientTokens.hasMoreTokens()) {
                          break;
                      }
                  }
              }
              //
              // Now send name of supported algorithm to perform
              //
              // This code depends on the algorithms being 1 to 32 bytes in length.
              // If we increase the size, we will have to fix it.
              //
              // If the algorithm name is larger that 32 bytes, then the
              // version of Crypt used cannot be handled currently by both sides.
              // 
              codeBuffer = new byte[44];
              // codeBuffer first carries the chosen name in a fixed 32-byte field and is later
              // reused for the 44-byte credentials block.
              if(crypto != null) {
                  String algName = crypto.getName();
                  int l = algName.length();
                  // Each char is cut to one byte and only the first 32 are sent. A name of exactly
                  // 32 chars has no terminating NUL.
                  for (int zzz = 0; (zzz < l && zzz < 32); zzz++) {
                      codeBuffer[zzz] = (byte)algName.charAt(zzz);
                  }
                  if(l < 32) codeBuffer[l] = 0;    // Set null byte if used anywhere in the rest of the 32 byte buffer.
              } else {
                  codeBuffer[0] = 0;
              }

              // The 32-byte field is sent even when no algorithm was found; an empty name tells
              // the server that negotiation failed.
              sockOutput.write(codeBuffer, 0, 32);

              // With no algorithm, the open fails under "required" or code 81. Otherwise the
              // connection is rebuilt and a plain Hello with userpass is sent, with the policy
              // downgraded to none.
              if (crypto == null) {
                  destroy();
                  if (cryptoPolicy.equals(cryptoPolicyRequired) || code == 81) {
                      messageIndex = "Sharenet.S306.ex.txt";
                      Object[] messageArg = new Object[] {this.messageIndex};
                      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Encryption algorithm negotiation failed.", messageArg));
                  } else { // Redo the connection
                      cryptoPolicy = cryptoPolicyNone;
                      if (sock == null) {
                          this.socket = new Socket(host, port);
                      }
                      sockOutput = new DataOutputStream(socket.getOutputStream());
                      sockInput = new DataInputStream(socket.getInputStream());

                      this.connect = true;
                      hello = new Hello();
                      hello.userpass = this.userpass;
                      hello.write(this.sockOutput);
                      hello.read(this.sockInput);
                  }
              } else {
                  // Finish negotiation here, no more need to call back into this routine.
                  // We know we are the last packet to be sent from the client to start the program.

                  cipher = crypto.openCipher();
                  // Key exchange runs directly on the wire streams before any framed message is
                  // sent.
                  cipher.keyExchange(sockInput, sockOutput);

                  // Credentials block: all 44 bytes cleared, byte 3 set to 44, byte 7 set to 1,
                  // and userpass in bytes 8 to 43. The decrypted reply must carry 2 in byte 7.
                  for (int zzz = 0; zzz < 44; zzz++) { codeBuffer[zzz] = 0;}
                  codeBuffer[3] = 44;
                  codeBuffer[7] = 1;

                  int upLen = userpass.length();
                  // Each char is cut to one byte. A userpass longer than 36 chars leaves bytes 8
                  // to 43 zero, and acceptance is left to the server's reply.
                  if (upLen <= 36) { // otherwise the userid/password does not fit and is not sent.
                      for (int zzz = 0; zzz < upLen; zzz++) {
                          codeBuffer[zzz + 8] = (byte)userpass.charAt(zzz);
                      }
                  }
                  // The reply is read as exactly cipherTextLength bytes, the same size as the
                  // request just sent.
                  int cipherTextLength = cipher.encrypt(codeBuffer, 0, 44, sockOutput);
                  cipher.decrypt(sockInput, cipherTextLength, codeBuffer, 0);

                  if(codeBuffer[7] != 2) {
                     destroy();
                     messageIndex = "Sharenet.S305.ex.txt";
                     Object[] messageArg = new Object[] {this.messageIndex};
                     throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Userid/Password not accepted by server.", messageArg));
                  }

                  // Staging streams that sendmsg encrypts from once the session cipher is active.
                  cipherByteStream = new ByteArrayOutputStream();
                  cipherDataStream = new DataOutputStream(cipherByteStream);
              }
          }
          catch(IOException e)  {
            destroy();
            this.messageIndex = "Sharenet.S278.ex.txt";
            Object[] messageArg = new Object[] {this.messageIndex, host, String.valueOf(port), e.getMessage()};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Driver could not open socket. Server: {1} port: {2}. {3}", messageArg));
          }
          catch(CryptoException c) {
              destroy();
              this.messageIndex = "Sharenet.S309.ex.txt";
              Object[] messageArg = new Object[] {this.messageIndex, c.getMessage()};
              throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Cryptography utility initialization failed due to the following reason: {1}", messageArg));
          }
      } else {
        this.messageIndex = "Sharenet.S280.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, se.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
    }

    //
    // This code allows servers to have text transcoding instead of client transcoding
    //
    
    if ((hello.feature_set_tgt & FEATURE_CODEPAG) != 0) {
        // Server version supports text transport character encoding negotiation
        shareEncoding = hello.userpass.trim();
        // The flag is recorded in xvec before xvec.write sends it to the server below.
        xvec.setTranscode((byte)1);
    } else { // Default to client transcoding for older servers.
        // For servers without code page negotiation, textTransportFormat overrides the Xvec
        // default encoding and is pushed into xvec.
        if(info != null) {
            String textTransportFormat = info.getProperty("textTransportFormat");
            if(textTransportFormat != null && textTransportFormat.length() > 0) {
                shareEncoding = textTransportFormat;
                xvec.setCharacterEncoding(shareEncoding);
            } else {
                shareEncoding = xvec.getCharacterEncoding();
            }
        } else {
            shareEncoding = xvec.getCharacterEncoding();
        }
    } // End of text content translation logic

    // The encoder is fetched and returned at once, only to confirm that the encoding name is
    // supported before the session goes on.
    try {
        EncoderInterface encoder = Encoder.getInstance(shareEncoding);
        Encoder.returnInstance(encoder);
    } catch(UnsupportedEncodingException e) {
        destroy();
        this.messageIndex = "Sharenet.S458.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, shareEncoding};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", messageArg));
    }

    // Taken from whichever Hello was read last, because the reconnect branches replace hello.
    this.serverVersion = hello.supver;

    // Send 2nd part of opening protocol
      try  {
        // Second phase of the handshake. In HTTP mode sendEndInit posts the buffered Xvec and
        // returns its reply stream.
        xvec.write(sockOutput);
        if(this.httpcon != null) {
          InputStream is = this.httpcon.sendEndInit();
          this.sockInput = new DataInputStream(is); 
        }
        xvec.read(sockInput);
      }
      catch(ShareNetException ie)  {
        destroy();
        this.messageIndex = "Sharenet.S281.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, ie.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
    // Get required alignment     
      if(tempByte > xvec.reqv[22])  {
        this.alignment = (int)tempByte;
      }
      else  { 
        this.alignment = (int)xvec.reqv[22];
      }
      // The exponent becomes a byte count. For example, client 2 and server 3 keep 3, giving 1<<3
      // = 8, so messages pad to 8-byte boundaries.
      alignment = 1 << alignment;
      padding = new byte[alignment];

    // After the HTTP handshake, tunneling switches traffic to a direct socket at the address
    // httpcon reports, announced by a single type byte. From then on sendmsg skips httpcon.send.
    if(this.httpcon != null && this.useTunneledSocket) {
      try  {
        this.socket = new Socket(this.httpcon.getShrHost(), this.httpcon.getShrPort());
        this.sockOutput = new DataOutputStream(this.socket.getOutputStream());
        this.sockInput = new DataInputStream(this.socket.getInputStream());
        int type = 77;
        sockOutput.writeByte(type);
      }
      catch(IOException e)  {
        this.messageIndex = "Sharenet.S282.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, host, String.valueOf(port), e.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Driver could not open socket. Server: {1} port: {2}. {3}", messageArg));
      }
    }

    // The in-memory streams must exist before the sendrecv below, because sendmsg and sendrecv
    // frame everything through them.
    this.inByteStream = new ByteArrayInputStream(inbuffer);
    this.outByteStream = new ByteArrayOutputStream(inbufferLen);
    this.sockIn = new DataInputStream(inByteStream);
    this.sockOut = new DataOutputStream(outByteStream);

    // sendrecv checks that this request is answered with WQCACPT and throws S286 otherwise.
    this.fcode = this.WQCINIT;
    fcb.setWQCINIT();
    sendrecv(fcb);
    return(this.msg);
  }


  /** Sends the initial connection request over the already open connection.
  */
  public synchronized Tcpmsg sendFirst(String host, int port, Wqefcb fcb) throws ShareNetException  {
    // Reuses the streams from a previous openCommon. If none exists, outByteStream is null and
    // sendmsg throws NullPointerException.
    msg = new Tcpmsg();
    msg.pname = 1112098374;

   // Connect to sasnet
    fcode = WQCINIT;
    fcb.setWQCINIT();
    sendrecv(fcb);
    return(msg);
  }

  /** The is called by the ShareNetConnection close to close the conection.
   */
  public synchronized void destroy()  {
    // Flushes first so pending output reaches the peer before anything is closed. Any exception,
    // including NullPointerException when open failed before the streams existed, is swallowed and
    // connect still ends false.
    try  {
      this.sockOutput.flush();
      if(this.cipher != null && cipherOwner) {
          try {
              this.cipher.close();
              this.cipher = null;
              this.crypto = null;
              this.codeBuffer = null;
              this.cipherByteStream = null;
              this.cipherDataStream = null;
          } catch(CryptoException c) { // Cipher did not close cleanly for some reason.
          }
      }
      if(this.httpcon != null)  {
        if(this.useTunneledSocket) {
          this.socket.close();
        }
        this.httpcon.close();
      }
      else if(this.socketOwner)  {
        this.socket.close();
      }
      this.connect = false;
    }
    catch(Exception e)  {
      this.connect = false;
    }
  }

  /** The method sendrecv sends a message to the WQTCPIPS server and returns.
   *  The data returned by the server.
   */
  public synchronized void sendrecv(Wqefcb fcb) throws ShareNetException  {
    // After sendmsg it reads the header, then minfo, padding, optional decryption and the
    // segments, in that order. The reply is parsed into fcb.minfo and fcb.waseg, and msg holds the
    // reply header.
    int i = 0;
    int j = 0;
    int pad = 0;
    int align = 0;
    int minfol = 0;

    // Send message
    sendmsg(fcb);

    // sendmsg sets 1025 after a WQCTERM, and the connection is already closed, so there is no
    // reply to read.
    if(msg.fcode == 1025)  {
    //  we have sent a message after a connection terminate
      return;
    }

    // Get WQTCPIPS msg header
    try  {
      // The reset puts sockIn back at the start of inbuffer, so msg.read parses the 48 header
      // bytes just read.
      this.inByteStream.reset();
      this.sockInput.readFully(this.inbuffer, 0, 48);
      msg.read(this.sockIn);
      // Computed in long so two large ints cannot wrap around. For example, minfol 40 and msglen
      // 100 give 140 bytes read at offset 48.
      long total = (long)msg.minfol + (long)msg.msglen;
      if(msg.minfol < 0 || msg.msglen < 0 || total > Integer.MAX_VALUE - 48)  {
        throw new IOException("Invalid message length: " + total);
      }
      int count = (int)total;
      // Large bodies are read in chunks into a new array at offset 0. The header is already
      // parsed, so the new sockIn starts right at the body, while the small path leaves the body
      // at offset 48 after the header.
      if(count > this.inbufferLen - 48)  {
        byte[] data = readBytes(this.sockInput, count);
        this.inbuffer = new byte[count + 48];
        System.arraycopy(data, 0, this.inbuffer, 0, count);
        this.inByteStream = new ByteArrayInputStream(inbuffer);
        this.sockIn = new DataInputStream(inByteStream);
      }
      else {
        this.sockInput.readFully(this.inbuffer, 48, count);
      }
    }
    catch(IOException e)  {
      this.messageIndex = "Sharenet.S283.ex.txt";
      Object[] messageArg = new Object[] {this.messageIndex, e.getMessage()};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
    }

    // The server answered with 1025, so the connection is torn down and the request reported as
    // refused.
    if(msg.fcode == 1025)  {
      try  {
      //   close connection
        this.connect = false;
        this.sockOutput.flush();
        if(this.cipher != null && cipherOwner) {
            try {
                this.cipher.close();
                this.cipher = null;
                this.crypto = null;
                this.codeBuffer  = null;
                this.cipherByteStream = null;
                this.cipherDataStream = null;
            } catch(CryptoException c) { // Cipher did not close cleanly for some reason.
            }
        }
        if(this.httpcon != null)  {
          if(this.useTunneledSocket) {
            this.socket.close();
          }
          this.httpcon.close();
        }
        else if (this.socketOwner)  {
          this.socket.close();
        }
        this.messageIndex = "Sharenet.S284.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Server would not accept message.", messageArg));
      }
      catch(IOException e)  {
        this.messageIndex = "Sharenet.S285.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Server would not accept message.", messageArg));
      }
    }
// on initial connection expect WQCACPT response
    if(fcode == this.WQCINIT && msg.fcode != this.WQCACPT)  {
      // Before the error is thrown, the reply's minfo and segments are read so that the server's
      // text can be taken from waseg[0].
      try  {
      //   close connection
        this.connect = false;
        this.sockOutput.flush();
        if(this.cipher != null && cipherOwner) {
            try {
                this.cipher.close();
                this.cipher = null;
                this.crypto = null;
                this.codeBuffer = null;
                this.cipherByteStream = null;
                this.cipherDataStream = null;
            } catch(CryptoException c) { // Cipher did not close cleanly for some reason.
            }
        }
        if(this.httpcon != null)  {
          if(this.useTunneledSocket) {
            this.socket.close();
          }
          this.httpcon.close();
        }
        else if (this.socketOwner)  {
          this.socket.close();
        }

        // Drain the output
        minfol = msg.minfol - msg.length;
        fcb.minfo.readMinfo(sockIn, minfol/4);
        
        align = msg.minfol;
         // Drain segments
        if(alignment != 0)  {
          for(i=0; i < this.nseg; i++)  {
            if(fcb.waseg[i].len != 0)  {
              fcb.waseg[i].read(this.sockIn, fcb.waseg[i].len);
              align += fcb.waseg[i].len;
            }
          }
        }
        // waseg[0] is assumed to be an Ans1. Its text up to the first NUL byte goes into the
        // exception; new String here uses the platform default charset.
        Ans1 answer = (Ans1)fcb.waseg[0];
        String firstpart = "";
        if (answer.buf != null)  {
          String ansmsg = "";
          ansmsg = new String(answer.buf, 0, answer.len);
          StringTokenizer nullStripper = new StringTokenizer(ansmsg, "\0");
          firstpart = nullStripper.nextToken();
        }

        this.messageIndex = "Sharenet.S286.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, firstpart};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Server would not accept connection: {1}.", messageArg));
      }
      catch(IOException e)  {
        this.messageIndex = "Sharenet.S287.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Server would not accept connection.", messageArg));
      }
    } // if fcode
    // Read response message
    minfol = msg.minfol - msg.length;
    fcb.minfo.readMinfo(sockIn, minfol/4);
       
    // minfo is read as (minfol - msg.length)/4 entries of four bytes. Alignment then counts from
    // minfol; for example, minfol 44 with alignment 8 skips 4 pad bytes.
    align = msg.minfol;
    
    if(alignment != 0)  {
      pad = ((align + alignment - 1) / alignment) * alignment;
      pad -= align;
      if(pad != 0)  {
        try  {
          sockIn.readFully(padding, 0, pad);
          align += pad;
        }
        catch(IOException e)  {
          this.messageIndex = "Sharenet.S288.ex.txt";
          Object[] messageArg = new Object[] {this.messageIndex, e.getMessage()};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
      }
    }

    try  { // Read encrypted data
      // Decrypts msglen ciphertext bytes into codeBuffer, growing it to the cipher's plaintext
      // bound, and copies the plaintext to the start of inbuffer. The header and minfo there are
      // already parsed.
      if(this.cipher != null && msg.msglen > 0) {
    	  //
    	  // Because ciphers that do block padding have not filled up the buffer yet!
    	  //
    	  int maxPlainTextLen = cipher.getMaxPlainTextLength(msg.msglen);
    	  if(this.codeBuffer == null || this.codeBuffer.length < maxPlainTextLen) {
    		   this.codeBuffer = new byte[maxPlainTextLen];
    	  }
    	  int plainTextLen = cipher.decrypt(sockIn, msg.msglen, codeBuffer, 0);
          for (int zzz = 0; zzz < plainTextLen ; zzz++) {
              this.inbuffer[zzz]=codeBuffer[zzz];
          }
          // Moves sockIn back to the start of inbuffer, where the plaintext now sits, so the
          // segment reads below take decrypted data.
          inByteStream.reset();
          msg.msglen = plainTextLen; // Update the plaintext message length now that we have decrypted it.
      }
    	
      // Read segments
      for(i=0; i < nseg; i++)  { // for loop outside read rec - read segments
        // Segments are read in order, each followed by padding up to the next boundary. For
        // example, align 48, segment length 5 and alignment 8 give 53, then 3 pad bytes to reach
        // 56.
        if(fcb.waseg[i].len != 0)  {
          fcb.waseg[i].read(sockIn, fcb.waseg[i].len);
          align += fcb.waseg[i].len;
        }
          // Drain the WQSEG padding
        if(alignment != 0)  {
          pad = ((align + alignment - 1) / alignment) * alignment;
          pad -= align;
          if(pad != 0)  {
            sockIn.readFully(padding, 0, pad);
            align += pad;
          }
        }
      } // for loop outside read rec-read segments   
    }
    catch(IOException e)  {
      this.messageIndex = "Sharenet.S289.ex.txt";
      Object[] messageArg = new Object[] {this.messageIndex, e.getMessage()};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
    } catch (CryptoException c) {
        this.messageIndex = "Sharenet.S310.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, c.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Data decryption failed due to the following reason: {1}", messageArg));
    }
  } // method sendrecv

  /** This method sends a message to the server.
   *  @param fcb Wqefcb.
   *  @exception ShareNetException
   */
  public synchronized void sendmsg(Wqefcb fcb) throws ShareNetException {
    // Builds the whole frame in outByteStream, then writes it with one write and flush. In HTTP
    // mode without tunneling, the post returns the stream sendrecv reads the reply from.
    int i = 0;
    int j = 0;
    int l = 0;
    int align = 0;
    int pad = 0;
    int minfol = 0;
    int msgoff = 0;

    // Send request
    this.outByteStream.reset();

    // Set message parts
    // minfol includes aname, msglen, and ndata 
    minfol = fcb.minfo.length + 8 * fcb.nseg + fcb.minfo.mhdrl;
    // Size of the per-segment entries in minfo; this is added into the offset where padding
    // starts.
    msgoff = 8 * fcb.nseg;
    this.msg.minfol = minfol;
    this.nseg = fcb.calcNseg();


    l = 0;
    // Predicts the body length by rounding the running total up after each segment. For example,
    // lengths 5 and 10 with alignment 8 give 8, then 24. This matches the real padding because the
    // bytes before the body are padded to a boundary first.
    for(i=0; i < this.nseg; i++)  {
      l += fcb.wmseg[i].len;
      if(this.alignment != 0)  {
        l = ((l + this.alignment - 1) / this.alignment) * this.alignment;
      }
  	}
    // With a cipher the header must announce the ciphertext size. An empty body stays 0, and
    // nothing is encrypted for it below.
    if(this.cipher != null && l > 0) l = this.cipher.getCipherTextLength(l);
    this.msg.msglen = l;
    this.msg.fcode = this.fcode;
    this.msg.nseg = (short)(this.nseg);
    this.msg.aname = fcb.aname;
    // The header and minfo are always plaintext; only the segment bytes are encrypted.
    this.msg.write(this.sockOut);

    // Write msginfo 
    fcb.writeMinfo(sockOut);

    // For disconnects
    if(this.msg.fcode == this.WQCTERM)  {
      // Termination appends a second header with code 1025 and no segments, sends both, and closes
      // the cipher and transport. IOException is ignored, and sendrecv then returns without
      // reading.
      this.msg.fcode = 1025;
      this.msg.nseg = 0;
      // Inform driver that the server has disconnect
      fcb.minfo.msegcnt = 0;
      this.msg.write(this.sockOut);

      try  {
        this.outByteStream.writeTo(this.sockOutput);
        this.sockOutput.flush();
        this.connect = false;
        if(this.cipher != null && cipherOwner) {
            try {
                this.cipher.close();
                this.cipher = null;
                this.crypto = null;
                this.codeBuffer = null;
                this.cipherByteStream = null;
                this.cipherDataStream = null;
            } catch(CryptoException c) { // Cipher did not close cleanly for some reason.
            }
        }

        if(this.httpcon != null)  {
          if(this.useTunneledSocket) {
            this.socket.close();
          }
          this.httpcon.close();
        }
        else if(this.socketOwner)  {
          this.socket.close();
        }
      }
      catch(IOException e)  {
      }
      return;
    }

    // Align / pad after minfo
    // If encrypted, then leave room for a pad for the decrypted data to be padded in place

    try  {
      // Counts the bytes already in the frame. It is padded to a boundary so segment offsets agree
      // with the length computed above.
      align = this.msg.length + fcb.minfo.length + msgoff + fcb.minfo.mhdrl;
      if(this.alignment != 0)  {
        pad = ((align + this.alignment - 1) / this.alignment) * this.alignment;
        pad -= align;
        if(pad != 0)  {
          sockOut.write(padding, 0, pad);
          align += pad;
        }
      }
      // Segments and their padding are staged in plaintext and then encrypted as one block
      // straight into sockOut after the plaintext header.
      if(this.cipher != null) {
          // Encrypted streams must be written as plain text a segment at a time to a byte array, then encrypted.
          cipherByteStream.reset();
          for(i=0; i < this.nseg; i++)  {
            l = fcb.wmseg[i].len;
            if(l > 0) {
            	fcb.wmseg[i].write(cipherDataStream, l);
            }
            align += l;
            if(this.alignment != 0)  {
              pad = ((align + this.alignment - 1) / this.alignment) * this.alignment;
              pad -= align;
              if(pad != 0)  {
            	  cipherDataStream.write(padding, 0, pad);
                  align += pad;
              }
            }
          }
          byte[] payload = cipherByteStream.toByteArray();
          int payloadLength = cipherByteStream.size();
          if(payloadLength > 0) { // Only encrypt if there is something to encrypt
        	  cipher.encrypt(payload, 0, payloadLength, this.sockOut);
          }
      } else { // Direct send to the client socket
          for(i=0; i < this.nseg; i++)  {
            l = fcb.wmseg[i].len;
            if(l > 0) {
            	fcb.wmseg[i].write(sockOut, l);
            }
            align += l;
            if(this.alignment != 0)  {
              pad = ((align + this.alignment - 1) / this.alignment) * this.alignment;
              pad -= align;
              if(pad != 0)  {
                sockOut.write(padding, 0, pad);
                align += pad;
              }
            }
          }
      }
      // A single write of the finished frame keeps header, minfo and body together on the wire.
      this.outByteStream.writeTo(this.sockOutput);
      this.sockOutput.flush();
      if(this.httpcon != null && !this.useTunneledSocket)  {
    	InputStream is = this.httpcon.send();
        this.sockInput = new DataInputStream(is); 
      }
    } // try
    catch(IOException e)  {
      this.messageIndex = "Sharenet.S290.ex.txt";
      Object[] messageArg = new Object[] {this.messageIndex, e.getMessage()};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
    } catch(CryptoException c) {
        this.messageIndex = "Sharenet.S311.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex, c.getMessage()};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Data encryption failed due to the following reason: {1}", messageArg));
    }
  }
  
  /**  Sends message when user wants to send cancel.
   *   @param fcb Wqefcb.
   *   @param msg Tcpmsg.
   *   @exception ShareNetException
   */
  public synchronized void wqesndm(Wqefcb fcb, Tcpmsg msg) throws ShareNetException {
    // Takes the caller's msg as the shared header, so the reply header ends up in the caller's
    // object.
    this.msg = msg;

    // Check if connection established
    if(this.connect == false)  {
        this.messageIndex = "Sharenet.S291.ex.txt";
        Object[] messageArg = new Object[] {this.messageIndex};
        throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg));
    }

    // Set before the queue is drained, so the queued destroy requests also go out as WQSEND.
    this.fcode = this.WQSEND;
    
    // Dequeue queued cancels and destroys.
    while (!this.destroyQueue.isEmpty()) {
        // Queued requests are sent first in first out, and each is removed once its reply arrives.
        // A failing sendrecv leaves that entry at the head for the next call. A negative acc
        // throws S457, and fcb is then not sent.
        Wqefcb destroyFcb = (Wqefcb)this.destroyQueue.elementAt(0);
        sendrecv(destroyFcb);
        this.destroyQueue.removeElement(destroyFcb);
        
        Rcmsg rcmsg = (Rcmsg)destroyFcb.waseg[1];
        Ans1 ans1 = (Ans1)destroyFcb.waseg[0]; 
        
        if (destroyFcb.acc < 0) {
            String tempMsg = ShareNetConnection.formatMsg(destroyFcb.acc, ans1, rcmsg);
            this.messageIndex = "Sharenet.S457.ex.txt";
            Object[] messageArg = new Object[] {this.messageIndex, String.valueOf(destroyFcb.acc), tempMsg};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));

        }
    }
    
    sendrecv(fcb);
  }

  /** The connection is closed when close is called.
   *  @param msg Tcpmsg message.
   */
  public synchronized void wqeclos(Tcpmsg msg) throws ShareNetException  {
    // Close connection
    this.msg = msg;
    // An empty Wqefcb is enough: sendmsg sends the termination frames and closes the transport. A
    // second call does nothing because connect is already false.
    Wqefcb fcb = new Wqefcb();
    if(this.connect == true)  {
      this.fcode = this.WQCTERM;

      sendrecv(fcb);
      this.connect = false;
    }
  }
  
  /** Gets the name of the shareEncoding to be used for text transport characters.
   * @return String name of the character encoding.
   */
  public String getShareEncoding() {
     return shareEncoding;
  }
  
  /** Obtain the name of the version of MVA software running on the server.
   * If the server does not support this information, then null is returned. 
   * @return String name of the server software version.
   */
  public String getServerVersion() {
     // Null before a successful open, or when the Hello left supver null.
     return this.serverVersion;
  }


  /**
   * Reads exactly len bytes in chunks of up to 8192, so the buffer only grows as data actually
   * arrives; for example, 20000 bytes come as 8192, 8192 and 3616. Early end of stream throws
   * EOFException, and a negative len makes ByteArrayOutputStream throw IllegalArgumentException.
   */
  private static byte[] readBytes(DataInputStream in, int len) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 8192));
      byte[] chunk = new byte[8192];
      while (out.size() < len) {
          int n = in.read(chunk, 0, Math.min(chunk.length, len - out.size()));
          if (n < 0) {
              throw new EOFException();
          }
          out.write(chunk, 0, n);
      }
      return out.toByteArray();
  }

  private static byte[] charToByte8859_1(String s) {
	  int len = s.length();
 	  byte b[] = new byte[len];
          for (int i=0; i<len;i++)
              b[i] = (byte)s.charAt(i);
          return b;
   }
  
   /**
    * Converts l bytes from offset o to chars 0 to 255, undoing sign extension; for example, byte
    * -23 becomes char 233.
    */
   private static String byteToChar8859_1(byte[] b,int o,int l)
   {
           char c[]=new char[l]; 
           int t,i,x;
           i=0;x=o;
           while (i<l)	{		
             if ((t=(int)(b[x]))>=0) 
		c[i++]=(char)t;
	     else 
		c[i++]=(char)(256+t);
	x++;
	}
        
        return (new String(c,0,l));  		
   }

  /**
   * Dumps the whole array using the two-argument form.
   */
  private static void printBuffer(byte[] byteArray) {
      printBuffer(byteArray, byteArray.length);
  }
    
  /**
   * Prints 16 bytes per line: a hex offset, hex bytes and an ASCII column. Bytes that are negative
   * or below 0x20 show as '.', and the last line is padded with three spaces for each missing
   * byte.
   */
  private static void printBuffer(byte[] byteArray, int length) {
      StringBuffer textLine = new StringBuffer("                ");
      System.out.print("; 00000000: ");
      for (int i=0; i<length; i++) {
                   if ((i % 16) == 0 && i != 0) {
                           System.out.println("[" + textLine + "]");
                           System.out.print("; "); hexPrint(i, 8); System.out.print(": ");
                           for (int j=0; j<16; j++)
                                   textLine.setCharAt(j, ' ');
        }
        hexPrint(byteArray[i], 2);
        // insert a space after a byte; this makes the hex numbers easier to read
        System.out.print(" ");
        // only printable ASCII is shown; other bytes are shown as '.'
        if (byteArray[i] >= 0x20 && byteArray[i] <= 0x7F)
                textLine.setCharAt(i % 16, (char)byteArray[i]);
        else
                textLine.setCharAt(i % 16, '.');
      }
      if ((length % 16) != 0 || length == 0) {
              for (int i=0; i < (16 - (length % 16)) ; i++)
                      System.out.print("   ");
      }
      System.out.println("[" + textLine + "]");
  }
  /**
   * Print the hex representation of an int
   * @param i value to print
   * @param pad number of hex digits to print
   */
  private static void hexPrint(int i, int pad) {
          // Prints pad hex digits from the most significant nibble down, so -1 with pad 2 prints
          // "FF" despite sign extension.
          String hexString = new String("0123456789ABCDEF");
          for (int j=(pad-1); j >= 0; --j)
                  System.out.print(hexString.charAt(((i >> (j*4)) & 0x00F)));  
  } 

}// class wqecon
