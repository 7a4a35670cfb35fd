package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.Condition;

import java.util.Map;

/**
 * A condition evaluated against an object map that the caller supplies.
 */
public  interface
ProcessCondition
extends Condition
{
  //---------------------------------------------------------------- Properties
  /**
   * Get the ObjectMap used to evaluate this ProcessCondition.
   */
  public Map  getObjectMap        ( );
    

  /**
   * Set the ObjectMap to be used to evaluate this ProcessCondition.
   */
  public void setObjectMap        (Map  map);
    
  //---------------------------------------------------------------- Methods

  /**
   * Return an exact copy of this ProcessCondition.
   */
  public ProcessCondition     copy ( );
    
  
  /**
   * Compare this ProcessCondition to another and return true
   * if they are equal.
   * 
   * @param    o        Another (ProcessCondition) object.
   */
  boolean sameAs(Object o);
}
