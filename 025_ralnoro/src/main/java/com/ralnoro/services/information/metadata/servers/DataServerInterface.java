/*
 * Declares the remote contract for a data server component: reading and replacing its properties
 * as string maps, creating and changing named connections, and creating, fetching or listing
 * databases. Every method may throw RemoteException, so implementations can be called across RMI,
 * and ServiceException for service-level failures.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ConnectionInterface;
import com.ralnoro.services.information.metadata.ServerComponentInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface DataServerInterface
  extends ServerComponentInterface
{
  /**
   * DESC, AUTHENTICATION_DOMAIN and AUTHENTICATION_TYPE hold values that differ from their
   * constant names, so code matching on these strings must use the values, not the names.
   */
  public static final String SERVER                = "SERVER";
  public static final String PORT                  = "PORT";
  public static final String USERNAME              = "USERNAME";
  public static final String PASSWORD              = "PASSWORD";
  public static final String AUTHENTICATION_DOMAIN = "AUTHDOMAIN";
  public static final String AUTHENTICATION_TYPE   = "AUTHTYPE";
  public static final String DATABASE              = "DATABASE";
  public static final String DESC                  = "DESCRIPTION";

  public Map<String, String> getServerProperties()
    throws RemoteException, ServiceException;

  public void updateServerProperties(Map<String, String> properties)
    throws RemoteException, ServiceException;

  public Map<String, String> getConnectionProperties(String connectionName)
    throws RemoteException, ServiceException;

  public ConnectionInterface createConnection(String connectionName, Map<String, String> properties)
    throws RemoteException, ServiceException;

  public void updateConnectionProperties(String connectionName, Map<String, String> properties)
    throws RemoteException, ServiceException;

  public DatabaseInterface createDatabase(String databaseName, Map<String, String> properties)
    throws RemoteException, ServiceException;

  public DatabaseInterface getDatabase(String databaseName)
    throws RemoteException, ServiceException;

  public List<DatabaseInterface> getDatabases()
    throws RemoteException, ServiceException;
}
