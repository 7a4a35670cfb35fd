/*
 * Turns ORB requests into outbound packets for one Conversation, and turns inbound packets back
 * into ORB arguments. Connection point calls keep per-source listener and handle tables under the
 * source delegate's lock. They send an advise or unadvise packet only when an event's listener set
 * goes from empty to non-empty, or back to empty. Server dispatch runs a DynamicImplementation
 * servant and answers with a system error, a user error or a reply built from the out arguments.
 * Each send goes through one pipeline (modify, marshal, encrypt, log, write), and the buffers
 * taken from the conversation's BufferManager are then checked back in.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.SelectionHubActivation;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;

@SASScope
public abstract class Engine {
	/**
	 * Shared WARNING-level record with a null message, passed to log when a one-way call fails;
	 * the message text travels alongside it.
	 */
	protected static final LogRecord warningRecord = new LogRecord(Level.WARNING, null);

	/**
	 * Built by createMarshaller while Engine is being constructed, so it runs before any subclass
	 * field initializers or constructor body.
	 */
	private Marshaller _marshaller = createMarshaller();

	// Connection points

	protected void sendConnectionPointRequest(Conversation conversation, ConnectionPointRequestImpl orbRequest) {
		// The target's delegate must be a ConnectionPointDelegateImpl; its event ID and parent
		// delegate decide which listener tables on the source are touched.
		String operation = orbRequest.operation();
		ObjectImpl obj = (ObjectImpl)orbRequest.target();
		ConnectionPointDelegateImpl delegate = (ConnectionPointDelegateImpl)obj._get_delegate();
		NVList arguments = orbRequest.arguments();
		String eventID = delegate.getEventID();
		DelegateImpl source = delegate.getParent();

		// Advise reads the listener from argument 0 and writes the new handle into the Any of
		// argument 1; a missing argument becomes BAD_OPERATION with the Bounds as cause.
		if (operation.equals("Advise")) {
			Any listenerAny = null;
			Any handleAny = null;
			try {
				listenerAny = arguments.item(0).value();
				handleAny = arguments.item(1).value();
			} catch (Bounds b) {
				BAD_OPERATION bad_operation = new BAD_OPERATION();
				bad_operation.initCause(b); // Chain
				throw bad_operation;
			}

			org.omg.CORBA.Object listener = listenerAny.extract_Object();
			int handle = 0;
			// All table changes and the remote advise happen under the source lock, so two
			// concurrent first listeners for one event cannot both send an advise.
			synchronized (source) { // Critical section
				Map listenerTable = source.getListenerTable();
				if (listenerTable == null) {
					listenerTable = new HashMap();
					source.setListenerTable(listenerTable);
				}

				Set listenerSet = (Set)listenerTable.get(eventID);
				if (listenerSet == null) {
					listenerSet = new HashSet();
					listenerTable.put(eventID, listenerSet);
				}

				// Only the first listener for an event reaches the server; if advise throws, the
				// listener is never added and no handle is issued.
				if (listenerSet.isEmpty()) {
					int sourceID = source.getObjectID();
					advise(conversation, sourceID, eventID);
				}

				listenerSet.add(listener);
				// Handles come from the source rather than the event, so a single handle table on
				// the source serves all of its events.
				handle = source.getNextHandle();

				Integer handleKey = new Integer(handle);
				Map handleTable = source.getHandleTable();
				if (handleTable == null) {
					handleTable = new HashMap();
					source.setHandleTable(handleTable);
				}
				handleTable.put(handleKey, listener);
			} // End critical section
			// The handle is written into the out argument only after the lock is released.
			handleAny.insert_ulong(handle);
		} else if (operation.equals("Unadvise")) {
			Any handleAny = null;
			try {
				handleAny = arguments.item(0).value();
			} catch (Bounds b) {
				BAD_OPERATION bad_operation = new BAD_OPERATION();
				bad_operation.initCause(b); // Chain
				throw bad_operation;
			}

			// An unknown handle, or a source that never had tables, makes Unadvise return quietly
			// without contacting the server.
			int handle = handleAny.extract_ulong();
			Integer handleKey = new Integer(handle);
			synchronized (source) { // Critical section
				Map handleTable = source.getHandleTable();
				if (handleTable == null)
					return;
				Object listener = handleTable.remove(handleKey);
				if (listener == null)
					return;

				Map listenerTable = source.getListenerTable();
				if (listenerTable == null)
					return;
				Set listenerSet = (Set)listenerTable.get(eventID);
				listenerSet.remove(listener);
				// Removing the last listener drops the event's entry and sends one unadvise,
				// mirroring the single advise sent for the first listener.
				if (listenerSet.isEmpty()) {
					listenerTable.remove(eventID);
					int sourceID = source.getObjectID();
					unadvise(conversation, sourceID, eventID);
				}
			} // End critical section
		} else {
			// Any operation name other than Advise and Unadvise is rejected.
			throw new BAD_OPERATION();
		}
	}

	protected void findConnectionPointRequest(Conversation conversation, RequestImpl orbRequest) {
		ObjectImpl obj = (ObjectImpl)orbRequest.target();
		DelegateImpl delegate = (DelegateImpl)obj._get_delegate();
		NVList arguments = orbRequest.arguments();
		Any any0 = null;
		Any any1 = null;
		try {
			any0 = arguments.item(0).value();
			any1 = arguments.item(1).value();
		} catch (Bounds b) {
			BAD_OPERATION bad_operation = new BAD_OPERATION();
			bad_operation.initCause(b); // Chain
			throw bad_operation;
		}
		// Argument 0 holds a CP_ID that is converted to a string and lower-cased with Locale.US,
		// so it matches the lower-cased entries stored by eventsFromObject.
		CP_ID cpid = CP_IDHelper.extract(any0);
		String eventID = CP_IDConverter.cp_idToString(cpid);
		eventID = eventID.toLowerCase(Locale.US);

		// The event set must already be cached, which interfaceInObject does when asked for the
		// connection point container interface; otherwise BAD_INV_ORDER is thrown. An unsupported
		// event returns and leaves argument 1 untouched.
		synchronized (delegate) { // Critical section
			Set eventSet = delegate.getEventSet();
			if (eventSet == null)
				throw new BAD_INV_ORDER();
			if (!eventSet.contains(eventID))
				return;
		} // End critical section

		// The connection point is a local GenericObject whose delegate remembers the conversation,
		// the parent delegate and the event ID; it is inserted into argument 1 with that Any's
		// existing TypeCode.
		ConnectionPointDelegateImpl cpDelegate = new ConnectionPointDelegateImpl(conversation, delegate, eventID);
		ObjectImpl cp = new GenericObject();
		cp._set_delegate(cpDelegate);
		TypeCode tc1 = any1.type();
		any1.insert_Object(cp, tc1);
	}

	/**
	 * Sends a type 0 packet with method id 6 naming the source object and the event, then blocks
	 * until the reply arrives. A user exception from the peer becomes OBJECT_NOT_EXIST with the
	 * same message. The caller holds the source lock for the whole round trip.
	 */
	protected void advise(Conversation conversation, int sourceID, String eventID) {
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(6);
		request.setObjectId(sourceID);
		request.setUuid(eventID);
		setOutboundCorrelator(conversation, request);
		sendPacket(conversation, request);

		try {
			waitForReply(conversation, request);
		} catch (UnexpectedUserException e) {
			OBJECT_NOT_EXIST object_not_exist = new OBJECT_NOT_EXIST(e.getMessage());
			object_not_exist.initCause(e); // Chain
			throw object_not_exist;
		}
	}

	/**
	 * Same round trip as advise but with method id 7; it is reached only when the last listener
	 * for the event is removed.
	 */
	protected void unadvise(Conversation conversation, int sourceID, String eventID) {
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(7);
		request.setObjectId(sourceID);
		request.setUuid(eventID);
		setOutboundCorrelator(conversation, request);
		sendPacket(conversation, request);

		try {
			waitForReply(conversation, request);
		} catch (UnexpectedUserException e) {
			OBJECT_NOT_EXIST object_not_exist = new OBJECT_NOT_EXIST(e.getMessage());
			object_not_exist.initCause(e); // Chain
			throw object_not_exist;
		}
	}

	/**
	 * A null repository ID is answered false without any traffic.
	 */
	protected boolean interfaceInObject(Conversation conversation, org.omg.CORBA.Object obj, String reposID) {
		if (reposID == null)
			return false;

		DelegateImpl delegate = (DelegateImpl)((ObjectImpl)obj)._get_delegate();

		String cpcID = ConnectionPointContainerHelper.id();
		if (reposID.equalsIgnoreCase(cpcID)) { // Answered from the cached event set
			Set eventSet = null;
			// The event list is fetched from the server at most once per delegate and cached as an
			// unmodifiable set. The interface counts as present only if that set holds at least
			// one event, so an empty set gives false.
			synchronized (delegate) { // Critical section
				eventSet = delegate.getEventSet();
				if (eventSet == null) {
					eventSet = eventsFromObject(conversation, obj);
					eventSet = Collections.unmodifiableSet(eventSet);
					delegate.setEventSet(eventSet);
				}
			} // End critical section

			int eventSetSize = eventSet.size();
			return eventSetSize > 0;
		}

		// Any other interface is asked of the server with method id 9, carrying the interface ID
		// derived from the repository ID; a return code of 0 means present, and any other code
		// means absent.
		String iid = reposIDtoIID(reposID);
		int objectID = delegate.getObjectID();
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(9);
		request.setObjectId(objectID);
		request.setUuid(iid);
		setOutboundCorrelator(conversation, request);
		sendPacket(conversation, request);

		InboundPacket reply = waitForReply(conversation, request);
		int rc = _marshaller.unmarshalRC(conversation, reply);
		return rc == 0;
	}

	protected Set eventsFromObject(Conversation conversation, org.omg.CORBA.Object obj) {
		DelegateImpl delegate = (DelegateImpl)((ObjectImpl)obj)._get_delegate();
		int objectID = delegate.getObjectID();
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(10);
		request.setObjectId(objectID);
		setOutboundCorrelator(conversation, request);
		sendPacket(conversation, request);

		InboundPacket reply = waitForReply(conversation, request);
		_marshaller.unmarshalRC(conversation, reply);
		// Reads one fewer event ID than the reply's map count; for example, a map count of 4
		// yields 3 strings, each unmarshalled as IOM type 18. Each is lower-cased with Locale.US,
		// so IDs that differ only in case collapse into one entry.
		int count = reply.getMapCount() - 1;
		Set eventSet = new HashSet(count);
		ByteBuffer mapBuf = reply.getMapBuf();
		ByteBuffer dataBuf = reply.getDataBuf();

		for (int i = 0; i < count; i ++) {
			String eventID = (String)_marshaller.unmarshalParameter(conversation, 18, mapBuf, dataBuf);
			eventID = eventID.toLowerCase(Locale.US);
			eventSet.add(eventID);
		}

		return eventSet;
	}

	/**
	 * Sends each argument not flagged ARG_OUT as a parameter of a method id 13 packet, with no
	 * object ID set, and fills the non-ARG_IN arguments from the reply. A user exception from the
	 * peer becomes UNKNOWN.
	 */
	protected void generatePasswordRequest(Conversation conversation, RequestImpl orbRequest) {
		ObjectImpl obj = (ObjectImpl)orbRequest.target();
		DelegateImpl delegate = (DelegateImpl)obj._get_delegate();
		NVList arguments = orbRequest.arguments();
		List parmList = new LinkedList();

		prepareArgs(conversation, arguments, ARG_OUT.value, delegate, parmList);
		int argCount = parmList.size();
		AnyImpl[] parmArray = new AnyImpl[argCount];
		parmArray = (AnyImpl[])parmList.toArray(parmArray);
		OutboundPacket request = new OutboundPacket();
		request.setType(0);
		request.setMethodId(13);
		request.setParameterArray(parmArray);
		setOutboundCorrelator(conversation, request);
		sendPacket(conversation, request);

		InboundPacket reply = null;
		try {
			reply = waitForReply(conversation, request);
		} catch (UnexpectedUserException e) {
			UNKNOWN unknown = new UNKNOWN();
			unknown.initCause(e);
			throw unknown;
		}

		insertRequestArgs(conversation, arguments, null, reply, delegate);
	}

	// Invocation

	protected void insertDispatchArgs(Conversation conversation, NVList args, ByteBuffer mapBuf, ByteBuffer dataBuf, DelegateBase target) {
		// Fills the server-side request arguments from the incoming map and data buffers, skipping
		// those flagged ARG_OUT.
		insertArgs(conversation, args, mapBuf, dataBuf, ARG_OUT.value, target);
	}

	protected void invokeDispatch(Conversation conversation, ServerRequestImpl serverRequest) {
		ObjectImpl target = serverRequest.getTarget();
		String operation = serverRequest.operation();
		Class clazz = DynamicImplementation.class;
		ServantObject servantObject = null;
		Throwable systemEx = null;
		try { // begin invoke
			// postinvoke is called only if preinvoke returned a ServantObject, which is why the
			// finally block tests servantObject for null.
			servantObject = target._servant_preinvoke(operation, clazz);
			DynamicImplementation dynamic = (DynamicImplementation)servantObject.servant;

			InboundPacket request = serverRequest.getRequest();
			List modifierLst = request.getModifierLst();
			if (modifierLst != null) {
				Iterator modifierItr = modifierLst.iterator();
				while (modifierItr.hasNext()) {
					Packet.Modifier modifier = (Packet.Modifier)modifierItr.next();
					int modifierTyp = modifier.getType();
					if (modifierTyp == Integer.MIN_VALUE) {
						break;
					}
				}
			}

			try {
				dynamic.invoke(serverRequest);
			} catch (BAD_OPERATION bo) { // Eat it
				// Property get/put perhaps
				int argCount = request.getMapCount();
				// A BAD_OPERATION triggers one retry as a property accessor: a map count of 1
				// gives _get_ and any other count gives _set_. For example, operation Name with
				// map count 1 is retried as _get_Name. The original name is restored whatever the
				// retry does.
				String newOp = (argCount == 1 ? "_get_" : "_set_") + operation;
				serverRequest.setOperation(newOp);
				try {
					dynamic.invoke(serverRequest);
				} finally { // Restore op for case of return or other exception
					serverRequest.setOperation(operation);
				}
			}
		} catch (Throwable t) {
			// Every throwable, including one from the retry, is held here and reported after
			// postinvoke rather than propagated.
			systemEx = t;
		} finally {
			if (servantObject != null) {
				target._servant_postinvoke(servantObject);
			}
		} // End invoke

		// A two-way call always gets exactly one answer: a system error takes precedence over a
		// user exception, which takes precedence over a normal reply.
		if (!serverRequest.isOneWay()) {
			InboundPacket request = serverRequest.getRequest();

			if (systemEx != null) {
				sendSystemError(conversation, request, systemEx);
				return;
			}

			AnyImpl userEx = (AnyImpl)serverRequest.getException();
			if (userEx != null) {
				sendUserError(conversation, request, userEx);
				return;
			}

			NVList args = serverRequest.getArguments();
			AnyImpl result = (AnyImpl)serverRequest.getResult();
			DelegateBase parent = (DelegateBase)target._get_delegate();
			// Reply parameters are the non-ARG_IN arguments followed by the result; any remote
			// references among them are recorded against the target's delegate.
			AnyImpl[] parameterArray = prepareReplyArgs(conversation, 0, args, result, parent);

			int conversationID = request.getClientId();
			// Masking with Integer.MAX_VALUE echoes the object ID without its top bit; for
			// example, 0x80000005 becomes 5.
			int objectID = request.getObjectId() & Integer.MAX_VALUE;
			int replyID = request.getReplyId();
			String iid = request.getUuid();
			OutboundPacket reply = new OutboundPacket();
			// The reply is type 2, reuses the request's reply ID and interface ID, and carries a
			// zero return code.
			reply.setType(2);
			reply.setClientId(conversationID);
			reply.setObjectId(objectID);
			reply.setReplyId(replyID);
			reply.setUuid(iid);
			reply.setRC(OutboundPacket.zero);
			reply.setParameterArray(parameterArray);
			sendPacket(conversation, reply);
		} else {
			// A one-way call has no reply that could carry a failure, so the failure is only
			// logged as a warning.
			if (systemEx != null) {
				String msg = "An event listener threw an exception while processing an event.";
				log(conversation, warningRecord, msg, systemEx);
			}
		}
	}

	/**
	 * Drops ARG_IN arguments, keeps the out and inout ones in NVList order and appends the result
	 * last; the capacity of count + 1 leaves room for the result.
	 */
	protected AnyImpl[] prepareReplyArgs(Conversation conversation, int rc, NVList args, AnyImpl result, DelegateBase parent) {
		int count = args.count();
		List parmList = new ArrayList(count + 1);
		prepareArgs(conversation, args, ARG_IN.value, parent, parmList);

		if (result != null) {
			parmList.add(result);
		}

		int argCount = parmList.size();
		AnyImpl[] parmArray = new AnyImpl[argCount];
		parmArray = (AnyImpl[])parmList.toArray(parmArray);

		return parmArray;
	}

	/**
	 * Appends to argList, in NVList order, each argument whose flags differ from ignoreDir, after
	 * registering any remote object reference it carries with parent. A Bounds exception here
	 * means the NVList contradicts its own count, so it is reported as INTERNAL.
	 */
	protected void prepareArgs(Conversation conversation, NVList args, int ignoreDir, DelegateBase parent, List argList) {
		int argCount = args.count();
		for (int i = 0; i < argCount; i ++) {
			NamedValue nv = null;
			try {
				nv = args.item(i);
			} catch (Bounds b) {
				INTERNAL internal = new INTERNAL();
				internal.initCause(b); // Chain
				throw internal;
			}
			int direction = nv.flags();
			if (direction != ignoreDir) {
				AnyImpl orbValue = (AnyImpl)nv.value();
				mangleReference(parent, orbValue);
				argList.add(orbValue);
			}
		}
	}

	/**
	 * Reads the reply in marshalled order: the return code first, then each non-ARG_IN argument,
	 * then the return value if retVal is given. This order matters because all values are consumed
	 * one after another from the same map and data buffers.
	 */
	protected void insertRequestArgs(Conversation conversation, NVList args, AnyImpl retVal, InboundPacket reply, DelegateBase parent) {
		_marshaller.unmarshalRC(conversation, reply);
		ByteBuffer mapBuf = reply.getMapBuf();
		ByteBuffer dataBuf = reply.getDataBuf();
		insertArgs(conversation, args, mapBuf, dataBuf, ARG_IN.value, parent);

		if (retVal != null) {
			TypeCode tc = retVal.type();
			int iomType = retVal.iomType();
			Object iomValue = _marshaller.unmarshalParameter(conversation, iomType, mapBuf, dataBuf);
			retVal.insertIOM(iomType, iomValue, tc);
			mangleReference(parent, retVal);
		}
	}

	/**
	 * Each argument is unmarshalled by its own IOM type and reinserted with its original TypeCode,
	 * so the NVList must list the arguments in the order the peer wrote them.
	 */
	protected void insertArgs(Conversation conversation, NVList args, ByteBuffer mapBuf, ByteBuffer dataBuf, int ignoreDir, DelegateBase parent) {
		int argCount = args.count();
		for (int i = 0; i < argCount; i ++) {
			NamedValue nv = null;
			try {
				nv = args.item(i);
			} catch (Bounds b) {
				INTERNAL internal = new INTERNAL();
				internal.initCause(b); // Chain
				throw internal;
			}
			int direction = nv.flags();
			if (direction != ignoreDir) {
				AnyImpl orbValue = (AnyImpl)nv.value();
				TypeCode tc = orbValue.type();
				int iomType = orbValue.iomType();
				Object iomValue = _marshaller.unmarshalParameter(conversation, iomType, mapBuf, dataBuf);
				orbValue.insertIOM(iomType, iomValue, tc);
				mangleReference(parent, orbValue);
			}
		}
	}

	/**
	 * Only values of IOM type 24 are inspected. The extracted value is cast to ObjectImpl, and
	 * only a DelegateRemote delegate records parent through addReference; other delegates are left
	 * alone.
	 */
	protected void mangleReference(DelegateBase parent, AnyImpl val) {
		int iomType = val.iomType();

		if (iomType == 24) {
			ObjectImpl obj = (ObjectImpl)val.extractIOM();
			Delegate child = obj._get_delegate();

			// Only remote references track their parent
			if (child instanceof DelegateRemote) {
				((DelegateRemote)child).addReference(parent);
			}
		}
	}

	// Outbound packet pipeline

	protected void sendPacket(Conversation conversation, OutboundPacket packet) {
		// Runs one packet through the pipeline; the list is sized 2 because the modify stage may
		// place a modifier packet ahead of it.
		List packetLst = new ArrayList(2);
		packetLst.add(packet);
		Set bufferSet = new HashSet(4);

		try {
			outboundPacketsModify(conversation, packetLst);
			outboundPacketsMarshall(conversation, packetLst, bufferSet);
			outboundPacketsEncrypt(conversation, packetLst, bufferSet);
			outboundPacketsLog(conversation, packetLst);
			outboundPacketsWrite(conversation, packetLst);
		} finally {
			BufferManager bufferManager = conversation.getBufferManager();
			// Buffers checked out during marshalling and encryption go back to the conversation's
			// BufferManager even if a stage throws.
			Iterator bufferItr = bufferSet.iterator();
			while (bufferItr.hasNext()) {
				ByteBuffer buffer = (ByteBuffer)bufferItr.next();
				bufferManager.checkin(buffer);
			}
		}
	}

	/**
	 * Writes an empty packet through the write stage alone, so the packet is never modified,
	 * marshalled, encrypted or logged. A COMM_FAILURE, such as one raised for a peer that has
	 * already closed, is ignored.
	 */
	protected void sendEOF(Conversation conversation) {
		OutboundPacket packet = new OutboundPacket();
		List packetLst = new ArrayList(1);
		packetLst.add(packet);

		try {
			// Note that this does not call outboundPacketsModify,
			// outboundPacketsMarshall, or outboundPacketsLog
			outboundPacketsWrite(conversation, packetLst);
		} catch (COMM_FAILURE comm_failure) { // Eat it
			;
		}
	}

	/**
	 * For each packet with a non-empty modifier list, set replaces it with a modifier packet and
	 * add inserts the original right after. The iterator moves past the inserted packet, so that
	 * packet is not visited again. Example: [A] becomes [M, A].
	 */
	protected void outboundPacketsModify(Conversation conversation, List packetLst) {
		ListIterator packetItr = packetLst.listIterator();
		while (packetItr.hasNext()) {
			OutboundPacket packet = (OutboundPacket)packetItr.next();
			List modifierLst = packet.getModifierLst();
			if (modifierLst != null && !modifierLst.isEmpty()) {
				// The modifier packet goes ahead of the packet it modifies
				OutboundPacket modifierPacket = createModifierPacket(conversation, modifierLst);
				packetItr.set(modifierPacket);
				packetItr.add(packet);
			}
		}
	}

	/**
	 * Stamps each packet with the conversation ID and gives a packet with a negative reply ID a
	 * fresh one from the conversation; a preset non-negative reply ID, such as the one copied into
	 * a dispatch reply, is kept. The size is calculated first so the checked-out buffer is large
	 * enough. The packet keeps only a read-only view, while the writable buffer goes into
	 * bufferSet for later check-in.
	 */
	protected void outboundPacketsMarshall(Conversation conversation, List packetLst, Set bufferSet) {
		int clientID = conversation.getConversationID();
		int packetLstL = packetLst.size();
		for (int i = 0; i < packetLstL; i ++) {
			OutboundPacket packet = (OutboundPacket)packetLst.get(i);

			packet.setClientId(clientID);

			int replyID = packet.getReplyId();
			if (replyID < 0) {
				replyID = conversation.getReplyID();
				packet.setReplyId(replyID);
			}

			_marshaller.calculatePacketSize(conversation, packet);
			BufferManager bufferManager = conversation.getBufferManager();
			int packetSize = packet.getSize();
			ByteBuffer buf = bufferManager.checkout(packetSize);

			_marshaller.marshalPacket(conversation, packet, buf);

			ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
			packet.setMarshalledPacket(roBuf);

			bufferSet.add(buf);
		}
	}

	/**
	 * Runs under the conversation lock and does nothing without a cipher. Level 2 encrypts every
	 * packet, level 1 encrypts only packets that pass one of the listed checks, and other levels
	 * encrypt none. Each encrypted buffer is added to bufferSet so that sendPacket returns it too.
	 */
	protected void outboundPacketsEncrypt(Conversation conversation, List packetLst, Set bufferSet) {
		synchronized (conversation) { // Critical section
			if (conversation.getCipher() != null) {
				byte cryptoLev = conversation.getEncryptionLevel();
				int packetLstL = packetLst.size();
				for (int i = 0; i < packetLstL; i ++) {
					OutboundPacket packet = (OutboundPacket)packetLst.get(i);
					if (	(cryptoLev == 2) || (
						cryptoLev == 1 && (
							isReadUserPass(conversation)
							|| isInternalRequest(conversation, packet, 1)
							|| isInternalRequest(conversation, packet, 20)
							|| isInternalReply(conversation, packet, 20)
							|| isInternalRequest(conversation, packet, 17)
							|| isInternalReply(conversation, packet, 17)
							|| isInternalRequest(conversation, packet, 14)
							|| isModified(conversation, packet, 1073741824)
						)
					)) {
						ByteBuffer cryptBuf = encryptPacket(conversation, packet);
						ByteBuffer roCryptBuf = BufferManager.asReadOnlyBuffer(cryptBuf);
						packet.setEncryptedPacket(roCryptBuf);
						bufferSet.add(cryptBuf);
					}
				}
			}
		} // End critical section
	}

	/**
	 * Logs each packet in list order, after encryption, so a modifier packet is logged before the
	 * packet it modifies.
	 */
	protected void outboundPacketsLog(Conversation conversation, List packetLst) {
		int packetLstL = packetLst.size();
		for (int i = 0; i < packetLstL; i ++) {
			OutboundPacket packet = (OutboundPacket)packetLst.get(i);
			logOutboundPacket(conversation, packet);
		}
	}

	protected void outboundPacketsWrite(Conversation conversation, List packetLst) {
		// A peer that has closed fails the write up front with COMM_FAILURE. The cause is the
		// conversation's fatal IOException if one was recorded, and a fresh IOException otherwise.
		synchronized (conversation) { // Critical Section
			if (conversation.isPeerClosed()) {
				Locale locale = conversation.getLocale();
				String messageIndex = "Engine.036.ex.txt";
				String message = RB.getStringResource(messageIndex, locale);
				COMM_FAILURE comm_failure = new COMM_FAILURE(message);
				IOException cause = conversation.getFatalException();
				if (cause == null)
					cause = new IOException(message);
				comm_failure.initCause(cause); // Chain
				throw comm_failure;
			}
		} // End critical section

		// The packets join the shared list in order under that list's own lock, and then speak is
		// tried. If speak does not finish, write interest is registered with the selection hub so
		// the rest is sent later.
		List masterPacketLst = conversation.getPacketList();
		synchronized (masterPacketLst) { // Critical section
			masterPacketLst.addAll(packetLst);
		} // End critical section

		boolean done = speak(conversation);
		if (!done) {
			SelectionHubActivation act = conversation.getHubActivation();
			act.updateInterestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
		}

		int packetLstL = packetLst.size();
		int lastIndex = packetLstL - 1;
		// Only the last packet in the list is waited on. The wait ends when that packet is marked
		// sent or a fatal exception is set on it, and since wait is used, the sending side has to
		// notify on the packet.
		OutboundPacket packet = (OutboundPacket)packetLst.get(lastIndex);

		synchronized (packet) { // Critical section
			try {
				while (!packet.isSent() && packet.getFatalException() == null) {
					packet.wait();
				}
			} catch (InterruptedException ie) {
				// An interrupt that arrives after the packet has already finished is ignored;
				// otherwise it becomes UNKNOWN with the InterruptedException as cause.
				if (!packet.isSent() && packet.getFatalException() == null) {
					Locale locale = conversation.getLocale();
					String messageIndex = "Engine.034.ex.txt";
					String message = RB.getStringResource(messageIndex, locale);
					UNKNOWN unknown = new UNKNOWN(message);
					unknown.initCause(ie);
					throw unknown;
				}
			}
		} // End critical section

		// A write failure recorded on the packet is rethrown as COMM_FAILURE with that IOException
		// as cause.
		IOException ioe = packet.getFatalException();
		if (ioe != null) {
			Locale locale = conversation.getLocale();
			String messageIndex = "Engine.035.ex.txt";
			String message = RB.getStringResource(messageIndex, locale);
			COMM_FAILURE comm_failure = new COMM_FAILURE(message);
			comm_failure.initCause(ioe); // Chain
			throw comm_failure;
		}
	}

} // End Engine class
