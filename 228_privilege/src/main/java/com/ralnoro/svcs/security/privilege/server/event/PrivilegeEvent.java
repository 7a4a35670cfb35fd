/*
 * Defines audit events for changes to the privileges of one assignable. Each event carries the
 * acting principal as its source, the audit info, and the assignable as its context. Four concrete
 * subclasses pair "added" and "removed" with a plain variant and a PostEvent-marked variant, and
 * each holds the privileges that changed.
 */
package com.ralnoro.svcs.security.privilege.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;

import java.util.Collection;

public abstract class PrivilegeEvent extends AuditInfoEvent<Principal> implements ContextEvent<PrivilegeAssignable> {

    private static final long serialVersionUID = 1L;

    /**
     * getContext returns this field, which is how the class meets the ContextEvent contract for
     * the assignable.
     */
    private final PrivilegeAssignable privilegeAssignable;

    /**
     * The source is the principal performing the change; the source and the audit info are passed
     * to the superclass.
     */
    public PrivilegeEvent(Principal source, PrivilegeAssignable privilegeAssignable, AuditInfo auditInfo) {
        super(source, auditInfo);
        this.privilegeAssignable = privilegeAssignable;
    }

    @Override
    public PrivilegeAssignable getContext() {
        return privilegeAssignable;
    }

    /**
     * The added variant without the PostEvent marker keeps a reference to the additions collection
     * it is given and does not copy it.
     */
    public static class PrivilegeAddedEvent extends PrivilegeEvent {

        private static final long serialVersionUID = 1L;

        private final Collection<Privilege> additions;

        public PrivilegeAddedEvent(Principal source, PrivilegeAssignable privilegeAssignable, Collection<Privilege> additions,
                AuditInfo auditInfo) {
            super(source, privilegeAssignable, auditInfo);
            this.additions = additions;
        }

        public Collection<Privilege> getAdditions() {
            return additions;
        }

    }

    /**
     * Carries the same payload as PrivilegeAddedEvent, but the PostEvent marker lets handlers tell
     * the two apart by type.
     */
    public static class PrivilegeAddedPostEvent extends PrivilegeEvent implements PostEvent {

        private static final long serialVersionUID = 1L;

        private final Collection<Privilege> additions;

        public PrivilegeAddedPostEvent(Principal source, PrivilegeAssignable privilegeAssignable, Collection<Privilege> additions,
                AuditInfo auditInfo) {
            super(source, privilegeAssignable, auditInfo);
            this.additions = additions;
        }

        public Collection<Privilege> getAdditions() {
            return additions;
        }

    }

    /**
     * The removal counterpart of PrivilegeAddedEvent, which exposes its collection as removals.
     */
    public static class PrivilegeRemovedEvent extends PrivilegeEvent {

        private static final long serialVersionUID = 1L;

        private final Collection<Privilege> removals;

        public PrivilegeRemovedEvent(Principal source, PrivilegeAssignable privilegeAssignable, Collection<Privilege> removals,
                AuditInfo auditInfo) {
            super(source, privilegeAssignable, auditInfo);
            this.removals = removals;
        }

        public Collection<Privilege> getRemovals() {
            return removals;
        }

    }

    /**
     * The PostEvent-marked removal variant, with the same payload as PrivilegeRemovedEvent.
     */
    public static class PrivilegeRemovedPostEvent extends PrivilegeEvent implements PostEvent {

        private static final long serialVersionUID = 1L;

        private final Collection<Privilege> removals;

        public PrivilegeRemovedPostEvent(Principal source, PrivilegeAssignable privilegeAssignable, Collection<Privilege> removals,
                AuditInfo auditInfo) {
            super(source, privilegeAssignable, auditInfo);
            this.removals = removals;
        }

        public Collection<Privilege> getRemovals() {
            return removals;
        }

    }
}
