/*
 * Reacts to task, lead, delete and attachment events by passing the affected work item or context
 * on to the work item services. onEvent tests the event class against each handled type in turn
 * with isAssignableFrom and runs only the first branch that matches; events that match none are
 * ignored. For logical and permanent deletes of an object that is both Leadable and Referenceable,
 * it builds a run-as context holding two super-user authorities and gathers every work item under
 * that object and its children. It then stops or deletes them, and resets the run-as context in a
 * finally block.
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.attachment.server.event.AttachmentContextEvent;
import com.ralnoro.svcs.common.client.Leadable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.privilege.server.PrivilegePrivileges;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workItem.server.WorkItemServiceServer;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class WorkItemEventListener implements EventListener
{
    private static final Log log = LogFactory.getLog(WorkItemEventListener.class.getName());
    private static final String ATTR_WORKITEM_STATUS = "workItemStatus";
    /**
     * Server-side entry points for task completion, lead changes and content updates; the
     * client-facing workItemService below handles the bulk stop and delete.
     */
    private WorkItemServiceServer workItemServiceServer;
    private WorkItemService workItemService;
    /**
     * Builds the elevated run-as context used by the two delete branches.
     */
    private RunAsManager runAsManager;

    @Required
    public void setWorkItemService(WorkItemService workItemService)
    {
        this.workItemService = workItemService;
    }

    @Required
    public void setWorkItemServiceServer(WorkItemServiceServer workItemServiceServer)
    {
        this.workItemServiceServer = workItemServiceServer;
    }

    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }

    @SuppressWarnings("unchecked")
    public void onEvent(Event<?> event) throws RuntimeException
    {
    	// Branch order matters: a class assignable to several tested types is handled only by the
    	// earliest, so LogicalDeleteEvent takes precedence over DeleteEvent.
    	if (TaskEvent.TaskCompleteEvent.class.isAssignableFrom(event.getClass()))
        {
            TaskEvent.TaskCompleteEvent tcEvent = (TaskEvent.TaskCompleteEvent)event;
            ProcessTask t = tcEvent.getSource();
            // The completed process task is passed on as its owning work item.
            this.workItemServiceServer.handleTaskComplete(t.getWorkItem());
        }
        else if (LeadEvent.LeadAssignmentEvent.class.isAssignableFrom(event.getClass()))
        {
            LeadEvent.LeadAssignmentEvent laEvent = (LeadEvent.LeadAssignmentEvent)(Object)event;
            // A lead assigned on a source that is not Referenceable cannot be mapped to a work
            // item context, so the event is only logged.
            if (laEvent.getSource() instanceof Referenceable)
                this.workItemServiceServer.handleWorkItemContextLeadChange((Referenceable)laEvent.getSource(), laEvent.getAssignedLead());
            else
                log.error("Unhandled lead assignment event "+event);
        }
        else if (LogicalDeleteEvent.class.isAssignableFrom(event.getClass())) {
            // An object that is not both Leadable and Referenceable is skipped before any
            // authority is raised.
            if (!(event.getSource() instanceof Leadable && event.getSource() instanceof Referenceable)) {
                return;
            }
            Referenceable context = (Referenceable)event.getSource();
            final String[] superUserAuthorities =
            { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier(),
              PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier() };

            // The lookup and stop below run under these two super-user authorities rather than
            // only the caller's.
            final RunAsContext rac = runAsManager.buildRunWithAuthorityContext(superUserAuthorities);
            try {
              rac.run();
              // Includes work items attached to children of the context, so stopping reaches work
              // items further down the tree as well.
              List<WorkItemDescriptor> workItemDescriptors = workItemService.getAllWorkItemDescriptorsByContextIncludeChildren(context);
              workItemService.stopWorkItems(workItemDescriptors);
            } catch (ObjectNotFoundException e) {
              // Only ObjectNotFoundException is caught; any other exception reaches the caller
              // after the finally block has reset the run-as context.
              log.error("Failed to find leadable object while handling logical delete event of possible workitem context " + context.getName());
            } finally {
              // The reset sits in finally so the super-user context is reset both on normal return
              // and on exception.
              if (rac != null)
                rac.reset();
            }
        }
        else if (DeleteEvent.class.isAssignableFrom(event.getClass())) {
            if (!(event.getSource() instanceof Leadable && event.getSource() instanceof Referenceable)) {
                return;
            }
            Referenceable context = (Referenceable)event.getSource();
            final String[] superUserAuthorities =
            { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier(),
              PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier() };

            final RunAsContext rac = runAsManager.buildRunWithAuthorityContext(superUserAuthorities);
            try {
              rac.run();
              List<WorkItemDescriptor> workItemDescriptors = workItemService.getAllWorkItemDescriptorsByContextIncludeChildren(context);
              // Unlike the logical delete branch, the work items here are deleted rather than
              // stopped.
              workItemService.deleteWorkItems(workItemDescriptors);
            } catch (ObjectNotFoundException e) {
              log.error("Failed to find leadable object while handling permanent delete event of possible workitem context " + context.getName());
            } finally {
              if (rac != null)
                rac.reset();
            }
        }
        else if (AttachmentContextEvent.AttachmentUpdateEvent.class.isAssignableFrom(event.getClass()))
        {
            AttachmentContextEvent.AttachmentUpdateEvent attEvent = (AttachmentContextEvent.AttachmentUpdateEvent)(Object)event;
            Referenceable context = (Referenceable)attEvent.getSource();
            // The source is cast to Referenceable before this test, so a source that is not
            // Referenceable raises ClassCastException; attachment updates on any other object type
            // are ignored.
            if (context.getObjectType().equals("sas:workItem"))
            {
                try {
                    this.workItemServiceServer.handleContentUpdate((WorkItemDescriptor)context);
                } catch (ObjectNotFoundException e) {
                    log.error("Update last modified date while handling attachment add event failed because the workitem does not exist: "+context.getPath());
                }
            }
        }
    	else if(TaskEvent.TaskUpdateEvent.class.isAssignableFrom(event.getClass()))
    	{
    		// Task updates and reassignments both count as a content change of the owning work
    		// item; a missing work item is logged, not rethrown.
    		ProcessTask task = ((TaskEvent.TaskUpdateEvent) event).getSource();
    		try {
                this.workItemServiceServer.handleContentUpdate(task.getWorkItem());
            } catch (ObjectNotFoundException e) {
                log.error("Update last modified date while handling attachment add event failed because the workitem does not exist: "+task.getWorkItem().getPath());
            }
    	}
		else if (TaskEvent.TaskReassignEvent.class.isAssignableFrom(event.getClass())) {
			ProcessTask task = ((TaskEvent.TaskReassignEvent) event).getSource();
			try {
				this.workItemServiceServer.handleContentUpdate(task.getWorkItem());
			} catch (ObjectNotFoundException e) {
				log.error(
						"Update last modified date while handling attachment add event failed because the workitem does not exist: "
								+ task.getWorkItem().getPath());
			}
		}
    }

}
