/*
 * Holds one validation result as an error code and a message. Two entries are equal when their
 * codes and messages match.
 */
package com.ralnoro.prompts;

import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * Immutable ValidationEntry class
 *
 */
public class ValidationEntry implements Serializable {

	private static final long serialVersionUID = 2804291787789677275L;
	private long errorCode;
	private String message;
	
	public ValidationEntry(long errorCode, String message){
		this.errorCode = errorCode;
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}
	
	public long getErrorCode(){
		return this.errorCode;
	}
	
	public String toString(){
		return getMessage();
	}
	
	/**
	 * Adds the code's hash to the message's hash, and a null message adds nothing, so entries with
	 * the same code and message always hash alike.
	 */
	public int hashCode(){
		int code = 0;
		code += new Long(getErrorCode()).hashCode(); //Long may be overkill
		if(getMessage() != null)
			code += getMessage().hashCode();
		return code;
	}
	
	public boolean equals(Object otherValue){
		if(otherValue instanceof ValidationEntry){
			ValidationEntry otherItem = (ValidationEntry) otherValue;
			if(getErrorCode() != otherItem.getErrorCode())
				return false;
			if(!Util.equal(getMessage(), otherItem.getMessage()))
				return false;
			else 
				return true;
		}
		else
			return false;
	}
	
}
