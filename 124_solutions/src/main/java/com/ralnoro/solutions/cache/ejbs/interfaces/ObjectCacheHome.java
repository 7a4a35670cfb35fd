/*
 * Remote home for the object cache bean. Clients find it under JNDI_NAME, or COMP_NAME inside
 * their component environment, and then call create.
 */
package com.ralnoro.solutions.cache.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ObjectCacheHome extends EJBHome {

public static final String JNDI_NAME = "ejb/sas/solutions/ObjectCache";

public static final String COMP_NAME = "java:comp/env/ejb/ObjectCache";

  public ObjectCache create() throws CreateException, RemoteException;

}
