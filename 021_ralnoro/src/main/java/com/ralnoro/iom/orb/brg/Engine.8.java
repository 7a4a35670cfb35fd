/*
 * Engine dispatches inbound packets of a conversation and answers them with outbound packets.
 * handleInternal either changes conversation state directly (peer close, remote release, version
 * renegotiation, redirect) or runs a built-in object service (class objects, connection point
 * advise and unadvise, is_a, event lists, creation by class name) and sends the reply it builds.
 * handleRequestByName and handleEventByName read a signature and run it through ServerRequestImpl:
 * once synchronously for a request, or once per registered listener for an event. Object IDs,
 * strings and octets are converted through one marshaller shared by all handlers. Any failure in
 * these paths becomes an error packet through sendSystemError, which maps the exception to a code
 * and hands it to sendError.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateLocal;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.text.Message;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every reply built here copies the reply ID of the request it answers, so the peer can match
 * replies to requests.
 */
@SASScope
public abstract class Engine {

  /**
   * Method IDs 4, 8, 15 and 18 only change conversation state and send nothing back. Every other
   * ID goes to the inner switch, which builds one reply and sends it. Any Throwable there,
   * including NO_IMPLEMENT for an unknown ID, becomes a system error reply instead.
   */
  protected void handleInternal(Conversation conversation, InboundPacket request) {
    int methodID = request.getMethodId();
    switch (methodID) {
      case 4: // peer is going down
        synchronized (conversation) {
          conversation.setPeerClosed(true);
        }
        break;
        
      case 8: { // release of a remote object
        int objectID = request.getObjectId();
        // The key is boxed as an Integer, so removal matches an entry whose Integer key has the
        // same value.
        Integer key = new Integer(objectID);
        Map remoteMap = conversation.getRemoteMap();
        // The map is changed while holding its own monitor, so code that locks the same map never
        // sees a half-done removal.
        synchronized (remoteMap) {
          remoteMap.remove(key);
        }
        break;
      }

      case 15: { // protocol version renegotiation
        ByteBuffer mapBuf = request.getMapBuf();
        ByteBuffer dataBuf = request.getDataBuf();

        // The first value is read and thrown away. It must still be consumed, because the version
        // octets follow it in the buffers.
        _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
        byte pvMajor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);
        byte pvMinor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);
        ProtocolVersion pv = null;
        if (pvMajor == 'i') {
          // A major byte of 'i' is taken as protocol version 1.0.
          pv = ProtocolVersion.VERSION_01_00;
        }
        else
          pv = ProtocolVersion.fromInt(pvMajor, pvMinor);

        // The connection is aborted first. Only then does the conversation take the new version
        // and flow state 20.
        abortConnection(conversation);
        conversation.setProtocolVersion(pv);
        conversation.setFlowState(20);
        break;
      }

      case 18: { // redirect
        ByteBuffer mapBuf = request.getMapBuf();
        ByteBuffer dataBuf = request.getDataBuf();

        // As with renegotiation, the leading unsigned int is consumed only so the URI string that
        // follows it is read from the right place.
        _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
        String uriStr = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
        SASURI uri = SASURI.create(uriStr);
        // The client settings are rebuilt from the new URI before the flow state and redirect flag
        // are set. The host check below therefore sees the URI's own host.
        conversation.initClient(uri);
        conversation.setFlowState(10);
        conversation.setRedirected(true);

        String host = uri.getHost();
        if (host == null || host.length() == 0) {
          // Take the host name from the current connection.
          host = getRemoteAddress(conversation);
          conversation.setHost(host);
        }

        // With a password in the URI, keep the current channel as the
        // redirecting channel instead of closing the connection.
        String password = uri.getPass();
        if (password != null && password.length() > 0) {
          // With a password, only abortConnectionPrep runs. The live channel is taken off the
          // conversation and kept as the redirecting channel, so it is not closed here.
          abortConnectionPrep(conversation);
          SocketChannel channel = conversation.getChannel();
          conversation.setChannel(null);
          conversation.setRedirectingChannel(channel);
        }
        else {
          abortConnection(conversation);
        }
        break;
      }
      
      default:
        // Every inner case either assigns reply or throws. A Throwable from sendPacket itself is
        // also caught and reported as a system error.
        try {
          OutboundPacket reply = null;
          Locale locale = conversation.getLocale();
          switch (methodID) {
  
            case 2: { // obtain class object
              String classID    = request.getUuid(); // the CLSID of the class.  
              // Using Locale.US keeps the lowercasing the same under any default locale. For
              // example, a CLSID "ABC-1" is looked up as "abc-1", while the reply still echoes
              // "ABC-1".
              String normClassID = classID.toLowerCase(Locale.US);
              Map classIDMap    = (Map) conversation.getOption("clsidmap");
              // Convert a CLSID to a classname; the CLSID is looked up in lowercase.
              String className  = null;
              if (classIDMap != null) {
                className = (String) classIDMap.get(normClassID);
              }
              // If there is no map or no mapped entry, the defaultclassname option is used. If
              // that option is also absent, the request fails with INV_OBJREF, whose message names
              // the CLSID.
              if (className == null) {
                className       = (String) conversation.getOption("defaultclassname");
                if (className == null) {
                  String messageIndex = "Engine.041.ex.fmt";
                  String messagePattern = RB.getStringResource(messageIndex, locale);
                  String message = Message.format(messagePattern, classID);
                  throw new INV_OBJREF(message);
                }
              }
              org.omg.CORBA.Object obj = newLocalObject(conversation, className);
              // The new local object is registered with the marshaller, and the ID it receives is
              // what the peer gets back in the reply.
              int objID         = _marshaller.objectToObjectID(conversation, obj);
              int replyID       = request.getReplyId();
              reply             = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objID);
              reply.setMethodId(2);
              reply.setUuid(classID);
              reply.setReplyId(replyID);
              reply.setRC(OutboundPacket.zero);  
              break;
            }
    
            case 6: { // get connection point (advise)
              // The high bit is cleared for the reply ID and set for the local lookup. For
              // example, 0x80000007 and 0x00000007 both give objectID 7 and myID 0x80000007.
              int objectID = request.getObjectId() & 0x7FFFFFFF;
              int myID = objectID | 0x80000000;
              ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);
              String iid        = request.getUuid();
              CP_ID cpid        = CP_IDConverter.stringToCP_ID(iid);
              Class clazz       = ConnectionPointContainerOperations.class; 
              ServantObject servantObject = null;
              ObjectImpl cp     = null;
              try {
                // The matching postinvoke runs in the finally block even when FindConnectionPoint
                // throws, but only when preinvoke returned a ServantObject.
                servantObject         = target._servant_preinvoke("FindConnectionPoint", clazz);
                ConnectionPointContainerOperations cpcServant 
                                      = (ConnectionPointContainerOperations) servantObject.servant;
                if (cpcServant != null) {
                  ConnectionPointHolder cpHolder = new ConnectionPointHolder(); 
                  cpcServant.FindConnectionPoint(cpid, cpHolder);
                  cp                  = (ObjectImpl) cpHolder.value;
                }
              }
              finally {
                if (servantObject != null) {
                  target._servant_postinvoke(servantObject);
                }
              }
              
              // If the container has no servant or reports no connection point, nothing is
              // advised. A success reply with RC zero is still sent.
              if (cp != null) {
                clazz           = ConnectionPointOperations.class;
                try {
                  servantObject   = cp._servant_preinvoke("Advise", clazz);
                  ConnectionPointOperations cpServant 
                                  = (ConnectionPointOperations) servantObject.servant;
                  if (cpServant != null) {
                    // The listener delegate keeps the conversation, the connection point ID and
                    // the unflagged object ID. The handle from Advise is stored on it afterwards,
                    // so unadvise can read it back.
                    ListenerDelegateImpl listenerDelegate = 
                        new ListenerDelegateImpl(conversation, cpid, objectID);
                    GenericObject listener = new GenericObject();
                    listener._set_delegate(listenerDelegate);
                                        IntHolder handleHolder = new IntHolder();
                    cpServant.Advise(listener, handleHolder);
                    listenerDelegate.setHandle(handleHolder.value);
                    // push listener onto connection point delegate's listener stack
                    DelegateLocal cpDelegate =         (DelegateLocal) cp._get_delegate();
                    // Listeners are kept as a stack on the connection point's delegate, so the
                    // most recently advised listener is the first one popped by unadvise.
                    cpDelegate.pushListener(listener);
                  }
                } 
                finally {
                  if (servantObject != null) {
                    cp._servant_postinvoke(servantObject);
                  }
                }
              }
              int replyID       = request.getReplyId();
              reply             = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(6);
              reply.setReplyId(replyID);
              reply.setUuid(iid);
              reply.setRC(OutboundPacket.zero);  
              break;
            }
  
            case 7: { // release connection point (unadvise)
              // Lookup, servant pre/postinvoke and reply layout mirror the advise case above. Only
              // the connection point call differs.
              int objectID = request.getObjectId() & 0x7FFFFFFF;
              int myID = objectID | 0x80000000;
              ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);
              String iid    = request.getUuid();
              CP_ID cpid = CP_IDConverter.stringToCP_ID(iid);
              Class clazz       = ConnectionPointContainerOperations.class; 
              ServantObject servantObject = null;
              ObjectImpl cp      = null;
              try {
                servantObject         = target._servant_preinvoke("FindConnectionPoint", clazz);
                ConnectionPointContainerOperations cpcServant 
                                  = (ConnectionPointContainerOperations) servantObject.servant;
                if (cpcServant != null) {
                  ConnectionPointHolder cpHolder = new ConnectionPointHolder(); 
                  cpcServant.FindConnectionPoint(cpid, cpHolder);
                  cp                  = (ObjectImpl) cpHolder.value;
                }
              }
              finally {
                if (servantObject != null) {
                  target._servant_postinvoke(servantObject);
                }
              }
              
              if (cp != null) {
                clazz           = ConnectionPointOperations.class;
                try {
                  servantObject   = cp._servant_preinvoke("Unadvise", clazz);
                  ConnectionPointOperations cpServant 
                                  = (ConnectionPointOperations) servantObject.servant;
                  if (cpServant != null) {
                    // pop listener from connection point delegate's listener stack
                    DelegateLocal cpDelegate = 
                        (DelegateLocal) cp._get_delegate();
                    // The listener removed is whichever was pushed last on this connection point,
                    // and the handle passed to Unadvise comes from that listener's delegate.
                    org.omg.CORBA.Object _listener = cpDelegate.popListener();
                    ObjectImpl listener = (ObjectImpl) _listener;
                    ListenerDelegateImpl listenerDelegate = (ListenerDelegateImpl) 
                        listener._get_delegate();
                    int handle  = listenerDelegate.getHandle();
                    cpServant.Unadvise(handle);
                  }
                } finally {
                  if (servantObject != null) {
                    cp._servant_postinvoke(servantObject);
                  }
                }
              }
              int replyID       = request.getReplyId();
              reply             = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(7);
              reply.setReplyId(replyID);
              reply.setUuid(iid);
              reply.setRC(OutboundPacket.zero);  
              break;
            }

            case 9: { // is_a
              int objectID = request.getObjectId() & 0x7FFFFFFF;
              int myID = objectID | 0x80000000;
              ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);
              String iid     = request.getUuid();
              boolean isa    = obj._is_a(iid);
              // The is_a answer travels only in the return code: 0 when the object supports the
              // interface ID, 1 when it does not.
              int rc = (isa ? 0 : 1);
              Integer RC = new Integer(rc);
              int replyID    = request.getReplyId();
              reply          = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(9);
              reply.setUuid(iid);
              reply.setReplyId(replyID);
              reply.setRC(RC);
              break;
            }
  
            case 10: { // supported events
              int objectID = request.getObjectId() & 0x7FFFFFFF;
              int myID = objectID | 0x80000000;
              ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);
              String operation  = "SupportedConnectionPoints";
              Class clazz       = ConnectionPointContainer_1_1Operations.class; 
              ServantObject servantObject = null;
              CP_ID[] eventArray = null;
              try {
                // The event list comes from SupportedConnectionPoints on the container servant.
                // Postinvoke runs in the finally block once preinvoke has returned.
                servantObject   = target._servant_preinvoke(operation, clazz);
                ConnectionPointContainer_1_1Operations cpc = (ConnectionPointContainer_1_1Operations) servantObject.servant;
                eventArray      = cpc.SupportedConnectionPoints();
              } finally {
                if (servantObject != null) {
                  target._servant_postinvoke(servantObject);
                }
              }
              String iid        = request.getUuid();
              int replyID       = request.getReplyId();
              reply             = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(10);
              reply.setReplyId(replyID);
              reply.setUuid(iid);
              reply.setRC(OutboundPacket.zero);
              // A null event array is sent as an empty parameter array. Otherwise each CP_ID
              // becomes its string form inside its own Any from the conversation's ORB; for
              // example, three IDs give three string Anys in the same order.
              int count = (eventArray != null) ? eventArray.length : 0;
              AnyImpl[] parmArr = new AnyImpl[count];
              ORBImpl orb = conversation.getORB();
              for (int i = 0; i < count; i++) {
                String eventID = CP_IDConverter.cp_idToString(eventArray[i]); 
                parmArr[i] = (AnyImpl) orb.create_any();
                parmArr[i].insert_string(eventID);
              }
              reply.setParameterArray(parmArr);
              break;
            }

            case 11: { // client proxy CLSID
              int objectID = request.getObjectId() & 0x7FFFFFFF;
              int myID     = objectID | 0x80000000;
              ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);
              // Use the first DCE:-prefixed repository id of the object.
              String[] iids = obj._ids();
              String iid = null;
              // Repository IDs are checked in the order _ids returns them, and only the first one
              // starting with "DCE:" is converted.
              for (int i = 0; i < iids.length; i++) {
                if (iids[i].startsWith("DCE:")) {
                  iid = reposIDtoIID(iids[i]);
                  break;
                }
              }
              // An object with no "DCE:" repository ID fails with UNKNOWN, using a localized
              // message.
              if (iid == null) {
                String messageIndex = "Engine.040.ex.txt";
                String message = RB.getStringResource(messageIndex, locale);
                throw new UNKNOWN(message);
              }

              int replyID    = request.getReplyId();
              reply          = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(11);
              reply.setUuid(iid);
              reply.setReplyId(replyID);
              reply.setRC(OutboundPacket.zero);
              break;
            }

            case 16: { // create object by class name
              // The UUID is only echoed back in the reply. The class to create is read as a string
              // from the data buffers.
              String classID = request.getUuid();
              ByteBuffer mapBuf = request.getMapBuf();
              ByteBuffer dataBuf = request.getDataBuf();
              String className = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
              Map classIDMap = (Map) conversation.getOption("clsidmap");
              // Unlike case 2, this case checks the map's values rather than its keys. For
              // example, with clsidmap {"k" -> "A"} and defaultclassname "B", both "A" and "B" are
              // created, while "C" fails with INV_OBJREF.
              if (!className.equals(conversation.getOption("defaultclassname"))
                  && (classIDMap == null || !classIDMap.containsValue(className))) {
                String messageIndex = "Engine.042.ex.fmt";
                String messagePattern = RB.getStringResource(messageIndex, locale);
                String message = Message.format(messagePattern, className);
                throw new INV_OBJREF(message);
              }
              org.omg.CORBA.Object obj = newLocalObject(conversation, className);
              int objectID = _marshaller.objectToObjectID(conversation, obj);
              int replyID = request.getReplyId();
              reply = new OutboundPacket();
              reply.setType(0);
              reply.setObjectId(objectID);
              reply.setMethodId(16);
              reply.setUuid(classID);
              reply.setReplyId(replyID);
              reply.setRC(OutboundPacket.zero);
              break;
            }

            default:
              // The catch below turns this exception into system error code 3.
              throw new NO_IMPLEMENT();
          }
    
          sendPacket(conversation, reply);
        } catch (Throwable ex) {
          sendSystemError(conversation, request, ex);
        }
    }
  }

  /**
   * The target is resolved, the signature is read, and a two-way ServerRequestImpl runs in the
   * calling thread. Any Throwable from lookup, unmarshalling or the call itself is reported as a
   * system error.
   */
  protected void handleRequestByName(Conversation conversation, InboundPacket request) {
    ObjectImpl target;
    String signature;
    ServerRequestImpl serverRequest;

    try {
      // ('target')
      int targetID = request.getObjectId() & 0x7FFFFFFF;
      int myID    = targetID | 0x80000000;
      target      = _marshaller.objectIDToObject(conversation, myID);
      // ('signature')
      ByteBuffer mapBuf = request.getMapBuf();
      ByteBuffer dataBuf = request.getDataBuf();
      // The read-only copies below are taken only after the signature has been unmarshalled from
      // these buffers.
      signature         = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
      // ('serverRequest')
      serverRequest     = new ServerRequestImpl(conversation, target, signature, request);
      // Read-only copies of the map and data buffers for the request.
      ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
      ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);
      serverRequest.setMapBuf(mapBufCopy);
      serverRequest.setPayBuf(payBufCopy);
      serverRequest.setOneWay(false);
      serverRequest.run();
    } catch (Throwable t) {
      sendSystemError(conversation, request, t);
    }
  }


  /**
   * One one-way server request is dispatched to each listener registered for the event ID on the
   * source object's delegate. An event with no table or no listener set is dropped without a
   * reply.
   */
  protected void handleEventByName(Conversation conversation, InboundPacket request) {
    // Errors in handleEventByName do not generate ERROR replies.
    ObjectImpl target;
    String signature;
    ServerRequestImpl serverRequest;

    int targetID = request.getObjectId() & 0x7FFFFFFF;
    String eventID = request.getUuid();
    eventID = eventID.toLowerCase(Locale.US);

    // The masked ID is looked up as it is here, without setting the high bit as the other handlers
    // do.
    ObjectImpl source = _marshaller.objectIDToObject(conversation, targetID);
    DelegateImpl delegate = (DelegateImpl) source._get_delegate();
    // The delegate's monitor is held for the whole loop, including dispatch. Listeners registered
    // or removed by code that locks the same delegate cannot change the set while it is being
    // iterated.
    synchronized (delegate) {
      Map listenerTable = delegate.getListenerTable();
      if (null == listenerTable) {
        // Some events have no connection point listeners.
        // We can detect this condition (i.e. no listeners) by noting either:
        // 1. The listenerTable is null, or
        // 2. The particular event's listener set is null.
        return;
      }
      // The event ID was lowercased with Locale.US above, and that lowercased form is the key used
      // here.
      Set listenerSet = (Set) listenerTable.get(eventID);
      if (null == listenerSet) {
        return;
      }
      // ('signature')
      ByteBuffer mapBuf = request.getMapBuf();
      ByteBuffer dataBuf = request.getDataBuf();
      // The signature is read once and shared by every listener's request.
      signature      = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
      
      SelectionHubActivation act = conversation.getHubActivation();

      // For each listener, do...
      Iterator listenerItr = listenerSet.iterator();
      while (listenerItr.hasNext()) {
        // The listener comes from the local listener table,
        // so no call to objectIDToObject is needed.
        target = (ObjectImpl) listenerItr.next();
        // Each listener gets its own ServerRequestImpl and its own read-only buffer copies, so
        // requests running on other threads do not share buffer positions.
        serverRequest = new ServerRequestImpl(conversation, target, signature, request);
        // Copy the maps and data because the target methods may be invoked
        // in a different thread, after the current thread has moved on.
        ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
        ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);
        serverRequest.setMapBuf(mapBufCopy);
        serverRequest.setPayBuf(payBufCopy);
        serverRequest.setOneWay(true);
        try {
          // If the hub activation refuses the work with a WorkException, the request runs in this
          // thread while the lock is still held. Any other exception leaves the method, and the
          // remaining listeners are skipped.
          act.executeWork(serverRequest);
        } 
        catch (WorkException we) {
          serverRequest.run();
        }
      }
    }
  }


  /**
   * The reply, of type 2, is built before the object is looked up. If lookup fails, a system error
   * is sent and the prepared reply is dropped.
   */
  protected void handleRequest(Conversation conversation, InboundPacket request) {
    int objectID = request.getObjectId() & 0x7FFFFFFF;
    int methodID = request.getMethodId();
    int replyID = request.getReplyId();
    String iid = request.getUuid();

    OutboundPacket reply = new OutboundPacket();
    reply.setType(2);
    reply.setObjectId(objectID);
    reply.setMethodId(methodID);
    reply.setUuid(iid);
    reply.setReplyId(replyID);
    try {
      int myID = objectID | 0x80000000;
      // The lookup runs for every method ID, so an unknown object fails even when no is_a check is
      // made.
      ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);
      // Method ID 0 returns the is_a result as 0 or 1. Any other method ID gets RC zero.
      if (methodID == 0) {
        boolean isa = obj._is_a(iid);
        int rc = (isa ? 0 : 1);
        Integer RC = new Integer(rc);
        reply.setRC(RC);
      } else {
        reply.setRC(OutboundPacket.zero);
      }      
    } catch (Throwable e) {
      sendSystemError(conversation, request, e);
      return;
    }
    sendPacket(conversation, reply);
  }

  /**
   * The request's method ID field is read here as a set of modifier bits. The value 0 returns null
   * rather than an empty list. Bits other than the top two are ignored, so 0x00000001 returns an
   * empty unmodifiable list.
   */
  protected List handleModifier(Conversation conversation, InboundPacket request) {
    int modifierBts = request.getMethodId();
    if (modifierBts == 0) {
      return null;
    }
    List modifierLst = new ArrayList(2);
    // correlator bit
    if ((modifierBts & 0x80000000) != 0) {
      ByteBuffer mapBuf = request.getMapBuf();
      ByteBuffer dataBuf = request.getDataBuf();
      // The correlator string is read from the buffers only when this bit is set, so it must come
      // next in the data.
      String correlator = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
      Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
      modifierLst.add(modifier);
    }
    if ((modifierBts & 0x40000000) != 0) {
      // 1073741824 is the same value as the 0x40000000 bit tested above.
      Packet.Modifier modifier = new Packet.Modifier(1073741824);
      modifierLst.add(modifier);
    }
    List roModifierLst = Collections.unmodifiableList(modifierLst);
    return roModifierLst;
  }

    /**
     * The instanceof checks run in order, and the first match sets the code. For NO_PERMISSION,
     * minor code 3 gives 9, minor 4 gives 10, and any other minor gives 6. Any Throwable that
     * matches none of the checks, including non-CORBA ones, gets code 1.
     */
    protected void sendSystemError(Conversation conversation, InboundPacket request, Throwable ex) {
      int errorRC;
      // Map the exception 'ex' to one of the predefined error codes.
      if (ex instanceof NO_MEMORY) {
        errorRC = 2;
      }
      else
      if (ex instanceof NO_IMPLEMENT) {
        errorRC = 3;
      }
      else
      if (ex instanceof BAD_OPERATION) {
        errorRC = 4;
      }
      else
      if (ex instanceof BAD_PARAM) {
        errorRC = 5;
      }
      else
      if (ex instanceof NO_PERMISSION) {
        int minorCode = ((NO_PERMISSION) ex).minor;
        if (minorCode == 3) {
          errorRC = 9;
        }
        else
        if (minorCode == 4) {
          errorRC = 10;
        }
        else {
          errorRC = 6;
        }
      }
      else
      if (ex instanceof OBJECT_NOT_EXIST) {
        errorRC = 8;
      }
      else {
        // If the exception 'ex' cannot be mapped
        // to one of our known error codes...
        errorRC = 1;
      }
      // The exception is sent as XML.
      String errorXML = formatException(ex);
      // System errors carry the null UUID.
      String errorUUID = "00000000-0000-0000-0000-000000000000";
      // Codes 1 to 10 from this method mark system errors. Errors sent by sendUserError use -1
      // instead.
      sendError(conversation, request, errorRC, errorXML, errorUUID);
    }
    
    /**
     * The Any's stream must hold the repository ID first and then the message, and they are read
     * in that order. The repository ID becomes the error UUID through reposIDtoIID.
     */
    protected void sendUserError(Conversation conversation, InboundPacket request, AnyImpl ex) {
      InputStream is = ex.create_input_stream();
      String reposID = is.read_string(); 
      String errorUUID = reposIDtoIID(reposID);
      String msg = is.read_string();
      // A message that already starts with the XML declaration is sent as it is. Any other
      // message, including null, is wrapped in a Throwable and formatted.
      String errorXML 
          = (msg != null && msg.startsWith("<?xml version=\"1.0\" ?>"))
          ? msg
          : formatException(new Throwable(msg));
      // -1 keeps user errors apart from the positive system error codes.
      int errorRC = -1;
      sendError(conversation, request, errorRC, errorXML, errorUUID);
    }    

    /**
     * Every error reply has type 0 and method ID 0. Its four Anys always come in the same order:
     * the XML text, a long error ID, the error UUID and a module string.
     */
    protected void sendError(Conversation conversation, InboundPacket request, 
        int errorRC, String errorXML, String errorUUID) {
      // The error ID sent is 0 in every error reply built here.
      int errorID = 0;
      String errorModule = "";
      // The high bit is cleared, so the error reply carries the same object ID form as the normal
      // replies.
      int objectID = request.getObjectId() & 0x7FFFFFFF;
      int replyID = request.getReplyId();
      OutboundPacket reply = new OutboundPacket();
      reply.setType(0);
      reply.setMethodId(0);
      reply.setObjectId(objectID);
      reply.setReplyId(replyID);
      Integer RC             = new Integer(errorRC);
      reply.setRC(RC);
      AnyImpl[] parmArr = new AnyImpl[4];
      ORBImpl orb = conversation.getORB();
      parmArr[0] = (AnyImpl) orb.create_any();
      parmArr[0].insert_string(errorXML);
      parmArr[1] = (AnyImpl) orb.create_any();
      parmArr[1].insert_long(errorID);
      parmArr[2] = (AnyImpl) orb.create_any();
      parmArr[2].insert_string(errorUUID);
      parmArr[3] = (AnyImpl) orb.create_any();
      parmArr[3].insert_string(errorModule);
      reply.setParameterArray(parmArr);
      sendPacket(conversation, reply);
    }

    /**
     * The property is read inside doPrivileged, so only this code's permissions are checked for
     * the read. A null default uses the one-argument getProperty, so an absent key returns null.
     * For example, an absent key with default "x" returns "x" and logs it at FINE.
     */
    protected String getSystemProperty(Conversation conversation, final String key, final String defaultValue) {
	    PrivilegedAction action = new PrivilegedAction() {
	      public Object run() {
          String value = (defaultValue == null) 
                       ? System.getProperty(key)
                       : System.getProperty(key, defaultValue);
          return value;
	      }
	    };
      String value = (String) AccessController.doPrivileged(action);
      // A null result is returned without logging, and the message is only built when FINE logging
      // is enabled for the conversation.
      if (value != null && isLoggable(conversation, fineRecord)) {
        String msg = "Value for system property "+key+" is "+value;
        log(conversation, fineRecord, msg, null);
      }
      return value;
  }


  // ----------------------------------------------------------------------
  // FIELD INSTANCES
  // ----------------------------------------------------------------------
  protected static final LogRecord fineRecord = new LogRecord(Level.FINE, null);
  
  /**
   * One marshaller is created during field initialisation of each Engine and used by every handler
   * in it.
   */
  private Marshaller _marshaller = createMarshaller();

}
