package com.ralnoro.svcs.dao.server;

import com.ralnoro.svcs.common.client.Identifiable;

import java.util.List;

/**
 *
 * A non-mutable (read-only) Data Access Object which provides generic data access
 * layer (DAO) methods.
 * 
 */
public interface GenericDao<I extends Identifiable> {
	
	/**
	 *
	 * Finds all objects.
	 *
	 * @return the read-only list of objects, never null
	 */
	List<I> findAll();
	
	/**
	 *
	 * Finds a single object by identifier.
	 *
	 * @param identifier the identifier
	 * @return the read-only object, null if not found
	 */
	I findByIdentifier(String identifier);
	
	/**
	 *
	 * Finds a list of objects by identifier.
	 *
	 * @param identifiers the list of identifiers
	 * @return the read-only object list, never null
	 */
	List<I> findByIdentifiers(List<String> identifiers);
	
	/**
	 *
	 * Whether or not an object exists in the data store.
	 *
	 * @param identifier the identifier
	 * @return true, if if object exists
	 */
	boolean existsByIdentifier(String identifier);		

}
