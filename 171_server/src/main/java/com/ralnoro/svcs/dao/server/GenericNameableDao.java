package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.Referenceable;

import java.util.List;

/**
 *
 * A non-mutable (read-only) Data Access Object which provides generic data access
 * layer (DAO) methods. For data creation components, see {@link MutableNameableDao}. 
 * 
 *
 */
public interface GenericNameableDao<N extends Referenceable> extends GenericDao<N> {
	
	/**
	 *
	 * Finds a single object by name.
	 * 
	 * @param name the name
	 * @return the read-only object, null if not found
	 */
	N findByName(String name);
	
	/**
	 *
	 * Finds a list of objects by name.
	 * 
	 * @param names the names
	 * @return the read-only object list, never null
	 */
	List<N> findByNames(List<String> names);
	
	/**
	 *
	 * Whether or not an object exists in the data store.
	 * 
	 * @param name the name
	 * @return true, if succesful
	 */
	boolean existsByName(String name);
}
