package com.ralnoro.workflow.framework.client;

import java.util.Set;

/**
 * Workflow definition service
 * 
 */

public interface WorkflowDefinitionService {

	/**
	 * Returns all available ProcessDefinition info
	 * @return the definitions
	 */
	Set<ProcessDefinitionInfo> getWorkflowDefinitions(QueryOptions options) throws WorkflowServiceException;
	
	
	String  startWorkflowbyId(String processDefId, TaskDataMap dataMap, String user)
			throws WorkflowServiceException;
	
	String  startWorkflow(String processName, TaskDataMap dataMap, String user)
	throws WorkflowServiceException;

		
}
