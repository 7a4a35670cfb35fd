package com.ralnoro.rmi;

import java.rmi.Remote;

/**
 * Remote interface of the reference object.
 */
public interface RocfORBReferenceObjectInterface extends Remote {
	
	  /**
	   * Clients call this only to check that the remote reference is alive.
	   */
	  public void _RemoteObject_ping() 
		throws java.rmi.RemoteException;


}
