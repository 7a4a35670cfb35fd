package com.ralnoro.svcs.security.membership.server.event;

import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberAddedEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberAddedPostEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberRemovedEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberRemovedPostEvent;

/**
 * A {@link MembershipEventListener} is an {@link EventListener} for {@link MembershipEvent}s.
 * 
 */
public interface MembershipEventListener extends EventListener {

	/**
	 * Called when a {@link MemberAddedEvent} has occurred.
	 * 
	 * @param event
	 *            {@link MemberAddedEvent} that occurred.
	 */
	void onMemberAddedEvent(MemberAddedEvent event);

	/**
	 * Called after a {@link MemberAddedEvent} has completed.
	 * 
	 * @param event
	 *            {@link MemberAddedPostEvent} that completed.
	 */
	void onMemberAddedPostEvent(MemberAddedPostEvent event);

	/**
	 * Called when a {@link MemberRemovedEvent} has occurred.
	 * 
	 * @param event
	 *            {@link MemberRemovedEvent} that occurred.
	 */
	void onMemberRemovedEvent(MemberRemovedEvent event);

	/**
	 * Called after a {@link MemberRemovedEvent} has completed.
	 * 
	 * @param event
	 *            {@link MemberRemovedPostEvent} that completed.
	 */
	void onMemberRemovedPostEvent(MemberRemovedPostEvent event);
}
