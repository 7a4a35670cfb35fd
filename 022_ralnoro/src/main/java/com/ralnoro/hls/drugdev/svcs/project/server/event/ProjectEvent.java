package com.ralnoro.hls.drugdev.svcs.project.server.event;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.OwnableEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;
import com.ralnoro.svcs.event.server.stereotype.RestorePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * An event on a Project object.
 * 
 */
public abstract class ProjectEvent extends AuditInfoEvent<Project> {
	/**
	 * Base for all Project events. Each pre event has a matching post event that carries the same
	 * extra fields, so a change to one should be made to its pair.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An event being triggered on the target object.
	 * 
	 * @param source the event source.
	 * @param auditInfo
	 */
	public ProjectEvent(Project source, AuditInfo auditInfo) {
		// Source project and audit info are handed unchanged to AuditInfoEvent.
		super(source, auditInfo);
	}

	/**
	 * An HierarchicalCreate event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectCreateEvent extends ProjectEvent
			implements HierarchicalCreateEvent, OwnableEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * Organization the project is created under. It is stored as given with no null check, so
		 * listeners receive whatever the caller passed.
		 */
		private final OrganizationDescriptor parent;
		/**
		 * Owner name is stored as given with no check for null or empty values.
		 */
		private final String owner;

		/**
		 * A Create event on a Project object.
		 * @param parent
		 * 
		 * @param source
		 *            the event source.
		 * @param owner
		 * @param auditInfo
		 */
		public ProjectCreateEvent(OrganizationDescriptor parent,
				Project source, String owner, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.owner = owner;
		}

		/**
		 * Required by HierarchicalCreateEvent so listeners can place the new project under its
		 * parent.
		 */
		@Override
		public OrganizationDescriptor getParent() {
			return parent;
		}

		public String getOwner() {
			return owner;
		}
	}

	/**
	 * An HierarchicalCreatePost event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectCreatePostEvent extends ProjectEvent
			implements HierarchicalCreatePostEvent, OwnableEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * Same data as ProjectCreateEvent so post listeners see the same parent and owner as pre
		 * listeners.
		 */
		private final OrganizationDescriptor parent;
		private final String owner;

		/**
		 * A Create post event on a Project object.
		 * @param parent
		 * 
		 * @param source
		 *            the event source.
		 * @param owner
		 * @param auditInfo
		 */
		public ProjectCreatePostEvent(OrganizationDescriptor parent,
				Project source, String owner, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
			this.owner = owner;
		}

		@Override
		public OrganizationDescriptor getParent() {
			return parent;
		}

		public String getOwner() {
			return owner;
		}
	}

	/**
	 * An Update event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectUpdateEvent extends ProjectEvent
			implements UpdateEvent<Project> {
		private static final long serialVersionUID = 1L;

		/**
		 * Project as it was before the update. Listeners can diff it against getSource() to find
		 * the changed fields.
		 */
		private final Project previousSource;

		/**
		 * An Update event on a Project object.
		 * 
		 * @param source
		 *            the event source.
		 * @param previousSource
		 * @param auditInfo
		 */
		public ProjectUpdateEvent(Project source, Project previousSource,
				AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previousSource;
		}

		@Override
		public Project getPreviousSource() {
			return previousSource;
		}
	}

	/**
	 * An Update post event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectUpdatePostEvent extends ProjectEvent
			implements UpdatePostEvent<Project> {
		private static final long serialVersionUID = 1L;

		/**
		 * Same previous snapshot as ProjectUpdateEvent, repeated for post listeners.
		 */
		private final Project previousSource;

		/**
		 * An Update post event on a Project object.
		 * 
		 * @param source
		 *            the event source.
		 * @param previousSource
		 * @param auditInfo
		 */
		public ProjectUpdatePostEvent(Project source, Project previousSource,
				AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousSource = previousSource;
		}

		@Override
		public Project getPreviousSource() {
			return previousSource;
		}
	}

	/**
	 * A LogicalDelete event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectLogicalDeleteEvent extends ProjectEvent
			implements LogicalDeleteEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * Parent organization of the project being logically deleted. Restore events carry the
		 * same field.
		 */
		private final OrganizationDescriptor parent;

		/**
		 * A LogicalDelete event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 */
		public ProjectLogicalDeleteEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}
	}

	/**
	 * A LogicalDelete post event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectLogicalDeletePostEvent extends ProjectEvent
			implements LogicalDeletePostEvent {
		private static final long serialVersionUID = 1L;

		private final OrganizationDescriptor parent;

		/**
		 * A LogicalDelete post event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 */
		public ProjectLogicalDeletePostEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}
	}

	/**
	 * A Delete event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectDeleteEvent extends ProjectEvent
			implements DeleteEvent {
		private static final long serialVersionUID = 1L;

		private final OrganizationDescriptor parent;
		/**
		 * Passed through unchanged from the caller. This class does not decide or check what
		 * counts as explicit.
		 */
		private final boolean explicit;

		/**
		 * A Delete event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 * @param explicit 
		 */
		public ProjectDeleteEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo, boolean explicit) {
			super(source, auditInfo);
			this.parent = parent;
			this.explicit = explicit;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}

		public boolean isExplicit() {
			return this.explicit;
		}
	}

	/**
	 * A Delete post event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectDeletePostEvent extends ProjectEvent
			implements DeletePostEvent {
		private static final long serialVersionUID = 1L;

		private final OrganizationDescriptor parent;
		/**
		 * Mirrors ProjectDeleteEvent.explicit so post listeners receive the same flag.
		 */
		private final boolean explicit;

		/**
		 * A Delete post event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 * @param explicit 
		 */
		public ProjectDeletePostEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo, boolean explicit) {
			super(source, auditInfo);
			this.parent = parent;
			this.explicit = explicit;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}

		public boolean isExplicit() {
			return this.explicit;
		}
	}

	/**
	 * A Restore event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectRestoreEvent extends ProjectEvent
			implements RestoreEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * Parent organization the restored project belongs to.
		 */
		private final OrganizationDescriptor parent;

		/**
		 * A Restore event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 */
		public ProjectRestoreEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}
	}

	/**
	 * A Restore post event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectRestorePostEvent extends ProjectEvent
			implements RestorePostEvent {
		private static final long serialVersionUID = 1L;

		private final OrganizationDescriptor parent;

		/**
		 * A Restore post event on a Project object.
		 * 
		 * @param parent
		 * @param source
		 *            the event source.
		 * @param auditInfo
		 */
		public ProjectRestorePostEvent(OrganizationDescriptor parent,
				Project source, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.parent = parent;
		}

		public OrganizationDescriptor getParent() {
			return parent;
		}
	}

	/**
	 * A Rename event on a Project object.
	 * 
	 * 
	 */
	public static class ProjectRenameEvent extends ProjectEvent
			implements RenameEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * May be null, as the constructor comment says. Callers of getPreviousName() must handle
		 * that.
		 */
		private final String previousName;

		/**
		 * A Rename event on a Project object. Note the previousName can be
		 * null.
		 * 
		 * @param source
		 *            the event source.
		 * @param previousName
		 * @param auditInfo
		 */
		public ProjectRenameEvent(Project source, String previousName,
				AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}

		public String getPreviousName() {
			return previousName;
		}
	}

	/**
	 * Post counterpart of ProjectRenameEvent. It has the same nullable previousName.
	 */
	public static class ProjectRenamePostEvent extends ProjectEvent
			implements RenamePostEvent {
		private static final long serialVersionUID = 1L;

		private final String previousName;

		/**
		 * A Rename post event on a Project object. Note the previousName can be
		 * null.
		 * 
		 * @param source
		 *            the event source.
		 * @param previousName
		 * @param auditInfo
		 */
		public ProjectRenamePostEvent(Project source, String previousName,
				AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousName = previousName;
		}

		public String getPreviousName() {
			return previousName;
		}
	}

	/**
	 * 
	 * A ProjectStateChanged event for a state changes on a Project object.
	 * This can be triggered by State transitions or by the inference of
	 * state from task assignments.
	 * 
	 *
	 */

	public static class ProjectStateChangedEvent extends ProjectEvent {
		/**
		 * Unlike the other pre events, this one implements no stereotype interface. Only the
		 * fields declared here are available to its listeners.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * State before the change. The new state is read from the source project.
		 */
		private final Stateable.State previousState;

		/**
		 * A ProjectStateChanged event on a Project object.
		 * 
		 * @param source the event source.
		 * @param previousState
		 * @param auditInfo 
		 */
		public ProjectStateChangedEvent(Project source, Stateable.State previousState, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousState = previousState;
		}
		
		public Stateable.State getPreviousState() {
			return this.previousState;
		}
		
	}

	/**
	 * Implements the generic PostEvent because no state-change post stereotype is used here.
	 */
	public static class ProjectStateChangedPostEvent extends ProjectEvent implements PostEvent{
		private static final long serialVersionUID = 1L;

		/**
		 * Same previous state as ProjectStateChangedEvent, repeated for post listeners.
		 */
		private final Stateable.State previousState;

		/**
		 * A ProjectStateChangedPost event on a Project object.
		 * 
		 * @param source the event source.
		 * @param previousState
		 * @param auditInfo 
		 */
		public ProjectStateChangedPostEvent(Project source, Stateable.State previousState, AuditInfo auditInfo) {
			super(source, auditInfo);
			this.previousState = previousState;
		}
		
		public Stateable.State getPreviousState() {
			return this.previousState;
		}
		
	}
}
