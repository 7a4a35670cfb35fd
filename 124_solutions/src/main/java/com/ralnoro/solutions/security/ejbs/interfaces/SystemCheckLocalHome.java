package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 
 * Local home interface for the SystemCheckLocalEJB.
 * 
 */
public interface SystemCheckLocalHome extends EJBLocalHome {

    /**
     * JNDI name for EJB.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SystemCheckLocal";

    /**
     * JNDI name for EJB.
     */
    public static final String JNDI_NAME = "ejb/sas/solutions/SystemCheckLocal";

    /**
     * Local lookups need a caller in the same application, so no RemoteException is declared.
     */
    public SystemCheckLocal create() throws CreateException;

}
