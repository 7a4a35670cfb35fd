/*
 * Creates ACLs for newly created securable objects. On a create event whose source is an
 * AclSecurable, a container securable gets an ACL container and any other gets a plain ACL, each
 * through the lifecycle service. The parent comes from hierarchical events and the owner from
 * ownable events, and each is null otherwise. An ACL that already exists is logged rather than
 * rethrown, so onEvent returns normally in that case.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.OwnableEvent;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.exception.AclExistsException;
import com.ralnoro.svcs.security.acl.server.AclLifecycleService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.Ordered;

public class AclSecurableCreateEventListener implements EventListener, Ordered {
    private static final Log log = LogFactory.getLog(AclSecurableCreateEventListener.class.getName());

    private AclLifecycleService aclLifecycleService;

    /**
     * Returns null unless the event is hierarchical and its parent is itself an
     * AclContainerSecurable; for example, a hierarchical event whose parent is a plain
     * AclSecurable still yields null, so the new ACL gets no container parent.
     */
    private AclContainerSecurable getParentAclContainerSecurable(Event<?> event) {
        AclContainerSecurable parent = null;
        if(HierarchicalCreateEvent.class.isAssignableFrom(event.getClass())) {
            Object p = ((HierarchicalCreateEvent)event).getParent();
            if(p != null && AclContainerSecurable.class.isAssignableFrom(p.getClass())) {
                parent = (AclContainerSecurable)p;
            }
        }
        return parent;
    }

    @Required
    public void setAclLifecycleService(AclLifecycleService aclLifecycleService) {
        this.aclLifecycleService = aclLifecycleService;
    }

    @Override
    public void onEvent(Event<?> event) {
        if (CreateEvent.class.isAssignableFrom(event.getClass()) && AclSecurable.class.isAssignableFrom(event.getSource().getClass())) {
            // The container test runs first, so a source that is both a container and an
            // AclSecurable takes the container path and never gets a plain ACL.
            if( AclContainerSecurable.class.isAssignableFrom(event.getSource().getClass())) {
                if(log.isDebugEnabled()) {
                    log.debug("Handling acl container securable create event, creating an acl container for "+event.getSource());
                }
                AclContainerSecurable acs = (AclContainerSecurable) event.getSource();
                AclContainerSecurable parent = getParentAclContainerSecurable(event);
                try {
                    if(event instanceof OwnableEvent) {
                        aclLifecycleService.createAclContainer(parent, acs, ((OwnableEvent) event).getOwner());
                    } else {
                        aclLifecycleService.createAclContainer(parent, acs, null);
                    }
                } catch(AclExistsException ex) {
                    log.error("ACL container could not be created because it already exists", ex);
                }
            } else {
                if(log.isDebugEnabled()) {
                    log.debug("Handling acl securable create event, creating an acl for "+event.getSource());
                }
                AclSecurable as = (AclSecurable) event.getSource();
                AclContainerSecurable parent = getParentAclContainerSecurable(event);
                try {
                    if(event instanceof OwnableEvent) {
                        aclLifecycleService.createAcl(parent, as, ((OwnableEvent) event).getOwner());
                    } else {
                        aclLifecycleService.createAcl(parent, as, null);
                    }
                } catch(AclExistsException ex) {
                    log.error("ACL could not be created because it already exists", ex);
                }
            }
        }
    }

    /**
     * Under Spring's Ordered contract smaller values take precedence, so -5000 sorts before
     * listeners returning 0.
     */
    @Override
    public int getOrder() {
        // Run ahead of default-ordered listeners
        return -5000;
    }
}
