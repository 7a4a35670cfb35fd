package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeactivateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.principal.client.Principal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Resource event listner for handling principal events.
 * 
 * Handles the deletion of a principal by deleting the membership/assignment of the user from all groups
 * Handles the deactivation of a principal by deleting the membership/assignment of the user from all groups
 * 
 */
public class GroupPrincipalEventListener implements EventListener {

    /** Commons logging */
    private static final Log               log = LogFactory.getLog(GroupPrincipalEventListener.class
                    .getName());

    /** Group service */
    private GroupService              groupService;

    /**
     * Set the group service.
     * 
     * @param groupService
     *            the group service
     */
    @Required
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }
    
    public void onEvent(Event<?> event) {
        
        //handle principal deletion
        if (DeleteEvent.class.isAssignableFrom(event.getClass()) && Principal.class.isAssignableFrom(event.getSource().getClass())) {
            if (log.isDebugEnabled()) {
                log.debug("Handling principal delete event, removing all group assignments for " + (Object)event.getSource());
            }
            Principal p = (Principal)event.getSource();
            this.groupService.removeFromGroups(p);
        }
        //handle principal deactivation
        if (Principal.class.isAssignableFrom(event.getSource().getClass()) && DeactivateEvent.class.isAssignableFrom(event.getClass())) {
            if (log.isDebugEnabled()) {
                log.debug("Handling principal deactivation event, removing all group assignments for " + (Object)event.getSource());
            }
            Principal p = (Principal)event.getSource();
            this.groupService.removeFromGroups(p);
        }
    }
}
