package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.webdav.ConnectionInfo;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Special repository subtype. Represents a nested repository whose changes
 * are committed to a parent repository.
 */
public class DAVChildRepository extends DAVRepository
    implements ChildRepositoryInterface, DAVRepositoryInterface {
    
    private RepositoryCache _parentCache;
    private DAVRepositoryInterface _parent;
    static Class childRepositoryClass;

    /**
     * Constructs a DAVChildRepository.
     * 
     * @param _hostInfo the ConnectionInfo for the server
     * @param parentCache the cache of the parent that will perform 
     * transactions on behalf of this DAVChildRepository
     * @param name the name of the repository
     * @param parent the parent repository
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public DAVChildRepository(ConnectionInfo _hostInfo, 
                              RepositoryCache parentCache, String name, 
                              DAVRepositoryInterface parent) 
    throws RemoteException {
    
        // The class object is looked up once and kept in a static field; a race may look it up
        // twice, which yields the same Class.
        this(_hostInfo, parentCache, name, parent, 
                childRepositoryClass == null ? (childRepositoryClass = 
                    classForName(
                    "com.ralnoro.services.information.DAVChildRepository")) : 
                childRepositoryClass);
    }
    
    private DAVChildRepository (ConnectionInfo _hostInfo, 
                RepositoryCache parentCache, String name, 
                DAVRepositoryInterface parent, Class theClass) throws RemoteException {
        
        super(theClass);
        
        _parentCache = parentCache;
        _parent = parent;
        setISName(name);
        
        // The child shares the parent's DAV and HTTP URLs, so lookups made through it address the
        // parent's store.
        _DAVurl = parent.getUrl();
        _url = parent.getHttpUrl();
        
        hostInfo = _hostInfo;
    }

    /**
     * Commits pending changes to the parent repository.
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void commit() throws ServiceException, RemoteException {
        List itemList = _cache.getCacheItems();
        Iterator itemIt = itemList.iterator();
        MetadataInterface mi;
        DAVEntity de;
        MetadataInterface pmi;
        DAVEntity pde;
        
        while (itemIt.hasNext()) {
            mi = (MetadataInterface) itemIt.next();
            
            de = (DAVEntity) 
                mi.getRepositoryEntity();
            
            pmi = (MetadataInterface) 
                _parentCache.get(mi.getReposId());
            
            // An item the parent already caches is refreshed from this copy so existing references
            // in the parent see the changes; otherwise this item itself is placed in the parent
            // cache.
            if (pmi != null) {
                pde = (DAVEntity) 
                    pmi.getRepositoryEntity();
                pde.refresh(de);
            } else {
                _parentCache.put(mi);
            }
            
            // Only a top-level parent pushes changes on to the server; a nested parent just
            // absorbs them into its cache and forwards them at its own commit.
            if (_parent instanceof ChildRepositoryInterface == false) {
                if (de.isUpdatePending()) {
                    Object o = null;
                    try {
                        // A missing resource yields null and the entity is added to the parent; a
                        // failed lookup stops the commit.
                        o = fetchRepositoryData(mi.getReposId());
                    } catch (Throwable t) {
                        rethrow(t);
                    }
                    
                    if (o == null) {
                        _parent.addEntity(mi);
                    } else {
                        try {
                            if (de.isDeleted()) {
                                _parent.deleteEntity(mi);
                            } else {
                                de.update();
                            }
                        }catch (Exception ex) {
                            rethrow(ex);
                            
                        }
                    }
                }
            }
        }
        // Commit ends by closing, so after it returns this repository rejects further add, update
        // and delete calls.
        close();
    }
    
    /**
     * Acknowledges cancelling pending changes.
     * 
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void rollback() throws ServiceException, RemoteException {
        close();
    }
    
    /**
     * Discards the cache and marks this repository as destroyed.
     * 
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void close() throws RemoteException {
        // Any later call that reaches the cache without checking the destroyed flag would fail
        // with a NullPointerException.
        _cache = null;
        _isDestroyed = true;
    }
    
    /**
     * Adds an entity to the cache
     * 
     * @param input the metadata of the entity being added
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void addEntity(MetadataInterface input) 
        throws ServiceException, RemoteException {
        Object o;

        if (_isDestroyed) {
            throw new ServiceException(
                RB.getStringResource("Repository.isdestroyed.ex.txt")
            );
        }
        
        o = input.getRepositoryEntity();
            
        // Entities from other repository types are ignored without error rather than cached.
        if (!(o instanceof DAVEntityInterface)) {
            return;
        }
        
        _cache.put(input);
    }
    
    /**
     * Checks that an entity can be updated; the update itself is
     * applied on commit.
     * 
     * @param input the metadata of the entity being updated
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void updateEntity(MetadataInterface input) 
        throws ServiceException, RemoteException {
        Object o;

        if (_isDestroyed) {
            throw new ServiceException(
                RB.getStringResource("Repository.isdestroyed.ex.txt")
            );
        }
        
        o = input.getRepositoryEntity();
        
        // Nothing is recorded here; the change is picked up at commit through the entity's
        // pending-update flag.
        if (!(o instanceof DAVEntity)) {
            return;
        }
    }
    
    
    /**
     * Marks an entity as deleted.
     * 
     * @param input the metadata of the entity being deleted
     * @throws ServiceException if a service error occurs
     * @throws RemoteException if a problem occurs during RMI operations
     */
    public void deleteEntity(MetadataInterface input) 
    throws ServiceException, RemoteException {
        Object o;

        if (_isDestroyed) {
            throw new ServiceException(
                RB.getStringResource("Repository.isdestroyed.ex.txt")
            );
        }
        
        o = input.getRepositoryEntity();
            
        if (!(o instanceof DAVEntity)) {
            return;
        }
        
        DAVEntity de = (DAVEntity) o;
        
        // Deletion only flags the entity; the parent deletes it at commit if the resource exists
        // on the server.
        de.setDeleted();
    }
    
    private static void rethrow(Throwable t)
        throws ServiceException, RemoteException {
        if (t instanceof ServiceException) {
            throw (ServiceException) t;
        }
        if (t instanceof RemoteException) {
            throw (RemoteException) t;
        }
        throw new ServiceException(String.valueOf(t));
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            // A missing class becomes an Error with the original exception as cause, so callers
            // need not declare a checked exception.
            throw (NoClassDefFoundError)
                new NoClassDefFoundError().initCause(x);
        }
    }
}
