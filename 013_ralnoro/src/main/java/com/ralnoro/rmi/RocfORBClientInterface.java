/*
 * Remote client interface that adds getting and setting the ORB id.
 */
package com.ralnoro.rmi;

public interface RocfORBClientInterface extends RocfORBTreeInterface
{
	void setId(long orbId) throws java.rmi.RemoteException;
	long getId() throws java.rmi.RemoteException;
}
