package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents a relational schema.
 */
public interface RelationalSchemaInterface extends MetadataInterface {

  /**
   * Retrieves the DeployedComponentInterface from every AssociatedOLAPSchemaDeployment
   * for this relational schema
   *
   * @return a list of DeployedComponentInterface objects
   */
  public List getDeployedComponents()
      throws RemoteException, ServiceException;

  /**
   * Retrieves PackageInterface objects from every TableDeployedComponentUse
   * for the DeployedComponent objects belonging to this relational schema
   */
  public List getUsingPackages()
      throws RemoteException, ServiceException;

  
   /**
   * Retrieves the libref from LibraryDeployedComponentUsages.
   */
   public String getLibref()
      throws RemoteException, ServiceException;
   
}
