/*
 * Local home that creates LockManagerLocal references; COMP_NAME serves component-environment
 * lookups, JNDI_NAME the global binding.
 */
package com.ralnoro.solutions.lock.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LockManagerLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/LockManagerLocal";
    public static final String JNDI_NAME = "ejb/sas/solutions/LockManagerLocal";

    public LockManagerLocal create() throws CreateException;

}
