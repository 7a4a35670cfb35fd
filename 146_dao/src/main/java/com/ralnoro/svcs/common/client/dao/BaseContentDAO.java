package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.util.List;

/**
 * Enforces basic CRUD operations for a content object without knowing what type of
 * content it. Any content object should implement one of ContentObjectDAO
 * or ContentNodeDAO as appropriate.
 * 
 */
public interface BaseContentDAO<T extends ContentObject> {
	/**
	 * Find an object using its' id.
	 * 
	 * Use findDescriptorById if only an instance of ContentObjectDescriptor is needed.
	 * 
	 * @param id
	 * @return instance of <T> or null if not found.
	 */
	T findById(String id);
	
	/**
	 * Find an object, by id, using the provided version name.
	 * @param id
	 * @param versionName
	 * @return instance of <T> or null if not found.
	 */
	T findById(String id, String versionName);

	/**
	 * Find descriptor by id.
	 * 
	 * @param id
	 * @return instance of ContentObjectDescriptor or null if not found.
	 */
	T findDescriptorById(String id);
	
	/**
	 * Locate all objects of type <T>, instances of ContentObjectDescriptor
	 * are acceptable.
	 * 
	 * @return List of <T>
	 */
	List<T> findAll();
	
	/**
	 * Deletes the provided object.
	 * 
	 * @param object
	 * @return true if object is deleted.
	 * @throws ObjectNotFoundException when object id can't be found.
	 */
	boolean delete(T object) throws ObjectNotFoundException;
	
	/**
	 * Delete the object with the provided id.
	 * 
	 * @param id
	 * @return true if the object is deleted.
	 * @throws ObjectNotFoundException if object id can't be found.
	 */
	boolean deleteById(String id) throws ObjectNotFoundException;
	
	/**
	 * Persists <T> to the CMS. Implementers should declare and enforce their
	 * own rules regarding what is allowed to update. The internal version
	 * field, in all implementers should be used for managing concurrency.
	 * 
	 * @param data
	 * @return instance of <T>
	 * @throws ObjectNotFoundException
	 * @throws ObjectModifiedException if the provided internal version is not
	 *		the most recent.
	 */
	T update(T data) throws ObjectNotFoundException, ObjectModifiedException;

	/**
	 * Changes the name of a content object without modifying the object itself
	 * @param data
	 * @param newName
	 * @return a new instance of a content object renamed and returned
	 * @throws ObjectNotFoundException
	 * @throws ObjectExistsException
	 * @throws ObjectModifiedException
	 * @throws ValidationException 
	 */
	public T rename(T data, String newName) throws ObjectNotFoundException, ObjectExistsException,
			ObjectModifiedException, ValidationException;
}
