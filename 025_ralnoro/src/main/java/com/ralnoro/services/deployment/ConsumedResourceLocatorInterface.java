package com.ralnoro.services.deployment;

 /**
   * The interface that defines methods to locate a consumed resource 
   * <code>ConsumedResourceInterface</code> that is needed.
   * 
   * @see ConsumedResourceInterface
   */   
 public interface ConsumedResourceLocatorInterface
   {
     /**
      * Looks up a consumed resource by the ID returned from getResourceID.
      */
     public ConsumedResourceInterface getResource(String resourceID);
   }
