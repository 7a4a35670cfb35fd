package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 
 * Local home interface for the SecurityManagementLocalEJB.
 * 
 */
public interface SecurityManagementLocalHome extends EJBLocalHome {

    /**
     * JNDI name for EJB.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SecurityManagementLocal";

    /**
     * JNDI name for EJB.
     */
    public static final String JNDI_NAME = "ejb/sas/solutions/SecurityManagementLocal";

    /**
     * Local lookups need a caller in the same application, so no RemoteException is declared.
     */
    public SecurityManagementLocal create() throws CreateException;

}
