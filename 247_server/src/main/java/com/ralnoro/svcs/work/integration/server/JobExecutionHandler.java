/*
 * Submits a repository job for a workflow job task and, once the job reaches a final state, writes
 * a status label ("Success", "Failed" or "SAS Errors") into a named system parameter of the work
 * item and completes the task. submitJob either completes the task at once, when the job cannot be
 * submitted or has already finished, or stores a SystemTaskInfo row linking the job submission to
 * the task, work item and status variable. handleJobCompletion later finds that row by submission
 * id, completes the task the same way and deletes the row, while handleWorkItemStop drops the rows
 * of a stopped work item. Completion reads the work item with super-user authorities, then
 * switches to the work item owner's identity for the updates.
 */
package com.ralnoro.svcs.work.integration.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.job.client.JobExecutionException;
import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.JobSubmission.JobExecutionState;
import com.ralnoro.svcs.job.client.JobSubmission.JobRunContext;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.privilege.server.PrivilegePrivileges;
import com.ralnoro.svcs.work.integration.server.dao.SystemTaskDao;
import com.ralnoro.svcs.work.task.server.TaskServiceServer;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workItem.server.WorkItemServiceServer;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessJobTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class handles the submission of a job for execution and updating the
 * system parameter of the work item upon completion of job execution.
 */
public class JobExecutionHandler {
	
	private final static Log log = LogFactory
			.getLog(JobExecutionHandler.class.getName());

	private JobExecutionService jobExecutionService;
	
	private SystemTaskDao systemTaskDao;
	
	protected TaskServiceServer taskServiceServer;
	
	protected WorkItemServiceServer workItemServiceServer;
	
	private WorkItemService workItemService;
	
	private RunAsManager runAsManager;
	
    private static final String ATTR_WORKITEM_OWNER = "workItemOwner";
	
	/**
	 * A job state counts as final when its enum name begins with this prefix, so COMPLETED_FAILED
	 * is final and no tracking row is stored for it.
	 */
	private static final String JOB_COMPLETION_STATUS_PREFIX = "COMPLETED";
	
	@Required
	public void setJobExecutionService(JobExecutionService jobExecutionService) {
		this.jobExecutionService = jobExecutionService;
	}
	
	@Required
	public void setSystemTaskDao(SystemTaskDao systemTaskDao) {
		this.systemTaskDao = systemTaskDao;
	}
	
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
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
	
	@Transactional
	public void submitJob(ProcessJobTask jobTask, String statusVar) {
		String jobUri = jobTask.getJobUri();
		List<ParameterValue> params = jobTask.getParameters();
		WorkItemDescriptor workItem = jobTask.getWorkItem();
		if (jobUri != null) {
			log.info("Submitting job initiated by job execution system task ="
					+ jobTask.getName() + " of work item="
					+ workItem.getName());

			try {
				if(jobUri.startsWith("sdd://")){
				JobSubmission jobSubmission = executeRepositoryJob(
						jobUri,params);
				
				  if(!jobSubmission.getState().name().startsWith(JOB_COMPLETION_STATUS_PREFIX)){	
	                  // This row is the only link between a later completion event and this task,
	                  // because handleJobCompletion looks tasks up by submission id; without it
	                  // the task would stay open.
	                  SystemTaskInfo entry = new SystemTaskInfo();
				      entry.setJobSubmissionId(jobSubmission.getIdentifier());
				      entry.setStatusVariableName(statusVar);
				      entry.setTaskId(jobTask.getIdentifier());
				      entry.setTaskType(jobTask.getActivityType().name());
				      entry.setWorkItemId(workItem.getIdentifier());			      
				      systemTaskDao.create(entry);
				  }else{
					  // The job completed very fast and the status is already final, so handle the event here
					     String cause = "Job execution has been completed";
						 // The final state is mapped to a label here, for example
						 // COMPLETED_SASWARNINGS becomes "Success".
						 String statusValue = getJobStatus(jobSubmission.getState());
						 handleJobTaskActionComplete(jobTask.getIdentifier(), jobTask.getWorkItem().getIdentifier(), statusVar, statusValue, cause);
					 
					  }
				}else{
					log.debug("Job specified in system job task failed because it was not a repository job. Task name="
							+ jobTask.getName() + " of work item=" + workItem.getName());
					String jobStatus = "Failed";
					log.debug("Setting completion status for job execution system task ="+ jobTask.getName()+ " to status="+jobStatus);
					String cause = "Job specified is not a repository job";
					handleFailedJobExecution(jobTask, statusVar, cause);

				}
			} catch (ObjectNotFoundException e) {				
				String cause = "A repository object required for executing this job does not exist or is not accessible";
				handleFailedJobExecution(jobTask, statusVar, cause);

			} catch (JobExecutionException e) {
				// The job name is taken from the URI by URIUtility.getName, and this text becomes
				// the task's completion message.
				String msg = "An error occured executing job="
						+ URIUtility.getName(jobUri)
						+ " initiated by system task ="
						+ jobTask.getName() + " of work item="
						+ workItem.getName();			
				handleFailedJobExecution(jobTask, statusVar, msg);

			}
		}else{
			log.debug("Failed to submit null job specified in job execution system task ="
					+ jobTask.getName() + " of work item="
					+ workItem.getName());
			String jobStatus = "Failed";
			log.debug("Setting completion status for job execution system task ="+ jobTask.getName()+ " to status="+jobStatus);
			String cause = "Invalid job specified";
			handleFailedJobExecution(jobTask, statusVar, cause);

		}

    }
	
	/**
	 * Updates job status system parameter and completes the job task for failed job submissions 
	 * @param jobTask
	 * @param statusVar
	 * @param cause
	 */
	private void handleFailedJobExecution(ProcessJobTask jobTask, String statusVar , String cause ){
		String statusValue = "Failed";
		log.debug("Setting completion status for job execution system task ="+ jobTask.getName()+ " to status="+statusValue);
		handleJobTaskActionComplete(jobTask.getIdentifier(), jobTask.getWorkItem().getIdentifier(), statusVar, statusValue, cause );

	}
	
	/**
	 * This method is used to update a status system parameter in the work item and complete the job task action.
	 * @param taskId
	 * @param workItemId
	 * @param statusVar
	 * @param statusValue
	 * @param message
	 */
	private void handleJobTaskActionComplete (String taskId, String workItemId, String statusVar, String statusValue, String message) {
		RunAsContext rac = null;
		RunAsContext racWiOwner = null;
		try {
			// read the work item with super user authorities
		    String[] superUserAuthorities = new String[]{
		    		AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier(),
		    		PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier()};
			// Super-user authorities are used only to read the work item and learn its owner. The
			// context is reset at the next step before the owner context is built, so the
			// parameter update and the task completion run as the work item owner.
			rac = runAsManager.buildRunWithAuthorityContext(superUserAuthorities);
			rac.run();
			try {
				WorkItem workItem = workItemService
						.getWorkItemByIdentifier(workItemId);
				String workItemOwnerUserId = getWorkItemOwner(workItem);
				rac.reset();
				racWiOwner = runAsManager.buildRunAsUserContext(workItemOwnerUserId);
				racWiOwner.run();
				// With no status variable the parameter update is skipped, but the task is still
				// completed below.
				if (statusVar != null) {
					updateStatus(workItem, statusVar, statusValue);
					log.debug("Updated system job execution task status variable "
							+ statusVar + " for work item=" + workItem.getName()
							+ " with status=" + statusValue);
				}
				try{
					// The same status label is passed as the task's completion status and as the
					// parameter value.
					taskServiceServer.completeSystemTask(taskId, statusValue, message);
				}catch(ObjectNotFoundException e ){
					// the task may already be removed, so the task status update failure is only logged
					log.warn("Failed to find system job task for status update after job completion, Message=" + e.getMessage());
					log.debug("Exception is=" + e.getClass().getName() + " Message=" + e.getStackTrace());
				}
			}catch(WorkItemNotFoundException winfe){
				// the work item may already be stopped and removed, in that case abort
				log.warn("Exception caught", winfe);								
			} catch (Exception e) {
				log.warn("Failed to update work item/task status after job execution. Message=" + e.getMessage());
				log.debug("Exception is=", e);
			}
		} finally {
			// if there was a user context established, use that to reset
			if (racWiOwner != null){
				racWiOwner.reset();
			}else if(rac != null){
				rac.reset();
			}	
		}
	}
	
	
	private JobSubmission executeRepositoryJob(String jobUri,
			List<ParameterValue> params) throws ObjectNotFoundException, JobExecutionException {
		// The path serves only the debug message below.
		String jobPath = URIUtility.getPath(jobUri, true);
		Resource jobResource = new Resource(jobUri);
		JobSubmission jobSubmission = null;

			// The submission is tagged with the TASK run context; the returned submission carries
			// the state that submitJob tests against the COMPLETED prefix.
			jobSubmission = jobExecutionService.submitJobWithParametersByResource(jobResource, params, JobRunContext.TASK);
			log.debug("Submitted system task initiated job, jobpath= "+ jobPath);

		return jobSubmission;

	}
	
	/**
	 * Maps final job states to three labels, starting from "Failed" so that any state not listed,
	 * including non-final ones, yields "Failed". For example, COMPLETED_SASERRORS_CHECKIN_ERROR
	 * gives "SAS Errors" and COMPLETED_CANCELED gives "Failed".
	 */
	private String getJobStatus(JobExecutionState execState){
		String jobStatus = "Failed";
		 switch(execState){
		   case COMPLETED_SUCCESSFUL: // fall thru
		   case  COMPLETED_SASWARNINGS: 
			     jobStatus =  "Success"; break;
		   case COMPLETED_CANCELED: //fall thru
		   case COMPLETED_FAILED: //fall thru
		   case COMPLETED_CHECKIN_ERROR:  //fall thru
		   case COMPLETED_SASWARNINGS_CHECKIN_ERROR:  
			     jobStatus =  "Failed"; break;
		   case COMPLETED_SASERRORS: //fall thru
		   case COMPLETED_SASERRORS_CHECKIN_ERROR:
			   jobStatus =  "SAS Errors"; break;
		   default:
			   break;
		 }
		 return jobStatus;
	}
	/**
	 * Sets the status system parameter in the work item upon job completion
	 * @param submission
	 */
	@Transactional
	public void handleJobCompletion (JobSubmission submission){
		
		// Submissions that were not started through submitJob have no row here, so their events
		// are ignored.
		SystemTaskInfo systemTask = systemTaskDao.findByJobSubmission(submission.getIdentifier());
        if (systemTask != null){
          // The job name and state come from a fresh read of the submission by id, not from the
          // object passed in.
          JobSubmission jobSubmission = jobExecutionService.getJobSubmission(submission.getIdentifier());
          log.debug("Handling Job Execute Complete Event for system task initiated job="+jobSubmission.getJobName());
          String jobName = jobSubmission.getJobName();      				
          String jobStatus = getJobStatus(jobSubmission.getState());
          String taskId = systemTask.getTaskId();
          String statusVarName = systemTask.getStatusVariableName();
          String taskCompleteMsg = "Completed job " + jobName +" by System";
          // After this returns, the row is deleted by task id, so a repeated event for the same
          // submission finds no row and does nothing. Failures inside the completion step are
          // logged rather than thrown, so the deletion still runs when the update failed.
          handleJobTaskActionComplete(taskId, systemTask.getWorkItemId(), statusVarName, jobStatus, taskCompleteMsg);
          // delete the entry from job-task repository
	      systemTaskDao.deleteByTask(taskId);
        }
	}
	
	/*
	 * Update the system parameter associated with the task in the work item
	 */
	public void updateStatus(WorkItem workItem, String statusVarName,
			String status) {
		// Only the first system parameter whose name equals statusVarName is changed. When none
		// matches, nothing is written, and a workflow failure is logged instead of rethrown.
		List<ProcessAttribute> sysParamsToUpdate = new ArrayList<ProcessAttribute>(
				0);
		try {
			List<ProcessAttribute> systemOperands = workItemServiceServer
					.getSystemParametersOfWorkItem(workItem);
			for (ProcessAttribute pa : systemOperands) {
				if (pa.getName().equals(statusVarName)) {
					pa.setValue(status);
					sysParamsToUpdate.add(pa);
					break;
				}
			}
			if (sysParamsToUpdate.size() > 0) {
				workItemServiceServer.updateSystemParametersOfWorkItem(
						workItem, sysParamsToUpdate);
			}
		} catch (HlsWorkflowException hwfe) {
			log.error("Failed to update system task status variable "
					+ statusVarName
					+ " on the workflow associated with workitem, name ="
					+ workItem.getName() + ". Message=" + hwfe.getMessage());
		}
	}
	
	/**
	 * Clear all system task job info for the specified work item if it is stopped without completing the job execution
	 * @param wi - work item
	 */
	@Transactional
	public void handleWorkItemStop (WorkItemDescriptor wi ){
		// Removing every row of the work item means later completion events for its jobs find no
		// row and leave the stopped work item untouched.
		systemTaskDao.deleteByWorkItem(wi.getIdentifier());
	}
	
	/**
	 * Returns the string form of the owner attribute, or null when the work item has no such
	 * attribute; that result is passed straight to buildRunAsUserContext.
	 */
	private String getWorkItemOwner(WorkItemDescriptor workItem) {
    	Attribute workItemOwnerAttr = workItem.getAttribute(ATTR_WORKITEM_OWNER);
		String workItemOwner = workItemOwnerAttr != null ?workItemOwnerAttr.getValue().toString(): null;
		return workItemOwner;
    }
}
