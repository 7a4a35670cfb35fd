package com.ralnoro.services.session;

import java.io.Serializable;
import java.util.EventObject;

/**
 * This class represents notifications about changes to the state of a
 * session context.
 */
public class SessionContextStateChangedEvent extends EventObject implements
		Serializable {
	/**
	 * The source is also stored here because the event source inherited from EventObject is
	 * transient and would be lost on serialization.
	 */
	private SessionContextInterface _sessionContext;

	private String _name;

	private Object _object;
	
	private int _stateChange;

	private static final int INIT_TOSTRING_LENGTH = 256;

	public static final long serialVersionUID = -6865823509891834082L;
	
	/**
	 * Values for stateChange; OBJECT_REMOVED goes with an attribute name and object,
	 * SESSION_CONTEXT_DESTROYED with the whole context.
	 */
	public static final int OBJECT_REMOVED = 1;
		
	public static final int SESSION_CONTEXT_DESTROYED = 2;

	/**
	 * Constructs a SessionContextStateChangedEvent object
	 * 
	 * @param sessionContext
	 *            the sessionContext that these events apply
	 * @param name
	 *            the attribute name that changed.
	 * @param object
	 *            the object concerned by the change.
	 * @param stateChange
	 *            the state of sessionContext that changed.
	 */
	public SessionContextStateChangedEvent(
			SessionContextInterface sessionContext, String name, Object object,
			int stateChange) {
		super(sessionContext);
		this._sessionContext = sessionContext;
		this._name = name;
		this._object = object;
		this._stateChange = stateChange;
	}

	/**
	 * Get the name of the session context attribute that changed.
	 * 
	 * @return The name.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Get the session context that has changed.
	 * 
	 * @return The session context.
	 */
	public SessionContextInterface getSessionContext() {
		return _sessionContext;
	}

	/**
	 * Get the object concerned by the change.
	 * 
	 * @return The object.
	 */
	public Object getObject() {
		return _object;
	}

	/**
	 * Returns the session context as the source.
	 * 
	 * @return The source - the same as the getSessionContext() method.
	 * 
	 * @see SessionContextStateChangedEvent#getSessionContext
	 */
	public Object getSource() {
		// Overridden so the source is still available after deserialization, where the inherited
		// source is not kept.
		return _sessionContext;
	}

	/**
	 * Returns a string representation of this event.
	 * This method is intended to be used for debugging purposes only.
	 * 
	 * @return a string representation of this event.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(INIT_TOSTRING_LENGTH);
		String evt = this.getClass().getName();

		buf.append(evt);
		buf.append("[source=");

		// This may be a remote stub, so the text can be a stub description rather than the session
		// contents.
		String remoteSrc = _sessionContext.toString();

		buf.append(remoteSrc);
		buf.append("]");

		// print the state change cause
		buf.append("[stateChange=");
		// The numeric code is printed, for example 2 for SESSION_CONTEXT_DESTROYED.
		buf.append(_stateChange);
		buf.append("]");

		// print the bind name
		buf.append("[name=");
		buf.append(_name);
		buf.append("]");
		return buf.toString();
	}	
	
	
	/**
	 * Get the stateChange of this event.
	 * 
	 * @return the stateChange.
	 */
	public int getStateChange() {
		return _stateChange;
	}

}
