/*
 * Routes any event to one of four typed callbacks whose bodies do nothing by default, so
 * subclasses override only those they need. The final onEvent dispatches on the concrete subclass
 * and throws for an unrecognised MembershipEvent.
 */
package com.ralnoro.svcs.security.membership.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberAddedEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberAddedPostEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberRemovedEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberRemovedPostEvent;

/**
 * A {@link MembershipEventListenerAdapter} is a {@link MembershipEventListener} which routes each instance of {@link MembershipEvent} to the appropriate method and
 * by providing an empty implementation of {@link MembershipEventListener}.
 * 
 */
public abstract class MembershipEventListenerAdapter implements MembershipEventListener {
	public final void onEvent(final Event<?> event) {
		// Events that are not MembershipEvents fall through with no effect.
		if (event instanceof MembershipEvent) {
			// The four nested classes each extend MembershipEvent directly, not one another, so
			// the order of these checks does not change which branch matches.
			if (event instanceof MemberAddedEvent) {
				onMemberAddedEvent((MemberAddedEvent) event);
			} else if (event instanceof MemberAddedPostEvent) {
				onMemberAddedPostEvent((MemberAddedPostEvent) event);
			} else if (event instanceof MemberRemovedEvent) {
				onMemberRemovedEvent((MemberRemovedEvent) event);
			} else if (event instanceof MemberRemovedPostEvent == true) {
				onMemberRemovedPostEvent((MemberRemovedPostEvent) event);
			} else {
				// Reached by any other MembershipEvent subclass; a new subclass needs its own
				// branch here.
				throw new IllegalStateException("Unknown event cannot be routed " + event);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onMemberAddedEvent(final MemberAddedEvent event) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onMemberAddedPostEvent(final MemberAddedPostEvent event) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onMemberRemovedEvent(final MemberRemovedEvent event) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onMemberRemovedPostEvent(final MemberRemovedPostEvent event) {
	}
}
