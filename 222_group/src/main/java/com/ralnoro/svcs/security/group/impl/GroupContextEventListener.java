package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.server.GroupLifecycleService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Resource event listner for handling group context events.
 * 
 * Handles the deletion of a group context by deleting all groups on that
 * context.
 * 
 */
public class GroupContextEventListener implements EventListener {

    /** Commons logging */
    private static final Log                  log = LogFactory.getLog(GroupContextEventListener.class.getName());

    /** Group lifecycle service */
    private GroupLifecycleService groupLifecycleService;

    /**
     * Set the group lifecycle service.
     * 
     * @param groupLifecycleService
     *            the group lifecycle service
     */
    @Required
    public void setGroupLifecycleService(
            GroupLifecycleService groupLifecycleService) {
        this.groupLifecycleService = groupLifecycleService;
    }

    /**
     * Reacts only when the event is a delete event and its source is a group context; any other
     * event is ignored, so one listener can be registered broadly.
     */
    @Override
    public void onEvent(Event<?> event) {
        // handle group context delete event
        if (DeleteEvent.class.isAssignableFrom(event.getClass())
                && GroupContext.class
                .isAssignableFrom(event.getSource().getClass())) {

            GroupContext gc = (GroupContext) event.getSource();
            log.info("Group context delete detected, removing all groups on "
                    + gc);
            // Deleting the context removes every group on it; the context itself is not touched
            // here.
            groupLifecycleService.deleteAllGroups(gc);
        }
    }
}
