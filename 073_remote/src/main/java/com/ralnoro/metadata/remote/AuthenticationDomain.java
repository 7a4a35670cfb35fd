/*
 * Declares the remote contract for an authentication domain on top of PrimaryType, with two list
 * associations, Connections and Logins, and no attributes of its own. Each is read as an
 * AssociationList, plain or with a refresh flag, and written with or without an int state; reads
 * declare MdException besides RemoteException, while writes declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AuthenticationDomain extends PrimaryType {
  public static final String ASSOCIATION_CONNECTIONS_NAME = "Connections";

  public static final String ASSOCIATION_LOGINS_NAME = "Logins";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public AssociationList getConnections() throws RemoteException, MdException;

  public AssociationList getLogins() throws RemoteException, MdException;

  public AssociationList getConnections(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getLogins(boolean refresh)
      throws RemoteException, MdException;

  public void setConnections(AssociationList connections)
      throws RemoteException;

  public void setConnections(AssociationList connections, int state)
      throws RemoteException;

  public void setLogins(AssociationList logins) throws RemoteException;

  public void setLogins(AssociationList logins, int state)
      throws RemoteException;
}
