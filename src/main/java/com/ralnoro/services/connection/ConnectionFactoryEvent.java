package com.ralnoro.services.connection;

import java.io.Serializable;

/**
 * An event a connection factory kernel sends to its listeners: type 0 when the factory is
 * shut down, 1 when it is destroyed, and 2 when it shuts down after a fatal error, which the
 * event carries.
 */
public class ConnectionFactoryEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The factory was shut down. */
	public static final int TYPE_SHUTDOWN = 0;

	/** The factory was destroyed. */
	public static final int TYPE_DESTROY = 1;

	/** The factory shut down after a fatal error. */
	public static final int TYPE_FATAL_ERROR = 2;

	private final int _type;

	private final Throwable _cause;

	public ConnectionFactoryEvent(int type) {
		// Shutdown and destroy events carry no cause.
		this(type, null);
	}

	public ConnectionFactoryEvent(int type, Throwable cause) {
		// The types are the consecutive constants 0 to 2. A new type must raise this bound and get
		// its own name in toString.
		if (type < TYPE_SHUTDOWN || type > TYPE_FATAL_ERROR) {
			throw new IllegalArgumentException("bad event type " + type);
		}
		_type = type;
		_cause = cause;
	}

	public int getType() {
		return _type;
	}

	/**
	 * Returns the fatal error of a type 2 event, or null.
	 */
	public Throwable getCause() {
		return _cause;
	}

	public String toString() {
		// Any type other than 0 or 1 is named "fatal error"; the constructor lets only 2 reach
		// here.
		String name = (_type == TYPE_SHUTDOWN) ? "shutdown" : (_type == TYPE_DESTROY) ? "destroy" : "fatal error";
		return "ConnectionFactoryEvent[" + name + (_cause == null ? "" : ", " + _cause) + "]";
	}
}
