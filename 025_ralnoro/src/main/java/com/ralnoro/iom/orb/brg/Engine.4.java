package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBPermission;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_PERMISSION;

public abstract class Engine
{  
  protected final static LogRecord fineRecord = new LogRecord(Level.FINE,null);
  private static final ORBPermission _trustedPeerPermission = new ORBPermission("brg.trustedPeer");
  private static final PermissionCombiner _trustedPeerPermissionCombiner = new PermissionCombiner(_trustedPeerPermissionArr);
  private Marshaller _marshaller = createMarshaller();
  
  /**
   * Process URI so far as is currently possible.
   * 
   * @param conversation
   */
  protected boolean flowProcessURI(Conversation conversation) {
    processCommon(conversation);
    SASURI uri = conversation.getURI();

    // host ==========
    String host = uri.getHost();
    // A missing host defaults to localhost and a missing port to 8591, so later steps always see a
    // host and a port.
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
        conversation.setRedirected(noRedirect);
      }
    }

    // Empty user and password defaults apply only when neither a security package nor trusted-peer
    // mode is chosen. In those two modes the values stay null if not given.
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
      Logger logger = Logger.getAnonymousLogger();
      conversation.setLogger(logger);
      Integer _dl = (Integer)conversation.getOption("debuglevel");
      int dl = _dl != null ? _dl.intValue() : 0;
      // The anonymous logger does not forward to parent handlers and accepts every level. Output
      // happens only when debuglevel is above 0 and a handler is added.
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

    // Each flow method sets the next flow state and returns false. The state value decides which
    // step runs next.
    conversation.setFlowState(20);
    return false;
  }

  /**
   * Initialise the client side of the conversation.
   * 
   * @param conversation
   */
  protected boolean flowInitClient(Conversation conversation) {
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
        // The channel is stored before configuring and connecting, so configureChannel can reach
        // it through the conversation.
        conversation.setChannel(channel);
        
        // initialise the channel
        configureChannel(conversation);

        // open channel (phase 2)
        String host = conversation.getHost();
        int port = conversation.getPort();
        try {
          // Port 0 and negative ports are turned into IllegalArgumentException, so they get the
          // same out-of-range message as ports above 65535, which InetSocketAddress rejects.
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
          // A null host gets its own message. Ports outside 1..65535 get a message that includes
          // host:port.
          String message = null;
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

    // The socket is opened and connected inside doPrivileged, so only this code's permissions are
    // checked, not those of every caller on the stack.
    AccessController.doPrivileged(action);
  
    conversation.setFlowState(50);
    return false;
  }

  /**
   * Send userName and password to server.
   * 
   * @param conversation
   */
  protected boolean flowSendUserPass(Conversation conversation) {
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
    InboundPacket reply = readPacket(conversation);
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // Any non-zero reply type, or a reply to method 20, counts as success. A type 0 reply for some
    // other method goes to handleInternal, which is expected to throw or handle the server's
    // error.
    if (replyType != 0 || methodID == 20) {
      abortRedirectingConnection(conversation); 
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      // The leading unsigned int must be read and discarded so that the map and data buffers line
      // up with the fields after it. The read order is encoding, domain, then user name, and it
      // must match what the server writes.
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      int conversationID = reply.getClientId();
      conversation.setConversationID(conversationID);
      String encoding = null;
      String normDomain = null;
      String normUserName = null;
      byte[] encodingBytes = _marshaller.unmarshalOctet1dArray(conversation,mapBuf,dataBuf);
         
      // The encoding name arrives with a trailing null.
      // Here we convert this byte array to a java.lang.String and discard the terminal character
      
      int encodingBytesL = encodingBytes.length - 1; 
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
    SecurityPackageBase securityPackage = conversation.getSecurityPackage();
    // The package is created once and kept on the conversation, so repeated calls during a
    // multi-round exchange share its context.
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
        // Only the low 12 bits of the minor code are compared. A readPacket failure with minor 4
        // here is re-reported as minor 5, and the high bits are not kept, so this step can be told
        // apart from other permission failures.
        if ((np.minor & 0x00000FFF) == 4) {
            np.minor = 5;
        }
        throw np;
    }
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // Success test as in flowSendUserPass, keyed on method 17.
    if (replyType != 0 || methodID == 17) {
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      byte[] newContext = _marshaller.unmarshalOctet1dArray(conversation,mapBuf,dataBuf);
      continuationFlag = _marshaller.unmarshalOctet(conversation,mapBuf,dataBuf);
      securityPackage.updateContext(newContext);
      securityPackage.setContinuationFlag(continuationFlag);

      // A zero flag means the security exchange is complete. The package is ended and cleared so
      // that a later call to flowSendAuth creates a new one.
      if (continuationFlag == 0) {
        securityPackage.term();
        conversation.setSecurityPackage(null);
        int conversationID = reply.getClientId();
        conversation.setConversationID(conversationID);
        // In this reply the encoding comes before domain and user name and is decoded only after
        // they are read. The buffers must be read in wire order.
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
    byte cryptoLev = conversation.getEncryptionLevel();
    // A trusted peer login is refused unless some encryption level is in effect, and this check
    // runs before any identity is looked up or sent.
    if (cryptoLev == 0) {
      // trusted peer login is refused without encryption
      String messageIndex = "Engine.048.ex.txt";
      String message = RB.getStringResource(messageIndex, conversation.getLocale());
      BAD_PARAM bad_param = new BAD_PARAM(message);
      throw bad_param;
    }

    // The trusted-peer permission is checked here, and a context carrying the combiner is built.
    // The property and environment lookup below runs under that combined context, not the caller's
    // plain one.
    PrivilegedAction accAction = new PrivilegedAction() {
      public Object run() {
        SecurityManager sm = System.getSecurityManager(); 
        if (sm != null) sm.checkPermission(_trustedPeerPermission);
        AccessControlContext oldAcc = AccessController.getContext();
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

    String[] nameArr = (String[]) AccessController.doPrivileged(lkpAction,modAcc);

    // The user name is sent as name@domain when USERDOMAIN is set, and as the bare name otherwise.
    // The domain is stored separately after the reply.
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
    // SasPasswordString.encode returns the value prefixed by the tag plus two more characters, so
    // skipping tag length + 2 leaves only the encoded name. With the tag "base64" (6 characters),
    // the first 8 characters are dropped.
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
    packet.setMethodId(14);
    sendPacket(conversation,packet);

    InboundPacket reply = readPacket(conversation);
    int replyType = reply.getType();
    int methodID = reply.getMethodId();
    // Success test as in the other client flows, keyed on method 14. The encoding here comes from
    // a single null-terminated field.
    if (replyType != 0 || methodID == 14) {
      abortRedirectingConnection(conversation); 
      ByteBuffer mapBuf = reply.getMapBuf();
      ByteBuffer dataBuf = reply.getDataBuf();
      _marshaller.unmarshalWZXUnsignedInt(conversation,mapBuf,dataBuf);
      int conversationID = reply.getClientId();
      conversation.setConversationID(conversationID);
      String encoding = null;
      encoding = _marshaller.unmarshalWZXOctet1dArrayNTToString(conversation,mapBuf,dataBuf);
      if (isLoggable(conversation,fineRecord)) {
        log(conversation,fineRecord,"received encoding: "+encoding,null);
      }
      setEncoding(conversation,encoding);
      conversation.setNormUserName(nameArr[0]);
      // A missing USERDOMAIN gives an empty domain rather than null.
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
    // Always throws, so this state must never be reached.
    throw new INTERNAL();
  }

  /**
   * Prepare a conversation accepted by a daemon and generate its external ID.
   * 
   * @param conversation
   */
  protected boolean flowProcessDaemon(Conversation conversation) {
    processCommon(conversation);
  
    // generate ID pair
    Daemon daemon = conversation.getDaemon();
    long daemonID = daemon.getDaemonID();
    long connectionID = daemon.assignConnectionID();

    // external ID ==========
    String externalID = LoggerFactory.formatOrderedPair('d',daemonID,'c',connectionID);
    conversation.setExternalID(externalID);
  
    configureChannel(conversation);
  
    // algorithm array ==========
    String[] algArray = conversation.getAlgArray();
    // Any algorithm other than SASPROPRIETARY fails the whole conversation. A null array is
    // accepted.
    if (algArray != null) {
      for(int i=0; i<algArray.length; i++) {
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
    InboundPacket request = readPacket(conversation);
    int replyID = request.getReplyId();

    // The conversation ID is assigned before the credentials are read but stored only after both
    // strings are unmarshalled.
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
    // One extra zero byte is allocated so that the octet array ends with the null terminator the
    // client strips. A 5-byte encoding becomes 6 bytes.
    int encodingArrL = encodingBufL + 1;
    byte[] encodingArr = new byte[encodingArrL];
    encodingBuf.get(encodingArr,0,encodingBufL);

    ORBImpl orb = conversation.getORB();
    AnyImpl[] parmArr = new AnyImpl[3];
    parmArr[0] = (AnyImpl) orb.create_any();  // encoding
    parmArr[0].insertIOM(4,encodingArr);
    parmArr[1] = (AnyImpl) orb.create_any(); // domain
    // The domain is always sent empty, and the user name is echoed as received.
    parmArr[1].insert_string("");
    parmArr[2] = (AnyImpl) orb.create_any(); // user name
    parmArr[2].insert_string(userName);
    reply.setParameterArray(parmArr);
    sendPacket(conversation,reply);

    conversation.setFlowState(70);
    return false;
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

}
