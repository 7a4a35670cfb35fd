package com.ralnoro.svcs.content.objecttype.client;

import java.util.List;

import org.springframework.cache.annotation.Cacheable;

/**
 * Describes the abilities exposed by the object type interface.
 */
public interface ObjectTypeService 
{  
  /**
    * Returns an object type descriptor based on the content type Id.
    * @param typeId
    */
	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeServiceCache")
	ObjectType getTypeById(long typeId);

	/**
    * Returns an object type descriptor based on the object type name.
    * @return descriptor for the content type by that name, 
    *				null if none found
    * @param typeName
    */
  	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeServiceCache")
    ObjectType getTypeByName(String typeName);

   
   /**
    * Return a list of object types.
    * 
    * @return list of object types.
    */
  	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeServiceCache")
  	    	
   List<ObjectType> getAllTypes();
   

}
