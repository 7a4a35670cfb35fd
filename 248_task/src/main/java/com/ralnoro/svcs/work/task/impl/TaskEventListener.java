/*
 * Dispatches events by runtime type to one of two injected collaborators. Member removals and work
 * item deletions go to the task service. Job completions and work item stops go to the job
 * execution handler. Any other event type is ignored. Only the member-removal branch catches
 * exceptions, logging and swallowing its three checked failures. Both setters are marked
 * @Required, so the listener needs both collaborators set before it handles events.
 */
package com.ralnoro.svcs.work.task.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.event.JobExecuteCompleteEvent;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.integration.server.JobExecutionHandler;
import com.ralnoro.svcs.work.task.server.TaskServiceServer;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class TaskEventListener implements EventListener {
	private final static Log log = LogFactory.getLog(TaskEventListener.class.getName());
	private TaskServiceServer taskService;
	private JobExecutionHandler jobExecutionHandler;
	
	@Required
	public void setTaskService(TaskServiceServer taskService) {
		this.taskService = taskService;
	}

	@Required
	public void setJobExecutionHandler(JobExecutionHandler jobExecutionHandler) {
		this.jobExecutionHandler = jobExecutionHandler;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.event.server.EventListener#onEvent(com.ralnoro.svcs.event.server.Event)
	 */
	public void onEvent(Event<?> event) {
		// The branches are tested in order and at most one runs per event.
		if (event instanceof MembershipEvent.MemberRemovedEvent) {
			// The event source is cast to MembershipContext, so a removal event with some other
			// source throws ClassCastException before the service is called.
			MembershipContext mc = (MembershipContext)((MembershipEvent.MemberRemovedEvent)event).getSource();
			Collection<? extends Principal> principals = ((MembershipEvent.MemberRemovedEvent)event).getRemovals();
			// Each failure is logged with the context and then dropped, so no exception from this
			// branch reaches the code that published the event.
			try {
				taskService.handlePrincipalsRemovedFromContext(mc, principals);
			} catch (ObjectNotFoundException e) {
				log.error("Context was not found while handling member removed event "+ mc +", Message caught", e);
			} catch (HlsWorkflowException e) {
				log.error("Workflow exception while handling member removed event "+ mc +", Message caught", e);
			} catch (WorkItemNotFoundException e) {
				log.error("Failed to find one or more workitems while handling member removed event of context "+ mc +", Message caught", e);
			}
		} else if (event instanceof WorkItemEvent.WorkItemDeleteEvent) {
			WorkItem wi = (WorkItem)((WorkItemEvent.WorkItemDeleteEvent)event).getSource();
			taskService.handleWorkItemDelete(wi);
		} else if (JobExecuteCompleteEvent.class.isAssignableFrom(event.getClass())) {
			JobExecuteCompleteEvent jee = (JobExecuteCompleteEvent)event;
			JobSubmission jobSubmission = (JobSubmission)jee.getSource();
			jobExecutionHandler.handleJobCompletion(jobSubmission);
		} else if (event instanceof WorkItemEvent.WorkItemStopEvent) {
			// The stop event's source is cast to WorkItemDescriptor, whereas the delete branch
			// casts its source to WorkItem.
			WorkItemDescriptor wi = (WorkItemDescriptor)((WorkItemEvent.WorkItemStopEvent)event).getSource();
			jobExecutionHandler.handleWorkItemStop(wi);
		}

	}
}
