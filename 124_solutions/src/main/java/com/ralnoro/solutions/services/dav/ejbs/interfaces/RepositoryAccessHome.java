/*
 * Remote home interface whose single create() returns a RepositoryAccess. COMP_NAME is the
 * java:comp/env name and JNDI_NAME the global name used for lookups.
 */
package com.ralnoro.solutions.services.dav.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RepositoryAccessHome extends EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/RepositoryAccess";
    public static final String JNDI_NAME = "ejb/sas/solutions/RepositoryAccess";

    //  Create method must throw javax.ejb.CreateException
    //  and java.rmi.RemoteException
    public RepositoryAccess create()
		throws CreateException, RemoteException;
}
