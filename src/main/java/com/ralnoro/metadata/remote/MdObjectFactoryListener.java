package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import java.util.EventListener;
import java.util.List;

/**
 * This interface allows a class to be notified when metadata objects
 * are created or deleted.
 * 
 */
public interface MdObjectFactoryListener extends EventListener, Remote {
	/**
	 * Implement the actions to take when an object is created or deleted.
	 * For each method, a correlating "fire..." method should be the caller of this method.
	 */
	public void MdObjectCreated(MdEvent e, String type) throws RemoteException;
	/**
	 * Unlike MdObjectCreated, which gets a type string, a deletion notice carries a repository id.
	 */
	public void MdObjectDeleted(MdEvent e, String reposID) throws RemoteException;
	/**
	 * Batch form of MdObjectCreated; objIDs is a raw List of the created objects' ids.
	 */
	public void MdObjectsCreated(MdEvent e, List objIDs) throws RemoteException;
}
