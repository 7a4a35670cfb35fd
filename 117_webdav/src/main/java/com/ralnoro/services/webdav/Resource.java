package com.ralnoro.services.webdav;

import com.ralnoro.text.Message;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.webdav.lib.Property;

/**
* A class to represent and access a WebDAV resource (file or collection)
*
* <P>
*
* @see          com.ralnoro.services.webdav.ResourceInterface
*/
public class Resource
  implements ResourceInterface
{
  protected DAVResource          _resource  = null;
  /**
   * Properties are cached here the first time getProperties succeeds. They are not fetched again
   * for the life of this object.
   */
  protected PropertyMap          _properties = null;
  private   String               _urlString = null;
  protected String               _path      = null;
  private   String               _name      = null;
  protected SharedResourceInterface sharedResource = null;
  /**
   * Chooses which backend every operation uses. When true, work goes through a connection borrowed
   * from sharedResource and _resource stays null. When false, work goes through _resource under a
   * lock on it.
   */
  protected boolean isSharedResource =false;

  /**
  * Constructs a new <CODE>Resource</CODE>.
  *
  * @param url the url of the resource
  * @exception DAVException if a WebDAV connection could not be created
  */
  public Resource(String url)
    throws DAVException
  {
    _resource = new DAVResource(new ConnectionInfo(url), null);
    _urlString = url;
    _path = getPath(url);
    File f = new File(_urlString);
    _name = f.getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE>.
  *
  * @param url the url of the resource
  * @param userid the userid for the WebDAV connection
  * @param pw the password for the WebDAV connection
  * @exception DAVException if a WebDAV connection could not be created
  */
  public Resource(String url, String userid, String pw)
    throws DAVException
  {
    _resource = new DAVResource(new ConnectionInfo(url, userid, pw), null);
    _urlString = url;
    _path = getPath(url);
    File f = new File(_urlString);
    _name = f.getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE>.
  *
  * @param url the url of the resource
  * @param logger not used
  * @exception DAVException if a WebDAV connection could not be created
  */
  public Resource(String url, Object logger)
    throws DAVException
  {
    _resource = new DAVResource(new ConnectionInfo(url), null);
    _urlString = url;
    _path = getPath(url);
    File f = new File(_urlString);
    _name = f.getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE>.
  *
  * @param url the url of the resource
  * @param userid the userid for the WebDAV connection
  * @param pw the password for the WebDAV connection
  * @param logger not used
  * @exception DAVException if a WebDAV connection could not be created
  */
  public Resource(String url, String userid, String pw, Object logger)
    throws DAVException
  {
    _resource = new DAVResource(new ConnectionInfo(url, userid, pw), null);
    _urlString = url;
    _path = getPath(url);
    File f = new File(_urlString);
    _name = f.getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE>.
  *
  * @param r A DAVResource associated with this resource.
  * @exception DAVException if a WebDAV connection could not be created
  * @exception RemoteException raised for any a remote access problem
  */
  public Resource(DAVResource r)
    throws DAVException, RemoteException
  {

    _resource = r;
    // The URL, path and name are all taken from the DAVResource as it stands when this object is
    // built.
    _urlString = _resource.getURL().toString();
    _path = getPath(_urlString);
    File f = new File(_urlString);
    _name = f.getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE> that is associated with a
  * {@link SharedResourceInterface}.
  *
  * <P>
  * In the shared resource case, the {@link #getSharedResource}
  * method will return the associated <CODE>SharedResource</CODE>.
  *
  * @param sr contains the <CODE>SharedResource</CODE> this resource is
  * associated with.
  * @exception DAVException if a WebDAV connection could not be created
  * @exception RemoteException raised for any a remote access problem
  */
  public Resource(SharedResourceInterface sr)
    throws DAVException, RemoteException
  {
    // The connection is borrowed only long enough to read its URL. It is released before the
    // constructor finishes, so this object holds no connection.
    sharedResource = sr;
    String urlStr = null;
    DAVResourceInterface r=null;
    try {
      r = sharedResource.getConnection();
      urlStr = r.getURL().toString();
    } finally {
      sharedResource.releaseConnection(r);
      r = null;
    }
    isSharedResource = true;
    sharedResource = sr;
    _urlString = urlStr;
    _path = getPath(urlStr);
    _name = (new File(urlStr)).getName();
  }

  /**
  * Constructs a new <CODE>Resource</CODE> that is associated with a
  * {@link SharedResource}. The resource is assumed to exist and
  * is NOT validated by this method.
  *
  * <P>
  * In the shared resource case, the {@link #getSharedResource}
  * method will return the associated <CODE>SharedResource</CODE>.
  *
  * @param sr contains the <CODE>SharedResource</CODE> this resource is
  * associated with.
  * @param urlStr contains the url of the <CODE>Resource</CODE>
  */
  public Resource(SharedResourceInterface sr, String urlStr)
  {
    // The URL is taken as given and nothing is contacted. _resource stays null, so only the
    // shared-connection paths of the methods can be used.
    isSharedResource = true;
    sharedResource = sr;
    _urlString = urlStr;
    _path = getPath(urlStr);
    _name = (new File(urlStr)).getName();
  }

  /**
  * Returns the absolute URL of this resource.
  * @return String
  */
  public String getURL()
    throws DAVException, RemoteException
  {
    return _urlString;
  }

  /**
  * Returns the name of this resource
  * @return String
  */
  public String getName()
    throws DAVException, RemoteException
  {
    return _name;
  }

  /**
  * Delete the resource this object represents.
  *
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void delete()
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      // The connection is borrowed for this one call. The finally block hands it back even when
      // the call throws, and it passes null if getConnection itself failed.
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.delete();
      } finally {
        sharedResource.releaseConnection(r);
        r = null; 
      }
    } else {
      // The DAVResource holds a mutable current path. Locking on it and resetting that path first
      // makes the delete act on this resource's path, even if the same DAVResource was pointed
      // elsewhere in between.
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _resource.delete();
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.delres.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Attempts to lock this resource.
  *
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void lock()
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.lock();
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _resource.lock();
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.lockres.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Unlocks a previously locked resource.
  *
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void unlock()
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.unlock();
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _resource.unlock();
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.unlockres.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Copy this <CODE>Resource</CODE> to a new location.
  *
  * @param destination The url to copy the resource to as a string
  * @return ResourceInterface The new, copied resource
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public ResourceInterface copy(String destination)
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.copy(destination);
        // The new Resource is built from the destination string and shares the same connection
        // source. Nothing checks that the copy exists there.
        return new Resource(sharedResource, destination);
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
      
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        // The new Resource wraps the DAVResource returned by copy. The success status is read from
        // the source resource, not from the copy.
        DAVResource copied = _resource.copy(destination);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.copyres.ex.fmt.txt", _resource.getStatusMessage()));
        }
        return new Resource(copied);
      }
    }
  }

  /**
  * Move this <CODE>Resource</CODE> to a new location.
  *
  * @param destination The url to move the resource to as a string
  * @return ResourceInterface The new, moved resource
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public ResourceInterface move(String destination)
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.move(destination);
        // The moved resource is described only by the destination URL. This object still holds the
        // old path.
        return new Resource(sharedResource, destination);
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
      
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        DAVResource moved = _resource.move(destination);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.moveres.ex.fmt.txt", _resource.getStatusMessage()));
        }
        return new Resource(moved);
      }
    }
  }

  /**
  * Compare this <CODE>Resource</CODE> to another.
  *
  * @param r The resource to compare with
  * @return boolean true if both resources have the same URL; always
  * false for a shared resource
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public boolean equals(ResourceInterface r)
    throws DAVException, RemoteException
  {
    // A shared resource never compares equal, not even to itself.
    if (isSharedResource) {
      return false;
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        return (_resource.getURL().toString().equals(r.getURL().toString()));
      }
    }
  }

  /**
  * Removes properties from this <CODE>Resource</CODE>
  *
  * <P>
  * The key value for the {@link PropertyMap} must be in one of the
  * following forms:
  *
  * <ul>
  * <li><code>{namespace}name</code></li>
  * <li><code>name</code></li>
  * </ul>
  * <p>
  * If the name does not have a namespace specified, it is assumed
  * to have an empty namespace.
  *
  *  @param pMap The list of properties to be removed from the Resource.
  */
  public void removeProperties(PropertyMap pMap)
    throws DAVException, RemoteException
  {

    String namespace;
    String pName;
    int nsCounter = 0;
    ArrayList pNames = new ArrayList();

    Iterator entries = pMap.entrySet().iterator();
    HashMap usedPrefixes = new HashMap();

    while ( entries.hasNext() ) {
      Map.Entry pm = (Map.Entry) entries.next();
      String name = (String)pm.getKey();
      name = name.trim();

      // A key counts as namespaced only if it starts with "{" and contains a "}". "{x}y" gives
      // namespace "x" and name "y", while "a}b" is kept whole as the name.
      int sep = name.indexOf('}');
      if (name.charAt(0) == '{' && sep > 0) {
        //  the key value has already been specified
        //  as {namespace}name
        namespace = name.substring(1, sep);
        pName = name.substring(sep + 1);
      } else {
        namespace = "";
        pName = name;
      }

      // Every distinct namespace gets its own prefix in order of first appearance, and the empty
      // namespace counts too. For example, keys "{DAV:}a", "b" and "{DAV:}c" give ns0 for DAV: and
      // ns1 for "".
      String prefix = (String)usedPrefixes.get(namespace);
      if (prefix == null) {
        prefix = "ns" + nsCounter;
        nsCounter++;
        usedPrefixes.put(namespace, prefix);
      }
      pNames.add(new PropertyName(pName, prefix, namespace));
    }


    PropertyName[] pNameArray = (PropertyName[]) pNames.toArray(new PropertyName[0]);


    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.removeProperties(pNameArray);
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.remprop.ex.fmt.txt", r.getStatusMessage()));
        }
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _resource.removeProperties(pNameArray);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.remprop.ex.fmt.txt", _resource.getStatusMessage()));
        }

      }
    }
    _properties = null;
  }

  /**
  * Sets properties on this <CODE>Resource</CODE>
  *
  * <p>
  * The key value for the {@link PropertyMap} must be in one of the
  * following forms:
  *
  * <ul>
  * <li><code>{namespace}name</code></li>
  * <li><code>name</code></li>
  * </ul>
  * <p>
  * If the name does not have a namespace specified, it is assumed
  * to have an empty namespace. Entries with a null or empty key
  * are skipped.
  *
  * @param pMap The list of properties to be set on the Resource.
  */
  public void setProperties(PropertyMap pMap)
    throws DAVException, RemoteException
  {

    int nsCounter = 0;
    String namespace;
    String pName;

    ArrayList pNames = new ArrayList();
    ArrayList pVals = new ArrayList();

    Iterator entries = pMap.entrySet().iterator();
    HashMap usedPrefixes = new HashMap();
    while ( entries.hasNext() ) {
      Map.Entry pm = (Map.Entry) entries.next();
      String name = (String)pm.getKey();
      // Keys that are null or empty are skipped, and so are their values. This keeps the two
      // arrays the same length and in matching order.
      if (name == null || name.length() == 0) {
        // skip empty keys
        continue;
      }
      name = name.trim();

      int sep = name.indexOf('}');
      if (name.charAt(0) == '{' && sep > 0) {
        //  the key value has already been specified
        //  as {namespace}name
        namespace = name.substring(1, sep);
        pName = name.substring(sep + 1);
      } else {
        namespace = "";
        pName = name;
      }

      String prefix = (String)usedPrefixes.get(namespace);
      // Unlike removeProperties, a property with the empty namespace gets a null prefix and does
      // not use up a counter value. So "a" followed by "{urn:x}b" gives urn:x the prefix ns0.
      if (prefix == null && !namespace.equals("")) {
        prefix = "ns" + nsCounter;
        nsCounter++;
        usedPrefixes.put(namespace, prefix);
      }
      pNames.add(new PropertyName(pName, prefix, namespace));
      pVals.add(pm.getValue());
    }


    PropertyName[] pNameArray = (PropertyName[]) pNames.toArray(new PropertyName[0]);
    // Every value must be a String. Any other value type fails at toArray with an
    // ArrayStoreException.
    String[] pValArray = (String[])pVals.toArray(new String[0]);

    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        r.setProperties(pNameArray, pValArray);
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setprop.ex.fmt.txt", r.getStatusMessage()));
        }
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _resource.setProperties(pNameArray, pValArray);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setprop.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
    _properties = null;
  }

  /**
  * Returns a {@link PropertyMap} that contains the properties
  * for this <CODE>Resource</CODE>
  *
  * @see #setProperties
  * @see #removeProperties
  */
  public PropertyMap getProperties() throws DAVException, RemoteException
  {

    Property[] pp;

    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        
        // The properties are read from the server only while the cache is empty. Later calls
        // return the same map until a successful setProperties or removeProperties clears it.
        if (_properties == null) {
          pp = r.getProperties();
          if (!r.SUCCEEDED()) {
            throw new DAVException(Message.format(RB.getResources(), "Resource.getprop.ex.fmt.txt", r.getStatusMessage()));
          }
          _properties = Utils.convertPropertyArray(pp);
        }
        
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        if (_properties == null) {
          pp = _resource.getProperties();
          if (!_resource.SUCCEEDED()) {
            throw new DAVException(Message.format(RB.getResources(), "Resource.getprop.ex.fmt.txt", _resource.getStatusMessage()));
          }
          _properties = Utils.convertPropertyArray(pp);
        }
      }
    }
    return _properties;
  }

  /**
  * Set the contents of a resource as a byte array.
  *
  * No action is taken if this Resource is a collection.
  *
  * @param input the byte array to use as the input for the operation
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void setContents(byte[] input)
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        // A collection returns with no error and no write. In the shared case the finally block
        // still releases the connection.
        if (r.isCollection())
          return;
        r.setContents(input);
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", r.getStatusMessage()));
        }
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        if (_resource.isCollection())
          return;
        _resource.setContents(input);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Set the contents of a resource as an {@link java.io.InputStream}.
  *
  * No action is taken if this Resource is a collection.
  *
  * @param is the inputstream to be used as the input for the operation
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void setContents(InputStream is)
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        if (r.isCollection())
          return;
        r.setContents(is);
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", r.getStatusMessage()));
        }
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        if (_resource.isCollection())
          return;
        _resource.setContents(is);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Set the contents of a resource as a {@link URL}
  *
  * No action is taken if this Resource is a collection.
  *
  * @param url the URL to be used as the input for the operation
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public void setContents(URL url)
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        if (r.isCollection())
          return;
        r.setContents(url);
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", r.getStatusMessage()));
        }        
      } finally {
          sharedResource.releaseConnection(r);
          r = null;
      }
    } else {
        synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        if (_resource.isCollection())
          return;
        _resource.setContents(url);
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
  }

  /**
  * Get the contents of a resource.
  *
  * @return InputStream The stream from which the data can be read
  * @exception DAVException thrown if a WebDAV exception occurs
  * @exception RemoteException raised for any a remote access problem
  */
  public InputStream getContents()
    throws DAVException, RemoteException
  {
    // This stays null only if an exception is thrown. Otherwise the stream from the chosen backend
    // is returned.
    InputStream _result = null;
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        // The stream is read from the connection before that connection is released in finally.
        _result = r.getContentsInputStream();
        if (!r.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.getcontent.ex.fmt.txt", r.getStatusMessage()));
        }
      } finally {
        sharedResource.releaseConnection(r);
        r = null;
      }
    } else {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        _result = _resource.getContentsInputStream();
        if (!_resource.SUCCEEDED()) {
          throw new DAVException(Message.format(RB.getResources(), "Resource.getcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
      }
    }
    return _result;
  }

  /**
   * Debug output can only be set on an owned DAVResource. For a shared resource this does nothing.
   */
  protected void setDebug(int level) {
    if ( !isSharedResource )
      _resource.setDebug(level);
  }

  /**
   * The path is reset on the DAVResource before it is returned. The caller then uses it outside
   * the lock. A shared resource returns null.
   */
  public DAVResource getDAVResource() {
    if (!isSharedResource) {
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        return _resource;
      }
    } else
      return null;
  }

  public boolean exists()
    throws DAVException, RemoteException
  {
    if (isSharedResource) {
      DAVResourceInterface r=null;
      try {
        r = sharedResource.getConnection();
        r.setPath(_path);
        return r.exists();
      } finally {
          sharedResource.releaseConnection(r);
          r = null;
      } 
    } else {
        
      // A non-shared resource built from a null DAVResource reports that it does not exist instead
      // of failing on the lock.
      if ( _resource == null )
        return false;
      
      synchronized (_resource) {
        if (!_path.equals(_resource.getPath()))
          _resource.setPath(_path);
        return _resource.exists();
      }
      
    }
  }

  private String getPath(String url) {
    String path = null;
    int p = url.indexOf("://");
    if (p > 0) {
      p = url.indexOf("/", p + 3);
      path = ((p > 0) ? url.substring(p) : "");
    } else
      path = url;
    return path;
  }
  
  /**
  * Close the WebDAV connection associated with this resource and
  * free up any resources held by it. 
  */  
  public void close() throws DAVException, RemoteException {
    // Only an owned DAVResource is closed. Shared connections are returned through
    // releaseConnection after each call and are never closed here.
    if ( ! isSharedResource && _resource != null )
      _resource.close();
  }
  
  /**
  * Returns whether this resource is associated with a 
  * {@link SharedResource}.
  *
  * @return boolean true if this resource is associated with a 
  * {@link SharedResource}.
  */
  public boolean isSharedResource() {
    return isSharedResource;   
  }
  
  /**
  * Returns the {@link SharedResource} associated with this resource.
  *
  * @return SharedResourceInterface the shared resource, or null if
  * this resource is not associated with a {@link SharedResource}.
  */
  public SharedResourceInterface getSharedResource() {
	  // The sharedResource field is only returned when isSharedResource is true. Otherwise this
	  // gives null.
	  if ( isSharedResource )
		  return sharedResource;
	  return null;
  }
  
}
