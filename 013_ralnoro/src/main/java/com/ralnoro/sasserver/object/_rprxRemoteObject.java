package com.ralnoro.sasserver.object;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 *
 * Specifies the methods a SAS server dynamic object provider must implement
 * when the business logic of the object is supplied by the server.
 * 
 */
public interface _rprxRemoteObject extends RMIBaseInterface {
	/**
	 * Server-side constructor, reached from the client through newRemoteObject.
	 */
	public void _RemoteConstructor() throws java.lang.Exception, RemoteException;
	
	/**
	 *
	 * @return java.lang.String
	 * 
	 */
	public java.lang.String _type_of_() throws RemoteException;
}
