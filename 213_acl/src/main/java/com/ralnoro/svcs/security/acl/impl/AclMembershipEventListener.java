/*
 * Strips removed members from ACLs: when a membership removal event has an ACL-securable source,
 * each removed principal that is an AclPrincipal is passed with that source to the lifecycle
 * service, and other principals are skipped. It reports the lowest precedence under Spring's
 * Ordered contract.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.server.AclLifecycleService;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.principal.client.Principal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.Ordered;

public class AclMembershipEventListener implements EventListener, Ordered {
    private static final Log log = LogFactory.getLog(AclMembershipEventListener.class.getName());

    /**
     * Has no required marker, yet must be set before a qualifying event arrives, or the call in
     * the loop throws NullPointerException.
     */
    private AclLifecycleService aclLifecycleService;

    public void setAclLifecycleService(AclLifecycleService aclLifecycleService) {
        this.aclLifecycleService = aclLifecycleService;
    }

    @Override
    public void onEvent(Event<?> event) {
        if (MembershipEvent.MemberRemovedEvent.class.isAssignableFrom(event.getClass())) {
            // The detour through Object lets the generic Event type be cast to the concrete
            // removal event class.
            MembershipEvent.MemberRemovedEvent mre = (MembershipEvent.MemberRemovedEvent) (Object) event;
            if (AclSecurable.class.isAssignableFrom(event.getSource().getClass())) {
                // Read once so the per-principal loop does not query the logger again for each
                // member.
                boolean debug = log.isDebugEnabled();
                if (debug) {
                    log.debug("Handling acl securable member removed event " + event.getSource());
                }

                AclSecurable as = (AclSecurable) event.getSource();
                for (Principal p : mre.getRemovals()) {
                    if (debug) {
                        log.debug("  removing member '" + p.getPrincipalId() + "' from all acls");
                    }

                    // For example, a removal list of two AclPrincipals and one other Principal
                    // triggers two removePrincipal calls and one debug line.
                    if (p instanceof AclPrincipal) {
                        aclLifecycleService.removePrincipal(as, (AclPrincipal) p);
                    } else if (debug) {
                        log.debug("  member is not of type " + AclPrincipal.class.getName());
                    }
                }
            }
        }
    }

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }
}
