/*
 * Groups the listeners registered under one event name and type; EventContainer keeps one such
 * entry per pair. The Vector accepts duplicates, removeListener drops the first match and reports
 * whether one was found, and getListeners returns the live list.
 */
package com.ralnoro.services.events.broker.util;

import com.ralnoro.services.events.broker.ListenerInterface;

import java.util.Vector;

public class ListenerEvent {

	private String _name;
	private int _type;
	private Vector _listeners = new Vector();
	
	public ListenerEvent(String name, int type) {
		_name = name;
		_type = type;
	}
	
	public String getName() {
		return _name;
	}
	
	public int getType() {
		return _type;
	}
	
	public void addListener(ListenerInterface listener) {
		_listeners.add(listener);
	}
	
	public boolean removeListener(ListenerInterface listener) {
		return _listeners.remove(listener);
	}
	
	public Vector getListeners() {
		return _listeners;
	}
	
	public void releaseListeners() {
		_listeners.clear();
	}
}
