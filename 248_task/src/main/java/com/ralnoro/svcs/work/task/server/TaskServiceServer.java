/*
 * Declares the server-side task operations that other services call: reacting when principals are
 * removed from a context, reacting when a work item is deleted, and completing a system task with
 * a status and a comment.
 */
package com.ralnoro.svcs.work.task.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.task.client.InvalidTaskStateException;
import com.ralnoro.svcs.work.task.client.TaskRequestException;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;

import java.util.Collection;

public interface TaskServiceServer {

  /**
   * The wildcard lets callers pass a collection of any Principal subtype as the principals removed
   * from the given context.
   */
  public void handlePrincipalsRemovedFromContext(Identifiable context, Collection<? extends Principal> removedps)
      throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException;

  public void handleWorkItemDelete(WorkItem workItem);

    public void completeSystemTask(String taskId, String status, String comment) throws ObjectNotFoundException,
            InvalidTaskStateException, HlsWorkflowException, ObjectExistsException, TaskRequestException;
    
}
