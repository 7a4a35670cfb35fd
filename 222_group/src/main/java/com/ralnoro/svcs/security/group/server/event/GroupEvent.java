package com.ralnoro.svcs.security.group.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Collection;

/**
 * Security group lifecycle event defines operation initiated, attempted, or completed to manage a group.
 */
public abstract class GroupEvent extends AuditInfoEvent<Group> implements ContextEvent<GroupContext> {

	/**
	 * All nested events declare their own serialVersionUID. Change one only when its serialized
	 * form changes on purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The context is kept apart from the source group, so a listener can read it even when the
	 * group is null.
	 */
	private final GroupContext context;

	/**
	 * Constructs a GroupEvent object.
	 * @param source group event source 
	 * @param context group context
	 * @param auditInfo extra event audit information
	 */
	public GroupEvent(final Group source, final GroupContext context, final AuditInfo auditInfo) {
		super(source, auditInfo);
		this.context = context;
	}

	/** 
	 * {@inheritDoc}
	 */
	public GroupContext getContext() {
		return context;
	}

	/**
	 * Security group create event indicates a purposeful attempt to create a security group.
	 * This event is published prior to create.
	 */
	public static class GroupCreateEvent extends GroupEvent implements CreateEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a GroupCreateEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param auditInfo extra event audit information
		 */
		public GroupCreateEvent(final Group source, final GroupContext context, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
		}
	}

	/**
	 * Security group create event indicates a purposeful attempt to create a security group.
	 * This event is published after create.
	 */
	public static class GroupCreatePostEvent extends GroupEvent implements CreatePostEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a GroupCreatePostEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param auditInfo extra event audit information
		 */
		public GroupCreatePostEvent(final Group source, final GroupContext context, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
		}

	}

	/**
	 * Security group update event indicates a purposeful attempt to update a security group.
	 * This event is published prior to update.
	 */
	public static class GroupUpdateEvent extends GroupEvent implements UpdateEvent<Group> {

		private static final long serialVersionUID = 1L;

		/**
		 * The group as it was before the update, kept beside the new source so that listeners can
		 * compare the two states. It is stored as given and may be null.
		 */
		private final Group previousSource;

		/**
		 * Constructs a GroupUpdateEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param previousSource previous source prior to update
		 * @param auditInfo extra event audit information
		 */
		public GroupUpdateEvent(final Group source, final GroupContext context, final Group previousSource, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.previousSource = previousSource;
		}

		/** 
		 * Gets the state of the operation source before the update operation.
		 * @return previous source 
		 */
		public Group getPreviousSource() {
			return previousSource;
		}

	}

	/**
	 * Security group update event indicates a purposeful attempt to update a security group.
	 * This event is published after update.
	 */
	public static class GroupUpdatePostEvent extends GroupEvent implements UpdatePostEvent<Group> {

		private static final long serialVersionUID = 1L;

		/**
		 * Same role as in the pre-update event: the state of the group before the change.
		 */
		private final Group previousSource;

		/**
		 * Constructs a GroupUpdatePostEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param previousSource previous source prior to update
		 * @param auditInfo extra event audit information
		 */
		public GroupUpdatePostEvent(final Group source, final GroupContext context, final Group previousSource, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.previousSource = previousSource;
		}

		/** 
		 * Gets the state of the operation source before the update operation.
		 * @return previous source 
		 */
		public Group getPreviousSource() {
			return previousSource;
		}

	}

	/**
	 * Security group delete event indicates a purposeful attempt to delete a group.
	 * This event is published prior to delete.
	 * This event always indicates explicit group delete operations.
	 * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService
	 */
	public static class GroupDeleteEvent extends GroupEvent implements DeleteEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a GroupDeleteEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param auditInfo extra event audit information
		 */
		public GroupDeleteEvent(final Group source, final GroupContext context, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
		}

		/**
		 * Always true: this event indicates an explicit group delete.
		 */
		public boolean isExplicit() {
			return true;
		}

	}

	/**
	 * Security group delete event indicates a purposeful attempt to delete a group.
	 * This event is published after delete.
	 * This event always indicates explicit group delete operations.
	 * @see com.ralnoro.svcs.security.group.server.GroupLifecycleService
	 */
	public static class GroupDeletePostEvent extends GroupEvent implements DeletePostEvent {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a GroupDeletePostEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param auditInfo extra event audit information
		 */
		public GroupDeletePostEvent(final Group source, final GroupContext context, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
		}

		/**
		 * Always true: this event indicates an explicit group delete.
		 */
		public boolean isExplicit() {
			return true;
		}
		
	}

	/**
	 * Security group member added event indicates an attempt to add members to a group. Unlike the
	 * other pre-events, it implements no stereotype interface, so listeners that filter by
	 * stereotype will not see it.
	 */
	public static class GroupMemberAddedEvent extends GroupEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * Held as given, not copied, so a caller that later changes the collection changes what
		 * listeners see. It may be null if the caller passes null.
		 */
		private final Collection<? extends Principal> additions;

		/**
		 * Constructs a GroupMemberAddedEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param additions members added to the group
		 * @param auditInfo extra event audit information
		 */
		public GroupMemberAddedEvent(final Group source, final GroupContext context, final Collection<? extends Principal> additions, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.additions = additions;
		}

		/**
		 * Returns the stored collection itself, so callers should treat it as read-only.
		 */
		public Collection<? extends Principal> getAdditions() {
			return additions;
		}
	}

	/**
	 * Security group member added event published after the members were added. It carries the
	 * same additions collection form as the pre-event.
	 */
	public static class GroupMemberAddedPostEvent extends GroupEvent implements PostEvent {

		private static final long serialVersionUID = 1L;

		private final Collection<? extends Principal> additions;

		/**
		 * Constructs a GroupMemberAddedPostEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param additions members added to the group
		 * @param auditInfo extra event audit information
		 */
		public GroupMemberAddedPostEvent(final Group source, final GroupContext context, final Collection<? extends Principal> additions, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.additions = additions;
		}

		public Collection<? extends Principal> getAdditions() {
			return additions;
		}
	}

	/**
	 * Security group member removed event indicates an attempt to remove members from a group,
	 * published before removal. Like the added pre-event, it implements no stereotype interface.
	 */
	public static class GroupMemberRemovedEvent extends GroupEvent {

		private static final long serialVersionUID = 1L;

		/**
		 * Held as given, not copied. Null or an empty collection is stored unchanged.
		 */
		private final Collection<? extends Principal> removals;

		/**
		 * Constructs a GroupMemberRemovedEvent object.
		 * @param source group event source 
		 * @param context group context
		 * @param removals members removed from a group
		 * @param auditInfo extra event audit information
		 */
		public GroupMemberRemovedEvent(final Group source, final GroupContext context, final Collection<? extends Principal> removals, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.removals = removals;
		}

		/**
		 * Returns the stored collection itself, so callers should treat it as read-only.
		 */
		public Collection<? extends Principal> getRemovals() {
			return removals;
		}
	}

	/**
	 * Security group member removed event published after the members were removed.
	 */
	public static class GroupMemberRemovedPostEvent extends GroupEvent implements PostEvent {

		private static final long serialVersionUID = 1L;

		private final Collection<? extends Principal> removals;

		/**
		 * Constructs a GroupMemberRemovedPostEvent object.
		 * @param source group event source
		 * @param context group context
		 * @param removals members removed from a group
		 * @param auditInfo extra event audit information
		 */
		public GroupMemberRemovedPostEvent(final Group source, final GroupContext context, final Collection<? extends Principal> removals, final AuditInfo auditInfo) {
			super(source, context, auditInfo);
			this.removals = removals;
		}

		public Collection<? extends Principal> getRemovals() {
			return removals;
		}
	}

}
