/*
 * Remote home for the deployment check. A client looks it up under COMP_NAME or JNDI_NAME and
 * calls create to get a SystemCheck for product, site and check calls.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * Home interface for SystemCheck EJB.
 *
 */
public interface SystemCheckHome extends EJBHome {
    static final String COMP_NAME = "java:comp/env/ejb/SystemCheck";

    /**
     * JNDI name for EJB.
     */
    static final String JNDI_NAME = "ejb/sas/solutions/SystemCheck";

    SystemCheck create() throws CreateException, RemoteException;
}
