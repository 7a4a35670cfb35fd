/*
 * Describes one configured event: id, name and description, the process flows attached to it, its
 * type, a security flag and a run-as identity mode with user, password and domain strings.
 * EventContainer.getConfiguredEvents selects events by matching name and type.
 */
package com.ralnoro.services.events.broker.util;

import com.ralnoro.services.events.broker.flowengine.ProcessFlow;

import java.util.HashSet;
import java.util.Set;

public class Event {
	
	private String _id;
	private String _name;
	private String _desc;
	/**
	 * A HashSet, so adding a flow already present keeps a single entry, as judged by ProcessFlow's
	 * equals and hashCode.
	 */
	private Set _flows = new HashSet();
	public final static int EVENT_TYPE_BROADCAST = 0;
	public final static int EVENT_TYPE_REQUEST_RESPONSE = 1;
	/**
	 * New events are broadcast unless setType chooses EVENT_TYPE_REQUEST_RESPONSE; lookups compare
	 * only against these two values.
	 */
	private int _type = EVENT_TYPE_BROADCAST;
	private boolean _auth = false;
	public final static int EVENT_RUN_AS_IDENTITY_NONE = 0;
	public final static int EVENT_RUN_AS_IDENTITY_CLIENT = 1;
	public final static int EVENT_RUN_AS_IDENTITY_BROKER = 2;
	public final static int EVENT_RUN_AS_IDENTITY_SPECIFIED = 3;
	/**
	 * Starts at EVENT_RUN_AS_IDENTITY_NONE; the user, password and domain strings start empty
	 * rather than null.
	 */
	private int _runAsIdentity = EVENT_RUN_AS_IDENTITY_NONE;
	private String _userId = "";
	private String _password = "";
	private String _domain = "";

	public Event(String id,String name,String desc) {
		this._id = id;
		this._name = name;
		this._desc = desc;
	}
	
	public String getId() {
		return _id;
	}
	
	public String getName() {
		return _name;
	}
	
	public String getDesc() {
		return _desc;
	}
	
	/**
	 * Returns the live set, so changes made by callers alter this event's flows directly.
	 */
	public Set getFlows() {
		return _flows;
	}
	
	public void addFlow(ProcessFlow flow) {
		_flows.add(flow);	
	}

	public void removeFlow(ProcessFlow flow) {
		_flows.remove(flow);	
	}
	
	public void setType(int type) {
		_type = type;
	}

	public int getType() {
		return _type;
	}
	
	public void setSecurity(boolean auth) {
		_auth = auth;
	}
	
	public boolean isSecured() {
		return _auth;
	}
	
	public void setRunAsIdentity(int runAsIdentity) {
		_runAsIdentity = runAsIdentity;
	}
	
	public int getRunAsIdentity() {
		return _runAsIdentity;
	}
	
	public void setUserId(String userId) {
		_userId = userId;
	}
	
	public String getUserId() {
		return _userId;
	}
	
	public void setPassword(String password) {
		_password = password;
	}

	public String getPassword() {
		return _password;
	}
	
	public void setDomain(String domain) {
		_domain = domain;
	}
	
	public String getDomain() {
		return _domain;
	}
	
}
