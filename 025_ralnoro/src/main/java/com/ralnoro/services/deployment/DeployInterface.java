package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

/**
 * Interface for performing basic deployment operations.
 *
 */
public interface DeployInterface {
    
    /**
     * Instantiates the service instance.
     * 
     * @return the deployed <code>RemoteServiceInterface</code>.
     * 
     * @throws ServiceException The service could not be deployed.
     */
    public RemoteServiceInterface deploy() throws ServiceException;

}
