package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import com.ralnoro.solutions.services.metadata.SystemPreferencesException;

import java.util.Properties;

import javax.ejb.EJBLocalObject;

 /**
  * Local view of the same operations, callable only from within the same JVM, which is why no
  * method declares RemoteException.
  */
 public abstract  interface SystemPreferencesManagerLocal extends EJBLocalObject{
		/**
		 * Updates one or more System Preferences.
		 * 
		 * @param properties
		 *    - Set of system preference properties
		 * @param category
		 *    - Category of the preference keys
		 * @throws SystemPreferencesException
		 */
		public void update(Properties properties, String category) throws SystemPreferencesException;
		
		/**
		 * Retrieves one or more System Preferences.
		 * 
		 * @param category
		 *    - to search for system preference entities
		 * 
		 * @return
		 *    - a Properties set corresponding to the category
		 * @throws SystemPreferencesException
		 */
		public Properties get(String category) throws SystemPreferencesException;
}
