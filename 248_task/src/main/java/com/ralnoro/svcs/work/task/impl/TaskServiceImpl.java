/*
 * Implements task operations on top of a workflow service: claiming, starting, completing,
 * assigning and updating process tasks, listing them, reading task history, and reacting to
 * principal-removal and work-item-delete events. Most single-task operations load the task through
 * getTaskByIdentifier, which attaches the work item descriptor named by the task's WorkItem
 * attribute. They then require that work item to be STARTED and check the current user against the
 * assignee, group membership or work-item rights. The change is written through workflowService,
 * and a TransactionalEvent is sent that pairs a task event with its post event and audit info.
 * Batch methods loop over ids, call the single-task operation through the injected taskService,
 * and record one message key per task in an ActionStatus instead of throwing. Completions also
 * write a HistoryTask through taskHistoryDao, and those rows are deleted when their work item is
 * deleted.
 */
package com.ralnoro.svcs.work.task.impl;

import com.ralnoro.svcs.attachment.client.AttachmentService;
import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.Leadable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.Securable;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.work.task.client.HistoryTask;
import com.ralnoro.svcs.work.task.client.InvalidTaskStateException;
import com.ralnoro.svcs.work.task.client.TaskRequestException;
import com.ralnoro.svcs.work.task.client.TaskService;
import com.ralnoro.svcs.work.task.impl.dao.TaskHistoryDao;
import com.ralnoro.svcs.work.task.server.TaskServiceServer;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemPrivileges;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workItem.impl.TaskAttributeFormatter;
import com.ralnoro.svcs.work.workItem.impl.TaskAuditHelper;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workflow.client.Assignee;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;
import com.ralnoro.svcs.work.workflow.client.ProcessJobTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.TaskTransition;
import com.ralnoro.svcs.work.workflow.client.WorkflowManagementService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.dao.PermissionDeniedDataAccessException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Serves both the client TaskService contract, which works mostly from task id strings, and the
 * server contract, which works from already loaded ProcessTask objects; the id-based methods load
 * the task and delegate to the object-based ones.
 */
public class TaskServiceImpl implements TaskService, TaskServiceServer, InitializingBean {
	

	private static final Log log = LogFactory.getLog(TaskServiceImpl.class.getName());

	private EventSender eventSender = null;
	private ValidationService validationService = null;
	/**
	 * Resolves the message keys such as "info.ok" and "error.invalidState" that the batch methods
	 * hand to ActionStatusHelper.
	 */
	private final MessageSourceAccessor messageSource = TaskMessages.getAccessor();
	private WorkflowManagementService workflowService = null;
	private WorkItemService workItemService = null;
	private AttachmentService attachmentService = null;
	private TaskHistoryDao taskHistoryDao = null;
	/**
	 * A TaskService bean distinct from this instance, used only by the batch methods for the
	 * per-task call, so each call goes through that bean rather than a direct self-call that would
	 * bypass any Spring annotation proxy on it.
	 */
	private TaskService taskService = null;
	private GroupService groupService = null;
	private AccessDecisionManager accessDecisionManager = null;
	private TypeService typeService;
	private LookupService lookupService;
	private TaskAuditHelper taskAuditHelper;
	private TypeHelper typeHelper;
	
	/**
	 * Names of attributes read from a WorkItemDescriptor: the owner's user id and the name of a
	 * WorkItemDescriptor.Status constant.
	 */
	private static final String ATTR_WORKITEM_OWNER = "workItemOwner";
	private static final String ATTR_WORKITEM_STATUS = "workItemStatus";
	/**
	 * Labels for the audit details that record the completion status and the comment of a
	 * completed task.
	 */
	private static final String COMPLETED_STATUS = "Completed status";
	private static final String COMMENT = "Comment";
	
	/**
	 * Supplies the elevated run-as context used by handlePrincipalsRemovedFromContext.
	 */
	private RunAsManager runAsManager;
	
	/* (non-Javadoc)
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	public void afterPropertiesSet() throws Exception {
	}
	
	@Required
	public void setLookupService(final LookupService lookupService) {
		this.lookupService = lookupService;
	}
	
	/** override the default access decision manager
	 * @param accessDecisionManager
	 */
	@Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }
	
	/** override setter for local event sender 
	 * @param eventSender
	 */
	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}
	
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}
	/**
	 * @param validationService
	 */
	@Required
	public void setValidationService(ValidationService validationService) {
		this.validationService = validationService;
	}
	/**
	 * @param workItemService
	 */
	@Required
	public void setWorkItemService(WorkItemService workItemService) {
		this.workItemService = workItemService;
	}
	
	/** override the default TaskHistoryDao
	 * @param taskHistoryDao
	 */
	@Required
	public void setTaskHistoryDao(TaskHistoryDao taskHistoryDao) {
		this.taskHistoryDao = taskHistoryDao;
	}
	
	/** override the default TaskService
	 * @param taskService
	 */
	@Required
	public void setTaskService(TaskService taskService) {
		this.taskService = taskService;
	}
	
	/** override the default GroupService
	 * @param groupService
	 */
	@Required
	public void setGroupService(GroupService groupService) {
		this.groupService = groupService;
	}
	
	/** override the default WorkflowService
	 * @param workflowService
	 */
	@Required
	public void setWorkflowService(WorkflowManagementService workflowService) {
		this.workflowService = workflowService;
	}
	
	@Required
	public void setAttachmentService(AttachmentService attachmentService) {
		this.attachmentService = attachmentService;
	}
	
	@Required
	public void setTypeService(final TypeService typeService) {
		this.typeService = typeService;
	}
	
	@Required
	public void setTaskAuditHelper(TaskAuditHelper taskAuditHelper) {
		this.taskAuditHelper = taskAuditHelper;
	}
	
	@Required
	public void setTypeHelper(TypeHelper typeHelper) {
		this.typeHelper = typeHelper;
	}
	
	/**
	 * Constructor
	 */
	public TaskServiceImpl() {
		super();
	}

	// ************************** Workflow methods *****************************/
	public ActionStatus claimTasks(List<String> taskIds) {
		// Unlike the single-task claim, a null list fails here, while a failing id in the list
		// does not stop the loop.
		Assert.notNull(taskIds, "tasks required for claim");
		// Collects one entry per task id under the "TaskService.claim.status" action status, keyed
		// by task path.
		ActionStatusHelper helper = new ActionStatusHelper(messageSource,
											 new ActionStatus("TaskService.claim.status"));
		String path = null;
		ProcessTask t = null;
		List<String> successfulPaths = new ArrayList<String>(taskIds.size());
		
		for(String id : taskIds) {
			// If loading the task fails, the entry is reported under the raw id; once it loads,
			// the entry uses the work-item-qualified name instead.
			path = id;	// default name to task id
			
			try {
				t = getTaskByIdentifier(id);
				path = getQualifiedTaskName(t);
				// Goes through the injected taskService so the claim runs as that bean's own call;
				// each failure is turned into an entry below and the loop moves to the next id.
				taskService.claimTask(t);
				helper.addActionStatusEntry(path, "info.ok");
				successfulPaths.add(path);
				} 
			catch(PrivilegeRequiredAccessDeniedException e)	{
				helper.addActionStatusEntry(path, "error.privilegeAccessDenied");
				} 
			catch(PermissionDeniedDataAccessException e) {
				helper.addActionStatusEntry(path, "error.permissionAccessDenied");
				} 
			catch(AccessDeniedException sade) {
				helper.addActionStatusEntry(path, "error.accessDenied");
				} 
			catch(InvalidTaskStateException iae) {
				helper.addActionStatusEntry(path, "error.invalidState");
				} 
			catch(HlsWorkflowException hwfe) {
				helper.addActionStatusEntry(path, "error.workFlowSvcError");
				} 
			catch(TaskRequestException tre) {
				helper.addActionStatusEntry(path, "error.invalidAssignee");
				} 
			catch(Throwable tw)
				{
				log.error("An unexpected error occurred while claiming task",tw);
				helper.addActionStatusEntry(path, "error.unexpectedError", new Object[] {tw.getMessage()});
				}
			}
		
		return helper.endAndGetActionStatus();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#claimTaskById(java.lang.String)
	 */
	@Transactional
	public void claimTaskById(String taskId) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException
		{
		// Loads the task with its work item first, so an unknown id or a task whose work item
		// cannot be resolved ends as ObjectNotFoundException before any claim check.
		Assert.notNull(taskId,"Task required for claiming a task");
		
			ProcessTask t = getTaskByIdentifier(taskId);
			try{
			claimTask(t);
			}
			catch(AccessDeniedException e){
				// Replaces the localized message on the denial from claimTask and rethrows it, so
				// callers see a claim-specific text.
				e.setLocalizedMessage("Task was not claimed because user does not have authorization for claim");
				throw e;
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.server.TaskServiceServer#claimTask(com.ralnoro.svcs.work.workflow.client.ProcessTask)
	 */
	@Override
	@Transactional
	public void claimTask(ProcessTask pt) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException
		{
		Assert.notNull(pt,"Task required for claiming a task");
		
		String taskName = pt.getName();
		String taskStatus = pt.getTaskStatus().name();
		Principal assignee = pt.getAssignee();
		
		// A null status, from a missing work item or a missing status attribute, also fails this
		// check, so only a STARTED work item allows a claim.
		WorkItemDescriptor.Status wiStatus = getWorkItemStatus(pt.getWorkItem());
		if(wiStatus != WorkItemDescriptor.Status.STARTED)
			{
			throw new InvalidTaskStateException("Task claim failed because the associated work item has been stopped");
			}
		
		if(assignee != null){
			String assigneeType = assignee.getObjectType();
			String assigneeId = assignee.getPrincipalId();
			String currentUserId = ClientSecurityContext.getCurrentUserId();
			// Only a USER-type task assigned to a group the current user belongs to, directly or
			// through nested groups, can be claimed; the membership check runs before the state
			// check, so a non-member gets TaskRequestException whatever the task state is.
			if (pt.getType() == ProcessTask.TaskType.USER && assigneeType.equals("sas:group") && this.isCurrentUserMemberOfGroup(currentUserId,assigneeId))
				{
				// Example: a USER task assigned to group G in state UNCLAIMED, with the current
				// user u a member of G, gets u as ACTUAL_OWNER and state ASSIGNED; the same task
				// already ASSIGNED is refused here.
				if (pt.getTaskStatus() == ProcessTask.TaskStatus.UNCLAIMED)
					{
					// Change assignee from group to user
					Assignee taskAssignee = new Assignee();
					taskAssignee.setIdentifier(currentUserId);
					taskAssignee.setRole(Assignee.ProcessRole.ACTUAL_OWNER);
					taskAssignee.setType(Assignee.AssigneeType.USER);
					pt.setTaskStatus(ProcessTask.TaskStatus.ASSIGNED);
					// The status is set on the object before setTaskDetails so the workflow
					// service stores the new status together with the new owner.
					workflowService.setTaskDetails(pt, taskAssignee);
					
					AuditInfo ai = AuditUtils.generateAuditInfo(pt, AuditUtils.getLocation(pt.getWorkItem()), pt.getName(), "claimed");
					// The event carries the task and its audit record; the TransactionalEvent
					// pairs the claim event with its post event.
					eventSender.send((Event)new TransactionalEvent(
							(Event)new TaskEvent.TaskClaimEvent(pt, ai), 
							(Event)new TaskEvent.TaskClaimPostEvent(pt, ai)));
					}
					else
					{
					throw new InvalidTaskStateException("Task is not in a valid state to be claimed, current task state =" + taskStatus);
					}
				}
				else
				{
				String message = "Task claim failed because the current user is not member of the group assigned to the task";
				throw new TaskRequestException(taskName,"Task claim failed because the current user is not member of the group assigned to the task");
				}
			}
			else
			{
			// A task with no assignee at all cannot be claimed and is reported as an invalid
			// state.
			throw new InvalidTaskStateException("Task is not in a valid state to be claimed, current task state =" + taskStatus);
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#getTaskByIdentifier(java.lang.String)
	 */
	@Transactional(readOnly = true)
	public ProcessTask getTaskByIdentifier(String identifier) throws ObjectNotFoundException
		{
		Assert.notNull(identifier,"Task identifier required for getting task details");
		
		ProcessTask t;
		try {
			t = workflowService.getTaskByIdentifier(identifier);
			}
		catch (HlsWorkflowException e)
			{
			throw new ObjectNotFoundException("The specified task or its associated workitem could not be found");
			}
		
		ProcessTask rval = getTaskWithWorkItem(t);
		if(rval.getWorkItem() == null) {
			throw new ObjectNotFoundException("The specified task or its associated workitem could not be found");
			}
		return rval;
		}
	
	@Transactional
	public void completeTask(String taskId, TaskTransition transition, String comment) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException
		{
		Assert.notNull(taskId,"Task required for complete task");
		
		// Comments of up to 256 characters pass; 257 or more are rejected before the task is even
		// loaded, and a null comment is allowed.
		if (comment != null && comment.length() > 256)
			{
			String msg = "Validation error - exceeded maximum length (256 characters) for comments";
			throw new ValidationException(msg);
			}
		//1. Get task
		ProcessTask pt = getTaskByIdentifier(taskId); //returns only if task found.
		
		//2. Get Work item assigned to the task
		WorkItemDescriptor.Status wiStatus = getWorkItemStatus(pt.getWorkItem());
		if(wiStatus != WorkItemDescriptor.Status.STARTED)
			{
			throw new InvalidTaskStateException("Task complete failed because the associated work item has been stopped");
			}
		
		//3. Determine current user is the actual assignee
		Principal assignee = pt.getAssignee();
		if(assignee != null){
			String assigneeType = assignee.getObjectType();
			String assigneeId = assignee.getPrincipalId();
			String currentUserId = ClientSecurityContext.getCurrentUserId();
			// The current user must be the assigned user, or a member, directly or through nested
			// groups, of the assigned group; && binds tighter than ||, so each assignee type is
			// tested with its own condition.
			if (assigneeType.equals("sas:user") && assigneeId.equals(currentUserId) || assigneeType.equals("sas:group") && this.isCurrentUserMemberOfGroup(currentUserId,assigneeId))
				{
				//4. check state of task,execute only if active?
				if (pt.getTaskStatus() == ProcessTask.TaskStatus.STARTED)
					{
					//5. Fire complete Event
					workflowService.performTask(taskId,new HashMap<String, Object>(),transition);
					workflowService.setTaskStatus(taskId,ProcessTask.TaskStatus.ASSIGNED);
					// Reloads the task after performTask and setTaskStatus so the history row,
					// audit info and events describe the state after completion.
					pt = getTaskByIdentifier(taskId);
					// The completed status is the transition name, or an empty string when no
					// transition was given; it is stored in history and in the audit detail.
					String completedStatus = "";
					if (transition != null)
						{
						completedStatus = transition.getName();
						}
						
					HistoryTask ht = new HistoryTask(pt, comment, ClientSecurityContext.getCurrentUserId(), completedStatus);
					taskHistoryDao.create(ht);
					
					AuditInfo ai = AuditUtils.generateAuditInfo(pt, AuditUtils.getLocation(pt.getWorkItem()), pt.getName(), "completed");
					AuditUtils.addAuditDetail(ai, COMPLETED_STATUS, null, completedStatus);
					AuditUtils.addAuditDetail(ai, COMMENT, null, comment);
						
					eventSender.send(new TransactionalEvent(
							new TaskEvent.TaskCompleteEvent(pt, completedStatus, ai), 
							new TaskEvent.TaskCompletePostEvent(pt,completedStatus, ai)));
					}
					else
					{
					throw new InvalidTaskStateException("Invalid state for task complete, task needs to be started before it can be completed. Current state =" + pt.getTaskStatus().name());
					}
				}
				else
				{
				String msg = "Task complete failed because the current user is not assigned to the task";
				// Both failure branches below raise the same TaskRequestException, one for a user
				// who is not the assignee and one for a task with no assignee.
				throw new TaskRequestException(pt.getName(),"Task complete failed because the current user is not assigned to the task");
				}
			}
			else
			{
			String msg = "Task complete failed because the current user is not assigned to the task";
			throw new TaskRequestException(pt.getName(),"Task complete failed because the current user is not assigned to the task");
			}
		}
	
	@Override
	@Transactional
	public void completeSystemTask(String taskId, String status, String comments) throws ObjectNotFoundException, InvalidTaskStateException, HlsWorkflowException, ObjectExistsException, TaskRequestException
		{
		Assert.notNull(taskId,"Task required for complete system task");
		
		//1. Get task
		ProcessTask pt = getTaskByIdentifier(taskId); //returns only if task found.
		
		//3. check state of task,execute only if active?
		if (pt.getActivityType().equals(ProcessTask.ActivityType.SYSTEM_JOB_EXEC) || pt.getActivityType().equals(ProcessTask.ActivityType.SYSTEM_NOTIFICATION))
			{
			// A task already COMPLETED in the workflow is also accepted, so a system completion
			// can be recorded for a task the engine has finished.
			if(pt.getStatus() == ProcessTask.WorkflowStatus.STARTED || pt.getStatus() == ProcessTask.WorkflowStatus.COMPLETED)
				{
				//5. Fire complete Event
				pt.setStarted(pt.getCreated());
				
				workflowService.setTaskDetails(pt, null);
				
				// pt still holds the status read before setTaskDetails; when that status was
				// STARTED, the task is read again to pick up a completion date set by the workflow
				// service in the meantime.
				if(pt.getStatus() != ProcessTask.WorkflowStatus.COMPLETED)
					{
					//Get task again
					ProcessTask updatedTask = workflowService.getTaskByIdentifier(taskId);
					if (updatedTask.getStatus() == ProcessTask.WorkflowStatus.COMPLETED)
						{
						pt.setCompleted(updatedTask.getCompleted());
						}
						else //Best effort to set the event completed date to current time
						{
						// If the reloaded task is still not COMPLETED, the current time is used as
						// the completion date of the history row and events.
						pt.setCompleted(new Date());
						}
					}

				// Unlike completeTask, the caller-supplied status and comments go into history
				// unchecked, and the history row is written without reloading the task first.
				HistoryTask ht = new HistoryTask(pt, comments, ClientSecurityContext.getCurrentUserId(), status);
				taskHistoryDao.create(ht);
					
				AuditInfo ai = AuditUtils.generateAuditInfo(pt, AuditUtils.getLocation(pt.getWorkItem()), pt.getName(), "completed");
				AuditUtils.addAuditDetail(ai,COMPLETED_STATUS, null, status);
		
				eventSender.send(new TransactionalEvent(
						new TaskEvent.TaskCompleteEvent(pt, status, ai), 
						new TaskEvent.TaskCompletePostEvent(pt, status, ai)));
				}
				else
				{
				throw new InvalidTaskStateException("Task needs to be active before it can be completed ");
				}
			}
			else
			{
			throw new InvalidTaskStateException("Task needs to be active before it can be completed ");
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#updateTask(com.ralnoro.svcs.work.workflow.client.ProcessTask, java.util.List)
	 */
	@Transactional
	public ProcessTask updateTask(ProcessTask task, List<String> attachmentUris) throws ObjectExistsException, ObjectNotFoundException, HlsWorkflowException, InvalidTaskStateException, TaskRequestException
		{
		Assert.notNull(task, "Task required for update");
		
		// Loads the stored task; only selected fields of the caller's task are copied onto it
		// below, so other fields sent by the caller are ignored.
		ProcessTask currentTask = getTaskByIdentifier(task.getIdentifier());
		ProcessTask oldTask = currentTask;
		try
			{
			// A copy of the stored task taken before its fields are overwritten, compared later
			// against the reloaded task to build the audit details; if cloning is not supported,
			// the loaded task itself is used.
			oldTask = (ProcessTask) currentTask.clone();
			}
		catch(CloneNotSupportedException cnse)
			{
			}
		
		ProcessTask updatedTask = null;
		
        ProcessTask.WorkflowStatus wfStatus = currentTask.getStatus();
        // A COMPLETED task is refused before any rights check.
        if (wfStatus == ProcessTask.WorkflowStatus.COMPLETED)
        	{
            throw new InvalidTaskStateException("Task cannot be updated in a completed state");
        	}
		
		// Rights come from canChangeTask: the assignee or a group member, the work item owner, a
		// holder of the manage or administration privilege, or the context lead for an unassigned
		// task.
		if (this.canChangeTask(currentTask))
			{
			ProcessTask.TaskType currentTaskType = currentTask.getType();
			ProcessTask.TaskType newTaskType = task.getType();
			if(currentTaskType != newTaskType)
				{
				currentTask.setType(newTaskType);
				}
			
			Date currentDueDate = currentTask.getDueDate();
			if (task.getDueDate() != currentDueDate)
				{
				currentTask.setDueDate(task.getDueDate());
				}
			
			// Description, complexity, priority and attributes are copied unconditionally, so a
			// null in the caller's task clears the stored value.
			currentTask.setDescription(task.getDescription());
			currentTask.setComplexity(task.getComplexity());
			currentTask.setPriority(task.getPriority());
			currentTask.setAttributes(task.getAttributes());
			
			// Validates the merged task, not the caller's object, so the rules apply to the values
			// that will be stored.
			ValidationHelper.validateTask(currentTask, validationService,false);
			
			if (task instanceof ProcessJobTask)
				{
				ProcessJobTask jobTask = (ProcessJobTask) task;
				ProcessJobTask currentJobTask = (ProcessJobTask) currentTask;
				String workItemOwner = getWorkItemOwner(currentJobTask.getWorkItem());
				// Changing the job URI of a job task is allowed only for the work item owner;
				// every other change allowed by canChangeTask stays open to the assignee and the
				// privileged users.
				if(hasStringValueChanged(jobTask.getJobUri(), currentJobTask.getJobUri()) && !workItemOwner.equals(ClientSecurityContext.getCurrentUserId())){
					throw new AccessDeniedException("User does not have authorization to modify the job of workitem task");
				}
					
				}
			
			Principal currentAssignee = currentTask.getAssignee();
			ProcessTask.TaskStatus taskStatus = currentTask.getTaskStatus();
			if (task.getAssignee() != null)
				{
				// The same assignee with the same task type only stores the field changes; a new
				// assignee or a new task type goes through reassignTask, which resets dates and
				// status and sends a reassign event.
				if (task.getAssignee().equals(currentAssignee) && currentTaskType.equals(newTaskType))
					{
					//Just update task details
					workflowService.setTaskDetails(currentTask,null);
					}
					else
					{
					reassignTask(currentTask, currentTaskType, task.getType(), task.getAssignee());
					}
				}
				else
				{
				// A null assignee in the request unassigns a task that has an assignee; an already
				// unassigned task only has its fields stored.
				if(taskStatus != ProcessTask.TaskStatus.UNASSIGNED)
					{
					// Allow for unassign
					unAssignTask(currentTask, currentTaskType, task.getType());
					}
					else
					{
					//Just update task details
					workflowService.setTaskDetails(currentTask,null);
					}
				}
			// Reloads the stored task so the audit comparison and the returned value reflect what
			// the workflow service actually holds.
			updatedTask = getTaskByIdentifier(task.getIdentifier());
			
			AuditInfo ai = AuditUtils.generateAuditInfo(updatedTask, AuditUtils.getLocation(updatedTask.getWorkItem()), updatedTask.getName(), "updated");
			
			Type type = typeService.getTypeByName("sas:task");
			
			taskAuditHelper.setAuditEntryDetailsForActiveTaskUpdate(ai, oldTask, updatedTask, type);
					
			//Send Event only if audit information exists
			if(ai.getDetails().size() > 0)
				{
				eventSender.send(new TransactionalEvent(
						new TaskEvent.TaskUpdateEvent(task, updatedTask, ai), 
						new TaskEvent.TaskUpdatePostEvent(task, updatedTask, ai)));
				}
			
			// Save attachments if any
			if (attachmentUris != null)
				{
				attachmentService.updateAttachments(task.getWorkItem(),attachmentUris);
				}
			
			return updatedTask;
			}
			else
			{
			String message = "Task update failed because the current user does not have authorization to update the task";
			throw new TaskRequestException(currentTask.getName(),"Task update failed because the current user does not have authorization to update the task");
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#getTaskTransitions(java.lang.String)
	 */
	@Transactional(readOnly = true)
	public List<TaskTransition> getTaskTransitions(String taskId) throws HlsWorkflowException 
		{
		// Delegates without loading the task, so no work-item or rights check is made here.
		return workflowService.getTaskTransitions(taskId);
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#startTaskById(java.lang.String)
	 */
	@Transactional
	public void startTaskById(String taskId) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException
		{
		Assert.notNull(taskId,"Task required for start");
		// Loads the task with its work item first, so an unknown id ends as
		// ObjectNotFoundException.
		ProcessTask t = getTaskByIdentifier(taskId);
		startTask(t);
		
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.server.TaskServiceServer#startTask(com.ralnoro.svcs.work.workflow.client.ProcessTask)
	 */
	@Override
	@Transactional
	public void startTask(ProcessTask t) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException
		{
		Assert.notNull(t,"Task required for start");
		
		ProcessTask.TaskStatus status = t.getTaskStatus();
		
		WorkItemDescriptor.Status wiStatus = getWorkItemStatus(t.getWorkItem());
		if(wiStatus != WorkItemDescriptor.Status.STARTED)
			{
			throw new InvalidTaskStateException("Task start failed because the associated work item has been stopped");
			}
		
		// Only an ASSIGNED task can be started; a task already STARTED also fails here, which
		// startTasks reports as a warning.
		if(status == ProcessTask.TaskStatus.ASSIGNED)
			{
			//Check if assigned to group or to a user
			Principal assignee = t.getAssignee();
			String currentUserId = ClientSecurityContext.getCurrentUserId();
			// An ASSIGNED task without an assignee passes through without change and without an
			// error.
			if(assignee != null)
				{
				String assigneeId = assignee.getPrincipalId();
				String assigneeType = assignee.getObjectType();
			
				if(assigneeType.equals("sas:user") && assigneeId.equals(currentUserId) ||
					assigneeType.equals("sas:group") &&	this.isCurrentUserMemberOfGroup(currentUserId, assigneeId))
					{
					// Update task start date
					t.setStarted(new Date());
					t.setTaskStatus(ProcessTask.TaskStatus.STARTED);
					workflowService.setTaskDetails(t,null);
					AuditInfo ai = AuditUtils.generateAuditInfo(t, AuditUtils.getLocation(t.getWorkItem()), t.getName(), "started");
					eventSender.send(new TransactionalEvent(
							new TaskEvent.TaskStartEvent(t,ai),
							new TaskEvent.TaskStartPostEvent(t,ai)));
					}
					else
					{
					String message = "Failed to start task, user is not assigned to task " + t.getName();
					// A user who is neither the assigned user nor a member of the assigned group
					// is refused with AccessDeniedException rather than TaskRequestException as in
					// the other operations.
					throw new AccessDeniedException(message);
					}
				}
			}
			else
			{
			throw new InvalidTaskStateException("Task should be assigned to a user or group before it can be started, current task state =" + status);
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#startTasks(java.util.List)
	 */
	public ActionStatus startTasks(List<String> taskIds) throws HlsWorkflowException
		{
		Assert.notNull(taskIds,"tasks required for start");
		
		ActionStatusHelper helper = new ActionStatusHelper(messageSource,
										 new ActionStatus("TaskService.start.status"));
		String path = null;
		ProcessTask t = null;
		List<String> successfulPaths = new ArrayList<String>(taskIds.size());
		ProcessTask.TaskStatus status = null;
		
		for(String id : taskIds)
			{
			path = id;	// default name to task id
			// The status is reset for each id so a value from the previous task cannot leak into
			// this task's error handling.
			status = null;
			try
			{
			t = getTaskByIdentifier(id);
			path = getQualifiedTaskName(t);
			// Captured before the start attempt so an InvalidTaskStateException can tell an
			// already started task from any other invalid state.
			status = t.getTaskStatus();
			taskService.startTask(t);
			helper.addActionStatusEntry(path, "info.ok");
			successfulPaths.add(path);
			} 
			catch(PrivilegeRequiredAccessDeniedException e)
				{
				helper.addActionStatusEntry(path, "error.privilegeAccessDenied");
				} 
			catch(PermissionDeniedDataAccessException e)
				{
				helper.addActionStatusEntry(path, "error.permissionAccessDenied");
				} 
			catch(AccessDeniedException sade)
				{
				helper.addActionStatusEntry(path, "error.accessDenied");
				} 
			catch(InvalidTaskStateException iae) 
				{
				// Example: a task that is already STARTED fails the ASSIGNED check in startTask
				// and is reported as "warn.taskAlreadyStarted" instead of an error.
				if(status != null && status ==  ProcessTask.TaskStatus.STARTED)
					{
					helper.addActionStatusEntry(path, "warn.taskAlreadyStarted");
					}
					else
					{
					helper.addActionStatusEntry(path, "error.invalidState");
					}
				} 
			catch(HlsWorkflowException hwfe) 
				{
				helper.addActionStatusEntry(path, "error.workFlowSvcError");
				} 
			catch(Throwable tw)
				{
				log.error("An unexpected error occurred while starting tasks", tw);
				helper.addActionStatusEntry(path, "error.unexpectedError", new Object[] {tw.getMessage()});
				}
			}
		
		return helper.endAndGetActionStatus();
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#assignTaskById(java.lang.String, com.ralnoro.svcs.security.principal.client.Principal)
	 */
	@Transactional
	public void assignTaskById(String taskId, Principal assignee) throws HlsWorkflowException, InvalidTaskStateException, ObjectNotFoundException
		{
		// No null check on the id here; getTaskByIdentifier asserts it.
		ProcessTask t = getTaskByIdentifier(taskId);
		assignTask(t, assignee);
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.server.TaskServiceServer#assignTask(com.ralnoro.svcs.work.workflow.client.ProcessTask, com.ralnoro.svcs.security.principal.client.Principal)
	 */
	@Override
	@Transactional
	public void assignTask(ProcessTask t, Principal assignee) throws HlsWorkflowException, InvalidTaskStateException
		{
		// The work item must be STARTED before the rights and workflow-status checks run.
		WorkItemDescriptor.Status wiStatus = getWorkItemStatus(t.getWorkItem());
		if(wiStatus != WorkItemDescriptor.Status.STARTED)
			{
			throw new InvalidTaskStateException("Task assign failed because the associated work item has been stopped");
			}
		
		ProcessTask.WorkflowStatus wfStatus = t.getStatus();
		ProcessTask.TaskStatus taskStatus = t.getTaskStatus();
		// The rights check comes before the COMPLETED check, so an unauthorized user gets
		// AccessDeniedException even for a completed task.
		if (this.canChangeTask(t))
			{
			if (wfStatus == ProcessTask.WorkflowStatus.COMPLETED)
				{
				throw new InvalidTaskStateException("Task cannot be reassigned in a completed state");
				}
			ProcessTask.TaskType taskType = t.getType();
			if(assignee != null)
				{
				// The task keeps its current type; reassignTask only changes anything if the task
				// has no assignee or the new assignee's id differs.
				reassignTask(t,t.getType(),taskType,assignee);
				}
				else
				{
				// A null assignee unassigns the task; for an already unassigned task nothing
				// happens and no event is sent.
				if(taskStatus != ProcessTask.TaskStatus.UNASSIGNED)
					{
					// Allow for unassign
					unAssignTask(t,t.getType(),t.getType());
					}
				}
			}
			else
			{
			throw new AccessDeniedException("User is not authorized to change assignment for this task");
			}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#assignTasks(java.util.List, com.ralnoro.svcs.security.principal.client.Principal)
	 */
	public ActionStatus assignTasks(List<String> taskIds, Principal assignee)
		{
		ActionStatusHelper helper = new ActionStatusHelper(messageSource,
				 new ActionStatus("TaskService.assign.status"));
		String path = null;
		ProcessTask t = null;
		// taskIds must be non-null; each id is handled as in claimTasks, with the same assignee
		// applied to every task.
		List<String> successfulPaths = new ArrayList<String>(taskIds.size());
		
		for(String id : taskIds)
			{
			path = id;	// default name to task id
			
			try {
				t = getTaskByIdentifier(id);
				path = getQualifiedTaskName(t);
				taskService.assignTask(t, assignee);
				helper.addActionStatusEntry(path, "info.ok");
				successfulPaths.add(path);
				} 
			catch(PrivilegeRequiredAccessDeniedException e)
				{
				helper.addActionStatusEntry(path, "error.privilegeAccessDenied");
				} 
			catch(PermissionDeniedDataAccessException e)
				{
				helper.addActionStatusEntry(path, "error.permissionAccessDenied");
				} 
			catch(AccessDeniedException sade)
				{
				helper.addActionStatusEntry(path, "error.accessDenied");
				} 
			catch(InvalidTaskStateException iae)
				{
				helper.addActionStatusEntry(path, "error.invalidState");
				} 
			catch(HlsWorkflowException hwfe)
				{
				helper.addActionStatusEntry(path, "error.workFlowSvcError");
				} 
			catch(Throwable tw)
				{
				log.error("An unexpected error occurred while assigning a task",tw);
				helper.addActionStatusEntry(path, "error.unexpectedError", new Object[] {tw.getMessage()});
				}
			}
		
		return helper.endAndGetActionStatus();
		}
	
	@Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
	public List<ProcessTask> getAllTasks() throws HlsWorkflowException
		{
		// Both list methods keep only tasks whose work item descriptor could be attached; tasks
		// whose work item is missing or not readable by the user are dropped.
		List<ProcessTask> tasks = workflowService.getWorklist(false);
		return getTasksWithWorkItem(tasks);
		}
	
	@Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
	public List<ProcessTask> getTasks() throws HlsWorkflowException
		{
		// Same as getAllTasks except that true is passed to getWorklist.
		List<ProcessTask> tasks = workflowService.getWorklist(true);
		return getTasksWithWorkItem(tasks);
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#getHistoryTasksByContext(java.lang.String)
	 */
	@Transactional(readOnly = true)
	public List<HistoryTask> getHistoryTasksByContext(String contextId) throws ObjectNotFoundException, HlsWorkflowException
		{
		// Reads history rows straight from the DAO; the context id is not checked or resolved
		// here.
		return taskHistoryDao.findByContext(contextId);
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.client.TaskService#getHistoryTasksByWorkItem(java.lang.String)
	 */
	@Transactional(readOnly = true)
	public List<HistoryTask> getHistoryTasksByWorkItem(String workItemId) throws ObjectNotFoundException, HlsWorkflowException
		{
		return taskHistoryDao.findByWorkItem(workItemId);
		}

	@Transactional(readOnly = true)
	public List<ProcessTask> getAllTasksByContext(Referenceable context) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException {
		Assert.notNull(context,"Context required for getting tasks by context ");

		// Only STARTED work items of the context itself are searched; false is passed where the
		// children variant passes true.
		List<WorkItem> workItemsOfContext = workItemService.getAllWorkItemsByContextByStatus(context, WorkItemDescriptor.Status.STARTED, false);
		
		List<ProcessTask> processTasksOfContext = getTasksOfContext(workItemsOfContext);
		
		return processTasksOfContext;
	}
	
	@Transactional(readOnly = true)
	public List<ProcessTask> getAllTasksByContextIncludeChildren(Referenceable context) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException {
		Assert.notNull(context,"Context required for getting tasks by context ");
		
		
		// Same as getAllTasksByContext but with true for the children flag.
		List<WorkItem> workItemsOfContext = workItemService.getAllWorkItemsByContextByStatus(context, WorkItemDescriptor.Status.STARTED, true);

		List<ProcessTask> processTasksOfContext = getTasksOfContext(workItemsOfContext);
		
		return processTasksOfContext;
	}
	
	/**
	 * Flattens the tasks of the given work items, keeping only tasks whose workflow status is
	 * STARTED; a null list gives an empty list.
	 */
	private List<ProcessTask> getTasksOfContext(List<WorkItem> workItemsOfContext){
		List<ProcessTask> processTasksOfContext = new ArrayList<ProcessTask>(0);
		if(workItemsOfContext != null){
			for (WorkItem w : workItemsOfContext)
				{
				ProcessInstance pi = w.getProcessInstance();
				// Work items without a process instance or with a null or empty instance id are
				// skipped, so getTasks is never called for them.
				if ((pi == null) || (pi.getIdentifier() == null) || (pi.getIdentifier().isEmpty())) {
					continue;
					}
				List<ProcessTask> processTasks = pi.getTasks();
				
				for(ProcessTask pt : processTasks){
					if(pt.getStatus() == ProcessTask.WorkflowStatus.STARTED){
						processTasksOfContext.add(pt);
					}
				}
			}
		}
		
		
		return processTasksOfContext;
	}
	
	/**
	 * Attaches the work item descriptor to each task and keeps only tasks that ended up with one;
	 * the order of the input is preserved.
	 */
	private List<ProcessTask> getTasksWithWorkItem(List<ProcessTask> tasks)
		{		
		List<ProcessTask> rval = new ArrayList<ProcessTask>();

		for(ProcessTask t : tasks)
			{
			updateWorkItemDescriptorForTask(t);	
			if(t.getWorkItem() != null) {
				rval.add(t);
				}
			}
		
		return rval;
		}
	
	/**
	 * Attaches the work item descriptor in place and returns the same object, which may still have
	 * no work item.
	 */
	private ProcessTask getTaskWithWorkItem(ProcessTask t)
		{
		updateWorkItemDescriptorForTask(t);
		return t;
		}
	
	/**
	 * Moves the "WorkItem" attribute off the task: the attribute is removed from the task's
	 * attribute list and its value is used as the work item identifier to look up the descriptor.
	 */
	private void updateWorkItemDescriptorForTask(ProcessTask t)
		{
		WorkItemDescriptor wiDesc = null;
		Attribute workItemIdentifierAttr = null;

		List<Attribute> taskAttributes = t.getAttributes();
		// When the task has no attribute list, the method returns without touching the task's work
		// item.
		if(taskAttributes != null)
			{			
			for(Attribute a : taskAttributes)
				{
				if(a.getName().equals("WorkItem"))
					{
					workItemIdentifierAttr = a;
					break;
					}
				}
			
			// Removing the identifier attribute keeps it out of the attributes callers see and
			// later send back in updateTask.
			taskAttributes.remove(workItemIdentifierAttr);
			t.setAttributes(taskAttributes);
			
			if ((workItemIdentifierAttr != null) && (workItemIdentifierAttr.getValue() != null)) 
				{
				try {
					wiDesc = 
						workItemService.getWorkItemDescriptorByIdentifier(workItemIdentifierAttr.getValue().toString());
					} 
				catch (WorkItemNotFoundException e) 
					{
					if(log.isDebugEnabled())
						{
						log.debug("WorkItem associated with task does not exist : " + t.getName());
						}
					}
				catch (AccessDeniedException ae)
					{
					if(log.isDebugEnabled())
						{
						log.debug("User is not authorized to get tasks associated with the workItem");
						}
					}
				}
				// Also runs when no WorkItem attribute was found, which sets the task's work item
				// to null.
				t.setWorkItem(wiDesc);
			}
		}
	
	/**
	 * Maps a principal to a workflow assignee: "sas:user" becomes USER and "sas:group" becomes
	 * GROUP, and the role depends on the task type; a null principal gives null.
	 */
	private Assignee  getAssignee(ProcessTask.TaskType taskType,Principal assignee) throws HlsWorkflowException
		{
		Assignee taskAssignee = null;
		
		if(assignee != null)
			{
			taskAssignee = new Assignee();
			taskAssignee.setIdentifier(assignee.getPrincipalId());
			if(assignee.getObjectType().equals("sas:user"))
				{
				taskAssignee.setType(Assignee.AssigneeType.USER);
				}
			else if(assignee.getObjectType().equals("sas:group"))
				{
				taskAssignee.setType(Assignee.AssigneeType.GROUP);
				}
			
			// On a USER-type task a user becomes ACTUAL_OWNER and a group POTENTIAL_OWNER, which
			// reassignTask turns into state UNCLAIMED so a member can claim it.
			if(taskType == ProcessTask.TaskType.USER)
				{
				if(taskAssignee.getType() == Assignee.AssigneeType.USER)
					{
					taskAssignee.setRole(Assignee.ProcessRole.ACTUAL_OWNER);
					}
				else if(taskAssignee.getType() == Assignee.AssigneeType.GROUP)
					{
					taskAssignee.setRole(Assignee.ProcessRole.POTENTIAL_OWNER);
					}
				}
			else if(taskType == ProcessTask.TaskType.GROUP)
				{
				if(taskAssignee.getType() == Assignee.AssigneeType.GROUP)
					{
					taskAssignee.setRole(Assignee.ProcessRole.ACTUAL_OWNER);
					}
				else
					{
					throw new HlsWorkflowException("Invalid group assignee specified, group required");
					}
				}
			}
		return taskAssignee;
		}
	
	/**
	 * Clears the start and open dates, sets UNASSIGNED and stores an assignee whose identifier,
	 * role and type are all null, then sends a reassign event with an empty new assignee name.
	 */
	private void unAssignTask(ProcessTask task ,ProcessTask.TaskType currentTaskType,ProcessTask.TaskType newTaskType) throws HlsWorkflowException
		{
		task.setStarted(null);
		task.setOpened(null);
		task.setTaskStatus(ProcessTask.TaskStatus.UNASSIGNED);
		Assignee unAssigned = new Assignee();
		unAssigned.setIdentifier(null);
		unAssigned.setRole(null);
		unAssigned.setType(null);
		workflowService.setTaskDetails(task, unAssigned);
		sendReassignEvent(task,task.getAssignee(),null,currentTaskType,newTaskType);
		}
		
	/**
	 * Changes the assignee only when something differs: no current assignee, a changed task type,
	 * or a different principal id; assigning the same principal again with the same type does
	 * nothing.
	 */
	private void reassignTask(ProcessTask task ,ProcessTask.TaskType oldTaskType, ProcessTask.TaskType newTaskType,Principal newTaskAssignee) throws HlsWorkflowException
		{	
		Principal taskAssignee = task.getAssignee();
		// Resolved before the comparison so an invalid combination, such as a user on a GROUP-type
		// task, fails before the task is touched.
		Assignee newAssignee = getAssignee(newTaskType, newTaskAssignee);
			
		if (taskAssignee == null ||  oldTaskType != newTaskType || !newAssignee.getIdentifier().equals(task.getAssignee().getPrincipalId()))
			{
			task.setStarted(null);
			task.setOpened(null);
			// Assigned for an actual owner, unclaimed for a potential owner
			ProcessTask.TaskStatus newStatus = ProcessTask.TaskStatus.ASSIGNED;
			if (newAssignee.getRole() == Assignee.ProcessRole.POTENTIAL_OWNER)
				{
				newStatus = ProcessTask.TaskStatus.UNCLAIMED;
				}
			task.setTaskStatus(newStatus);

			workflowService.setTaskDetails(task, newAssignee);

			// The old assignee is the one read before setTaskDetails, so the audit detail records
			// the real previous assignee.
			sendReassignEvent(task,taskAssignee,newTaskAssignee,oldTaskType,newTaskType);
			}
		// if assigned to the same user - then do nothing
		}
	
	private void sendReassignEvent(ProcessTask task ,Principal taskAssignee,Principal newTaskAssignee,ProcessTask.TaskType oldTaskType,ProcessTask.TaskType newTaskType)
		{
		// Names are resolved for the audit detail and events; an unassigned side shows as an empty
		// string.
		String oldAssigneeName = getAssigneeNameForAuditDetail(taskAssignee);
		String newAssigneeName = getAssigneeNameForAuditDetail(newTaskAssignee);

		AuditInfo ai = AuditUtils.generateAuditInfo(task, AuditUtils.getLocation(task.getWorkItem()), task.getName(), "reassigned");
		AuditUtils.addAuditDetail(ai, "Assignee", oldAssigneeName, newAssigneeName);


		// The task type detail is added only when the type changed, so a plain reassignment
		// records just the assignee change.
		if (oldTaskType != newTaskType)
			{
			String oldTaskTypeName = TaskAttributeFormatter.format(oldTaskType);
			String newTaskTypeName = TaskAttributeFormatter.format(newTaskType);
			AuditUtils.addAuditDetail(ai, "TaskType", oldTaskTypeName, newTaskTypeName);
			}
		
		eventSender.send(new TransactionalEvent(new TaskEvent.TaskReassignEvent(task, oldAssigneeName, newAssigneeName, ai), 
												 new TaskEvent.TaskReassignPostEvent(task, oldAssigneeName, newAssigneeName, ai)));
		}
	
	/**
	 * A user is shown by display name and a group by its name with context from typeHelper; null
	 * or any other principal type gives an empty string.
	 */
	private String getAssigneeNameForAuditDetail(Principal assignee)
		{
		String assigneeName = "";
		if (assignee != null)
			{
			if(assignee instanceof UserDescriptor)
				{
				assigneeName = ((UserDescriptor)assignee).getDisplayName();
				}
				else if(assignee instanceof GroupDescriptor)
				{
				assigneeName = typeHelper.getMemberNameWithContext((GroupDescriptor)assignee);
				}
			}
			
		return assigneeName;
		}
		
	// Recursive call because there may be nested groups		
	private boolean isCurrentUserMemberOfGroup(String principalId, String groupId)
		{
		boolean rval = false;

			try
				{
				// Fetched through groupService under the caller's own rights; a group that cannot
				// be found, at any nesting level, counts as no membership.
				Group g = groupService.getGroupByIdentifier(groupId);
				Set<Principal> members = g.getMembers();
				for(Principal p : members)
					{
					if(p.getObjectType().equals("sas:group"))
						{
						if(isCurrentUserMemberOfGroup(principalId, p.getPrincipalId()))
							{
							rval = true;
							break;
							}
						}
						else
						{
						if(p.getPrincipalId().equals(principalId))
							{
							rval = true;
							break;
							}
						}
					}
				}
			catch(GroupNotFoundException e)
				{
				}
		return rval;
		}
	
	/**
	 * Grants change rights in order: the assigned user or a member of the assigned group, then the
	 * work item owner, then a holder of the manage or administration privilege on the work item
	 * context, then the context lead, but the lead only for a task without an assignee.
	 */
	private boolean canChangeTask(ProcessTask task)
		{
		boolean rval = false;
		String currentUserId = ClientSecurityContext.getCurrentUserId();
		Principal taskAssignee = task.getAssignee();
		// Empty defaults keep the string comparisons below from failing when the task has no
		// assignee.
		String assigneeId = "";
		String assigneeType = "";
		
		if(taskAssignee != null)
			{
			assigneeId = task.getAssignee().getPrincipalId();
			assigneeType = task.getAssignee().getObjectType();
			}
		
		if (taskAssignee != null && assigneeType.equals("sas:user") && assigneeId.equals(currentUserId) ||
			assigneeType.equals("sas:group") && this.isCurrentUserMemberOfGroup(currentUserId, assigneeId))
			{
			rval = true;
			}
			else
			{
			// The task's work item must be attached here, and its context must be Securable for
			// the privilege checks.
			WorkItemDescriptor w = task.getWorkItem();
			Securable context = (Securable)w.getContext();
			String owner = getWorkItemOwner(w);
			if (currentUserId.equals(owner) || accessDecisionManager.hasPrivilege(context, WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS) || accessDecisionManager.hasPrivilege(context, WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION))
				{
				rval = true;
				}
			else
				{
				String contextLead = getWorkItemContextLead(context);
				if(contextLead != null && contextLead.equals(currentUserId) && task.getAssignee() == null)
					{
					rval = true;
					}
				}
			}
		
		return rval;
		}
	
	/**
	 * Only a Leadable context has a lead; any other context gives null, which the lead check
	 * treats as no lead.
	 */
	private String getWorkItemContextLead(Referenceable context)
		{
		String leadUserId = null;
		if(context instanceof Leadable)
			{
			leadUserId = ((Leadable)context).getLead();
			}
		return leadUserId;
		}
	
	/**
	 * Returns null for a missing work item or a missing status attribute; a stored value that
	 * names no Status constant makes valueOf throw IllegalArgumentException.
	 */
	private WorkItemDescriptor.Status getWorkItemStatus(WorkItemDescriptor wi)
		{
		WorkItemDescriptor.Status wiStatus = null;
		if (wi != null)
			{
			Attribute statusAttr = wi.getAttribute(ATTR_WORKITEM_STATUS);
			if (statusAttr != null)
				{
				wiStatus = WorkItemDescriptor.Status.valueOf(statusAttr.getValue().toString());
				}
			}
		return wiStatus;
		}


	
	/***************************************************************************************
	 *                               Method from Event listeners *
	 ***************************************************************************************/

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.server.TaskServiceServer#handlePrincipalsRemovedFromContext(com.ralnoro.svcs.common.client.Identifiable, java.util.Collection)
	 */
	@Override
	@Transactional
	@SuppressWarnings("unchecked")
	public void handlePrincipalsRemovedFromContext(Identifiable memberContext, Collection<? extends Principal> principals) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException
		{
		RunAsContext rac = null;
		
		try
			{
			// Run as super user for API calls.
			rac = runAsManager.buildRunWithAuthorityContext(new String[]{AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()});
			rac.run();

			Referenceable context = null;
			// A context that is not Referenceable leaves context null, unless the lookup below
			// finds a Leadable object.
			if(memberContext instanceof Referenceable) {
				context = (Referenceable)memberContext;
				}
			
			// Look up the full object when the given context does not carry a lead
			if(!(memberContext instanceof Leadable)) 
				{
				Identifiable identifiable = null;
				try
					{
					identifiable = lookupService.lookupObject(new ObjectIdentity(memberContext.getObjectType(), memberContext.getIdentifier()));
					} 
				catch (final AccessDeniedException e) 
					{
					}
					if(identifiable != null && identifiable instanceof Leadable) 
						{
						context = (Referenceable)identifiable;
						}
					}

			List<WorkItem> workItems = null;
			List<ProcessTask> tasks = null;
			if(context != null) {
				// Covers every work item of the context that is not COMPLETED, with true passed
				// for the children flag.
				workItems =  workItemService.getAllWorkItemsByContextAndNotStatus(context, WorkItemDescriptor.Status.COMPLETED, true);
				tasks = new ArrayList<ProcessTask>();
				for(WorkItem w : workItems)
					{				
					ProcessInstance pi = w.getProcessInstance();
					
					// Work items without a process instance id are skipped, as in
					// getTasksOfContext.
					if ((pi == null) || (pi.getIdentifier() == null) || (pi.getIdentifier().isEmpty())) {
						continue;
					}
					
					tasks = pi.getTasks();
					
					// Every task of the process instance is checked, whatever its status; a task
					// assigned directly to one of the removed principals, matched by principal id,
					// is unassigned and a reassign event is sent.
					for(ProcessTask t : tasks){
						for(Principal p :principals){
							if(t.getAssignee() != null && t.getAssignee().getPrincipalId().equals(p.getPrincipalId())){
								unAssignTask(t, t.getType(), t.getType());
							}
						}
					}
				}
			}
			}
		finally
			{
			// The run-as context is reset in the finally block, so it is undone both on normal
			// return and when an exception leaves the method.
			if (rac != null) {
				rac.reset();
			}
		}
		}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.svcs.work.task.server.TaskServiceServer#handleWorkItemDelete(com.ralnoro.svcs.work.workItem.client.WorkItem)
	 */
	@Override
	@Transactional
	public void handleWorkItemDelete(WorkItem wi)
		{
		// Delete any history tasks
		taskHistoryDao.deleteByWorkItem(wi.getIdentifier());
		}
	
	/**
	 * Example: a task "Review" on a work item with path "/proj/wi1" gives "/proj/wi1:Review";
	 * without a work item just the task name is used.
	 */
	private String getQualifiedTaskName(ProcessTask t)
		{
		String rval = t.getName();
		
		if(t.getWorkItem() != null)
			{
			rval = t.getWorkItem().getPath() + ":" + rval;
			}
		return rval;
		}
	
	/**
	 * Null-safe inequality: two nulls count as unchanged, and null against any value counts as
	 * changed.
	 */
	private boolean hasStringValueChanged(String o1, String o2)
		{
		boolean rval = false;
		
		if((o1 == null && o2 != null) || (o1 != null && o2 == null) || (o1 != null && o2 != null && !o1
			.equals(o2)))
			{
			rval = true;
			}
		return rval;
		}
	
	/**
	 * Returns the owner's user id from the work item attribute, or null when the attribute is
	 * missing; the work item itself must not be null.
	 */
	private String getWorkItemOwner(WorkItemDescriptor workItem){
		Attribute workItemOwnerAttr = workItem.getAttribute(ATTR_WORKITEM_OWNER);
		String workItemOwner = workItemOwnerAttr != null ? workItemOwnerAttr.getValue().toString() : null;
		return workItemOwner;
	}
}
