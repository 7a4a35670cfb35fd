/*
 * Checked failure for copying a workspace item, carrying both ends of the copy. The source path is
 * passed up as the inherited path field, and the destination path is kept here.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.content.workspace.client.Workspace;

public class WorkspaceItemCopyException extends WorkspaceItemException
{
   private static final long serialVersionUID = 1L;
   /**
    * This is kept final beside the inherited path, so getPath() gives the source and getDestPath()
    * the destination.
    */
   private final String destPath;

   public WorkspaceItemCopyException(Workspace workspace, String sourcePath, String destPath, String message)
   {
      super(workspace, sourcePath, message);

      this.destPath = destPath;
   }

   public WorkspaceItemCopyException(Workspace workspace, String sourcePath, String destPath, String message, Throwable cause)
   {
      super(workspace, sourcePath, message, cause);

      this.destPath = destPath;
   }

   public String getDestPath()
   {
      return this.destPath;
   }
}
