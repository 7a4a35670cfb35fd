package com.ralnoro.services.information.metadata.lookup;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Maps the names and folder paths of an earlier release's metadata to those of the current one.
 * The service is started for a user (whose metadata server holds the stored mappings), used, then
 * shut down, which stores the mappings that were changed.
 */
public interface LookupServiceInterface {

	/**
	 * Starts the service: reads the stored mappings.
	 *
	 * @throws IllegalStateException when it has already been started
	 */
	void startService(UserContextInterface user);

	/** Stores the changed mappings and stops the service. */
	void shutdownService();

	/**
	 * Tells whether startService has been called; a second start throws IllegalStateException.
	 */
	boolean hasStarted();

	/**
	 * Tells whether shutdownService has stored the changed mappings and stopped the service.
	 */
	boolean isShutdown();

	/**
	 * Adds an old users root folder (mapped to itself), under which the old user folders are mapped.
	 *
	 * @return The users mappings.
	 */
	MappingsInterface newUsersDelegate(PathUrl oldUsersRoot);

	/** @return The names mappings. */
	MappingsInterface getNamesDelegate();

	/** @return The mapping of the value: names first, then users. */
	LookupResultsInterface lookup(String oldValue);

	/** @return The mapping of the path. */
	LookupResultsInterface lookup(PathUrl oldValue);

	/** @return The mapping of a path given as an absolute path on the user's server. */
	LookupResultsInterface lookupForAbsolutePath(String oldAbsolutePath) throws ServiceException, RemoteException;
}
