/*
 * Defines a family of events about an ACL. Each event carries the Acl as its source, the Securable
 * it concerns, and audit information handed up to AuditInfoEvent. Creation, owner change and
 * update each have a non-Post event and a Post counterpart, and each of those comes in a plain and
 * a Default class. Stereotype marker interfaces tag the phase. Owner-change events also carry the
 * previous owner, and update events carry the previous Acl, so a consumer sees both the before and
 * after state.
 */
package com.ralnoro.svcs.security.acl.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.authorization.client.Securable;

/**
 * This abstract event is the base event of all acl events.
 */
public abstract class AclEvent extends AuditInfoEvent<Acl> {

    /**
     * Fixed serialization id; changing the class's fields without revisiting it can break reading
     * back events serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from the source Acl and set only in the constructor; nothing checks it, so null
     * passes through.
     */
    private final Securable securable;

    /**
     * Hands source and auditInfo to AuditInfoEvent first, since Java requires the super call
     * before the field assignment; every nested subclass goes through here.
     */
    public AclEvent(final Acl source, final Securable securable, AuditInfo auditInfo) {
        super(source, auditInfo);
        this.securable = securable;
    }

    public Securable getSecurable() {
        return this.securable;
    }

    /**
     * Tagged CreateEvent and adds no state, so it differs from DefaultAclCreateEvent only by
     * class, which is what lets handlers match one and not the other.
     */
    public static class AclCreateEvent extends AclEvent implements CreateEvent {

        private static final long serialVersionUID = 1L;

        public AclCreateEvent(final Acl source, final Securable securable, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
        }

    }

    /**
     * Post counterpart of AclCreateEvent, tagged CreatePostEvent instead of CreateEvent.
     */
    public static class AclCreatePostEvent extends AclEvent implements CreatePostEvent {
        private static final long serialVersionUID = 1L;

        public AclCreatePostEvent(final Acl source, final Securable securable, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
        }
    }

    /**
     * Same shape and marker as AclCreateEvent but a separate class, so handlers can match the
     * Default events by class alone.
     */
    public static class DefaultAclCreateEvent extends AclEvent implements CreateEvent {

        private static final long serialVersionUID = 1L;

        public DefaultAclCreateEvent(final Acl source, final Securable securable, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
        }
    }

    public static class DefaultAclCreatePostEvent extends AclEvent implements CreatePostEvent {
        private static final long serialVersionUID = 1L;

        public DefaultAclCreatePostEvent(final Acl source, final Securable securable,
            final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
        }
    }

    /**
     * Owner-change event that implements no stereotype interface, while its Post counterpart
     * implements PostEvent.
     */
    public static class AclOwnerUpdateEvent extends AclEvent {
        private static final long serialVersionUID = 1L;

        /**
         * Owner before the change; stored unchecked, so it may be null. It is the only state owner
         * events add to AclEvent.
         */
        private final AclUser previousOwner;

        public AclOwnerUpdateEvent(final Acl source, final Securable securable, final AclUser previousOwner,
            final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousOwner = previousOwner;
        }

        public AclUser getPreviousOwner() {
            return this.previousOwner;
        }
    }

    public static class AclOwnerUpdatePostEvent extends AclEvent implements PostEvent {
        private static final long serialVersionUID = 1L;

        private final AclUser previousOwner;

        public AclOwnerUpdatePostEvent(final Acl source, final Securable securable, final AclUser previousOwner, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousOwner = previousOwner;
        }

        public AclUser getPreviousOwner() {
            return this.previousOwner;
        }
    }

    /**
     * Default counterpart of AclOwnerUpdateEvent; like it, this class has no stereotype interface.
     */
    public static class DefaultAclOwnerUpdateEvent extends AclEvent {
        private static final long serialVersionUID = 1L;

        private final AclUser previousOwner;

        public DefaultAclOwnerUpdateEvent(final Acl source, final Securable securable, final AclUser previousOwner, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousOwner = previousOwner;
        }

        public AclUser getPreviousOwner() {
            return this.previousOwner;
        }
    }

    public static class DefaultAclOwnerUpdatePostEvent extends AclEvent implements PostEvent {
        private static final long serialVersionUID = 1L;

        private final AclUser previousOwner;

        public DefaultAclOwnerUpdatePostEvent(final Acl source, final Securable securable, final AclUser previousOwner, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousOwner = previousOwner;
        }

        public AclUser getPreviousOwner() {
            return this.previousOwner;
        }
    }

    /**
     * Satisfies the UpdateEvent<Acl> contract by returning the stored prior Acl from
     * getPreviousSource.
     */
    public static class AclUpdateEvent extends AclEvent implements UpdateEvent<Acl> {

        private static final long serialVersionUID = 1L;

        /**
         * Acl as it stood before the update; together with the inherited source, a listener gets
         * both versions. It is not validated, so null passes through.
         */
        private final Acl previousSource;

        public AclUpdateEvent(final Acl source, final Securable securable, final Acl previousSource, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousSource = previousSource;
        }

        /**
         * Returns the reference as stored; no copy is made.
         */
        @Override
        public Acl getPreviousSource() {
            return this.previousSource;
        }
    }

    /**
     * Post counterpart of AclUpdateEvent, typed UpdatePostEvent<Acl>; its field and getter work
     * the same way.
     */
    public static class AclUpdatePostEvent extends AclEvent implements UpdatePostEvent<Acl> {
        private static final long serialVersionUID = 1L;

        private final Acl previousSource;

        public AclUpdatePostEvent(final Acl source, final Securable securable, final Acl previousSource, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public Acl getPreviousSource() {
            return this.previousSource;
        }
    }

    /**
     * Default variant of the update event, with the same state and UpdateEvent<Acl> marker; only
     * its class tells the two apart.
     */
    public static class DefaultAclUpdateEvent extends AclEvent implements UpdateEvent<Acl> {

        private static final long serialVersionUID = 1L;

        private final Acl previousSource;

        public DefaultAclUpdateEvent(final Acl source, final Securable securable, final Acl previousSource, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public Acl getPreviousSource() {
            return this.previousSource;
        }
    }

    /**
     * Mirrors AclUpdatePostEvent field for field under a distinct class.
     */
    public static class DefaultAclUpdatePostEvent extends AclEvent implements UpdatePostEvent<Acl> {

        private static final long serialVersionUID = 1L;

        private final Acl previousSource;

        public DefaultAclUpdatePostEvent(final Acl source, final Securable securable, final Acl previousSource, final AuditInfo auditInfo) {
            super(source, securable, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public Acl getPreviousSource() {
            return this.previousSource;
        }
    }

}
