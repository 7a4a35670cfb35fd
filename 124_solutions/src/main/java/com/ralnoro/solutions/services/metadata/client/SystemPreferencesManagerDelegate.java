package com.ralnoro.solutions.services.metadata.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.services.metadata.SystemPreferencesException;
import com.ralnoro.solutions.services.metadata.ejbs.interfaces.SystemPreferencesManager;
import com.ralnoro.solutions.services.metadata.ejbs.interfaces.SystemPreferencesManagerHome;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Client-side counterpart of SystemPreferencesFactory that obtains the EJB through BaseDelegate.
 */
public class SystemPreferencesManagerDelegate extends BaseDelegate {

  /**
   * Constructor
   *  
   */
  public SystemPreferencesManagerDelegate() {
    super();
  }

  /**
   * Gets the system preferences from the EJB.
   *
   * @param force value passed on to the EJB.
   * @return Returns the system preferences.
   * @throws SystemPreferencesException SystemPreferencesException.
   */  
  public Properties get(String force) throws SystemPreferencesException{
    Properties ret = null;
    try {
      ret = getEJB().get(force);

    } catch (ConnectException e) {
      throw new SystemPreferencesException(e);
    } catch (RemoteException e) {
      throw new SystemPreferencesException(e);
    }
    return ret;
  }

  /**
   * Updates the system preferences through the EJB.
   *
   * @param props the preferences to store.
   * @param force value passed on to the EJB.
   * @throws SystemPreferencesException SystemPreferencesException.
   */    
  public void update(Properties props, String force)throws SystemPreferencesException{
      try {
        getEJB().update(props, force);
      } catch (ConnectException e) {
        throw new SystemPreferencesException(e);
      } catch (RemoteException e) {
        throw new SystemPreferencesException(e);
      }
  }

  /**
   * getEJB.
   *
   * @return Returns SystemPreferencesManager.
   */  
  private SystemPreferencesManager getEJB() throws SystemPreferencesException {
    try {
      return (SystemPreferencesManager) getEJBObject(
          SystemPreferencesManagerHome.class, SystemPreferencesManager.class);

    } catch (RemoteException e) {
      throw new SystemPreferencesException(e);
    }

  }
}
