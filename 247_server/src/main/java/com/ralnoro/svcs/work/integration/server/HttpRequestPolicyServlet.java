package com.ralnoro.svcs.work.integration.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.work.task.client.TaskService;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor.Status;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workItem.client.WorkItemService;
import com.ralnoro.svcs.work.workflow.client.ProcessJobTask;
import com.ralnoro.svcs.work.workflow.client.ProcessNotificationTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.ProcessTask.ActivityType;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Servlet that processes requests from a workflow server to run jobs and send notifications 
 */
public class HttpRequestPolicyServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private final static Log log = LogFactory
			.getLog(HttpRequestPolicyServlet.class.getName());
	
	protected com.ralnoro.svcs.work.workItem.client.WorkItemService workItemService;

	protected TaskService taskService;
	
	protected RunAsManager runAsManager;
	
	JobExecutionHandler jobExecutionHandler;
	
	// command to trigger a published job
	static String COMMAND_EXECUTE_PUBLISHED_JOB = "execJob";

	// command to trigger the notification workflow activity
	static String COMMAND_SEND_NOTIFICATION = "notify";
	private static String COMMAND_PARAMETER_NAME = "command";

	// query parameters to specify the corresponding task action object which
	// represents the workflow activity instance that initiated the http
	// request
	private static String TASK_ID_PARAMETER_NAME = "taskId";

	// job status system parameter to be updated in the work item with the result
	// of the job execution
	private static String JOB_STATUS_PARAMETER_NAME = "jobStatusVariable";
	
	// status system parameter to be updated in the work item with the status after the notification completes
	private static String STATUS_PARAMETER_NAME = "statusVariable";
	
	private static final String ATTR_WORKITEM_OWNER = "workItemOwner";
	private static final String ATTR_WORKITEM_STATUS = "workItemStatus";
	
	// Default sleep interval between 2 checks for work item status value
	private static final int DEFAULT_WAIT_TIME_FOR_WI_STATUS_SYNC = 1000;
	
	// Number of retries to be made for reading the work item status value 
	private static final int NUM_RETRIES_FOR_STATUS_CHECK = 3;
	

	private int sleepInterval = DEFAULT_WAIT_TIME_FOR_WI_STATUS_SYNC;

	private int retryCount = NUM_RETRIES_FOR_STATUS_CHECK;
	
	private AsyncTaskExecutor asyncTaskExecutor;
	
	/**
	 * Runs once per servlet instance and pulls every collaborator from the Spring web context. A
	 * bean missing from the context, or a property value that isn't a whole number, makes
	 * Integer.valueOf fail and stops the servlet from starting.
	 */
	@Override
	/**
	 * Initialize the servlet
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		WebApplicationContext context = WebApplicationContextUtils
				.getWebApplicationContext(config.getServletContext()); 
		workItemService = (com.ralnoro.svcs.work.workItem.client.WorkItemService) context
				.getBean("workItemService");
		taskService = (TaskService) context.getBean("hlsTaskService");
		runAsManager = (RunAsManager) context.getBean("runAsManager");
		jobExecutionHandler = (JobExecutionHandler) context
		.getBean("jobExecutionHandler");
		asyncTaskExecutor = (AsyncTaskExecutor) context.getBean("workflowCallbackTaskExecutor");
		
		// check if the env property for wait time is set. otherwise use default.
		Properties wfProperties = (Properties) context.getBean("workflowProperties");
		String sleepIntervalValue = (String) wfProperties.get("workflow.server.callback.sleepIntervalForWISync");
		String retryCountValue = (String) wfProperties.get("workflow.server.callback.retryCountForWISync");
		Integer sleepIntervalObj  = sleepIntervalValue != null ? Integer.valueOf(sleepIntervalValue) : null;
		Integer retryCountObj  = retryCountValue != null ? Integer.valueOf(retryCountValue) : null;
		
		// Each tuning value replaces its default only when its property is present, so one can be
		// set without the other.
		if(sleepIntervalObj != null)
			sleepInterval = (int)sleepIntervalObj;
		
		if(retryCountObj != null)
			retryCount = (int)retryCountObj;
	}

	/**
	 * The reply only confirms that the request was accepted; the job or notification runs later on
	 * the executor, so its outcome never reaches the HTTP caller. Only a missing taskId gets 400.
	 * An unknown command still gets 200 and schedules nothing.
	 */
	@Override
	/**
	 * Handles POST requests from the workflow HTTP request tasks
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		log.info("Http Request doPost : Workflow HTTP Request Handler Servlet");

		String command = req.getParameter(COMMAND_PARAMETER_NAME);
		String taskId = req.getParameter(TASK_ID_PARAMETER_NAME);
		String statusVar = req.getParameter(STATUS_PARAMETER_NAME);
		
		
		// For job task set statusVariable as passed in the workflow template, it may be null if not set. 
		if (statusVar == null) {
			statusVar = req.getParameter(JOB_STATUS_PARAMETER_NAME);
		} 

		if (taskId != null) {
			if (command.equals(COMMAND_EXECUTE_PUBLISHED_JOB)) {
				JobRunner runner = new JobRunner(taskId, statusVar);
				asyncTaskExecutor.execute(runner);
			} else if (command.equals(COMMAND_SEND_NOTIFICATION)) {
				NotificationRequestHandler handler = new NotificationRequestHandler(taskId, statusVar);
				asyncTaskExecutor.execute(handler);

			}
			resp.setStatus(HttpServletResponse.SC_OK);
		} else {
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}

	}
	
	protected String getWorkItemOwner(WorkItemDescriptor workItem) {
    	Attribute workItemOwnerAttr = workItem.getAttribute(ATTR_WORKITEM_OWNER);
		String workItemOwner = workItemOwnerAttr != null ?workItemOwnerAttr.getValue().toString(): null;
		return workItemOwner;
    }
    
    /**
     * The first lookup is not counted as a retry. With the defaults (3 retries, 1000 ms) a work
     * item that never appears costs about 3 s before null is returned. Callers must handle null.
     */
    protected WorkItemDescriptor getWorkItemOfTask(String workItemIdentifier) {
    	WorkItemDescriptor wid = null;
    	try{
    		wid = workItemService.getWorkItemDescriptorByIdentifier(workItemIdentifier);
    	}catch(WorkItemNotFoundException wnfe){
    		// wait and retry before giving up
    		int retries = 0;
    		do{
    			// Checked before sleeping, so retryCount of 0 or less gives up right after the
    			// first failed lookup.
    			if (retries >= retryCount){
    				break;
    			}
    			try {
					Thread.sleep(sleepInterval);
				} catch (InterruptedException ie) {
					log.debug("Thread interrupted..", ie);
				}
				retries++;
				try {
					wid = workItemService
							.getWorkItemDescriptorByIdentifier(workItemIdentifier);
				} catch (WorkItemNotFoundException wne) {
					// ignore failure 
				}
    			
    		}while(wid==null);
    	}
		return wid;
    }
    
    /*
     * Polls the status of the work item at the sleep interval until it is started.
     * This allows for the status of the work item to change to started when the callback
     * arrives before the work item status has been updated.
     */
    protected boolean waitUntilWorkItemStarted(WorkItemDescriptor wid) throws WorkItemNotFoundException{
    	Attribute statusAttr = wid.getAttribute(ATTR_WORKITEM_STATUS);
		Status status = null;
		boolean started =false;
		if (statusAttr != null) {
			status =  Status.valueOf(statusAttr.getValue().toString());
			if (status == Status.STARTED || status == Status.COMPLETED){
				started = true;
			} else{
				int retries=0;	
	    		while(status != Status.STARTED && retries < retryCount){
	    			try {
						Thread.sleep(sleepInterval);
					} catch (InterruptedException e1) {
						// Can be ignored. 
						log.debug("Thread interrupted..",e1);
					}
	    			retries++;
	    			// The passed descriptor is a snapshot, so the status has to be fetched again
	    			// to see it change.
	    			statusAttr = workItemService.getWorkItemDescriptorByIdentifier(wid.getIdentifier()).getAttribute(ATTR_WORKITEM_STATUS);
	    			if(statusAttr != null)
	    			{
	    				status =  Status.valueOf(statusAttr.getValue().toString());
	    				if(status == Status.STARTED){
	    					started = true;
	    					break;
	    				}
	    			}
	    			
	    		}
			}
		}
    	return started;
    }

	/**
	 * Thread class that processes the request to submit a job in the
	 * background.
	 */
	protected class JobRunner implements Runnable {

		private final String taskId;
		private final String statusVar;
		JobRunner(String taskId, String statusVar) {
			this.taskId = taskId;
			this.statusVar = statusVar;
		}

		/**
		 * Runs on the executor thread, so nothing can be reported back to the HTTP caller;
		 * failures only appear in the log. Tasks with any other activity type are dropped without
		 * a log entry.
		 */
		public void run() {			
			if (taskId != null) {
				RunAsContext rac = null;
				RunAsContext racWiOwnerContext =null;		
				try {
					// run as system to look up the task
					rac = runAsManager.buildRunAsSystemContext();
					rac.run();
					ProcessTask task = taskService.getTaskByIdentifier(taskId);
					String workItemIdentifier = task.getWorkItem().getIdentifier();
					if (task.getActivityType() == ActivityType.SYSTEM_JOB_EXEC) {
						ProcessJobTask jobTask = (ProcessJobTask) task;
						WorkItemDescriptor wid = getWorkItemOfTask(workItemIdentifier);
						if(wid!=null){
							boolean started = waitUntilWorkItemStarted(wid);
							if(started){							  
								String workItemOwnerUserId = getWorkItemOwner(wid);
								// The system context is reset before the owner context is built,
								// so the job is submitted as the work item owner, not as system.
								rac.reset();
								racWiOwnerContext = runAsManager.buildRunAsUserContext(workItemOwnerUserId);
								racWiOwnerContext.run();
								jobExecutionHandler.submitJob(jobTask, statusVar);
							}
							else{
								log.error("Callback request to execute job was not processed because the workitem - "+ wid.getPath()+ ", is not in a STARTED state");
							}
						}
					}
				} catch (Exception e) {
					log.error("Error processing system task to execute job from a workflow. Cause ="
							+ e.getMessage());
				}
				finally{
					// if there was a user context established, use that to reset
					if (racWiOwnerContext != null){
						racWiOwnerContext.reset();
					}else if(rac != null){
						rac.reset();
					}					
				}
			}
		}
	}

	/**
	 * This thread class processes the request to send a notification in the background. 
	 * It invokes the notification handler to send the notification. 
	 */
	protected class NotificationRequestHandler implements Runnable {

		private final String taskId;
		private final String statusVar;
		NotificationRequestHandler(String taskId, String statusVar) {
			this.taskId = taskId;
			this.statusVar = statusVar;
		}

		/**
		 * Same sequence as JobRunner, except a work item that is not started is logged as a
		 * warning rather than an error.
		 */
		public void run() {
			if (taskId != null) {
				
				log.info("Notification http request received");
				
				RunAsContext rac = null;
				RunAsContext racWiOwnerContext =null;				
				try {					
					rac = runAsManager.buildRunAsSystemContext();
					rac.run();
					ProcessTask task = taskService.getTaskByIdentifier(taskId);
					String workItemIdentifier = task.getWorkItem().getIdentifier();
					if (task.getActivityType() == ActivityType.SYSTEM_NOTIFICATION) {
						ProcessNotificationTask notificationTask = (ProcessNotificationTask) task;
						WorkItemDescriptor wid = getWorkItemOfTask(workItemIdentifier);
						if(wid!=null){
							boolean started = waitUntilWorkItemStarted(wid);
							if(started){
								String workItemOwnerUserId = getWorkItemOwner(wid);
								// The notification is sent as the work item owner; the system
								// context is only used to look up the task.
								rac.reset();
								racWiOwnerContext = runAsManager.buildRunAsUserContext(workItemOwnerUserId);
								racWiOwnerContext.run();
								NotificationHandler handler = new NotificationHandler();
								handler.sendNotification(notificationTask, statusVar);
							}
							else{
								log.warn("Callback request to send notification was not processed because the workitem - "+ wid.getPath()+ ", is not in a STARTED state");
							}
						}
					}
				} catch (Exception e) {
					log.error("Error while processing notification request from a workflow. Cause ="
							+ e.getMessage());
				}
				finally{
					if (racWiOwnerContext != null){
						racWiOwnerContext.reset();
					}else if(rac != null){
						rac.reset();
					}	
				}
			}
		}	
	}

}
