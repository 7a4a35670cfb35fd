/*
 * Each operation runs on one DAVResource connection in the same way. It locks that connection,
 * points it back at this resource's own path, sends the request, then checks SUCCEEDED. A failure
 * throws a DAVException whose message is localized through RB. Property maps keyed as
 * "{namespace}name" are turned into PropertyName arrays before they are sent. The fetched
 * properties are cached until a successful set or remove clears them.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.webdav.lib.Property;

/**
 * A WebDAV resource.
 */   
public class Resource implements com.ralnoro.services.webdav.ResourceInterface {
    
    /* This DAVResource object provides the underlying API */
    protected DAVResource _resource = null;
    
    /* Properties of this resource */
    protected PropertyMap _properties = null;
    
    // session context
    private SessionContextInterface _sessionContext = null;
    
    // logger
    private LoggerInterface _logger = null;
    
    // domain
    private String _domain = null;
    
    // Resource URL & path
    private String _urlString = null;
    /**
     * Path part of the URL as derived by getPath. Every operation resets the DAVResource to this
     * path before it sends a request.
     */
    protected String _path = null;
    private String _name = null;
    
    
    /**
     * Create a connection to the resource specified by url, w/o credentials.
     * The access is unauthenticated.
     */
    public Resource( String url ) throws DAVException, RemoteException {
        // No credentials and no logger are used, so requests go out unauthenticated.
        _resource = new DAVResource( new ConnectionInfo(url), null );
        _urlString = url;
        _path = getPath(_urlString);
        _name = new File(_urlString).getName();
    }
    
    /**
     * Create a connection to the resource specified by url, w/ credentials.
     */
    public Resource( String url, String user, String password ) throws DAVException, RemoteException {
        _resource = new DAVResource( new ConnectionInfo(url, user, password), null );
        _urlString = url;
        _path = getPath(_urlString);
        _name = new File(_urlString).getName();
    }
    
    /**
     * Create a connection to the resource specified by url, w/o credentials.
     * The access is unauthenticated.
     */
    public Resource( String url, LoggerInterface logger ) throws DAVException, RemoteException {
        _logger = logger;
        _resource = new DAVResource( new ConnectionInfo(url), _logger );
        _urlString = url;
        _path = getPath(_urlString);
        _name = new File(_urlString).getName();
    }
    
    /**
     * Create a connection to the resource specified by url, w/ credentials.
     */
    public Resource( String url, String user, String password, LoggerInterface logger ) throws DAVException, RemoteException {
        _logger = logger;
        _resource = new DAVResource( new ConnectionInfo(url, user, password), _logger );
        _urlString = url;
        _path = getPath(_urlString);
        _name = new File(_urlString).getName();
    }
    
    /**
     * Create a connection to the resource specified by url, session context.
     * The domain is needed to get the user credentials.
     */
    public Resource( String url, SessionContextInterface ctx, String domain ) throws DAVException, RemoteException {
        UserIdentityInterface uii;
        _sessionContext = ctx;
        _domain = domain;
        _urlString = url;
        _path = getPath(_urlString);
        _name = new File(_urlString).getName();
        
        try {
            if(_sessionContext != null ) {
                // The logger is taken from the session, and a RemoteException from that call is
                // wrapped in a DAVException.
                _logger = _sessionContext.getLogger();
            }
        } catch(RemoteException re) {
            throw new DAVException(RB.getStringResource("Resource.getloggerexception.ex.txt"), re);
        }
        
        ConnectionInfo info = new ConnectionInfo(url);
        
        // Without both a session and a domain, the connection is left with no user or password.
        if(_sessionContext == null || _domain == null) {
            
        } else {
            final UserContextInterface _userContext = _sessionContext.getUserContext();
            if(_userContext != null) {
                // protected with AccessController
                PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                    // The identity lookup runs inside AccessController.doPrivileged, so it uses
                    // the permissions of this class's protection domain.
                    public Object run() throws Exception {
                        return _userContext.getIdentityByDomain(_domain);
                    }
                };
                try {
                    uii = (UserIdentityInterface) AccessController.doPrivileged(action);
                } catch (PrivilegedActionException paex) {
                    
                    Throwable throwable = paex.getCause();

                    // A RemoteException from the lookup is rethrown unchanged; any other cause is
                    // wrapped in a DAVException.
                    if( throwable instanceof RemoteException ) {
                        throw (RemoteException)throwable;

                    } else {
                        throw new DAVException(RB.getStringResource("Resource.privop.txt"), paex);
                    }
                }
                // A null identity leaves the connection unauthenticated instead of failing.
                if(_userContext == null || uii == null) {

                } else {
                    // The principal and credential are cast to String, so the identity must hold
                    // strings there.
                    info.setUser((String)uii.getPrincipal());
                    info.setPW((String)uii.getCredential());
                }
            }
        }
        // The DAVResource is created only at the end, after any credentials have been placed on
        // info.
        _resource = new DAVResource(info, _logger );
    }
    
    /**
     * Create a Resource from previously instantiated DAVResource.
     */
    public Resource( DAVResource resource ) throws DAVException, RemoteException {
        // The given DAVResource is shared rather than copied, so this wrapper and any others share
        // its lock and its current path.
        _resource = resource;
        _urlString = _resource.getURL().toString();
        _path = getPath(_urlString);
        _name =  new File(_urlString).getName();
    }
    
    /**
     * Get the full URL for this resource.
     */
    public String getURL() throws DAVException ,RemoteException {
        return _urlString;
    }
    
    /**
     * Get the file or directory name for this resource.
     */
    public String getName() throws DAVException, RemoteException {
        return _name;
    }
    
    /**
     * Deletes the resource.
     */
    public void delete() throws DAVException, RemoteException {
        synchronized(_resource) {
            // The DAVResource can be reached through getDAVResource and through the wrapping
            // constructor, so its path may point elsewhere. Resetting it inside the lock keeps the
            // path and the request together.
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            _resource.delete();
            // SUCCEEDED reports the outcome of the request just sent on this DAVResource.
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.delres.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Lock the resource.
     */
    public void lock() throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            _resource.lock();
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.lockres.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Unlock the resource.
     */
    public void unlock() throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            _resource.unlock();
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.unlockres.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Copy the Resource to a new target location.
     */
    public ResourceInterface copy(String destination) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            // Success is checked on the source connection. The returned DAVResource for the
            // destination is then wrapped in a new Resource whose URL and path come from it.
            DAVResource newDAVRes = _resource.copy(destination);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.copyres.ex.fmt.txt", _resource.getStatusMessage()));
            Resource newResource = new Resource(newDAVRes);
            return (ResourceInterface)newResource;
        }
    }
    
    /**
     * Move the Resource to a new target location.
     */
    public ResourceInterface move(String destination) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            DAVResource newDAVRes = _resource.move(destination);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.moveres.ex.fmt.txt", _resource.getStatusMessage()));
            Resource newResource = new Resource(newDAVRes);
            return (ResourceInterface)newResource;
        }
    }
    
    /**
     * Check equality.
     */
    public boolean equals( ResourceInterface res ) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            if( _resource.getURL().toString().equals( res.getURL().toString() )) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    /**
     * Remove a set of properties from the resource.
     */
    public void removeProperties(PropertyMap properties) throws DAVException, RemoteException {
        
        int p2, nscount;
        String ns, pn;
        
        PropertyName[] pnames;
        ArrayList temp;
        PropertyName pname;
        
        // Namespace prefixes are numbered per call in the order the map's iterator meets each
        // namespace.
        nscount = 0;
        temp = new ArrayList();
        pname = null;
        HashMap nsMap = new HashMap();
        
        for ( Iterator i = properties.entrySet().iterator();i.hasNext(); ) {
            Map.Entry entry = (Map.Entry)i.next();
            String key = (String)entry.getKey();
            key = key.trim();
            p2 = key.indexOf('}');
            // Each key must be non-empty after trimming, because charAt(0) is read.
            if (key.charAt(0) == '{' && p2 > 0) {
                ns = key.substring(1, p2);
                pn = key.substring(p2+1);
            } else {
                ns = "";
                pn = key;
            }
            
            String prefix = (String)nsMap.get(ns);
            
            // Here even the empty namespace gets a prefix. If "{DAV:}a" comes first and then "b",
            // they get "ns0" and "ns1", and "b" keeps an empty URI.
            if (prefix==null) {
                prefix = "ns" + nscount;
                nscount++;
                nsMap.put(ns, prefix);
            }
            
            pname = new PropertyName(pn, prefix, ns);
            temp.add(pname);
        }
        
        // The array keeps the iteration order of the map.
        pnames = (PropertyName[])temp.toArray(new PropertyName[0]);
        
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            _resource.removeProperties(pnames);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.remprop.ex.fmt.txt", _resource.getStatusMessage()));
            // Clearing the cache makes the next getProperties fetch fresh values from the server.
            _properties = null;
        }
    }
    
    /**
     * Set a set of WebDAV properties for the resource.
     */
    public void setProperties(PropertyMap properties) throws DAVException, RemoteException {
        
        int p2, nscount;
        String ns, pn;
        
        PropertyName []pnames;
        String []pvalues;
        ArrayList temp1,temp2;
        PropertyName pname;
        temp1 = new ArrayList();
        temp2 = new ArrayList();
        nscount = 0;
        pname = null;
        HashMap nsMap = new HashMap();
        
        for ( Iterator i = properties.entrySet().iterator();i.hasNext(); ) {
            Map.Entry entry = (Map.Entry)i.next();
            String key = (String)entry.getKey();
            // Keys that are only whitespace pass this check and become empty after trimming, so
            // charAt(0) then throws.
            if ( key==null || key.length() == 0 ) { // skip null or empty keys
                continue;
            }
            key = key.trim();
            p2 = key.indexOf('}');
            if (key.charAt(0) == '{' && p2 > 0) {
                ns = key.substring(1, p2);
                pn = key.substring(p2+1);
            } else {
                ns = "";
                pn = key;
            }
            
            String prefix = (String)nsMap.get(ns);
            
            // Unlike removeProperties, the empty namespace gets no prefix here. The PropertyName
            // then has a null prefix, which toString renders as an unprefixed element.
            if ( prefix==null && !ns.equals("")  ) {
                prefix = "ns" + nscount;
                nscount++;
                nsMap.put(ns, prefix);
            }
            
            pname = new PropertyName(pn, prefix, ns);
            temp1.add(pname);
            // The values list stays index-aligned with the names list, so pnames[i] is set to
            // pvalues[i].
            temp2.add(entry.getValue());
        }
        
        pnames = (PropertyName[])temp1.toArray(new PropertyName[0]);
        // Every map value must be a String (or null), or this toArray throws ArrayStoreException.
        pvalues = (String[])temp2.toArray(new String[0]);
        
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            _resource.setProperties(pnames,pvalues);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.setprop.ex.fmt.txt", _resource.getStatusMessage()));
            _properties = null;
        }
    }
    
    /**
     * Retrieve a set of WebDAV properties for the resource.
     */
    public PropertyMap getProperties() throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            // Properties are fetched from the server once and cached; later calls return the
            // cached map until a successful setProperties or removeProperties clears it.
            if ( _properties==null ) {
                // On failure the cache stays null, so the next call tries the server again.
                Property []ps = _resource.getProperties();
                if( !_resource.SUCCEEDED() )
                    throw new DAVException(Message.format(RB.getResources(), "Resource.getprop.ex.fmt.txt", _resource.getStatusMessage()));
                _properties = Utils.convertPropertyArray(ps);
            }
            // The same map instance is returned on every call until the cache is cleared.
            return _properties;
        }
    }
    
    /**
     * Set the contents of the file Resource.
     */
    public void setContents( byte[] contents ) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            // Collections have no content, so the call returns without sending a request or
            // reporting an error.
            if (_resource.isCollection()) return;
            _resource.setContents(contents);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Set the contents of the file Resource.
     */
    public void setContents( InputStream contents ) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            // The InputStream form skips collections the same way.
            if (_resource.isCollection()) return;
            _resource.setContents(contents);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Set the contents of the file Resource from a given url.
     */
    public void setContents( URL url ) throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            // The URL form skips collections the same way.
            if (_resource.isCollection()) return;
            _resource.setContents(url);
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.setcontent.ex.fmt.txt", _resource.getStatusMessage()));
        }
    }
    
    /**
     * Get an inputstream for the contents of the file Resource.
     */
    public InputStream getContents() throws DAVException, RemoteException {
        synchronized(_resource) {
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            InputStream is = null;
            is = _resource.getContentsInputStream();
            // The stream is returned only after the request is known to have succeeded.
            if( !_resource.SUCCEEDED() )
                throw new DAVException(Message.format(RB.getResources(), "Resource.getcontent.ex.fmt.txt", _resource.getStatusMessage()));
            return is;
        }
    }
    
    /**
     * Used for debugging.
     * Set the level of debugging.
     */
    protected void setDebug(int debug) {
        // Changes the debug level without taking the lock or resetting the path.
        _resource.setDebug(debug);
    }
    
    /**
     * Get the underlying DAVResource.
     */
    public DAVResource getDAVResource() {
        synchronized(_resource) {
            // The path is reset before the DAVResource is handed out, so the caller receives it
            // pointed at this resource.
            if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
            return _resource;
        }
    }
    
    /**
     * Does this resource exist on the server?
     */
    public boolean exists() throws DAVException, RemoteException {
        // A missing DAVResource counts as not existing, and no request is sent.
        if (_resource == null) {
            return false;
        } else {
            synchronized(_resource) {
                if ( !_path.equals(_resource.getPath()) ) _resource.setPath( _path );
                return _resource.exists();
            }
        }
    }
    
    private String getPath( String url ) {
        int pos;
        String path;
        path = null;
        pos = url.indexOf("://");
        if (pos > 0) {
            pos = url.indexOf("/", pos+3);
            if (pos > 0) {
                path = url.substring(pos);
            } else {
                path = "";
            }
        } else {
            // A string without a "://" scheme separator after its first character is used
            // unchanged as the path.
            path = url;
        }
        return path;
    }
    
}
