package com.ralnoro.services.deployment;

import com.ralnoro.entities.GUID;
import com.ralnoro.text.Message;

 /**
   * Adapts a <code>Resource</code> for use with the deployment editor.
   */   
 public class ConsumedResourceAdapter implements Cloneable, ConsumedResourceInterface
   {
      /**
       * Each instance gets a fresh GUID unless the constructor is given a non-empty id.
       */
      private String _id    = GUID.newGUID();
      private String _value;
      private String _localizedType;
      private String _type;
      private int _typeCode;
      private boolean _isRequired;
    
     /**
         * Constructs an instance of <code>ConsumedResourceAdapter</code> for the 
         * provided <code>resource</code>.
         * 
         * @param type The type of the resource.
         * @param value The resource value.
         */ 
     public ConsumedResourceAdapter(String id, String value,
                                   String type, int typeCode,
                       String localizedType,
                                   boolean isRequired)
      {
         super();
      
         // Value, localized type and type are mandatory. The id and typeCode are not checked.
         if (value == null)
            throw new IllegalArgumentException();
         
         if (localizedType == null)
            throw new IllegalArgumentException();
         
         if (type == null)
            throw new IllegalArgumentException();
        
         // A null or empty id keeps the generated GUID, so getResourceID never returns null or an
         // empty string.
         if ((id != null) && (id.length() > 0))
            _id = id;
     
         _value     = value;
         _localizedType   = localizedType;
         _type      = type;
         _typeCode = typeCode;
         _isRequired = isRequired;
      }

    
    public String getResourceID()
      {
          return _id;
      }

    public  String getResourceValue()
      {
          return _value;
      }

    public  String getResourceType()
      {
          return _type;
      }

    public int getResourceTypeCode()
      {
          return _typeCode;
      }

    public  String getLocalizedResourceType()
      {
          return _localizedType;
      }

    public  String getLocalizedResourceTypeAndValue()
      {
          return Message.format(
                RB.getResources(),
                "ResourceTypeValue.consumedResource.fmt.txt", 
                getLocalizedResourceType(), getResourceValue());
      }


     /**
         * Sets the resource value of the resource.
        * 
         * @param value the resource value.
         */   
     public void setResourceValue(String value)
      {
          // Unlike the constructor, this setter does not reject null.
          _value = value;
      }

    public boolean isRequired()
      {
          return _isRequired;
      }

     /**
     * Clones this instance of <code>ConsumedResourceAdapter</code>.
         * 
     * @return the cloned object.
     */   
     public Object clone()
      throws CloneNotSupportedException
      {
          // The clone is shallow and keeps the same ID as the original.
          return super.clone();
      }
   }
