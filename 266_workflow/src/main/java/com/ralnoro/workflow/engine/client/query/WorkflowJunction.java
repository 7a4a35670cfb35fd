package com.ralnoro.workflow.engine.client.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for and and or junctions; the criteria are kept in insertion order and may be nested
 * junctions.
 */
public abstract class WorkflowJunction extends WorkflowCriterion {
   
   /* Place to hold the expressions connected to this junction */
   protected List expressions;
   
   /* Constructor */
   public WorkflowJunction() {
      expressions = new ArrayList();
   }
   
   /**
    * Add a criterion to the junction
    * @param crit
    */
   public void add(WorkflowCriterion crit) {
      expressions.add(crit);
   }
   
   /**
    * Get the criteria.
    * @return
    */
   public List getCriteria() {
      // Returns the live list, so changes the caller makes alter this junction and its equality.
      return expressions;
   }
}
