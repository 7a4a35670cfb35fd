/*
 * Adapts a workflow engine and its task, query, definition and admin services to the
 * WorkflowManagementService API, turning engine tasks, data objects and participants into
 * ProcessDefinition, ProcessInstance and ProcessTask objects. Definitions are found through
 * QueryOptions pages capped by limits read from the constructor's Properties. Instances are
 * started or cloned, then re-read through getProcessInstanceByIdentifier. Task fields are written
 * to the engine as a map of strings by setTaskDetails and parsed back by toProcessTask, using the
 * attribute definitions of the task type. Assignees become ACL entries through getAceForAssignee.
 * All eight services must be injected before any method is called.
 */
package com.ralnoro.svcs.work.workflow.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.messaging.system.client.InternalMessage;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.work.integration.server.WorkflowIntegrationUtils;
import com.ralnoro.svcs.work.workflow.client.Assignee;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinition;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;
import com.ralnoro.svcs.work.workflow.client.ProcessJobTask;
import com.ralnoro.svcs.work.workflow.client.ProcessNotificationTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.TaskDefinition;
import com.ralnoro.svcs.work.workflow.client.TaskTransition;
import com.ralnoro.svcs.work.workflow.client.WorkflowManagementService;
import com.ralnoro.workflow.admin.client.WorkflowAdminService;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathFormatException;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.WorkflowEngineServiceInterface;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.framework.client.DataFormatException;
import com.ralnoro.workflow.framework.client.DataObject;
import com.ralnoro.workflow.framework.client.Participant;
import com.ralnoro.workflow.framework.client.ProcessDefinitionInfo;
import com.ralnoro.workflow.framework.client.QueryOptions;
import com.ralnoro.workflow.framework.client.Task;
import com.ralnoro.workflow.framework.client.TaskDataMap;
import com.ralnoro.workflow.framework.client.TaskInfo;
import com.ralnoro.workflow.framework.client.Transition;
import com.ralnoro.workflow.framework.client.WorkListItem;
import com.ralnoro.workflow.framework.client.WorkListQueryOptions;
import com.ralnoro.workflow.framework.client.WorkflowDefinitionService;
import com.ralnoro.workflow.framework.client.WorkflowServiceException;
import com.ralnoro.workflow.framework.client.WorkflowTaskQueryService;
import com.ralnoro.workflow.framework.client.WorkflowTaskService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Apart from the injected services, the only mutable state is the two query limits, which are set
 * once in the constructor and then only read by the definition and worklist queries.
 */
public class WorkflowManagementServiceImpl implements
        WorkflowManagementService {
	private static final Log log = LogFactory
			.getLog(WorkflowManagementServiceImpl.class.getName());
	
	/**
	 * Type name looked up through typeService; the attribute definitions of this type decide how
	 * toProcessTask converts each stored attribute string back to a typed value.
	 */
	private static final String TASK_TYPE_NAME = "sas:task";

    private WorkflowEngineServiceInterface workflowEngineServiceInterface;

    private WorkflowTaskService workflowTaskService;

    private WorkflowTaskQueryService workflowTaskQueryService;

    private WorkflowDefinitionService workflowDefinitionService;

    private WorkflowAdminService workflowAdminService;

    private GroupService groupService;
    
    private UserService userService;
    
    private TypeService typeService;

    /**
     * Upper bound passed as the max item count of the worklist query in getWorklist; 500 unless
     * the constructor's properties override it.
     */
    private int maxNumberOfTasks = 500;

    /**
     * Upper bound passed as the max item count by both process definition queries; 250 unless
     * overridden in the constructor.
     */
    private int maxNumberOfProcessDefinitions = 250;

    /**
     * Property key read only in the constructor; its value must parse as an int.
     */
    private static final String PROPERTY_MAX_NUM_TASKS = "workflow.server.maxNumberofUserTasksToGet";

    private static final String PROPERTY_MAX_NUM_PROCESS_DEFINITIONS = "workflow.server.maxNumberofProcessDefinitions";

    /**
     * Both properties are optional, and an absent or empty value keeps the field default. A value
     * such as "300" replaces the limit, but a value such as "abc" or " 300" makes Integer.parseInt
     * throw NumberFormatException, so the bean cannot be constructed.
     */
    public WorkflowManagementServiceImpl(Properties workflowProperties) {
        // get the max tasks the server reports
        String maxTasks = workflowProperties
                .getProperty(PROPERTY_MAX_NUM_TASKS);
        // The isEmpty test matters because Integer.parseInt("") throws rather than falling back to
        // the default.
        if (maxTasks != null && !maxTasks.isEmpty()) {
            maxNumberOfTasks = Integer.parseInt(maxTasks);
        }

        // get the max process definitions the server reports
        String maxDefs = workflowProperties
                .getProperty(PROPERTY_MAX_NUM_PROCESS_DEFINITIONS);
        if (maxDefs != null && !maxDefs.isEmpty()) {
            maxNumberOfProcessDefinitions = Integer.parseInt(maxDefs);
        }
    }

    /**
     * @param workflowEngineServiceInterface
     *            the workflowEngineServiceInterface to set
     */
    @Required
    public void setWorkflowEngineServiceInterface(
            WorkflowEngineServiceInterface workflowEngineServiceInterface) {
        // Each of the eight service setters is marked @Required, so Spring's required-annotation
        // processing, when enabled, rejects a context that leaves one unset; the methods below use
        // the services without null checks.
        this.workflowEngineServiceInterface = workflowEngineServiceInterface;
    }

    /**
     * @param workflowTaskService
     *            the workflowTaskService to set
     */
    @Required
    public void setWorkflowTaskService(WorkflowTaskService workflowTaskService) {
        this.workflowTaskService = workflowTaskService;
    }

    /**
     * @param workflowTaskQueryService
     *            the workflowTaskQueryService to set
     */
    @Required
    public void setWorkflowTaskQueryService(
            WorkflowTaskQueryService workflowTaskQueryService) {
        this.workflowTaskQueryService = workflowTaskQueryService;
    }

    /**
     * @param workflowDefinitionService
     *            the workflowDefinitionService to set
     */
    @Required
    public void setWorkflowDefinitionService(
            WorkflowDefinitionService workflowDefinitionService) {
        this.workflowDefinitionService = workflowDefinitionService;
    }

    /**
     * @param workflowAdminService
     *            the workflowAdminService to set
     */
    @Required
    public void setWorkflowAdminService(
            WorkflowAdminService workflowAdminService) {
        this.workflowAdminService = workflowAdminService;
    }

    /**
     * @param userService the userService to set
     */
    @Required
    public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/**
	 * @param typeService the typeService to set
	 */
	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
	}

	/**
     * @param groupService
     *            the groupService to set
     */
    @Required
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }

    /**
     * Workflow definition types are kept as engine tags: this adds a tag,
     * getAllWorkflowDefinitionTypes lists them, and getProcessDefinitionsByTypes filters on them.
     * Failures are logged, then converted by WorkflowServiceUtil.
     */
    @Transactional
    public void addWorkflowDefinitionType(String type)
            throws HlsWorkflowException {
        // TODO - Does this even make sense as a public interface API?
        // This looks like it may make more sense as an 'internal' method to
        // create tags.
        try {
            workflowAdminService.addTag(type);
        } catch (WorkflowException e) {
			log.error("Exception caught", e);
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }

    }

    /**
     * Claims the task for the calling user through the task service. A claim failure is always
     * converted to an HlsWorkflowException; only response code 410 wraps that conversion in an
     * AccessDeniedException, and any other code throws the converted exception itself.
     */
    @Transactional
    public void claimTask(String taskId) throws HlsWorkflowException {
        try {
            workflowTaskService.claim(taskId);
        } catch (WorkflowServiceException e) {
            // The code is read from the original exception before conversion, because it alone
            // picks which exception type is thrown.
            int responseCode = e.getResponseCode();

            HlsWorkflowException hlswfe = WorkflowServiceUtil
                    .toHlsWorkflowException(e);
            // If the user doesn't have authorization to claim the task throw
            // AccessDeniedException
            if (responseCode == 410) {
                throw new AccessDeniedException(
                        "Task was not claimed because user does not have authorization for claim",
                        hlswfe);
            } else {
                throw hlswfe;
            }
        }
    }

    /**
     * Clones the definition identified by def into a new engine instance named after pi.getName(),
     * then re-reads that instance by its new id. The returned object is therefore freshly built
     * from the engine, not the pi passed in; the initial assignment to pi only stands if no
     * exception occurs, and every exception path throws.
     */
    @Transactional
    public ProcessInstance createProcessInstance(
            ProcessDefinitionDescriptor def, ProcessInstance pi)
            throws HlsWorkflowException {
        ProcessInstance processInstance = pi;
        try {
            WorkflowObjectId instance = workflowEngineServiceInterface
                    .cloneInstance(new WorkflowObjectId(def.getIdentifier()),
                            pi.getName());
            // TODO -- Set the parameters of the cloned instance
            processInstance = getProcessInstanceByIdentifier(instance.getId());
        } catch (IllegalArgumentException e) {
			log.error("Exception caught", e);
            // Only the message is carried over into the HlsWorkflowException; the original
            // exception is logged just above, not attached as the cause.
            throw new HlsWorkflowException(e.getMessage());
        } catch (WorkflowException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }

        return processInstance;
    }

    /**
     * Deletes the engine object with the instance's identifier, addressed as a mediation Process.
     * Engine errors and an IllegalArgumentException raised during the call are logged and rethrown
     * with their message only.
     */
    @Transactional
    public void deleteProcessInstance(ProcessInstance pi)
            throws HlsWorkflowException {
        try {
            workflowEngineServiceInterface.delete(new WorkflowObjectId(
                    pi.getIdentifier()),
                    com.ralnoro.workflow.engine.mediation.Process.class);
        } catch (IllegalArgumentException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        } catch (WorkflowException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }

    }

    /**
     * Lists definitions in ascending order, untagged flows included, requesting items from 1 up to
     * maxNumberOfProcessDefinitions; with a limit of 250, asking for all definitions returns at
     * most 250. Despite the signature, engine failures are only logged, so the caller gets an
     * empty or partially filled list instead of an exception.
     */
    @Transactional
    public List<ProcessDefinitionDescriptor> getAllProcessDefinitions()
            throws HlsWorkflowException {
        List<ProcessDefinitionDescriptor> processDefinitions = new ArrayList<ProcessDefinitionDescriptor>();

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.setFirstItem(1);
        queryOptions.setMaxItems(maxNumberOfProcessDefinitions);
        queryOptions.setOnlyTaggedFlows(false);
        queryOptions.setSortDirection(QueryOptions.SortDirection.ASCENDING);

        try {
            Set<ProcessDefinitionInfo> definitions = workflowDefinitionService
                    .getWorkflowDefinitions(queryOptions);
            Iterator<ProcessDefinitionInfo> iter = definitions.iterator();

            while (iter.hasNext()) {
                ProcessDefinitionInfo processDef = iter.next();
                // Each definition label is logged at info level as it is converted.
                log.info("Process label ="+ processDef.getLabel());
                processDefinitions.add(WorkflowServiceUtil
                        .toProcessDefinitionDescriptor(processDef));
            }

        } catch (IllegalArgumentException e) {
			log.error("Exception caught", e);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
        }

        return processDefinitions;
    }

    /**
     * The empty set is only a starting value, because a failure is converted and thrown, not
     * logged. On success the engine's tag set is returned as it came from the service.
     */
    @Transactional
    public Set<String> getAllWorkflowDefinitionTypes()
            throws HlsWorkflowException {
        Set<String> types = new HashSet<String>(0);
        try {
            types = workflowAdminService.getAllTags();
        } catch (WorkflowException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }

        return types;
    }

    /**
     * Delegates with a one-element list, so a single type gets the same tag-filtered, ORed query
     * as several.
     */
    @Transactional
    public List<ProcessDefinitionDescriptor> getProcessDefinitionsByType(
            String type) throws HlsWorkflowException {
        List<String> types = new ArrayList<String>(1);
        types.add(type);
        List<ProcessDefinitionDescriptor> rval = getProcessDefinitionsByTypes(types);
        return rval;
    }

    /**
     * Restricts the query to tagged flows and adds every requested type as a tag. A null list
     * fails with NullPointerException at the loop, before any engine call. As with
     * getAllProcessDefinitions, engine failures are logged and yield an empty or partial list, not
     * an exception.
     */
    @Transactional
    public List<ProcessDefinitionDescriptor> getProcessDefinitionsByTypes(
            List<String> types) throws HlsWorkflowException {

        List<ProcessDefinitionDescriptor> processDefinitions = new ArrayList<ProcessDefinitionDescriptor>();

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.setFirstItem(1);
        queryOptions.setMaxItems(maxNumberOfProcessDefinitions);
        queryOptions.setOnlyTaggedFlows(true);
        for (String type : types) {
            queryOptions.addTag(type);            
        }

        // With tags ORed, a definition matches if it carries any one of the tags; types ["a", "b"]
        // return definitions tagged a, b or both.
        queryOptions.setTagsAreORed(true);
        queryOptions.setSortDirection(QueryOptions.SortDirection.ASCENDING);

        try {
            Set<ProcessDefinitionInfo> definitions = workflowDefinitionService
                    .getWorkflowDefinitions(queryOptions);
            Iterator<ProcessDefinitionInfo> iter = definitions.iterator();

            while (iter.hasNext()) {
                ProcessDefinitionInfo processDef = iter.next();
                processDefinitions.add(WorkflowServiceUtil
                        .toProcessDefinitionDescriptor(processDef));
            }

        } catch (IllegalArgumentException e) {
			log.error("Exception caught", e);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
        }

        return processDefinitions;
    }
    
    /**
     * Returns the activity subtasks of a process instance only when the current user is a business
     * administrator on it. That check matches a BUSINESS_ADMINISTRATOR participant whose name
     * equals the current user id; for anyone else the list stays empty. Each subprocess costs one
     * extra getDetails call, and engine failures are logged, leaving an empty or partial list.
     */
    private List<ProcessTask> getActiveTasksOfAdminUser(String processInstanceId, boolean onlyActive) {
    	List<ProcessTask> processTasks = new ArrayList<ProcessTask>(0);
    	
    	try {
	    	String currentUserId = ClientSecurityContext.getCurrentUserId();
	    	Task processInstance = workflowTaskService.getDetails(processInstanceId);
	    	boolean isBusinessAdmin = false;
	    	Set<Participant> participants = processInstance.getParticipants();
	    	for (Participant p: participants) {
	    		// The participant name is compared with the user id as a plain string, so only a
	    		// participant entry named exactly after this user counts.
	    		if (p.getRole() == Participant.WorkflowRole.BUSINESS_ADMINISTRATOR && 
	    				p.getName().equals(currentUserId)) {
	    			isBusinessAdmin = true;
	    			break; 
	    		}
	    	}
	    	
	    	if (isBusinessAdmin) {
	    		Map<String, TaskInfo> tasks = processInstance.getSubprocesses();
	    		Set<String> keys = tasks.keySet();
	    		for (String key: keys) {
	    			Task ti = workflowTaskService.getDetails(tasks.get(key).getId());
	    			// The "Type" attribute separates activity nodes from other subprocess nodes;
	    			// only "activity" nodes become tasks.
	    			String nodeType = ti.getAttribute("Type");
	    			// An admin can work on any activity that is active, so get all of the 
	    			// Activities for this admin
	    			if (nodeType.equals("activity") && 
	    					((onlyActive && ti.getState() == TaskInfo.ProcessState.STARTED) || !onlyActive)) {
	    				processTasks.add(toProcessTask(ti));
	    			}	    			
	    		}
	    	}     	
    	} catch (IllegalArgumentException e) {
			log.error("Exception caught", e);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
        }
    	
    	return processTasks;    	
    }


    /**
     * Builds the caller's worklist from one query over all flows, tagged or not, including
     * non-root items, capped at maxNumberOfTasks. Items whose title differs from their label are
     * fetched in full and converted directly. Items whose title equals their label are only
     * expanded when ownedTasks is false: their unclaimed, non-automated activities visible to a
     * business administrator are added. So with ownedTasks true, only the first kind appears.
     */
    @Transactional
    public List<ProcessTask> getWorklist(boolean ownedTasks) throws HlsWorkflowException {
        List<ProcessTask> workList = new ArrayList<ProcessTask>();
        // Get task instances and top level process instances that are assigned to this user 
        try {

            WorkListQueryOptions wlo = new WorkListQueryOptions();
            wlo.setMaxItems(maxNumberOfTasks);
            wlo.setOnlyTaggedFlows(false);
            wlo.setRootOnly(false);
            Set<WorkListItem> tasks = workflowTaskQueryService.getWorkList(wlo);

            for (WorkListItem wi : tasks) {
                TaskInfo t = wi.getTask();
                // Process instance if the title != label
                if (!t.getTitle().equals(t.getLabel())) {
                    Task task = workflowTaskService.getDetails(t.getId());
                    workList.add(toProcessTask(task));
                    
                // A BA, will not own a task but will need to be able to work on 
                // any task/activity that is unclaimed. Need to get the task details and
                // set the assignee based on the role the principal is a member of
                }  else if (!ownedTasks){
                	List<ProcessTask> processTasks = getActiveTasksOfAdminUser(t.getId(), true);
                	for (ProcessTask pt: processTasks) {
                		// If there is no assignee for the task (i.e. it is unclaimed), add
                		// the task to the workList
                		if (pt.getAssignee() == null && pt.getType() != ProcessTask.TaskType.AUTOMATED) {
                			workList.add(pt);
                		}
                	}
                }                
            }
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }
        return workList;
    }

    /**
     * Completes a task through the task service. A null taskId fails the Assert with
     * IllegalArgumentException before any engine call. A null taskData sends an empty data map,
     * and a null transition sends a null status; otherwise the transition's path is the status.
     */
    @Transactional
    public void performTask(String taskId, Map<String, Object> taskData, TaskTransition transition)
            throws HlsWorkflowException {
        Assert.notNull(taskId, "Task required to complete a task");
        TaskDataMap taskDataMap = new TaskDataMap();
        if (taskData != null) {
        	taskDataMap.putAll(taskData);
        }
    	try {
    		String status = null;
    		if (transition != null) {
    			status = transition.getPath();
    		}
            // The status string is the path of a TaskTransition such as those built by
            // getTaskTransitions.
            workflowTaskService.perform(taskId, taskDataMap, status);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }      
    }

    /**
     * Releases a claimed task back to the engine; engine errors are logged and rethrown with their
     * message only.
     */
    @Transactional
    public void releaseTask(String taskId) throws HlsWorkflowException {
        Assert.notNull(taskId, "Task required to complete a task");
        try {
                workflowTaskService.release(taskId);

        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }
    }

    /**
     * Starts a new instance of the definition in one engine call, passing each parameter's name
     * and value as start data and pi.getName() as the instance name. A null parameter list sends
     * an empty map. The result is read back by id, so it carries the engine's identifier and state
     * rather than pi's.
     */
    @Transactional
    public ProcessInstance createAndStartProcessInstance(
            ProcessDefinitionDescriptor def, ProcessInstance pi)
            throws HlsWorkflowException {
        ProcessInstance processInstance = null;

        try {
            TaskDataMap map = new TaskDataMap();
            List<ProcessAttribute> instanceAttrs = pi.getParameters();
            if (instanceAttrs != null) {
                for (ProcessAttribute pa : instanceAttrs) {
                    map.put(pa.getName(), pa.getValue());
                }
            }

            String instanceId = workflowDefinitionService.startWorkflowbyId(
                    def.getIdentifier(), map, pi.getName());
            // An HlsWorkflowException thrown by this lookup passes straight through, since only
            // WorkflowServiceException is caught here.
            processInstance = getProcessInstanceByIdentifier(instanceId);

        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }

        return processInstance;
    }

    /**
     * Replaces the process ACL with the single entry for this assignee. NULL_ACE writes an empty
     * ACL, which removes every assignee. A null assignee, or a role with no entry, changes
     * nothing. Engine errors and an invalid id are rethrown.
     */
    @Transactional
    public void setAssigneeForProcess(String processId, Assignee assignee)
            throws HlsWorkflowException {
        if (assignee != null) {
            try {
                ACL acl = new ACL();
                ACE ace = getAceForAssignee(assignee);
                // A null ACE means the type and role pair has no mapping, for example a USER with
                // POTENTIAL_OWNER; in that case setACLOnObject is never called and the existing
                // ACL stays.
                if (ace != null) {
                    if (ace != ACE.NULL_ACE) {
                        acl.add(ace);
                    }
                    workflowEngineServiceInterface.setACLOnObject(
                            new WorkflowObjectId(processId), acl,
                            com.ralnoro.workflow.engine.mediation.Process.class);
                }
            } catch (IllegalArgumentException e) {
    			log.error("Exception caught", e);
                e.printStackTrace();
                throw new HlsWorkflowException(e.getMessage());
            } catch (WorkflowException e) {
				log.error("Exception caught", e);
                throw new HlsWorkflowException(e.getMessage());
            }
        }
    }

    /**
     * Builds one ACL from every assignee that maps to a real ACE and replaces the process ACL in a
     * single call. A null list changes nothing, while an empty list, or one holding only
     * null-identifier or unmapped assignees, writes an empty ACL. A null element fails the Assert
     * in getAceForAssignee before the try block, so that IllegalArgumentException is not wrapped.
     */
    @Transactional
    public void setAssigneesForProcess(String processId,
            List<Assignee> assignees) throws HlsWorkflowException {
        if (assignees != null) {
            ACL acl = new ACL();
            ACE ace;

            for (Assignee assignee : assignees) {
                ace = getAceForAssignee(assignee);

                // NULL_ACE is skipped here rather than added, so a removal request among other
                // assignees only has the effect of not contributing an entry.
                if (ace != null && ace != ACE.NULL_ACE) {
                    acl.add(ace);
                }
            }

            try {
                workflowEngineServiceInterface.setACLOnObject(
                        new WorkflowObjectId(processId), acl,
                        com.ralnoro.workflow.engine.mediation.Process.class);
            } catch (IllegalArgumentException e) {
				log.error("Exception caught", e);
                throw new HlsWorkflowException(e.getMessage());
            } catch (WorkflowException e) {
				log.error("Exception caught", e);
                throw new HlsWorkflowException(e.getMessage());
            }
        }

    }

    /**
     * Maps an assignee to an ACL entry from its type and role. A USER maps for ACTUAL_OWNER or
     * BUSINESS_ADMINISTRATOR, and a GROUP maps for ACTUAL_OWNER or POTENTIAL_OWNER. User and group
     * entries are built with different first constructor arguments. A null identifier yields
     * NULL_ACE whatever the type and role, and every other pair yields null; for example, a GROUP
     * with BUSINESS_ADMINISTRATOR returns null.
     */
    private ACE getAceForAssignee(Assignee assignee) {
        // Spring's Assert.notNull throws IllegalArgumentException for a null assignee.
        Assert.notNull(assignee);

        ACE ace = null;

        if (assignee.getIdentifier() != null) {
            if (assignee.getType() == Assignee.AssigneeType.USER) {
                // Considering principal entitlement at the moment
                if (assignee.getRole() == Assignee.ProcessRole.ACTUAL_OWNER) {
                    ace = new ACE(3, assignee
                            .getIdentifier(), "ActualOwner");
                } else if (assignee.getRole() == Assignee.ProcessRole.BUSINESS_ADMINISTRATOR) {
                    ace = new ACE(3, assignee
                            .getIdentifier(), "BusinessAdministrator");
                }

            } else if (assignee.getType() == Assignee.AssigneeType.GROUP) {
                // Not sure what role a group can play -- For now, the same
                // entitlement type is used for both roles
                if (assignee.getRole() == Assignee.ProcessRole.ACTUAL_OWNER) {
                    ace = new ACE(5, assignee.getIdentifier(),
                            "ActualOwner");
                } else if (assignee.getRole() == Assignee.ProcessRole.POTENTIAL_OWNER) {
                    ace = new ACE(5, assignee.getIdentifier(),
                            "PotentialOwner");
                }

            }
        } else {
            // Identifier is set to null - If an assignee needs to be removed
            // Set assignee identifier to null
            ace = ACE.NULL_ACE;

        }

        return ace;
    }

    /**
     * Starts an instance that already exists in the engine, using pi's identifier, then reads its
     * details only to log its label, id and state. The returned object is the same pi, so its
     * status is not refreshed; a caller that needs the new state must call
     * getProcessInstanceByIdentifier.
     */
    @Transactional
    public ProcessInstance startProcessInstance(ProcessInstance pi)
            throws HlsWorkflowException {
        try {
            TaskDataMap map = new TaskDataMap();
            Map<String, Object> instanceData = new HashMap<String, Object>();
            List<ProcessAttribute> instanceAttrs = pi.getParameters();
            if (instanceAttrs != null) {
                for (ProcessAttribute pa : instanceAttrs) {
                    instanceData.put(pa.getName(), pa.getValue());
                }
            }
            map.putAll(instanceData);

            String instanceId = pi.getIdentifier();

            workflowEngineServiceInterface
                    .startProcess(new WorkflowObjectId(pi.getIdentifier()));
            // This extra engine read is used only for the info log line below.
            Task t = workflowTaskService.getDetails(instanceId);
            log.info("Process Instance started, name=" + t.getLabel()
                    + ", id=" + t.getId() + ", state=" + t.getState());

        } catch (WorkflowException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }
        return pi;
    }

    /**
     * Stop failures are logged and rethrown.
     */
    @Transactional
    public void stopProcessInstance(ProcessInstance pi)
            throws HlsWorkflowException {
        try {
            workflowTaskService.stop(pi.getIdentifier());

            // The logged state is the caller's pi status, not a value re-read after the stop, and
            // a null status is logged as an empty string.
            log.debug("Process Instance stopped, name=" + pi.getName()
                    + ", id=" + pi.getIdentifier() + ", state="
                    + (pi.getStatus() == null ? "" : pi.getStatus().name()));
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }
    }

    /**
     * Writes a task's attributes to the engine as strings. Dates are written as epoch milliseconds
     * and enums by name, so toProcessTask can parse them back. The assignee ACL is also applied,
     * and a failure there is rethrown. Other engine failures are logged and not rethrown, so callers
     * see success even when the attributes were not stored.
     */
    @Transactional
    public void setTaskDetails(ProcessTask task, Assignee taskAssignee)
            throws HlsWorkflowException {
        Map<String, String> attributeMap = new HashMap<String, String>(0);

        try {

            // Generic attributes are put first, so the fixed keys written after them win. If an
            // attribute is named "Priority" and the task has a priority, the enum name replaces
            // it; if the priority is null, the generic value stays.
            List<Attribute> attrs = task.getAttributes();
            if (attrs != null) {
                for (Attribute a : attrs) {
                    Object valueObj = a.getValue();
                    String value = null;
                    if (valueObj != null) {
                        if (valueObj instanceof Date) {
                            // A Date becomes its epoch milliseconds as a string; for example, one
                            // second after the epoch is stored as "1000". toProcessTask parses
                            // DATE-typed attributes back with Long.parseLong. A null value is
                            // stored as null.
                            value = (Long.toString(((Date) valueObj).getTime()));
                        } else {
                            value = valueObj.toString();
                        }
                    }
                    attributeMap.put(a.getName(), value);
                }
            }
            // Description is always written, even when null, unlike Complexity and Priority, which
            // are written only when set.
            attributeMap.put("Description", task.getDescription());
            if (task.getComplexity() != null) {
                attributeMap.put("Complexity", task.getComplexity().name());
            }
            if (task.getPriority() != null) {
                attributeMap.put("Priority", task.getPriority().name());
            }
            attributeMap.put("TaskOrder", task.getOrder());
            // The task type must be set: a null type throws NullPointerException, which escapes
            // because only WorkflowServiceException is caught.
            attributeMap.put("TaskType", task.getType().name());
            if (task.getWorkItem() != null) {
            	attributeMap.put("WorkItem", task.getWorkItem().getIdentifier());
            }
            
            if (task.getTaskStatus() != null) {
            	attributeMap.put("TaskStatus", task.getTaskStatus().name());
            }
            
            if (task.getStarted() != null) {
            	// StartDate is stored as epoch milliseconds in text, the format toProcessTask
            	// parses back into a Date.
            	attributeMap.put("StartDate", new Long(DateUtils.getNullSafeTime(task.getStarted())).toString());
            }
            
            // DueDate is always written; when getNullSafeTime yields no time, the key is stored
            // with a null value, and toProcessTask then leaves the due date unset.
            Long dueDateTime = DateUtils.getNullSafeTime(task.getDueDate());
            String dueDateAttrValue = null;
            if (dueDateTime != null) {
            	dueDateAttrValue = dueDateTime.toString();
            }
            attributeMap.put("DueDate", dueDateAttrValue);
            // Set the assignee for the task
            setAssigneeForProcess(task.getIdentifier(), taskAssignee);

            // Subclass-specific keys are added last, after all common keys, and the whole map is
            // then written in one setAttributes call.
            if (task instanceof ProcessJobTask) {
                setJobTaskAttributes((ProcessJobTask) task, attributeMap);
            } else if (task instanceof ProcessNotificationTask) {
                setNotificationTaskAttributes(
                        (ProcessNotificationTask) task, attributeMap);
            }

            workflowTaskService
                    .setAttributes(task.getIdentifier(), attributeMap);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
        }
    }
    
    /**
     * Finds the task's data object labelled SDD_TASK_IDENTIFIER and stores the task's own id in
     * it, keyed by that object's map key. The first matching object wins. If none exists, nothing
     * is written. Engine failures become an HlsWorkflowException carrying only the message.
     */
    @Override
    @Transactional
	public void setTaskIdentifierDataObject(ProcessTask task)
			throws HlsWorkflowException {
		try {
	        TaskDataMap dataMap = new TaskDataMap();
			String taskId = task.getIdentifier();
			String taskIdDataObjLabelPath = "";
			Task ti = workflowTaskService.getDetails(taskId);
			Map<String, DataObject> taskDataObjs = ti.getDataObjects();
			Set<String> taskDataObjKeys = taskDataObjs.keySet();
			for (String k: taskDataObjKeys) {
				DataObject d = taskDataObjs.get(k);
				if (d.getLabel().equals("SDD_TASK_IDENTIFIER")) {
					taskIdDataObjLabelPath = k;
					break;
				}
			}
			// An empty path is the marker for "no matching data object found", so the engine write
			// is skipped.
			if (taskIdDataObjLabelPath != null && !taskIdDataObjLabelPath.isEmpty()) {
				dataMap.put(taskIdDataObjLabelPath, taskId);
				workflowTaskService.setDataObjects(taskId, dataMap);
			}
		} catch (WorkflowServiceException e) {
			throw new HlsWorkflowException("Failed to set process task identifier as a data object" + e.getMessage());
		}
	}
    

    /**
     * Adds notification fields to the attribute map. Recipients are split by object type:
     * "sas:user" principals go to UserRecipients and "sas:group" principals to GroupRecipients,
     * and any other type is dropped. Both lists are serialized by WorkflowIntegrationUtils and
     * written even when empty. setNotificationTaskParameters reads these keys back.
     */
    private void setNotificationTaskAttributes(
            ProcessNotificationTask task, Map<String, String> attributeMap) {

        attributeMap.put("Subject", task.getSubject());
        attributeMap.put("Message", task.getMessage());
        if (task.getMessagePriority() != null) {
            attributeMap.put("MessagePriority", task.getMessagePriority().name());
        }

        List<String> userRecipients = new ArrayList<String>(0);
        List<String> groupRecipients = new ArrayList<String>(0);
        List<Principal> recipients = task.getRecipients();
        if (recipients != null) {
            for (Principal p : recipients) {
                if (p.getObjectType().equals("sas:user")) {
                    userRecipients.add(p.getPrincipalId());
                } else if (p.getObjectType().equals("sas:group")) {
                    groupRecipients.add(p.getPrincipalId());
                }
            }
        }

        attributeMap.put("UserRecipients",
                WorkflowIntegrationUtils.getStringValueFromList(userRecipients));

        attributeMap.put("GroupRecipients",
                WorkflowIntegrationUtils.getStringValueFromList(groupRecipients));
    }
    
    /**
     * Stores the job URI and the job parameters serialized to one string; setJobTaskParameters
     * reverses both with the matching WorkflowIntegrationUtils method.
     */
    private void setJobTaskAttributes(ProcessJobTask task, Map<String, String> attributeMap) {
        attributeMap.put("JobUri", task.getJobUri());
        attributeMap.put("JobParameters", WorkflowIntegrationUtils.getParameterValuesAsString(task.getParameters()));
    }

    /**
     * Updates the roles and, optionally, the data of a process instance. A non-empty role list
     * replaces the ACL through setAssigneesForProcess, whose HlsWorkflowException passes straight
     * through. With updateDataObjs, each parameter is written as a data object keyed "/" plus its
     * name, so "Region" becomes "/Region".
     */
    @Transactional
    public void setProcessInstanceDetails(ProcessInstance instance,
            List<Assignee> processRoles, boolean updateDataObjs)
            throws HlsWorkflowException {
    	try {
	        // An empty role list is skipped, so the current ACL is kept, whereas passing an empty
	        // list to setAssigneesForProcess itself would clear it.
	        if (processRoles != null && processRoles.size() > 0) {
	            setAssigneesForProcess(instance.getIdentifier(), processRoles);
	        }

	        if (updateDataObjs) {
	            TaskDataMap dataMap = new TaskDataMap();
	            List<ProcessAttribute> attrs = instance.getParameters();
	            if (attrs != null) {
	                for (ProcessAttribute a : attrs) {
	                    Object value = null;
	
	                    Object attrValue = a.getValue();
	                    if (attrValue != null) {
	                        // STRING values pass through. A DATE value is kept only if it is a
	                        // Date instance, and anything else becomes null. Types other than
	                        // these three, and null values, also write null.
	                        if (a.getType() == ProcessAttribute.ProcessAttributeType.STRING) {
	                            value = attrValue;
	                        } else if (a.getType() == ProcessAttribute.ProcessAttributeType.DATE) {
	                            if (attrValue instanceof Date) {
	                                value = attrValue;
	                            }
	                        } else if (a.getType() == ProcessAttribute.ProcessAttributeType.LONG) {
	                            // The value is parsed from its string form before the type test:
	                            // Integer 5 becomes Long 5, and a value such as "abc" throws
	                            // NumberFormatException, which is not caught here.
	                            Long longVal = new Long(attrValue.toString());
	                            if (attrValue instanceof Long) {
	                                value = attrValue;
	                            } else {
	                                value = longVal;
	                            }
	                        }
	                    }
	
	                    // Null values are still put, so each parameter is written to its data
	                    // object even when no value is kept.
	                    dataMap.put("/" + a.getName(), value);
	                }
	            }
	
	            workflowTaskService.setDataObjects(instance.getIdentifier(),
	                    dataMap);
	        }
    	} catch (WorkflowServiceException e) {
			throw new HlsWorkflowException("Failed to set process instance details" + e.getMessage());
		}
    }

    /**
     * Builds a ProcessDefinition from the engine task details: non-system scalar data objects
     * become editable parameters, and activity subprocesses become TaskDefinitions. Engine
     * failures are only logged, so the caller may receive a partly filled or empty definition
     * rather than an exception.
     */
    @Transactional
    public ProcessDefinition getProcessDefinitionByIdentifier(String identifier)
            throws HlsWorkflowException {
        Assert.notNull(identifier, "Process Definition Identifier required");
        ProcessDefinition p = new ProcessDefinition();

        try {
            Task task = workflowTaskService.getDetails(identifier);

            p.setName(task.getLabel());
            p.setDescription(task.getDescription());
            p.setVersion(task.getVersion());
            p.setIdentifier(task.getId());

            List<ProcessAttribute> attrs = new ArrayList<ProcessAttribute>();
            Map<String, DataObject> dobjs = task.getDataObjects();
            Set<String> keys = dobjs.keySet();
            for (String k : keys) {
                DataObject d = dobjs.get(k);
                DataObject.ObjectType type = d.getType();
                ProcessAttribute a = new ProcessAttribute();
                a.setEditable(true);
                // TODO: Make these constants in the future?
                if (isSystemDataObject(d.getLabel())
                		|| type == DataObject.ObjectType.EMAIL
                		|| type == DataObject.ObjectType.URL
                		|| type == DataObject.ObjectType.XML_OBJECT
                		|| type == DataObject.ObjectType.ITEM_LIST) {
                    continue;
                }
                a.setIdentifier(d.getId());
                a.setName(d.getLabel());
                // TODO: What happens when other types are used?
                try { 
	                if (type == DataObject.ObjectType.DATE) {
	                	a.setValue(d.getDate());
	                } else if (type == DataObject.ObjectType.NUMBER) {
	                	// NUMBER values are reduced with longValue, so a stored 2.9 becomes 2; a
	                	// null number leaves the value unset.
	                	if (d.getNumber() != null) {
	                		a.setValue(d.getNumber().longValue());
	                	}
	                } else {
	                	a.setValue(d.getText());
	                }
                } catch (DataFormatException e) {
        			// A DataFormatException is raised when the getter does not match the stored
        			// data, and the parameter is then kept with an empty string value.
        			log.error("Exception caught", e);
                	// this would occur if there is a mismatch between the data type and
                	// the getter being call
                	a.setValue("");
                }
                a.setType(getProcessAttributeType(d.getType()));
                attrs.add(a);
            }
            p.setParameters(attrs);

            List<TaskDefinition> taskDefs = new ArrayList<TaskDefinition>();
            Map<String, TaskInfo> subProcesses = task.getSubprocesses();
            Set<String> subProcessKeys = subProcesses.keySet();
            for (String key : subProcessKeys) {
                TaskDefinition taskDef = new TaskDefinition();
                TaskInfo ti = subProcesses.get(key);
                Task td = workflowTaskService.getDetails(ti.getId());
                String nodeType = td.getAttribute("Type");
                // Only "activity" nodes become task definitions; other subprocess node types are
                // ignored. Each subprocess costs one getDetails call.
                if (nodeType.equals("activity")){
                	taskDef.setName(td.getLabel());
                	taskDef.setIdentifier(td.getId());
                	taskDef.setDescription(td.getDescription());
                	// USER_TASK is the default, and a non-empty ActivityType attribute replaces
                	// it; a name that is not an ActivityType constant makes valueOf throw
                	// IllegalArgumentException, which is not caught here.
                	taskDef.setActivityType(ProcessTask.ActivityType.USER_TASK);                
	                String order = td.getAttribute("TaskOrder");
	                String activityType = td.getAttribute("ActivityType");
	                if (order != null) {
	                	taskDef.setOrder(order);
	                }
	                if (activityType != null && !activityType.isEmpty()) {
	                	taskDef.setActivityType(ProcessTask.ActivityType.valueOf(activityType));
	                }
	                taskDefs.add(taskDef);
                }
            }
            p.setTaskDefinitions(taskDefs);
        } catch (WorkflowServiceException e) {
			log.error("Exception caught", e);
        }
        return p;
    }

    /**
     * DATE maps to DATE, NUMBER to LONG, and every other type, and also null, to STRING.
     */
    private ProcessAttribute.ProcessAttributeType getProcessAttributeType(
            DataObject.ObjectType type) {
        ProcessAttribute.ProcessAttributeType rval = ProcessAttribute.ProcessAttributeType.STRING;
        if (type != null) {
            if (type == DataObject.ObjectType.DATE) {
                rval = ProcessAttribute.ProcessAttributeType.DATE;
            } else if (type == DataObject.ObjectType.NUMBER) {
                rval = ProcessAttribute.ProcessAttributeType.LONG;
            } else {
                // Everything else can be represented as String (identifier for
                // a URL might need a new type)
                rval = ProcessAttribute.ProcessAttributeType.STRING;
            }
        }
        return rval;
    }

    /**
     * Resolves a definition by name through the engine's label path "def:/" plus the name, so
     * "Review" becomes "def:/Review", then loads the full definition by the resolved id. Path and
     * engine errors are logged and rethrown with their message only.
     */
    @Transactional
    public ProcessDefinition getProcessDefinitionByName(String name)
            throws HlsWorkflowException {

        try {
            // Go back to the engine to get a full DTO of the artifact

            String defName = "def:/" + name;

            ProcessMediationObject processDef = workflowEngineServiceInterface
                    .get(new LabelPath(defName));

            return getProcessDefinitionByIdentifier(processDef.getId());
        } catch (WorkflowException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        } catch (LabelPathFormatException e) {
			log.error("Exception caught", e);
            throw new HlsWorkflowException(e.getMessage());
        }
    }

    /**
     * Builds a ProcessInstance from the engine task details: state becomes status, non-system
     * scalar data objects become parameters, and activity subprocesses become ProcessTasks through
     * toProcessTask. Unlike getProcessDefinitionByIdentifier, failures are thrown:
     * IllegalArgumentException, including a bad enum name met in toProcessTask, becomes an
     * HlsWorkflowException. A null identifier fails the Assert before the try, so it is not
     * wrapped.
     */
    @Transactional
    public ProcessInstance getProcessInstanceByIdentifier(String identifier)
            throws HlsWorkflowException {
        Assert.notNull(identifier, "Process Instance Identifier required");
        ProcessInstance p = new ProcessInstance();

        try {

            Task process = workflowTaskService.getDetails(identifier);

            p.setName(process.getLabel());
            p.setDescription(process.getDescription());
            p.setIdentifier(process.getId());
            p.setStatus(getWorkflowStatus(process.getState()));

            List<ProcessAttribute> attrs = new ArrayList<ProcessAttribute>();
            Map<String, DataObject> dobjs = process.getDataObjects();
            Set<String> keys = dobjs.keySet();
            for (String k : keys) {
                DataObject d = dobjs.get(k);
                DataObject.ObjectType type = d.getType();
                ProcessAttribute a = new ProcessAttribute();
                a.setEditable(true);
                // TODO: Make these constants in the future?
                if (isSystemDataObject(d.getLabel())
                        || type == DataObject.ObjectType.EMAIL
                        || type == DataObject.ObjectType.URL
                        || type == DataObject.ObjectType.XML_OBJECT
                        || type == DataObject.ObjectType.ITEM_LIST) {
                    continue;
                }
                a.setIdentifier(d.getId());
                a.setName(d.getLabel());

                a.setValue(getProcessAttributeValue(d));

                a.setType(getProcessAttributeType(type));

                attrs.add(a);
            }

            p.setParameters(attrs);

            Map<String, TaskInfo> subProcesses = process.getSubprocesses();

            List<ProcessTask> tasks = new ArrayList<ProcessTask>();
            Set<String> subProcessKeys = subProcesses.keySet();

            for (String key : subProcessKeys) {
                ProcessTask task = new ProcessTask();
                TaskInfo ti = subProcesses.get(key);
                Task t = workflowTaskService.getDetails(ti.getId());
                String nodeType = t.getAttribute("Type");
                // Process instance view will contain only subprocesses that are activities.
                if (nodeType.equals("activity")){
                	task = toProcessTask(t);
                	tasks.add(task);
                }
            }

            p.setTasks(tasks);

        } catch (IllegalArgumentException e) {
            throw new HlsWorkflowException(e.getMessage());
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }

        return p;
    }
    
    /**
     * Returns only the data objects that isSystemDataObject accepts, the reverse of the parameter
     * filter in getProcessInstanceByIdentifier, still skipping EMAIL, URL, XML_OBJECT and
     * ITEM_LIST types. For example, a text object labelled "Process Title" is returned, while one
     * labelled "Region" is not.
     */
    @Transactional
	public List<ProcessAttribute> getSystemParameters(String identifier)
			throws HlsWorkflowException {
        Assert.notNull(identifier, "Process Instance Identifier required");
        List<ProcessAttribute> attrs = new ArrayList<ProcessAttribute>(0);;

        try {
            Task process = workflowTaskService.getDetails(identifier);


            Map<String, DataObject> dobjs = process.getDataObjects();
            Set<String> keys = dobjs.keySet();
            for (String k : keys) {
                DataObject d = dobjs.get(k);
                DataObject.ObjectType type = d.getType();
                // Do the opposite to the above method - Only want the system data objects
                if (!isSystemDataObject(d.getLabel())
                        || type == DataObject.ObjectType.EMAIL
                        || type == DataObject.ObjectType.URL
                        || type == DataObject.ObjectType.XML_OBJECT
                        || type == DataObject.ObjectType.ITEM_LIST) {
                    continue;
                }
                ProcessAttribute a = new ProcessAttribute();
                a.setEditable(true);
                a.setIdentifier(d.getId());
                a.setName(d.getLabel());

                a.setValue(getProcessAttributeValue(d));

                a.setType(getProcessAttributeType(type));

                attrs.add(a);
            }

        } catch (IllegalArgumentException e) {
            throw new HlsWorkflowException(e.getMessage());
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }

        return attrs;

	}
	

    /**
     * STARTED maps to STARTED, FINISHED to COMPLETED, TERMINATED to STOPPED and UNSTARTED to
     * NOT_STARTED; any other state gives a null status.
     */
    private ProcessInstance.WorkflowStatus getWorkflowStatus(TaskInfo.ProcessState state) {
        ProcessInstance.WorkflowStatus status = null;
        if (state == TaskInfo.ProcessState.STARTED) {
            status = ProcessInstance.WorkflowStatus.STARTED;
        } else if (state == TaskInfo.ProcessState.FINISHED) {
            status = ProcessInstance.WorkflowStatus.COMPLETED;
        } else if (state == TaskInfo.ProcessState.TERMINATED) {
            status = ProcessInstance.WorkflowStatus.STOPPED;
        } else if (state == TaskInfo.ProcessState.UNSTARTED) {
            status = ProcessInstance.WorkflowStatus.NOT_STARTED;
        }

        return status;
    }

    /**
     * NUMBER gives a Long truncated by longValue, DATE gives the Date and TEXT gives the String;
     * other types, a null number, or a DataFormatException give null.
     */
    private Serializable getProcessAttributeValue(DataObject d) {
        Serializable value = null;
        try {
            if (d.getType() == DataObject.ObjectType.NUMBER) {
                if (d.getNumber() != null) {
                    value = d.getNumber().longValue();
                }
            } else if (d.getType() == DataObject.ObjectType.DATE) {
                value = d.getDate();
            } else if (d.getType() == DataObject.ObjectType.TEXT) {
                value = d.getText();
            }
        } catch (DataFormatException e) {
			log.error("Exception caught", e);
        }

        return value;
    }

    /**
     * Central conversion from engine task details to a ProcessTask; the attribute keys it reads
     * are the ones setTaskDetails writes. The ActivityType attribute picks the class:
     * SYSTEM_JOB_EXEC and SYSTEM_NOTIFICATION give automated subclasses, and anything else gives a
     * plain task with TaskType, Priority and Complexity. Common fields, typed attributes,
     * assignee, transitions, work item and dates follow. Each call also queries typeService for
     * the task attribute definitions.
     */
    private ProcessTask toProcessTask(Task ti) {
        ProcessTask task = null;
        String activityType = ti.getAttribute("ActivityType");
        // A task without an ActivityType attribute is treated as USER_TASK, which also keeps the
        // valueOf call below from failing on null.
        if (activityType == null) {
        	activityType = ProcessTask.ActivityType.USER_TASK.name();
        }
        if (activityType.equals(ProcessTask.ActivityType.SYSTEM_JOB_EXEC.name())) {
            task = new ProcessJobTask();
            setJobTaskParameters((ProcessJobTask) task, ti);
            task.setType(ProcessTask.TaskType.AUTOMATED);
            
        }else if (activityType.equals(ProcessTask.ActivityType.SYSTEM_NOTIFICATION.name())) {
            task = new ProcessNotificationTask();
            setNotificationTaskParameters((ProcessNotificationTask) task, ti);
            task.setType(ProcessTask.TaskType.AUTOMATED);
        } else {
            task = new ProcessTask();
            String type = ti.getAttribute("TaskType");
	        if (type != null) {
                // These valueOf calls throw IllegalArgumentException for stored names that are not
                // constants of the enum.
                task.setType(ProcessTask.TaskType.valueOf(type));
            }
	        String priority = ti.getAttribute("Priority");
	        if (priority != null) {
	        	task.setPriority(ProcessTask.Priority.valueOf(priority));
	        }
	        String complexity = ti.getAttribute("Complexity");
	        if (complexity != null) {
	        	task.setComplexity(ProcessTask.Complexity.valueOf(complexity));
	        }
        }
        task.setActivityType(ProcessTask.ActivityType.valueOf(activityType));
        task.setName(ti.getLabel());
        task.setIdentifier(ti.getId());
        task.setCompleted(ti.getEndDate());
        task.setCreated(ti.getStartDate());
        task.setStatus(WorkflowServiceUtil.getTaskStateFromProcessState(ti
                .getState()));

        List<Attribute> attrs = new ArrayList<Attribute>(0);
        // Get the type definition to get the task attribute definitions
        List<AttributeDefinition> taskAttrs = getTaskAttributeDefinitions();
        // Convert each stored string value according to its attribute type
        for (AttributeDefinition ad: taskAttrs) {
        	String attrName = ad.getName();
        	String attrStrValue = ti.getAttribute(attrName);
        	Serializable attrValue = attrStrValue;
        	if (attrStrValue != null) {
        		AttributeDefinition.AttributeType attrType = ad.getAttributeType();
        		if (attrType == AttributeDefinition.AttributeType.LONG) {
        			attrValue = new Long(attrStrValue);
        		} else if (attrType == AttributeDefinition.AttributeType.DATE) {
        			if (!"".equals(attrStrValue)) {
        				attrValue =  new Date(Long.parseLong(attrStrValue));
        			}
        		} else if (attrType == AttributeDefinition.AttributeType.BOOLEAN) {
        			attrValue = new Boolean(attrStrValue);
        		}
        	}
            Attribute attr = new Attribute(attrName, attrValue);
            attrs.add(attr);
        }
        task.setAttributes(attrs);

        task.setDescription(ti.getAttribute("Description"));

        String taskStatus = ti.getAttribute("TaskStatus");
        if (taskStatus != null) {
        	task.setTaskStatus(ProcessTask.TaskStatus.valueOf(taskStatus));
        }
        
        Set<Participant> participants = ti.getParticipants();
        Participant.WorkflowRole roleToCheck = Participant.WorkflowRole.ACTUAL_OWNER;
        // An UNCLAIMED task takes its assignee from a POTENTIAL_OWNER participant, and any other
        // task from an ACTUAL_OWNER participant. The first such participant the set yields is
        // used, and with none the assignee stays null.
        if (task.getTaskStatus() == ProcessTask.TaskStatus.UNCLAIMED) {
        	roleToCheck = Participant.WorkflowRole.POTENTIAL_OWNER;
        }
        for (Participant p : participants) {
        	if (p.getRole() == roleToCheck) {
        		task.setAssignee(getPrincipalFromParticipant(p));
        		break;
        	}
        }
        task.setOrder(ti.getAttribute("TaskOrder"));

        List<TaskTransition> taskTransitions = new ArrayList<TaskTransition>(0);
        Map<String, Transition> t = ti.getTransitions();
        Collection<Transition> transitions = t.values();
        // Transitions carry id, label and path; the path is what performTask later sends as the
        // status.
        for (Transition transition : transitions) {
        	taskTransitions.add(new TaskTransition(transition.getId(), transition.getLabel(), transition.getPath()));
        }
        task.setTransitions(taskTransitions);
        
        String workItemIdentifier = ti.getAttribute("WorkItem");  
        // WorkItem is always added as an attribute, holding the stored identifier or null.
        task.setAttribute(new Attribute("WorkItem", workItemIdentifier));
        
        String dueDateAttrVal = ti.getAttribute("DueDate");
        // Dates are stored as epoch millisecond strings by setTaskDetails; a missing or empty
        // value leaves the date unset, and a non-numeric one throws NumberFormatException.
        if (dueDateAttrVal != null && !dueDateAttrVal.isEmpty()) {
            Date dueDate = new Date(new Long(dueDateAttrVal).longValue());
            task.setDueDate(dueDate);
        }
        
        String startDateAttrVal = ti.getAttribute("StartDate");
        if (startDateAttrVal != null && !startDateAttrVal.isEmpty()) {
            Date startDate = new Date(new Long(startDateAttrVal).longValue());
            task.setStarted(startDate);
        }

        return task;
    }

    /**
     * Reverses setNotificationTaskAttributes. The recipient id lists are parsed back and resolved
     * through the user and group services, with users added before groups. Group ids pass through
     * a HashSet, so duplicates are dropped, but user ids are passed as listed.
     */
    private void setNotificationTaskParameters(ProcessNotificationTask task, Task ti) {
        task.setMessage(ti.getAttribute("Message"));
        task.setSubject(ti.getAttribute("Subject"));
        String msgPriorityVal = ti.getAttribute("MessagePriority");
        if (msgPriorityVal != null) {
        	task.setMessagePriority(InternalMessage.Priority.valueOf(ti.getAttribute("MessagePriority")));
        }

        String userRecipients = ti.getAttribute("UserRecipients");
        String groupRecipients = ti.getAttribute("GroupRecipients");
        List<Principal> recipients = new ArrayList<Principal>(0);
        if (userRecipients != null && ! userRecipients.isEmpty()) {
            List<String> userIds = WorkflowIntegrationUtils.getListFromStringValue(userRecipients);
            recipients.addAll(userService.getUserDescriptorsByUserIds(userIds));
        }
        if (groupRecipients != null && ! groupRecipients.isEmpty()) {
            List<String> groupIds = WorkflowIntegrationUtils.getListFromStringValue(groupRecipients);
            recipients.addAll(groupService.getGroupDescriptorsByIdentifiers(new HashSet<String>(groupIds)));
        }
        task.setRecipients(recipients);
    }
    
    /**
     * Rebuilds the job URI and parameter values from the two string attributes written by
     * setJobTaskAttributes.
     */
    private void setJobTaskParameters(ProcessJobTask task, Task ti) {
        task.setJobUri(ti.getAttribute("JobUri"));
        List<ParameterValue> parmValues = WorkflowIntegrationUtils.getParameterValuesFromString(ti
                .getAttribute("JobParameters"));
        task.setParameters(parmValues);
    }

    /**
     * Resolves a participant to a user or group descriptor by its name. A principal that is not
     * found is logged and gives null, as does any participant type other than GROUP or USER. The
     * cast needs the returned descriptor to be a Principal.
     */
    @Transactional
    private Principal getPrincipalFromParticipant(Participant participant) {
        String principalId = participant.getName();
        Object o = null;
        try {
            if (participant.getType() == Participant.ParticipantType.GROUP) {
                o = groupService.getGroupDescriptorByIdentifier(principalId);
            } else if (participant.getType() == Participant.ParticipantType.USER) {
                o = userService.getUserDescriptorByUserId(principalId);
            }
        } catch (UserNotFoundException e) {
			log.error("Exception caught", e);
		} catch (GroupNotFoundException e) {
			log.error("Exception caught", e);
		}

        return (Principal) o;
    }

    /**
     * Loads one task and converts it with toProcessTask; a null id fails the Assert, and engine
     * failures are converted by WorkflowServiceUtil.
     */
    @Transactional
    public ProcessTask getTaskByIdentifier(String taskId)
            throws HlsWorkflowException {
        Assert.notNull(taskId, "Task Identifier required");
        ProcessTask t = null;

        try {
            Task task = workflowTaskService.getDetails(taskId);
            t = toProcessTask(task);

        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }

        return t;
    }

    /**
     * Reads only the transitions of a task, built the same way as in toProcessTask, without the
     * attribute and participant lookups that a full conversion needs.
     */
    @Transactional
    public List<TaskTransition> getTaskTransitions(String taskId) throws HlsWorkflowException {
    	Assert.notNull(taskId, "Task Identifier required");
    	
    	List<TaskTransition> taskTransitions = new ArrayList<TaskTransition>(0);
        try {
            Task task = workflowTaskService.getDetails(taskId);
            Map<String, Transition> t = task.getTransitions();
            Collection<Transition> transitions = t.values();
            for (Transition transition : transitions) {
            	taskTransitions.add(new TaskTransition(transition.getId(), transition.getLabel(), transition.getPath()));
            }
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }
        
        return taskTransitions;
    }

    /**
     * Read-modify-write: the task's current attribute map is fetched, TaskStatus is replaced with
     * the enum name, and the whole map is written back, so the other attributes are kept. A null
     * taskId does nothing.
     */
    @Transactional
    public void setTaskStatus(String taskId, ProcessTask.TaskStatus ts) throws HlsWorkflowException {
        try {
            if (taskId != null) {
                Task task = workflowTaskService.getDetails(taskId);
                Map<String, String> taskAttrs = task.getAttributes();
                taskAttrs.put("TaskStatus", ts.name());
                workflowTaskService.setAttributes(taskId, taskAttrs);
            }
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }
    }
    
    /**
     * Returns true only in FINISHED state, so a TERMINATED instance reports false. A null id
     * returns false without an engine call.
     */
    @Transactional
    public boolean hasProcessCompleted(String instanceId)
            throws HlsWorkflowException {
        boolean rval = false;

        try {
            if (instanceId != null) {
                Task task = workflowTaskService.getDetails(instanceId);
                if (task.getState() == TaskInfo.ProcessState.FINISHED) {
                    rval = true;
                }
            }
        } catch (WorkflowServiceException e) {
            throw WorkflowServiceUtil.toHlsWorkflowException(e);
        }
        return rval;
    }
    
    /**
     * Collects the attribute definitions of the task type, except the one named "name". If the
     * type is missing, with a null result or ObjectNotFoundException, the list is empty, and
     * toProcessTask then attaches no typed attributes.
     */
    private List<AttributeDefinition> getTaskAttributeDefinitions() {
    	List<AttributeDefinition> taskAttrDefs = new ArrayList<AttributeDefinition>(0);
        // Get the type definition to get the task attribute definitions
        try {
    		Type taskType = typeService.getTypeByName(TASK_TYPE_NAME);
    		if (taskType != null) {
    			List<AttributeDefinition> attrDefs = taskType.getAttributeDefinitions();
    			if (attrDefs != null) {
		    		for (AttributeDefinition ad: attrDefs) {
		    			if (!ad.getName().equals("name")) {
		    				taskAttrDefs.add(ad);
		    			}
		    		}
    			}
    		}
    	} catch (ObjectNotFoundException e) {
			log.error("Exception caught", e);
		}
    	return taskAttrDefs;
    }
    
    /**
     * A label counts as system data when it starts with "SDD_", or equals "Process Title" or
     * "Process Invoker" exactly. Matching is case-sensitive, so "SDD_X" qualifies and "sdd_x" does
     * not.
     */
    private boolean isSystemDataObject(String dataObjLabel) {
    	boolean rval = false;

        // Exclude all of the data objects setup by the system for a process instance (process variables)
        if (dataObjLabel.startsWith("SDD_")) {
            rval = true;
        } else if (dataObjLabel.equals("Process Title") || 
        		dataObjLabel.equals("Process Invoker")) {
            rval = true;
        }
        return rval;
    }
}
