package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import java.util.EventListener;

/**
 * This interface allows a class to be notified when a metadata object
 * is modified.
 * 
 */
public interface MdObjectListener extends EventListener, Remote {
	/**
	 * Implement the actions to take when an object causes an modify operation.
	 * For each method, a correlating "fire..." method should be the caller of this method.
	 */
	public void MdObjectModified(MdEvent e) throws RemoteException;
}
