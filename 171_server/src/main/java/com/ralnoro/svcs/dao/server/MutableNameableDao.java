package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.List;

/**
 *
 * Data Access Object which provides standard generic data access layer (DAO) 
 * methods to create, update, and delete objects. For read operations, 
 * see {@link GenericNameableDao}. 
 * 
 */
public interface MutableNameableDao<N extends Referenceable> extends GenericNameableDao<N> {
	
	/**
	 * Create a new object.
	 *
	 * @param nameable the nameable to create
	 * @return the updated object
	 * @throws ObjectExistsException the same already exists
	 */
	N create(N nameable) throws ObjectExistsException;
	
	/**
	 * Creates a list of objects.
	 *
	 * @param nameables the list of objects to create
	 * @return the updated list of objects
	 * @throws ObjectExistsException the same already exists
	 */
	List<N> create(List<N> nameables) throws ObjectExistsException;
	
	
	/**
	 * Updates an existing object.
	 *
	 * @param nameable the object to update
	 * @return the updated object
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	N update(N nameable) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Updates an existing list of objects.
	 *
	 * @param nameables the list of objects to update
	 * @return the updated list of objects
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	List<N> update(List<N> nameables) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Deletes an existing object.
	 *
	 * @param nameable the object to delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(N nameable) throws ObjectNotFoundException;
	
	
	/**
	 * Deletes an existing list of objects.
	 *
	 * @param nameables the list of objects to delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(List<N> nameables) throws ObjectNotFoundException; 
	
	/**
	 * Performs a logical delete of a nameable string object.
	 *
	 * @param objectToDelete the object to logically delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void logicalDelete(N objectToDelete) throws ObjectNotFoundException;
}
