/*
 * Remote home for the action manager. A client looks it up under COMP_NAME or JNDI_NAME and calls
 * create to get an ActionManager for the action calls.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * Home interface for the ActionManagerEJB.
*/

public interface ActionManagerHome extends EJBHome {
    static final String COMP_NAME = "java:comp/env/ejb/ActionManager";

    static final String JNDI_NAME = "ejb/sas/solutions/ActionManager";

    ActionManager create() throws CreateException, RemoteException;

}
