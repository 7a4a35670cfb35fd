package com.ralnoro.rmi;

/**
*	Remote exception signalling that resources ran out.
*/

public class OutOfResourcesException extends java.rmi.RemoteException 
{
	/**
	 * As a java.rmi.RemoteException, it is checked and must be declared or caught.
	 */
	public OutOfResourcesException(String reason) 
	{
		super(reason);
	}
	public OutOfResourcesException() 
	{
	}
}
