package com.ralnoro.svcs.security.group.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupCreateEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupCreatePostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupDeleteEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupDeletePostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberAddedEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberAddedPostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberRemovedEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberRemovedPostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupUpdateEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupUpdatePostEvent;

/**
 * Base listener that routes each group event to its typed callback. Subclasses override only the
 * callbacks they need, and all the others do nothing.
 */
public abstract class GroupEventListenerAdapter implements GroupEventListener {

	/**
	 * Final so that the routing cannot be bypassed. Events that are not GroupEvents are ignored
	 * without error. The order of the branches only matters if a subtype ever extends another
	 * subtype, since the first instanceof that matches wins.
	 */
	public final void onEvent(final Event<?> event) {
		if (event instanceof GroupEvent) {
			if (event instanceof GroupCreateEvent) {
				onGroupCreateEvent((GroupCreateEvent)event);
			} else if (event instanceof GroupCreatePostEvent) {
				onGroupCreatePostEvent((GroupCreatePostEvent)event);
			} else if (event instanceof GroupUpdateEvent) {
				onGroupUpdateEvent((GroupUpdateEvent)event);
			} else if (event instanceof GroupUpdatePostEvent) {
				onGroupUpdatePostEvent((GroupUpdatePostEvent)event);
			} else if (event instanceof GroupDeleteEvent) {
				onGroupDeleteEvent((GroupDeleteEvent)event);
			} else if (event instanceof GroupDeletePostEvent) {
				onGroupDeletePostEvent((GroupDeletePostEvent)event);
			} else if (event instanceof GroupMemberAddedEvent) {
				onGroupMemberAddedEvent((GroupMemberAddedEvent)event);
			} else if (event instanceof GroupMemberAddedPostEvent) {
				onGroupMemberAddedPostEvent((GroupMemberAddedPostEvent)event);
			} else if (event instanceof GroupMemberRemovedEvent) {
				onGroupMemberRemovedEvent((GroupMemberRemovedEvent)event);
			} else if (event instanceof GroupMemberRemovedPostEvent) {
				onGroupMemberRemovedPostEvent((GroupMemberRemovedPostEvent)event);
			} else {
				// A GroupEvent subtype with no branch here fails loudly instead of being dropped.
				// It is thrown on the publishing thread.
				throw new IllegalStateException("Unknown event cannot be routed " + event);
			}
		}
	}

	/**
	 * Empty default. Override it to act on group create pre-events.
	 */
	public void onGroupCreateEvent(final GroupCreateEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupCreatePostEvent(final GroupCreatePostEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupUpdateEvent(final GroupUpdateEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupUpdatePostEvent(final GroupUpdatePostEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupDeleteEvent(final GroupDeleteEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupDeletePostEvent(final GroupDeletePostEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupMemberAddedEvent(final GroupMemberAddedEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupMemberAddedPostEvent(final GroupMemberAddedPostEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupMemberRemovedEvent(final GroupMemberRemovedEvent event) {
		// A real "do nothing" method for event overriding...
	}

	public void onGroupMemberRemovedPostEvent(final GroupMemberRemovedPostEvent event) {
		// A real "do nothing" method for event overriding...
	}

}
