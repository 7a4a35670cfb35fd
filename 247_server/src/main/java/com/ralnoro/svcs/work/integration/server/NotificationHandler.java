/*
 * Sends a workflow notification task's subject and message to its recipients through the
 * notification service, then marks that system task complete. sendNotification picks a status and
 * a completion message from the outcome and passes them to handleNotificationComplete. When a
 * status variable name is given, handleNotificationComplete first calls updateStatus to write the
 * status into the work item's matching system parameter. It then completes the task through the
 * task service. The four collaborating services arrive through the setters, and every method here
 * uses at least one of them.
 */
package com.ralnoro.svcs.work.integration.server;

import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.NotificationService;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.task.server.TaskServiceServer;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workItem.server.WorkItemServiceServer;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessNotificationTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.aspectj.ConfigurableObject;

/**
 * Configurable with ConfigurableObject lets Spring wire the setters below even into instances
 * created with new. Each collaborator stays null until that wiring has happened.
 */
@Configurable
public class NotificationHandler implements ConfigurableObject {
    private static final Log log = LogFactory.getLog(NotificationHandler.class.getName());
    
    private static final long serialVersionUID = 7862069714715852095L;
    
    private NotificationService notificationService;
    protected TaskServiceServer taskServiceServer;
    protected WorkItemServiceServer workItemServiceServer;
    private WorkItemService workItemService;

    public NotificationHandler() {
        
    }
    
    
    @Required
    public void setNotificationService(NotificationService notificationService) {
        this.notificationService = notificationService;
    }
    
    @Required
    public void setTaskServiceServer(TaskServiceServer taskServiceServer) {
        this.taskServiceServer = taskServiceServer;
    }
    
    @Required
    public void setWorkItemServiceServer(WorkItemServiceServer workItemServiceServer) {
        this.workItemServiceServer = workItemServiceServer;
    }
    
    @Required
    public void setWorkItemService(WorkItemService workItemService) {
        this.workItemService = workItemService;
    }

    /**
     * There are three outcomes. If recipients are present and notify returns, the status is
     * Success. If notify throws a NotificationException, the status is Failed. If the recipient
     * list is null or empty, the status is Success with the message No recipients specified. Each
     * of these paths calls handleNotificationComplete once. Any other exception, including one
     * raised while building the context, propagates to the caller and skips completion.
     */
    public void sendNotification(ProcessNotificationTask notificationTask,String statusVar) throws Exception {
        List<Principal> recipients = notificationTask.getRecipients();
        String taskCompleteMsg = null;
        String status = "Failed";
        if (recipients != null && recipients.size() > 0) {
            String message = notificationTask.getMessage();
            String subject = notificationTask.getSubject();
            
            NotificationContext nc = new NotificationContext();
            MessageContext mc = new MessageContext();
            
            // The message context carries the current tenant's application info and the current
            // user alongside the subject and message, all read from the server security context at
            // send time.
            mc.put("application", ServerSecurityContext.getCurrentTenant().getApplicationInfo());
            mc.put("user", ServerSecurityContext.getCurrentUser());
            
            mc.put("subject", subject);
            mc.put("message", message);
            nc.setMessageContext(mc);
            nc.setRecipients(recipients);
            try {
                log.trace("Sending Notification request to notification service");
                notificationService.notify(nc);
                // Status and message are set only after notify returns, so when notify throws, the
                // catch block sets Failed instead.
                status = "Success";
                taskCompleteMsg = "Notification sent by System";
                handleNotificationComplete(notificationTask,taskCompleteMsg,statusVar,status);
            }  catch (NotificationException e) {
                // Only the root cause message is logged at error level; the full stack trace goes
                // to debug level.
                log.error("Error sending subscription messages: " + ExceptionUtils.getRootCauseMessage(e));
                log.debug("Error sending subscription messages",e);
                status = "Failed";
                taskCompleteMsg = "Failed to send notification";
                handleNotificationComplete(notificationTask,taskCompleteMsg,statusVar,status);
            }
        } else {
            // An empty recipient list counts as success: nothing is sent, but the task is still
            // completed.
            status = "Success";
            log.warn("Notification request from workflow did not generate notification because no recipients were specified");
            taskCompleteMsg = "No recipients specified";
            handleNotificationComplete(notificationTask,taskCompleteMsg,statusVar,status);
        }
        log.trace("finished handling Notification request");
    }

	/**
	 * The status variable is written to the work item before the system task is completed, so the
	 * two steps always run in that order.
	 */
	public void handleNotificationComplete(ProcessNotificationTask notificationTask,
			String taskCompleteMsg,String statusVar,String status) {
        log.debug("Handling notification completion for task=" + notificationTask.getName());
       
        if(statusVar!=null){
        	updateStatus(notificationTask,statusVar,status);
        }		
			
        log.trace("Calling complete task for " + notificationTask.getName());
        // Any exception from completing the task is logged and swallowed, so the caller cannot
        // tell whether completion succeeded.
        try {
            taskServiceServer.completeSystemTask(notificationTask.getIdentifier(), status, taskCompleteMsg);
        }
        catch (Exception e) {
            log.error("Failed to update system task as completed. Cause =" + e.getMessage());
        }

        log.trace("Finished with complete task for " + notificationTask.getName());
    }


	/**
	 * Loads the work item again by its identifier and scans its system parameters for the first
	 * one whose name equals statusVarName. It sets that parameter's value to status and writes
	 * back just that one parameter. If no parameter matches, nothing is written or logged.
	 * Workflow and not-found exceptions are logged and swallowed; other runtime exceptions
	 * propagate.
	 */
	public void updateStatus(ProcessNotificationTask notificationTask,
			String statusVarName,String status) {
		if(statusVarName!=null){
	        try {
	        	WorkItem workItem = workItemService.getWorkItemByIdentifier(notificationTask.getWorkItem().getIdentifier());
	            List<ProcessAttribute> sysParamsToUpdate = new ArrayList<ProcessAttribute>(0);
	            List<ProcessAttribute> systemOperands = workItemServiceServer.getSystemParametersOfWorkItem(workItem);
	            for(ProcessAttribute pa: systemOperands){
            		// The name comparison is case-sensitive, and the break stops at the first
            		// match, so when names are duplicated only the first parameter is updated.
            		if(pa.getName().equals(statusVarName)){
            			pa.setValue(status);
            			sysParamsToUpdate.add(pa);
            			log.debug("Setting value of "+ statusVarName + "="+status);
            			break;	
            		}
	            }
	            if(sysParamsToUpdate.size()>0){
	            	workItemServiceServer.updateSystemParametersOfWorkItem(workItem, sysParamsToUpdate);
	            }
	        }
	        catch (HlsWorkflowException e) {
	            log.error("Failed to update system task status variable " + statusVarName + " on the workflow associated with workitem, name =" +
	                    notificationTask.getWorkItem().getName() + ". Message =" + e.getMessage());
	        }
	        catch (WorkItemNotFoundException e) {
	            log.error("Failed to update system task status variable " + statusVarName + " on the workflow associated with workitem because work item no longer exists, name =" +
	                    notificationTask.getWorkItem().getName() + ". Message =" + e.getMessage());
	        }
		}
	}

}
