package com.ralnoro.services.webdav;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.commons.httpclient.Cookie;
import org.apache.webdav.lib.Lock;
import org.apache.webdav.lib.Property;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 *
 * Interface defining basic WebDAV client operations.
 * Container for individual WebDAV resources.
 *
 */
public interface DAVResourceInterface extends Remote {
  /**
   * Delete the WebDAV resource at URL that was passed upon construction of this
   * resource.
   *
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
   public void delete()
   throws DAVException, RemoteException ;

   /**
    * Gets full lock token of the active, recursive lock associated with
    * a collection for the current user, and given the identifier portion
    * of the lock token. This is a convenience method for
    * Lock.getActiveLockFor(lockTokenHref).
    *
    * @param lockTokenHref  the identifier portion of the lock token to query
    * @return Lock the lock for the current user on the required resource
    * @exception DAVException DAV errors encountered
    * @exception RemoteException Java or server errors encountered
    */
   public Lock getActiveLockFor( String lockTokenHref )
   throws DAVException, RemoteException ;
  
  /**
   * Gets content of WebDAV resource.
   *
   * @param file to which content should be written
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void getContents(File file)
  throws DAVException, RemoteException;

  /**
   * Gets content of WebDAV resource.
   *
   * @return array of bytes containing content
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public byte[] getContents()
  throws DAVException, RemoteException;

  /**
   * Gets content of WebDAV resource.
   *
   * @return String containing content
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public String getContentsAsString()
  throws DAVException, RemoteException;

  /**
   * Gets content of WebDAV resource.
   *
   * @return InputStream containing content
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public InputStream getContentsInputStream()
  throws DAVException, RemoteException;

  /**
   * Retrieves content type of WebDAV resource.
   *
   * @return String containing content type, null if no content type is available
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public String getContentType()
  throws DAVException, RemoteException;

  /**
   * Retrieves all locally cached properties, that is, all properties
   * previously accessed. This does not reflect any changes
   * the properties might undergo remotely.
   * <p>
   * If no properties have been accessed yet, an empty <tt>Property</tt>
   * array is returned.
   *
   * @return Property[] currently existing properties.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Property[] getProperties()
  throws DAVException, RemoteException ;

    /**
     * Conveniently retrieves a collection of properties, if they exist.
     *
     * @param elements  an array of DOM elements that represent the property
     *                  names to be retrieved. Note that the elements must
     *                  exist and will be reused. The operation will complete
     *                  more efficiently if the DOM element was created using
     *                  the document provided by this object - use
     *                  DAVResource.getDomDocument().
     * @return          the properties value if it exists.
     * @exception DAVException DAV errors encountered
     * @exception RemoteException Java or server errors encountered
     */
    public Property[] getProperties(Element[] elements)
            throws DAVException, RemoteException;

  /**
   * Conveniently retrieves a single property, if it exists.
   *
   * @param element the DOM element that represents the property name to be
   *                retrieved. Note that the element must
   *                exist and will be reused. The operation will complete
   *                more efficiently if the DOM element was created using
   *                the document provided by this object - use
   *                DAVResource.getDomDocument().
   * @return        the properties value if it exists.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Property[] getProperty(Element element)
  throws DAVException, RemoteException ;

    /**
     * Retrieves a collection of properties, if they exist.
     * This is a convenience method to the getProperty() method.
     *
     * @param properties    the property names to be retrieved.
     * @return              the properties values if they exist.
     * @exception DAVException DAV errors encountered
     * @exception RemoteException Java or server errors encountered
     */
    public Property[] getProperties(PropertyName[] properties)
            throws DAVException, RemoteException;

  /**
   * Conveniently retrieves a single property that is assumed to be in the
   * default namespace, if it exists. This is a convenience method for the
   * getProperty() method.
   *
   * @param name    the name of the property to be retrieved. Assumed to be
   *                in the DAV namespace.
   * @return        the properties value if it exists.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Property[] getProperty(String name)
  throws DAVException, RemoteException ;

  /**
   * Retrieves a property, if it exists.
   *
   * @param name    the property name to be retrieved.
   * @return        the property value if it exists.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Property[] getProperty(PropertyName name)
  throws DAVException, RemoteException ;
    
  /**
   * @return an array of property names that apply to the resource.
   * @exception DAVException DAV errors encountered
   */
  public Property[] getPropertyNames()
  throws DAVException, RemoteException ;
    
  /**
   * Retrieves HTTP status code associated with this resource's HTTP call.
   *
   * @return int associated with HTTP status code
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public int getStatusCode()
  throws DAVException, RemoteException ;
    
  /**
   * Retrieves HTTP status message associated with this resource's HTTP status code.
   *
   * @return String associated with HTTP status code
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public String getStatusMessage()
  throws DAVException, RemoteException ;
    
  /**
   * Returns the URL that was passed upon construction of this resource.
   *
   * @return URL representing current resource
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public URL getURL()
  throws DAVException, RemoteException ;
          
  /**
   * Determines whether the resource is a collection.
   *
   * @return boolean whether or not resource is a collection
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public boolean isCollection()
  throws DAVException, RemoteException ;

  /**
   * Determines whether the resource is locked.
   *
   * @return boolean whether or not resource is locked
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public boolean isLocked()
  throws DAVException, RemoteException ;

    /**
     * Sends a LOCK request to to the server and updates this resources
     * internal locked status.
     * <p>
     * Unless successful, the lock status should not be updated to true.
     * <p>
     * <b>Full Consistency Note:</b><br>
     * The use of indirect (lock-null) resources for lock operations is
     * not synchronized between lock() and unlock() calls. Therefor,
     * do not 'mix' lock() on this resource against an unlock()
     * on a different resource, or vice-versa.
     * Failure to comply will cause unexpected conditions when a lock() on
     * a separate lock-null resource has already been successfully execrted
     * on the server and this resource only then performs the corresponding
     * lock operation, or when a locked resource (null or lock-null) is not
     * anymore unlocked by a delete() * using a different instance of this
     * object for the same resource.
     *
     * @return  String containing the lock token associated with the lock
     *          which was set.
     * @exception DAVException DAV errors encountered
     * @exception RemoteException Java or server errors encountered
     */
    public String lock()
    throws DAVException, RemoteException ;

  /**
   * Moves resource.
   *
   * @param dest destination of move
   * @return DAVResource pointing to moved resource
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public DAVResource move(String dest)
  throws DAVException, RemoteException ;

  /**
   * Removes a collection of properties.
   *
   * @param names     the DAV property names to remove.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void removeProperties(PropertyName[] names)
  throws DAVException, RemoteException ;

  /**
   *RemoveS the selected properties.
   *
   * @param     elements    a list of DOM element names that represent the
   *                        DAV property names to remove.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void removeProperties(Element[] elements)
  throws DAVException, RemoteException ;

  /**
   *Removes the selected property.
   *
   * @param name      a DOM element name that represents the
   *                        DAV property name to remove.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void removeProperty(Element name)
  throws DAVException, RemoteException ;

  /**
   * Conveniently removes a property that is assumed to be in the default
   * namespace, if it exists. This is a convenience method for the removeProperty()
   * method.
   *
   * @param name name of the property to be removed. Assumed to be in the
   *             DAV namespace.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void removeProperty(String name)
  throws DAVException, RemoteException ;

  /**
   *Removes a selected property.
   *
   * @param     name        with the DAV property name to remove.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void removeProperty(PropertyName name)
  throws DAVException, RemoteException ;

  /**
   * Sets content of WebDAV resource, using the supplied byte array buffer.
   *
   * @param contents as byte array
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setContents(byte[] contents)
  throws DAVException, RemoteException;

  /**
   * Sets content of WebDAV resource from file, using the supplied URL to find contents.
   *
   * @param url from which file contents are read and written to the repository
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setContents(URL url)
  throws DAVException, RemoteException;

  /**
   * Sets content of WebDAV resource, using the supplied String buffer.
   *
   * @param contents as String
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setContents(String contents)
  throws DAVException, RemoteException ;

  /**
   * Sets content of WebDAV resource, using the supplied InputStream as content.
   *
   * @param iStream InputStream of content data
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setContents(InputStream iStream)
  throws DAVException, RemoteException ;

  /**
   * Sets content type of WebDAV resource, using the supplied String.
   *
   * @param contentType to as String
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setContentType(String contentType)
  throws DAVException, RemoteException ;

  /**
   * Sets a collection of properties.
   *
   * @param elements  a DOM elements representing the property to be set, value included.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setProperties(Element[] elements)
  throws DAVException, RemoteException ;

  /**
   * Sets a collection of properties.
   *
   * @param names  a DAV property names to be set.
   * @param values  values corresponding to names
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setProperties(PropertyName[] names, String[] values)
  throws DAVException, RemoteException ;

  /**
   * Sets a collection of properties.
   *
   * @param fragment  a DOM fragment representing the properties to be set, values included.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setProperties(DocumentFragment fragment)
  throws DAVException, RemoteException ;

  /**
   * Conveniently sets a collection of properties.
   *
   * @param name  a DAV property name to be set.
   * @param value value of property identified by name
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setProperty(PropertyName name, String value)
  throws DAVException, RemoteException ;

  /**
   *Sets a property.
   *
   * @param     element    a DOM elements representing the property to be set, value included.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setProperty(Element element)
  throws DAVException, RemoteException ;
  
  /**
   * Sends an UNLOCK request for the locks
   * that were provided at construction time or last addLockToken() calls (that apply to the current
   * resource), and upates this resources internal flag indicating the locked status.
   * Note that a lock can only be unlocked if the user exactly matches the lock creator or is
   * the resource owner. This method does not catch any error responses thrown by the
   * <tt>unlock</tt> method, so that it won't propagate this exception as expected.
   * <p>
   * Unless successful, the lock status should not be updated from true.
   * <p>
   * <b>Full Consistency Note:</b><br>
   * The use of indirect (lock-null) resources for lock operations is
   * not synchronized between lock() and unlock() calls. Therefor,
   * do not 'mix' lock() on this resource against an unlock()
   * on a different resource, or vice-versa.
   * Failure to comply will cause unexpected conditions when a lock() on
   * a separate lock-null resource has already been successfully executed
   * on the server and this resource only then performs the corresponding
   * lock operation, or when a locked resource (null or lock-null) is not
   * anymore unlocked by a delete() * using a different instance of this
   * object for the same resource.
   *
   * @exception DAVException DAV errors encountered
   * @throws DAVException exception resulting from an exception returned by the UNLOCK client.
   * @exception RemoteException Java or server errors encountered
   */
  public void unlock()
  throws DAVException, RemoteException ;


  /** Unlocks this resource on the server for a given lock token.
   * If the request is successful, this resource's lock status will be
   * set to 'false'. The lock token, therefor, must refer to a lock
   * valid for this resource, otherwise no unlocking will occur even
   * though some resource will be unlocked. To alleviate this problem,
   * use addLockToken() to be able to unlock any resource specifically.
   * <p>
   * <b>Full Consistency Note:</b><br>
   * The use of indirect (lock-null) resources for lock operations is
   * not synchronized between lock() and unlock() calls. Therefor,
   * do not 'mix' lock() on this resource against an unlock()
   * on a different resource, or vice-versa.
   * Failure to comply will cause unexpected conditions when a lock() on
   * a separate lock-null resource has already been successfully executed
   * on the server and this resource only then performs the corresponding
   * lock operation, or when a locked resource (null or lock-null) is not
   * anymore unlocked by a delete() * using a different instance of this
   * object for the same resource.
   *
   * @param lockToken     the identifier portion of of the lock token
   *                      associated with the lock to be released.
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void unlock( String lockToken )
  throws DAVException, RemoteException ;

  /**
   * Gets overwrite status of operations using this method.
   * Always returns true if overwrite not explicitly set.
   *
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public boolean getOverwrite()
  throws DAVException, RemoteException ;

  /**
   * Sets overwrite status of operations using this method.
   * Some WebDAV servers generate errors if this value
   * is not correctly set.  Overwrite status only applies to move and copy methods.
   * Overwrite status reverts to default setting after single use.
   *
   * @param overwrite setting for overwrite flag
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setOverwrite(boolean overwrite)
  throws DAVException, RemoteException ;

  /**
   * Sets the depth of subsequent operations.
   * When retrieving the depth of this resource,
   * only depths of 0, 1 and infinity will return
   * valid values.
   * Default depth is 1.
   *
   * @param depth int of operation depth
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public void setDepth(int depth)
  throws DAVException, RemoteException ;

  /**
   * Retrieves the depth of subsequent operations.
   * When retrieving the depth of this resource,
   * only depths of 0, 1 and infinity will return
   * valid values.
   * Default depth is 1.
   *
   * @return integer of operation depth
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public int getDepth()
  throws DAVException, RemoteException ;

  /**
   * search - performs SQL-like search on the server, which must be SAS-specific, 
   * and returns the list of properties selected (e.g. expected).
   *
   * @param where clause of the search order. How to specify the clause may be
   * SAS-specific at this time.
   * @return Property[] - array of properties for the given selected properties, for all
   * items matching the 'where' clause.
   * @exception DAVException
   * @throws RemoteException
   */
    public Property[] search(String where)
            throws DAVException, RemoteException;

  /**
   * Search - performs SQL-like search on the server, which must be SAS-specific, 
   * and returns the list of properties selected (e.g. expected).
   *
   * @param query
   * @return Property[] - array of properties for the given selected properties, for all
   * items matching the 'where' clause.
   * @exception DAVException
   * @throws RemoteException
   */
    public Property[] search(Element query)
            throws DAVException, RemoteException;

  /**
   * Close resources associated with this resource including user information and connections.
   * Resource cannot be used after a call to close, even if reopened.
   *
   * @exception RemoteException, all other exceptions squelched
   */
  public void close()
  throws RemoteException ;
  
  /**
   * Specify the temporary directory for any necessary temp files.
   * Only necessary for PUT operations.
   * Default implementation is to use the proper system-specific property
   *
   * @exception RemoteException, all other exceptions squelched
   */
  public void setTempDir(String tempDir)
  throws RemoteException ;
  
  /**
   * Retrieves the temporary directory for any necessary temp files.
   * Only necessary for PUT operations.
   * Default implementation is to use the proper system-specific property
   *
   * @exception RemoteException, all other exceptions squelched
   */
  public String getTempDir()
  throws RemoteException ;
  
  /**
   * Exists - determines whether or not the resource exists.
   * @return true if resource exists, false if not
   * @exception RemoteException, all other exceptions squelched
   */
  public boolean exists()
  throws RemoteException ;

    /**
     * Performs a REPORT operation against a WebDAV compliant server
     * <p>The default namespace is the DAV: namespace
     *
     * @param where the tag list for the the attributes to select from
     * the server, in xml
     *
     * @return Property[] - an array of properties for each item on the
     * server
     * @exception DAVException DAV errors encountered
     * @throws RemoteException
     */
    public Property[] report(String where)
            throws DAVException, RemoteException;

    /**
     * @return an XML-formatted String containing an ACL in which no
     * unspecified values are unknown, so that unspecified simply mean that no
     * ACEs exist for the rights or principals denoted by that property.
     * @throws DAVException
     * @throws RemoteException
     */
    public String getACL()
            throws DAVException, RemoteException;

    /**
     * @param acl - XML-formatted string for the acl being set. This ACL is
     * used directly to overwrite the existing ACL.Unspecified values are not
     * inherited and mean that no ACEs exist for the rights or principals
     * denoted by that property.
     * @throws DAVException
     * @throws RemoteException
     */
    public String setACL(String acl)
            throws DAVException, RemoteException;


    /**
     * Set the session context to be used as the base for any servlet requests originating from the DAV client.
     *   By default, the session context is null and no servlet requests maintain any persistence.
     * @param sc SessionContext to use as basis for servlet requests. May be <b>null</b>.
     */
    public void setSessionContext(SessionContextInterface sc ) throws RemoteException;

    /**
     * Return the session context cookie that is used to provide the session context.
     *   By default, the cookie will be null.
     * @return cookie representing session context.
     */
    public Cookie getSessionCookie() throws RemoteException;

  /**
   * The server path this resource currently points at. Collection compares it with its own _path,
   * because resources are shared and repointed.
   */
  public String getPath() throws RemoteException;
  /**
   * Repoints the resource at another path on the same server. Collection calls this before making
   * a collection at the new path.
   */
  public void setPath(String inPath) throws RemoteException;
  /**
   * Like setPath, but named to change only the stored path.
   */
  public void setPathNoAction(String path) throws RemoteException;
}
