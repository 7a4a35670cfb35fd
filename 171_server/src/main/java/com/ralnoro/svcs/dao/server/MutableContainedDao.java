package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.List;

/**
 *
 * Data Access Object which provides standard generic data access layer (DAO) 
 * methods to create, update, and delete objects. For read operations, see {@link GenericContainedDao}. 
 *  
 */
public interface MutableContainedDao<P extends Referenceable, T extends Referenceable> extends GenericContainedDao<P, T> {
	
	
	/**
	 * Create a new sub object.
	 *
	 * @param parent - the reference of parent object
	 * @param sub the sub object to create
	 * @return the updated object
	 * @throws ObjectExistsException the same already exists
	 * @throws ObjectNotFoundException parent object not found
	 */
	T create(P parent, T sub) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Create a new sub objects under one parent
	 *
	 * @param parent The parent under which sub objects are to be created
	 * @param subs the list of sub objects to create
	 * @return List of newly created sub objects
	 * @throws ObjectExistsException the same already exists
	 * @throws ObjectNotFoundException parent object not found
	 */
	List<T> create(P parent, List<T> subs) throws ObjectNotFoundException, ObjectExistsException;
	
	
	/**
	 * Updates an existing sub object.
	 *
	 * @param update the sub object to update including the identifier
	 * @return the updated object
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	T update(T update) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Updates an existing list of sub objects.
	 *
	 * @param updates - the list of sub objects to update
	 * @return the updated list of objects
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	List<T> update(List<T> updates) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Delete an existing subobject from its parent
	 *
	 * @param delete the object to delete including the identifier
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(T delete) throws ObjectNotFoundException;
	
	
	/**
	 * Delete an existing List of sub objects from respective parents
	 *
	 * @param deletes the list of objects to delete including the identifier
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(List<T> deletes) throws ObjectNotFoundException;
	
	
	/**
	 * Performs a logical delete of a nameable string object.
	 *
	 * @param objectToDelete the object to logically delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void logicalDelete(T objectToDelete) throws ObjectNotFoundException;		

}
