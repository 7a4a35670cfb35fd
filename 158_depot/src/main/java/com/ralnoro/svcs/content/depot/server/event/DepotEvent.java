/*
 * Defines the events raised about a Depot itself. They build on Event rather than AuditInfoEvent,
 * so unlike the container events they carry no AuditInfo and no parent reference. Operations are
 * paired as create, update and delete: for each, one class implements a stereotype interface and
 * its Post counterpart holds the same fields. Update events keep the earlier Depot beside the new
 * one, and delete events keep an explicit flag, each in a final field set once by the constructor.
 */
package com.ralnoro.svcs.content.depot.server.event;

import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;

/**
 * Abstract, so that only the concrete operation classes are created; it just hands the Depot to
 * Event as the source.
 */
public abstract class DepotEvent extends Event<Depot> {

    private static final long serialVersionUID = 1L;

    public DepotEvent(Depot source) {
        super(source);
    }

    /**
     * Create events need no extra data, so the depot passed in as source is their whole content.
     */
    public static class DepotCreateEvent extends DepotEvent implements CreateEvent {
        private static final long serialVersionUID = 1L;

        public DepotCreateEvent(Depot source) {
            super(source);
        }
    }

    public static class DepotCreatePostEvent extends DepotEvent implements CreatePostEvent {
        private static final long serialVersionUID = 1L;

        public DepotCreatePostEvent(Depot source) {
            super(source);
        }
    }

    public static class DepotUpdateEvent extends DepotEvent implements UpdateEvent<Depot> {
        private static final long serialVersionUID = 1L;

        /**
         * The depot as it was before the update; it is stored as passed and is not compared with
         * source here.
         */
        private final Depot previousSource;

        public DepotUpdateEvent(Depot source, Depot previousSource) {
            super(source);
            this.previousSource = previousSource;
        }

        @Override
        public Depot getPreviousSource() {
            return previousSource;
        }
    }

    public static class DepotUpdatePostEvent extends DepotEvent implements UpdatePostEvent<Depot> {
        private static final long serialVersionUID = 1L;

        private final Depot previousSource;

        public DepotUpdatePostEvent(Depot source, Depot previousSource) {
            super(source);
            this.previousSource = previousSource;
        }

        @Override
        public Depot getPreviousSource() {
            return previousSource;
        }
    }

    public static class DepotDeleteEvent extends DepotEvent implements DeleteEvent {
        private static final long serialVersionUID = 1L;

        /**
         * Given by the caller and returned unchanged by isExplicit; nothing in this class reads
         * it.
         */
        private final boolean explicit;

        public DepotDeleteEvent(Depot source, boolean explicit) {
            super(source);
            this.explicit = explicit;
        }

        public boolean isExplicit() {
            return explicit;
        }
    }

    public static class DepotDeletePostEvent extends DepotEvent implements DeletePostEvent {
        private static final long serialVersionUID = 1L;

        private final boolean explicit;

        public DepotDeletePostEvent(Depot source, boolean explicit) {
            super(source);
            this.explicit = explicit;
        }

        public boolean isExplicit() {
            return explicit;
        }
    }
}
