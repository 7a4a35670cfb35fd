/*
 * Local EJB home for the alerts bean, giving in-container callers an AlertsLocal through create()
 * under these names.
 */
package com.ralnoro.solutions.services.messaging.ejbs.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AlertsLocalHome extends EJBLocalHome {

  public static final String COMP_NAME = "java:comp/env/ejb/AlertsLocal";
  public static final String JNDI_NAME = "AlertsLocal";

  public AlertsLocal create() throws CreateException;
}
