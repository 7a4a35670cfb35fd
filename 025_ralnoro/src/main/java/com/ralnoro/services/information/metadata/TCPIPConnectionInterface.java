/*
 * Adds host, service and integer port to the generic connection contract, and each call can fail
 * remotely.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface TCPIPConnectionInterface extends ConnectionInterface {
	public String getHost()throws ServiceException, RemoteException;
	public void setHost(String host)throws ServiceException, RemoteException;
	public String getService()throws ServiceException, RemoteException;
	public void setService(String service)throws ServiceException, RemoteException;
	/**
	 * The port is an int, separate from the service string.
	 */
	public int getPort()throws ServiceException, RemoteException;
	public void setPort(int port)throws ServiceException, RemoteException;
}
