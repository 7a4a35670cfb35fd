/*
 * Removes ACLs when securable objects are deleted. For a delete event, a container-securable
 * source loses its ACL container and any other AclSecurable loses its ACL, but only when the event
 * reports an explicit deletion; any other source or implicit deletion is ignored. A missing ACL or
 * container is logged, not rethrown.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.exception.AclNotFoundException;
import com.ralnoro.svcs.security.acl.server.AclLifecycleService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.Ordered;

public class AclSecurableDeleteEventListener implements EventListener, Ordered {
    private static final Log log = LogFactory.getLog(AclSecurableDeleteEventListener.class.getName());

    /**
     * Has no required marker, so an unset service only surfaces as a NullPointerException when an
     * explicit deletion is handled.
     */
    private AclLifecycleService aclLifecycleService;

    public void setAclLifecycleService(AclLifecycleService aclLifecycleService) {
        this.aclLifecycleService = aclLifecycleService;
    }

    @Override
    public void onEvent(Event<?> event) {
        if (DeleteEvent.class.isAssignableFrom(event.getClass())) {
            DeleteEvent e = (DeleteEvent)event;
            // Checked before the plain securable branch, so a source matching both is treated only
            // as a container.
            if( AclContainerSecurable.class.isAssignableFrom(event.getSource().getClass())) {
                // For example, an event with isExplicit false leaves the ACL container in place
                // and logs nothing.
                if(e.isExplicit()) {
                    if(log.isDebugEnabled()) {
                        log.debug("Handling acl container securable delete event, removing AclContainer for "+event.getSource());
                    }
                    AclContainerSecurable acs = (AclContainerSecurable) event.getSource();
                    try {
                        aclLifecycleService.deleteAclContainer(acs);
                    } catch(AclNotFoundException ex) {
                        log.error("ACL container could not be deleted because it does not exist", ex);
                    }
                }
            } else if(AclSecurable.class.isAssignableFrom(event.getSource().getClass())) {
                if(e.isExplicit()) {
                    if(log.isDebugEnabled()) {
                        log.debug("Handling acl securable delete event, removing Acl for "+event.getSource());
                    }
                    AclSecurable as = (AclSecurable) event.getSource();
                    try {
                        aclLifecycleService.deleteAcl(as);
                    } catch(AclNotFoundException ex) {
                        log.error("ACL could not be deleted because it does not exist", ex);
                    }
                }
            }
        }
    }

    /**
     * Integer.MAX_VALUE is Ordered.LOWEST_PRECEDENCE, so listeners with any smaller order sort
     * ahead of this one.
     */
    @Override
    public int getOrder() {
        // Delete last
        return Integer.MAX_VALUE;
    }
}
