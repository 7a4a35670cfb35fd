package com.ralnoro.workflow.engine.client.query;

/**
 * An <b>or</b> junction for two {@link com.ralnoro.workflow.engine.client.query.WorkflowExpression}
 * instances. This can also be used to disjunct other junction types.
 * 
 */
public class WorkflowDisjunction extends WorkflowJunction {
   
   public static final String DISJUNCTION = "disjunction";
   
   /* Call WorkflowJunction methods as necessary */

   /**
    * Overrides Object method
    */
   public boolean equals(Object obj) {
      if(null == obj)
         return false;
      
      if(false == (obj instanceof WorkflowDisjunction))
         return false;
      
      WorkflowDisjunction other = (WorkflowDisjunction) obj;
      // Equality depends on the criteria list order, since List.equals compares the elements by
      // position.
      if(other.expressions.equals(expressions))
         return true;
      
      return false;
   }
}
