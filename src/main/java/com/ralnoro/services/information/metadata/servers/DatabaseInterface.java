package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.DatabaseCatalogInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A database served by a data server: a database catalog with its named database properties.
 * @see DataServerInterface#getDatabases()
 */
public interface DatabaseInterface extends DatabaseCatalogInterface
{
  /**
   * Returns the properties of the database.
   * @return the properties, keyed by name
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  Map<String, String> getDatabaseProperties() throws ServiceException, RemoteException;

  /**
   * Sets the given properties of the database; properties not named keep their values.
   * @param properties the properties to set, keyed by name
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void updateDatabaseProperties(Map<String, String> properties) throws ServiceException, RemoteException;
}
