package com.ralnoro.solutions.audit.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This home interface is used by a remote client.
 */
public interface AuditManagerHome extends EJBHome {

	/**
	 * Remote home; create returns a stateless-style manager with no creation arguments.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AuditManager";

	public static final String JNDI_NAME = "ejb/sas/solutions/AuditManager";

	public AuditManager create() throws CreateException, RemoteException;
}
