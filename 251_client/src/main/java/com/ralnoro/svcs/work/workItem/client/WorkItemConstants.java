/*
 * Holds string constants: two workflow attribute names, a workflow properties path, and a default
 * subject for work item notifications.
 */
package com.ralnoro.svcs.work.workItem.client;

public interface WorkItemConstants {

	public final static String WORKFLOW_TYPE_ATTR_NAME = "workflowType";
	
	public final static String DEFAULT_WORKFLOW_ATTR_NAME = "defaultWorkflow";
	
	public final static String WORKFLOW_PROPERTIES_PATH = "/work/workItem";
	
	public final static String DEFAULT_NOTIFICATION_SUBJECT = "Work Item Notification";

}
