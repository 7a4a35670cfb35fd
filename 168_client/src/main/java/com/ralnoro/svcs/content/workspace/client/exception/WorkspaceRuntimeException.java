/*
 * Abstract unchecked base for workspace failures that carries only a message and an optional
 * cause, without a workspace or path.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

public abstract class WorkspaceRuntimeException extends AbstractRuntimeException
{
   private static final long serialVersionUID = 1L;

   public WorkspaceRuntimeException(String message)
   {
      super(message);
   }

   public WorkspaceRuntimeException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
