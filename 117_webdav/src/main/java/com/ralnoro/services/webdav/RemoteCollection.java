/*
 * Exposes a collection over RMI by pairing the inherited remote resource wrapper with a Collection
 * that creates and lists children. Each create call delegates to that Collection and wraps the
 * returned object in a new remote wrapper, so every result is itself an exported remote object.
 * The shorter overloads fill a missing user name, password or logger with null.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Object representing the remote functionality of a collection object.
 * The Remote object manages a Collection object.
 *
 */
public class RemoteCollection extends RemoteResource implements CollectionInterface {

	/**
	 * Every constructor sets this field. The sr-based constructors build it separately from the
	 * Resource the superclass builds from the same sr, so the two are distinct objects.
	 */
	private Collection collection;
	
	/**
	 * Static helper that creates a child of model's collection through Collection's static
	 * factory; it can read the private field because it is in the same class.
	 */
	public static CollectionInterface createCollection(RemoteCollection model, String name)
			throws DAVException, RemoteException {
		Collection c = (Collection)Collection.createCollection(model.collection, name);
		return new RemoteCollection(c);
	}
	
	public static ResourceInterface createResource(RemoteCollection model, String name)
			throws DAVException, RemoteException {
		Resource r = (Resource)Collection.createResource(model.collection, name);
		return new RemoteResource(r);
	}
	
	public RemoteCollection(SharedResourceInterface sr)
			throws DAVException, RemoteException {
		super(sr);
		this.collection = new Collection(sr);
	}

	public RemoteCollection(SharedResourceInterface sr, String urlStr)
			throws DAVException, RemoteException {
		super(sr, urlStr);
		this.collection = new Collection(sr, urlStr);
	}

	public RemoteCollection(Collection c)
			throws DAVException, RemoteException {
		super(c);
		// c is stored directly, not copied.
		this.collection = c;
	}
	
	public CollectionInterface createCollection(String collName) throws DAVException,
			RemoteException {
		// Passes null for the user name, password and logger.
		return createCollection(collName, null, null, null);
	}

	public CollectionInterface createCollection(String collName, Object logger) throws DAVException,
	RemoteException {
		return createCollection(collName, null, null, logger);
	}

	public CollectionInterface createCollection(String collName, String userName,
			String pwd) throws DAVException, RemoteException {
		
		return createCollection(collName, userName, pwd, null);
	}

	public CollectionInterface createCollection(String collName,
			String userName, String pwd, Object logger) 
		throws DAVException, RemoteException {
		
		// The result is cast to Collection, so a factory returning another CollectionInterface
		// type throws ClassCastException here.
		Collection c = (Collection)collection.createCollection(collName, userName, pwd, logger);
		return new RemoteCollection(c);

	}

	public ResourceInterface createResource(String resName) throws DAVException,
	RemoteException {
		return createResource(resName, null, null, null);
	}

	public ResourceInterface createResource(String resName, String userName,
			String pwd) throws DAVException, RemoteException {
		return createResource(resName, userName, pwd, null);
	}

	public ResourceInterface createResource(String resName, Object logger) 
			throws DAVException, RemoteException {
		
		// Unlike the other createResource overloads, this one calls collection's two-argument form
		// directly instead of routing through the four-argument overload with null credentials.
		Resource r = (Resource)collection.createResource(resName, logger);
		return new RemoteResource(r);
	}

	/**
	 * This overload creates the resource under this collection by delegating to collection,
	 * like the other overloads.
	 */
	public ResourceInterface createResource(String resName, String userName,
			String pwd, Object logger) throws DAVException, RemoteException {
		
		Resource r = (Resource)collection.createResource(resName, userName, pwd, logger);
		return new RemoteResource(r);
	}

	public List getChildren() throws DAVException, RemoteException {
		return collection.getChildren();
	}

	public Map getChildrenProperties() throws DAVException, RemoteException {
		return collection.getChildrenProperties();
	}
	
	/**
	 * Returns null rather than delegating to the wrapped resource.
	 */
	public InputStream getContents() throws DAVException, RemoteException {
		return null;
	}

	/**
	 * Package-private, so this accessor can't be reached through the remote interface.
	 */
	Collection getCollection() {
		return this.collection;
	}
}
