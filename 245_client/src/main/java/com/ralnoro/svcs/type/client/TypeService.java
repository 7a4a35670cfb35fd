package com.ralnoro.svcs.type.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

import java.util.List;

/**
 * Service API for use in dealing with {@link Type}s. There are two types of
 * {@link Type}s. Inbuilt system {@link Type}s and custom {@link Type}s.
 * 
 */
public interface TypeService
{

	/**
	 * Updates the passed in custom {@link Type}.
	 * 
	 * @param pType
	 *            {@link Type} to update
	 * @return the update {@link Type}
	 * @throws ObjectExistsException
	 *             thrown if the passed in {@link Type} is already existing
	 * @throws ObjectNotFoundException
	 *             thrown if the passed {@link Type} is not found
	 */
	Type updateType(Type pType) throws ObjectExistsException, ObjectNotFoundException;

	/**
	 * Updates the list of types passed in.
	 * 
	 * @param pTypes
	 *            {@link List} of types
	 * @return the updated list of types
	 * @throws ObjectExistsException
	 *             thrown if any of the types being updated exists
	 * @throws ObjectNotFoundException
	 *             thrown if any of the types are not found
	 */
	List<Type> updateTypes(List<Type> pTypes) throws ObjectExistsException, ObjectNotFoundException;

	/**
	 * Uses a mixin to determine all the types that have the mixin in its
	 * supertypes hierarchy
	 * 
	 * @param pMixin
	 *            {@link String} mixin name
	 * @return the list of types that have this mixin
	 */
	List<Type> getTypesByMixin(String pMixin);

	/**
	 * Returns true if the type exists or not
	 * 
	 * @param pName
	 *            {@link String} type name
	 * @return true if type exists
	 */
	boolean typeExists(String pName);

	/**
	 * Returns {@link Type} registered for the name passed in
	 * 
	 * @param pName
	 *            {@link String} type name
	 * @return the {@link Type}
	 * @throws ObjectNotFoundException
	 *             thrown if name does not exist
	 */
	Type getTypeByName(String pName) throws ObjectNotFoundException;

	/**
	 * Returns the {@link Type} registered for this extension
	 * 
	 * @param pExtension
	 *            extension string
	 * @return {@link Type}
	 */
	Type getTypeByExtension(String pExtension);


	/**
	 * 
	 * @return {@link List} of all types
	 */
	List<Type> getTypes();
}
