package com.ralnoro.services.deployment;

import com.ralnoro.text.Message;

  /**
  * Adapts a <code>Resource</code> for use with the deployment editor.
   */   
 public final class ConsumedResource implements Cloneable, ConsumedResourceInterface  
   {
       /**
        * Fields are set only in the constructor, and none is validated, so any of the strings may
        * be null.
        */
       private String _resourceID;
       private String _resourceName;
       private String _resourceType;
       private int _resourceTypeCode;
       private String _resourceTypeLocalized;
       private boolean _isRequired;
    
    

        /**
         * Constructs an instance of <code>ConsumedResource</code> for the 
         * provided <code>Resource</code>.
         * 
         * @param resourceID   The resource ID that binds the resource to this 
         *                     consumed resource.
         * @param resourceName The name of the resource.
         * @param resourceType The type of the resource.
         */   
     public ConsumedResource(String resourceID, String resourceName,
                            String resourceType, int resourceTypeCode,
                        String resourceTypeLocalized,
                            boolean isRequired)
           {
           // The arguments are stored as given, with no null checks, unlike
           // ConsumedResourceAdapter.
           _resourceID   = resourceID;
           _resourceType = resourceType;
           _resourceTypeCode = resourceTypeCode;
           _resourceTypeLocalized = resourceTypeLocalized;
           _resourceName = resourceName;
           _isRequired   = isRequired;
       }
   
     public String getResourceID()
       {
          return _resourceID;
       }

     public  String getResourceValue()
       {
          return _resourceName;
       }

     public  String getLocalizedResourceType()
       {
          return _resourceTypeLocalized;
       }

     public  String getLocalizedResourceTypeAndValue()
       {
          // The localized type and the value are passed as the two format arguments, in that
          // order. Null values are passed through to the formatter.
          return Message.format(
              RB.getResources(),
              "ResourceTypeValue.consumedResource.fmt.txt", 
              getLocalizedResourceType(), getResourceValue());
       }

     public  String getResourceType()
       {
          return _resourceType;
       }

     public  int getResourceTypeCode()
       {
          return _resourceTypeCode;
       }

     public  boolean isRequired()
       {
          return _isRequired;
       }

     /**
      * The clone is shallow. It shares the same immutable strings and has the same ID, so it is
      * not a new identity.
      */
     public  Object clone()
       throws CloneNotSupportedException
       {
          return super.clone();
       }

  }
