package com.ralnoro.workflow.framework.client;

import java.util.Map;

/**
 * The interface for Workflow transition.<br>
 *
 */
public interface Transition extends WorkflowCommon {

/* The path is a unique string representing the execution path 
 * taken by the workflow outbound of the presently running task
 */
public String getPath();

	Map<String,String> getAttributes();
	
	/**
	 * Workflow entity attribute  where key is the attribute name
	 * @param key attribute name
	 * @return attribute text 
	 */
	String getAttribute(String key);
}
