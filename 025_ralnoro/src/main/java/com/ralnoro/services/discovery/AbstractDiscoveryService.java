package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractService;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Abstract implementation of findServiceUsingId method.
 * Subclasses need to provide methods for findServices.
 * @see com.ralnoro.services.discovery.ActivatableDiscoveryService
 */
public abstract class AbstractDiscoveryService extends AbstractService
    implements FindServiceInterface {

    /** for serialization */
    private static final long serialVersionUID = -3917034395058254571L;

    /**
     * A discovery service finds services itself, so it is built without one.
     */
    protected AbstractDiscoveryService() {
        super(null);
    }

    /**
     * Returns RemoteServiceInterface matching ID.  Since discovery services
     * do not have IDs, this method throws a 
     * {@link com.ralnoro.services.discovery.ServiceNotAvailableException}.
     * @param id to match
     * @return RemoteServiceInterface matching ID.
     * @throws RemoteException on remote protocol error
     * @throws ServiceException 
     * @throws ServiceNotAvailableException
     */
    public RemoteServiceInterface findServiceUsingId(String id) throws 
            RemoteException, 
            com.ralnoro.services.ServiceException, 
            ServiceNotAvailableException
    {
        // Always throws, because discovery services carry no ID to match.
        throw new ServiceNotAvailableException();
    }

    /**
     * Returns expediently first RemoteServiceInterface, matching 
     * <code>template</code>.
     * @param template to match
     * @return RemoteServiceInterface; <code>null</code> if no match.
     * @throws RemoteException on remote protocol error
     * @throws ServiceException 
     * @throws ServiceNotAvailableException
     */
    public RemoteServiceInterface findService(ServiceTemplate template) throws 
            RemoteException, 
            com.ralnoro.services.ServiceException, 
            ServiceNotAvailableException
    {
        RemoteServiceInterface rc = null;
        // Asks for at most one entry into a fresh Services collection.
        Services ll = findServices(template, 1, new Services());
 	if ((ll != null) && (ll.size() > 0)) {
            // at most one entry was requested
            Object obj = ll.iterator().next();
	    // A match of any other type yields null, the same as no match.
	    if (obj instanceof RemoteServiceInterface) {
		rc = (RemoteServiceInterface) obj;
	    }
        }
        return( rc );
    }

    /**
     * Returns (limited by <code>maxEntries</code>) number of 
     * RemoteServiceInterfaces objects matching <code>template</code>.
     * @param template that filters discovery
     * @param maxEntries limiting acquired matching remote services
     * @param services 
     * @return Services
     * @throws RemoteException on remote protocol error
     * @throws ServiceException 
     * @throws ServiceNotAvailableException
     */
    public abstract Services findServices(ServiceTemplate template, int maxEntries, Services services) throws 
            RemoteException, 
            com.ralnoro.services.ServiceException, 
            ServiceNotAvailableException;

}
