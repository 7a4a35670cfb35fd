/*
 * Serves as the CORBA delegate for one remote object, identified by an integer ID within a single
 * Conversation. Requests, is_a and non_existent are answered through the conversation's Request
 * and Engine objects, and logger settings are passed on to the conversation. User name and domain
 * come from the conversation except under protocol version 01.00, where the superclass supplies
 * them. Event, listener and handle tables are held here for other classes to set and read, with
 * getNextHandle numbering handles.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.LoggerFactory;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.Request;

public final
class DelegateImpl
extends DelegateRemote {
	private Conversation	_conversation;
	private Integer		_ID;
	private Set		_eventSet;
	private Map		_listenerTable;
	private Map		_handleTable;
	private int		_handleCounter;

	protected
	DelegateImpl(Conversation conversation, Integer ID) {
		super(conversation.getORB());
		_conversation = conversation;
		_ID = ID;
	}

	public Request
	request(final org.omg.CORBA.Object obj, String operation) {
		RequestImpl request = new RequestImpl(_conversation, obj, operation);
		return request;
	}

	public boolean
	is_a(final org.omg.CORBA.Object obj, final String repository_id) {
		Engine engine = _conversation.getEngine();
		return engine.interfaceInObject(_conversation, obj, repository_id);
	}

	public boolean
	non_existent(final org.omg.CORBA.Object obj) {
		Engine engine = _conversation.getEngine();
		// Liveness is checked by this delegate's own ID, not by the obj argument.
		return ! engine.isRemoteObjectActive(_conversation, _ID);
	}

	public void
	setLogger(Logger logger) {
		_conversation.setLogger(logger);
	}

	public Logger
	getLogger() {
		Logger logger = _conversation.getLogger();
		return logger;
	}

	public void
	setLoggerFactory(LoggerFactory loggerFactory) {
		// The logger is named after this class's package and installed on the shared conversation,
		// so it replaces the logger for every delegate of that conversation.
		String loggerName = getClass().getPackage().getName();
		Logger logger = loggerFactory.getLogger(loggerName);
		_conversation.setLogger(logger);
	}

	public String
	getNormUserName() {
		ProtocolVersion pv = _conversation.getProtocolVersion();
		String normUserName =
			( ! ProtocolVersion.VERSION_01_00.equals(pv) )
			? _conversation.getNormUserName()
			: super.getNormUserName();
		return normUserName;
	}

	public String
	getNormDomain() {
		ProtocolVersion pv = _conversation.getProtocolVersion();
		String normDomain =
			( ! ProtocolVersion.VERSION_01_00.equals(pv) )
			? _conversation.getNormDomain()
			: super.getNormDomain();
		return normDomain;
	}

	protected Conversation
	getConversation() {
		return _conversation;
	}

	protected int
	getObjectID() {
		return _ID.intValue();
	}

	protected Set
	getEventSet() {
		return _eventSet;
	}

	protected void
	setEventSet(Set set) {
		_eventSet = set;
	}

	protected Map
	getListenerTable() {
		return _listenerTable;
	}

	protected void
	setListenerTable(Map map) {
		_listenerTable = map;
	}

	protected Map
	getHandleTable() {
		return _handleTable;
	}

	protected void
	setHandleTable(Map map) {
		_handleTable = map;
	}

	protected int
	getNextHandle() {
		// Returns the current value and then increments, so the first handle is 0, the next 1, and
		// so on.
		return _handleCounter++;
	}
}
