package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import com.ralnoro.solutions.services.metadata.SystemPreferencesException;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBObject;

/**
 * Remote EJB view of the system preferences manager; every call may also fail with
 * RemoteException, so callers must handle transport errors as well as SystemPreferencesException.
 */
public interface SystemPreferencesManager extends EJBObject 
{
	/**
	 * Updates one or more System Preferences.
	 * 
	 * @param properties
	 *    - Set of system preference properties
	 * @param category
	 *    - Category of the preference keys
	 * @throws SystemPreferencesException
	 * @throws RemoteException
	 */
	public void update(Properties properties, String category) throws SystemPreferencesException, RemoteException;
	
	/**
	 * Retrieves one or more System Preferences.
	 * 
	 * @param category
	 *    - to search for system preference entities
	 * 
	 * @return
	 *    - a Properties set corresponding to the category
	 * @throws SystemPreferencesException
	 * @throws RemoteException
	 */
	public Properties get(String category) throws SystemPreferencesException, RemoteException;

}
