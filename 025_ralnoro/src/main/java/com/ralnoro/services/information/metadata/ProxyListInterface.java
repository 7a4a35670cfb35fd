package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * ProxyListInterface represents a collection of Proxy 
 * definitions as maintained by the metadata service.
 *
 */
public interface ProxyListInterface
    extends PublicObjectInterface
{
	/**
	 * Get the proxied machine list ("ProxyEntryArray element").
	 * 
	 * @return The proxied machines.
	 * @throws com.ralnoro.services.information.VersionIncompatibleException If the properties at this level are not supported by the (older) interface file which was encountered.
	 * @throws RemoteException
	 * @throws ServiceException
     */
	List<String> getProxiedMachines() throws VersionIncompatibleException, RemoteException, ServiceException;
    /**
     * Set the proxied machine list ("ProxyEntryArray element").
     * @param proxiedMachines
     * @throws ServiceException 
     * @throws RemoteException 
     * @throws IllegalArgumentException
     */
	void setProxiedMachines(List<String> proxiedMachines) throws IllegalArgumentException, ServiceException, RemoteException;
    /**
     * Get the performer endpoint list.
     * @return The performer endpoint URIs.
     * @throws RemoteException
     * @throws ServiceException
     */
    List<String> getProxyURIs() throws RemoteException, ServiceException;
	/**
     * Set the performer endpoint list.
	 * @param proxyURIs The URI associated with the proxy entry. 
     * @throws RemoteException 
     * @throws ServiceException 
	 */
	void setProxyURIs(List<String> proxyURIs) throws RemoteException, ServiceException;
	/**
	 * Get the list of proxy definitions, as represented by a set of
	 * ProxyInterface objects.
	 * 
	 * @return The proxy definitions.
	 * @throws RemoteException
	 * @throws ServiceException
	 */
   List<ProxyInterface> getProxies() throws VersionIncompatibleException, RemoteException, ServiceException;

	/**
	 * Set the proxy list entries.
	 * 
	 * @param proxies 
	 * 
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	void setProxies(List<ProxyInterface> proxies) throws RemoteException, ServiceException;
    
    /**
     * Generate the least unused Name for a proxy object. 
     * It will generate the least unused name as of the 
     * moment at which it is processed.
     *
     * @return The next unused name.
     * @throws RemoteException
     * @throws ServiceException
     */
     String generateNextProxyName()
   throws RemoteException, ServiceException;
}
