/*
 * Remote EJB home for the Alerts bean: callers look it up by these names and call create() for an
 * Alerts reference.
 */
package com.ralnoro.solutions.services.messaging.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AlertsHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/Alerts";
  public static final String JNDI_NAME = "ejb/sas/solutions/Alerts";

  public Alerts create() throws CreateException, RemoteException;
}
