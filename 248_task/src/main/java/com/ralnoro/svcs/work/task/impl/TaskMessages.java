/*
 * Supplies the task service's messages through a Spring ResourceBundleMessageSource fixed to a
 * bundle named messages in this package. The constants are message keys. Each operation (update,
 * assign, claim, complete, start) has one status key plus result codes for its outcomes. Result
 * codes with the same meaning share one string across operations; for example, UPDATE_INFO_OK and
 * START_INFO_OK are both info.ok, so such constants differ only by name.
 */
package com.ralnoro.svcs.work.task.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class TaskMessages extends ResourceBundleMessageSource {

	/**
	 * Status key for update results; the UPDATE_ result codes follow it.
	 */
	public final static String UPDATE = "TaskService.update.status";

	public final static String UPDATE_INFO_OK = "info.ok";
	public final static String UPDATE_ERROR_TASK_MISSING = "error.taskMissing";
	public final static String UPDATE_ERROR_ACCESS_DENIED = "error.accessDenied";
	public final static String UPDATE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
	public final static String UPDATE_ERROR_WORKFLOW_SVC_ERROR = "error.workFlowSvcError";

	/**
	 * Status key for assignment results; assignment adds permission, privilege and invalid-state
	 * codes that update lacks.
	 */
	public final static String ASSIGN = "TaskService.assign.status";

	public final static String ASSIGN_INFO_OK = "info.ok";
	public final static String ASSIGN_ERROR_ACCESS_DENIED = "error.accessDenied";
	public final static String ASSIGN_ERROR_PERMISSION_ACCESS_DENIED = "error.permissionAccessDenied";
	public final static String ASSIGN_ERROR_PRIVILEGE_ACCESS_DENIED = "error.privilegeAccessDenied";
	public final static String ASSIGN_ERROR_TASK_MISSING = "error.taskMissing";
	public final static String ASSIGN_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
	public final static String ASSIGN_ERROR_WORKFLOW_SVC_ERROR = "error.workFlowSvcError";
	public final static String ASSIGN_ERROR_INVALID_STATE = "error.invalidState";
	
	/**
	 * Status key for claim results, which has the most result codes here, including an
	 * invalid-assignee error and an already-assigned warning.
	 */
	public final static String CLAIM="TaskService.claim.status";
	
	public final static String CLAIM_INFO_OK="info.ok";
	public final static String CLAIM_ERROR_INVALID_STATE="error.invalidState";
	public final static String CLAIM_ERROR_TASK_MISSING="error.taskMissing";
	public final static String CLAIM_ERROR_ACCESS_DENIED="error.accessDenied";
	public final static String CLAIM_ERROR_PERMISSION_ACCESS_DENIED="error.permissionAccessDenied";
	public final static String CLAIM_ERROR_PRIVILEGE_ACCESS_DENIED="error.privilegeAccessDenied";
	public final static String CLAIM_ERROR_WORKFLOW_SVC_ERROR="error.workFlowSvcError";
	public final static String CLAIM_ERROR_UNEXPECTED_ERROR="error.unexpectedError";
	public final static String CLAIM_ERROR_INVALID_ASSIGNEE="error.invalidAssignee";
	/**
	 * A warn-prefixed code, separate from the info and error codes, for a claim on a task that
	 * already has an assignee.
	 */
	public static final String CLAIM_WARN_TASK_ALREADY_ASSIGNED = "warn.taskAlreadyAssigned";
	
	/**
	 * Status key for completion results, which uses only the basic ok, state, missing, access and
	 * service codes.
	 */
	public final static String COMPLETE="TaskService.complete.status";
	
	public final static String COMPLETE_INFO_OK="info.ok";
	public final static String COMPLETE_ERROR_INVALID_STATE="error.invalidState";
	public final static String COMPLETE_ERROR_TASK_MISSING="error.taskMissing";
	public final static String COMPLETE_ERROR_ACCESS_DENIED="error.accessDenied";
	public final static String COMPLETE_ERROR_WORKFLOW_SVC_ERROR="error.workFlowSvcError";
	public final static String COMPLETE_ERROR_UNEXPECTED_ERROR="error.unexpectedError";
	
	public final static String START="TaskService.start.status";
	
	public final static String START_INFO_OK="info.ok";
	public final static String START_ERROR_TASK_MISSING="error.taskMissing";
	public final static String START_ERROR_INVALID_STATE="error.invalidState";
	public final static String START_ERROR_ACCESS_DENIED="error.accessDenied";
	public final static String START_ERROR_PERMISSION_ACCESS_DENIED="error.permissionAccessDenied";
	public final static String START_ERROR_PRIVILEGE_ACCESS_DENIED="error.privilegeAccessDenied";
	public final static String START_ERROR_WORKFLOW_SVC_ERROR="error.workFlowSvcError";
	public final static String START_ERROR_UNEXPECTED_ERROR="error.unexpectedError";
	/**
	 * A warn-prefixed code for starting a task that has already been started.
	 */
	public static final String START_WARN_ALREADY_STARTED = "warn.taskAlreadyStarted";
	
	@SuppressWarnings("deprecation")
	public TaskMessages() {
		super();
		// Builds the basename from the package name, giving
		// com.ralnoro.svcs.work.task.impl.messages, which ResourceBundle looks up as messages
		// properties files in this package's classpath directory.
		setBasename(TaskMessages.class.getPackage().getName() + ".messages");
	}

	public static MessageSourceAccessor getAccessor() {
		// Each call creates a new TaskMessages and a new accessor. The accessor has no fixed
		// locale, so Spring resolves messages in the locale from LocaleContextHolder.
		return new MessageSourceAccessor(new TaskMessages());
	}
}
