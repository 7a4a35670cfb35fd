package com.ralnoro.workflow.framework.client;

import java.util.Map;

/**
 * The Interface that provides methods to get information about a process definition. 
 *
 */
public interface ProcessDefinitionInfo extends WorkflowCommon{
	
	/**
	 * Returns the version of the process definition
	 * @return version as a String
	 */
	String getVersion();

	/** 
	   * Workflow entity attribute map.  
	   * @return list of attributes in a map keyed by attribute name 
	   */ 
	Map<String,String> getAttributes();
	
	/**
	 * Workflow entity attribute  where key is the attribute name
	 * @param key attribute name
	 * @return attribute text 
	 */
	String getAttribute(String key);
	
}
