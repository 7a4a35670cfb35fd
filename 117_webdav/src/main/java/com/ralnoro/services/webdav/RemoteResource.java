/*
 * Makes a local Resource callable over RMI: each public operation forwards to the single wrapped
 * Resource and returns its result unchanged. Constructors either adopt an existing Resource or
 * build one from a URL (with optional credentials and logger), from a DAVResource, or from a
 * shared resource. Because the class extends UnicastRemoteObject, every constructor, including
 * those without an explicit super() call, exports the object as it is created and throws
 * RemoteException if export fails.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteResource 
		extends UnicastRemoteObject
		implements ResourceInterface {

	/**
	 * It stays null only after the no-argument constructor, since each other constructor sets it,
	 * and the delegating methods dereference it without a check.
	 */
	protected Resource resource = null;
	
	/* the cached URL string */
	protected String _urlString = null;
	
	
	/**
	 * Leaves resource null, so a subclass has to set it before any delegating method runs.
	 */
	public RemoteResource() throws RemoteException {
		super();
	}

	/**
	 * Adopts r as is, so changes made through either reference affect the same Resource.
	 */
	public RemoteResource(Resource r) throws RemoteException {
		this.resource = r;
	}

	public RemoteResource(String url)
			throws DAVException, RemoteException {
		this.resource = new Resource(url);
	}
	
	public RemoteResource(String url, String userid, String pw)
			throws DAVException, RemoteException {
		this.resource = new Resource(url, userid, pw);
	}
	
	public RemoteResource(String url, Object logger)
			throws DAVException, RemoteException {
		this.resource = new Resource(url, logger);
	}
	
	public RemoteResource(String url, String userid, String pw, Object logger)
			throws DAVException, RemoteException {
		this.resource = new Resource(url, userid, pw, logger);
	}
	
	public RemoteResource(DAVResource r)
			throws DAVException, RemoteException {
		this.resource = new Resource(r);
	}
	
	public RemoteResource(SharedResourceInterface sr)
			throws DAVException, RemoteException {
		super();
		this.resource = new Resource(sr);
	}
	
	public RemoteResource(SharedResourceInterface sr, String urlStr) 
			throws DAVException, RemoteException {
		super();
		this.resource = new Resource(sr, urlStr);		
	}
	
	public String getURL()
			throws DAVException, RemoteException {
		return this.resource.getURL();
	}

	public String getName()
			throws DAVException, RemoteException {
		return this.resource.getName();
	}
	
	public void delete()
			throws DAVException, RemoteException {
		this.resource.delete();
	}

	public void lock()
			throws DAVException, RemoteException {
		this.resource.lock();
	}

	public void unlock()
			throws DAVException, RemoteException {
		this.resource.unlock();
	}

	public ResourceInterface copy(String destination)
			throws DAVException, RemoteException {
		// Returns the Resource's result as it is, without wrapping it in a new RemoteResource the
		// way RemoteCollection's factory methods do.
		return resource.copy(destination);
	}

	public ResourceInterface move(String destination)
			throws DAVException, RemoteException {	
		return resource.move(destination);
	}

	/**
	 * This overloads rather than overrides Object.equals, so it runs only when the argument's
	 * declared type is ResourceInterface.
	 */
	public boolean equals(ResourceInterface r)
			throws DAVException, RemoteException {
		return resource.equals(r);
	}
	
	public void removeProperties(PropertyMap pMap)
			throws DAVException, RemoteException {
		resource.removeProperties(pMap);
	}

	public void setProperties(PropertyMap pMap)
			throws DAVException, RemoteException {
		resource.setProperties(pMap);
	}

	public PropertyMap getProperties()
			throws DAVException, RemoteException {
		return resource.getProperties();
	}

	public void setContents(byte[] input)
			throws DAVException, RemoteException {
		resource.setContents(input);
	}


	public void setContents(InputStream is)
			throws DAVException, RemoteException {
		resource.setContents(is);
	}

	public void setContents(URL url)
			throws DAVException, RemoteException {
		resource.setContents(url);
	}
	
	public InputStream getContents()
			throws DAVException, RemoteException {
		return resource.getContents();
	}
	
	/**
	 * Being protected and outside the remote interface, it can be called only from subclasses and
	 * package code.
	 */
	protected void setDebug(int level) {
		resource.setDebug(level);
	}

	public boolean exists()
			throws DAVException, RemoteException {
		return resource.exists();
	}
	
	public void close() 
			throws DAVException, RemoteException {
		resource.close();
	}

	/**
	 * Unlike the other forwarding methods, this one declares neither DAVException nor
	 * RemoteException.
	 */
	public boolean isSharedResource() {
		return this.resource.isSharedResource();
	}
	
	public SharedResourceInterface getSharedResource() {
		return this.resource.getSharedResource();
	}
}
