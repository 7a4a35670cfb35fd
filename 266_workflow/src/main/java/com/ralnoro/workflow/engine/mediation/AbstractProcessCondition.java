package com.ralnoro.workflow.engine.mediation;

import java.util.Map;

public abstract class AbstractProcessCondition implements ProcessCondition {
   
   protected Map objectMap;
   
   /**
    * Set the object map internally
    * @param objectMap
    */
   public void setObjectMap(Map objectMap) {
      this.objectMap = objectMap;
   }
   
   /**
    * Get the object map
    * @return
    */
   public Map getObjectMap() {
      return objectMap;
   }

   /**
    * Provide a copy of this condition
    * @return
    */
   public abstract ProcessCondition copy();
   
   /**
    * Tests equality of condition against this condition
    * @param obj
    * @return
    */
   public abstract boolean sameAs(Object obj);
}
