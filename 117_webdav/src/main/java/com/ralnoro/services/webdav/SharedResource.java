/*
 * RMI-exported holder of one DAVResourceInterface that callers borrow one at a time. getConnection
 * waits up to 90 seconds for a non-reentrant util.concurrent Mutex and returns the same object
 * each time, and releaseConnection releases that mutex. The create and bind methods run
 * ResourceFactory or Collection with this object as the shared resource. They then wrap the local
 * results as RemoteCollection or RemoteResource for remote callers.
 */
package com.ralnoro.services.webdav;

import EDU.oswego.cs.dl.util.concurrent.Mutex;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class SharedResource extends UnicastRemoteObject implements SharedResourceInterface {

	/**
	* Creates a shared resource for the given connection info.
	*/
	public SharedResource(ConnectionInfo c)
	throws java.rmi.RemoteException {
		super() ;

		try {
			// A DAVException here is printed, not thrown.
			resource = new DAVResource(c, null);
		}
		catch (DAVException e) {
			e.printStackTrace() ;
		}
	}

	public SharedResource(DAVResourceInterface r)
	throws java.rmi.RemoteException {
		super() ;

		resource = r ;
	}

	public DAVResourceInterface getConnection()
	throws RemoteException {
		boolean success = false ;

		try {
			// attempt takes milliseconds, so 90000 is a 90-second wait; an interruption counts as
			// failure.
			success = _resourceMutex.attempt(90000) ;
		}
		catch (InterruptedException ie) {
			ie.printStackTrace() ;
		}
		
		if (!success) {
			return null ;
		}

		return(resource) ;
	}

	public void releaseConnection(DAVResourceInterface r)
	throws RemoteException {
		// The argument is ignored and the mutex is released unconditionally, so each release must
		// match exactly one successful getConnection.
		_resourceMutex.release() ;
	}

	public void releaseConnection()
	throws RemoteException {
		_resourceMutex.release() ;
	}

	public void close() 
	throws RemoteException {
		try {
			resource.close() ;
		}
		catch (RemoteException e) {
			e.printStackTrace() ;
		}
	}
	
	public CollectionInterface createCollection(
	CollectionInterface model, 
	String name) 
	throws RemoteException {
		try {
			// A DAVException is swallowed and null is returned instead.
			Object o = Collection.createCollection(this, model, name) ;
			CollectionInterface c = new RemoteCollection((Collection)o) ;
			return c ;
		}
		catch (DAVException e) {
		}
		
		return null ;
	}

	public ResourceInterface createResource(
	CollectionInterface model, 
	String name)
	throws RemoteException {
		try {
			Object o = Collection.createResource(this, model, name) ;
			ResourceInterface r = new RemoteResource((Resource)o) ;
			return r ;
		}
		catch (DAVException e) {
		}
		
		return null ;
	}

	public CollectionInterface createCollectionRF(
	ResourceInterface model, 
	String urlString) 
	throws RemoteException {
		try {
			Object o = ResourceFactory.createCollection(this, urlString) ;
			CollectionInterface c = new RemoteCollection((Collection)o) ;
			return c ;
		}
		catch (DAVException e) {
		}
		
		return null ;
	}

  public ResourceInterface bindResource(String path) 
  throws RemoteException {
    try {
      // This reaches ResourceFactory's SharedResourceInterface overload, which takes the local
      // SharedResource branch.
      Object o = ResourceFactory.bindResource(this, path) ;

      ResourceInterface ri ;
      if (o instanceof CollectionInterface) {
        ri = new RemoteCollection((Collection)o) ;
      }
      else {
        ri = new RemoteResource((Resource)o) ;
      }
      return ri ;
    }
    catch (IllegalStateException e) {
      // IllegalStateException passes through unchanged; any other exception becomes a
      // RemoteException whose message starts with "DAVException: ".
      throw(e) ;
    }
    catch (Exception e) {
      throw new java.rmi.RemoteException("DAVException: " + e.getMessage(), e) ;
    }
  }

  public ResourceInterface bindResource(String path, PropertyMap properties) 
  throws RemoteException {
    try {
      Object o = ResourceFactory.bindResource(this, path, properties) ;

      ResourceInterface ri ;
      if (o instanceof CollectionInterface) {
        ri = new RemoteCollection((Collection)o) ;
      }
      else {
        ri = new RemoteResource((Resource)o) ;
      }
      return ri ;
    }
    catch (IllegalStateException e) {
      throw(e) ;
    }
    catch (Exception e) {
      throw new java.rmi.RemoteException("DAVException: " + e.getMessage(), e) ;
    }
  }

	/**
	 * Guards resource, and is held from getConnection until releaseConnection.
	 */
	private Mutex _resourceMutex = new Mutex() ;

	private DAVResourceInterface resource ;
}
