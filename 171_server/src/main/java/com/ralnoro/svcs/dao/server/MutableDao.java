package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

import java.util.List;

/**
 *
 * Data Access Object which provides standard generic data access layer (DAO) 
 * methods to create, update, and delete objects. For read operations, see {@link GenericDao}. 
 * 
 */
public interface MutableDao<I extends Identifiable> extends GenericDao<I> {
	
	/**
	 * Create a new object.
	 *
	 * @param identifiable the identifiable to create
	 * @return the updated object
	 * @throws ObjectExistsException the same already exists
	 */
	I create(I identifiable) throws ObjectExistsException;
	
	/**
	 * Creates a list of objects.
	 *
	 * @param identifiables the list of objects to create
	 * @return the updated list of objects
	 * @throws ObjectExistsException the same already exists
	 */
	List<I> create(List<I> identifiables) throws ObjectExistsException;
		
	/**
	 * Updates an existing object.
	 *
	 * @param identifiable the object to update
	 * @return the updated object
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	I update(I identifiable) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Updates an existing list of objects.
	 *
	 * @param identifiables the list of objects to update
	 * @return the updated list of objects
	 * @throws ObjectNotFoundException the object to be updated not found
	 * @throws ObjectExistsException the same already exists
	 */
	List<I> update(List<I> identifiables) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Deletes an existing object.
	 *
	 * @param identifiable the object to delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(I identifiable) throws ObjectNotFoundException;
	
	/**
	 * Deletes an existing list of objects.
	 *
	 * @param identifiables the list of objects to delete
	 * @throws ObjectNotFoundException the object to be deleted not found
	 */
	void delete(List<I> identifiables) throws ObjectNotFoundException; 

}
