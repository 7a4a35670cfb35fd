package com.ralnoro.services.discovery;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;

/**
 * A {@link FindServiceInterface} implementation that queries an RMI registry for bound services.
 * <p>
 * The caller should call {@link #destroy()} when it is ready to meet garbage collection requirements, to release the hold
 * this object has on the instance of java.rmi.registry.Registry.
 * </p>
 */
public final class RegistryDiscoveryService implements FindServiceInterface {
	private Registry _registry;

	private final EntityKeyInterface _entityKey = new DefaultEntityKeyImpl();

   /**
    * Constructs a default registry discovery service. No registry is queried until one is set
    * with {@link #setRegistry(Registry)}.
    *
    */
    public RegistryDiscoveryService() {
    	super();
    }

	/**
	 * 
	 * @param registry java.rmi.registry.Registry
	 * @throws java.lang.IllegalArgumentException if the registry is null
	 */
	public RegistryDiscoveryService(Registry registry) {
		if (registry == null) {
			// This check runs before setRegistry. The no-argument constructor and setRegistry
			// itself accept null.
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullRegistry.ex.txt")); //$NON-NLS-1$
		}

		setRegistry(registry);
	}

	/**
	 * Sets the registry to query.
	 * @param registry java.rmi.registry.Registry
	 */
	public void setRegistry(Registry registry) {
		_registry=registry;
	}

	/**
	 * Releases the instance of java.rmi.registry.Registry. In this case, the method will not release resources associated
	 * with an RMI registry since this registry could reside in another JVM.
	 */
	public void destroy() {
		// With no registry, lookups return no matches, so the find methods throw
		// ServiceNotAvailableException.
		_registry=null;
	}

	public RemoteServiceInterface findService(ServiceTemplate serviceTemplate) throws RemoteException, ServiceException, ServiceNotAvailableException {
		RemoteServiceInterface service = null;

		// A limit of 1 stops the registry scan at the first match.
		final Services boundServices = findServicesInRegistry(serviceTemplate, 1);

		if (boundServices.size() > 0) {
			final Object o = boundServices.iterator().next();

			// Entries in the result set are always RemoteServiceInterface instances, because of
			// the cast in the scan, so this test passes for any entry.
			if (o instanceof RemoteServiceInterface) {
				service = (RemoteServiceInterface)o;
			}
		}

		if (service == null) {
			throw new ServiceNotAvailableException(serviceTemplate);
		}

		return service;
	}

	public RemoteServiceInterface findServiceUsingId(String runtimeServiceId) throws RemoteException, ServiceException, ServiceNotAvailableException {
		// This matches any remote service whose component attribute carries the given runtime ID.
		// The other two attribute fields are left null.
		return findService(new ServiceTemplate(new Class[] {RemoteServiceInterface.class}, new ServiceAttributeInterface[] {new ServiceComponentAttribute(null, null, runtimeServiceId)}));
	}

	public Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services services) throws RemoteException, ServiceException, ServiceNotAvailableException {
		final Services boundServices = findServicesInRegistry(serviceTemplate, maxNumMatches);

		// An empty result is reported as an exception rather than an empty collection, so callers
		// never receive zero matches.
		if (boundServices.size() == 0) {
			throw new ServiceNotAvailableException(serviceTemplate);
		}

		// The caller's collection is extended and returned. The matches are added to it, not
		// copied into a new one.
		services.addAll(boundServices);

		return services;
	}

	private Services findServicesInRegistry(ServiceTemplate serviceTemplate, int maxNumMatches) throws RemoteException, ServiceException, ServiceNotAvailableException {
		final Services services = new Services();
		RemoteServiceInterface remoteService;
		String bindName;
		String bindNames[];
		int i;
		int numNames;
		int numMatches;

		// A null registry skips the scan and returns an empty set.
		if (_registry != null) {
			bindNames = _registry.list();
			numNames = bindNames.length;
			bindName = null;
			remoteService = null;
			numMatches = 0;

			for (i = 0; i < numNames; i++) {
				bindName = bindNames[i];

				try {
					// Bindings that are not RemoteServiceInterface are skipped by the
					// ClassCastException handler below.
					remoteService = (RemoteServiceInterface)_registry.lookup(bindName);

					if (serviceTemplate.isSatisfiedBy(remoteService)) {
						// A service already in the set is not counted again.
						if (services.add(remoteService)) {
							numMatches++;
						}

						// The count is checked for equality after a match, so a limit of 0 or
						// below never stops the scan and every match is collected.
						if (numMatches == maxNumMatches) {
							return services;
						}
					}
				} catch (ClassCastException e) {
					// ignore
				} catch (NotBoundException e) {
					// ignore
				}
			}
		}

		return services;
	}

	/**
	 * Returns the entity key corresponding to the service ID.
	 *
	 * @return java.lang.String A String representation of the key or <code>null</code> if the entity could not generate a key.
	 * @see PassportInterface
	 */
	public String getEntityKey() throws RemoteException {
		return _entityKey.getEntityKey();
	}

	/**
	 * Returns <code>true</code> if both entities are the same. There are various algorithms to decide if entities are the same,
	 * ranging from trivial equality to complicated heuristics. This method is invoked by the caller with the implication that
	 * the key should be the same. For a basic implementation only a simple equality needs to be performed between the
	 * server-assigned entity key and the specified value.
	 *
	 * @param entity com.ralnoro.entities.EntityKeyInterface An object that references a key.
	 * @return boolean Return <code>true</code> if the entity is the same; otherwise, return <code>false</code>.
	 * @see com.ralnoro.entities.EntityKeyInterface
	 * @see PassportInterface
	 */
	public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
		return _entityKey.sameEntity(entity);
	}

	/**
	 * Changes the service key to match a newly defined value. The change will impact the entity's entity identifier. Calling this
	 * method should be done with care. For this reason, the method is defined to throw an IllegalStateException if the service is
	 * not in a reset state. If the caller specifies <code>null</code>, then the identifier will be reset.
	 *
	 * @param key java.lang.String The key to use to when identifying the entity. A null value will reset the identifier.
	 * @throws java.rmi.RemoteException
	 *                Since the object is accessed remotely, a RemoteException is thrown if a communication error or a internal server
	 *                occurs.
	 * @throws IllegalStateException
	 *                 The method has been called when the entity is not in a state that will allow it to modify the entity key. This method should normally only be called just after instantiation.
	 * @see com.ralnoro.entities.EntityKeyInterface
	 */
	public void setEntityKey(String key) throws RemoteException, IllegalStateException {
		_entityKey.setEntityKey(key);
	}
}
