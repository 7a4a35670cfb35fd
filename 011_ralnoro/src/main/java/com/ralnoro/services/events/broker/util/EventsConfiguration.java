/*
 * Holds the configured Event objects and a default event name; EventContainer scans getEvents when
 * resolving names. Event does not override equals, so the set keeps distinct objects even when
 * they share a name.
 */
package com.ralnoro.services.events.broker.util;

import java.util.HashSet;
import java.util.Set;

public class EventsConfiguration {
	
	private Set _events = new HashSet();
	private String _defaultEvent;

	public EventsConfiguration(String defaultEvent) {
		this._defaultEvent = defaultEvent;
	}
	
	public Set getEvents() {
		return _events;
	}
	
	public void setDefaultEvent(String defaultEvent) {
		_defaultEvent = defaultEvent;
	}
	
	public String getDefaultEvent() {
		return _defaultEvent;
	}
	
	public void addEvent(Event event) {
		_events.add(event);	
	}

}
