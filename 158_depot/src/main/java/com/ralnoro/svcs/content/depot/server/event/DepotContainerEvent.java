/*
 * Defines the events raised about depot containers. Each event carries the affected DepotContainer
 * and the AuditInfo passed to AuditInfoEvent, plus whatever extra data its operation needs.
 * Operations come in pairs of nested classes with identical constructors and fields: one class
 * implements a stereotype interface such as UpdateEvent or DeleteEvent, and the other implements
 * its Post counterpart, so handlers can pick a phase by type. Every extra value goes into a final
 * field in the constructor and is only read back through getters, so an event never changes after
 * construction apart from the objects it references. No argument is checked for null.
 */
package com.ralnoro.svcs.content.depot.server.event;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;
import com.ralnoro.svcs.event.server.stereotype.RestorePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * Abstract, so only the per-operation subclasses below are created; it adds nothing of its own
 * beyond handing the source container and audit data to AuditInfoEvent.
 */
public abstract class DepotContainerEvent extends AuditInfoEvent<DepotContainer> {

    /**
     * A fixed serialization version id: Java serialization compares it on reading, so a stored or
     * sent event is accepted only when writer and reader agree on it, even after fields change.
     */
    private static final long serialVersionUID = 1L;

    public DepotContainerEvent(DepotContainer source, AuditInfo auditInfo) {
        super(source, auditInfo);
    }

    public static class DepotContainerCreateEvent extends DepotContainerEvent implements HierarchicalCreateEvent {
        private static final long serialVersionUID = 1L;

        /**
         * The Referenceable under which the new container is created, stored exactly as given,
         * including null; it is what getParent reports to code that handles
         * HierarchicalCreateEvent.
         */
        private final Referenceable parent;

        public DepotContainerCreateEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        /**
         * Satisfies HierarchicalCreateEvent by returning the reference captured in the
         * constructor; nothing is looked up or recomputed.
         */
        @Override
        public Referenceable getParent() {
            return parent;
        }
    }

    /**
     * The post-phase twin of the create event, with the same data but typed as
     * HierarchicalCreatePostEvent so handlers can tell the two phases apart.
     */
    public static class DepotContainerCreatePostEvent extends DepotContainerEvent implements
            HierarchicalCreatePostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;

        public DepotContainerCreatePostEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        @Override
        public Referenceable getParent() {
            return parent;
        }
    }

    public static class DepotContainerUpdateEvent extends DepotContainerEvent implements
            UpdateEvent<DepotContainer> {
        private static final long serialVersionUID = 1L;

        /**
         * The container as it was before the update, kept beside the new state in source so a
         * handler can compare the two; the reference is stored as passed, not copied.
         */
        private final DepotContainer previousSource;

        public DepotContainerUpdateEvent(DepotContainer source, DepotContainer previousSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public DepotContainer getPreviousSource() {
            return previousSource;
        }
    }

    /**
     * Carries the same before and after pair as the update event above, but is typed
     * UpdatePostEvent so it reaches handlers of the later phase.
     */
    public static class DepotContainerUpdatePostEvent extends DepotContainerEvent implements
            UpdatePostEvent<DepotContainer> {
        private static final long serialVersionUID = 1L;

        private final DepotContainer previousSource;

        public DepotContainerUpdatePostEvent(DepotContainer source, DepotContainer previousSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public DepotContainer getPreviousSource() {
            return previousSource;
        }
    }

    /**
     * A logical delete names the container's parent, like create does, but implements
     * LogicalDeleteEvent, so it is kept apart from the physical DeleteEvent further down.
     */
    public static class DepotContainerLogicalDeleteEvent extends DepotContainerEvent implements LogicalDeleteEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;

        public DepotContainerLogicalDeleteEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public Referenceable getParent() {
            return parent;
        }
    }

    /**
     * The post-phase twin of the logical delete event, with the same parent reference.
     */
    public static class DepotContainerLogicalDeletePostEvent extends DepotContainerEvent implements
            LogicalDeletePostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;

        public DepotContainerLogicalDeletePostEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public Referenceable getParent() {
            return parent;
        }
    }

    public static class DepotContainerDeleteEvent extends DepotContainerEvent implements DeleteEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        /**
         * Passed straight through from whoever raises the event and only returned by isExplicit;
         * this class gives the flag no meaning of its own.
         */
        private final boolean explicit;

        public DepotContainerDeleteEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo,
                boolean explicit) {
            super(source, auditInfo);
            this.parent = parent;
            this.explicit = explicit;
        }

        public Referenceable getParent() {
            return parent;
        }

        public boolean isExplicit() {
            return explicit;
        }
    }

    /**
     * Mirrors the delete event field for field, parent and explicit flag included, typed as
     * DeletePostEvent.
     */
    public static class DepotContainerDeletePostEvent extends DepotContainerEvent implements DeletePostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        private final boolean explicit;

        public DepotContainerDeletePostEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo,
                boolean explicit) {
            super(source, auditInfo);
            this.parent = parent;
            this.explicit = explicit;
        }

        public Referenceable getParent() {
            return parent;
        }

        public boolean isExplicit() {
            return explicit;
        }
    }

    /**
     * A restore keeps only the parent reference, the same shape as the logical delete events.
     */
    public static class DepotContainerRestoreEvent extends DepotContainerEvent implements RestoreEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;

        public DepotContainerRestoreEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public Referenceable getParent() {
            return parent;
        }
    }

    public static class DepotContainerRestorePostEvent extends DepotContainerEvent implements RestorePostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;

        public DepotContainerRestorePostEvent(DepotContainer source, Referenceable parent, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public Referenceable getParent() {
            return parent;
        }
    }

    /**
     * Records both the new parent and the previous one, so a single event shows where the
     * container moved from and to; this class implements no stereotype interface, while its post
     * counterpart implements PostEvent.
     */
    public static class DepotContainerMoveEvent extends DepotContainerEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        private final Referenceable previousParent;

        public DepotContainerMoveEvent(DepotContainer source, Referenceable parent, Referenceable previousParent,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.previousParent = previousParent;
        }

        public Referenceable getParent() {
            return parent;
        }

        public Referenceable getPreviousParent() {
            return previousParent;
        }
    }

    /**
     * Holds the same pair of parents as the move event; PostEvent is its only stereotype.
     */
    public static class DepotContainerMovePostEvent extends DepotContainerEvent implements PostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        private final Referenceable previousParent;

        public DepotContainerMovePostEvent(DepotContainer source, Referenceable parent, Referenceable previousParent,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.previousParent = previousParent;
        }

        public Referenceable getParent() {
            return parent;
        }

        public Referenceable getPreviousParent() {
            return previousParent;
        }
    }

    public static class DepotContainerRenameEvent extends DepotContainerEvent implements RenameEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        /**
         * The name before the rename, kept as a plain String rather than as a copy of the whole
         * earlier container, unlike the update events.
         */
        private final String previousName;

        public DepotContainerRenameEvent(DepotContainer source, Referenceable parent, String previousName,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.previousName = previousName;
        }

        public Referenceable getParent() {
            return parent;
        }

        public String getPreviousName() {
            return previousName;
        }
    }

    /**
     * The post-phase twin of the rename event, carrying the same parent and previous name.
     */
    public static class DepotContainerRenamePostEvent extends DepotContainerEvent implements RenamePostEvent {
        private static final long serialVersionUID = 1L;

        private final Referenceable parent;
        private final String previousName;

        public DepotContainerRenamePostEvent(DepotContainer source, Referenceable parent, String previousName,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.previousName = previousName;
        }

        public Referenceable getParent() {
            return parent;
        }

        public String getPreviousName() {
            return previousName;
        }
    }
}
