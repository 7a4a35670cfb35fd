/*
 * Declares the operations on a single WebDAV resource as a remote interface: reading and writing
 * content, reading and changing properties, locking, moving and copying, search and report
 * queries, access control, path and session handling, and versioning. It extends java.rmi.Remote
 * and every method declares RemoteException, so an implementation can be exported and called over
 * RMI. WebDAV-level failures are declared as DAVException, which can carry an HTTP status code.
 */
package com.ralnoro.services.webdav;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import org.apache.commons.httpclient.Cookie;
import org.apache.webdav.lib.Lock;
import org.apache.webdav.lib.Property;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

public interface DAVResourceInterface
extends Remote
{
    public void delete() throws DAVException, RemoteException;

    public Lock getActiveLockFor(String locktoken) throws DAVException, RemoteException;

    /**
     * Content can be read four ways: written into a given File, or returned as bytes, as a String
     * or as an InputStream.
     */
    public void getContents(File file) throws DAVException, RemoteException;

    public byte[] getContents() throws DAVException, RemoteException;

    public String getContentsAsString() throws DAVException, RemoteException;

    public String getContentType() throws DAVException, RemoteException;

    public InputStream getContentsInputStream() throws DAVException, RemoteException;

    public Property[] getProperties() throws DAVException, RemoteException;

    /**
     * Properties can be named by DOM Element, by PropertyName or by a plain String, and every
     * lookup returns an array of Property, even when only one name is asked for.
     */
    public Property[] getProperties(Element[] properties) throws DAVException, RemoteException;

    public Property[] getProperty(Element property) throws DAVException, RemoteException;

    public Property[] getProperties(PropertyName[] properties) throws DAVException, RemoteException;
    
    /**
     * This takes a property name, while getProperties(String) below takes a schema namespace; the
     * two String overloads differ only in method name.
     */
    public Property[] getProperty(String propertyName) throws DAVException, RemoteException;
    
    public Property[] getProperty(PropertyName pname) throws DAVException, RemoteException;
    
    public Property[] getPropertyNames() throws DAVException, RemoteException;

    public int getStatusCode() throws DAVException, RemoteException;

    public String getStatusMessage() throws DAVException, RemoteException;

    public URL getURL() throws DAVException, RemoteException;

    public boolean isCollection() throws DAVException, RemoteException;

    public boolean isLocked() throws DAVException, RemoteException;

    public String lock() throws DAVException, RemoteException;

    /**
     * move and copy return the concrete DAVResource type rather than this interface, so every
     * implementation is tied to that class.
     */
    public DAVResource move(String sourcePath) throws DAVException, RemoteException;

    public void removeProperties(PropertyName[] props) throws DAVException, RemoteException;

    public void removeProperties(Element[] props) throws DAVException, RemoteException;

    public void removeProperty(Element prop) throws DAVException, RemoteException;

    public void removeProperty(String propName) throws DAVException, RemoteException;

    public void removeProperty(PropertyName prop) throws DAVException, RemoteException;

    /**
     * The setContents overloads take bytes, a URL, a String or an InputStream.
     */
    public void setContents(byte[] content) throws DAVException, RemoteException;

    public void setContents(URL url) throws DAVException, RemoteException;

    public void setContents(String content) throws DAVException, RemoteException;

    public void setContents(InputStream in) throws DAVException, RemoteException;

    public void setContentType(String type) throws DAVException, RemoteException;

    public void setProperties(Element[] pList) throws DAVException, RemoteException;

    public void setProperties(PropertyName[] pnList, String[] vList) throws DAVException, RemoteException;



    public void setProperties(DocumentFragment pList) throws DAVException, RemoteException;



    public void setProperty(PropertyName propertyName, String value) throws DAVException, RemoteException;

    public void setProperty(Element pList) throws DAVException, RemoteException;

    public void unlock() throws DAVException, RemoteException;

    public void unlock(String locktoken) throws DAVException, RemoteException;

    public boolean getOverwrite() throws DAVException, RemoteException;

    public void setOverwrite(boolean overwrite) throws DAVException, RemoteException;

    public void setDepth(int depth) throws DAVException, RemoteException;

    /**
     * These take and return a plain int; the Depth class in this package defines 0, 1 and 2, where
     * 2 stands for infinity and not a depth of two.
     */
    public int getDepth() throws DAVException, RemoteException;

    public Property[] search(String expression) throws DAVException, RemoteException;
    
    public Property[] search(Element expression) throws DAVException, RemoteException;
    
    /**
     * close, the temp-dir methods, exists, the session methods and the path methods declare only
     * RemoteException, so none of them can throw a checked DAVException.
     */
    public void close() throws RemoteException;
    
    public void setTempDir(String tmpDir) throws RemoteException;
    
    public String getTempDir() throws RemoteException;

    public boolean exists() throws RemoteException;

    public Property[] report(String query) throws DAVException, RemoteException;
    
    /**
     * Access control has two forms: getACL and setACL work on a String, and getAcl and setAcl work
     * on an Acl object; both setters return a String.
     */
    public String getACL() throws DAVException, RemoteException;
    
    public String setACL(String acl) throws DAVException, RemoteException;
    
    public void setSessionContext(Object sCtx) throws RemoteException;
    
    public Cookie getSessionCookie() throws RemoteException;
    
    public String getPath() throws RemoteException;
    
    public void setPath(String uri) throws RemoteException;
    
    public void setEscapedPath(String uri) throws RemoteException;
    
    public void setPathNoAction(String uri) throws RemoteException;
    
    public boolean makeCollection() throws DAVException, RemoteException ;
    
    /**
     * Spelled in capitals, it returns a boolean and declares no DAVException.
     */
    public boolean SUCCEEDED() throws RemoteException;
    
    public Property[] getProperties(String schemaNamespace) throws DAVException, RemoteException;

    public DAVResource copy(String destination) throws DAVException, RemoteException;
    
    /**
     * The versioning group: control, label, checkout, checkin and uncheckout act on the resource,
     * while getVersion, getCheckedIn and getCheckedOut return Version objects.
     */
    public void doControl() throws DAVException, RemoteException;
    
    public void doLabel(int action, String label) throws DAVException, RemoteException;
    
    public List getPreviousVersionNames() throws DAVException, RemoteException;
    
    public void doCheckout() throws DAVException, RemoteException;
    
    public void doCheckin() throws DAVException, RemoteException;
    
    public void doUncheckout() throws DAVException, RemoteException;
    
    public Version getVersion(String version) throws DAVException, RemoteException;
    
    public Version getCheckedIn() throws DAVException, RemoteException;
    
    public Version getCheckedOut() throws DAVException, RemoteException;
    
    public void setExistsRequirement(int requirement) throws RemoteException;
    
    public int getExistsRequirement() throws RemoteException;
    
    public TreeNode getSupportedPrivilegeSet() throws DAVException, RemoteException ;
    
    /**
     * This and getPreviousVersionNames use the raw Set and List types, so the compiler does not
     * check their element types.
     */
    public Set getCurrentUserPrivilegeSet() throws DAVException, RemoteException ;
    
    public Acl getAcl() throws DAVException, RemoteException ;
    
    public String setAcl(Acl a) throws DAVException, RemoteException ;
    
    public List getChildrenList(String path) throws DAVException, RemoteException;
}
