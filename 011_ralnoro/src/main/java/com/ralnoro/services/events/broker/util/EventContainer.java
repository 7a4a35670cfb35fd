/*
 * Holds a queue of pending EventRequests together with the event configuration and the registered
 * listeners, and resolves dotted event names against both. Requests are appended by add and taken
 * first-in first-out by remove, while isFull and isEmpty report the queue state. The public mutex,
 * condition variables, stop and drain flags and read-write lock are exposed for the threads that
 * share this container. None of this class's own methods lock them. Name lookups try the full name
 * first and then each shorter dotted prefix.
 */
package com.ralnoro.services.events.broker.util;

import com.ralnoro.services.events.broker.EventBrokerService;
import com.ralnoro.services.events.broker.ListenerInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * @see 	 com.ralnoro.services.events.broker.util.EventRequest
 */
public class EventContainer {

	/**
	 * Kept in arrival order: add appends at the end and remove takes index 0.
	 */
	private List _list = new ArrayList();
	/**
	 * Only isFull reads this limit; add does not check it.
	 */
	private int _maxQueuedEvents;
	private EventsConfiguration _config;
	/**
	 * Holds one ListenerEvent per name and type pair, created on the first addEventListener and
	 * removed once its last listener is removed.
	 */
	private Vector _listenerEvents = new Vector();
	private ThreadPool _tp;
	private String _brokerUser;
	private String _brokerPass;
	private EventBrokerService _broker;

	/**
	 * Shared coordination state for threads using this container; every queue and listener method
	 * here runs without taking these locks.
	 */
	public Mutex _mutex = new Mutex();
	public ConditionVar _monitorCV = new ConditionVar();
	public ConditionVar _workerCV = new ConditionVar();
	public boolean _stop;
	public boolean _drain;
	public RWLock _rwLock = new RWLock();
		
	public EventContainer(int maxQueuedEvents, EventsConfiguration eventsConfig, ThreadPool tp) {
		this._maxQueuedEvents = maxQueuedEvents;
		this._config = eventsConfig;
		this._tp = tp;
	}
	
	public void setEventConfiguration(EventsConfiguration eventsConfig) {
		_config = eventsConfig;
	}

	public EventsConfiguration getEventConfiguration() {
		return _config;
	}

	public void setMaxQueuedEvents(int maxQueuedEvents) {
		_maxQueuedEvents = maxQueuedEvents;
	}

	public int getMaxQueuedEvents() {
		return _maxQueuedEvents;
	}
	
	public void setBrokerUser(String brokerUser) {
		_brokerUser = brokerUser;
	}
	
	public String getBrokerUser() {
		return _brokerUser;
	}
	
	public void setBrokerPass(String brokerPass) {
		_brokerPass = brokerPass;
	}
	
	public String getBrokerPass() {
		return _brokerPass;
	}
	
	public void setOwningBroker(EventBrokerService broker) {
		_broker = broker;
	}
	
	public EventBrokerService getOwningBroker() {
		return _broker;
	}
	
	public ThreadPool getThreadPool() {
		return _tp;
	}
	
	public void add(EventRequest eventRequest) {
		_list.add(eventRequest);
	}
	
	/**
	 * ArrayList.remove(0) throws IndexOutOfBoundsException on an empty queue, so isEmpty has to be
	 * checked first.
	 */
	public EventRequest remove() {
		EventRequest eventRequest = (EventRequest) _list.remove(0);
		return eventRequest;
	}

	/**
	 * Tests equality, not size at or above the limit: with a limit of 10 and 12 queued requests,
	 * this returns false.
	 */
	public boolean isFull() {
		boolean full=false;
		if (_list.size() == _maxQueuedEvents)
			full=true;
		return full;
	}

	public boolean isEmpty() {
		boolean empty=false;
		if (_list.size() == 0) {
			empty=true;
		}
		return empty;
	}

	public boolean isEventConfigured(String eventName,boolean requestResponse) {
		return isEventConfigured(eventName,requestResponse,true);	
	}

	/**
	 * Returns true when at least one event matches, because getConfiguredEvents returns null
	 * rather than an empty set when nothing matches.
	 */
	public boolean isEventConfigured(String eventName,boolean requestResponse,boolean searchHierarchy) {
		boolean configured=false;
		Set events = getConfiguredEvents(eventName,requestResponse,searchHierarchy);
		if (events != null) { 
			configured=true;
		}
		return configured;
	}

	public Set getConfiguredEvents(String eventName,boolean requestResponse) {
		return getConfiguredEvents(eventName,requestResponse,true);	
	}
	
	// Walks up the dotted event name (a.b.c, a.b, a) collecting matching configured events.
	public Set getConfiguredEvents(String eventName,boolean requestResponse,boolean searchHierarchy) {
		// A null name skips the search and yields null.
		String hierarchyName;
		Set events = null;
		if (eventName != null) {
			hierarchyName = eventName;
			while (true) {
				Iterator eventIt = _config.getEvents().iterator();
				while (eventIt.hasNext()) {
					Event event = (Event)eventIt.next();
					// The existing comment's walk has these rules: at each level only the first
					// event with the right name and type is taken. Request-response stops at the
					// first level that matches, while broadcast collects from every level up to
					// the root. For example, with configured broadcast "orders.new" and "orders",
					// "orders.new.eu" returns both.
					if (event.getName().equals(hierarchyName)) {
						if ((requestResponse && event.getType() == Event.EVENT_TYPE_REQUEST_RESPONSE) 
							|| (!requestResponse && event.getType() == Event.EVENT_TYPE_BROADCAST)) {
							if (events == null)
								events = new HashSet();
							events.add(event);
							// Stops scanning this level after one match, so at most one event is
							// added per name level.
							break;
						}
					}
				}
				// A request-response lookup stops at its first match; with searchHierarchy false,
				// only the full name is checked.
				if ((requestResponse && events != null) || !searchHierarchy) {
					break;
				}
				int index;
				// "a.b.c" becomes "a.b" on the next pass; a name without a dot ends the walk.
				index = hierarchyName.lastIndexOf(".");
				if (index == -1) {
					break;
				} else {
					hierarchyName = hierarchyName.substring(0,index);
				}
			}
		}
		return events;
	}

	public boolean isEventListenedFor(String eventName,boolean requestResponse) {
		return isEventListenedFor(eventName,requestResponse,true);
	}

	public boolean isEventListenedFor(String eventName,boolean requestResponse,boolean searchHierarchy) {
		boolean listenedFor=false;
		Vector listeners = getEventListeners(eventName,requestResponse,searchHierarchy);
		if (listeners != null) {
			listenedFor=true;
		}
		return listenedFor;
	}

	public Vector getEventListeners(String eventName,boolean requestResponse) {
		return getEventListeners(eventName,requestResponse,true);
	}
	
	// Walks up the dotted event name (a.b.c, a.b, a) collecting matching listener events.
	public Vector getEventListeners(String eventName,boolean requestResponse,boolean searchHierarchy) {
		// Follows the same matching and stopping rules as getConfiguredEvents, applied to the
		// registered listener entries; a null name or no match yields null.
		String hierarchyName;
		Vector events=null;
		if (eventName != null) {
			hierarchyName = eventName;
			while (true) {
				Iterator eventIt = _listenerEvents.iterator();
				while (eventIt.hasNext()) {
					ListenerEvent event = (ListenerEvent)eventIt.next();
					if (event.getName().equals(hierarchyName)) {
						if ((requestResponse && event.getType() == Event.EVENT_TYPE_REQUEST_RESPONSE) 
							|| (!requestResponse && event.getType() == Event.EVENT_TYPE_BROADCAST)) {
							if (events == null)
								events = new Vector();
							events.add(event);
							break;
						}
					}
				}
				if ((requestResponse && events != null) || !searchHierarchy) {
					break;
				}
				int index;
				index = hierarchyName.lastIndexOf(".");
				if (index == -1) {
					break;
				} else {
					hierarchyName = hierarchyName.substring(0,index);
				}
			}
		}
		return events;
	}

	/**
	 * Reuses the entry for this exact name and type or creates one; adding the same listener twice
	 * stores it twice.
	 */
	public void addEventListener(String eventName, int eventType, ListenerInterface listener) {
		ListenerEvent listenerEvent=null;
		Iterator eventIt = _listenerEvents.iterator();
		while (eventIt.hasNext()) {
			ListenerEvent event = (ListenerEvent)eventIt.next();
			if (event.getName().equals(eventName) && eventType == event.getType()) {
				listenerEvent = event;
				break;
			}
		}
		if (listenerEvent == null) {
			listenerEvent = new ListenerEvent(eventName,eventType);
			_listenerEvents.add(listenerEvent);		
		}
		listenerEvent.addListener(listener);
	}

	/**
	 * Returns false when no entry has this name and type or the listener is not in it; an entry
	 * left with no listeners is dropped.
	 */
	public boolean removeEventListener(String eventName, int eventType, ListenerInterface listener) {
		boolean bRemoved=false;
		Iterator eventIt = _listenerEvents.iterator();
		while (eventIt.hasNext()) {
			ListenerEvent event = (ListenerEvent)eventIt.next();
			if (event.getName().equals(eventName) && eventType == event.getType()) {
				bRemoved = event.removeListener(listener);
				if (event.getListeners().isEmpty())
					_listenerEvents.remove(event);
				// Leaving the loop at once means the iterator is never advanced after the Vector
				// was changed.
				break;
			}
		}
		return bRemoved;
	}

	/**
	 * Empties every entry's listener list before dropping the entries; System.gc only requests a
	 * collection.
	 */
	public void releaseEventListeners() {
		Iterator it = _listenerEvents.iterator();
		while(it.hasNext()) {
			ListenerEvent event = (ListenerEvent)it.next();
			event.releaseListeners();
		}
		_listenerEvents.clear();
		System.gc();
	}
	
}
