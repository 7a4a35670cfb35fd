/*
 * Remote home that creates LockManager references; COMP_NAME is the component-environment lookup
 * name and JNDI_NAME the global binding.
 */
package com.ralnoro.solutions.lock.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LockManagerHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/LockManager";
    public static final String JNDI_NAME = "ejb/sas/solutions/LockManager";

    public LockManager create() throws CreateException, RemoteException;

}
