package com.ralnoro.iom.orb.brg;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
 * An engine for bridging the unmarshalled stub methods into HUB protocol on a
 * socket.
 */
public abstract class Engine {

    /**
     * Marshaller for marshalling and unmarshalling data.
     */
    private Marshaller _marshaller = createMarshaller();

    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations;
    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
    static Class class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

    /**
     * Handle internal packet for receiver. Internal messages are those which
     * are private to the conversation and not related to the corresponding
     * object reference interface.
     * 
     * @param conversation
     *            the associated conversation
     * @param packet
     *            the inbound packet to handle
     */
    protected void handleInternal(Conversation conversation, InboundPacket packet) {
        int methodID = packet.getMethodId();

        switch (methodID) {
        case 4:
            // Peer has closed its side of the conversation.
            synchronized (conversation) {
                conversation.setPeerClosed(true);
            }
            return;

        case 8: {
            // Peer released an object reference.
            int objectID = packet.getObjectId();
            Integer key = new Integer(objectID);
            Map remoteMap = conversation.getRemoteMap();
            synchronized (remoteMap) {
                remoteMap.remove(key);
            }
            return;
        }

        case 15: {
            // Peer requested a different protocol version.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
            byte pvMajor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);
            byte pvMinor = _marshaller.unmarshalOctet(conversation, mapBuf, dataBuf);

            ProtocolVersion pv = null;
            if (pvMajor == 105) {
                pv = ProtocolVersion.VERSION_01_00;
            } else {
                pv = ProtocolVersion.fromInt(pvMajor, pvMinor);
            }

            abortConnection(conversation);
            conversation.setProtocolVersion(pv);
            conversation.setFlowState(20);
            return;
        }

        case 18: {
            // Peer redirected the client to another URI.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            _marshaller.unmarshalWZXUnsignedInt(conversation, mapBuf, dataBuf);
            String uriStr = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            SASURI uri = SASURI.create(uriStr);
            conversation.initClient(uri);
            conversation.setFlowState(10);
            conversation.setRedirected(true);

            // No host in the URI means the same host as the current peer.
            String host = uri.getHost();
            if (host == null || host.length() == 0) {
                host = getRemoteAddress(conversation);
                conversation.setHost(host);
            }

            // With a password the current channel is kept for the redirection.
            String password = uri.getPass();
            if (password != null && password.length() > 0) {
                abortConnectionPrep(conversation);
                SocketChannel channel = conversation.getChannel();
                conversation.setChannel(null);
                conversation.setRedirectingChannel(channel);
            } else {
                abortConnection(conversation);
            }
            return;
        }

        default:
            try {
                Locale locale = conversation.getLocale(); // i18n locale
                OutboundPacket reply = null; // reply packet

                switch (methodID) {
                case 2: {
                    // Create boss object
                    String classID = packet.getUuid(); // extract class
                                                            // id
                    String normClassID = classID.toLowerCase(Locale.US);

                    Map classIDMap = (Map) conversation.getOption("clsidmap");

                    String className = null;
                    if (classIDMap != null) {
                        className = (String) classIDMap.get(normClassID);
                    }

                    // If no class found check for default class name.
                    if (className == null) {
                        className = (String) conversation.getOption("defaultclassname");

                        if (className == null) {
                            String messageIndex = "Engine.041.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex, locale);
                            String message = Message.format(messagePattern, classID);
                            throw new INV_OBJREF(message);
                        }
                    }

                    org.omg.CORBA.Object obj = newLocalObject(conversation, className);
                    int objectID = _marshaller.objectToObjectID(conversation, obj);

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(2);
                    reply.setUuid(classID); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                case 6: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id
                    int myID = objectID | (1 << 31); // set high bit
                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    CP_ID cpid = CP_IDConverter.stringToCP_ID(iid);

                    // Preinvocation for "FindConnectionPoint" of a
                    // ConnectionPointContainer object.
                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
                    ServantObject servantObject = null;
                    ObjectImpl cp = null;

                    try {
                        servantObject = target._servant_preinvoke("FindConnectionPoint", clazz);
                        ConnectionPointContainerOperations cpcServant = (ConnectionPointContainerOperations) servantObject.servant;

                        if (cpcServant != null) {
                            ConnectionPointHolder cpHolder = new ConnectionPointHolder();
                            cpcServant.FindConnectionPoint(cpid, cpHolder);
                            cp = (ObjectImpl) cpHolder.value;
                        }
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    // Preinvocation for "Advise" of a ConnectionPoint object.
                    if (cp != null) {
                        clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointOperations == null
                                ? (class$com$sas$iom$SASIOMDefs$ConnectionPointOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations"))
                                : class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

                        try {
                            servantObject = cp._servant_preinvoke("Advise", clazz);
                            ConnectionPointOperations cpServant = (ConnectionPointOperations) servantObject.servant;

                            if (cpServant != null) {
                                ListenerDelegateImpl listenerDelegate = new ListenerDelegateImpl(conversation, cpid,
                                        objectID);
                                GenericObject listener = new GenericObject();
                                listener._set_delegate(listenerDelegate);

                                IntHolder handleHolder = new IntHolder();
                                cpServant.Advise(listener, handleHolder);
                                listenerDelegate.setHandle(handleHolder.value);

                                // Remember the listener on the connection point
                                // so that it can be unadvised later.
                                DelegateLocal cpDelegate = (DelegateLocal) cp._get_delegate();
                                cpDelegate.pushListener(listener);
                            }
                        } finally {
                            if (servantObject != null) {
                                target._servant_postinvoke(servantObject);
                            }
                        }
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(6);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                case 7: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id
                    int myID = objectID | (1 << 31); // set high bit
                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    CP_ID cpid = CP_IDConverter.stringToCP_ID(iid);

                    // Preinvocation for "FindConnectionPoint" of a
                    // ConnectionPointContainer object.
                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainerOperations;
                    ServantObject servantObject = null;
                    ObjectImpl cp = null;

                    try {
                        servantObject = target._servant_preinvoke("FindConnectionPoint", clazz);
                        ConnectionPointContainerOperations cpcServant = (ConnectionPointContainerOperations) servantObject.servant;

                        if (cpcServant != null) {
                            ConnectionPointHolder cpHolder = new ConnectionPointHolder();
                            cpcServant.FindConnectionPoint(cpid, cpHolder);
                            cp = (ObjectImpl) cpHolder.value;
                        }
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    // Preinvocation for "Unadvise" of a ConnectionPoint object.
                    if (cp != null) {
                        clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointOperations == null
                                ? (class$com$sas$iom$SASIOMDefs$ConnectionPointOperations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations"))
                                : class$com$sas$iom$SASIOMDefs$ConnectionPointOperations;

                        try {
                            servantObject = cp._servant_preinvoke("Unadvise", clazz);
                            ConnectionPointOperations cpServant = (ConnectionPointOperations) servantObject.servant;

                            if (cpServant != null) {
                                DelegateLocal cpDelegate = (DelegateLocal) cp._get_delegate();
                                org.omg.CORBA.Object poppedListener = cpDelegate.popListener();
                                ObjectImpl listener = (ObjectImpl) poppedListener;
                                ListenerDelegateImpl listenerDelegate = (ListenerDelegateImpl) listener._get_delegate();
                                int handle = listenerDelegate.getHandle();
                                cpServant.Unadvise(handle);
                            }
                        } finally {
                            if (servantObject != null) {
                                target._servant_postinvoke(servantObject);
                            }
                        }
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(7);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                case 9: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

                    String iid = packet.getUuid(); // GUID of packet
                    boolean isa = obj._is_a(iid);
                    int rc = isa ? 0 : +1;
                    Integer RC = new Integer(rc); // return code

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(9);
                    reply.setUuid(iid); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(RC); // returns 1 if false
                    break;
                }

                case 10: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl target = _marshaller.objectIDToObject(conversation, myID);

                    // Preinvocation for SupportedConnectionPoints method of a
                    // ConnectionPointContainer_1_1 object.
                    String operation = "SupportedConnectionPoints";

                    Class clazz = class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations == null
                            ? (class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations = class$("com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations"))
                            : class$com$sas$iom$SASIOMDefs$ConnectionPointContainer_1_1Operations;

                    ServantObject servantObject = null;
                    CP_ID[] eventArray = null;

                    try {
                        servantObject = target._servant_preinvoke(operation, clazz);
                        ConnectionPointContainer_1_1Operations cpc = (ConnectionPointContainer_1_1Operations) servantObject.servant;

                        eventArray = cpc.SupportedConnectionPoints();
                    } finally {
                        if (servantObject != null) {
                            target._servant_postinvoke(servantObject);
                        }
                    }

                    String iid = packet.getUuid(); // GUID of packet

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(10);
                    reply.setReplyId(replyID); // reply id
                    reply.setUuid(iid); // class id
                    reply.setRC(OutboundPacket.zero);

                    // Convert sequence of cp_id structures to a sequence of
                    // string anys.

                    int count = (eventArray != null ? eventArray.length : 0);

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

                case 11: {
                    int objectID = packet.getObjectId() & 0x7fffffff; // object id

                    int myID = objectID | (1 << 31); // set high bit

                    ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

                    // The interface ID is the first DCE ID entry in the object
                    // reference.
                    String[] iids = obj._ids();
                    String iid = null;

                    for (int i = 0; i < iids.length; i++) {
                        if (iids[i].startsWith("DCE:")) {
                            iid = reposIDtoIID(iids[i]);
                            break;
                        }
                    }

                    if (iid == null) {
                        String messageIndex = "Engine.040.ex.txt";
                        String message = RB.getStringResource(messageIndex, locale);
                        throw new UNKNOWN(message);
                    }

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(11);
                    reply.setUuid(iid); // class id
                    reply.setReplyId(replyID); // reply id

                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                case 16: {
                    String classID = packet.getUuid(); // extract class
                    // id

                    // extract class name from user data
                    ByteBuffer mapBuf = packet.getMapBuf();
                    ByteBuffer dataBuf = packet.getDataBuf();
                    String className = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

                    org.omg.CORBA.Object obj = newLocalObject(conversation, className);
                    int objectID = _marshaller.objectToObjectID(conversation, obj);

                    int replyID = packet.getReplyId();

                    reply = new OutboundPacket();
                    reply.setType(0);
                    reply.setObjectId(objectID); // objects ID
                    reply.setMethodId(16);
                    reply.setUuid(classID); // class id
                    reply.setReplyId(replyID); // reply id
                    reply.setRC(OutboundPacket.zero);
                    break;
                }

                default:
                    throw new NO_IMPLEMENT();
                }
                sendPacket(conversation, reply);
            } // try
            catch (Throwable ex) {
                sendSystemError(conversation, packet, ex);
            }
            return;
        }

    }

    /**
     * Handles a method-by-name packet. The request is decoded and dispatched
     * to the local object.
     */
    protected void handleRequestByName(Conversation conversation, InboundPacket packet) {
        try {
            ObjectImpl target;
            int myID;
            int targetID = packet.getObjectId() & 0x7fffffff;

            myID = targetID | (1 << 31); // set high bit
            target = _marshaller.objectIDToObject(conversation, myID);

            // Extract the method name from the unmarshalled data.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String signature = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            ServerRequestImpl serverRequest = new ServerRequestImpl(conversation, target, signature, packet);

            ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
            ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);

            serverRequest.setMapBuf(mapBufCopy);
            serverRequest.setPayBuf(payBufCopy);
            serverRequest.setOneWay(false);

            serverRequest.run();
        } //
        catch (Throwable t) {
            sendSystemError(conversation, packet, t);
        }
    }

    /**
     * Handles an event-by-name packet. The event is decoded and dispatched to
     * each registered listener, through the hub activation's work manager if
     * possible and directly otherwise.
     * 
     * @param conversation
     *            the associated conversation
     * @param packet
     *            the inbound packet indicating the event
     */
    protected void handleEventByName(Conversation conversation, InboundPacket packet) {
        int sourceID = packet.getObjectId() & 0x7fffffff;

        String eventID = packet.getUuid();

        eventID = eventID.toLowerCase(Locale.US);

        ObjectImpl source = _marshaller.objectIDToObject(conversation, sourceID);

        DelegateImpl delegate = (DelegateImpl) source._get_delegate();

        synchronized (delegate) {

            Map listenerTable = delegate.getListenerTable();

            if (listenerTable == null) {
                return; // have received a notify but no remaining listeners
            }

            Set listenerSet = (Set) listenerTable.get(eventID);

            if (listenerSet == null) {
                return; // have received a notify but no remaining listeners
            }

            // Extract the event name from the unmarshalled data.
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String signature = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);

            SelectionHubActivation act = conversation.getHubActivation();

            Iterator listenerItr = listenerSet.iterator();

            while (listenerItr.hasNext()) {
                ObjectImpl listener = (ObjectImpl) listenerItr.next();
                ServerRequestImpl serverRequest = new ServerRequestImpl(conversation, listener, signature, packet);

                ByteBuffer mapBufCopy = BufferManager.asReadOnlyBuffer(mapBuf);
                ByteBuffer payBufCopy = BufferManager.asReadOnlyBuffer(dataBuf);

                serverRequest.setMapBuf(mapBufCopy);
                serverRequest.setPayBuf(payBufCopy);
                serverRequest.setOneWay(true);

                try {
                    act.executeWork(serverRequest);
                } catch (WorkException we) {
                    serverRequest.run();
                }
            }
        }
    }

    /**
     * Handles a request packet such as _is_a() directed to an object on this
     * side and sends the reply.
     */
    protected void handleRequest(Conversation conversation, InboundPacket packet) {

        int objectID = packet.getObjectId() & 0x7fffffff; // object id
        int methodID = packet.getMethodId(); // method id
        int replyID = packet.getReplyId();
        String iid = packet.getUuid(); // GUID of packet

        OutboundPacket reply = new OutboundPacket();

        reply.setType(2);
        reply.setObjectId(objectID); // objects ID
        reply.setMethodId(methodID); // method id
        reply.setUuid(iid); // class id
        reply.setReplyId(replyID); // reply id

        try {

            int myID = objectID | (1 << 31); // set high bit
            ObjectImpl obj = _marshaller.objectIDToObject(conversation, myID);

            if (methodID == 0) {
                boolean isa = obj._is_a(iid);
                int rc = isa ? 0 : +1;
                Integer RC = new Integer(rc); // return code
                reply.setRC(RC); // returns 1 if false
            } else {
                reply.setRC(OutboundPacket.zero);
            }
        } //
        catch (Throwable e) {
            sendSystemError(conversation, packet, e);
        }
        sendPacket(conversation, reply);
    }

    /*
     * Processes the packet's modifier (if any) and returns a list containing
     * Modifier objects representing the packet modifiers in the modifier
     * field. Returns null if there are no packet modifiers.
     */
    protected List handleModifier(Conversation conversation, InboundPacket packet) {
        int modifierBts = packet.getMethodId();
        if (modifierBts == 0) {
            return null; // no trailing modifier...
        }

        List modifierLst = new ArrayList(2);

        // Correlator modifier
        if ((modifierBts & 0x80000000) != 0) {
            ByteBuffer mapBuf = packet.getMapBuf();
            ByteBuffer dataBuf = packet.getDataBuf();
            String correlator = _marshaller.unmarshalStringNT(conversation, mapBuf, dataBuf);
            Packet.Modifier modifier = new Packet.CorrelatorModifier(correlator);
            modifierLst.add(modifier);
        }

        if ((modifierBts & 0x40000000) != 0) {
            Packet.Modifier modifier = new Packet.Modifier(0x40000000);
            modifierLst.add(modifier);
        }

        List roModifierLst = Collections.unmodifiableList(modifierLst);
        return roModifierLst;
    }

    /**
     * Sends a system error reply for the given request. The error code is
     * derived from the type of the exception.
     */
    protected void sendSystemError(Conversation conversation, InboundPacket request, Throwable ex) {

        int errorRC = 0;

        if (ex instanceof NO_MEMORY) {
            errorRC = 2;
        } else if (ex instanceof NO_IMPLEMENT) {
            errorRC = 3;
        } else if (ex instanceof BAD_OPERATION) {
            errorRC = 4;
        } else if (ex instanceof BAD_PARAM) {
            errorRC = 5;
        } else if (ex instanceof NO_PERMISSION) {
            int minorCode = ((NO_PERMISSION) ex).minor;

            if (minorCode == 3) {
                errorRC = 9;
            } else if (minorCode == 4) {
                errorRC = 10;
            } else {
                errorRC = 6;
            }
        } else if (ex instanceof OBJECT_NOT_EXIST) {
            errorRC = 8;
        } else {
            errorRC = 1;
        }

        String errorXML = formatException(ex);
        String errorUUID = "00000000-0000-0000-0000-000000000000"; // means not
                                                                   // specified
        sendError(conversation, request, errorRC, errorXML, errorUUID);
    }

    /**
     * Sends a user error reply for the given request. The exception's
     * repository ID gives the error UUID and its message gives the error XML.
     */
    protected void sendUserError(Conversation conversation, InboundPacket request, AnyImpl ex) {

        InputStream is = ex.create_input_stream();
        String reposID = is.read_string(); // extract exception rep'ID
        String errorUUID = reposIDtoIID(reposID); // for reply packet uuid
        String msg = is.read_string(); // extract exception message
        String errorXML = (msg != null && msg.startsWith("<?xml version=\"1.0\" ?>")) ? msg
                : formatException(new Throwable(msg));
        int errorRC = -1; // means user error
        sendError(conversation, request, errorRC, errorXML, errorUUID);
    }

} // class
