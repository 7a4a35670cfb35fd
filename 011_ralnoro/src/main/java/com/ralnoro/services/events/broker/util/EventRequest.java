/*
 * Carries one event through the broker: the raw event string and resolved name, the message, the
 * response agent, sender details, priority, security context, owning broker and a set of status
 * flags. The flag setters only turn flags on and nothing here clears them, so a request moves one
 * way from "required" toward "sent" or "complete". The session-context usage map is created empty
 * and handed out live to callers.
 */
package com.ralnoro.services.events.broker.util;

import com.ralnoro.services.events.broker.EventBrokerService;
import com.ralnoro.services.events.broker.Message;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.monitor.ResponseAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EventRequest implements Serializable {
	
	/**
	 * Fixes the serialization stream identifier for this class rather than letting the JVM compute
	 * one from its shape.
	 */
	static final long serialVersionUID = 8272142058551809577L;
	private String _eventName;
	private ResponseAgent _responseAgent;
	/**
	 * All flags start false; each has a no-argument setter that sets it to true.
	 */
	private boolean _bResponseRequired = false;
	private boolean _bReplyRequired = false;
	private boolean _bResponseWasSent = false;
	private boolean _bAckRequired = false;
	private boolean _bSyncRequest = false;
	private boolean _bSyncComplete = false;
    /**
     * The raw event text given at construction and replaceable through setEvent; separate from
     * _eventName, which stays null until setEventName.
     */
    private String _strEvent;
    /**
     * Package-private, so code in this package can change these fields directly without the
     * setters.
     */
    boolean _bUnstructured = false;
    String _defaultEvent = null;
	private Message _message;
	private String _identity;
	/**
	 * Defaults to 0 until setPriority is called.
	 */
	private int _priority;
	private String _sentFrom;
	private String _sentAt;
	/**
	 * These references are not transient, so serializing a request throws NotSerializableException
	 * if any referenced object is not Serializable.
	 */
	private SecurityContext _securityContext;
	private EventBrokerService _broker;
	/**
	 * getSessionContextUsage returns this same map, so entries callers add persist on the request.
	 */
	private Map _sessionContextUsageMap = new HashMap();
	
	/**
	 * Only the raw event and the response agent are set here; every other field keeps its default.
	 */
	public EventRequest(String strEvent, ResponseAgent responseAgent) {
		_strEvent = strEvent;
		_responseAgent = responseAgent;
	}
	
	public void setEventName(String eventName) {
		_eventName = eventName;
	}
	public String getEventName() {
		return _eventName;
	}

	public void setResponseRequired() {
		_bResponseRequired = true;
	}
	
	public boolean isResponseRequired() {
		return _bResponseRequired;
	}

	public void setReplyRequired() {
		_bReplyRequired = true;
	}
	
	public boolean isReplyRequired() {
		return _bReplyRequired;
	}

	public void setResponseWasSent() {
		_bResponseWasSent = true;
	}
	
	public boolean responseWasSent() {
		return _bResponseWasSent;
	}

	public void setAckRequired() {
		_bAckRequired = true;
	}
	
	public boolean isAckRequired() {
		return _bAckRequired;
	}

	public void setEvent(String strEvent) {
		_strEvent = strEvent;
	}
	
	public String getEvent() {
		return _strEvent;
	}
	
	public void setMessage(Message message) {
		_message = message;
	}
	
	public Message getMessage() {
		return _message;
	}
	
	public void setResponseAgent(ResponseAgent responseAgent) {
		_responseAgent = responseAgent;
	}

	public ResponseAgent getResponseAgent() {
		return _responseAgent;
	}

	public void setIdentity(String identity) {
		_identity = identity;
	}
	
	public String getIdentity() {
		return _identity;
	}
	
	public void setPriority(int priority) {
		_priority = priority;
	}
	
	public int getPriority() {
		return _priority;
	}
	
	public void setSentFrom(String sentFrom) {
		_sentFrom = sentFrom;
	}
	
	public String getSentFrom() {
		return _sentFrom;
	}
	
	public void setSentAt(String sentAt) {
		_sentAt = sentAt;
	}
	
	public String getSentAt() {
		return _sentAt;
	}
	
	public void setSecurityContext(SecurityContext securityContext) {
		_securityContext = securityContext;
	}
	
	public SecurityContext getSecurityContext() {
		return _securityContext;
	}
	
	public void setUnstructured() {
		_bUnstructured = true;
	}
	
	public boolean isUnstructured() {
		return _bUnstructured;
	}

    public void setDefaultEvent(String defaultEvent){
        _defaultEvent = defaultEvent;
    }

    public String getDefaultEvent(){
        return _defaultEvent;
    }

	public void setSyncRequest() {
		_bSyncRequest = true;
	}
	
	public boolean isSyncRequest() {
		return _bSyncRequest;
	}
	
	/**
	 * Once set, isSyncComplete stays true for the life of this request object.
	 */
	public void setSyncComplete() {
		_bSyncComplete = true;
	}
	
	public boolean isSyncComplete() {
		return _bSyncComplete;
	}
	
	public void setOwningBroker(EventBrokerService broker) {
		_broker = broker;
	}
	
	public EventBrokerService getOwningBroker() {
		return _broker;
	}
	
	public Map getSessionContextUsage() {
		return _sessionContextUsageMap;
	}

}
