/*
 * Remote EJB home whose create() gives clients a SystemPreferencesManager remote object, used to
 * read and update preferences by category.
 */
package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SystemPreferencesManagerHome extends EJBHome 
{

	  public static final String JNDI_NAME = "ejb/sas/solutions/SystemPreferencesManager";
	  /**
	   * Name under java:comp/env, for lookups made from inside a deployed component.
	   */
	  public static final String COMP_NAME = "java:comp/env/ejb/SystemPreferencesManager";

	  /**
	   * Creates the EJB Object
	   * 
	   * @throws CreateException
	   * @throws RemoteException
	   */
	  public SystemPreferencesManager create() throws CreateException, RemoteException;

}
