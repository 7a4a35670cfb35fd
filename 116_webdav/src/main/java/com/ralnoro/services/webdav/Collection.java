package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.webdav.lib.Property;

/**
 *
 * Container for WebDAV collection resources.  WebDAV collections are analogous to
 * directories in a file system.
 *
 * @see Resource
 */
public class Collection extends Resource implements CollectionInterface {
  /**
   * Creates collection below the given parent, reusing the parent's underlying
   * DAV resource.
   *
   * @param parent collection under which the new collection is created
   * @param name of created collection as string
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public static CollectionInterface createCollection(Collection parent, String name)
  throws DAVException, RemoteException {
    // The new collection shares the parent's DAVResource, so the parent is repointed to the child
    // path and must be locked while that path is changed and used.
    DAVResource res = parent._resource;
    Collection col;
    synchronized (res) {
      String colURL = Utils.addSegment(parent.getURL(), name);
      //Strip scheme and host, keeping only the path part of the URL
      int schemeEnd = colURL.indexOf("://");
      String path;
      if (schemeEnd > 0) {
        int pathStart = colURL.indexOf("/", schemeEnd + 3);
        if (pathStart > 0) {
          path = colURL.substring(pathStart);
        } else {
          // A URL with no slash after the host gives an empty path.
          path = "";
        }
      } else {
        // A string with no scheme is taken to be a path already.
        path = colURL;
      }
      // After this call the parent's resource points at the child. Later calls on the parent
      // depend on the _path check to point it back.
      res.setPath(path);
      res.makeCollection();
      if (!res.SUCCEEDED()) {
        throw new DAVException(
          Message.format(RB.getResources(), "Collection.makecol.ex.fmt.txt",
            res.getStatusMessage()));
      }
      col = new Collection(res);
    }
    return col;
  }

  /**
   * Creates document below the given parent, reusing the parent's underlying
   * DAV resource.
   *
   * @param parent collection under which the new document is created
   * @param name of created document
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public static ResourceInterface createResource(Collection parent, String name)
  throws DAVException, RemoteException {
    // This works like the static createCollection, except that no MKCOL is sent. The shared
    // resource is only repointed at the document path.
    DAVResource res = parent._resource;
    Resource doc;
    synchronized (res) {
      String docURL = Utils.addSegment(parent.getURL(), name);
      //Strip scheme and host, keeping only the path part of the URL
      int schemeEnd = docURL.indexOf("://");
      String path;
      if (schemeEnd > 0) {
        int pathStart = docURL.indexOf("/", schemeEnd + 3);
        if (pathStart > 0) {
          path = docURL.substring(pathStart);
        } else {
          path = "";
        }
      } else {
        path = docURL;
      }
      // The parent's resource is left pointing at the new document.
      res.setPath(path);
      doc = new Resource(res);
    }
    return doc;
  }

  /**
   * The given resource is wrapped as-is. Its current path becomes this collection's path.
   */
  public Collection(DAVResource resource) throws DAVException, RemoteException {
    super(resource);
  }

  /**
   * Creates collection (filesystem directory analog), with the same session context
   * as parent.
   *
   * @param name of created collection as string
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name)
  throws DAVException, RemoteException {
    return createCollection(name, null, null, null);
  }

  /**
   * Creates collection (filesystem directory analog) with logging, with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param logger logging destination, may be null
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name, LoggerInterface logger)
  throws DAVException, RemoteException {
    return createCollection(name, null, null, logger);
  }

  /**
   * Creates collection (filesystem directory analog), with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param user name of user
   * @param pw password of user
   * @return created collection as CollectionInterface
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public CollectionInterface createCollection(String name, String user, String pw)
  throws DAVException, RemoteException {
    return createCollection(name, user, pw, null);
  }

  /**
   * Creates collection (filesystem directory analog) with logging, with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param user name of user
   * @param pw password of user
   * @param logger logging destination, may be null
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name, String user, String pw, LoggerInterface logger)
  throws DAVException, RemoteException {
    //We may not be 'pointing' to the current resource path
    if (!_path.equals(_resource.getPath())) {
      _resource.setPath(_path);
    }

    //Need to add the segment of the parent object
    String colURL = Utils.addSegment(_resource.getURL().toString(),name);
    if (colURL.charAt(colURL.length()-1) != '/') {
      colURL += "/";
    }
    ConnectionInfo ci = new ConnectionInfo(colURL, user, pw);
    // Proxy settings are copied only when both host and port are set. A port of -1 means none.
    if (_resource.proxyHost != null && _resource.proxyPort >= 0) {
      ci.setProxyHost(_resource.proxyHost);
      ci.setProxyPort(_resource.proxyPort);
    }
    // The true flag requests creation of a collection. The child gets its own connection, with the
    // given credentials rather than the parent's.
    DAVResource res = new DAVResource(ci, true, logger);
    // Any failure to create the collection is raised as a DAVException carrying the server status
    // message.
    if (!res.SUCCEEDED()) {
      throw new DAVException(
        Message.format(RB.getResources(), "Collection.makecol.ex.fmt.txt",
          res.getStatusMessage()));
    }
    CollectionInterface col = new Collection(res);
    return col;
  }

  /**
   * Creates document (filesystem file analog), with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name)
  throws DAVException, RemoteException {
    return createResource(name, null, null, null);
  }

  /**
   * Creates document (filesystem file analog), with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param user name of user
   * @param pw password of user
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, String user, String pw)
  throws DAVException, RemoteException {
    return createResource(name, user, pw, null);
  }

  /**
   * Creates document (filesystem file analog) with logging, with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param logger logging destination, may be null
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, LoggerInterface logger)
  throws DAVException, RemoteException {
    return createResource(name, null, null, logger);
  }

  /**
   * Creates document (filesystem file analog) with logging, with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param user name of user
   * @param pw password of user
   * @param logger logging destination, may be null
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, String user, String pw, LoggerInterface logger)
  throws DAVException, RemoteException {
    //We may not be 'pointing' to the current resource path
    if (!_path.equals(_resource.getPath())) {
      _resource.setPath(_path);
    }

    //Need to add the segment of the parent object
    String docURL = Utils.addSegment(_resource.getURL().toString(),name);
    ConnectionInfo ci = new ConnectionInfo(docURL, user, pw);
    if (_resource.proxyHost != null && _resource.proxyPort >= 0) {
      ci.setProxyHost(_resource.proxyHost);
      ci.setProxyPort(_resource.proxyPort);
    }
    // False means a plain document. Nothing is created on the server here.
    DAVResource res = new DAVResource(ci, false, logger);
    // A 404 is accepted because the document is not expected to exist yet. Only other failures
    // throw.
    if (!res.SUCCEEDED() && res.getStatusCode() != 404) {
      throw new DAVException(
        Message.format(RB.getResources(), "Collection.createres.ex.fmt.txt",
          res.getStatusMessage()));
    }
    ResourceInterface doc = new Resource(res);
    return doc;
  }

  /**
   * Gets children of current collection.
   *
   * @return children of collection as List of ResourceInterface
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public List getChildren()
  throws DAVException, RemoteException {
    List list = new ArrayList();
    ResourceInterface ri;

    // The caller's depth is saved so it can be restored after the depth-1 PROPFIND.
    int depth = _resource.getDepth();
    //We may not be 'pointing' to the current resource path
    if (!_path.equals(_resource.getPath())) {
      _resource.setPath(_path);
    }
    // Depth 1 returns this collection and its immediate members only.
    _resource.setDepth(1);

    Property[] properties = null;
    properties = _resource.getProperty("<D:resourcetype/>");
    if (!_resource.SUCCEEDED()) {
      // On this throw the depth stays at 1 and is not restored.
      throw new DAVException(
        Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt",
          _resource.getStatusMessage()));
    }

    for (int i = 0; i < properties.length; i++) {
      String path = properties[i].getOwningURL();
      if (path.indexOf("://") < 0) {
        URL url = _resource.getURL();
        String front = url.getProtocol()+"://"+url.getHost();
        if (url.getPort() != -1 && url.getPort() != 80) {
          front += ":" + url.getPort();
        }
        path = front + path;
      }
      // The response includes the collection itself, so it is skipped. Only members are bound.
      if (!Utils.isSameUrl(path, _resource.getURL().toString())) {
        // Children are bound with the parent's credentials only when the parent needed
        // authentication.
        if (!_resource.isAuthReqd()) {
          ri = ResourceFactory.bindResource(path);
        } else {
          ri = ResourceFactory.bindResource(
            path, _resource.userName, _resource.password);
        }
        list.add(ri);
      }
    }

    _resource.setDepth(depth);

    return list;
  }

  /**
   * Gets children of current collection, with each ResourceInterface providing its own
   *   properties.
   *
   * @return children of collection as Map of Resources and their properties
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Map getChildrenProperties()
  throws DAVException, RemoteException {
    Map map = new HashMap();

    Property[] properties = null;
    String str = null;
    PropertyMap props = null;

    //We may not be 'pointing' to the current resource path
    if (!_path.equals(_resource.getPath())) {
      _resource.setPath(_path);
    }

    int depth = _resource.getDepth();
    _resource.setDepth(1);
    // All properties of this collection and its members are fetched in one depth-1 request.
    properties = _resource.getProperties();
    if (!_resource.SUCCEEDED()) {
      throw new DAVException(
        Message.format(RB.getResources(), "Collection.getprop.ex.fmt.txt",
          _resource.getStatusMessage()));
    }

    for (int i = 0; i < properties.length; i++) {
      String path = properties[i].getOwningURL();
      // Relative hrefs are made absolute in the same way as in getChildren.
      if (path.indexOf("://") < 0) {
        URL url = _resource.getURL();
        String front = url.getProtocol()+"://"+url.getHost();
        if (url.getPort() != -1 && url.getPort() != 80) {
          front += ":" + url.getPort();
        }
        path = front + path;
      }
      if (!Utils.isSameUrl(path,this.getURL())) {
        // Properties usually arrive grouped by URL, so the last map is reused until the URL
        // changes. Ungrouped input still merges through the map lookup.
        if (!path.equals(str)) {
          str = path;
          props = (PropertyMap)map.get(path);
          if (props == null) {
            props = new PropertyMap();
            map.put(path, props);
          }
        }
        if (properties[i].getNamespaceURI() != null) {
          // Keys take the form "{namespace}localname", for example "{DAV:}getetag". A property
          // with no namespace gets the key "{}name".
          props.put("{"+properties[i].getNamespaceURI()+"}"+properties[i].getLocalName(), properties[i].getPropertyAsString());
        } else {
          props.put("{}"+properties[i].getLocalName(), properties[i].getPropertyAsString());
        }
      }
    }

    _resource.setDepth(depth);

    return map;
  }

  /**
   * Collections do not contain content
   */
  public InputStream getContents()
  throws DAVException, RemoteException {
    // This always returns null. Callers must handle null for collections.
    return null;
  }
}
