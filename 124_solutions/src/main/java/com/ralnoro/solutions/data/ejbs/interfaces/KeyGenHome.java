package com.ralnoro.solutions.data.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Description: This interface is Remote home for the KeyGenBean.
 */
public interface KeyGenHome extends EJBHome {

    /**
     * Name for the remote home inside the component's own environment; JNDI_NAME is the global
     * name.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/KeyGen";
    public final static String JNDI_NAME = "ejb/sas/solutions/KeyGen";

    /**
     * Creates a KeyGen remote object through the container.
     */
    public KeyGen create() 
        throws CreateException, RemoteException;
}
