/*
 * Wraps a possibly null Integer history id. Equality and hash come from that value, so two
 * HistoryID objects holding the same number are equal.
 */
package com.ralnoro.solutions.history;

import java.io.Serializable;

/**
 * This data type encapsulates the history id type.
 */

public class HistoryID implements Serializable{

	private Integer untypedId;
	
	public HistoryID() {
		super();
	}
	
	public HistoryID(Integer untypedId) {
		super();
		this.untypedId = untypedId;
	}
	
	public Integer getUntypedID() {
		return untypedId;
	}
	
	public void setUntypedID(Integer untypedId) {
		this.untypedId = untypedId;
	}
	
	/**
	 * returns string version of int value.
	 */
	public String toString() {
		// A null id prints as the text "null" instead of throwing.
		return (untypedId==null? "null": untypedId.toString());
	}
	
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(obj == this) return true;
		// Only objects of the exact same runtime class can be equal, so subclasses never match. If
		// this object's id is null, the next line throws NullPointerException.
		if(!getClass().equals(obj.getClass())) return false;
		HistoryID objectId = (HistoryID)obj;
		return  getUntypedID().equals(objectId.getUntypedID());
	}
		
	public int hashCode() {
		// The hash is the id value itself, so 42 hashes to 42. A null id throws
		// NullPointerException.
		return getUntypedID().intValue();
	}
	
	public int intValue() {
		// Returns -1 for a null id, unlike hashCode, which throws.
		return (untypedId==null? -1: untypedId.intValue());
	}
}
