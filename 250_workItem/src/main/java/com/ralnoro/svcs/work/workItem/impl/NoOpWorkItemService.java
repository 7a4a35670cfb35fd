/*
 * Implements both the client and server work-item interfaces with methods that do nothing. Each
 * method returns null or a shared empty list, or returns nothing, and never reads its arguments.
 * None of the declared checked exceptions is ever thrown. Every list result comes from one of five
 * static empty ArrayLists that all instances and calls share, so callers must treat those results
 * as read-only. Beyond those lists there is no state, and methods may be called in any order.
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemExistsException;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemRenameException;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workItem.server.WorkItemServiceServer;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.InvalidWorkItemStateException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinition;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

import java.util.ArrayList;
import java.util.List;

public class NoOpWorkItemService implements WorkItemService, WorkItemServiceServer
{
    /**
     * The same instance is returned by createWorkItems, updateWorkItems and both status queries,
     * so an element added by one caller would show up in every later result.
     */
    private static final List<WorkItem> EMPTY_WORKITEM_LIST = new ArrayList<WorkItem>(0);
    /**
     * Shared by all four descriptor queries, so the with-children and without-children variants
     * give the same empty answer.
     */
    private static final List<WorkItemDescriptor> EMPTY_WORKITEMDESCRIPTOR_LIST = new ArrayList<WorkItemDescriptor>(0);
    /**
     * Returned by getWorkflowDefinitions for any context.
     */
    private static final List<ProcessDefinitionDescriptor> EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST = new ArrayList<ProcessDefinitionDescriptor>(0);
    /**
     * Returned by getActiveTasksOfWorkItem for any identifier.
     */
    private static final List<ProcessTask> EMPTY_PROCESSTASK_LIST = new ArrayList<ProcessTask>(0);
    /**
     * Returned by getSystemParametersOfWorkItem, which is why updates made through
     * updateSystemParametersOfWorkItem are never seen again.
     */
    private static final List<ProcessAttribute> EMPTY_PROCESSATTRIBUTE_LIST = new ArrayList<ProcessAttribute>(0);

    /**
     * Returns null instead of the passed workItem, so callers must handle a null created item;
     * startOnCreate has no effect.
     */
    public WorkItem createWorkItem(Referenceable wiContext, WorkItem workItem, boolean startOnCreate) throws WorkItemExistsException, ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, ObjectExistsException, InvalidWorkItemStateException
    {
        return null;
    }

    /**
     * The attachment URIs are ignored and no item is created, so the result is null.
     */
    public WorkItem createWorkItemWithAttachments(Referenceable wiContext, WorkItem workItem, List<String> attachmentUris, boolean startOnCreate) throws ObjectExistsException, ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, WorkItemExistsException, ObjectExistsException, InvalidWorkItemStateException
    {
        return null;
    }

    /**
     * The result size never matches the input: passing three work items still yields a list of
     * zero.
     */
    public List<WorkItem> createWorkItems(Referenceable wiContext, List<WorkItem> WorkItems, boolean startOnCreate) throws WorkItemExistsException, ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, ObjectExistsException, InvalidWorkItemStateException
    {
        return EMPTY_WORKITEM_LIST;
    }

    /**
     * Returns null, not the updated item, and does not check whether the item exists.
     */
    public WorkItem updateWorkItem(WorkItem workItem) throws HlsWorkflowException, WorkItemNotFoundException, ObjectNotFoundException
    {
        return null;
    }

    public List<WorkItem> updateWorkItems(List<WorkItem> workItems) throws ObjectExistsException, ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException
    {
        return EMPTY_WORKITEM_LIST;
    }

    /**
     * Workflow details are not changed, so InvalidWorkItemStateException never arises and the
     * result is null.
     */
    public WorkItem updateWorkItemWorkflowDetails(WorkItem workItem) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, InvalidWorkItemStateException
    {
        return null;
    }

    public WorkItem updateWorkItemAttributes(WorkItemDescriptor workItem) throws HlsWorkflowException, WorkItemNotFoundException, ObjectNotFoundException
    {
        return null;
    }

    /**
     * Deleting an unknown item neither throws nor reports anything.
     */
    @Override
    public void deleteWorkItem(WorkItemDescriptor workItem) throws HlsWorkflowException, IllegalArgumentException, WorkItemNotFoundException, ObjectNotFoundException, InvalidWorkItemStateException
    {
    }

    /**
     * Gives a null ActionStatus rather than an empty status, so callers reading per-item results
     * must check for null.
     */
    @Override
    public ActionStatus deleteWorkItems(List<? extends WorkItemDescriptor> workItems)
    {
        return null;
    }

    /**
     * An unknown identifier gives null instead of WorkItemNotFoundException, so a caller cannot
     * tell missing from present by catching that exception.
     */
    public WorkItem getWorkItemByIdentifier(String identifier) throws WorkItemNotFoundException
    {
        return null;
    }

    @Override
    public WorkItemDescriptor getWorkItemDescriptorByIdentifier(String identifier) throws WorkItemNotFoundException
    {
        return null;
    }

    public List<WorkItemDescriptor> getWorkItemDescriptorsByContextIncludeChildren(Referenceable context) throws ObjectNotFoundException
    {
        return EMPTY_WORKITEMDESCRIPTOR_LIST;
    }

    @Override
    public List<WorkItemDescriptor> getAllWorkItemDescriptorsByContextIncludeChildren(com.ralnoro.svcs.common.client.Referenceable context) throws com.ralnoro.svcs.common.client.ObjectNotFoundException
    {
        return EMPTY_WORKITEMDESCRIPTOR_LIST;
    }

    public List<WorkItemDescriptor> getWorkItemDescriptorsByContext(Referenceable context) throws ObjectNotFoundException
    {
        return EMPTY_WORKITEMDESCRIPTOR_LIST;
    }

    public List<WorkItemDescriptor> getAllWorkItemDescriptorsByContext(com.ralnoro.svcs.common.client.Referenceable context) throws com.ralnoro.svcs.common.client.ObjectNotFoundException
    {
        return EMPTY_WORKITEMDESCRIPTOR_LIST;
    }

    /**
     * Returns null, and no workflow is started.
     */
    @Override
    public WorkItem startWorkItem(WorkItemDescriptor workItem) throws HlsWorkflowException, ObjectNotFoundException, ObjectExistsException, WorkItemNotFoundException, InvalidWorkItemStateException
    {
        return null;
    }

    /**
     * Like deleteWorkItems, the status result is null whatever the list holds.
     */
    public ActionStatus startWorkItems(List<WorkItemDescriptor> workItems)
    {
        return null;
    }

    /**
     * Returns null, and no workflow is stopped.
     */
    @Override
    public WorkItem stopWorkItem(WorkItemDescriptor workItem) throws HlsWorkflowException, ObjectExistsException, WorkItemNotFoundException, ObjectNotFoundException, InvalidWorkItemStateException
    {
        return null;
    }

    @Override
    public ActionStatus stopWorkItems(List<WorkItemDescriptor> workItems)
    {
        return null;
    }

    public List<ProcessDefinitionDescriptor> getWorkflowDefinitions(Referenceable context) throws HlsWorkflowException
    {
        return EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST;
    }

    /**
     * Returns null for any descriptor, including one taken from getWorkflowDefinitions, which
     * itself yields no descriptors.
     */
    public ProcessDefinition getWorkflowDefinitionDetail(ProcessDefinitionDescriptor desc) throws HlsWorkflowException
    {
        return null;
    }

    public ProcessDefinition getWorkflowDefinitionDetailByName(String name) throws HlsWorkflowException
    {
        return null;
    }

    public List<ProcessTask> getActiveTasksOfWorkItem(String workItemIdentifier) throws WorkItemNotFoundException
    {
        return NoOpWorkItemService.EMPTY_PROCESSTASK_LIST;
    }

    /**
     * newName is ignored and WorkItemRenameException is never thrown.
     */
    public WorkItem renameWorkItem(WorkItemDescriptor w, String newName) throws WorkItemNotFoundException, WorkItemRenameException, ObjectNotFoundException
    {
        return null;
    }

    /**
     * status and includeChildren do not affect the result.
     */
    public List<WorkItem> getAllWorkItemsByContextByStatus(Referenceable context, WorkItemDescriptor.Status status, boolean includeChildren) throws ObjectNotFoundException
    {
        return EMPTY_WORKITEM_LIST;
    }

    public List<WorkItem> getAllWorkItemsByContextAndNotStatus(Referenceable context, WorkItemDescriptor.Status status, boolean includeChildren) throws ObjectNotFoundException
    {
        return EMPTY_WORKITEM_LIST;
    }

    /**
     * Task-completion notices are dropped, so nothing moves forward when a task ends.
     */
    @Override
    public void handleTaskComplete(WorkItemDescriptor w)
    {
    }

    /**
     * The new lead user id is discarded.
     */
    @Override
    public void handleWorkItemContextLeadChange(Referenceable context, String newLeadUserId)
    {
    }

    @Override
    public void handleContentUpdate(WorkItemDescriptor w) throws ObjectNotFoundException
    {
    }

    @Override
    public List<ProcessAttribute> getSystemParametersOfWorkItem(WorkItem workItem) throws HlsWorkflowException
    {
        return NoOpWorkItemService.EMPTY_PROCESSATTRIBUTE_LIST;
    }

    /**
     * workflowOperands are discarded, so nothing is stored for later reads.
     */
    @Override
    public void updateSystemParametersOfWorkItem(WorkItem workItem, List<ProcessAttribute> workflowOperands) throws HlsWorkflowException
    {
    }

    /**
     * Returns null without storing anything.
     */
    @Override
    public WorkItem createWorkItemInRepository(Referenceable wiContext, WorkItem workItem, List<String> attachmentUris) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException, WorkItemExistsException, ObjectExistsException, InvalidWorkItemStateException
    {
        return null;
    }

    /**
     * Returns null, and no workflow is started.
     */
    @Override
    public WorkItem startWorkflowOfWorkItem(WorkItem workItem) throws HlsWorkflowException, ObjectNotFoundException, InvalidWorkItemStateException
    {
        return null;
    }
}
