/*
 * Event types with a WorkspaceFile as source: a delete event that stores whether the delete was
 * explicit, and move and rename events that keep the original file as the source and the changed
 * file in a separate field. They mirror the container events, with files in place of containers.
 */
package com.ralnoro.svcs.content.workspace.server.event;

import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;

public abstract class WorkspaceFileEvent extends Event<WorkspaceFile>
{
    private static final long serialVersionUID = 1L;

    public WorkspaceFileEvent(WorkspaceFile source)
    {
        super(source);
    }

    public static class WorkspaceFileDeleteEvent extends WorkspaceFileEvent
            implements DeleteEvent
    {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Set once in the constructor and read by isExplicit; the event never derives it.
		 */
		private final boolean explicit;

        public WorkspaceFileDeleteEvent(WorkspaceFile source, boolean explicit)
        {
            super(source);
            this.explicit = explicit;
        }

        public boolean isExplicit()
        {
            return this.explicit;
        }
    }
    
    public static class WorkspaceFileMoveEvent extends WorkspaceFileEvent
    {
		private static final long serialVersionUID = 1L;
		
		private final WorkspaceFile movedSource;

        /**
         * origSource goes to Event as the source; movedSource is the file after the move, read
         * through getMovedSource.
         */
        public WorkspaceFileMoveEvent(WorkspaceFile origSource, WorkspaceFile movedSource)
        {
            super(origSource);
            this.movedSource = movedSource;
        }

		public WorkspaceFile getMovedSource() {
			return movedSource;
		}
    }
    
    public static class WorkspaceFileRenameEvent extends WorkspaceFileEvent
    {
		private static final long serialVersionUID = 1L;
		
		private final WorkspaceFile renamedSource;

        public WorkspaceFileRenameEvent(WorkspaceFile origSource, WorkspaceFile renamedSource)
        {
            super(origSource);
            this.renamedSource = renamedSource;
        }

		public WorkspaceFile getRenamedSource() {
			return renamedSource;
		}
    }
}
