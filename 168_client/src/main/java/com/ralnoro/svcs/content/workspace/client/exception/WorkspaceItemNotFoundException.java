/*
 * Checked failure for a workspace path or node that cannot be resolved, carrying the workspace and
 * path through the shared base class.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.content.workspace.client.Workspace;

public class WorkspaceItemNotFoundException extends WorkspaceItemException
{
   private static final long serialVersionUID = 1L;

   public WorkspaceItemNotFoundException(Workspace workspace, String path, String message)
   {
      super(workspace, path, message);
   }

   public WorkspaceItemNotFoundException(Workspace workspace, String path, String message, Throwable cause)
   {
      super(workspace, path, message, cause);
   }
}
