/*
 * Session lifecycle events that each carry the Session as their source. Seven nested types mark
 * start, release, releasing, ending, end, invalid and cleanup. ExecuteSessionEventListenerAdapter
 * routes only start and release, so delivering any of the other five types to it makes its onEvent
 * throw.
 */
package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.execution.session.client.Session;

/**
 * Session events occurring during the execution session lifecycle
 */
public abstract class ExecuteSessionEvent extends Event<Session> {
	private static final long serialVersionUID = -4891386752196361781L;
	
	public ExecuteSessionEvent(Session source) {
		super(source);
	}
	
	public static class ExecuteSessionStartEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 8335413074446632550L;
		
		public ExecuteSessionStartEvent(Session source) {
			super(source);
		}		
    } 
	
	/**
	 * Six of the nested classes share this serialVersionUID value. Java serialization matches a
	 * class by name as well as by UID, so the shared value does not mix them up.
	 */
	public static class ExecuteSessionReleaseEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionReleaseEvent(Session source) {
			super(source);
		}
    }
	
	public static class ExecuteSessionEndingEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionEndingEvent(Session source) {
			super(source);
		}		
    } 
	
	public static class ExecuteSessionEndEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionEndEvent(Session source) {
			super(source);
		}		
    } 
	
	public static class ExecuteSessionReleasingEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionReleasingEvent(Session source) {
			super(source);
		}		
    } 
	
	public static class ExecuteSessionInvalidEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionInvalidEvent(Session source) {
			super(source);
		}		
    } 
	
	public static class ExecuteSessionCleanupEvent extends ExecuteSessionEvent {
		private static final long serialVersionUID = 5748788058359119300L;
		
		public ExecuteSessionCleanupEvent(Session source) {
			super(source);
		}
		
		/**
		 * Only the cleanup event has a typed session getter. It casts the event source, which its
		 * constructor set from a Session.
		 */
		public Session getSession() {
			return (Session) getSource();
		}
	} 
}
