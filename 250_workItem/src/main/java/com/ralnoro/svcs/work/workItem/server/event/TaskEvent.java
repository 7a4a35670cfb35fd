/*
 * Defines the audited events raised about workflow tasks. Each carries a ProcessTask as its source
 * and an AuditInfo, both handed to AuditInfoEvent. The shared base resolves the event's context by
 * walking from the task to its work item. Nested subclasses come in pairs, a plain event and a
 * matching Post event, for initialize, reassign, update, complete, start and claim. Some pairs
 * carry extra values: the two assignees, an earlier task, or a completion status.
 */
package com.ralnoro.svcs.work.workItem.server.event;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

/**
 * Every nested event extends this class directly, so a listener can reach the context of any task
 * event through getContext.
 */
public abstract class TaskEvent extends AuditInfoEvent<ProcessTask> implements ContextEvent<Referenceable> {
	private static final long serialVersionUID = 1L;

	public TaskEvent(ProcessTask source, AuditInfo auditInfo) {
		super(source, auditInfo);
	}

	/**
	 * Follows the chain source, then work item, then context. The task and its work item must both
	 * be non-null when this is called, or the call fails with a NullPointerException.
	 */
	public Referenceable getContext() {
		return this.getSource().getWorkItem().getContext();
	}

	// Initialized tasks

	public static class TaskInitializeEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskInitializeEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class TaskInitializePostEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskInitializePostEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	// REASSIGN

	public static class TaskReassignEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;
		/**
		 * Both assignees are fixed at construction, so a listener sees the old and new values
		 * without reading the task again.
		 */
		private final String previousAssignee;
		private final String currentAssignee;

		public TaskReassignEvent(ProcessTask source, String previousAssignee, String currentAssignee, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousAssignee=previousAssignee;
			this.currentAssignee=currentAssignee;
		}

		public String getPreviousAssignee() {
			return previousAssignee;
		}
		
		public String getCurrentAssignee() {
			return currentAssignee;
		}
	}

	/**
	 * Carries exactly the same data as TaskReassignEvent, so a handler for either can read both
	 * assignees.
	 */
	public static class TaskReassignPostEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;
		private final String previousAssignee;
		private final String currentAssignee;

		public TaskReassignPostEvent(ProcessTask source, String previousAssignee, String currentAssignee, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousAssignee=previousAssignee;
			this.currentAssignee=currentAssignee;
		}

		public String getPreviousAssignee() {
			return previousAssignee;
		}
		
		public String getCurrentAssignee() {
			return currentAssignee;
		}
	}

	// Modified tasks

	public static class TaskUpdateEvent extends TaskEvent implements UpdateEvent<ProcessTask> {
		private static final long serialVersionUID = 1L;
		/**
		 * Holds the second constructor argument. getSource returns the first argument and
		 * getPreviousSource returns this one.
		 */
		private final ProcessTask updatedSource;

		public TaskUpdateEvent(ProcessTask source, ProcessTask updatedSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.updatedSource = updatedSource;
		}

		/**
		 * Satisfies UpdateEvent by returning the object stored as updatedSource.
		 */
		public ProcessTask getPreviousSource() {
			return updatedSource;
		}
	}

	/**
	 * Mirrors TaskUpdateEvent but implements UpdatePostEvent, so listeners typed on the post
	 * stereotype receive it.
	 */
	public static class TaskUpdatePostEvent extends TaskEvent implements UpdatePostEvent<ProcessTask> {
		private static final long serialVersionUID = 1L;
		private final ProcessTask updatedSource;

		public TaskUpdatePostEvent(ProcessTask source, ProcessTask updatedSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.updatedSource = updatedSource;
		}

		public ProcessTask getPreviousSource() {
			return updatedSource;
		}
	}


	// Completed tasks

	public static class TaskCompleteEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;
		/**
		 * A free-form string supplied by the caller and stored unchanged; this class does not
		 * validate it.
		 */
		private final String completedStatus;

		public TaskCompleteEvent(ProcessTask source, String completedStatus, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.completedStatus=completedStatus;
		}

		public String getCompletedStatus() {
			return this.completedStatus;
		}
	}

	public static class TaskCompletePostEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;
		/**
		 * Like the field in TaskCompleteEvent it is final, but it has no private modifier, so
		 * classes in this package can read it directly.
		 */
		final String completedStatus;

		public TaskCompletePostEvent(ProcessTask source, String completedStatus, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.completedStatus=completedStatus;
		}

		public String getCompletedStatus() {
			return this.completedStatus;
		}
	}
		
	// Started tasks

	public static class TaskStartEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskStartEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class TaskStartPostEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskStartPostEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	// Claimed tasks

	public static class TaskClaimEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskClaimEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class TaskClaimPostEvent extends TaskEvent {
		private static final long serialVersionUID = 1L;

		public TaskClaimPostEvent(ProcessTask source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

}
