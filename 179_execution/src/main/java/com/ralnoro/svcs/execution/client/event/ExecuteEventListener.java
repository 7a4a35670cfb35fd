package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.EventListener;

/**
 * Receive events occurring during the execution lifecycle services
 * 
 * @see ExecuteEvent
 */
public interface ExecuteEventListener extends EventListener {
    /**
     * handles a {@link ExecuteEvent.SubmitStartEvent} 
     *     
     * @param event the {@link ExecuteEvent.SubmitStartEvent}
     */
	public void onSubmitStart( ExecuteEvent.SubmitStartEvent event );
	
    /**
     * handles a {@link ExecuteEvent.SubmitEndEvent} 
     *     
     * @param event the {@link ExecuteEvent.SubmitEndEvent}
     */
	public void onSubmitEnd( ExecuteEvent.SubmitEndEvent event );
	
    /**
     * handles a {@link ExecuteEvent.SubmitCanceledEvent}
     *      
     * @param event the {@link ExecuteEvent.SubmitCanceledEvent}
     */
	public void onSubmitCanceled( ExecuteEvent.SubmitCanceledEvent event );		
}
