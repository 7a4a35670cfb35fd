package com.ralnoro.workflow.template.client;

import com.ralnoro.workflow.engine.client.WorkflowException;

import java.util.List;

/**
 * Service for creating, getting and deleting workflow templates.
 */
public interface WorkflowTemplateService {

  /**
   * Returns a WorkflowTemplate from its ID. 
   * @param wfObjectId The ID of the WorkflowTemplate. 
   * @return The WorkflowTemplate or {@code null} if none. 
   */
  public WorkflowTemplate getWorkflowTemplate(final String wfObjectId) throws WorkflowException;

  /**
   * Returns a WorkflowTemplate version from its ID. 
   * @param wfObjectId The ID of the WorkflowTemplate. 
   * @param version The version number. 
   * @return The WorkflowTemplate version or {@code null} if none. 
   * @throws WorkflowException
   */
  public WorkflowTemplate getWorkflowTemplateVersion(final String wfObjectId, final String version) throws WorkflowException;

  /**
   * Returns a WorkflowTemplate from a name.
   * @param workflowTemplateName The name of the WorkflowTemplate.
   * @return The WorkflowTemplate or {@code null} if none.
   */
  public WorkflowTemplate getWorkflowTemplateByName(final String workflowTemplateName) throws WorkflowException;

  /**
   * Returns a WorkflowTemplate version from a name.
   * @param workflowTemplateName The name of the WorkflowTemplate. 
   * @param version The version number. 
   * @return The WorkflowTemplate version or {@code null} if none. 
   * @throws WorkflowException
   */
  public WorkflowTemplate getWorkflowTemplateVersionByName(final String workflowTemplateName, final String version) throws WorkflowException;

  /** Updates the workflow template.
   * @param template The workflow template to update.
   * @return The updated workflow template.
   * @throws WorkflowException On any error.
   */
  public WorkflowTemplate updateWorkflowTemplate(final WorkflowTemplate template) throws WorkflowException;

  /** Creates a workflow template.
   * @param workflowTemplate the workflow template to create
   * @return The created {@code WorkflowTemplate}.
   * @throws WorkflowException On any error.
   */
  public WorkflowTemplate createWorkflowTemplate(final WorkflowTemplate workflowTemplate) throws WorkflowException;

  /** Gets all workflow templates.
   * @return List of {@link WorkflowTemplate}s.
   * @throws WorkflowException On any error.
   */
  public List<WorkflowTemplate> getAllWorkflowTemplates() throws WorkflowException;


  /** Deletes the specified workflow template.
   * @param workflowTemplate The workflow template to delete.
   * @throws WorkflowException On any error.
   */
  public void deleteWorkflowTemplate(final WorkflowTemplate workflowTemplate) throws WorkflowException;

  
  /** Gets all versions of a workflow template.
   * @return List of {@link WorkflowTemplate}s.
   * @throws WorkflowException On any error.
   */
  public List<WorkflowTemplate> getAllWorkflowTemplateVersions(final String wfTemplateId) throws WorkflowException;

}
