package com.ralnoro.solutions.audit.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This home interface is used by a local client.
 */
public interface AuditManagerLocalHome extends EJBLocalHome {

	/**
	 * The global JNDI name below uses a different prefix from the other homes in this package.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AuditManagerLocal";

	public static final String JNDI_NAME = "sas/solutions/core/ejb/AuditManagerLocal";

	public AuditManagerLocal create() throws CreateException;
}
