/*
 * Declares seven callbacks for remote language progress, covering data step start and completion,
 * proc start and completion, step errors, and global statement errors and completion.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.RemoteLanguageGlobalStatementWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageProcWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.RemoteLanguageWorkspaceEvent;

public abstract interface RemoteLanguageEventListenerInterface {
	/**
	 * Data step callbacks and remoteStepError take RemoteLanguageWorkspaceEvent, proc callbacks
	 * take RemoteLanguageProcWorkspaceEvent, and global statement callbacks take
	 * RemoteLanguageGlobalStatementWorkspaceEvent.
	 */
	public abstract void remoteDatastepComplete(RemoteLanguageWorkspaceEvent event);

	public abstract void remoteDatastepStart(RemoteLanguageWorkspaceEvent event);

	public abstract void remoteProcComplete(RemoteLanguageProcWorkspaceEvent event);

	public abstract void remoteProcStart(RemoteLanguageProcWorkspaceEvent event);

	public abstract void remoteStepError(RemoteLanguageWorkspaceEvent event);

	public abstract void remoteGlobalStatementError(RemoteLanguageGlobalStatementWorkspaceEvent event);

	public abstract void remoteGlobalStatementComplete(RemoteLanguageGlobalStatementWorkspaceEvent event);
}
