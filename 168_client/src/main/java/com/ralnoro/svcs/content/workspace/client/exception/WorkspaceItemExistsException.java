/*
 * Checked failure raised when an item already occupies the workspace path being created, moved,
 * renamed or copied to, carrying that workspace and path.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.content.workspace.client.Workspace;

public class WorkspaceItemExistsException extends WorkspaceItemException
{
   private static final long serialVersionUID = 1L;

   public WorkspaceItemExistsException(Workspace workspace, String path, String message)
   {
      super(workspace, path, message);
   }

   public WorkspaceItemExistsException(Workspace workspace, String path, String message, Throwable cause)
   {
      super(workspace, path, message, cause);
   }
}
