/*
 * Local home for RepositoryAccessLocal. Its constants are the java:comp/env and global lookup
 * names, each the remote home's name plus a Local suffix.
 */
package com.ralnoro.solutions.services.dav.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RepositoryAccessLocalHome extends EJBLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/RepositoryAccessLocal";
    public static final String JNDI_NAME = "ejb/sas/solutions/RepositoryAccessLocal";

    //  Create method must throw javax.ejb.CreateException
    public RepositoryAccessLocal create()
		throws CreateException;
}
