/*
 * Routes generic events to the typed work item callbacks, and gives empty defaults so subclasses
 * override only what they need.
 */
package com.ralnoro.svcs.work.workItem.server.event;

import com.ralnoro.svcs.event.server.Event;

public abstract class WorkItemEventListenerAdapter implements WorkItemEventListener{


	/**
	 * Final, so subclasses cannot change the routing. Events that are not WorkItemEvents are
	 * ignored silently. A WorkItemEvent outside the four handled types, such as a delete, rename,
	 * start, stop or complete event, throws IllegalStateException. Because every nested class
	 * extends WorkItemEvent directly, the order of the instanceof checks does not matter.
	 */
	public final void onEvent(Event<?> event) {
		if (event instanceof WorkItemEvent) {
			if (event instanceof WorkItemEvent.WorkItemCreateEvent) {
				onWorkItemCreate((WorkItemEvent.WorkItemCreateEvent) event);
			} else if (event instanceof WorkItemEvent.WorkItemCreatePostEvent) {
				onWorkItemPostCreate((WorkItemEvent.WorkItemCreatePostEvent) event);
			} else if (event instanceof WorkItemEvent.WorkItemUpdateEvent) {
				onWorkItemUpdate((WorkItemEvent.WorkItemUpdateEvent) event);
			} else if (event instanceof WorkItemEvent.WorkItemUpdatePostEvent) {
				onWorkItemPostUpdate((WorkItemEvent.WorkItemUpdatePostEvent) event);
			} else {
				throw new IllegalStateException("Unknown event cannot be routed " + event);
			}
		}
	}

	/**
	 * The four callbacks have empty bodies, so an event routed to a callback the subclass did not
	 * override does nothing.
	 */
	public void onWorkItemCreate(WorkItemEvent.WorkItemCreateEvent event) {
	}

	public void onWorkItemPostCreate(WorkItemEvent.WorkItemCreatePostEvent event) {
	}

	public void onWorkItemUpdate(WorkItemEvent.WorkItemUpdateEvent event) {
	}

	public void onWorkItemPostUpdate(WorkItemEvent.WorkItemUpdatePostEvent event) {
	}
}
