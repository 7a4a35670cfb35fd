/*
 * Holds message key constants for job submission and task status reporting. The class is abstract
 * and only declares static strings, so it acts as a shared holder and is not meant to be
 * instantiated. JOB_SUBMISSION is a longer dotted key, while the other codes are short dotted keys
 * whose first segment names a severity or state, such as info, warn, error, processing or queued.
 */
package com.ralnoro.svcs.job.impl;

public abstract class JobSubmissionActionStatusMessageCodes {

	/** Job Submission Constant. **/
	public static final String JOB_SUBMISSION = "JobExecutionService.jobSubmission.status";

	/**
	 * Job-level codes; cancellation has both a warning key and an error key.
	 */
	public static final String JOB_SUBMISSION_INFO_OK = "info.ok";
	public static final String JOB_SUBMISSION_JOB_ERROR = "error.jobError";
	public static final String JOB_SUBMISSION_INFO_STARTED = "info.jobStarted";
	public static final String JOB_SUBMISSION_INFO_NOT_STARTED = "info.jobNotStarted";
	public static final String JOB_SUBMISSION_INFO_RUNNING = "info.jobRunning";
	public static final String JOB_SUBMISSION_WARN_CANCELED = "warn.jobCanceled";
	public static final String JOB_SUBMISSION_ERROR_CANCELED = "error.jobCanceled";
	public static final String JOB_SUBMISSION_ERROR_FAILED = "error.jobFailed";
	public static final String JOB_SUBMISSION_INFO_COMPLETE = "info.jobComplete";
	public static final String JOB_SUBMISSION_INFO_PUBLISHED_JOB_PRE_PROCESSING = "info.prePublishProcessing";
	public static final String JOB_SUBMISSION_INFO_PUBLISHED_JOB_POST_PROCESSING = "info.postPublishProcessing";

	/**
	 * Task-level codes; running and queued use their own first segments instead of info.
	 */
	public static final String JOB_SUBMISSION_INFO_TASK_SUBMITTED = "info.taskSubmitted";
	public static final String JOB_SUBMISSION_INFO_TASK_RUNNING = "processing.taskRunning";
	public static final String JOB_SUBMISSION_QUEUED_TASK_QUEUED = "queued.taskQueued";
	public static final String JOB_SUBMISSION_ERROR_TASK_CANCELING = "error.taskCanceling";
	public static final String JOB_SUBMISSION_INFO_TASK_COMPLETE = "info.taskComplete";
	public static final String JOB_SUBMISSION_ERROR_TASK_CANCELED = "error.taskCanceled";
	public static final String JOB_SUBMISSION_ERROR_TASK_ENDED = "error.taskEnded";
	public static final String JOB_SUBMISSION_ERROR_TASK_FAILED = "error.taskFailed";

	public static final String JOB_SUBMISSION_SAS_ERROR = "error.completedWithSASErrors";
	public static final String JOB_SUBMISSION_SAS_WARNING = "warn.completedWithSASWarnings";

}
