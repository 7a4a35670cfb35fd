package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.InvalidWorkItemStateException;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinition;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

import java.util.List;

/**
 * Describes a service for manipulating work items
 */
public interface WorkItemService {
	
	/**
	 * Creates a WorkItem instance and the corresponding workflow instance
	 * in the db. The work item name is obtained from the returned WorkItem
	 * object.
	 * @param context
	 * Root of the hierarchy the work item belongs to. Cannot be 
	 * <code>null</code>.
	 * @param workItem
	 * The WorkItem to be created in the db. Must not be <code>null</code>.
	 * @param validate
	 * Indicates whether the application should perform validation on the
	 * WorkItem object.
	 * @return The WorkItem that was created.
	 * @throws WorkItemExistsException
	 * thrown if a WorkItem with the same name already exists in the db.
	 * @throws ObjectNotFoundException
	 * thrown if one or more of the ContentObjects associated with this
	 * WorkItem cannot be found in the db.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to create a workflow instance
	 * @throws WorkItemNotFoundException
	 * thrown if an error occurred while constructing the WorkItem from the
	 * object in the db.
	 */
	public WorkItem createWorkItem(Referenceable context, WorkItem workItem, boolean validate)
			throws WorkItemExistsException, ObjectNotFoundException, HlsWorkflowException,
			WorkItemNotFoundException, ObjectExistsException,InvalidWorkItemStateException;;

	/**
	 * Creates a WorkItem instance with the given attachments and the
	 * corresponding workflow instance in the db.
	 * @param context
	 * Root of the hierarchy the work item belongs to.
	 * @param workItem
	 * The WorkItem to be created in the db.
	 * @param attachments
	 * The attachments of the work item.
	 * @param validate
	 * Indicates whether the application should perform validation on the
	 * WorkItem object.
	 * @return The WorkItem that was created.
	 */
	public WorkItem createWorkItemWithAttachments(Referenceable context, WorkItem workItem,
			List<String> attachments, boolean validate)
			throws ObjectExistsException, ObjectNotFoundException, HlsWorkflowException,
			WorkItemNotFoundException, WorkItemExistsException, InvalidWorkItemStateException;

	/**
	 * Creates all WorkItem objects in the db and their corresponding workflow
	 * instances. The work item names are obtained from each WorkItem
	 * object. All work items are put into the same context.
	 * @param context
	 * Root of the hierarchy all work items belong to. Cannot be 
	 * <code>null</code>.
	 * @param workItems
	 * A collection of WorkItems to create in the db. Must not be 
	 * <code>null</code>.
	 * @param validate
	 * Indicates whether the application should perform validation on the
	 * WorkItem object.
	 * @return collection of WorkItem objects that were created
	 * @throws WorkItemExistsException
	 * thrown if a WorkItem with the same name already exists in the db.
	 * @throws ObjectNotFoundException
	 * thrown if one or more of the ContentObjects associated with this
	 * WorkItem cannot be found in the db.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to create a workflow instance
	 * @throws WorkItemNotFoundException
	 * thrown if an error occurred while constructing the WorkItem from the
	 * object in the db.
	 */
	public List<WorkItem> createWorkItems(Referenceable context, List<WorkItem> workItems, boolean validate) 
			throws WorkItemExistsException, ObjectNotFoundException, 
			HlsWorkflowException, WorkItemNotFoundException, ObjectExistsException,InvalidWorkItemStateException;

	/**
	 * Updates an existing WorkItem in the db and its associated workflow
	 * instance. The work item name is obtained from the returned WorkItem
	 * object.
	 * @param workItem
	 * The WorkItem to be updated in the db. Must not be null.
	 * @return The WorkItem that was updated. Throws an exception if not found.
	 * @throws ObjectNotFoundException
	 * thrown if one or more of the ContentObjects associated with this
	 * WorkItem cannot be found in the db.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to create a workflow instance
	 * @throws WorkItemNotFoundException
	 * thrown if an error occurred while constructing the WorkItem from the
	 * object in the db.
	 */
	public WorkItem updateWorkItem(WorkItem workItem) 
			throws HlsWorkflowException,
			WorkItemNotFoundException, ObjectNotFoundException;

	/**
	 * Updates all existing WorkItem objects in the db. The work item names are 
	 * obtained from each WorkItem object.
	 * @param workItems
	 * A collection of WorkItems to update in the db. Must not be 
	 * <code>null</code>.
	 * @return collection of WorkItem objects that were updated
	 * @throws ObjectNotFoundException
	 * thrown if one or more of the ContentObjects associated with this
	 * WorkItem cannot be found in the db.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to create a workflow instance
	 * @throws WorkItemNotFoundException
	 * thrown if an error occurred while constructing the WorkItem from the
	 * object in the db.
	 */
	public List<WorkItem> updateWorkItems(List<WorkItem> workItems)
			throws ObjectExistsException, ObjectNotFoundException,
			HlsWorkflowException, WorkItemNotFoundException;

	/**
	 * Updates the details of a workflow instance associated with the given 
	 * WorkItem object.
	 * @param workItem
	 * Cannot be <code>null</code>. The <code>PropertySet</code> asociated with
	 * the definition object is expected to contain the name-value pairs required
	 * by the workflow definition.
	 * @return The WorkItem that'll have its work item details updated.
	 * @throws ObjectNotFoundException
	 * thrown if one or more of the ContentObjects associated with this
	 * WorkItem cannot be found in the db.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to create a workflow instance
	 * @throws WorkItemNotFoundException
	 * thrown if an error occurred while constructing the WorkItem from the
	 * object in the db.
	 */
	public WorkItem updateWorkItemWorkflowDetails(WorkItem workItem)
			throws ObjectNotFoundException, HlsWorkflowException, 
			WorkItemNotFoundException, InvalidWorkItemStateException;
	
	/**
	 * Updates a work item. Note that while the Set operation of a collection
	 * of Attributes is supported, the Add and Remove operations are not.
	 * @param descriptor
	 * Cannot be <code>null</code>. It is important that its identifier matches
	 * the work item identifier of the work item that is to be updated.
	 * @return The work item object after the update has been made persistent.
	 * @throws HlsWorkflowException
	 * Thrown when WorkflowHelper.updateWorkflowInstance fails.
	 * @throws WorkItemNotFoundException
	 * Thrown when a WorkItem with the same identifier 
	 * as the identifier of the one passed in does not exist in the db.
	 * @throws ObjectNotFoundException
	 * Thrown when one or more of the ContentObjects of the WorkItem
	 * is not found in the db.
	 */
	public WorkItem updateWorkItemAttributes(WorkItemDescriptor descriptor) 
			throws HlsWorkflowException, 
			 WorkItemNotFoundException, ObjectNotFoundException;

	/**
	 * Deletes a WorkItem instance in the db and its corresponding workflow
	 * instance. 
	 * 
	 * @param descriptor
	 * The WorkItem to be deleted in the db. Cannot be <code>null</code>.
	 * @throws HlsWorkflowException
	 * thrown if the Workflow Service is unable to delete workflow instance.
	 * @throws IllegalArgumentException
	 * thrown if no WorkItem name and context has been provided.
	 * @throws ObjectNotFoundException
	 * thrown if the WorkItem object or its associated ContentObjects were not
	 * found in the db.
	 * @throws WorkItemNotFoundException
	 * thrown if the work item has not been found in the db.
	 */
	public void deleteWorkItem(WorkItemDescriptor descriptor) 
			throws HlsWorkflowException,
			IllegalArgumentException, WorkItemNotFoundException,
			ObjectNotFoundException,InvalidWorkItemStateException;

	/**
	 * Deletes a collection of WorkItems.
	 * 
	 * @param descriptors
	 * The WorkItems to be deleted in the db. Cannot be <code>null</code>.
	 * @return ActionStatus object containing a collection of WorkItem objects
	 * that were deleted and a collection of ErrorEntities to represent errors 
	 * thrown while deleting the WorkItems.
	 */
	public ActionStatus deleteWorkItems(List<? extends WorkItemDescriptor> descriptors);

	/**
	 * Retrieves a work item by the specified identifier.
	 *
	 * @param identifier the work item identifier
	 * @return the work item
	 * @throws WorkItemNotFoundException if no work item could be found with the
	 *             given identifier
	 */
	public WorkItem getWorkItemByIdentifier(String identifier)
			throws WorkItemNotFoundException;

	/**
	 * Retrieves a work item descriptor by its identifier.
	 *
	 * @param identifier Unique identifier of the work item
	 * @return Work item descriptor
	 * @throws WorkItemNotFoundException if there is an issue while trying to
	 * retrieve the information from the db
	 */
	public WorkItemDescriptor getWorkItemDescriptorByIdentifier(
			String identifier) throws WorkItemNotFoundException;
	
	/**
	 * Retrieves a collection of WorkItemDescriptor objects based on the given 
	 * hierarchy according to the following rules:
	 * Any sub-contexts will be searched recursively and the results will be 
	 * returned.
	 * @param context
	 * Cannot be <code>null</code>. No limit on the depth of the Referenceable 
	 * root. Each Referenceable instance in the hierarchy is used as criteria 
	 * to retrieve the results.
	 * @return List containing the WorkItemDescriptor objects right under the 
	 * Referenceable roots given as well as all WorkItemDescriptor under any 
	 * sub-contexts.
	 * @throws ObjectNotFoundException
	 * thrown if an object in the hierarchy cannot be found in the db.
	 */
	public List<WorkItemDescriptor> getWorkItemDescriptorsByContextIncludeChildren(
			Referenceable context) throws ObjectNotFoundException;

	/**
	 * Retrieves a collection of work item descriptors for the given context 
	 * and all its children.
	 * @param context Context of the work item descriptors
	 * @return List of work item descriptors
	 * @throws ObjectNotFoundException if the context does not exist
	 */
	public List<WorkItemDescriptor> getAllWorkItemDescriptorsByContextIncludeChildren(
			Referenceable context) throws ObjectNotFoundException;
	
	/**
	 * Retrieves a collection of WorkItemDescriptor objects based on the given 
	 * hierarchy according to the following rules:
	 * Any sub-contexts will NOT be searched. Only WorkItemDescriptor objects 
	 * right under the specified root will be returned. 
	 * @param context
	 * Cannot be <code>null</code>. No limit on the depth of the Referenceable 
	 * root. 
	 * @return List containing the WorkItemDescriptor objects right under the 
	 * Referenceable root.
	 * @throws ObjectNotFoundException
	 * thrown if the context instance cannot be found in the db.
	 */
	public List<WorkItemDescriptor> getWorkItemDescriptorsByContext(
			Referenceable context) throws ObjectNotFoundException;

	/**
	 * Retrieves a collection of work item descriptors for a given context.
	 * @param context Context of the work item descriptors
	 * @return List of work item descriptors
	 * @throws ObjectNotFoundException if the context does not exist
	 */
	public List<WorkItemDescriptor> getAllWorkItemDescriptorsByContext(
			Referenceable context) throws ObjectNotFoundException;
	
	/**
	 * Starts a work item, a behaviour that is expected to be asynchronous. 
	 * Work items store and keep state and indicate this state using one of 
	 * the Status enumeration attributes.
	 * After a work item descriptor is created, it is Not_Started. When 
	 * starting a work item, its status will change to Started after validation.
	 * @param descriptor
	 * Must not be <code>null</code>.
	 * @return The updated work item instance that's been started.
	 * @throws ObjectNotFoundException thrown if workItemDescriptor's associated
	 * ContentObjects (documents or files) were not found in the repository.
	 * @throws WorkItemNotFoundException if the workItemDescriptor does not exist
	 * in the database
	 * @throws HlsWorkflowException if the workflow cannot start.
	 */
	public WorkItem startWorkItem(WorkItemDescriptor descriptor)
			throws HlsWorkflowException,
			ObjectNotFoundException, ObjectExistsException, 
			WorkItemNotFoundException, InvalidWorkItemStateException;
	
	/**
	 * Starts a collection of work items, a behaviour that is expected to be 
	 * asynchronous.
	 * @param descriptors
	 * Must not be <code>null</code>.
	 * @return Collection of WorkItem objects that were started.
	 */
	ActionStatus startWorkItems(List<WorkItemDescriptor> descriptors);
	
	/**
	 * Stops a work item, a behaviour that is expected to be asynchronous.
	 * When stopping a work item, its status will change to Stopped after 
	 * validation.
	 * @param descriptor
	 * Must not be <code>null</code>.
	 * @return The updated work item instance that's been stopped.
	 * @throws HlsWorkflowException if the workflow cannot stop.
	 * @throws ObjectExistsException thrown if the service detects that the 
	 * WorkItemDescriptor passed in already exists in the persistent store.
	 * @throws WorkItemNotFoundException if the workItemDescriptor does not exist
	 * in the database
	 * @throws ObjectNotFoundException if the contentObjects associated with 
	 * the given workItemDescriptor could not be found.
	 */
	public WorkItem stopWorkItem(WorkItemDescriptor descriptor)
			throws HlsWorkflowException, ObjectExistsException,
			WorkItemNotFoundException, ObjectNotFoundException, InvalidWorkItemStateException;
	
	/**
	 * Stops a collection of work items, a behaviour that is expected to be 
	 * asynchronous. 
	 * @param descriptors
	 * Must not be <code>null</code>.
	 * @return Collection of WorkItem objects that were stopped.
	 */
	public ActionStatus stopWorkItems(List<WorkItemDescriptor> descriptors);
	
	/**
	 * Retrieves definition summaries for an optional category
	 * @param context
	 * Context of work item. Can be <code>null</code>.
	 * @return List of ProcessDefinitionDescriptor objects
	 * @throws HlsWorkflowException if an error was encountered when 
	 * retrieving definitions
	 */
	public List<ProcessDefinitionDescriptor> getWorkflowDefinitions(Referenceable context) 
			throws HlsWorkflowException;
	
	/**
	 * Retrieves definition detail.
	 * @param definitionDescriptor
	 * Must not be <code>null</code>.
	 * @return ProcessDefinition object that'll give the details about the given
	 * ProcessDefinitionDescriptor object.
	 * @throws HlsWorkflowException if an error was encountered when 
	 * retrieving definition details.
	 */
	public ProcessDefinition getWorkflowDefinitionDetail(
			ProcessDefinitionDescriptor definitionDescriptor) throws HlsWorkflowException;
	
	/**
	 * Retrieves workflow defintion details based on workflow definition name.
	 *
	 * @param name Name of the definition
	 * @return ProcessDefinition
	 * @throws HlsWorkflowException if an error was encountered when retrieving
	 * workflow definition details
	 */
	public ProcessDefinition getWorkflowDefinitionDetailByName(String name) 
			throws HlsWorkflowException;
	
	/**
	 * Retrieves all active tasks associated with the work item or an empty list
	 * if no active tasks.
	 * @param identifier The identifier of an existing WorkItem.
	 * @return List containing ProcessTask objects that are currently active.
	 * @throws WorkItemNotFoundException if the WorkItem instance with the given
	 * identifier does not exist in the db.
	 * @precondition identifier != null;
	 */
	public List<ProcessTask> getActiveTasksOfWorkItem(String identifier) 
			throws WorkItemNotFoundException;
	
	/**
	 * Renames an existing workflow instance in the db and in the file system.
	 * Note that the root referenceable ancestor is identical when the work item
	 * is moved from one context to another.
	 *
	 * @param orig The WorkItemDescriptor of the workflow instance that is being
	 * renamed.
	 * @param newName The new name of the workflow instance.
	 * @return The renamed workflow object.
	 * @throws WorkItemNotFoundException
	 * Thrown when the workflow instance with the given name doesn't exist
	 * in the db.
	 * @throws WorkItemRenameException
	 * Thrown when WorkflowHelper.renameWorkflowInstance fails.
	 * @throws ObjectNotFoundException
	 * Thrown when the root referenceable ancestor does not exist.
	 */
	public WorkItem renameWorkItem(WorkItemDescriptor orig, String newName)
			throws WorkItemNotFoundException, WorkItemRenameException,
			ObjectNotFoundException;

	/**
	 * Retrieves all work items matching by the context and the status if specified. 
	 * If the value for status parameter is null, the status will not be used for filtering.
	 * @param context	The context and the work items returned would be under this context.
	 * 					The context cannot be null
	 * @param status	The status of the work items to include in the returned set. 
	 * @param includeChildren Whether to include the children contexts.
	 * @return List containing work items matching the above criteria. 
	 * An empty list if no matches found. 
	 * @throws ObjectNotFoundException thrown if an object in the hierarchy cannot be found in the db.
	 */
	public List<WorkItem> getAllWorkItemsByContextByStatus(
			Referenceable context, WorkItemDescriptor.Status status, boolean includeChildren)
					throws ObjectNotFoundException;

	/**
	 * Retrieves all work items matching by the context and returns a List of work items
	 * that are not matching the specified status. 
	 * The value for status parameter cannot be null.
	 * @param context	The context and the work items returned would be under this context.
	 * 					The context cannot be null
	 * @param completedStatus	The status of the work items to not include in the returned set. 
	 * 							The status cannot be null.
	 * @param includeChildren Whether to include the children contexts.
	 * @return List containing work items matching the above criteria. 
	 * An empty list if no matches found. 
	 * @throws ObjectNotFoundException thrown if an object in the hierarchy cannot be found in the db.
	 */
	public List<WorkItem> getAllWorkItemsByContextAndNotStatus(
			Referenceable context, WorkItemDescriptor.Status completedStatus, boolean includeChildren)
					throws ObjectNotFoundException;

		
}
