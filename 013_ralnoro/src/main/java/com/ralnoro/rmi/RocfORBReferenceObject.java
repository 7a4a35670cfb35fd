package com.ralnoro.rmi;

import java.rmi.server.UnicastRemoteObject;

/**
 * Remote reference object that can be pinged by clients.
 */
public class RocfORBReferenceObject extends UnicastRemoteObject 
implements RocfORBReferenceObjectInterface {

	/**
	 * Exporting is done by the UnicastRemoteObject constructor, which may throw RemoteException.
	 */
	public RocfORBReferenceObject() throws java.rmi.RemoteException {
	}
	
    /**
     * Empty on purpose: a successful remote call shows the object is still reachable.
     */
    public void _RemoteObject_ping() throws java.rmi.RemoteException {
    	
    }
}
