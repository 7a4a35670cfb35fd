/*
 * Declares batch forms of the synchronization operations, each taking a whole list of paths or
 * version specifications for one workspace. Every method reports its outcome through a returned
 * ActionStatus and declares no checked exceptions, so per-item failures must be read from that
 * status.
 */
package com.ralnoro.svcs.content.synchronization.client;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.content.workspace.client.Workspace;

import java.util.List;

public interface BatchSynchronizationService {

	public ActionStatus getSpecificVersions(Workspace workspace,
			List<VersionSpecification> versions);
	
	public ActionStatus getLatestVersions(Workspace workspace,
			List<String> streamingReposPaths,
			boolean forceAcceptMine,
			boolean interactive);

	public ActionStatus markForAdd(Workspace workspace,
			List<String> repositoryPaths);

	public ActionStatus enableVersioning(Workspace workspace,
			List<VersionSpecification> paths, String comment);

	public ActionStatus disableVersioning(Workspace workspace,
			List<String> paths, boolean propagate, String comment);

	public ActionStatus checkout(Workspace workspace,
			List<String> repositoryPaths);

	/**
	 * Takes WorkspaceItems rather than a Workspace, so one call can cover paths grouped under
	 * several workspace identifiers; revert below has the same shape.
	 */
	public ActionStatus undoCheckout(List<WorkspaceItems> workspaceItemsList);

	public ActionStatus revert(List<WorkspaceItems> workspaceItemsList);

	public ActionStatus checkin(Workspace workspace,
			List<VersionSpecification> versions, String comment);
}
