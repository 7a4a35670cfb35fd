/*
 * Declares callbacks for the create and update work item events, one method each for the plain and
 * the Post variant of each.
 */
package com.ralnoro.svcs.work.workItem.server.event;

import com.ralnoro.svcs.event.server.EventListener;

public interface WorkItemEventListener extends EventListener {

	public void onWorkItemCreate(WorkItemEvent.WorkItemCreateEvent event);

	public void onWorkItemPostCreate(WorkItemEvent.WorkItemCreatePostEvent event);

	public void onWorkItemUpdate(WorkItemEvent.WorkItemUpdateEvent event);

	public void onWorkItemPostUpdate(WorkItemEvent.WorkItemUpdatePostEvent event);
}
