package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;

/**
 * An implementation of {@link AbstractWorkspaceEventsObservable}.
 * <p>
 * Used to perform processing for {@link LibrefEventsListenerInterface} events.</p>
 * 
 */
public class LibrefEventsObservable extends AbstractWorkspaceEventsObservable<LibrefWorkspaceEvent> {

	/**
	 * Constructor.
	 */
	public LibrefEventsObservable() {
		super();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param maxNumEvents
	 * 				The maximum number of events.
	 */
	public LibrefEventsObservable(int maxNumEvents) {
		// The maximum is handed unchanged to the base class, which enforces it.
		super(maxNumEvents);
		
	}

}
