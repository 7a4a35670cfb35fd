package com.ralnoro.services.deployment;

 /**
   * This is the interface used for all the consumed resources in the 
   * <code>DeploymentContext</code>.  By having all the consumed resources derive
   * from this common interface, the rest of the code can be isolated from
   * knowing all of the implementations.
   */   
public interface ConsumedResourceInterface extends Cloneable
  {

     /**
         * Returns the resource value
         * 
         * @return the resource value.
         */   
      public String getResourceValue();

     /**
         * Returns the resource type for dispay.
         * 
         * @return the resource type for dispay.
         */   
      public String getLocalizedResourceType();

     /**
         * Returns the localized resource type and value for display.
         * 
        * @return the localized resource type and value.
        */   
     public  String getLocalizedResourceTypeAndValue();
    
    /**
         * Returns the resource type.
        * 
         * @return the resource type.
         */
    public String getResourceType();

    /**
         * Returns the resource type code.
         * 
         * @return the resource type code.
         */   
     public  int getResourceTypeCode();

     /**
         * Returns the resource ID.
         * 
         * @return the resource ID.
         */   
    public  String getResourceID();

    /**
         * Returns if the resource is required or optional.
         * 
         * @return true if it's required, false if its optional.
         */
    public boolean isRequired();

     /**
         * Clones this resource.
         * 
         * @return the cloned object.
         */   
     public Object clone()
            throws CloneNotSupportedException;


  }
