/*
 * Contract for moving or copying a list of workspace nodes into one target container, with each
 * call reporting its outcome as a single ActionStatus.
 */
package com.ralnoro.svcs.content.workspace.client;

import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

public interface BatchWorkspaceService
{
   ActionStatus move(List<? extends WorkspaceNode> nodes, WorkspaceContainer targetContainer);

   ActionStatus copy(List<? extends WorkspaceNode> nodes, WorkspaceContainer targetContainer);
}
