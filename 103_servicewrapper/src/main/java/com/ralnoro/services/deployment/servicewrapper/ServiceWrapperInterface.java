package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A framework for a java service wrapper that enables the underlying java class 
 * that implements this interface to deploy remote services from a server metadata 
 * source.
 * 
 */
public interface ServiceWrapperInterface {

    /**
     * Deploys all services from the metadata source.
     * <p>
     * This is the standard method for initialization.
     * 
     * @param args
     *            command-line argument vector
     * @throws ServiceException 
     *             if the services could not be deployed from the metadata source
     * @throws InitializationException
     *             if the metadata source could not be initialized
     */
    public abstract void init(String[] args) throws InitializationException, ServiceException;


    /**
     * Destroys services that were created as a result of this process.
     * 
     * @throws ServiceException
     *             if the services could not be destroyed
     * @throws RemoteException
     *             if a remote error occurs while destroying the services
     */
    public abstract void destroy() throws ServiceException, RemoteException;

}
