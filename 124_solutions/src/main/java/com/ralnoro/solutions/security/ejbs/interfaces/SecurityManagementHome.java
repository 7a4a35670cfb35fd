/*
 * Remote home for security management. A client looks it up under COMP_NAME or JNDI_NAME and calls
 * create to get a SecurityManagement for authentication and authorization calls.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * Home interface for SecurityManagement EJB.
 * 
 */
public interface SecurityManagementHome extends EJBHome {
    static final String COMP_NAME = "java:comp/env/ejb/SecurityManagement";

    static final String JNDI_NAME = "ejb/sas/solutions/SecurityManagement";

    SecurityManagement create() throws CreateException, RemoteException;
}
