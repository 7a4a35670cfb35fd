/*
 * Declares the storage contract for work items: creating one under a container, updating, renaming
 * and deleting it, and looking it up by identifier, by name within a given reference, or by
 * context, optionally with children or filtered by status. Most finders come in two forms, one
 * returning full WorkItem objects and one returning WorkItemDescriptor values. Every method except
 * isValid declares ObjectNotFoundException.
 */
package com.ralnoro.svcs.work.workItem.impl.dao;

import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemRenameException;

import java.util.List;

public interface WorkItemDao {


	/**
	 * Takes the container separately from the work item and returns a WorkItem. It is the only
	 * method here that also declares ObjectExistsException.
	 */
	public WorkItem create(com.ralnoro.svcs.common.client.Referenceable container, WorkItem workItem) throws com.ralnoro.svcs.common.client.ObjectNotFoundException, com.ralnoro.svcs.common.client.ObjectExistsException ;


	public WorkItem update(WorkItem workItem) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public void delete(WorkItem workItem) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public WorkItem findByIdentifier(String identifier) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public WorkItemDescriptor findDescriptorByIdentifier(String identifier) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Names are looked up within the given Referenceable rather than globally, so the same name
	 * can be passed together with different references.
	 */
	public WorkItem findByName(com.ralnoro.svcs.common.client.Referenceable work, String name) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public WorkItemDescriptor findDescriptorByName(com.ralnoro.svcs.common.client.Referenceable work, String name) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public List<WorkItemDescriptor> findDescriptorsByContext(com.ralnoro.svcs.common.client.Referenceable context) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Takes only a descriptor but returns a full WorkItem.
	 */
	public WorkItem updateDescriptor(WorkItemDescriptor workItemDescriptor) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Keyed by the identifier string rather than a WorkItem, and returns a plain Object, so
	 * callers must cast the result themselves.
	 */
	public Object getAttribute(String workItemIdentifier, String name) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Unlike findDescriptorsByContext, this variant's name and its counterpart below add the
	 * context's children.
	 */
	public List<WorkItemDescriptor> findDescriptorsByContextIncludeChildren(com.ralnoro.svcs.common.client.Referenceable context) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public List<WorkItem> findByContextIncludeChildren(com.ralnoro.svcs.common.client.Referenceable context) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * The only method with no checked exception, so a missing context has to be reported through
	 * the boolean result.
	 */
	public boolean isValid(com.ralnoro.svcs.common.client.Referenceable context) ;


	/**
	 * Declares WorkItemNotFoundException and WorkItemRenameException in addition to the generic
	 * not-found exception.
	 */
	public WorkItem rename(WorkItem workItem, String name) throws WorkItemNotFoundException, WorkItemRenameException, com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Takes only a context and the unread flag, with no status argument.
	 */
	public List<WorkItemDescriptor> findMyDescriptorsByContext(com.ralnoro.svcs.common.client.Referenceable context, boolean isUnReadFilter) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Each of the status finders below pairs a context reference with a single Status value and
	 * the same unread flag.
	 */
	public List<WorkItemDescriptor> findDescriptorsByContextByStatus(com.ralnoro.svcs.common.client.Referenceable contextRef, WorkItemDescriptor.Status defaultCommonDefaultAllStatus, boolean isUnReadFilter) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public List<WorkItem> findByContextByStatus(com.ralnoro.svcs.common.client.Referenceable contextRef, WorkItemDescriptor.Status status, boolean isUnReadFilter) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	/**
	 * Same parameters as findByContextByStatus; only the method name differs.
	 */
	public List<WorkItem> findByContextAndNotStatus(com.ralnoro.svcs.common.client.Referenceable contextRef, WorkItemDescriptor.Status defaultWorkflowAllActiveStateForContext, boolean isUnReadFilter) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;


	public List<WorkItem> findMyWorkItemsByContextByStatus(com.ralnoro.svcs.common.client.Referenceable contextRef, WorkItemDescriptor.Status defaultCommonDefaultAllStatus, boolean isUnReadFilter) throws com.ralnoro.svcs.common.client.ObjectNotFoundException ;

}
