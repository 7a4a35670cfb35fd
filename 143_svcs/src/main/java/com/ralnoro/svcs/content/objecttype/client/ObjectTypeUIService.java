package com.ralnoro.svcs.content.objecttype.client;

import java.util.List;

import org.springframework.cache.annotation.Cacheable;

/**
 * Exposes the UI descriptor service.
 *
 */
public interface ObjectTypeUIService 
{
   
   /**
   * Returns an object type user interface descriptor.
   * @param typeId
   */
	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache")
	ObjectTypeUIDescriptor getObjectTypeDescriptor(long typeId);

	/**
   * Returns the user interface descriptor of an object type by name.
   * @return descriptor for the content type by that name, 
   *				null if none found
   * @param typeName
   */
 	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache")
   ObjectTypeUIDescriptor getObjectTypeDescriptorByName(String typeName);

  
  /**
   * Return a list of object user interface descriptors.
   * @return list of object type user interface descriptors.
   */
	@Cacheable("com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache")
	List<ObjectTypeUIDescriptor> getAllObjectTypeDescriptors();

}
