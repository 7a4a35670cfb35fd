/*
 * Event types with a WorkspaceContainer as source: a delete event that records whether the delete
 * was explicit, and move and rename events that carry the original container as the source and the
 * changed container in a separate field. All of them extend one abstract base that passes the
 * source up to Event.
 */
package com.ralnoro.svcs.content.workspace.server.event;

import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;

public abstract class WorkspaceContainerEvent extends Event<WorkspaceContainer>
{
    private static final long serialVersionUID = 1L;

    public WorkspaceContainerEvent(WorkspaceContainer source)
    {
        super(source);
    }

    public static class WorkspaceContainerDeleteEvent extends WorkspaceContainerEvent
            implements DeleteEvent
    {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Stored exactly as the publisher passes it and read through isExplicit; nothing here
		 * derives it.
		 */
		private final boolean explicit;

        public WorkspaceContainerDeleteEvent(WorkspaceContainer source, boolean explicit)
        {
            super(source);
            this.explicit = explicit;
        }

        public boolean isExplicit()
        {
            return this.explicit;
        }
    }
    
    public static class WorkspaceContainerMoveEvent extends WorkspaceContainerEvent
    {
		private static final long serialVersionUID = 1L;
		
		private final WorkspaceContainer movedSource;

        /**
         * The container before the move becomes the event source; the container after the move is
         * kept separately and read through getMovedSource.
         */
        public WorkspaceContainerMoveEvent(WorkspaceContainer origSource, WorkspaceContainer movedSource)
        {
            super(origSource);
            this.movedSource = movedSource;
        }

		public WorkspaceContainer getMovedSource() {
			return movedSource;
		}
    }
    
    public static class WorkspaceContainerRenameEvent extends WorkspaceContainerEvent
    {
		private static final long serialVersionUID = 1L;
		
		private final WorkspaceContainer renamedSource;

        /**
         * Same split as the move event: the source is the container before the rename, and
         * getRenamedSource gives the renamed one.
         */
        public WorkspaceContainerRenameEvent(WorkspaceContainer origSource, WorkspaceContainer renamedSource)
        {
            super(origSource);
            this.renamedSource = renamedSource;
        }

		public WorkspaceContainer getRenamedSource() {
			return renamedSource;
		}
    }
}
