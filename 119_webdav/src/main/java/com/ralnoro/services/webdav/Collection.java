/*
 * Represents a WebDAV collection that can create child collections and resources, list its direct
 * members and fetch their properties. Each operation works in one of two modes. In the shared mode
 * a connection is borrowed from a SharedResourceInterface with getConnection and handed back in a
 * finally block. In the private mode the request goes through the collection's own DAVResource in
 * _resource. Child URLs are built with Utils.addSegment, and getPath reduces an absolute URL to
 * the server path that setPath expects.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.webdav.lib.Property;

@SASScope
public class Collection extends Resource implements CollectionInterface {
	/*
	 * Constructors
	 */
	public Collection(SharedResourceInterface sharedResource) throws DAVException, RemoteException {
		super(sharedResource);
	}

	public Collection(SharedResourceInterface sharedResource, String urlStr) {
		super(sharedResource, urlStr);
	}

	public Collection(DAVResource collection) throws DAVException, RemoteException {
		super(collection);
	}

	/*
	 * Static factory methods creating a child collection or resource below a given collection
	 */
	public static CollectionInterface createCollection(CollectionInterface collection, String coll) throws DAVException, RemoteException {
		String _url = Utils.addSegment(collection.getURL(), coll);
		String path = Collection.getPath(_url);
		CollectionInterface newCollection = null;

		if (collection.isSharedResource()) {
			SharedResourceInterface sr = collection.getSharedResource();

			// local shared resources are handled here, remote ones delegate to their own implementation
			if (sr instanceof SharedResource) {
				try {
					// The borrowed connection is pointed at the child path and asked to create it;
					// the finally block releases it even when makeCollection throws.
					DAVResourceInterface r = sr.getConnection();
					r.setPath(path);
					r.makeCollection();
					newCollection = new Collection(sr, _url);
					return newCollection;
				}
				finally {
					sr.releaseConnection();
				}
			}
			else {
				// Shared resources of any other class, for example remote ones, create the child
				// themselves.
				return sr.createCollection(collection, coll);
			}
		} // end if(isSharedResource)
		// This cast assumes a non-shared argument is this class. Locking the DAVResource keeps
		// setPath and makeCollection from interleaving with other callers of the same object.
		// Afterwards that object is left on the child path, which is why the instance methods
		// reset _path before each request.
		DAVResource r = ((Collection) collection)._resource;
		synchronized (r) {
			r.setPath(path);
			r.makeCollection();
			newCollection = new Collection(r);
		}

		return newCollection;

	}

	/**
	 * Unlike createCollection, no makeCollection or other creating call is made here; the child is
	 * only addressed by path and wrapped as a Resource.
	 */
	public static ResourceInterface createResource(CollectionInterface collection, String res) throws DAVException, RemoteException {
		String _url = Utils.addSegment(collection.getURL(), res);
		String path = Collection.getPath(_url);
		ResourceInterface newResource = null;
		if (collection.isSharedResource()) {
			SharedResourceInterface sr = collection.getSharedResource();

			// local shared resources are handled here, remote ones delegate to their own implementation
			if (sr instanceof SharedResource) {
				try {

					DAVResourceInterface r = sr.getConnection();
					r.setPath(path);
					newResource = new Resource(sr, _url);
					return newResource;
				}
				finally {
					sr.releaseConnection();
				}
			}
			else {
				return sr.createResource(collection, res);
			}
		} // end if(isSharedResource)
		DAVResource r = ((Collection) collection)._resource;

		synchronized (r) {
			r.setPath(path);
			newResource = new Resource(r);
		}

		return newResource;
	}

	/**
	 * Uses the given shared resource directly, without checking whether the parent collection is
	 * shared or whether sr is the local SharedResource class.
	 */
	public static CollectionInterface createCollection(SharedResourceInterface sr, CollectionInterface collection, String coll) throws DAVException, RemoteException {
		String _url = Utils.addSegment(collection.getURL(), coll);
		String path = Collection.getPath(_url);
		try {
			DAVResourceInterface r = sr.getConnection();
			r.setPath(path);
			r.makeCollection();
			return new Collection(sr, _url);
		}
		finally {
			sr.releaseConnection();
		}
	}

	public static ResourceInterface createResource(SharedResourceInterface sr, CollectionInterface collection, String res) throws DAVException, RemoteException {
		String _url = Utils.addSegment(collection.getURL(), res);
		String path = Collection.getPath(_url);
		try {
			DAVResourceInterface r = sr.getConnection();

			r.setPath(path);

			return new Resource(sr, _url);
		}
		finally {
			sr.releaseConnection();
		}
	}

	public CollectionInterface createCollection(String coll) throws DAVException, RemoteException {
		// Passing null for username and password creates the child without credentials.
		return createCollection(coll, null, null);
	}

	public CollectionInterface createCollection(String coll, Object subSessionId) throws DAVException, RemoteException {
		// The subSessionId is ignored; the same holds for every overload below that takes one.
		return createCollection(coll);
	}

	public CollectionInterface createCollection(String coll, String username, String password, Object subSessionId)
			throws DAVException, RemoteException {
		return createCollection(coll, username, password);
	}

	public CollectionInterface createCollection(String coll, String username, String password) throws DAVException,
			RemoteException {
		// The DAVResource may still point at a path set by an earlier call, so it is moved back to
		// this collection before its URL is read.
		if (!_path.equals(_resource.getPath()))
			_resource.setPath(_path);
		String _url = _resource.getURL().toString();
		String fullUrl = Utils.addSegment(_url, coll);
		// need to ensure that the trailing slash is present, so resources below
		// the new one, are returned ("members")
		if (fullUrl.charAt(fullUrl.length() - 1) != '/')
			fullUrl += "/";
		// The proxy is copied only when a host is set and the port is not negative, so a port of
		// -1 means no proxy.
		ConnectionInfo cInfo = new ConnectionInfo(fullUrl, username, password);

		if (_resource.proxyHost != null && _resource.proxyPort >= 0) {
			cInfo.setProxyHost(_resource.proxyHost);
			cInfo.setProxyPort(_resource.proxyPort);
		}

		DAVResource newcoll = new DAVResource(cInfo, true);
		// When the server reports failure, a DAVException is thrown carrying the server's status
		// message, and no Collection is returned.
		if (!newcoll.SUCCEEDED())
			throw new DAVException(Message.format(RB.getResources(), "Collection.makecol.ex.fmt.txt",
					newcoll.getStatusMessage()));
		return new Collection(newcoll);
	}

	public ResourceInterface createResource(String res) throws DAVException, RemoteException {
		return createResource(res, null, null, null);
	}

	public ResourceInterface createResource(String res, String username, String password) throws DAVException, RemoteException {
		if (!_path.equals(_resource.getPath()))
			_resource.setPath(_path);
		String _url = _resource.getURL().toString();
		String fullUrl = Utils.addSegment(_url, res);
		// this serves to check if such a doc already exists assuming the status
		// code is 404 - NOT FOUND if it doesn't exist

		ConnectionInfo cInfo = new ConnectionInfo(fullUrl, username, password);

		if (_resource.proxyHost != null && _resource.proxyPort >= 0) {
			cInfo.setProxyHost(_resource.proxyHost);
			cInfo.setProxyPort(_resource.proxyPort);
		}

		DAVResource newres = new DAVResource(cInfo);
		// Any other failure, such as 401 or 500, throws; a success or a 404 both yield a Resource
		// for the new URL.
		if (!newres.SUCCEEDED() && newres.getStatusCode() != 404)
			throw new DAVException(Message.format(RB.getResources(), "Collection.createres.ex.fmt.txt",
					newres.getStatusMessage()));
		return new Resource(newres);
	}

	public ResourceInterface createResource(String res, Object subSessionId) throws DAVException, RemoteException {
		return createResource(res);
	}

	public ResourceInterface createResource(String res, String username, String password, Object subSessionId)
			throws DAVException, RemoteException {
		return createResource(res, username, password);
	}

	/**
	 * Requests the resourcetype property at depth 1, so the reply names the collection and each
	 * direct child. Each owning URL except the collection's own becomes a bound member. Depth is
	 * raised to 1 only for this request and restored once it succeeds.
	 */
	public List getChildren() throws DAVException, RemoteException {
		List<ResourceInterface> members = new ArrayList<ResourceInterface>();
		Property[] pp = null;
		if (isSharedResource) {
			DAVResourceInterface r = null;
			try {
				r = sharedResource.getConnection();
				r.setPath(_path);
				int savedDepth = r.getDepth();
				r.setDepth(1);
				pp = r.getProperty("<D:resourcetype/>");
				if (!r.SUCCEEDED()) {
					throw new DAVException(Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt", r
							.getStatusMessage()));
				}
				r.setDepth(savedDepth);
			}
			finally {
				// The connection goes back to the shared pool whether or not the request failed.
				sharedResource.releaseConnection(r);
				r = null;
			}
		}
		else {
			int savedDepth = _resource.getDepth();
			if (!_path.equals(_resource.getPath()))
				_resource.setPath(_path);
			_resource.setDepth(1);
			pp = _resource.getProperty("<D:resourcetype/>");
			if (!_resource.SUCCEEDED()) {
				throw new DAVException(Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt", _resource
						.getStatusMessage()));
			}
			_resource.setDepth(savedDepth);
		}

		for (int i = 0; i < pp.length; i++) {
			// transform relative referenced URLs to absolute
			String newurl = Utils.transformURL(getURL(), pp[i].getOwningURL());
			// the depth 1 listing also contains the collection itself
			if (!Utils.isSameUrl(newurl, getURL())) {
				ResourceInterface member;
				// Shared members are bound by server path. Private members are bound by full URL,
				// and this collection's user name and password are reused when the server needs
				// authentication.
				if (isSharedResource)
					member = ResourceFactory.bindResource(sharedResource, getPath(newurl));
				else if (!_resource.isAuthReqd())
					member = ResourceFactory.bindResource(newurl);
				else
					member = ResourceFactory.bindResource(newurl, _resource.userName, _resource.password);
				members.add(member);
			}
		}
		return members;
	}

	/*
	 * returns the properties of the collection and of its direct children (depth 1)
	 */
	public Map getChildrenProperties() throws DAVException, RemoteException {
		Property[] pp = null;
		if (isSharedResource) {
			DAVResourceInterface r = null;
			try {

				r = sharedResource.getConnection();
				r.setPath(_path);
				int savedDepth = r.getDepth();
				r.setDepth(1);
				pp = r.getProperties();
				if (!r.SUCCEEDED()) {
					throw new DAVException(Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt", r
							.getStatusMessage()));
				}
				r.setDepth(savedDepth);
			}
			finally {

				sharedResource.releaseConnection(r);

				r = null;
			}
		}
		else {
			if (!_path.equals(_resource.getPath()))
				_resource.setPath(_path);
			int savedDepth = _resource.getDepth();
			_resource.setDepth(1);
			pp = _resource.getProperties();
			if (!_resource.SUCCEEDED()) {
				throw new DAVException(Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt", _resource
						.getStatusMessage()));
			}
			_resource.setDepth(savedDepth);
		}
		return Utils.transformProperties(getURL(), pp, 2);
	}

	@Override
	public InputStream getContents() throws DAVException, RemoteException {
		// A collection has no content body here, so this always returns null instead of a stream.
		return null;
	}

	/*
	 * Private functions
	 */
	private static String getPath(String url) {
		String path = null;

		int p = url.indexOf("://");
		if (p > 0) {
			p = url.indexOf("/", p + 3);
			path = p > 0 ? url.substring(p) : "";
		}
		else {
			path = url;
		}
		return path;
	}
}
