/*
 * Static helpers that read and store system preferences through a remote SystemPreferencesManager
 * EJB, obtained anew from EJBFactory on each call. Each public method reads the active logging
 * level for this class and gets the manager. It then passes the force argument through and logs
 * debug on success or an error on RemoteException, depending on the level. Failures reach callers
 * as SystemPreferencesException.
 */
package com.ralnoro.solutions.services.metadata;

import com.ralnoro.solutions.services.metadata.ejbs.interfaces.SystemPreferencesManager;
import com.ralnoro.solutions.services.metadata.ejbs.interfaces.SystemPreferencesManagerHome;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EJBFactory;

import java.rmi.RemoteException;
import java.util.Properties;

public class SystemPreferencesFactory {
  /**
   * Serves as the logger category for the level lookup and as the source name in every log call.
   */
  private static String className = SystemPreferencesFactory.class.getName();

  public static Properties get(String force) throws SystemPreferencesException {
    // The level is read once per call, so a change during the call does not affect its logging.
    int activeLevel = getLogLevel();
    Properties props = null;

    // Called outside the try because lookup failures are already logged and wrapped by
    // getSystemPreferencesManager.
    SystemPreferencesManager spmgr = getSystemPreferencesManager();

    try {
      props = spmgr.get(force);
      // 10000 is the debug logging level
      if (activeLevel <= 10000) {
        SASServicesFactory.debug("Successfully retrieved SystemPreferences via " + className
            + ".", className);
      }
    } catch (RemoteException re) {
      // 40000 is the error logging level
      if (activeLevel <= 40000) {
        SASServicesFactory.error("Error retrieving list of SystemPreferences from " + className +
            ".", className, re);
      }

      // The remote exception becomes the cause, and the message is left empty by the cause-only
      // constructor.
      throw new SystemPreferencesException(re);
    }
    return props;
  }

  public static void update(Properties props, String force) throws SystemPreferencesException {
    int activeLevel = getLogLevel();

    SystemPreferencesManager spmgr = getSystemPreferencesManager();

    try {
      spmgr.update(props, force);

      // The same debug threshold as in get applies to success messages after an update.
      if (activeLevel <= 10000) {
        SASServicesFactory.debug("Successfully updated SystemPreferences via " + className + ".",
            className);
      }
    } catch (RemoteException re) {
      if (activeLevel <= 40000) {
        SASServicesFactory.error("Error updating list of SystemPreferences from " + className +
            ".", className, re);
      }
      throw new SystemPreferencesException(re);
    }

  }

  private static SystemPreferencesManager getSystemPreferencesManager() throws
      SystemPreferencesException {
    int activeLevel = getLogLevel();
    SystemPreferencesManager spmgr = null;
    // Catching Exception wraps every lookup failure, including runtime exceptions, in
    // SystemPreferencesException.
    try {
      // get a remote connection to the SystemPreferencesManager EJB
      spmgr = (SystemPreferencesManager) EJBFactory.getInstance()
          .createRemoteEJB(SystemPreferencesManagerHome.class);

    } catch (Exception e) {
      if (activeLevel <= 40000) {
        SASServicesFactory.error(
            "Error retrieving SystemPropertiesManager remote object from SystemPropertiesFactory.",
            className, e);
      }

      throw new SystemPreferencesException(e);
    }

    return spmgr;
  }

  private static int getLogLevel() {
    // Higher values mean less logging, given the comparisons against 10000 for debug and 40000 for
    // error in the methods above.
    return SASServicesFactory.getActiveLoggingLevel(className);
  }

}
