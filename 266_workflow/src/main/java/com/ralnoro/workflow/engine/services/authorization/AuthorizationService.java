/*
 * Declares the permission check that guards workflow operations. A caller passes the user, the
 * target object id and a WorkflowOperation, and a refusal is reported as a
 * ServiceRequestException, which carries a return code and message to the client. Role names are
 * fixed string constants.
 */
package com.ralnoro.workflow.engine.services.authorization;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;

import java.util.List;

public interface AuthorizationService extends AbstractServiceInterface
{
    /**
     * checkPermission takes one of these constants to say which action is being checked.
     */
    enum WorkflowOperation {
        START_WORKFLOW, CLAIM, RELEASE, NOMINATE, START, STOP, COMPLETE,
        DELEGATE, TRANSFER, SUSPEND, RESUME, ADD_COMMENT,
        GET_COMMENTS, REMOVE_NOTIFICATION
    }
    
    String ROLE_ACTUAL_OWNER      = "ActualOwner";
    String ROLE_BUSINESS_ADMINISTRATOR  = "BusinessAdministrator";
    String ROLE_NOTIFICATION_RECIPIENT = "NotificationRecipient";
    String ROLE_POTENTIAL_OWNER = "PotentialOwner";
    String ROLE_TASK_INITIATOR = "TaskInitiator";
    String ROLE_EXCLUDED_OWNER     = "ExcludedOwner";
    String ROLE_TASK_STAKE_HOLDER = "TaskStakeHolder";
    
    /*
    * Check the workflowOperation for the given user against the
    * given workflow object.
    */
    public void checkPermission(String user, WorkflowObjectId instanceId,
        WorkflowOperation operation) throws ServiceRequestException;
  
  
    /**
     * The flag lets a caller leave notification recipients out of the roles gathered for a work
     * list.
     */
    public List<String> getRolesForWorklList(boolean excludeNotificationRecipient);
  
    public String getLockingRole();
    
    public boolean isValidRole(String roleName);
}
