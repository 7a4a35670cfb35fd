/*
 * Declares the server-side operations that connect work items to workflow. These are reactions to
 * a completed task, a changed context lead and updated content; reading and writing a work item's
 * system parameters as ProcessAttribute lists; creating a work item in the repository with a list
 * of potential owners; and starting its workflow.
 */
package com.ralnoro.svcs.work.workItem.server;

import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemExistsException;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.InvalidWorkItemStateException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;

import java.util.List;

public interface WorkItemServiceServer {


	public void handleTaskComplete(WorkItemDescriptor workItem) ;


	/**
	 * The context and the new lead arrive as plain arguments, and nothing is returned.
	 */
	public void handleWorkItemContextLeadChange(com.ralnoro.svcs.common.client.Referenceable context, String newLead) ;


	public void handleContentUpdate(WorkItemDescriptor workItem) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public List<ProcessAttribute> getSystemParametersOfWorkItem(WorkItem workItem) throws HlsWorkflowException ;


	/**
	 * Takes the full attribute list, the same shape getSystemParametersOfWorkItem returns.
	 */
	public void updateSystemParametersOfWorkItem(WorkItem workItem, List<ProcessAttribute> attributes) throws HlsWorkflowException ;


	/**
	 * Declares the widest set of checked exceptions in this interface. They cover lookup,
	 * workflow, existence and work item state failures.
	 */
	public WorkItem createWorkItemInRepository(com.ralnoro.svcs.common.client.Referenceable context, WorkItem workItem, List<String> potentialOwners) throws com.ralnoro.svcs.common.client.ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, WorkItemExistsException, com.ralnoro.svcs.common.client.ObjectExistsException, InvalidWorkItemStateException ;


	/**
	 * Returns a WorkItem and can fail with InvalidWorkItemStateException as well as workflow and
	 * lookup errors.
	 */
	public WorkItem startWorkflowOfWorkItem(WorkItem workItem) throws HlsWorkflowException, com.ralnoro.svcs.common.client.ObjectNotFoundException, InvalidWorkItemStateException ;

}
