/*
 * Defines the audited events raised about work items. Each event carries the WorkItem as its
 * source together with an AuditInfo. Its context comes straight from that work item. Nested
 * subclasses form plain and Post pairs for create, update, start, stop, delete, complete and
 * rename. Several pairs also implement the stereotype interfaces from the event package, so
 * generic listeners can recognise create, update, delete and rename events without knowing about
 * work items.
 */
package com.ralnoro.svcs.work.workItem.server.event;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.work.workItem.client.WorkItem;

/**
 * Any code that walks an event through ContextEvent gets the work item's own context, whichever
 * subclass it is.
 */
public abstract class WorkItemEvent extends AuditInfoEvent<WorkItem> implements ContextEvent<Referenceable> {
	private static final long serialVersionUID = 1L;

	public WorkItemEvent(WorkItem source, AuditInfo auditInfo) {
		super(source, auditInfo);
	}

	/**
	 * Reads the context from the source work item. A source with a null context yields null here.
	 */
	public Referenceable getContext() {
		return this.getSource().getContext();
	}

	/**
	 * Only the create event among these classes takes a parent. Its parent comes from a separate
	 * constructor argument, so it can differ from the context returned by getContext.
	 */
	public static class WorkItemCreateEvent extends WorkItemEvent implements HierarchicalCreateEvent {
		private static final long serialVersionUID = 1L;
		private final Referenceable parent;

		public WorkItemCreateEvent(Referenceable parent, WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}

		public Referenceable getParent() {
			return parent;
		}
	}

	/**
	 * Unlike WorkItemCreateEvent, this event has no parent and does not implement
	 * HierarchicalCreateEvent.
	 */
	public static class WorkItemCreatePostEvent extends WorkItemEvent implements CreatePostEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemCreatePostEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class WorkItemUpdateEvent extends WorkItemEvent implements UpdateEvent<WorkItem> {
		private static final long serialVersionUID = 1L;
		/**
		 * Holds the second constructor argument, which getPreviousSource returns. getSource
		 * returns the first argument.
		 */
		private final WorkItem updatedSource;

		public WorkItemUpdateEvent(WorkItem source, WorkItem updatedSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.updatedSource = updatedSource;
		}

		public WorkItem getPreviousSource() {
			return updatedSource;
		}
	}

	/**
	 * Mirrors WorkItemUpdateEvent but implements UpdatePostEvent, so listeners typed on the post
	 * stereotype receive it.
	 */
	public static class WorkItemUpdatePostEvent extends WorkItemEvent implements UpdatePostEvent<WorkItem> {
		private static final long serialVersionUID = 1L;
		private final WorkItem updatedSource;

		public WorkItemUpdatePostEvent(WorkItem source, WorkItem updatedSource, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.updatedSource = updatedSource;
		}

		public WorkItem getPreviousSource() {
			return updatedSource;
		}
	}

	public static class WorkItemStartEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemStartEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class WorkItemStartPostEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemStartPostEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
		
	public static class WorkItemStopEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemStopEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class WorkItemStopPostEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemStopPostEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	
	public static class WorkItemDeleteEvent extends WorkItemEvent implements DeleteEvent{
		private static final long serialVersionUID = 1L;

		public WorkItemDeleteEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
		/**
		 * Hard-coded to true, so every WorkItemDeleteEvent reports itself as explicit, whatever
		 * the caller passed in.
		 */
		public boolean isExplicit() {
			return true;
		}
	}

	public static class WorkItemDeletePostEvent extends WorkItemEvent implements DeletePostEvent{
		private static final long serialVersionUID = 1L;

		public WorkItemDeletePostEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
		/**
		 * Also hard-coded to true for every post-delete event.
		 */
		public boolean isExplicit() {
			return true;
		}
	}
	
	public static class WorkItemCompleteEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemCompleteEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}

	public static class WorkItemCompletePostEvent extends WorkItemEvent {
		private static final long serialVersionUID = 1L;

		public WorkItemCompletePostEvent(WorkItem source, AuditInfo auditInfo) {
			super(source, auditInfo);
		}
	}
	

	public static class WorkItemRenameEvent extends WorkItemEvent implements RenameEvent{
		private static final long serialVersionUID = 1L;
		/**
		 * Stores the name string given by the caller. The event keeps no other name of its own, so
		 * getSource supplies the work item as it was passed in.
		 */
		private final String previousName;

		public WorkItemRenameEvent(WorkItem source, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}
		public String getPreviousName() {
			return previousName;
		}
		
	}

	public static class WorkItemRenamePostEvent extends WorkItemEvent implements RenamePostEvent{
		private static final long serialVersionUID = 1L;
		private final String previousName;

		/**
		 * Same data as WorkItemRenameEvent, and it implements RenamePostEvent for listeners on the
		 * post stereotype.
		 */
		public WorkItemRenamePostEvent(WorkItem source, String previousName, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}

		public String getPreviousName() {
			return previousName;
		}
		
	}
	
	

}
