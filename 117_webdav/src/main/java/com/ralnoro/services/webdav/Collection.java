package com.ralnoro.services.webdav;

import com.ralnoro.text.Message;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebDAV collection resource, accessed either through its own
 * connection or through a shared resource.
 */
public class Collection extends Resource implements CollectionInterface {

    /**
     * Create a new collection object referred by the given model collection
     * object and the given sub collection name.
     * @param model model object
     * @param name name of the new collection
     * @return new collection object
     * @throws DAVException
     * @throws RemoteException
     */
    public static CollectionInterface createCollection(CollectionInterface model,
            String name) throws DAVException, RemoteException {
        // Construct url for the new collection
        String _url = Utils.addSegment(model.getURL(), name);
        // Construct path for the new collection
        String path = getPath(_url);

        // Shared connections are borrowed and must be released in finally, even when
        // makeCollection throws.
        if (model.isSharedResource()) {
            SharedResourceInterface sr = model.getSharedResource();
            if (sr instanceof SharedResource)
                try {
                    DAVResourceInterface r = sr.getConnection();
                    r.setPath(path);
                    // make collection
                    r.makeCollection();
                    // create new resource
                    return new Collection(sr, _url);
                } finally {
                    sr.releaseConnection();
                }
            else
                return sr.createCollection(model, name);
        } else {
            // A non-shared model is assumed to be a Collection; any other implementation throws
            // ClassCastException.
            DAVResource r = ((Collection)model)._resource;
            // The DAVResource is shared state whose path is changed, so the setPath and request
            // must run under its lock.
            synchronized (r) {
                // set the path
                r.setPath(path);
                // make the sub collection
                r.makeCollection();
                // create new resource
                return new Collection(r);
            }
        }
    }

    /**
     * Create a new resource object referred by the given model collection
     * object and the given sub resource name.
     * @param model model object
     * @param name name of the new resource
     * @return new resource object
     * @throws DAVException
     * @throws RemoteException
     */
    public static ResourceInterface createResource(CollectionInterface model,
            String name) throws DAVException, RemoteException {

        // Contruct url for the new resource
        String _url = Utils.addSegment(model.getURL(), name);
        // Construct path for the new resource
        String path = getPath(_url);

        if (model.isSharedResource()) {
            SharedResourceInterface sr = model.getSharedResource();
            if (sr instanceof SharedResource)
                try {
                    // No server request is made here; the resource may not yet exist.
                    DAVResourceInterface r = sr.getConnection();
                    r.setPath(path);
                    return new Resource(sr, _url);
                } finally {
                    sr.releaseConnection();
                }
            else
                return sr.createResource(model, name);
        } else {
            DAVResource r = ((Collection)model)._resource;
            synchronized (r) {
                // set the path
                r.setPath(path);
                // create new resource
                return new Resource(r);
            }
        }
    }

    /**
     * static method to create a collection through a shared resource.
     *
     * @param sR SharedResource
     * @param coll Collection object.
     * @param subcolName name of subcollection object.
     * @return a new CollectionObject
     * @throws DAVException
     * @throws RemoteException
     */
    public static CollectionInterface createCollection(
            SharedResourceInterface sR,
            CollectionInterface coll,
            String subcolName) throws DAVException, RemoteException {

        // new url for this subcollection
        String _url = Utils.addSegment(coll.getURL(), subcolName);
        // get path
        String path = getPath(_url);
        try {
            DAVResourceInterface davR = sR.getConnection();
            davR.setPath(path);
            davR.makeCollection();
            return new Collection(sR, _url);
        } finally {
            sR.releaseConnection();
        }

    }

    /**
     * create a new resource in this collection
     *
     * @param sR shared resource
     * @param coll Collection object.
     * @param resName name of subresource to create
     * @return newly created resource object
     * @throws DAVException
     * @throws RemoteException
     */
    public static ResourceInterface createResource(SharedResourceInterface sR,
            CollectionInterface coll, String resName)
            throws DAVException, RemoteException {

        // new url for this resource
        String _url = Utils.addSegment(coll.getURL(), resName);
        // get path
        String path = getPath(_url);

        try {
            DAVResourceInterface davR = sR.getConnection();
            davR.setPath(path);
            return new Resource(sR, _url);
        } finally {
            sR.releaseConnection();
        }
    }

    // <<Constructors>>
    /**
     * Creates a Collection object from the given SharedResource object
     *
     * @param sR SharedResource object
     * @throws DAVException
     */
    public Collection(SharedResourceInterface sR)
            throws DAVException, RemoteException {
        super(sR);
    }

    /**
     * Creates a Collection object.
     *
     * @param sR SharedResource object
     * @param urlStr Resource url which may or may not exist on the server
     */
    public Collection(SharedResourceInterface sR, String urlStr) {
        super(sR, urlStr);
    }

    /** Creates a Collection object. */
    public Collection(DAVResource resource)
            throws DAVException, RemoteException {
        super(resource);
    }

    // <<public methods>>

    /**
     * Creates a sub-collection with the given name under this collection.
     * @param collName name of the sub-collection.
     * @return A CollectionInterface object
     * @throws com.ralnoro.services.webdav.DAVException
     * @throws java.rmi.RemoteException
     */
    public CollectionInterface createCollection(String collName)
            throws DAVException, RemoteException {
        return createCollection(collName, null, null, null);
    }

    public CollectionInterface createCollection(String collName, Object logger)
            throws DAVException, RemoteException {
        return createCollection(collName, null, null, logger);
    }

    public CollectionInterface createCollection(String collName,
            String userName, String pwd)
            throws DAVException, RemoteException {
        return createCollection(collName, userName, pwd, null);
    }

    public CollectionInterface createCollection(String collName,
            String userName, String pwd, Object logger)
            throws DAVException, RemoteException {
        /** WARNING: start of critical section */
        if (!_path.equals(_resource.getPath())) {
            _resource.setPath(_path);
        }
        String _url = _resource.getURL().toString();

        String fullUrl = Utils.addSegment(_url, collName);
        // A trailing slash marks the target as a collection.
        if (fullUrl.charAt(fullUrl.length()-1) != '/')
            fullUrl += "/";

        ConnectionInfo cInfo = new ConnectionInfo(fullUrl, userName, pwd);

        if ((_resource.proxyHost != null) && (_resource.proxyPort >= 0)) {
            cInfo.setProxyHost(_resource.proxyHost);
            cInfo.setProxyPort(_resource.proxyPort);
        }
        DAVResource newcoll = new DAVResource(cInfo, true, logger);

        // The DAVResource constructor with true issues the MKCOL; failure is reported only through
        // SUCCEEDED.
        if (!newcoll.SUCCEEDED()) {
            throw (new DAVException(
                    Message.format(
                            RB.getResources(),
                            "Collection.makecol.ex.fmt.txt",
                            newcoll.getStatusMessage())));
        }
        return new Collection(newcoll);
        /** WARNING: end of critical section */

    }

    /**
     * Creates a proxy object for a new sub-resource with the given name
     * under this collection.  The sub-resource may or may not exist.
     * @param resName name of the sub-resource.
     * @return
     * @throws com.ralnoro.services.webdav.DAVException
     * @throws java.rmi.RemoteException
     */
    public ResourceInterface createResource(String resName)
            throws DAVException, RemoteException {
        return createResource(resName, null, null, null);
    }

    /**
     * Creates a proxy object for a new sub-resource with the given name
     * under this collection.  The sub-resource may or may not exist.
     * @param resName name of the sub-resource.
     * @param userName user name to access to sub-resource.
     * @param pwd password to access to sub-resource.
     * @return
     * @throws com.ralnoro.services.webdav.DAVException
     * @throws java.rmi.RemoteException
     */
    public ResourceInterface createResource(String resName, String userName,
            String pwd) throws DAVException, RemoteException {
        return createResource(resName, userName, pwd, null);
    }

    public ResourceInterface createResource(String resName, Object logger)
            throws DAVException, RemoteException {
        return createResource(resName, null, null, logger);
    }

    public ResourceInterface createResource(String resName, String userName,
            String pwd, Object logger)
            throws DAVException, RemoteException {
        /** WARNING: start of critical section */
        if (!_path.equals(_resource.getPath())) {
            _resource.setPath(_path);
        }
        String _url = _resource.getURL().toString();
        String fullUrl = Utils.addSegment(_url, resName);

        ConnectionInfo cInfo = new ConnectionInfo(fullUrl, userName, pwd);
        if ((_resource.proxyHost != null) && (_resource.proxyPort >= 0)) {
            cInfo.setProxyHost(_resource.proxyHost);
            cInfo.setProxyPort(_resource.proxyPort);
        }

        // Get a DAVResource to the specified object
        DAVResource newres = new DAVResource(cInfo, false, logger);

        // if response is something other than "not found", throw error
        if (!newres.SUCCEEDED()) {
            // 404 means the resource does not exist yet, which is allowed, since this makes a
            // proxy for a possibly new resource.
            if (newres.getStatusCode() != 404) {
                String msg =
                        Message.format(
                                RB.getResources(),
                                "Collection.createres.ex.fmt.txt",
                                newres.getStatusMessage());
                throw new DAVException(msg);
            }
            // For a non-existant resource, creation is allowed
        }

        // create resource
        return new Resource(newres);
        /** WARNING: end of critical section */
    }

    /**
     * Retrieves the sub-resources in this collection. The list
     * contains resources or collections depending on their types. The
     * list contains only 1 level children and does not contain
     * all the children of its children.
     * @return java.util.List object contains children
     * @throws com.ralnoro.services.webdav.DAVException
     * @throws java.rmi.RemoteException
     */
    public List getChildren() throws DAVException, RemoteException {
        List members = new ArrayList();

        org.apache.webdav.lib.Property[] pp = null;

        if (isSharedResource) {
            DAVResourceInterface r = null;
            try {
                r = sharedResource.getConnection();
                r.setPath(_path);
                // The depth is set to 1 to list direct children only, then restored; if the
                // request fails it is not restored before the throw.
                int savedDepth = r.getDepth();
                r.setDepth(1);
                pp = r.getProperty("<D:resourcetype/>");
                if (!r.SUCCEEDED())
                    throw new DAVException(
                            Message.format(
                            RB.getResources(),
                            "Collection.getprop.ex.fmt.txt",
                            r.getStatusMessage()));
                r.setDepth(savedDepth);
            } finally {
                // Release happens even when the request fails.
                sharedResource.releaseConnection(r);
                r = null;
            }
        } else {
            /** WARNING: start of critical section */
            int savedDepth = _resource.getDepth();
            if (!_path.equals(_resource.getPath())) {
                _resource.setPath(_path);
            }

            _resource.setDepth(1);
            pp = _resource.getProperty("<D:resourcetype/>");
            if (!_resource.SUCCEEDED())
                throw new DAVException(Message.format(
                        RB.getResources(),
                        "Collection.getprop.ex.fmt.txt",
                        _resource.getStatusMessage()));
            _resource.setDepth(savedDepth);
            /** WARNING: end of critical section */
        }

        for (int i = 0; i < pp.length; i++) {
            //just in case when we get relative url, we need to resolve it
            //against container url
            //All paths URI-decoded
            String newurl = Utils.URIDecode(pp[i].getOwningURL(), true);
            if (newurl.indexOf("://") < 0) {
                String tempurl = "";
                try {
                    URL u = new URL(getURL());
                    tempurl =
                            new StringBuffer().append(u.getProtocol()).append(
                                    "://").append(u.getHost()).toString();
                    if (u.getPort() != -1)
                        tempurl += ":" + u.getPort();
                } catch (MalformedURLException e) {
                    // With an unparseable own URL the relative path is used as it stands.
                    tempurl = "";
                }
                newurl = tempurl + newurl;
            }
            // skip the collection itself
            if (!Utils.isSameUrl(newurl, getURL())) {
                ResourceInterface member = null;
                if (isSharedResource) {
                    member =
                            ResourceFactory.bindResource(
                            sharedResource,
                            getPath(newurl));
                } else {
                    if (!_resource.isAuthReqd())
                        member = ResourceFactory.bindResource(newurl);
                    else
                        member =
                                ResourceFactory.bindResource(
                                newurl,
                                _resource.userName,
                                _resource.password);
                }
                members.add(member);
            }

        }
        return members;
    }

    /**
     * Get properties of children of this collection.
     *
     * @return HashMap [url, PropertyMap]. Url, if relative is resolved. Member urls URI-decoded to prepare for conversion to resource
     */
    public Map getChildrenProperties() throws DAVException, RemoteException {

        HashMap _members = new HashMap();
        String _newUrl = null;
        String _currentUrl = null;
        String _tempUrl = null;
        PropertyMap _currentMap = null;
        org.apache.webdav.lib.Property[] pp = null;

        if (isSharedResource) {
            DAVResourceInterface r = null;
            try {
                r = sharedResource.getConnection();
                r.setPath(_path);
                int savedDepth = r.getDepth();
                r.setDepth(1);
                pp = r.getProperties();
                if (!r.SUCCEEDED())
                    throw new DAVException(
                            Message.format(
                            RB.getResources(),
                            "Collection.getprop.ex.fmt.txt",
                            r.getStatusMessage()));
                r.setDepth(savedDepth);
            } finally {
                sharedResource.releaseConnection(r);
                r = null;
            }
        } else {
            /** WARNING: start of critical section */
            if (!_path.equals(_resource.getPath()))
                _resource.setPath(_path);

            int savedDepth = _resource.getDepth();
            _resource.setDepth(1);
            pp = _resource.getProperties();
            if (!_resource.SUCCEEDED())
                throw new DAVException(Message.format(
                        RB.getResources(),
                        "Collection.getprop.ex.fmt.txt",
                        _resource.getStatusMessage()));
            _resource.setDepth(savedDepth);
            /** WARNING: end of critical section */
        }

        for (int i = 0; i < pp.length; i++) {
            //just in case when we get relative url, we need to resolve
            //it against container url to go with hashmap
            //All paths URI-decoded
            _newUrl = Utils.URIDecode(pp[i].getOwningURL(), true);
            if (_newUrl.indexOf("://") < 0) {
                try {
                    URL u = new URL(getURL());
                    _tempUrl =
                            new StringBuffer().append(u.getProtocol()).append(
                                    "://").append(u.getHost()).toString();
                    if (u.getPort() != -1)
                        _tempUrl +=
                                new StringBuffer().append(':').append(
                                        u.getPort()).toString();
                } catch (MalformedURLException e) {
                    _tempUrl = "";
                }
                _newUrl = _tempUrl + _newUrl;
            }

            // skip the collection itself
            if (!Utils.isSameUrl(_newUrl, getURL())) {
                // Properties come grouped by URL, so the map is only looked up when the URL
                // changes; a repeat URL later merges into its existing map.
                if (!_newUrl.equals(_currentUrl)) {
                    _currentUrl = _newUrl;
                    _currentMap = (PropertyMap) _members.get(_newUrl);
                    if (_currentMap == null) {
                        _currentMap = new PropertyMap();
                        _members.put(_newUrl, _currentMap);
                    }
                }

                if (pp[i].getNamespaceURI() != null) {
                    _currentMap.put(new StringBuffer().append('{').append(
                            pp[i].getNamespaceURI()).append('}').append(
                            pp[i].getLocalName()).toString(),
                            pp[i].getPropertyAsString());
                } else {
                    // A property with no namespace gets key {}name, so every key has the {ns}name
                    // form.
                    _currentMap.put(
                            new StringBuffer().append("{}").append(
                            pp[i].getLocalName()).toString(),
                            pp[i].getPropertyAsString());
                }
            }
        }
        return _members;
    }

    /**
     * A collection has no useful contents, so this always returns null.
     *
     * @return null
     **/
    public InputStream getContents() throws DAVException, RemoteException {

        return null;

    }

    /**
     * Helper methods to return the location of the resource object from
     * the url. Needs tweaking further to make it real clean but currently
     * is ok for collections.
     *
     * @param urlStr resource url
     * @return path of the resource.
     *
     */
    private static String getPath(String urlStr) {

        String path = null;

        // skip after protocol if any
        int p = urlStr.indexOf("://");

        // Only an index past 0 counts as a scheme separator; a string starting with "://" is used
        // as a path unchanged.
        if (p > 0) {
            // URL
            // Skip to the location of the first forward slash
            p = urlStr.indexOf("/", p + 3);

            // if no slash, must be in root directory, so path is empty
            path = p > 0 ? urlStr.substring(p) : "";
        } else {
            path = urlStr;
        }
        return path;
    }
}
