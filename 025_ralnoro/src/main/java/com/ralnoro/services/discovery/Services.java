package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class collects together a collection of RemoteServiceInterface objects that are of interest,
 * and warrant being propagated together.
 *
 */
public class Services implements Serializable {
	/** SUID for proper serialization */
	private static final long serialVersionUID = 9080982359342216906L;

	/** Used to ensure a service is not held twice in this set. */
	private final Set _services=Collections.synchronizedSet(new HashSet(5));

	/**
	 * Default constructor.
	 */
	public Services() {}

	/**
	 * Copy a collection of services.
	 *
	 * @param services The services that will be copied.
	 * @throws IllegalArgumentException Thrown if services is null.
	 */
	public Services(Services services) throws IllegalArgumentException{
		if (services == null)
			throw new IllegalArgumentException();

		// Services are copied directly into the set, so the entity-key check is not applied to
		// them.
		_services.addAll(services.getCollection());
	}

	/**
	 * Add the passed-in RemoteServiceInterface to the Set of services.
	 *
	 * @param object The remote service interface to be added.
	 * @return <i>true</i> if the element is in fact added; otherwise, <i>false</i>.
	 */
	public final boolean add(Object object) {
		boolean wasAdded = false;

		// This overload checks only the type and skips the entity-key check in isOKToAdd. Anything
		// else, including null, returns false. Calls with a RemoteServiceInterface static type go
		// to the other overload.
		if (object instanceof RemoteServiceInterface) {
			RemoteServiceInterface service = (RemoteServiceInterface)object;
			wasAdded = _services.add(service);
		}

		return wasAdded;
	}

	/**
	 * Add the passed-in RemoteServiceInterface to the Set of services.
	 *
	 * @param service The remote service interface to be added.
	 * @return <i>true</i> if the interface is in fact added; otherwise, <i>false</i>.
	 */
	public final boolean add(RemoteServiceInterface service) {
		boolean wasAdded = false;

		// This rejects a null service, a null entity key, a key already held by another service,
		// and any service whose key lookup throws RemoteException.
		if (isOKToAdd(service))
			wasAdded = _services.add(service);

		return wasAdded;
	}

	/**
	 * Remove the RemoteServiceInterface, which is identified via equals().
	 *
	 * @param service The remote service interface to be removed.
	 * @return <i>true</i> if the interface is in fact removed; otherwise, <i>false</i>.
	 */
	public final boolean remove(RemoteServiceInterface service) {
		return _services.remove(service);
	}

	/**
	 * Add a collection of remote service interface(s).
	 *
	 * @param services The services to be added.
	 * @return <i>true</i> if the collection of services was altered; otherwise, <i>false</i>.
	 */
	public final boolean addAll(Services services) {
		boolean wasCollectionAltered = false;

		if (services != null)
			wasCollectionAltered = addServices(services.getCollection());

		return wasCollectionAltered;
	}

	/**
	 * Add a collection of remote service interface(s).
	 *
	 * @param services The collection to be added.
	 * @return <i>true</i> if the collection of services was altered; otherwise, <i>false</i>.
	 * @throws IllegalArgumentException Thrown all or some entities in the collection are not type RemoteServiceInterface.
	 */
	private final boolean addServices(Collection services) throws IllegalArgumentException {
		boolean wasCollectionAltered = false;

		if (services != null) {
			Iterator iter = services.iterator();
			int collectionSize = services.size();
			List list = new ArrayList(collectionSize);
			Object o = null;
			RemoteServiceInterface service = null;
			boolean wasServiceAdded = false;

			while(iter.hasNext()) {
				o = iter.next();

				// Every element is type-checked before any is added, so a wrong type throws
				// without changing the set.
				if (o instanceof RemoteServiceInterface)
					list.add(o);
				else
					throw new IllegalArgumentException(Message.format(RB.getResources(), "Services.addInvalidType.ex.fmt.txt", o, RemoteServiceInterface.class.getName()));//$NON-NLS-1$
			}

			iter = list.iterator();

			while(iter.hasNext()) {
				service = (RemoteServiceInterface)iter.next();
				// Each element passes the entity-key check, so of two elements with the same key
				// only the first reached is added.
				wasServiceAdded = add(service);
				wasCollectionAltered = wasCollectionAltered || wasServiceAdded;
			}
		}

		return wasCollectionAltered;
	}

	/**
	 * Remove these remote service interfaces. This is the counterpart of addAll(Services services).
	 *
	 * @param services The services to be removed.
	 * @return <i>true</i> if the collection of services was altered; otherwise, <i>false</i>.
	 */
	public final boolean removeAll(Services services) {
		// Members are matched by equals, not by entity key.
		boolean wasCollectionAltered = _services.removeAll(services.getCollection());
		return wasCollectionAltered;
	}

	/**
	 * Get the collection of remote service interfaces.
	 *
	 * @return A clone of the collection of remote services.
	 */
	public final Collection getCollection() {
		synchronized (_services) {
			return new HashSet(_services);
		}
	}

	/**
	 * Primarily for JavaBean related operations this is the setter counterpart of getCollection(),
	 * but merely invokes addServices().
	 *
	 * @param collection A collection of RemoteServiceInterface objects to be added to the collection of services.
	 */
	public final void setCollection(Collection collection) {
		// This adds to the existing services rather than replacing them; a null collection changes
		// nothing.
		addServices(collection);
	}

	/**
	 * Get an iterator over the collection of services.
	 *
	 * @return An iterator over the collection of services.
	 */
	public final Iterator iterator() {
		Set set = null;

		// A synchronized set must be locked by hand while it is iterated. The copy lets callers
		// iterate without holding the lock.
		synchronized (_services) {
			set = new HashSet(_services);
		}

		return set.iterator();
	}

	/**
	 * Get the number of service objects in this collection.
	 *
	 * @return The number of service objects in this collection.
	 */
	public final int size() {
		return _services.size();
	}

	/**
	 * Indicates if a proposed RemoteServiceInterface should be added. If the service offers an entity key
	 * that matches any other service in the collection of services, <i>false</i> is returned.  Otherwise, <i>true</i> is returned.
	 *
	 * @param service Thie proposed RemoteServiceInterface to be added.
	 * @return <i>true</i> if it's ok to add the specified service; otherwise, <i>false</i>.
	 */
	private final boolean isOKToAdd(RemoteServiceInterface service) {
		boolean isOKToAdd = false;

		try {
			if (service != null) {
				String entityKeyAdd = service.getEntityKey();

				if (entityKeyAdd != null) {
					Iterator iter = iterator();
					Object o = null;
					String entityKey = null;
					isOKToAdd = true;

					// getEntityKey is called on every held service, so one add costs one remote
					// lookup per held service, and a failure on any of them rejects the new one.
					while (iter.hasNext()) {
						o = iter.next();

						if (o instanceof RemoteServiceInterface) {
							entityKey = ((RemoteServiceInterface)o).getEntityKey();

							if (Strings.equal(entityKeyAdd, entityKey, false, false)) {
								isOKToAdd = false;
								break;
							}
						}
					}
				}
			}
		} catch (RemoteException e) {
			isOKToAdd = false;
		}

		return isOKToAdd;
	}
}
