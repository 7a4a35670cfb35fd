package com.ralnoro.solutions;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Base of the solutions entity beans: keeps the container's entity context and gives the life-cycle
 * calls an empty default, which container-managed beans keep and bean-managed ones override.
 */
public abstract class BaseEntityBean implements EntityBean {
  /**
   * Set by the container between setEntityContext and unsetEntityContext; null outside that span.
   */
  protected EntityContext context = null;

  /**
   * The container calls this before any other life-cycle method of the instance.
   */
  public void setEntityContext(EntityContext ec) throws EJBException, RemoteException {
    debug("Called setEntityContext(EntityContext)");
    context = ec;
  }

  public void unsetEntityContext() throws EJBException, RemoteException {
    debug("Called unsetEntityContext()");
    context = null;
  }

  /**
   * The life-cycle defaults below only log; this class keeps no state of its own that needs work.
   */
  public void ejbRemove() throws RemoveException, EJBException, RemoteException {
    debug("Called ejbRemove()");
  }

  public void ejbActivate() throws EJBException, RemoteException {
    debug("Called ejbActivate()");
  }

  public void ejbPassivate() throws EJBException, RemoteException {
    debug("Called ejbPassivate()");
  }

  public void ejbLoad() throws EJBException, RemoteException {
    debug("Called ejbLoad()");
  }

  public void ejbStore() throws EJBException, RemoteException {
    debug("Called ejbStore()");
  }

  protected EntityContext getContext() {
    return context;
  }

  private void debug(String message) {
    // Written only when the active logging level for this class is at least debug (10000).
    if (SASServicesFactory.getActiveLoggingLevel(BaseEntityBean.class.getName()) >= 10000)
      SASServicesFactory.debug(message);
  }
}
