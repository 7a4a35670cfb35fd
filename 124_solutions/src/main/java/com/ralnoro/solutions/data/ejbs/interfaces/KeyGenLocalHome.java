package com.ralnoro.solutions.data.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Description: This interface is Local interface for the KeyGenBean.
 */
public interface KeyGenLocalHome extends EJBLocalHome {

    /**
     * Local home lookup names, kept separate from the names of the remote home.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/KeyGenLocal";
    public final static String JNDI_NAME = "ejb/sas/solutions/KeyGenLocal";

    /**
     * Creates a KeyGenLocal object through the container; no RemoteException, being local.
     */
    public KeyGenLocal create()
        throws CreateException;
}
