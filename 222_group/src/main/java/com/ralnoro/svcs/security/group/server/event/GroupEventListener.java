/*
 * Declares callbacks for group events, one per concrete nested GroupEvent class, so a dispatcher
 * can route each event by type. Create, update, delete, member-added and member-removed each have
 * a method for the event published before the operation and one for its Post counterpart.
 */
package com.ralnoro.svcs.security.group.server.event;

import com.ralnoro.svcs.event.server.EventListener;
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
 * Implementers must supply all ten methods; extending GroupEventListenerAdapter instead gives
 * empty defaults and a final onEvent that routes by instanceof.
 */
public interface GroupEventListener extends EventListener {

	void onGroupCreateEvent(final GroupCreateEvent event);

	void onGroupCreatePostEvent(final GroupCreatePostEvent event);

	/**
	 * Update events also carry the group's prior state through getPreviousSource.
	 */
	void onGroupUpdateEvent(final GroupUpdateEvent event);

	void onGroupUpdatePostEvent(final GroupUpdatePostEvent event);

	void onGroupDeleteEvent(final GroupDeleteEvent event);

	void onGroupDeletePostEvent(final GroupDeletePostEvent event);

	/**
	 * Member events carry the affected principals through getAdditions or getRemovals.
	 */
	void onGroupMemberAddedEvent(final GroupMemberAddedEvent event);

	void onGroupMemberAddedPostEvent(final GroupMemberAddedPostEvent event);

	void onGroupMemberRemovedEvent(final GroupMemberRemovedEvent event);

	void onGroupMemberRemovedPostEvent(final GroupMemberRemovedPostEvent event);
	
}
