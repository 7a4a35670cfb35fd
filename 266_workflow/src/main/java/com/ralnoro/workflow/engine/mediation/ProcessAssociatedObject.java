package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;

/**
 * This interface is used to denote an object which is owned by a single process,
 * but which is not a structural element of a process.  This is in contrast to
 * elements such as Activities, Relationships, etc that are structural elements
 * of the process.
 */
public  interface
ProcessAssociatedObject
extends ProcessMediationObject
{
  /**
   * Set the id of the process associated with this object.
   */
  public void setProcess(WorkflowObjectId process);
    
  /**
   * Access the id of the process associated with this object.
   */
  public WorkflowObjectId getProcess();
}
