/*
 * Lifecycle events for a workspace, each with an InternalWorkspace source: create, update and
 * delete events, each paired with a post event type. Each is tagged by a stereotype interface from
 * the event package. Both update types also keep the workspace as it was before the change, and
 * both delete types always report an explicit delete.
 */
package com.ralnoro.svcs.content.workspace.server.event;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.impl.InternalWorkspace;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;

/**
 * Narrows the event source to InternalWorkspace, so every subclass carries the internal form
 * rather than the client Workspace.
 */
public abstract class WorkspaceEvent extends Event<InternalWorkspace>
{
    private static final long serialVersionUID = 1L;

    public WorkspaceEvent(InternalWorkspace source)
    {
        super(source);
    }

    public static class WorkspaceCreateEvent extends WorkspaceEvent implements CreateEvent
    {

		private static final long serialVersionUID = 1L;

		public WorkspaceCreateEvent(InternalWorkspace source)
        {
            super(source);
        }
    }

    public static class WorkspaceCreatePostEvent extends WorkspaceEvent implements CreatePostEvent
    {
		
		private static final long serialVersionUID = 1L;

		public WorkspaceCreatePostEvent(InternalWorkspace source)
        {
            super(source);
        }
    }

    public static class WorkspaceUpdateEvent extends WorkspaceEvent implements UpdateEvent<InternalWorkspace>
    {
		private static final long serialVersionUID = 1L;

        /**
         * The workspace state before the update, while the event source holds the new state; both
         * are returned as given.
         */
        private final InternalWorkspace previousSource;

        public WorkspaceUpdateEvent(InternalWorkspace source, InternalWorkspace previousSource)
        {
            super(source);
            this.previousSource = previousSource;
        }

        @Override
        public InternalWorkspace getPreviousSource()
        {
            return previousSource;
        }
    }

    public static class WorkspaceUpdatePostEvent extends WorkspaceEvent implements UpdatePostEvent<Workspace>
    {
		private static final long serialVersionUID = 1L;

        /**
         * The same pre-update state as in WorkspaceUpdateEvent, so the post event also carries
         * both the old and the new workspace.
         */
        private final InternalWorkspace previousSource;

        public WorkspaceUpdatePostEvent(InternalWorkspace source, InternalWorkspace previousSource)
        {
            super(source);
            this.previousSource = previousSource;
        }

        @Override
        public InternalWorkspace getPreviousSource()
        {
            return previousSource;
        }
    }

    public static class WorkspaceDeleteEvent extends WorkspaceEvent implements DeleteEvent
    {
		private static final long serialVersionUID = 1L;

		public WorkspaceDeleteEvent(InternalWorkspace source)
        {
            super(source);
        }

        /**
         * Returns true in every case: a workspace delete is never reported as implicit, unlike the
         * file and container delete events, which store the flag they are given.
         */
        public boolean isExplicit()
        {
            return true;
        }
    }

    public static class WorkspaceDeletePostEvent extends WorkspaceEvent implements DeletePostEvent
    {
		private static final long serialVersionUID = 1L;

		public WorkspaceDeletePostEvent(InternalWorkspace source)
        {
            super(source);
        }

        /**
         * Also fixed at true, matching the pre-delete event.
         */
        public boolean isExplicit()
        {
            return true;
        }
    }
}
