/*
 * Marks the start and the end of a task's execution as ExecuteEvents that carry a serializable
 * source and the execution Session. The abstract base only forwards both to ExecuteEvent. Its two
 * nested subclasses add nothing but their own type, so the event's class is what distinguishes
 * start from end.
 */
package com.ralnoro.svcs.job.client.event;

import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.session.client.Session;

import java.io.Serializable;

public abstract class TaskExecuteEvent extends ExecuteEvent<Serializable>{
	private static final long serialVersionUID = 363737549493311114L;

	public TaskExecuteEvent(Serializable source, Session session) {
		super(source, session);
	}
	
	public static class TaskExecuteStartEvent extends TaskExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public TaskExecuteStartEvent(Serializable source, Session session) {
			super(source, session);
		}		
	}
	
	public static class TaskExecuteEndEvent extends TaskExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public TaskExecuteEndEvent(Serializable source, Session session) {
			super(source, session);
		}		
	}	
}
