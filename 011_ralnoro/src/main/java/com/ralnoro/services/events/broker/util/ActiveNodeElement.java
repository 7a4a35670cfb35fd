/*
 * Bundles a thread with a name and a start-time string; all three are set once in the constructor
 * and only read afterwards.
 */
package com.ralnoro.services.events.broker.util;

public class ActiveNodeElement {

	private Thread _t;
	private String _name;
	private String _startTime;
	
	public ActiveNodeElement(Thread t, String name, String startTime) {
		this._t = t;
		this._name = name;
		this._startTime = startTime;
	}
	
	public Thread getThread() {
		return _t;
	}
	
	public String getName() {
		return _name;
	}
	public String getStartTime() {
		return _startTime;
	}	
}
