package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the System Preferences SOAP manager.
 */
public interface SystemPreferencesSOAPManagerHome extends EJBHome 
{
	  /**
	   * Global JNDI name of the SOAP manager home; COMP_NAME is the same bean seen through the
	   * caller's java:comp/env, which needs a matching ejb-ref.
	   */
	  public static final String JNDI_NAME = "ejb/sas/solutions/SystemPreferencesSOAPManager";
	  public static final String COMP_NAME = "java:comp/env/ejb/SystemPreferencesSOAPManager";

	  /**
	   * Creates the EJB Object
	   * 
	   * @throws CreateException
	   * @throws RemoteException
	   */
	  public SystemPreferencesSOAPManager create() throws CreateException, RemoteException;
}
