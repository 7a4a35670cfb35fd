/*
 * Stores work items as repository nodes at "<context path>/workItems/<name>" and converts between
 * those nodes and WorkItem or WorkItemDescriptor objects. On writes, object properties (context,
 * owner, process definition, process instance) are flattened into node attributes before the
 * repository call. On reads, node attributes are copied into a new object, the context is resolved
 * through the lookup service, internal attributes are stripped, and for full work items the
 * process instance is fetched from the workflow service. Finders build scoped type-constrained
 * queries, run them in a new transaction and convert hits with a per-call context cache that drops
 * items whose context cannot be resolved. The four services must be injected through the setters
 * before any method runs.
 */
package com.ralnoro.svcs.work.workItem.impl.dao.repository;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositorySearchResults;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.content.repository.server.AbstractRepositoryDao;
import com.ralnoro.svcs.content.repository.server.RepositoryAdministrationService;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.search.client.query.Comparisons;
import com.ralnoro.svcs.search.client.query.Constraint;
import com.ralnoro.svcs.search.client.query.Predicate;
import com.ralnoro.svcs.search.client.query.Predicates;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.client.query.Scope;
import com.ralnoro.svcs.search.client.query.Scope.Depth;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor.Status;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemRenameException;
import com.ralnoro.svcs.work.workItem.impl.dao.WorkItemDao;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.WorkflowManagementService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;

public class RepositoryWorkItemDao extends AbstractRepositoryDao implements
		WorkItemDao, InitializingBean
{

	private static final Log log = LogFactory
			.getLog(RepositoryWorkItemDao.class
					.getName());

	/**
	 * Name of the folder created under each context's path; every work item node is a direct child
	 * of it, so context path /p holds its items under /p/workItems.
	 */
	private static final String WORKITEMS_FOLDER_NAME = "workItems";

	/**
	 * Node type given to the base class and used as the type constraint of every query, so
	 * searches return only work item nodes.
	 */
	private static final String TYPE_WORKITEM = "sas:workItem";
	private static final String TYPE_WORKITEM_CONTAINER = "sas:workItemContainer";
	/**
	 * Holds the context's identifier; paired with ATTR_WORKITEM_CONTEXT_TYPE it forms the lookup
	 * identity, and its value is the key of the per-call context cache in the list converters.
	 */
	private static final String ATTR_WORKITEM_CONTEXT = "workItemContext";
	private static final String ATTR_WORKITEM_CONTEXT_TYPE = "workItemContextType";
	/**
	 * The workflow name, id and version, the process instance and the context type are stored on
	 * the node but removed from the attributes handed to clients; full work items expose them as
	 * ProcessDefinitionDescriptor and ProcessInstance objects instead.
	 */
	private static final String ATTR_WORKITEM_WORKFLOW_NAME = "workflowDefinitionName";
	private static final String ATTR_WORKITEM_WORKFLOW_ID = "workflowDefinitionId";
	private static final String ATTR_WORKITEM_PROCESS_INSTANCE = "processInstance";
	/**
	 * Owner user id; the "my" finders compare it with ClientSecurityContext.getCurrentUserId(),
	 * and every save also writes its value under the plain name "owner".
	 */
	private static final String ATTR_WORKITEM_OWNER = "workItemOwner";
	private static final String ATTR_WORKITEM_WORKFLOW_VERSION = "workflowDefinitionVersion";
	/**
	 * Status value compared with equal or notEqual by the status finders.
	 */
	private static final String ATTR_WORKITEM_STATUS = "workItemStatus"; 



	/**
	 * Resolves a work item's context from its stored type and identifier, and backs isValid.
	 */
	private LookupService lookupService;

	/**
	 * Supplies the process instance, with its tasks, for work items that carry a process instance
	 * id.
	 */
	private WorkflowManagementService workflowService;

	/**
	 * Builds the elevated run-as context used only when the workItems container has to be created.
	 */
	private RunAsManager runAsManager;

	/**
	 * Creates the workItems container as a system container.
	 */
	private RepositoryAdministrationService repositoryAdministrationService;


	public RepositoryWorkItemDao()
	{
		// Registers TYPE_WORKITEM with the base class; getType() then returns it when node
		// attributes are dehydrated.
		super(TYPE_WORKITEM);
	}

	@Required
	public void setLookupService(LookupService lookupService)
	{
		this.lookupService = lookupService;
	}

	@Required
	public void setWorkflowService(WorkflowManagementService workflowService)
	{
		this.workflowService = workflowService;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager)
	{
		this.runAsManager = runAsManager;
	}


	@Required
	public void setRepositoryAdministrationService(
			RepositoryAdministrationService repositoryAdministrationService)
			{
		this.repositoryAdministrationService = repositoryAdministrationService;
			}

	public void afterPropertiesSet() throws Exception
	{
	}

	/**
	 * Convert a list of repository nodes to work item descriptors.  Work items without valid contexts 
	 * are not included in the list.
	 * 
	 * @param nodes repository nodes
	 * @return work item descriptors
	 * @throws ObjectNotFoundException
	 */
	private List<WorkItemDescriptor> toWorkItemDescriptors(
			List<RepositoryNode> nodes) throws ObjectNotFoundException
			{
		// Converts nodes in order; the result can be shorter than the input because items whose
		// context is missing or unreadable are left out.
		List<WorkItemDescriptor> wds = new ArrayList<WorkItemDescriptor>(nodes.size());
		// Per-call cache from context id to resolved context. A key mapped to null marks a context
		// that failed to resolve, so later nodes sharing it are skipped without another lookup.
		// With three nodes on context c1, the first performs the lookup and caches c1, and the
		// other two reuse that object.
		Map<String,Referenceable> contextMap = new HashMap<String,Referenceable>();
		for(RepositoryNode node : nodes)
		{
			Attribute context = node.getAttribute(ATTR_WORKITEM_CONTEXT);
			Referenceable contextVal = null;
			boolean hasContext = false;
			String contextId = (String)context.getValue();
			// containsKey is used rather than a null check on get, because a stored null means
			// known to be unusable, which differs from not seen yet.
			if(contextMap.containsKey(contextId))
			{
				contextVal = contextMap.get(contextId);
				if(contextVal== null)
				{
				 continue;	
				}
				hasContext = true;
			}
			WorkItemDescriptor wd;
			try
			{
				// A null contextVal makes the conversion look the context up; a cached one is
				// passed through and no lookup happens.
				wd = toWorkItemDescriptorWithContext(node,contextVal);
			}
			catch (ObjectNotFoundException e)
			{
				// The lookup reported the context as missing; caching null makes every later node
				// with this id skip straight to continue.
				contextMap.put(contextId, null);
				continue;
			}
			// A null context after conversion means the lookup was denied; the item is left out
			// and its id is cached as unusable.
			if(wd.getContext() != null)
			{
				if(!hasContext)
				{
				  // Cached under the identifier the resolved object reports, which later nodes
				  // match against the id stored on their own node.
				  contextMap.put(wd.getContext().getIdentifier(), wd.getContext());
				}
				wds.add(wd);
			}
			else //no context found do not add work items to list
			{
			   contextMap.put(contextId, null);
			}
		}
		return wds;
			}


	private WorkItemDescriptor toWorkItemDescriptor(RepositoryNode node)
			throws ObjectNotFoundException
			{
		// Copies node attributes into a new descriptor, then resolves the context by lookup
		// because none is supplied; a denied lookup returns the descriptor with no context, and a
		// missing context throws ObjectNotFoundException to the caller.
		WorkItemDescriptor rval = (WorkItemDescriptor) RepositoryTypeHelper
				.dehydrateAttributes(getType(), node,
						new WorkItemDescriptor());
		setWorkItemDescriptorProperties(node, rval,null);
		return rval;
			}

	/**
	 * Convert node to work item descriptor using input as context.
	 * 
	 * @param node repository node
	 * @param context if null, context will be obtained by searching for it with
	 *            the work item context id
	 * @return work item descriptor
	 * @throws ObjectNotFoundException
	 */
	private WorkItemDescriptor toWorkItemDescriptorWithContext(RepositoryNode node, Referenceable context)
			throws ObjectNotFoundException
			{
		// Same conversion as toWorkItemDescriptor, except that a non-null context argument
		// replaces the lookup.
		WorkItemDescriptor rval = (WorkItemDescriptor) RepositoryTypeHelper
				.dehydrateAttributes(getType(), node,
						new WorkItemDescriptor());
		setWorkItemDescriptorProperties(node, rval,context);
		return rval;
			}

	/**
	 * Convert a list of repository nodes to work items.  Work items without valid contexts 
	 * are not included in the list.
	 * 
	 * @param nodes repository nodes
	 * @return work items
	 * @throws ObjectNotFoundException
	 */
	private List<WorkItem> toWorkItems(List<RepositoryNode> nodes)
			throws ObjectNotFoundException
			{
		// Mirrors toWorkItemDescriptors but builds full work items, so each kept node may also
		// cost a workflow service call for its process instance.
		List<WorkItem> workItems = new ArrayList<WorkItem>(nodes.size());		
		//optimization to avoid subsequent lookup of the same context
		Map<String,Referenceable> contextMap = new HashMap<String,Referenceable>();
		for(RepositoryNode node : nodes)
		{
			Attribute context = node.getAttribute(ATTR_WORKITEM_CONTEXT);
			Referenceable contextVal = null;
			boolean hasContext = false;
			String contextId = (String)context.getValue();
			if(contextMap.containsKey(contextId))
			{
				contextVal = contextMap.get(contextId);
				if(contextVal== null)
				{
				 continue;	
				}
				hasContext = true;
			}
			WorkItem w;
			try
			{
				// A cache hit skips the context lookup but not the process instance fetch inside
				// the conversion.
				w = toWorkItemWithContext(node,contextVal);
			}
			catch (ObjectNotFoundException e)
			{
				// Missing context: cache it as unusable and skip this node.
				contextMap.put(contextId, null);
				continue;
			}
			if(w.getContext() != null)
			{
				if(!hasContext)
				{
				  contextMap.put(w.getContext().getIdentifier(), w.getContext());
				}
				workItems.add(w);
			}
			else //no context found do not add work item to list
			{
				// Access to the context was denied; cache it as unusable so siblings are skipped
				// without another lookup.
				contextMap.put(contextId, null);
			}
		}
		return workItems;
			}

	/**
	 * Set the properties on the work item descriptor from the repository node.
	 * Attributes not meant for the client are removed.
	 * 
	 * @param node repository node
	 * @param w work item descriptor to set the properties on including all fields
	 * @param context the work item context
	 */
	private void setWorkItemDescriptorProperties(RepositoryNode node,
			WorkItemDescriptor w,Referenceable context) throws ObjectNotFoundException {
		// get the attributes for the work item
		String contextId = node.getAttributeAsString(ATTR_WORKITEM_CONTEXT);
		// The stored type and identifier together form the ObjectIdentity passed to the lookup
		// service.
		String contextType = node.getAttributeAsString(ATTR_WORKITEM_CONTEXT_TYPE);

		// Now we need to resolve the context and set it.

		Identifiable identifiable = null;
		if(context == null){
			try {

				// If access is denied, identifiable stays null and the context is left unset. The
				// list converters then drop the item instead of failing. A missing context is
				// rethrown instead, which aborts a single conversion; the list converters catch it
				// and drop the item.
				identifiable = lookupService
						.lookupObject(new ObjectIdentity(contextType,
								contextId));
			} catch (AccessDeniedException e) {
				// context stays unresolved

			} catch (ObjectNotFoundException e) {
				throw new ObjectNotFoundException("Work item context does not exist or is not valid");
			}
		}else{
			// A supplied context is used as is, so no lookup and no existence check is made for
			// this node.
			identifiable = context;
		}
		// Attribute filtering runs only when a context object exists; when access was denied the
		// dehydrated attribute list is left untouched.
		if (identifiable != null) {
			// A resolved object that is not Referenceable leaves the context null, so the list
			// converters drop the item just as for a denied lookup.
			if (identifiable instanceof Referenceable) {
				w.setContext(((Referenceable) identifiable));
			}

			//Remove all the attributes, that are not intended for the client to see
			List<Attribute> attrs = w.getAttributes();
			// Keeps every attribute except the six internal names: workItemContext, workItemOwner
			// and workItemStatus pass, while owner, processInstance, workItemContextType and the
			// three workflow attributes are removed. The filtered list replaces w's attributes, so
			// later code reads the workflow values from the node.
			List<Attribute> attrsForClient = new ArrayList<Attribute>(0);
			for(Attribute a : attrs)
			{
				if( (!a.getName().equals(ATTR_WORKITEM_WORKFLOW_NAME)) && (!a.getName().equals(ATTR_WORKITEM_WORKFLOW_ID)) && (!a.getName().equals(ATTR_WORKITEM_WORKFLOW_VERSION))
						&& (!a.getName().equals("owner")) && (!a.getName().equals(ATTR_WORKITEM_PROCESS_INSTANCE)) && (!a.getName().equals(ATTR_WORKITEM_CONTEXT_TYPE)) )
				{
					attrsForClient.add(a);
				}				
			}
			w.setAttributes(attrsForClient);
		}
	}

	private WorkItem toWorkItem(RepositoryNode node)
			throws ObjectNotFoundException
			{
		// Builds a full work item: dehydrates the node, resolves the context by lookup, then
		// attaches workflow data only if a context was set.
		WorkItem rval = (WorkItem) RepositoryTypeHelper
				.dehydrateAttributes(getType(), node, new WorkItem());

		//sets the context and keeps only the client attributes
		setWorkItemDescriptorProperties(node, rval,null);

		//extract the attributes for work item
		if(rval.getContext() != null)
		{
			// Read from the node rather than from rval, because the filter has already removed
			// these attributes from rval's list.
			ProcessDefinitionDescriptor desc = new ProcessDefinitionDescriptor();

			desc.setIdentifier(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_ID));
			desc.setName(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_NAME));
			desc.setVersion(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_VERSION));
			rval.setProcessDefinition(desc);

			ProcessInstance pi = new ProcessInstance();
			pi.setIdentifier(node.getAttributeAsString(ATTR_WORKITEM_PROCESS_INSTANCE));
			try 
			{

				// only get process instance if identifier is set
				String instanceId = pi.getIdentifier();
				// With a null or empty id, pi stays the placeholder object carrying just that id
				// and the workflow service is not called.
				if ((null != instanceId) && (!instanceId.isEmpty())) {
					pi = workflowService.getProcessInstanceByIdentifier(pi
							.getIdentifier());
					List<ProcessTask> tasks = pi.getTasks();
					if (tasks != null) {
						for (ProcessTask t : tasks) {
							// Gives each task a back-reference to the work item being built.
							t.setWorkItem(rval);
						}
					}
				}
			} catch (HlsWorkflowException e) {
				// On failure pi is still the placeholder holding only the identifier, and the work
				// item is returned anyway.
				log
				.error("Unable to get the workflow information for workItem="
						+ rval.getName());
				//Continue on and don't break since this is for workflow
			}
			rval.setProcessInstance(pi);
		}
		return rval;		
			}

	/**
	 * Get work item using input as the context.
	 * 
	 * @param node repository node
	 * @param context if null, context will be obtained by searching for it with
	 *            the work item context id
	 * @return work item
	 * @throws ObjectNotFoundException
	 */
	private WorkItem toWorkItemWithContext(RepositoryNode node,Referenceable context)
			throws ObjectNotFoundException
			{
		// Same steps as toWorkItem, except that a non-null context argument replaces the lookup;
		// the list converter passes cached contexts here.
		WorkItem rval = (WorkItem) RepositoryTypeHelper
				.dehydrateAttributes(getType(), node, new WorkItem());

		//sets the context and keeps only the client attributes
		setWorkItemDescriptorProperties(node, rval,context);

		//extract the attributes for work item
		if(rval.getContext() != null)
		{
			ProcessDefinitionDescriptor desc = new ProcessDefinitionDescriptor();

			desc.setIdentifier(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_ID));
			desc.setName(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_NAME));
			desc.setVersion(node.getAttributeAsString(ATTR_WORKITEM_WORKFLOW_VERSION));
			rval.setProcessDefinition(desc);

			ProcessInstance pi = new ProcessInstance();
			pi.setIdentifier(node.getAttributeAsString(ATTR_WORKITEM_PROCESS_INSTANCE));
			try 
			{
				// only get process instance if identifier is set
				String instanceId = pi.getIdentifier();
				if ((null != instanceId) && (!instanceId.isEmpty())) {
					pi = workflowService.getProcessInstanceByIdentifier(pi
							.getIdentifier());
					List<ProcessTask> tasks = pi.getTasks();
					if (tasks != null) {
						for (ProcessTask t : tasks) {
							t.setWorkItem(rval);
						}
					}
				}
			} catch (HlsWorkflowException e) {
				log
				.error("Unable to get the workflow information for workItem="
						+ rval.getName());
				//Continue on and don't break since this is for workflow
			}
			rval.setProcessInstance(pi);
		}
		return rval;		
			}
	
	/**
	 * Utility method to set the workItem properties as repository attributes
	 * 
	 * @param w
	 */
	private void setWorkItemPropertiesAsAttributes(WorkItem w)
	{
		// Context, context type and owner are appended first, then the workflow attributes, all to
		// the work item's own attribute list.
		setWorkItemDescriptorPropertiesAsAttributes(w);

		List<Attribute> attrs = w.getAttributes();

		//Process Definition Attributes	
		ProcessDefinitionDescriptor pd = w.getProcessDefinition();
		// When no process definition or instance is set, the matching attributes are not written
		// for it.
		if(pd != null)
		{
			attrs.add(new Attribute(ATTR_WORKITEM_WORKFLOW_ID,pd.getIdentifier()));
			attrs.add(new Attribute(ATTR_WORKITEM_WORKFLOW_NAME,pd.getName()));
			attrs.add(new Attribute(ATTR_WORKITEM_WORKFLOW_VERSION,pd.getVersion()));
		}

		//Process Instance - Worfklow processInstanceId
		ProcessInstance pi = w.getProcessInstance();
		if(pi != null)
		{
			attrs.add(new Attribute(ATTR_WORKITEM_PROCESS_INSTANCE,pi.getIdentifier()));
		}

		w.setAttributes(attrs);

	}

	/**
	 * Utility method to set the workItem descriptor properties as repository attributes
	 * including context, context type and owner. 
	 * 
	 * @param w
	 */
	private void setWorkItemDescriptorPropertiesAsAttributes(WorkItemDescriptor w)
	{
		//context attributes
		List<Attribute> attrs = w.getAttributes();
		// Requires a non-null context; its identifier and object type are exactly what
		// setWorkItemDescriptorProperties later passes to the lookup service.
		attrs.add(new Attribute(ATTR_WORKITEM_CONTEXT,w.getContext().getIdentifier()));
		attrs.add(new Attribute(ATTR_WORKITEM_CONTEXT_TYPE,w.getContext().getObjectType()));

		//Set owner as attribute
		String workItemOwner = "";
		String currentUser = ClientSecurityContext.getCurrentUserId();
		// The first workItemOwner attribute with a non-null value wins. With workItemOwner u1: if
		// the current user is u1 it is marked editable, otherwise it is left as is; either way
		// "owner" becomes u1.
		for(Attribute a : attrs)
		{
			if(a.getName().equals(ATTR_WORKITEM_OWNER))
			{
				Object wiOwner = a.getValue();
				if(wiOwner != null)
				{
					workItemOwner = wiOwner.toString();
					//the owner attribute is editable for the current user
					if(currentUser.equals(workItemOwner))
					{
						a.setEditable(true);
					}
					break;
				}
			}
		}

		// Stored under the plain name "owner"; the read-side filter strips this name, so clients
		// see only workItemOwner.
		attrs.add(new Attribute("owner", workItemOwner));
		w.setAttributes(attrs);
	}

	public WorkItem create(Referenceable context, WorkItem w)
			throws ObjectNotFoundException, ObjectExistsException
			{
		try
		{
			// For context path /a/b the container is /a/b/workItems and the new node is
			// /a/b/workItems/<name>.
			final String workItemsFolderPath = getWorkItemsParentPath(context);

			final boolean workItemFolderExists = getRepositoryService()
					.existsByPath(workItemsFolderPath);

			// The container is created on the first work item for a context; later creates find it
			// and skip this.
			if (!workItemFolderExists)
			{
				doCreateWorkItemsContainer(workItemsFolderPath);
			}

			String path = getRepositoryWorkItemPathByContextAndName(context,
					w.getName());

			/* Before we can create - we need to set the properties we want converted as attributes */
			setWorkItemPropertiesAsAttributes(w);

			RepositoryNode created = getRepositoryService().create(path, TYPE_WORKITEM,
					null, toAttributes(w.getObjectType(), w.getAttributes()));
			// The new node is converted back, which looks the context up again and fetches any
			// process instance.
			WorkItem rval = toWorkItem(created);
			return rval;
		}
		catch (RepositoryItemNotFoundException e)
		{
			// Repository exceptions are mapped to the client exceptions declared by this method.
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
		catch (RepositoryItemExistsException e)
		{
			throw new ObjectExistsException(e.getMessage(), e);
		}
			}

	private void doCreateWorkItemsContainer(String workItemsFolderPath)
	{
		// need to create this folder
		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[]
		{ AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
		try
		{
			rac.run();

			repositoryAdministrationService.createSystemContainer(
					workItemsFolderPath, TYPE_WORKITEM_CONTAINER, null, null);
		}
		catch (RepositoryItemNotFoundException e1)
		{
			// Raised when the context's own path is missing; the parent of the container path is
			// that context path.
			throw new IllegalStateException(
					"Work item context does not exist: "
							+ PathUtils.getParentPath(workItemsFolderPath), e1);
		}
		catch (RepositoryItemExistsException e1)
		{
			// container already there - log and continue
			log.warn("Work item container already exists: "
					+ workItemsFolderPath, e1);
		}
		finally
		{
			rac.reset();
		}
	}

	public WorkItem update(WorkItem workItem) throws ObjectNotFoundException
	{
		try
		{

			// get the original node to update
			RepositoryNode node = getRepositoryService().getByIdentifier(
					workItem.getIdentifier());

			/* Before we can update - we need to set the properties we want converted as attributes */
			setWorkItemPropertiesAsAttributes(workItem);

			// The node's attribute set is replaced by the work item's list after flattening, so
			// stored attributes absent from that list are not kept by this step.
			node.setAttributes(toAttributes(workItem.getObjectType(), workItem
					.getAttributes()));
			RepositoryNode modified = getRepositoryService().update(node);
			// Converting the updated node returns a work item with resolved context and fresh
			// process data.
			WorkItem rval = toWorkItem(modified);
			return rval;
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
	}

	public WorkItem updateDescriptor(WorkItemDescriptor workItem)
			throws ObjectNotFoundException
	{
		try
		{
			//Get the RepositoryNode by the workItem's identifier

			String workItemIdentifier = workItem.getIdentifier();
			// The stored node supplies the workflow attributes that a descriptor does not carry.
			RepositoryNode node = getRepositoryService().getByIdentifier(workItemIdentifier);

			/* Before we can update - we need to set the properties we want converted as attributes */
			setWorkItemDescriptorPropertiesAsAttributes(workItem);
			List<Attribute> attributes = workItem.getAttributes();

			//Keep the process instance and workflow attributes stored on the node
			attributes.add(node.getAttribute(ATTR_WORKITEM_PROCESS_INSTANCE));
			attributes.add(node.getAttribute(ATTR_WORKITEM_WORKFLOW_NAME));
			attributes.add(node.getAttribute(ATTR_WORKITEM_WORKFLOW_ID));
			attributes.add(node.getAttribute(ATTR_WORKITEM_WORKFLOW_VERSION));

			//update work item with attributes + processInstance
			node.setAttributes(toAttributes(workItem.getObjectType(), workItem.getAttributes()));
			RepositoryNode modified = getRepositoryService().update(node);
			// Returns a full WorkItem even though the input was a descriptor.
			WorkItem rval = toWorkItem(modified);
			return rval;
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
	}

	public void delete(WorkItem workItem) throws ObjectNotFoundException
	{
		try
		{

			// Deletes by the path built from the item's context and name, not by identifier;
			// context path /a/b and name w1 delete /a/b/workItems/w1.
			getRepositoryService().deletePermanentlyByPath(
					getRepositoryWorkItemPath(workItem));
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException("Work item was not found: "
					+ workItem.getPath(), e);
		}
		catch (RepositoryItemDeleteException e)
		{
			// A repository delete failure surfaces as an unchecked exception.
			throw new IllegalStateException(
					"Unexpected error deleting organization", e);
		}

	}

	public WorkItem findByIdentifier(String id) throws ObjectNotFoundException
	{
		try
		{
			// ObjectNotFoundException can also come from the conversion when the item's context no
			// longer exists.
			RepositoryNode node = getRepositoryService().getByIdentifier(id);
			WorkItem wi = toWorkItem(node);
			return wi;
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
	}


	public WorkItemDescriptor findDescriptorByIdentifier(String id)
			throws ObjectNotFoundException
			{
		try
		{
			RepositoryNode node = getRepositoryService().getByIdentifier(
					id);
			// A descriptor has no workflow data, so no workflow service call is made.
			return toWorkItemDescriptor(node);
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}

			}

	public WorkItem findByName(Referenceable context, String name)
			throws ObjectNotFoundException
			{
		try
		{
			// Builds the same path create uses, so the name must match the node name under the
			// context's workItems folder.
			String path = getRepositoryWorkItemPathByContextAndName(context, name);
			return toWorkItem(getRepositoryService().getByPath(path));
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
			}

	public WorkItemDescriptor findDescriptorByName(Referenceable context, String name)
			throws ObjectNotFoundException
			{
		try
		{
			String path = getRepositoryWorkItemPathByContextAndName(context, name);
			return toWorkItemDescriptor(getRepositoryService().getByPath(path));
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
			}


	private String getRepositoryWorkItemPathByContextAndName(Referenceable context, String name)
	{
		// Joins with "/": context path /a/b and name w1 give /a/b/workItems/w1.
		String path = new StringBuilder().append(
				context.getPath()).append("/").append(
						WORKITEMS_FOLDER_NAME).append("/").append(name).toString();
		return path;
	}

	private String getRepositoryWorkItemPath(WorkItemDescriptor wi)
	{
		return getRepositoryWorkItemPathByContextAndName(wi.getContext(),wi.getName());
	}

	private String getWorkItemsParentPath(Referenceable context)
	{
		// Context path /a/b gives /a/b/workItems, the folder every item of that context is created
		// in.
		String path = new StringBuilder().append(
				context.getPath()).append("/").append(
						WORKITEMS_FOLDER_NAME).toString();
		return path;
	}

	public List<WorkItem> findByContextIncludeChildren(Referenceable context)
			throws ObjectNotFoundException
			{
		// Searches the whole subtree under the context path, so work items of contexts nested
		// below it are returned too.
		final String parentPath = context.getPath();


		// A missing context path yields an empty list instead of an exception.
		final boolean contextExists = getRepositoryService().existsByPath(parentPath);


		List<WorkItem> rval = new ArrayList<WorkItem>(0);
		if (contextExists)
		{
			Scope.Depth depth = Depth.INFINITY;
			Query query = new Query()
			.scope(new Scope(parentPath, depth));
			query.constrain(Comparisons.equal("type", TYPE_WORKITEM));
			rval = getWorkItemsByQuery(query);
		}
		return rval;

			}

	public List<WorkItemDescriptor> findDescriptorsByContext(Referenceable context)
			throws ObjectNotFoundException
			{
		// Lists only the items directly inside this context's workItems folder, with no query.
		final String workItemsFolderPath = getWorkItemsParentPath(context);
		final boolean workItemFolderExists = getRepositoryService()
				.existsByPath(workItemsFolderPath);

		List<WorkItemDescriptor> rval = new ArrayList<WorkItemDescriptor>(0);
		if (workItemFolderExists)
		{
			List<RepositoryNode> nodes = null;
			try
			{
				nodes = getRepositoryService().getChildrenByType(
						workItemsFolderPath, TYPE_WORKITEM, false);
				if (nodes != null)
				{
					rval = toWorkItemDescriptors(nodes);
				}
			}			
			catch (RepositoryItemNotFoundException e)
			{
				//ignore path never exists					
			}
		}
		return rval;
			}

	public List<WorkItemDescriptor> findDescriptorsByContextIncludeChildren(
			Referenceable context) throws ObjectNotFoundException
			{
		final String parentPath = context.getPath();
		final boolean contextExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItemDescriptor> rval = new ArrayList<WorkItemDescriptor>(0);
		if (contextExists)
		{
			Scope.Depth depth = Depth.INFINITY;
			Query query = new Query()
			.scope(new Scope(parentPath, depth));
			query.constrain(Comparisons.equal("type", TYPE_WORKITEM));
			rval = getWorkItemDescriptorsByQuery(query);
		}
		return rval;
			}

	public Object getAttribute(final String workItemIdentifier,
			final String attributeName) throws ObjectNotFoundException
			{
		try
		{
			// Reads the raw node, so attributes stripped from client objects, such as
			// processInstance, are returned too; null when the node has no such attribute.
			final RepositoryNode node = getRepositoryService().getByIdentifier(workItemIdentifier);
			final Attribute a = node.getAttribute(attributeName);
			if (a == null)
			{
				return null;
			}
			return a.getValue();
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new ObjectNotFoundException(e.getMessage(), e);
		}
			}

	/**
	 * Determine if the work item context can be looked up by its type and
	 * identifier
	 * 
	 * @param wiContext the work item context
	 * @return true if context is found, false otherwise
	 */
	public boolean isValid(Referenceable wiContext)
	{
		// Valid means the lookup service returns a non-null descriptor for the context's type and
		// identifier; a null result or ObjectNotFoundException gives false.
		boolean rval = false;
		Identifiable identifiable = null;
		try
		{

			identifiable = lookupService
					.lookupObjectDescriptor(new ObjectIdentity(wiContext.getObjectType(), wiContext.getIdentifier()));
			if (identifiable != null)
			{
				rval = true;
			}
		}
		catch (ObjectNotFoundException e)
		{
			rval = false;
		}
		return rval;
	}


	public WorkItem rename(WorkItem w, String newName)
			throws WorkItemNotFoundException, WorkItemRenameException, ObjectNotFoundException
			{
		WorkItem rval = null;
		try
		{
			// The node's current path comes from its identifier; only the last path segment
			// changes.
			RepositoryNode node = getRepositoryService().getByIdentifier(w.getIdentifier());
			node = getRepositoryService().rename(node.getPath(), newName);
			rval = toWorkItem(node);
			return rval;
		}
		catch (RepositoryItemNotFoundException e)
		{
			throw new WorkItemNotFoundException("WorkItem was not found: "
					+ w.getName(), e);
		}
		catch (RepositoryItemExistsException e)
		{
			// The new name already exists inside the same workItems folder.
			throw new WorkItemRenameException("WorkItem exists with name "
					+ newName, e);
		}
			}



	public List<WorkItemDescriptor> findMyDescriptorsByContext(
			Referenceable context, boolean includeChildren) throws ObjectNotFoundException {

		//Based on includeChildren search below the context or only its work items folder
		String parentPath = null;
		Depth depth = null;
		// true searches every depth below the context path; false searches one level under
		// <context>/workItems, its direct work items only.
		if (includeChildren)
		{
			parentPath = context.getPath();
			depth = Scope.Depth.INFINITY;
		}
		else
		{
			parentPath = getWorkItemsParentPath(context);
			depth = Scope.Depth.ONE;
		}

		// A missing search root gives an empty list without running a query.
		final boolean parentExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItemDescriptor> rval = new ArrayList<WorkItemDescriptor>(0);
		if (parentExists)
		{
			List<Constraint> constraints = new ArrayList<Constraint>();
			// Only items whose workItemOwner equals this user id match.
			String currentUserId = ClientSecurityContext.getCurrentUserId(); 
			Query query = new Query().scope(new Scope(parentPath,depth));			

			constraints.add(Comparisons.equal("type", TYPE_WORKITEM));
			constraints.add(Comparisons.equal(ATTR_WORKITEM_OWNER, currentUserId));

			// Both constraints must hold: node type is work item and owner is the current user.
			Predicate andPredicate = Predicates.and(constraints);
			query.setConstraint(andPredicate);
			rval = getWorkItemDescriptorsByQuery(query);
		}
		return rval;
	}



	public List<WorkItemDescriptor> findDescriptorsByContextByStatus(Referenceable context, Status status,
			boolean includeChildren) throws ObjectNotFoundException {

		//Based on includeChildren search below the context or only its work items folder
		String parentPath = null;
		Depth depth = null;
		if (includeChildren)
		{
			parentPath = context.getPath();
			depth = Scope.Depth.INFINITY;
		}
		else
		{
			parentPath = getWorkItemsParentPath(context);
			depth = Scope.Depth.ONE;
		}

		final boolean parentExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItemDescriptor> rval = new ArrayList<WorkItemDescriptor>(0);
		if (parentExists)
		{
			List<Constraint> constraints = new ArrayList<Constraint>();
			Query query = new Query().scope(new Scope(parentPath,depth));			

			constraints.add(Comparisons.equal("type", TYPE_WORKITEM));
			// Matches only items whose stored status equals the given value.
			constraints.add(Comparisons.equal(ATTR_WORKITEM_STATUS, status));

			Predicate andPredicate = Predicates.and(constraints);
			query.setConstraint(andPredicate);

			rval = getWorkItemDescriptorsByQuery(query);
		}
		return rval;
	}


	public List<WorkItem> findByContextByStatus(Referenceable context, Status status,
			boolean includeChildren) throws ObjectNotFoundException {

		//Based on includeChildren search below the context or only its work items folder
		String parentPath = null;
		Depth depth = null;
		if (includeChildren)
		{
			parentPath = context.getPath();
			depth = Scope.Depth.INFINITY;
		}
		else
		{
			parentPath = getWorkItemsParentPath(context);
			depth = Scope.Depth.ONE;
		}

		final boolean parentExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItem> rval = new ArrayList<WorkItem>(0);
		if (parentExists)
		{
			List<Constraint> constraints = new ArrayList<Constraint>();
			Query query = new Query().scope(new Scope(parentPath,depth));			

			constraints.add(Comparisons.equal("type", TYPE_WORKITEM));
			constraints.add(Comparisons.equal(ATTR_WORKITEM_STATUS, status));

			Predicate andPredicate = Predicates.and(constraints);
			query.setConstraint(andPredicate);

			rval = getWorkItemsByQuery(query);
		}
		return rval;
	}


	public List<WorkItem> findByContextAndNotStatus(Referenceable context, Status status,
			boolean includeChildren) throws ObjectNotFoundException {

		//Based on includeChildren search below the context or only its work items folder
		String parentPath = null;
		Depth depth = null;
		if (includeChildren)
		{
			parentPath = context.getPath();
			depth = Scope.Depth.INFINITY;
		}
		else
		{
			parentPath = getWorkItemsParentPath(context);
			depth = Scope.Depth.ONE;
		}

		final boolean parentExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItem> rval = new ArrayList<WorkItem>(0);
		if (parentExists)
		{
			List<Constraint> constraints = new ArrayList<Constraint>();
			Query query = new Query().scope(new Scope(parentPath,depth));			

			constraints.add(Comparisons.equal("type", TYPE_WORKITEM));
			// Returns items whose status differs from the given one; passing status S excludes
			// only the items in S.
			constraints.add(Comparisons.notEqual(ATTR_WORKITEM_STATUS, status));

			Predicate andPredicate = Predicates.and(constraints);
			query.setConstraint(andPredicate);

			rval = getWorkItemsByQuery(query);
		}
		return rval;
	}

	public List<WorkItem> findMyWorkItemsByContextByStatus(
			Referenceable context, Status status, boolean includeChildren) throws ObjectNotFoundException {

		//Based on includeChildren search below the context or only its work items folder
		String parentPath = null;
		Depth depth = null;
		if (includeChildren)
		{
			parentPath = context.getPath();
			depth = Scope.Depth.INFINITY;
		}
		else
		{
			parentPath = getWorkItemsParentPath(context);
			depth = Scope.Depth.ONE;
		}

		final boolean parentExists = getRepositoryService().existsByPath(parentPath);

		List<WorkItem> rval = new ArrayList<WorkItem>(0);
		if (parentExists)
		{
			List<Constraint> constraints = new ArrayList<Constraint>();
			Query query = new Query().scope(new Scope(parentPath,depth));			

			constraints.add(Comparisons.equal("type", TYPE_WORKITEM));				
			constraints.add(Comparisons.equal(ATTR_WORKITEM_STATUS, status));

			// restrict to work items owned by the current user
			String currentUserId = ClientSecurityContext.getCurrentUserId(); 
			constraints.add(Comparisons.equal(ATTR_WORKITEM_OWNER, currentUserId));


			Predicate andPredicate = Predicates.and(constraints);
			query.setConstraint(andPredicate);

			rval = getWorkItemsByQuery(query);
		}
		return rval;
	}


	private List<WorkItemDescriptor> getWorkItemDescriptorsByQuery(Query q) throws ObjectNotFoundException
	{
		List<WorkItemDescriptor> rval = new ArrayList<WorkItemDescriptor>(0);
		try 
		{
			// true is passed for includeHidden, so hidden nodes are searched as well.
			boolean includeHidden = true;
			if(log.isDebugEnabled())
			{
				log.debug("Query Start time="+new Date());
			}
			// The search runs in its own new transaction.
			RepositorySearchResults results = getRepositoryService().searchInNewTransaction(q,includeHidden);
			if(log.isDebugEnabled())
			{
				log.debug("Query size ="+results.getResults().size()+", End time="+new Date());
			}
			if(results != null)
			{
				List<RepositoryNode> nodes = results.getResults();
				if(nodes != null)
				{
					// Hits whose context is missing or unreadable are dropped, so the result can
					// be smaller than the hit count.
					rval = toWorkItemDescriptors(nodes);
					if(log.isDebugEnabled())
					{
						log.debug("Work item descriptors size= "+rval.size()+", object hydration time ="+", End time="+new Date());
					}
				}		
			}
		} catch (RepositorySearchException e) 
		{
			// A failed search is logged and the empty list is returned, not an exception.
			log.error("Failed to execute workitems query, message="+e.getMessage());					
		}		  

		return rval;
	}


	private List<WorkItem> getWorkItemsByQuery(Query q) throws ObjectNotFoundException
	{
		List<WorkItem> rval = new ArrayList<WorkItem>(0);
		try 
		{
			boolean includeHidden = true;
			if(log.isDebugEnabled())
			{
				log.debug("Query Start time="+new Date());
			}
			// Same search as the descriptor variant, also in a new transaction with hidden nodes
			// included.
			RepositorySearchResults results = getRepositoryService().searchInNewTransaction(q,includeHidden);
			if(log.isDebugEnabled())
			{
				log.debug("Query size ="+results.getResults().size()+", End time="+new Date());
			}
			if(results != null)
			{
				List<RepositoryNode> nodes = results.getResults();
				if(nodes != null)
				{
					// Full conversion also fetches process instances, and hits with unusable
					// contexts are dropped.
					rval = toWorkItems(nodes);
					if(log.isDebugEnabled())
					{
						log.debug("Work items size= "+rval.size()+", object hydration time ="+", End time="+new Date());
					}
				}		
			}
		} catch (RepositorySearchException e) 
		{
			// A failed search is logged and the empty list is returned.
			log.error("Failed to execute workitems query, message="+e.getMessage());					
		}		  

		return rval;
	}

}
