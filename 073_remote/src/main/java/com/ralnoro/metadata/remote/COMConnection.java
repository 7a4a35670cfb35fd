/*
 * Adds one String attribute, HostName, to OpenClientConnection; its value, int state and maximum
 * length can be read, and it is set with or without a state, each method declaring
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface COMConnection extends OpenClientConnection {
  public static final String ATTRIBUTE_HOSTNAME_NAME = "HostName";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public String getHostName() throws RemoteException;

  public int getHostNameState() throws RemoteException;

  public int getHostNameMaxLength() throws RemoteException;

  public void setHostName(String hostName) throws RemoteException;

  public void setHostName(String hostName, int state) throws RemoteException;

  public void setHostNameState(int state) throws RemoteException;
}
