package com.ralnoro.services.discovery;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface that states the methods required to search for the service. All remote objects must extend the
 * <code>Remote</code> interface in order to be accessed remotely.
 * 
 */
public interface FindServiceInterface extends EntityKeyInterface, Remote {

	/**
	 * Finds one matching service only.
	 */
	public static final int FIND_ONE_MATCH = 1;

	/**
	 * Maximum number of services the caller will allow to be
	 * returned from the lookup.
	 * @see Integer#MAX_VALUE
	 */
	public static final int FIND_ALL_MATCHES = Integer.MAX_VALUE;

	/**
	 * Finds the {@link RemoteServiceInterface} based on the specified entityKey.
	 * 
	 * @param entityKey
	 *            The proxy reference to the service, which include service
	 *            entityKey.
	 * @return The {@link RemoteServiceInterface} referenced by entityKey, null if not found.
	 * @throws RemoteException
	 *             Encapsulated exception.
	 * @throws ServiceException
	 *             Encapsulated exception.
	 * @throws ServiceNotAvailableException
	 *             Thrown if service is unavailable at the time of processing the call.
	 */
	RemoteServiceInterface findServiceUsingId(String entityKey)
		throws RemoteException, ServiceException, ServiceNotAvailableException;

	/**
	 * Finds the {@link RemoteServiceInterface} based on the specified service template.
	 * 
	 * @param serviceTemplate
	 *            The {@link ServiceTemplate} to match.
	 * @return The first matched {@link RemoteServiceInterface} by interface type or template.
	 * @throws RemoteException
	 *             Encapsulated exception.
	 * @throws ServiceException
	 *             Encapsulated exception.
	 * @throws ServiceNotAvailableException
	 *             Thrown if service is unavailable at the time of processing the call.
	 */
	RemoteServiceInterface findService(ServiceTemplate serviceTemplate)
		throws RemoteException, ServiceException, ServiceNotAvailableException;

	/**
	 * Finds the {@link RemoteServiceInterface} based on the specified service template.
	 * 
	 * @param serviceTemplate
	 *            The {@link ServiceTemplate} to match.
	 * @param maxMatches
	 *            The maximum number of matches to return. Use {@link #FIND_ONE_MATCH} for one match or
	 *            {@link #FIND_ALL_MATCHES} for all matches.
	 *            Maximum is {@link Integer#MAX_VALUE}.
	 * @param resultsList
	 *            The {@link Services} to which matches are added.
	 * @return The {@link Services} of services matched by interface type.
	 * @throws RemoteException
	 *             Encapsulated exception.
	 * @throws ServiceException
	 *             Encapsulated exception.
	 * @throws ServiceNotAvailableException
	 *             Thrown if service is unavailable at the time of processing the call.
	 */
	Services findServices(ServiceTemplate serviceTemplate, int maxMatches, Services resultsList)
		throws RemoteException, ServiceException, ServiceNotAvailableException;

}
