package com.ralnoro.graphics.util;

// This class is used to maintain information about PropertyInterface state changes.
//
public class PropertyEvent{
	public int      id;
	public Object   source;
	public Object   value;
	/**
	 * A null source means the event matches every source in PropertyList queries.
	 */
	public PropertyEvent(int id, Object source, Object value){
		this.id     = id;
		this.source = source;
		this.value  = value;
	}
	public PropertyEvent(int id, Object value){
		this(id, null, value);
	}
}
