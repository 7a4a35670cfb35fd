/*
 * Collects as constants the string keys for task, workflow node and audit attributes. They are
 * grouped into core task attributes, job and notification metadata, node-type metadata, data
 * object names, and audit display names. Fields in an interface are implicitly public, static and
 * final, so the explicit modifiers change nothing. A class can reach the names either with the
 * interface prefix or by implementing the interface.
 */
package com.ralnoro.svcs.work.workflow.impl;

public interface TaskAttributes {
	//core task attributes
	public final static String TASK_DISPLAY_ORDER_ATTRIBUTE_NAME =
		"TaskOrder";
	public final static String TASK_COMPLEXITY_ATTRIBUTE_NAME =
		"Complexity";
	public final static String TASK_PRIORITY_ATTRIBUTE_NAME =
		"Priority";
	public final static String TASK_TYPE_ATTRIBUTE_NAME =
		"TaskType";
	public final static String TASK_DESCRIPTION_ATTRIBUTE_NAME =
		"Description";
	public final static String TASK_DUE_DATE_ATTRIBUTE_NAME =
		"DueDate";
	public final static String TASK_WORKITEM_ATTRIBUTE_NAME =
		"WorkItem";
	public final static String TASK_STATUS_ATTRIBUTE_NAME =
		"TaskStatus";
	public final static String TASK_START_DATE_ATTRIBUTE_NAME =
		"StartDate";
	
	//metadata attributes
	public final static String TASK_JOB_URI_ATTRIBUTE_NAME =
		"JobUri";
	public final static String TASK_JOB_PARAMETERS_ATTRIBUTE_NAME =
		"JobParameters";
	
	public final static String TASK_NOTIFIER_TYPE_ATTRIBUTE_NAME =
		"NotificationType";
	public final static String TASK_MESSAGE_ATTRIBUTE_NAME =
		"Message";
	public final static String TASK_MESSAGE_PRIORITY_ATTRIBUTE_NAME =
		"MessagePriority";
	public final static String TASK_SUBJECT_ATTRIBUTE_NAME =
		"Subject";
	public final static String TASK_USER_RECIPIENTS_ATTRIBUTE_NAME =
		"UserRecipients";
	public final static String TASK_GROUP_RECIPIENTS_ATTRIBUTE_NAME =
		"GroupRecipients";
	
	//metadata for workflow nodes
	public final static String WORKFLOW_NODE_TYPE_ATTRIBUTE_NAME =
		"Type";
	/**
	 * These lowercase values are the possible node types stored under
	 * WORKFLOW_NODE_TYPE_ATTRIBUTE_NAME. They differ in case from the capitalised attribute names,
	 * so a case-sensitive comparison matches only the lowercase form.
	 */
	public final static String WORKFLOW_NODE_TYPE_ACTIVITY =
		"activity";
	public final static String WORKFLOW_NODE_TYPE_DECISION =
		"decision";
	public final static String TASK_ACTIVITY_TYPE_ATTRIBUTE_NAME =
		"ActivityType";
	
	//various constants
	public final static String TASK_IDENTIFIER_ATTRIBUTE_NAME = "SDD_TASK_IDENTIFIER";
	public final static String TASK_ASSIGNEE = "Assignee";
	public final static String TASK_ASSIGNEE_TYPE = "AssigneeType";
	/**
	 * These two data object names contain a space, unlike the other keys in this group.
	 */
	public final static String TASK_PROCESS_INVOKER_DATAOBJ_NAME = "Process Invoker";
	public final static String TASK_PROCESS_TITLE_DATAOBJ_NAME = "Process Title";
	/**
	 * TASK_IDENTIFIER_ATTRIBUTE_NAME above begins with this prefix, so a startsWith check on this
	 * value also matches that key.
	 */
	public final static String SDD_SYSTEM_DATAOBJECT_LABEL_PREFIX = "SDD_";
	
	//names for audit task attributes
	public final static String AUDIT_TASK_RECIPIENTS_ATTRIBUTE_NAME =
		"Recipients";
	/**
	 * Audit names are readable labels with spaces and a lowercase second word, e.g. "Due date"
	 * against the core key "DueDate". Complexity, Priority, Description, Message, Subject and
	 * Assignee hold exactly the same string as their core counterparts, so a map keyed by these
	 * strings cannot tell the two apart.
	 */
	public final static String AUDIT_TASK_JOB_ATTRIBUTE_NAME =
		"Job name";
	public final static String AUDIT_TASK_JOB_LOCATION_ATTRIBUTE_NAME =
		"Job location";
	public final static String AUDIT_TASK_JOB_VERSION_ATTRIBUTE_NAME =
		"Job version";
	public final static String AUDIT_TASK_JOB_PARAMETER_VALUE_ATTRIBUTE_NAME =
		"Job parameter";
	public final static String AUDIT_TASK_DISPLAY_ORDER_ATTRIBUTE_NAME =
		"Task order";
	public final static String AUDIT_TASK_COMPLEXITY_ATTRIBUTE_NAME =
		"Complexity";
	public final static String AUDIT_TASK_PRIORITY_ATTRIBUTE_NAME =
		"Priority";
	public final static String AUDIT_TASK_TYPE_ATTRIBUTE_NAME =
		"Task type";
	public final static String AUDIT_TASK_DESCRIPTION_ATTRIBUTE_NAME =
		"Description";
	public final static String AUDIT_TASK_DUE_DATE_ATTRIBUTE_NAME =
		"Due date";
	public final static String AUDIT_TASK_STATUS_ATTRIBUTE_NAME =
		"Task status";
	public final static String AUDIT_TASK_START_DATE_ATTRIBUTE_NAME =
		"Start date";
	public final static String AUDIT_TASK_MESSAGE_ATTRIBUTE_NAME =
		"Message";
	public final static String AUDIT_TASK_MESSAGE_PRIORITY_ATTRIBUTE_NAME =
		"Message priority";
	public final static String AUDIT_TASK_SUBJECT_ATTRIBUTE_NAME =
		"Subject";	
	public final static String AUDIT_TASK_ASSIGNEE = "Assignee";
	public final static String AUDIT_TASK_ASSIGNEE_TYPE = "Assignee type";
	public final static String AUDIT_TASK_PATH_ATTRIBUTE_NAME = "Path";
	public final static String AUDIT_TASK_VERSION_ATTRIBUTE_NAME = "Version";

}
