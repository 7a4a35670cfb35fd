/*
 * Turns ACL create, update and owner-change events, for both ordinary and default ACLs, into audit
 * records.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.acl.server.event.AclEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

public class AclEventAuditor implements EventAuditor {
    @Override
    public List<String> getRegisteredEventClasseNames() {
        // Class.getName gives these nested classes in Outer$Inner form, so lookups by name must
        // use that same form.
        return Arrays.asList(AclEvent.AclCreateEvent.class.getName(),
                AclEvent.AclUpdateEvent.class.getName(),
                AclEvent.AclOwnerUpdateEvent.class.getName(),
                AclEvent.DefaultAclCreateEvent.class.getName(),
                AclEvent.DefaultAclUpdateEvent.class.getName(),
                AclEvent.DefaultAclOwnerUpdateEvent.class.getName());
    }

    @Override
    public List<AuditInfo> audit(Event<?> event) {
        // Throws ClassCastException for any non-AclEvent, so only the registered classes may be
        // passed; each call yields a one-element fixed-size list.
        AclEvent e = (AclEvent) event;
        return Arrays.asList(e.getAuditInfo());
    }
}
