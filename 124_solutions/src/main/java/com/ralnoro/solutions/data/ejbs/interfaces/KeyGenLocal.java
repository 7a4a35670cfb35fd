package com.ralnoro.solutions.data.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

/**
 * Description: This method is Local interface for the KeyGenBean.
 */
public interface KeyGenLocal extends EJBLocalObject {
	
	/**
	 * Local view of the same operations; it throws no RemoteException.
	 */
	public int getNextKeys(String keyType, int numKeys);
	
	public void setNextKey(String keyType, int keyValue);
}
