package com.ralnoro.svcs.content.objecttype.client;

import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.Map;

import org.springframework.cache.annotation.CacheEvict;

/**
 * Provides ability to administer content types.
 *
 */
public interface ObjectTypeAdminService 
{
	/**
	 * Sets a nicknames to the given type. 
	 * @param typeId type Id.
	 * @param names a map that consists language specific names keyed by local codes.
	 * @throws ObjectNotFoundException if the type cannot be found.
	 */
	@CacheEvict(value = "com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache", allEntries = true)
	void setObjectTypeLocalizedNames(long typeId, Map<String, String> names) throws ObjectNotFoundException;
	
	/**
	 * Changes the icon associated with the model type.
	 * @param typeId type Id.
	 * @param icon new icon contents.
	 * @param iconType type of the new icon.
	 * @throws ObjectNotFoundException if the type cannot be found.
	 */
	@CacheEvict(value = "com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache", allEntries = true)
	void setObjectTypeIcon(long typeId, byte[] icon, String iconType) throws ObjectNotFoundException;
	
	/**
	 * Creates a new content type.
	 * @param contentType object type descriptor.
	 * @throws ObjectExistsException if the type already exists.
	 */
	@CacheEvict(value = {"com.ralnoro.svcs.content.objecttype.client.ObjectTypeServiceCache","com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache"}, allEntries = true)
	void createObjectType(ObjectType contentType) throws ObjectExistsException;

	/**
	 * Updates meta information about the specified content type.
	 * @param contentType object type descriptor. 
	 * @throws ObjectNotFoundException if the type cannot be found.
	 */
	@CacheEvict(value = {"com.ralnoro.svcs.content.objecttype.client.ObjectTypeServiceCache","com.ralnoro.svcs.content.objecttype.client.ObjectTypeUIServiceCache"}, allEntries = true)
	void updateObjectType(ObjectType contentType) throws ObjectNotFoundException;
}
