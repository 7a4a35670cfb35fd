/*
 * Receives notifications from an Observable and logs each libref event's type at debug level,
 * changing no state. Objects of any other type are ignored after a debug message.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEventEnum;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * An implementation of {@link Observer}.
 * <p>
 * Used to intercept {@link ILibref} events for processing.
 * 
 */
public class LibrefEventsObserver implements Observer {

	public void update(Observable observable, Object librefServiceWorkspaceEvent) {
		Logger logger = Logger.getLogger(this.getClass());
		LibrefWorkspaceEvent libWsEvent = null;
		try {
			// Any other object type fails this cast and is only logged; a null argument casts
			// without error and is skipped below.
			libWsEvent = (LibrefWorkspaceEvent) librefServiceWorkspaceEvent;
		} catch (ClassCastException cce) {
            if (logger.isDebugEnabled()) {
                logger.debug("An object of type " + LibrefWorkspaceEvent.class.getName() + " was expected.", cce);
            }
		}
		if (null != libWsEvent) {
			LibrefWorkspaceEventEnum eventType = libWsEvent.getType();
			// Every event type falls to the default branch, so the only effect is a debug line
			// with the type's value.
			switch (eventType) {
			default: {
				if (logger.isDebugEnabled()) {
					logger.debug(eventType.value());
	            }
			}
			}

		}
	}

}
