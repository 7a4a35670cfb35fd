/*
 * Base for execution lifecycle events, pairing the event source with an optional session. The four
 * nested events carry a Submission and take the session from it. ExecuteEventListenerAdapter
 * routes the start, end and cancel events to listener callbacks.
 */
package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.session.client.Session;

/**
 * Events occurring during the execution lifecycle services
 */
public abstract class ExecuteEvent<T> extends Event<T> {
    private static final long serialVersionUID = 2883838860920875522L;
    private final Session session;
    
    /**
     * Leaves the session null, so getSession returns null for events built this way.
     */
    public ExecuteEvent(T source) {
        super(source);
        session = null;
    }
    
    public ExecuteEvent(T source, Session session) {
        super(source);
        this.session = session;
    }
    
    public Session getSession() {
    	return session;
    }
	
    /**
     * The submission events differ only by type, so listeners tell start, end, complete and cancel
     * apart by class.
     */
    public static class SubmitStartEvent extends ExecuteEvent<Submission> {
		private static final long serialVersionUID = -866635198913504011L;

		/**
		 * Reads the session from the submission, so a null source throws NullPointerException
		 * here. The same holds for the other nested events.
		 */
		public SubmitStartEvent(Submission source) {
    		super(source, source.getSession());
    	}  
    }
    
    public static class SubmitEndEvent extends ExecuteEvent<Submission> {
		private static final long serialVersionUID = 9121791590316305502L;

		public SubmitEndEvent(Submission source) {
    		super(source, source.getSession());
    	}    	
    }
    
    /**
     * This shares its serialVersionUID with SubmitEndEvent. The routing adapter has no callback for
     * this type, so it ignores it.
     */
    public static class SubmitCompleteEvent extends ExecuteEvent<Submission> {
		private static final long serialVersionUID = 9121791590316305502L;
		
		public SubmitCompleteEvent(Submission source) {
    		super(source, source.getSession());
    	}     	
    }
    
    public static class SubmitCanceledEvent extends ExecuteEvent<Submission> {
		private static final long serialVersionUID = 1020812299832799627L;
		
		public SubmitCanceledEvent(Submission source ) {
    		super(source, source.getSession());
    	} 
    }
}
