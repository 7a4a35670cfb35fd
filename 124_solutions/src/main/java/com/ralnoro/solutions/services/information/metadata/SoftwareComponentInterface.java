package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * Represents a Software Component object found in SAS Metadata
 */
public interface SoftwareComponentInterface
  extends MetadataInterface {

  /**
   * Return the application properties for the Software Component.
   */
  public Properties getApplicationProperties()
        throws RemoteException, ServiceException;
  
  /**
   * Return a list of directives for this component.
   * The directives are returned as a List of MetadataInterface
   * objects(name/value pairs).
   */
  public List getDirectives()
    throws RemoteException, ServiceException;
  
  /**
   * Returns the deployed components of this software component.
   */
  public List getDeployedComponents()
    throws RemoteException, ServiceException;
    
    
    /**
   * Will return a java.util.Properties object which represents the
   * System Properties found on the SOMC of the SoftwareComponent for this WebApp
   *
   * @return java.util.Properties object
   * @throws ServiceException, RemoteException
   */
  public Properties getServicesSystemProperties()
    throws ServiceException, RemoteException;
  
}
