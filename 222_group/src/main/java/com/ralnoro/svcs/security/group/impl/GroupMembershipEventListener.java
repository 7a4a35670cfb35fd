package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Resource event listner for handling group membership events.
 * Handles a principal membership removal from a context.
 */
public class GroupMembershipEventListener implements EventListener {
    /** Commons logging */
    private static final Log               log = LogFactory.getLog(GroupMembershipEventListener.class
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
        
        //handle events on a group context
        if (GroupContext.class.isAssignableFrom(event.getSource().getClass())) {
            GroupContext gd = (GroupContext)event.getSource();
            
            //handle membership removal from a context
            if (MembershipEvent.MemberRemovedEvent.class.isAssignableFrom(event.getClass())) {
                // The cast goes through Object because the generic event type does not convert
                // directly to the membership event type.
                MembershipEvent.MemberRemovedEvent mre = (MembershipEvent.MemberRemovedEvent)(Object)event;
                if (log.isDebugEnabled()) {
                    log.debug("Handling membership removal, removing principal from all groups " + (Object)event.getSource());
                }
                // Principals removed from the context are removed from all groups on that context
                // as well.
                this.groupService.removeFromContextGroups(gd, mre.getRemovals());
            }
        }
    }
}
