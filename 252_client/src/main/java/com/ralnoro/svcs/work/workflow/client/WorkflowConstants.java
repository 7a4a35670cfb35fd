package com.ralnoro.svcs.work.workflow.client;

/**
 * Status values used by workflow jobs and notification tasks.
 *
 */
public interface WorkflowConstants {

	/**
	 * Message code returned in the script results file when a RunJob transition
	 * fails within a workflow
	 */
	static final String WORKFLOW_RUNJOB_FAILED_STATUS = "Failed";

	/**
	 * Message code returned in the script results file when a RunJob transition
	 * succeeds within a workflow
	 */
	static final String WORKFLOW_RUNJOB_SUCCESSFUL_STATUS = "Success";

	/**
	 * Message code returned in the script results file when a RunJob transition
	 * has SAS Errors within a workflow
	 */
	static final String WORKFLOW_RUNJOB_SAS_ERRORS_STATUS = "SAS Errors";
	
	/**
	 * Message code returned in the workflow claimed user when a Notification task
	 * was successfully sent
	 */
	static final String WORKFLOW_NOTIFICATION_COMPLETE_TASK_STATUS_SUCCESS = "Success";
	/**
	 * Message code returned in the workflow claimed user when a Notification task
	 * failed
	 */
	static final String WORKFLOW_NOTIFICATION_COMPLETE_TASK_STATUS_FAILURE = "Failed";

}
