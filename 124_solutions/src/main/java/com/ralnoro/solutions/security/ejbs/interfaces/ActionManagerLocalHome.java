package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 
 * Local Home interface for the ActionManagerLocalEJB.
 * 
 */
public interface ActionManagerLocalHome extends EJBLocalHome {

    /**
     * JNDI name for EJB.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/ActionManagerLocal";

    /**
     * JNDI name for EJB.
     */
    public static final String JNDI_NAME = "ejb/sas/solutions/ActionManagerLocal";

    /**
     * Local lookups need a caller in the same application, so no RemoteException is declared.
     */
    public ActionManagerLocal create() throws CreateException;

}
