package com.ralnoro.svcs.security.membership.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * A {@link MembershipEvent} is an {@link AuditInfoEvent} where the {@link AuditInfoEvent#getSource()} is a {@link MembershipContext}.
 * 
 */
public abstract class MembershipEvent extends AuditInfoEvent<MembershipContext> {
	/**
	 * A fixed version id keeps serialized events readable across builds. Change it only when the
	 * serialized form changes on purpose.
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * Creates a new {@link MembershipEvent} with the source {@link MembershipContext} provided.
	 * 
	 * @param source
	 *            The source {@link MembershipContext}.
	 * @param auditInfo
	 *            {@link AuditInfo} accompanying the creation of the event.
	 */
	public MembershipEvent(final MembershipContext source, final AuditInfo auditInfo) {
		// The base class keeps the membership context as the event source, so listeners can get it
		// back from getSource().
		super(source, auditInfo);
	}

	/**
	 * A {@link MemberAddedEvent} is a {@link MembershipEvent} involving a {@link Membership} of which {@link Principal}s are being added.
	 * 
	 */
	public static class MemberAddedEvent extends MembershipEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * This holds the same set object the caller passed in; it is not copied and not checked
		 * for null. Later changes the caller makes to that set show up here.
		 */
		private final Set<Principal> additions;

		/**
		 * Creates a new {@link MemberAddedEvent} with the source {@link MembershipContext} provided.
		 * 
		 * @param source
		 *            The source {@link MembershipContext}.
		 * @param additions
		 *            The {@link Set} of {@link Principal}s that have been added.
		 * @param auditInfo
		 *            {@link AuditInfo} from the requesting client and associated with the transaction.
		 */
		public MemberAddedEvent(final MembershipContext source, Set<Principal> additions, final AuditInfo auditInfo) {
			super(source, auditInfo);
			// The reference is stored as given, so a null set gives null from getAdditions().
			this.additions = additions;
		}

		public Set<Principal> getAdditions() {
			return additions;
		}
	}

	/**
	 * A {@link MemberAddedPostEvent} is a {@link MembershipEvent} involving a {@link Membership} of which {@link Principal}s have been added.
	 * 
	 */
	public static class MemberAddedPostEvent extends MembershipEvent implements PostEvent {
		/**
		 * Each nested event keeps its own fixed version id, separate from the outer class.
		 */
		private static final long serialVersionUID = 1L;

		private final Set<Principal> additions;

		/**
		 * Creates a new {@link MemberAddedPostEvent} with the source {@link MembershipContext} provided.
		 * 
		 * @param source
		 *            The source {@link MembershipContext}.
		 * @param additions
		 *            The {@link Set} of {@link Principal}s that have been added.
		 * @param auditInfo
		 *            {@link AuditInfo} from the requesting client and associated with the transaction.
		 */
		public MemberAddedPostEvent(final MembershipContext source, Set<Principal> additions, final AuditInfo auditInfo) {
			super(source, auditInfo);
			// The caller's set is kept by reference, just as in MemberAddedEvent.
			this.additions = additions;
		}

		/**
		 * Listeners of the post event read the added principals through getAssignees(). This
		 * returns the same set the constructor received.
		 */
		public Set<Principal> getAssignees() {
			return additions;
		}
	}

	/**
	 * A {@link MemberRemovedEvent} is a {@link MembershipEvent} involving a {@link Membership} of which {@link Principal}s are being removed.
	 * 
	 */
	public static class MemberRemovedEvent extends MembershipEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * This holds the caller's set of removed principals by reference, with no copy and no null
		 * check.
		 */
		private final Set<Principal> removals;

		/**
		 * Creates a new {@link MemberRemovedEvent} with the source {@link MembershipContext} provided.
		 * 
		 * @param source
		 *            The source {@link MembershipContext}.
		 * @param removals
		 *            The {@link Set} of {@link Principal}s that have been removed.
		 * @param auditInfo
		 *            {@link AuditInfo} from the requesting client and associated with the transaction.
		 */
		public MemberRemovedEvent(final MembershipContext source, Set<Principal> removals, final AuditInfo auditInfo) {
			super(source, auditInfo);
			this.removals = removals;
		}

		public Set<Principal> getRemovals() {
			return removals;
		}
	}

	/**
	 * A {@link MemberRemovedPostEvent} is a {@link MembershipEvent} involving a {@link Membership} of which {@link Principal}s have been removed.
	 * 
	 */
	public static class MemberRemovedPostEvent extends MembershipEvent implements PostEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * The caller's set is kept by reference, as in MemberRemovedEvent.
		 */
		private final Set<Principal> removals;

		/**
		 * Creates a new {@link MemberRemovedPostEvent} with the source {@link MembershipContext} provided.
		 * 
		 * @param source
		 *            The source {@link MembershipContext}.
		 * @param removals
		 *            The {@link Set} of {@link Principal}s that have been removed.
		 * @param auditInfo
		 *            {@link AuditInfo} from the requesting client and associated with the transaction.
		 */
		public MemberRemovedPostEvent(final MembershipContext source, Set<Principal> removals, final AuditInfo auditInfo) {
			super(source, auditInfo);
			this.removals = removals;
		}

		public Set<Principal> getRemovals() {
			return removals;
		}
	}
}
