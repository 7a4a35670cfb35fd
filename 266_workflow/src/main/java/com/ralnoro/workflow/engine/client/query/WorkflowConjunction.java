package com.ralnoro.workflow.engine.client.query;

/**
 * An <b>and</b> junction for two {@link com.ralnoro.workflow.engine.client.query.WorkflowExpression}
 * instances. This can also be used to conjunct other junction types.
 * 
 */
public class WorkflowConjunction extends WorkflowJunction {
   
   public static final String CONJUNCTION = "conjunction";
   
   /* Call WorkflowJunction methods as necessary */
   
   /**
    * Overrides Object method
    */
   public boolean equals(Object obj) {
      if(null == obj)
         return false;
      
      if(false == (obj instanceof WorkflowConjunction))
         return false;
      
      WorkflowConjunction other = (WorkflowConjunction) obj;
      // Equality depends on the criteria list order, since List.equals compares the elements by
      // position.
      if(other.expressions.equals(expressions))
         return true;
      
      return false;
   }

}
