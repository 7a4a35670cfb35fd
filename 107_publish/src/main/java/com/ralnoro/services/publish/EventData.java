package com.ralnoro.services.publish;

import java.io.Serializable;

/**
 * Event data class.
 * 
 *
 */
public class EventData implements EventDataInterface, Serializable {
	
	/**
	 * Fixed serial version, so that serialized instances stay readable as long as the fields are
	 * kept compatible.
	 */
	private static final long serialVersionUID = -6167454391943401501L;

	/** The event body */
	private String _event = null;
	
	/** Is this a persisted package? **/
	private boolean _isPersisted = false;
	
	/**
	 * Constructor
	 * @param event the event body
	 * @param isPersisted whether the package is persisted
	 */
	public EventData( String event, boolean isPersisted ) {
		// The event body may be null, and getBodyAsString then returns null.
		_event = event;
		_isPersisted = isPersisted;
	}
	
	/**
	 * Get the body of this event.
	 * @return the event body
	 */
	public String getBodyAsString(){
		return _event;
	}	
	
	/**
	 * Return if package persisted
	 * @return true if the package is persisted
	 */
	public boolean isPackagePersisted(){
		return _isPersisted;
	}
	
}
