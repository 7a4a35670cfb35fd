/*
 * Adds helpers to the session bean base that reach local entity beans through the EJBFactory
 * singleton: one pair looks up a local home, the other creates a local EJB object. Each
 * single-argument overload forwards null as the default JNDI name.
 */
package com.ralnoro.solutions;

import com.ralnoro.solutions.util.EJBFactory;
import com.ralnoro.solutions.util.EJBFactoryException;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * base class (template) for session facade beans -- extends BaseSessionBean
 */
public class BaseSessionFacadeBean extends BaseSessionBean {
  protected EJBLocalHome getLocalEntityHome(Class homeInterface)
    throws EJBFactoryException {
    return getLocalEntityHome(homeInterface, null);
  }

  protected EJBLocalHome getLocalEntityHome(Class homeInterface,
    String defaultJndi) throws EJBFactoryException {
    // The factory result is cast, so anything that is not an EJBLocalHome fails here with
    // ClassCastException.
    return (EJBLocalHome)
      EJBFactory.getInstance().getLocalEJB(homeInterface, defaultJndi);
  }

  protected EJBLocalObject createLocalEJB(Class homeInterface)
    throws EJBFactoryException {
    return createLocalEJB(homeInterface, null);
  }

  protected EJBLocalObject createLocalEJB(Class homeInterface,
    String defaultJndi) throws EJBFactoryException {
    return EJBFactory.getInstance().createLocalEJB(homeInterface, defaultJndi);
  }
}
