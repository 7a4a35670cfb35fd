/*
 * Local home for the object cache bean, found under JNDI_NAME or COMP_NAME, whose create returns
 * the local view.
 */
package com.ralnoro.solutions.cache.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ObjectCacheLocalHome extends EJBLocalHome {

  public static final String JNDI_NAME = "ejb/sas/solutions/ObjectCacheLocal";

  public static final String COMP_NAME = "java:comp/env/ejb/ObjectCacheLocal";

  public ObjectCacheLocal create() throws CreateException;

}
