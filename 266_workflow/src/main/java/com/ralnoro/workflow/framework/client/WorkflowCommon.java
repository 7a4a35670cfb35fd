package com.ralnoro.workflow.framework.client;

/**
 * The common interface for workflow objects like Task, subprocess etc
 *
 */
public interface WorkflowCommon {
	
	
	public String getLabeledEntityId();

	public String getResourceBundleKeyForName();

	public String getResourceBundleKeyForDescription();

	public String getId();
	
	/**
	 * Workflow entity label
	 * @return label of the workflow entity
	 */
	public String getLabel();
	 

	
	/**
	 * Workflow entity description
	 * @return String
	 */
	public String getDescription();
	
	 
	/**
	 * Redeclared to require a meaningful string form.
	 */
	public String toString();
}
