/*
 * Workspace service that can also hand out its underlying IWorkspace directly.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;

public interface ServerWorkspaceServiceInterface extends WorkspaceServiceInterface
{
  public IWorkspace getIWorkspace();
}
