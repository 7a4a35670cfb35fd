/*
 * Unchecked failure tied to a workspace but to no path, with the workspace held in a final field.
 * It extends AbstractRuntimeException directly, not WorkspaceRuntimeException, so code catching
 * WorkspaceRuntimeException will not catch it.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;
import com.ralnoro.svcs.content.workspace.client.Workspace;

public class WorkspaceReadOnlyException extends AbstractRuntimeException
{
   private static final long serialVersionUID = 1L;
   private final Workspace workspace;

   public WorkspaceReadOnlyException(Workspace workspace, String message)
   {
      super(message);

      this.workspace = workspace;
   }

   public WorkspaceReadOnlyException(Workspace workspace, String message, Throwable cause)
   {
      super(message, cause);

      this.workspace = workspace;
   }

   public Workspace getWorkspace()
   {
      return this.workspace;
   }
}
