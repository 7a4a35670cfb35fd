package com.ralnoro.solutions.data.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Description: This method is Remote interface for the KeyGenBean.
 */
public interface KeyGen extends EJBObject {

	/**
	 * Returns the first of numKeys consecutive keys reserved for keyType.
	 */
	public int getNextKeys(String keyType, int numKeys) 
		throws RemoteException;
	
	/**
	 * Overwrites the next key that keyType will hand out.
	 */
	public void setNextKey(String keyType, int keyValue) 
		throws RemoteException;
}
