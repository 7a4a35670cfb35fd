/*
 * Runs the steps of a connection handshake over a SocketChannel, one Conversation step per flow
 * method. Each step exchanges packets through sendPacket and readPacket, reads replies through the
 * shared _marshaller, and on success moves the conversation on with setFlowState. The client side
 * connects, then authenticates with one of three methods: user name and password, repeated
 * security-context exchanges, or a trusted-peer identity. The server side accepts a daemon
 * connection, reads the user name and password, and does a JAAS login. wrapSecureWork and logout
 * then use that LoginContext, so flowReadUserPass must run before them for a login to take effect.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBPermission;
import com.ralnoro.iom.orb.WorkInterface;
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
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Per-connection state lives on the Conversation passed to each method. The only instance field is
 * _marshaller, and the static fields are shared by every engine.
 */
@SASScope
public abstract class Engine
{
   /**
    * Carries only the FINE level, for isLoggable and log. One instance is shared by all engines.
    */
   protected static final LogRecord fineRecord = new LogRecord(Level.FINE, 
                                                                null);
   /**
    * Carries only the FINEST level. Only logout uses it, to report a LoginException it ignores.
    */
   protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, 
                                                                 null);
   /**
    * flowSendTrust checks this permission against an installed SecurityManager before it reads any
    * local identity.
    */
   private static final ORBPermission _trustedPeerPermission =
      new ORBPermission("brg.trustedPeer");

   /**
    * flowSendTrust joins this combiner with the caller's context to build the context for its user
    * name and domain lookup.
    */
   private static final PermissionCombiner _trustedPeerPermissionCombiner =
      new PermissionCombiner(Engine._trustedPeerPermissionArr);
                  
   /**
    * Built once per engine by createMarshaller during construction. Every reply and request field
    * in this class is read through it, in wire order.
    */
   private Marshaller _marshaller = createMarshaller();

   /**
    * Opens the channel and connects to the conversation's host and port, inside a privileged
    * action. Every failure becomes a COMM_FAILURE with a localized message. Returns false after
    * setting flow state 50; the state is never set if an exception escapes.
    */
   protected boolean flowConnect(Conversation conversation)
   {
      PrivilegedAction action =
      new PrivilegedAction() {
         public Object run() {
         // The locale is read once and used for every failure message below.
         Locale locale = conversation.getLocale();
         
         SocketChannel channel = null;
         
         try {
            channel = SocketChannel.open();
         } catch (IOException ioe) {
            // Nothing has been sent to a host yet, so this message takes no host:port argument.
            String messageIndex = "Engine.015.ex.txt";
            String message = RB.getStringResource(messageIndex, locale);
            COMM_FAILURE comm_failure = new COMM_FAILURE(message);
            comm_failure.initCause(ioe);
            throw comm_failure;
         }

         // The channel is stored on the conversation before configuring and connecting it, so the
         // conversation holds it even if connect throws.
         conversation.setChannel(channel);

         configureChannel(conversation);
        
         String host = conversation.getHost();
        
         int port = conversation.getPort();
        
         try {
            // InetSocketAddress accepts port 0, so zero and negative ports are rejected here.
            // Ports above 65535 are rejected by the InetSocketAddress constructor. Both cases
            // reach the IllegalArgumentException handler; port 0 with host "h" gives key 019
            // formatted with "h:0".
            if (port < 1) {
               throw new IllegalArgumentException("port out of range:" + port);
            }
            
            // Construction tries to resolve the host. If that fails it yields an unresolved
            // address, which connect rejects with UnresolvedAddressException rather than
            // UnknownHostException.
            InetSocketAddress socketAddr = new InetSocketAddress(host, port);
           
            channel.connect(socketAddr);
           
            // Reached only after connect returns normally.
            conversation.setDestroySasProcess(false);

            return null;
         } catch (ConnectException ce) {
            String serverEntryPoint = host + ":" + port;
           
            String messageIndex = "Engine.016.ex.fmt";
            String messagePattern =
               RB.getStringResource(messageIndex, locale);
           
            String message = Message.format(messagePattern, serverEntryPoint);
           
            COMM_FAILURE comm_failure =
               new COMM_FAILURE(message,
                  1,
                  CompletionStatus.COMPLETED_NO);
           
            comm_failure.initCause(ce);
           
            throw comm_failure;
         } catch (UnknownHostException uhe) {
            String serverEntryPoint = host + ":" + port;
           
            String messageIndex = "Engine.017.ex.fmt";
            String messagePattern =
               RB.getStringResource(messageIndex, locale);
           
            String message = Message.format(messagePattern, serverEntryPoint);
           
            COMM_FAILURE comm_failure =
               new COMM_FAILURE(message,
                  1,
                  CompletionStatus.COMPLETED_NO);
           
            comm_failure.initCause(uhe);
           
            throw comm_failure;
         } catch (IOException ioe) {
            String serverEntryPoint = host + ":" + port;
           
            String messageIndex = "Engine.018.ex.fmt";
            String messagePattern =
               RB.getStringResource(messageIndex, locale);
           
            String message = Message.format(messagePattern, serverEntryPoint);
           
            COMM_FAILURE comm_failure =
               new COMM_FAILURE(message,
                  1,
                  CompletionStatus.COMPLETED_NO);
           
            comm_failure.initCause(ioe);
           
            throw comm_failure;
         } catch (UnresolvedAddressException uae) {
            String serverEntryPoint = host + ":" + port;
           
            String messageIndex = "Engine.017.ex.fmt";
            String messagePattern =
               RB.getStringResource(messageIndex, locale);
           
            String message = Message.format(messagePattern, serverEntryPoint);
           
            COMM_FAILURE comm_failure =
               new COMM_FAILURE(message,
                  1,
                  CompletionStatus.COMPLETED_NO);
           
            comm_failure.initCause(uae);
           
            throw comm_failure;
           
         } catch (IllegalArgumentException iae) {
           
            String message = null;
           
            // The host is tested before the port, so a null host with a bad port reports key 051,
            // which takes no host:port.
            if (host == null) {
               String messageIndex = "Engine.051.ex.txt";
               message = RB.getStringResource(messageIndex, locale);
            } else if ((port < 1) || (port > 65535)) {
               String serverEntryPoint = host + ":" + port;
              
               String messageIndex = "Engine.019.ex.fmt";
               String messagePattern =
                  RB.getStringResource(messageIndex, locale);
              
               message = Message.format(messagePattern, serverEntryPoint);
            } else {
                iae.getMessage();
            }
           
            COMM_FAILURE comm_failure = 
               new COMM_FAILURE(message,
                  1,
                  CompletionStatus.COMPLETED_NO);
           
            comm_failure.initCause(iae);
           
            throw comm_failure;
         }
         }
      };
   
      // Runs open and connect as privileged, so their permission checks use this class's
      // protection domain rather than every caller on the stack. The COMM_FAILUREs are unchecked
      // and propagate out through doPrivileged.
      AccessController.doPrivileged(action);
     
      conversation.setFlowState(50);
     
      return false;
   }
  
   /**
    * Sends the user name and password as a method-20 request, then reads the server's reply. An
    * accepted reply supplies the conversation ID, encoding, normalized domain and user name. Any
    * other reply goes to handleInternal. Returns false either way.
    */
   protected boolean flowSendUserPass(Conversation conversation)
   {
      String userName = conversation.getUserName();
      String password = conversation.getPassword();
       
      ORBImpl orb = conversation.getORB();
       
      AnyImpl _userName = (AnyImpl) orb.create_any();
      _userName.insertIOM(18, userName);
     
      AnyImpl _password = (AnyImpl) orb.create_any();
      _password.insertIOM(18, password);
       
      // Name then password, the order flowReadUserPass unmarshals them in on the server side.
      AnyImpl parmArray[] = {_userName, _password};
       
      OutboundPacket packet = new OutboundPacket();
      packet.setParameterArray(parmArray);
      packet.setType(0);
      packet.setMethodId(20);
      sendPacket(conversation, packet);
     
      InboundPacket reply = readPacket(conversation);
            
      int replyType = reply.getType();
      int methodID = reply.getMethodId();
            
      // A reply is taken as the answer when its type is nonzero or it echoes method 20. A type-0
      // packet with another method ID is left to handleInternal.
      if ((replyType != 0) || (methodID == 20)) {
         abortRedirectingConnection(conversation);
               
         ByteBuffer mapBuf = reply.getMapBuf();
         ByteBuffer dataBuf = reply.getDataBuf();
               
         // The leading unsigned int is read and discarded, so the reads that follow start at the
         // right position in both buffers.
         _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
               
         // The conversation ID comes from the packet's client ID, not from the unmarshalled data.
         int conversationID = reply.getClientId();
         conversation.setConversationID(conversationID);
               
         String encoding = null;
         String normDomain = null;
         String normUserName = null;
         {
            // The fields are read in wire order: encoding bytes, domain, user name. The server
            // side sends them in that order.
            byte encodingBytes[] =
               _marshaller.unmarshalOctet1dArray(conversation, mapBuf, dataBuf);
               
            // For example, a 6-byte array gives a 5-character encoding name.
            int encodingBytesL = encodingBytes.length - 1;  // omit null terminator
            encoding = _marshaller.bytesToString(conversation, encodingBytes, 0, encodingBytesL);
            normDomain = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            conversation.setNormDomain(normDomain);
            normUserName = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            conversation.setNormUserName(normUserName);
         }
         if (isLoggable(conversation, fineRecord)) {
            log(conversation, fineRecord, "received encoding: " + encoding, null);
            log(conversation, fineRecord, "received domain: " + normDomain, null);
            log(conversation, fineRecord, "received user name: " + normUserName, null);
         }
         // The encoding is applied before the state moves to 70.
         setEncoding(conversation, encoding);
         conversation.setFlowState(70);
      } else {
         handleInternal(conversation, reply);
      }
     
      return false;
   }
  
   /**
    * Runs one round of a security-context negotiation. Each call sends the package's current
    * context and continuation flag as a method-17 request, then stores the context and flag from
    * the reply. Once the reply's flag is 0, it finishes the conversation setup the same way
    * flowSendUserPass does. Returns false in every non-throwing case.
    */
   protected boolean flowSendAuth(Conversation conversation)
   {
      SecurityPackageBase securityPackage =
         conversation.getSecurityPackage();
      // The package is created on first use and kept on the conversation, so later calls continue
      // the same negotiation.
      if (securityPackage == null) {
         securityPackage = createSecurityPackage(conversation);
         conversation.setSecurityPackage(securityPackage);
      }
     
      byte[] curContext = securityPackage.getContext();

      byte continuationFlag = securityPackage.getContinuationFlag();
     
      OutboundPacket packet = new OutboundPacket();
      packet.setType(0);
      packet.setMethodId(17);
     
      ORBImpl orb = conversation.getORB();
     
      AnyImpl curContextAny = (AnyImpl) orb.create_any();
      curContextAny.insertIOM(4, curContext);
     
      AnyImpl continuationFlagAny = (AnyImpl) orb.create_any();
      continuationFlagAny.insert_octet(continuationFlag);
     
      AnyImpl[] parmArray = {curContextAny, continuationFlagAny};
      packet.setParameterArray(parmArray);
     
      sendPacket(conversation, packet);
     
      InboundPacket reply = null;
      try {
         reply = readPacket(conversation);
      } catch (NO_PERMISSION np) {
         // When a NO_PERMISSION's low twelve bits equal 4, the whole minor is replaced with 5,
         // dropping any upper bits. Other minors are rethrown unchanged.
         if ((np.minor & 0x00000FFF) == 0x4) {
            np.minor = 0x00000005;
         }
         throw np;
      }
     
      int replyType = reply.getType();
      int methodID = reply.getMethodId();
     
      if ((replyType != 0) || (methodID == 17)) {
         ByteBuffer mapBuf = reply.getMapBuf();
         ByteBuffer dataBuf = reply.getDataBuf();
        
         {
            // The discarded unsigned int keeps the buffer positions aligned with the context and
            // flag that follow.
            _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
           
            byte[] newContext =
            _marshaller.unmarshalOctet1dArray(conversation, mapBuf, dataBuf);
           
            continuationFlag = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);
           
            // The package is updated before the flag is tested. A nonzero flag leaves the flow
            // state unchanged and keeps the package for the next call.
            securityPackage.updateContext(newContext);
            securityPackage.setContinuationFlag(continuationFlag);
         }
        
         // A flag of 0 ends the negotiation. The package is terminated and cleared from the
         // conversation, so a later call would create a new one.
         if (continuationFlag == 0) {
            securityPackage.term();
           
            securityPackage = null;
            conversation.setSecurityPackage(securityPackage);
           
            int conversationID = reply.getClientId();
            conversation.setConversationID(conversationID);
           
            // negotiation is done
           
            byte encodingArr[] =
               _marshaller.unmarshalOctet1dArray(conversation, mapBuf, dataBuf);
           
            // The encoding array is read first but converted only after the domain and user name.
            // The reads must follow wire order, and the conversion does not touch the buffers.
            String normDomain = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            conversation.setNormDomain(normDomain);
           
            String normUserName = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            conversation.setNormUserName(normUserName);
           
            int encodingArrL = encodingArr.length - 1;  // omit null terminator
            String encoding = _marshaller.bytesToString(conversation, encodingArr, 0, encodingArrL);
           
            setEncoding(conversation, encoding);
           
            if (isLoggable(conversation, fineRecord)) {
               log(conversation, fineRecord, "received encoding: " + encoding, null);
               log(conversation, fineRecord, "received domain: " + normDomain, null);
               log(conversation, fineRecord, "received user name: " + normUserName, null);
            }
           
            conversation.setFlowState(70);
         }
      } else {
         handleInternal(conversation, reply);
      }
     
      return false;
   }
  
   /**
    * Identifies as the local operating-system user, sending a base64 form of the name as a
    * method-14 request. It refuses when the encryption level is 0, and requires the trusted-peer
    * permission when a SecurityManager is installed. An accepted reply sets the encoding, the
    * local name and the domain. Returns false.
    */
   protected boolean flowSendTrust(Conversation conversation)
   {
      byte cryptoLev = conversation.getEncryptionLevel();
     
      if (cryptoLev == 0) {
         Locale locale = conversation.getLocale();
        
         String messageIndex = "Engine.048.ex.txt";
         String message = RB.getStringResource(messageIndex, locale);
        
         throw new BAD_PARAM(message);
      }
     
      SecurityManager sm = System.getSecurityManager();
      if (sm != null) {
         sm.checkPermission(_trustedPeerPermission); }
     
      // Builds a context from the caller's current context and _trustedPeerPermissionCombiner.
      PrivilegedAction accAction =
      new PrivilegedAction () {
         public Object run() {
            AccessControlContext oldAcc = AccessController.getContext();
           
            AccessControlContext newAcc =
               new AccessControlContext(oldAcc, _trustedPeerPermissionCombiner);
            
            return newAcc;
         }
      };
     
      AccessControlContext modAcc = 
         (AccessControlContext) AccessController.doPrivileged(accAction);
     
      PrivilegedAction lkpAction =
      new PrivilegedAction () {
         public Object run() {
            String name = System.getProperty("user.name");
           
            String domain = System.getenv("USERDOMAIN");
           
            String[] nameArr = {name, domain};
            return nameArr;
         }
      };
     
      // The user.name property and the USERDOMAIN environment variable are read under the modified
      // context, not the caller's own.
      String[] nameArr = (String[]) 
         AccessController.doPrivileged(lkpAction, modAcc);
  
      // For example, name "user" with domain "DOM" gives "user@DOM". With no USERDOMAIN, only
      // "user" is sent.
      String userName =
         (nameArr[1] != null) ? nameArr[0] + "@" + nameArr[1] : nameArr[0];
     
      if (isLoggable(conversation, fineRecord)) {
         log(conversation, fineRecord, "sending trusted peer name " + userName, null);
      }
     
      String tag = "base64";
      String taggedUserName = null;
      try {
         taggedUserName = SasPasswordString.encode(tag, userName);
      } catch (SasPasswordEncodingException spee) {
         DATA_CONVERSION data_conversion = new DATA_CONVERSION();
         data_conversion.initCause(spee);
         throw data_conversion;
      }
      // encode returns the tag, its delimiters and the encoded text. "base64" has 6 characters, so
      // the encoded text starts at index 8.
      int tagL = tag.length();
      tagL += 2;  // skip the tag and its two delimiters
      String encodedUserName = taggedUserName.substring(tagL);
                  
      ORBImpl orb = conversation.getORB();
     
      AnyImpl _userName = (AnyImpl) orb.create_any();
      _userName.insertIOM(18, encodedUserName);
     
      AnyImpl parmArray[] = {_userName};
     
      OutboundPacket packet = new OutboundPacket();
      packet.setParameterArray(parmArray);
      packet.setType(0);
      packet.setMethodId(14);
      sendPacket(conversation, packet);
     
      InboundPacket reply = readPacket(conversation);
      int replyType = reply.getType();
      int methodID = reply.getMethodId();
      // Same acceptance test as flowSendUserPass, but with method ID 14.
      if ((replyType != 0) || (methodID == 14)) {
         abortRedirectingConnection(conversation);
        
         ByteBuffer mapBuf = reply.getMapBuf();
         ByteBuffer dataBuf = reply.getDataBuf();
        
         _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
        
         int conversationID = reply.getClientId();
         conversation.setConversationID(conversationID);
        
         String encoding = null;
         // Here the encoding arrives as a single null-terminated field. There is no domain or user
         // name in the reply.
         encoding = _marshaller.unmarshalWZXOctet1dArrayNTToString(conversation, mapBuf, dataBuf);
         if (isLoggable(conversation, fineRecord)) {
            log(conversation, fineRecord, "received encoding: " + encoding, null);
         }
         setEncoding(conversation, encoding);
            
         // The normalized names come from the local lookup, not from the server. A missing domain
         // is stored as an empty string.
         conversation.setNormUserName(nameArr[0]);
         String normDomain = (nameArr[1] != null) ? nameArr[1] : "";
         conversation.setNormDomain(normDomain);
        
         conversation.setFlowState(70);
      } else {
         handleInternal(conversation, reply);
      }
     
      return false;
   }
  
   /**
    * Any call fails with CORBA INTERNAL, while flowReadReqs, flowReadAuth and flowReadTrust throw
    * NO_IMPLEMENT.
    */
   protected boolean flowSendXcode(Conversation conversation)
   {
      // not implemented
      throw new INTERNAL();
   }
   
   /**
    * Sets up the server side of a daemon connection. It tags the conversation with an external ID
    * built from the daemon ID ('d') and a freshly assigned connection ID ('c'), and configures the
    * channel. It then accepts only "SASPROPRIETARY" in the algorithm list before setting flow
    * state 30. A null list is accepted.
    */
   protected boolean flowProcessDaemon(Conversation conversation)
   {
      processCommon(conversation);
     
      Daemon daemon = conversation.getDaemon();
     
      long daemonID = daemon.getDaemonID();
      long connectionID = daemon.assignConnectionID();
     
      String externalID =
         LoggerFactory.formatOrderedPair(
            'd', daemonID, 'c', connectionID);
     
      conversation.setExternalID(externalID);
     
      configureChannel(conversation);
     
      String[] algArray = conversation.getAlgArray();
      // The first entry other than "SASPROPRIETARY" throws NO_IMPLEMENT naming that entry. An
      // empty array passes.
      if (algArray != null) {
         for (int i = 0; i < algArray.length; i++) {
            if (!"SASPROPRIETARY".equals(algArray[i])) {
               Locale locale = conversation.getLocale();
              
               String messageIndex = "Engine.038.ex.fmt";
               String messagePattern =
                  RB.getStringResource(messageIndex, locale);
              
               String message = Message.format(messagePattern, algArray[i]);
              
               NO_IMPLEMENT no_implement =
                  new NO_IMPLEMENT(message);
              
               throw no_implement;
            }
         }
      }
     
      conversation.setFlowState(30);
     
      return false;
   }

   /**
    * Runs initCommon, sets flow state 60, and returns false.
    */
   protected boolean flowInitServer(Conversation conversation)
   {
      initCommon(conversation);
     
      conversation.setFlowState(60);
     
      return false;
   }
   
   protected boolean flowReadReqs(Conversation conversation)
   {
      // not implemented
      throw new NO_IMPLEMENT();
   }
   
   /**
    * Reads the client's user name and password request and logs in through JAAS. It replies with
    * the encoding, an empty domain and the same user name, then sets flow state 70. On a
    * LoginException it sends a NO_PERMISSION system error instead and returns false, leaving the
    * flow state unchanged.
    */
   protected boolean flowReadUserPass(Conversation conversation)
   {
      InboundPacket request = readPacket(conversation);
      int replyID = request.getReplyId();
     
      // A conversation ID is assigned for every request, including ones whose login later fails.
      int conversationID = assignConversationID();
      
      ByteBuffer mapBuf = request.getMapBuf();
      ByteBuffer dataBuf = request.getDataBuf();
  
      String userName = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
      conversation.setUserName(userName);
                  
      String password = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
      // The password must be stored before the login, because the callback handler reads it from
      // the conversation.
      conversation.setPassword(password);   
         
      conversation.setConversationID(conversationID);
         
      try {
         LoginContext loginContext = createLoginContext(conversation);         
         conversation.setLoginContext(loginContext);
         login(conversation, request);
      } catch (LoginException e) {
         NO_PERMISSION ex = new NO_PERMISSION(e.getLocalizedMessage());
         sendSystemError(conversation, request, ex);
         return false;
      }
     
      OutboundPacket reply = new OutboundPacket();
      reply.setType(0);
      reply.setMethodId(20);
      // The reply echoes the request's reply ID, so the client can match it to its request.
      reply.setReplyId(replyID);
      reply.setRC(OutboundPacket.zero);
                  
      AnyImpl parmArr[] = new AnyImpl[3];
            
      // In column-major mode the fixed name "65001" is sent instead of the conversation's
      // encoding.
      String encodingName = conversation.isColumnMajor() ?
         "65001" : conversation.getEncoding();
            
      ByteBuffer encodingBuf = _marshaller.stringToBuffer(conversation, encodingName);
      int encodingBufL = encodingBuf.remaining();
            
      // The new array is zero-filled, so its extra last byte acts as the terminator the client
      // drops. For example, 5 encoded bytes give a 6-byte array.
      int encodingArrL = encodingBufL + 1; // leave room for a null terminator
      byte[] encodingArr = new byte[encodingArrL];
      encodingBuf.get(encodingArr, 0, encodingBufL);
            
      ORBImpl orb = conversation.getORB();
            
      parmArr[0] = (AnyImpl) orb.create_any();
      parmArr[0].insertIOM(4, encodingArr);
            
      parmArr[1] = (AnyImpl) orb.create_any();
      // The domain is sent as an empty string, and the user name is echoed as received.
      parmArr[1].insert_string("");
            
      parmArr[2] = (AnyImpl) orb.create_any();
      parmArr[2].insert_string(userName);
                 
      reply.setParameterArray(parmArr);
                  
      sendPacket(conversation, reply);
                  
      conversation.setFlowState(70);
     
      return false;
   }
  
   /**
    * Returns null when the daemon has security disabled. login and wrapSecureWork then skip
    * authentication.
    */
   protected LoginContext createLoginContext(Conversation conversation) throws LoginException
   {
      LoginContext loginContext = null;
      boolean securityDisabled = conversation.getDaemon().isSecurityDisabled();
      if (!securityDisabled) {
         CallbackHandler handler = new CallbackHandler() {
            public void handle(Callback[] callbacks)
                throws UnsupportedCallbackException, IOException {
               // Each name callback gets the conversation's user name, and each password callback
               // gets its password. Any other callback type aborts with
               // UnsupportedCallbackException.
               for (int i = 0; i < callbacks.length; i++) { 
                  Callback callback = callbacks[i];
      
                  if (callback instanceof NameCallback) {
                     ((NameCallback) callback).setName(conversation.getUserName());
                  } else {
                     if (callback instanceof PasswordCallback) {
                        ((PasswordCallback) callback).setPassword(
                           conversation.getPassword().toCharArray());
                     } else {
                        throw new UnsupportedCallbackException(callback);
                     }
                  }
               }
            }
         };
      
         // The daemon's configured application name selects the JAAS login configuration entry.
         String loginConfigAppName = conversation.getDaemon().getLoginConfigAppName();
         loginContext = new LoginContext(loginConfigAppName, handler);
      }
            
      return loginContext;
   }
   
   /**
    * Does nothing when there is no LoginContext. A failed login propagates as LoginException.
    */
   protected void login(Conversation conversation, InboundPacket request) throws LoginException
   {
      LoginContext loginContext = conversation.getLoginContext();
      
      if (loginContext != null)
         loginContext.login();
   }
  
   /**
    * Wraps a task so that it runs as the logged-in Subject. Without a LoginContext, the task
    * itself is returned.
    */
   protected WorkInterface wrapSecureWork(Conversation conversation, WorkInterface task)
   {
      // Locks the same monitor as logout, so the context is not read while a logout is in
      // progress.
      synchronized (conversation) {
         LoginContext loginContext = conversation.getLoginContext();
         
         WorkInterface newTask = task;
         
         if (loginContext != null) {
            // The Subject is captured once, when the task is wrapped, not when it runs.
            final Subject subject = loginContext.getSubject();
            
            // run the task as the logged-in subject
            newTask = new WorkInterface() {
               public void release() {
                  task.release();
               }
               
               public void run() {
                  PrivilegedAction pa = 
                  new PrivilegedAction() {
                     public Object run() {
                        task.run();
                        return null;
                     }
                  };
                  // The task runs inside Subject.doAs, so access checks made during it see the
                  // Subject's principals.
                  Subject.doAs(subject, pa);
               }
            }; 
         }
                  
         return newTask;
      }
   }
   
   /**
    * Logs out under the conversation's lock. A LoginException is swallowed and reported only at
    * FINEST.
    */
   protected void logout(Conversation conversation)
   {
      synchronized (conversation) {
         LoginContext loginContext = conversation.getLoginContext();
         
         if (loginContext != null)  {
            try {
               loginContext.logout();
            } catch (LoginException e) {
               if (isLoggable(conversation, finestRecord)) {
                  String msg = "ignoring exception thrown while logging out";
                  log(conversation, finestRecord, msg, e);
               }
            }
         }
      }
   }

   /**
    * Any call throws NO_IMPLEMENT.
    */
   protected boolean flowReadAuth(Conversation conversation)
   {
      // not implemented
      throw new NO_IMPLEMENT();
   }
  
   /**
    * Any call throws NO_IMPLEMENT.
    */
   protected boolean flowReadTrust(Conversation conversation)
   {
      // not implemented
      throw new NO_IMPLEMENT();
   }
   
 }
