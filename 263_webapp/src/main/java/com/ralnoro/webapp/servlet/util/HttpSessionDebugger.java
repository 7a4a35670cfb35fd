package com.ralnoro.webapp.servlet.util;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Prints out an id and a message to System.out every time the listener is added or removed
 * to a session.  This allows a very easy way to spot which objects are being maintained by
 * sessions.
 */
public class HttpSessionDebugger implements HttpSessionBindingListener, Serializable {

	/**
	 * Serializable so it can be stored as a session attribute and move with the session.
	 */
	private static final long serialVersionUID = 1L;
	
	/*
	 * This class is just a tool for catching memory leaks.  Enable it to receive
	 * messages about session additions and removals.
	 */
	private boolean _enabled = false;

	/**
	 * Turn on and off this class.
	 */
	public void setEnabled(boolean enabled) {
		// Off by default, so binding events print nothing until this is called with true.
		_enabled = enabled;
	}

	private String _callerId;
	private String _sessionId;
	
	/**
	 * Pass in a class that can be used to recognize the caller. If you are instantiating
	 * this to live in an application scoped object then you can find the name of a session
	 * that has a bad object keeping it alive.  You might also set the missing session scoped
	 * value and try using a context debugger to see who is keeping a reference to the
	 * application scoped object.
	 */
    public HttpSessionDebugger(Class clazz) {
    	// Example: passing String.class gives the prefix "[java.lang.String] ".
    	_callerId = "[" + clazz.getName() + "] ";
    }
    
	/**
	 * Suggested attribute name for binding this listener into a session.
	 */
	public static String BINDNAME = "com.ralnoro.webapp.servlet.util.HttpSessionBindingListener";
    
    /**
     * Standard mechanism for receiving notification when session attributes are added.
     */
	public void valueBound(HttpSessionBindingEvent event) {
		if (_enabled) {
			// The id is saved here so valueUnbound can print it; if binding happened while
			// disabled, the unbind message shows null or an older id.
			_sessionId = event.getSession().getId();
			String message = _callerId + ": valueBound: " + _sessionId;
			System.out.println(message);
		}
	}
	
    /**
	 * Standard mechanism for receiving notification when session attributes are removed.
	 */
	public void valueUnbound(HttpSessionBindingEvent event) {
		if (_enabled) {
			String message = _callerId + ": valueUnbound: " + _sessionId;
			System.out.println(message);
		}
	}
}
