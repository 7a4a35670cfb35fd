/*
 * Root ORB interface that adds a generic command taking an int code and an object.
 */
package com.ralnoro.rmi;

public interface RocfORBInterface extends RocfORBTreeInterface
{
	public Object command(int c, Object t) throws java.rmi.RemoteException;
	
}
