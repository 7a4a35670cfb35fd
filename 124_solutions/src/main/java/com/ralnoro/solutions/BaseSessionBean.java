/*
 * Gives session beans empty or logging-only container lifecycle callbacks, so subclasses override
 * only what they need. The container hands over the SessionContext through setSessionContext,
 * which stores it in a field that subclasses read through getContext; until that call the field is
 * null. Each callback writes a debug line only when the logging level reported for this class name
 * is at least 10000.
 */
package com.ralnoro.solutions;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * base class (template) for session beans that uses standard EJB lifecycle
 *  methods.
 */
public abstract class BaseSessionBean implements SessionBean {
  protected SessionContext context = null;

  public void ejbCreate() throws CreateException {}

  public void setSessionContext(SessionContext sc)
    throws EJBException, RemoteException {
    if (SASServicesFactory.getActiveLoggingLevel(classForName("com.ralnoro.solutions.BaseSessionBean").getName())>=10000) SASServicesFactory.debug("Called setSessionContext(SessionContext)");
    context = sc;
  }

  public void ejbRemove() throws EJBException, RemoteException {
    if (SASServicesFactory.getActiveLoggingLevel(classForName("com.ralnoro.solutions.BaseSessionBean").getName())>=10000) SASServicesFactory.debug("Called ejbRemove()");
  }

  public void ejbActivate() throws EJBException, RemoteException {
    if (SASServicesFactory.getActiveLoggingLevel(classForName("com.ralnoro.solutions.BaseSessionBean").getName())>=10000) SASServicesFactory.debug("Called ejbActivate()");
  }

  public void ejbPassivate() throws EJBException, RemoteException {
    if (SASServicesFactory.getActiveLoggingLevel(classForName("com.ralnoro.solutions.BaseSessionBean").getName())>=10000) SASServicesFactory.debug("Called ejbPassivate()");
  }

  protected SessionContext getContext() {
    return context;
  }

  /**
   * Resolves a class by name and turns the checked ClassNotFoundException into a
   * NoClassDefFoundError, so the callbacks that use it need not declare or catch it.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
