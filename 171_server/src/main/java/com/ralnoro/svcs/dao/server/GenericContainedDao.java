package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.List;

/**
 *
 * A non-mutable (read-only) Data Access Object which provides generic data access
 * layer (DAO) methods.
 * 
 */
public interface GenericContainedDao<P extends Referenceable,T extends Referenceable> {
	
	/**
	 *
	 * Finds a single object by parent and name.
	 * 
	 * @param parent the parent instance
	 * @param name the name
	 * @return the read-only object, null if not found
	 */
	T findByName(P parent, String name) throws ObjectNotFoundException;
	
	
	/**
	 *
	 * Finds whether an object exists within the container with the given name
	 *  
	 * @param parent - parent instance
	 * @param name - name of the object to be found 
	 * @return true, if the object exists
	 */
		  
	boolean exists(P parent, String name) throws ObjectNotFoundException;
	
	
	/**
	 *
	 * Finds all sub instances for the parameter having a collection accessor method
	 * in the parent class  
	 * 
	 * @param parent
	 * @return List of Sub objects for the given parent
	 */
	List<T> findAll(P parent) throws ObjectNotFoundException;
	
	/**
	 *
	 * Finds a single object by identifier.
	 *
	 * @param identifier the identifier
	 * @return the read-only object, null if not found
	 */
	T findByIdentifier(String identifier);

}
