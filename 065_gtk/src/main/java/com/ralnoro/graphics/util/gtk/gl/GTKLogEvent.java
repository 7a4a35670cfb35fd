/*
 * Holds a log category and its parameters, with equality and hashing both based on the category
 * and on the parameters compared element by element.
 */
package com.ralnoro.graphics.util.gtk.gl;

import java.util.Arrays;
import java.util.Objects;

public class GTKLogEvent{
	
	public enum LOG_TYPE { NEGATIVE_RESPONSE, INCORRECT_GROUPGAP_VAL, OTHER };
	
	private LOG_TYPE logType = null;
	private Object[] logParameters = null;
	
	/**
	 * With no extra arguments the varargs array is empty rather than null; only an explicit null
	 * array leaves logParameters null.
	 */
	public GTKLogEvent(LOG_TYPE logType, Object... logParameters) {
		this.logType = logType;
		this.logParameters = logParameters;
	}
	
	public Object[] getLogParameters() {
		return this.logParameters;
	}
	
	public LOG_TYPE getLogType() {
		return this.logType;
	}
	
	@Override
	public boolean equals (Object obj) {
		if (obj == null || !(obj instanceof GTKLogEvent))
			return false;
		
		GTKLogEvent gtkLogEvent = (GTKLogEvent)obj;
		if (this.logType != gtkLogEvent.logType)
			return false;
		
		// Two null parameter arrays count as equal once the categories match.
		if (this.logParameters == null && gtkLogEvent.logParameters == null)
			return true;
		
		if (this.logParameters.length != gtkLogEvent.logParameters.length)
			return false;
		
		for (int i = 0; i < this.logParameters.length; i++) {
			if (!Objects.equals(this.logParameters[i], gtkLogEvent.logParameters[i]))
				return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Arrays.hashCode hashes element by element, and gives 0 for a null array, in line with
		// equals.
		return 31 * Objects.hashCode(this.logType) + Arrays.hashCode(this.logParameters);
	}
}
