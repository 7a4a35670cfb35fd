/*
 * Local EJB home whose create() returns SystemPreferencesManagerLocal, the in-process view whose
 * methods do not throw RemoteException.
 */
package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SystemPreferencesManagerLocalHome extends EJBLocalHome {

	  /**
	   * Same name as the remote home's, with a Local suffix.
	   */
	  public static final String JNDI_NAME = "ejb/sas/solutions/SystemPreferencesManagerLocal";
	  public static final String COMP_NAME = "java:comp/env/ejb/SystemPreferencesManagerLocal";

	  /**
	   * Creates the EJB Object
	   * 
	   * @throws CreateException
	   */
	  public SystemPreferencesManagerLocal create() throws CreateException;
}
