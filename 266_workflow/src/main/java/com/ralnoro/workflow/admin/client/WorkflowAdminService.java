package com.ralnoro.workflow.admin.client;

import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.framework.client.WorkflowServiceException;

import java.util.Set;

/**
 * Provide administration mechanisms, such as:
 * <UL>
 * <LI>Creating and retrieving tags.</LI>
 * <LI>Activating a process definition</LI>
 * </UL>
 */
public interface WorkflowAdminService {  
	
	/**
	 * Get list of all tags in the system.
	 * @return A set of tags, represented as Strings.
	 */
	public Set<String> getAllTags() throws WorkflowException;
	
	/**
	 * Add the indicated tag to the list of all known tags.
	 * @param toAdd The tag to be added.
	 * @return true if the tag was added, false otherwise.
	 */
	public boolean addTag(String toAdd) throws WorkflowException;
	
	/**
	 * Activate a workflow definition.
	 * @param labelPath
	 * @return response
	 * @throws WorkflowServiceException
	 */
	public String activate(String labelPath) throws WorkflowServiceException;
	
	/**
	 * Activate a workflow definition.
	 * @param parent
	 * @param name
	 * @return response
	 * @throws WorkflowServiceException
	 */
	public String activate(String parent, String name) throws WorkflowServiceException;

}
