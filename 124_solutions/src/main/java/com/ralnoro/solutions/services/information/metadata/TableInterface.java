package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents a table.
 */
public interface TableInterface extends MetadataInterface {

  /**
   * Retrieves the Libref from TableDeployedComponentUse
   * object for this table
   *
   * @return libref String
   */
  public String getLibref()
      throws RemoteException, ServiceException;
      
  /**
   * Retrieves the PhysicalName from DeployedComponentUse
   * object for this table
   *
   * @return physical name
   */
  public String getPhysicalName()
      throws RemoteException, ServiceException;      

  /**
   * Returns a list of SimpleColumns from Metadata for
   * this table.
   *
   * @return a list of MetadataInterface objects
   */
  public List getColumns()
      throws RemoteException, ServiceException;      
      
 /**
  * Gets the displayed name for the table.
  *
  * @return name to display for the table.
  */
 public String getDisplayName()
     throws RemoteException, ServiceException;
   
}
