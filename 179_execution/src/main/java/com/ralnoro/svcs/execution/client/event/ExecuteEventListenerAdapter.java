/*
 * Gives empty defaults for every ExecuteEventListener callback, plus a router. onEvent dispatches
 * each execution event to the callback for its class, so subclasses override only the callbacks
 * they need.
 */
package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * Adapter class for {@link ExecuteEventListener}
 * 
 * see ExecuteEventListener
 */
public abstract class ExecuteEventListenerAdapter implements ExecuteEventListener {
    /**
     * Final so that subclasses can't change the routing. Events that are not ExecuteEvent are
     * ignored. Start, end and cancel go to their callbacks, complete does nothing, and any other
     * ExecuteEvent subclass throws IllegalStateException.
     */
    final public void onEvent(Event<?> event) {
        if (event instanceof ExecuteEvent) {
            if (event instanceof ExecuteEvent.SubmitStartEvent) {
                onSubmitStart((ExecuteEvent.SubmitStartEvent) event);
            } else if (event instanceof ExecuteEvent.SubmitEndEvent) {
                onSubmitEnd((ExecuteEvent.SubmitEndEvent) event);
            } else if (event instanceof ExecuteEvent.SubmitCanceledEvent) {
                onSubmitCanceled((ExecuteEvent.SubmitCanceledEvent) event);
            } else if (event instanceof ExecuteEvent.SubmitCompleteEvent) {
                // no adapter callback for completion; ignored like the other defaults
            } else {
                throw new IllegalStateException(
                        "Unknown event cannot be routed " + event);
            }  
        }
    }
    
	@Override
	public void onSubmitStart(ExecuteEvent.SubmitStartEvent event) {
	}
	
	@Override
	public void onSubmitEnd(ExecuteEvent.SubmitEndEvent event) {
	}
	
	@Override
	public void onSubmitCanceled(ExecuteEvent.SubmitCanceledEvent event) {
	}
}
