package com.ralnoro.solutions.services.object.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface is the remote EJB representation (EJB Home) of the 
 * ObjectIdentifierManager EJB.
 * 
 */
public interface ObjectIdentifierManagerHome extends EJBHome {

	/**
	 * Name for lookup through a component's own java:comp/env environment.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/ObjectIdentifierManager";
	/**
	 * Global JNDI name that the delegate passes to EJBHomeFactory.
	 */
	public final static String JNDI_NAME = "ejb/sas/solutions/ObjectIdentifierManager";


	/**
	 * This method will create the ObjectIdentifierManager EJB and return its remote interface.
	 * @return  The remote interface of the ObjectIdentifierManager EJB.
	 * @throws CreateException  If an error occurs while creating the EJB.
	 * @throws RemoteException  If an error occurs while calling the EJB remotely.
	 */
	public ObjectIdentifierManager create() throws CreateException, RemoteException;
}
