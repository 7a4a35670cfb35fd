package com.ralnoro.solutions;

import com.ralnoro.solutions.util.EJBFactory;
import com.ralnoro.solutions.util.EJBFactoryException;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

/**
 * all delegates (business delegate and service locator will extend from it...
 * this class will implement methods called by its implementors 
 */
public abstract class BaseDelegate implements Serializable {
  /**
   * Transient because a remote stub cannot be serialized; only the handle survives, and the stub
   * is rebuilt from it on the next call.
   */
  private transient EJBObject ejb = null;
  private Handle handle;

  /** 
   * Creates the remote EJB on first use and keeps its handle; after
   * deserialization the EJB is restored from the handle.
   * @param remoteClass 
   * @param homeClass 
   * @throws RemoteException 
   * @return  an instance of the EJBObject
   */
  protected EJBObject getEJBObject(Class remoteClass, Class homeClass)
    throws RemoteException {

    if (handle == null) {
      try {
        ejb = EJBFactory.getInstance().createRemoteEJB(remoteClass);
      } catch (EJBFactoryException e) {
        // Factory failures are rethrown unchecked, keeping the cause, so callers only declare
        // RemoteException.
        throw (IllegalArgumentException)
          new IllegalArgumentException().initCause(e);
      }
      // The handle is taken right after creation so a later deserialized copy can reach the same
      // bean.
      handle = ejb.getHandle();
    } else if (ejb == null) {
      // Narrow the reference; narrow() will
      // return an object of the proper type.
      //
      ejb = (EJBObject) PortableRemoteObject.narrow(handle.getEJBObject(), homeClass);
    }
    return ejb;
  }
}
