/*
 * Runs when Quartz fires a schedule: it reads the job resource, parameters, owner and schedule key
 * from the job data map, switches to the owner's security context, looks up the schedule
 * descriptor, submits the job and records a successful historic occurrence. Any failure goes to
 * handleFailedSubmission, which writes a failed submission and a failed occurrence, switching to
 * the system context first when authentication failed or the schedule lookup failed.
 */
package com.ralnoro.svcs.job.server.scheduler;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobFormatException;
import com.ralnoro.svcs.job.client.JobService;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.scheduler.client.HistoricScheduledOccurrence;
import com.ralnoro.svcs.scheduler.client.ScheduleDescriptor;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Quartz job that runs at the scheduled timetable and submits the scheduled SAS job
 * as the schedule owner.
 * 
 *
 */
public class SchedulableJob implements Job 
{
	private static final Log log = LogFactory.getLog(SchedulableJob.class.getName());

	private JobService jobService;
	private RunAsManager runAsManager;
	private SASJobExecutionHandler handler = null;

	// the services come from a @Configurable handler created here
	public void execute(JobExecutionContext context)
	throws JobExecutionException {

		JobDataMap data = context.getJobDetail().getJobDataMap();

		// Created with new on every run; its services arrive only because the class is
		// @Configurable, so without that weaving every getter below returns null.
		handler = new SASJobExecutionHandler();

		JobExecutionService jobExecutionService = handler.getJobExecutionService();
		jobService = handler.getJobService();
        runAsManager = handler.getRunAsManager();
        
        Resource jobResource = (Resource) data.get("job");
        List<ParameterValue> params = new ArrayList<ParameterValue>();
        // The empty list is replaced by whatever the map holds under jobParameters, which is null
        // when the key is absent.
        params = (List<ParameterValue>) data.get("jobParameters");
        String name = data.getString("scheduleName");
		String scheduleOwner = data.getString("scheduleOwner");
		String jobKeyName = data.getString("jobKeyName");
		String jobKeyGroupName = data.getString("jobKeyGroupName");

        log.info("Scheduled Execution of Job called, schedule =" + name + " at " + new Date().toString());

        
        String jobUri = jobResource.getUri();
        String jobName = URIUtility.getName(jobUri);
        String jobPath = URIUtility.getPath(jobUri, true);
        String schemeAndPath =  URIUtility.getSchemeAndPath(jobUri, true);
        String version = URIUtility.getVersion(jobUri);
        
        boolean isPublished = true;
		ScheduleDescriptor sched = null;
		// Taken once, before submission, so the success and failure historic occurrences carry the
		// same fire time.
		Date runDate = new Date();

		RunAsContext systemRac = null;
        try {

        	//set to run as scheduleOwner
            systemRac = runAsManager.buildRunAsUserContext(scheduleOwner);
            systemRac.run();  
            
        	// Read before submitting and while still running as the owner; if this lookup throws,
        	// sched stays null, which the generic catch below uses to decide whether to retry as
        	// system.
        	sched = handler.getScheduleManagementService().getScheduleDescriptor(jobKeyName, jobKeyGroupName);

        	if (schemeAndPath.contains("work://") ) {
				isPublished = false;
			}
            // submit the job with the specified parameters, if any
        	jobExecutionService.submitJobWithParametersByResource(jobResource, params, JobSubmission.JobRunContext.SCHEDULER);                                                                              
            log.info("Submitted scheduled job execution, jobpath= " + jobPath);                
            
            //create historic occurrence
         	handler.getScheduleManagementService().createHistoricScheduledOccurrence(new HistoricScheduledOccurrence(sched,runDate,true));
          
        } catch (AuthenticationException ae) {
        	//if there was an authentication error, try to create a submission with failed completed status using the system runas user. 
        	String msg = (ae.getCause() != null) ? ae.getCause().getMessage() : ae.getMessage();
        	log.error("Error establishing security context to run scheduled job: " + jobName + ", msg=" + msg);

        	// The owner context is undone before the system context replaces it, because the
        	// finally block resets only the context held in systemRac.
        	if (systemRac != null)
        		systemRac.reset();
        	systemRac = runAsManager.buildRunAsSystemContext();
        	systemRac.run();
        	 
        	try {
        		// Retried as the system user because the owner's context could not be built; if
        		// this also fails, msg carries the lookup error instead of the authentication one.
        		sched = handler.getScheduleManagementService().getScheduleDescriptor(jobKeyName, jobKeyGroupName);
        	} catch (Exception ex) {
        		msg = (ex.getCause() != null) ? ex.getCause().getMessage() : ex.getMessage();
        		log.error("Error executing scheduled job: " + jobName + ", msg =" + msg, ex);
        	}
        	//record the failure cause in the submission entry
        	handleFailedSubmission(jobPath, jobExecutionService, msg, jobName, scheduleOwner, version, isPublished, jobResource, sched, runDate); 	
    		return;     	
        } catch (com.ralnoro.svcs.job.client.JobExecutionException jee) {
        	// This is the job client's exception, not the Quartz one; it is handled in the owner's
        	// context, without switching to system.
        	String msg = (jee.getCause() != null) ? jee.getCause().getMessage() : jee.getMessage();
        	log.error("Job file could not be found: " + jobResource +", msg=" + msg);
        	handleFailedSubmission(jobPath, jobExecutionService, msg, jobName, scheduleOwner, version, isPublished, jobResource, sched, runDate); 
    		return;   	
        } catch (Exception ex) {
        	String msg = (ex.getCause() != null) ? ex.getCause().getMessage() : ex.getMessage();
        	log.error("Error executing scheduled job: " + jobName + ", msg =" + msg, ex);

        	// A non-null sched means the lookup already succeeded as the owner, so the failure is
        	// recorded in that context; only a failed lookup triggers a second try as system.
        	if (sched == null) {
        		if (systemRac != null)
        			systemRac.reset();
        		systemRac = runAsManager.buildRunAsSystemContext();
        		systemRac.run();
        		try {
        			sched = handler.getScheduleManagementService().getScheduleDescriptor(jobKeyName, jobKeyGroupName);
        		} catch (Exception e) {
        			msg = (e.getCause() != null) ? e.getCause().getMessage() : e.getMessage();
        			log.error("Error executing scheduled job: " + jobName + ", msg =" + msg, e);
        		}
        	}
        	//record the failure cause in the submission entry
        	handleFailedSubmission(jobPath, jobExecutionService, msg, jobName, scheduleOwner, version, isPublished, jobResource, sched, runDate); 
    		return;	
        } finally {
        	// Only the latest context is reset; a failure path that replaced the owner context
        	// with a system one reset the owner context first.
        	if (systemRac != null) 
        		systemRac.reset();
        }        
    }
	
	private void handleFailedSubmission(String jobPath, JobExecutionService jobExecutionService, String failureMsg, String jobName, String userId, String version, 
			boolean isPublished, Resource jobResource, ScheduleDescriptor schedule, Date runDate) {
		try {
			// Loads the job for its description and task count; a missing job throws
			// ObjectNotFoundException, handled below by recording only the historic occurrence.
			com.ralnoro.svcs.job.client.Job job  = jobService.loadJob(jobResource);                                         			

			JobSubmission newJobSubmission = new JobSubmission();
			newJobSubmission.setJobPath(jobPath);  
			newJobSubmission.setJobName(jobName);  
			newJobSubmission.setJobDescription(job.getDescription());
			newJobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
			// A job with three tasks gives numTasks 3 and numTasksCompleted 0; a null task list
			// counts as 0.
			newJobSubmission.setNumTasks((job.getTasks() != null) ? job.getTasks().size() : 0);
			newJobSubmission.setNumTasksCompleted(0);
			newJobSubmission.setSubmittedBy(userId);
			newJobSubmission.setCompleted(new Date());
			newJobSubmission.setPublishedRun(isPublished);
			newJobSubmission.setJobVersion(version);
			newJobSubmission.setInfo(failureMsg);

			newJobSubmission = jobExecutionService.createJobSubmission(newJobSubmission);
			
			// The historic occurrence is written only after the submission entry was created; if
			// createJobSubmission throws, no occurrence is recorded on this path.
			handler = new SASJobExecutionHandler();
			handler.getScheduleManagementService().createHistoricScheduledOccurrence(new HistoricScheduledOccurrence(schedule,runDate,false));
			
		}catch (ObjectExistsException e1) {
			log.error("Error creating job submission entry for job: " + jobName , e1);				
		} catch (ObjectNotFoundException e) {
			log.info("Creating historic occurrence for failed scheduled run for missing job: " + jobResource);        	
			handler = new SASJobExecutionHandler();
			try {
				// The failed run still enters the schedule history even though no submission can
				// be created for a missing job.
				handler.getScheduleManagementService().createHistoricScheduledOccurrence(new HistoricScheduledOccurrence(schedule,runDate,false));
			} catch (ObjectExistsException e1) {
			}
		} catch (JobFormatException e) {
			// A job that cannot be parsed is only logged: neither a submission nor a historic
			// occurrence is written.
			log.error("Exception caught",e);			
		} 		        	
	}
}
