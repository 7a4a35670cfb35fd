/*
 * Remote home that creates UserManager session beans; clients look it up globally by JNDI_NAME or
 * through their java:comp/env reference by COMP_NAME.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserManagerHome extends EJBHome
{

	public static final String JNDI_NAME = "ejb/sas/solutions/UserManager";
	public static final String COMP_NAME = "java:comp/env/ejb/UserManager";

	public abstract UserManager create() throws CreateException, RemoteException;

}
