package com.ralnoro.midtier.components.lifecycle.impl;

import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.midtier.components.events.SessionListener;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Forwards HTTP session creation and destruction to the SessionListener component.
 */
public class SessionEventTransmitter implements HttpSessionListener {
	
	private ServletContext _context = null;
	
    public void sessionCreated(HttpSessionEvent se) {
        // get the servlet context if need it.  Keep it (with a safeguard for
	// heavy access BUT GUARANTEE it's member of the Listener
	synchronized (this) {
		// Only the first created session sets the context; later calls reuse it under the same
		// lock.
		if (_context == null) {
		    _context = se.getSession().getServletContext();
		}
	}
	    
		// A missing SessionListener component is tolerated; the event is simply not forwarded.
		SessionListener listeners = (SessionListener) ComponentsUtil.locateComponent(SessionListener.class, _context);
		if(listeners != null) {
			listeners.sessionCreated(se.getSession().getId());
		}
    }

    public void sessionDestroyed(HttpSessionEvent se) {    	
		// no session was created through this listener yet, so there is no context to notify
		if (_context == null) {
		    return;
		}
		SessionListener listeners = (SessionListener) ComponentsUtil.locateComponent(SessionListener.class, _context);
		if(listeners != null) {
			listeners.sessionDestroyed(se.getSession().getId());
		}
    }

}
