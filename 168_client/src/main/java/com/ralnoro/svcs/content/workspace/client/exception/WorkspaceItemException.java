/*
 * Abstract base for checked workspace-item failures, recording which workspace and which path the
 * failure concerns. Both constructors set the two fields, which are final, so the fields cannot
 * change after construction.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.content.workspace.client.Workspace;

public abstract class WorkspaceItemException extends WorkspaceException
{
   private static final long serialVersionUID = 1L;
   /**
    * The workspace and path are stored as given, so either may be null if the caller passes null.
    */
   private final Workspace workspace;
   private final String path;

   public WorkspaceItemException(Workspace workspace, String path, String message)
   {
      super(message);

      this.workspace = workspace;
      this.path = path;
   }

   public WorkspaceItemException(Workspace workspace, String path, String message, Throwable cause)
   {
      super(message, cause);

      this.workspace = workspace;
      this.path = path;
   }

   public Workspace getWorkspace()
   {
      return this.workspace;
   }

   public String getPath()
   {
      return this.path;
   }
}
