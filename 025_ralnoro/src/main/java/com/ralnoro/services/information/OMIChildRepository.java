package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 *
 * _PUBLIC_ Class to represent a child repository that works on
 *          its own metadata store and commits through its parent.
 *
 */
public class OMIChildRepository
        extends OMIRepository
        implements ChildRepositoryInterface {

    /**
     * Version id for serialized instances; changing it makes previously serialized objects fail to
     * load.
     */
    private static final long serialVersionUID = 3632612634631882376L ;

    /**
     * The parent is both the source of shared settings and the lock for commit and close; close()
     * sets it to null.
     */
    OMIRepositoryInterface _parent;

    /*-----------------------------------------------------------------------*
     *   Constructors
     *-----------------------------------------------------------------------*/

    // Default constructor
    public OMIChildRepository ()
        throws RemoteException {
        // The superclass gets the class object for OMIChildRepository, loaded on first use and
        // kept in childRepositoryClass. Concurrent first calls may each load it, and Class.forName
        // returns the same Class each time.
        super(childRepositoryClass == null ?
              childRepositoryClass = OMIChildRepository.loadClass(
                                           "com.ralnoro.services.information." +
                                           "OMIChildRepository") :
              childRepositoryClass) ;
    }

    /**
     * _PUBLIC_ Constructor
     *          Creates a child repository
     *
     * @param mdfactory - the internal factory used to create the metadata
     * @param mdstore - the metadata store for this child repository
     * @param parent - the parent repository
     * @param childnum - the child number
     *
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public OMIChildRepository (MdFactory mdfactory,
                               MdObjectStore mdstore,
                               OMIRepositoryInterface parent,
                               int childnum)
        throws RemoteException {
        // Delegates to the five-argument constructor with the same cached class object the
        // no-argument constructor uses.
        this(mdfactory,
             mdstore,
             parent,
             childnum,
             childRepositoryClass == null ?
                 childRepositoryClass = OMIChildRepository.loadClass(
                                            "com.ralnoro.services.information." +
                                            "OMIChildRepository") :
                 childRepositoryClass) ;
    }

    /**
     * _PUBLIC_ Constructor
     *          Creates a child repository
     *
     * @param mdfactory - the internal factory used to create the metadata
     * @param mdstore - the metadata store for this child repository
     * @param parent - the parent repository
     * @param childnum - the child number
     * @param theClass - the class that is creating this object
     *
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public OMIChildRepository (MdFactory mdfactory,
                               MdObjectStore mdstore,
                               OMIRepositoryInterface parent,
                               int childnum,
                               Class theClass)
        throws RemoteException {
        super(theClass) ;

        // The factory must be an MdFactoryImpl; any other MdFactory fails here with
        // ClassCastException.
        _mdfactory = (MdFactoryImpl) mdfactory ;
        _mdstore = mdstore ;

        // A child cannot exist without a parent. Its name, default repository, server, URL and
        // lock all come from the parent.
        if (parent == null) {
            if (_logger != null)
                _logger.warn(RB.getStringResource(
                                     "ChildRepository.nullparent.ex.txt")) ;
            throw new IllegalArgumentException(RB.getStringResource(
                                     "ChildRepository.nullparent.ex.txt")) ;
        }
        _parent = parent ;
        setISName(parent.getISName()) ;
        _defaultRepository = parent.getDefaultRepositoryId() ;
        _defaultName = parent.getDefaultRepositoryName() ;

        // Marked connected without connecting; the server object is taken from the parent below.
        _isConnected = true ;

        // A ServiceException from the parent is ignored, and construction continues without
        // _omiServer being assigned here.
        try {
            _omiServer = (MetadataServerInterface) parent.getServer();
        } catch (ServiceException ex) {}

        // Nested number built from the parent's: parent "1" and childnum 2 give "1.2". The parent
        // must be an OMIRepository.
        _subNum = ((OMIRepository) _parent).getSubNum() + '.' + childnum ;

        _url = _parent.getUrl() ;
        int start = _url.indexOf(':') + 3 ;
        int end = _url.indexOf(':', start) ;
        String host = _url.substring(start, end) ;
        String port = null ;
        start = end + 1 ;
        end = _url.indexOf('/', start) ;
        if (end < 0) port = _url.substring(start) ;
        else port = _url.substring(start, end) ;

        // the cache path is built from host, port, default repository and child number
        String subNumPath = _subNum.replace('.', '/') ;
        String defaultRepository = this.getDefaultRepositoryId() ;
        try{
            // For example, default repository "A1" and sub-number "1.2" give
            // "/Metadata/omi/myhost-1234/A1/1/2"; a null default repository drops that segment. A
            // CacheException aborts construction as an unchecked exception.
            _cache = (RepositoryCache)com.ralnoro.services.cache.
                     impl.BaseCacheFactory.
                     getCache(getClass().getName(),
                "/Metadata/omi/" + host
                        + "-" + port
                        + "/"
                        + (((defaultRepository != null)
                            ? defaultRepository + '/' : "")) + subNumPath,
                        getClass().getClassLoader());
        }catch (CacheException cex) {
            throw new RuntimeException(cex);
        }

        getUniqueId() ; // force the unique integer id
    }

    /**
     * _PUBLIC_ method
     *          Commit all metadata to the underlying storage
     *          Does NOT reset lock state
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is an underlying communications or server failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void commit()
        throws ServiceException,
               RemoteException {
        pulseCheck() ;
        try {
            // Locking on the parent serializes commit and close across children of the same
            // parent, so the store update, flush and dispose do not interleave.
            synchronized (_parent) {
                if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
                    _logger.debug(RB.getStringResource(
                            "ChildRepository.commit.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;
                }
                // Pushes this child's pending changes into its store before any flush.
                _mdstore.updatedMetadataAll() ;

                // A nested child stops at its parent's store. Only a child whose parent is not
                // itself a child asks that parent to flush.
                if (_parent instanceof OMIChildRepository) {}
                else {
                    if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
                        _logger.debug(RB.getStringResource(
                                "ChildRepository.flush.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;
                    }
                    try {
                        ((OMIRepository) _parent).flush() ;
                    } catch (ServiceException ex) {
                        // Rethrows with the root cause when one exists, so callers see the
                        // underlying failure rather than the wrapper.
                        Exception e = (Exception) ex.getRootException() ;
                        throw new ServiceException((e == null) ? ex : e,
                            RB.getStringResource("ChildRepository.updexcept.ex.txt")) ;
                    }
                 }
                // Commit always closes this child, disposing its store and dropping the parent
                // link.
                close() ;
            }
        } catch (MdException ex) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
                _logger.debug(RB.getStringResource(
                        "ChildRepository.updexcept.ex.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum, ex) ;
            }
            // An MdException from the store update is wrapped in a ServiceException.
            throw new ServiceException((Exception) ex,
                RB.getStringResource("ChildRepository.updexcept.ex.txt")) ;
        }
    }

    /**
     * _PUBLIC_ method
     *          perform a rollback
     *          Rollback all changes to metadata in the underlying storage
     *          That is basically, don't update the storage
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is an underlying communications or server failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void rollback()
        throws ServiceException,
               RemoteException {
        pulseCheck() ;
        if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
            _logger.debug(RB.getStringResource(
                    "ChildRepository.rollback.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;
        }
        // Rollback discards pending changes by closing without calling updatedMetadataAll.
        close() ;
    }

    /**
     * _PUBLIC_ method
     *          close the underlying connection to the repository
     *
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void close()
        throws RemoteException {
        // Does nothing once destroyed.
        if (_isDestroyed) return ;
        if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
            _logger.debug("The child repository is closing", "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;

        try {
            if (_mdstore != null) {
                // Disposed under the parent lock so it cannot run in the middle of a commit on the
                // same parent. The lock must be taken before _parent is cleared below.
                synchronized (_parent) {
                    _mdstore.dispose() ;
                    _mdstore = null ;
                }
            }
        }
        catch (RemoteException t) {
           // ignore a failure to dispose the store and continue closing
        }
        // Cleared only after the synchronized block, because _parent is the lock object.
        _parent = null ;
        _mdfactory = null ;

        super.close() ;
    }

    // methods for OMRMetadata interface
    /**<p>_PUBLIC_ method</p>
     *
     * Retrieves an object from the metadata repository.
     *
     * @param repositoryKey The reposId of the object, optionally followed by "/" and its type.
     *
     * @return An instance of the object in the metadata repository.
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is an underlying communications or server failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public MetadataInterface fetch(String repositoryKey)
        throws ServiceException, RemoteException {
        String key = repositoryKey ;
        MetadataInterface entity = null ;
        String type = null ;
        pulseCheck() ;

        // A slash at position 0 is not treated as a separator. With no slash, type stays null.
        int pos = key.indexOf("/") ;
        if (pos > 0) {
            type = key.substring(pos+1);
            key = key.substring(0, pos) ;
        }

        // get the subrepository part of the reposId
        String mdReposKey = repositoryKey.substring(0, 8) ;

        //if our subrepos id is the same as the default repository id, create
        //the object locally
        if(_defaultRepository != null &&
           _defaultRepository.endsWith(mdReposKey)) {

            // Objects whose key prefix matches the end of the default repository id are built from
            // this child's own store. The prefix is the first 8 characters of the key, so keys
            // shorter than 8 characters throw StringIndexOutOfBoundsException.
            MdObjectStore mdotemp = (MdObjectStore)_mdstore.getOwningStore() ;
            CMetadata cm = _mdfactory.createComplexMetadataObject(
                _mdstore, mdotemp, "", type, key);
            entity = Factory.getInstance().processWithRepository(cm, this) ;
        } else {
            // Other repositories are fetched through the superclass with the key unchanged,
            // including any "/type" suffix.
            entity = super.fetch(repositoryKey) ;
        }

        return entity ;
    }

    public String getDefaultRepositoryName()
        throws RemoteException {
        // Returns an empty string once destroyed instead of calling the parent, which close()
        // clears.
        if (_isDestroyed) return "" ;
        return _parent.getDefaultRepositoryName() ;
    }

    public String getDefaultRepositoryId()
        throws RemoteException {
        if (_isDestroyed) return "" ;
        return _parent.getDefaultRepositoryId() ;
    }

    /**
     * _PUBLIC_
     * method
     * Only checks that the repository is still usable;
     * the entity is not added here.
     *
     * @param o
     *        the metadata object to add
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is a metadata or communications failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void addEntity(MetadataInterface o)
        throws ServiceException,
               RemoteException {
        pulseCheck() ;
    }

    /**
     * _PUBLIC_
     * method
     * Delete an entity (metadata) object from the
     * underlying persistant storage.
     * This method does not remove the object from any folder or other object.
     *
     * @param o
     *        the metadata object to delete
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is a metadata or communications failure
     *            or the object is not backed by a CMetadata
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void deleteEntity(MetadataInterface o)
        throws ServiceException,
               RemoteException {
        pulseCheck() ;

        // An entity whose native object is null or not a CMetadata is refused with a
        // ServiceException.
        Object nativeentity = o.getRepositoryEntity();
        if (!(nativeentity instanceof com.ralnoro.metadata.remote.CMetadata))
            throw new ServiceException(
                RB.getStringResource("OMIRepository.deletebadcls.ex.txt")) ;
        deleteEntity((com.ralnoro.metadata.remote.CMetadata) nativeentity) ;
    }

    /**
     * _PUBLIC_
     * method
     * Delete an entity (metadata) object from the
     * underlying persistant storage.
     * This method does not remove the object from any folder or other object.
     *
     * @param o
     *        the metadata object to delete
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is a metadata or communications failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void deleteEntity(CMetadata o)
        throws ServiceException,
               RemoteException {
        pulseCheck() ;
        o.delete();
    }

    /**
     * _PUBLIC_
     * method
     * Only checks that the repository is still usable;
     * the entity is not updated here.
     *
     * @param reposId
     *        the metadata object to update
     * @param entity
     *        the updated entity to use update the metadata object
     *
     * @exception com.ralnoro.services.ServiceException -
     *            if there is a metadata or communications failure
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public void updateEntity(Object reposId, Object entity)
        throws ServiceException,
               RemoteException {
        pulseCheck() ;
    }

    // loads a class by name, rethrowing any failure unchecked
    static Class loadClass(String name) {
    try {

        // A ClassNotFoundException becomes a NoClassDefFoundError that keeps the original as its
        // cause.
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(ex);
            throw error;
        }
    }
        catch(Throwable t) {
            // Any Throwable, checked or not, propagates without being declared.
            throw rethrowUnchecked(t);
        }
    }
    /**
     * Filled by the constructors on first use; access is not synchronized.
     */
    static Class childRepositoryClass;

  /**
   * At the call site T is inferred as RuntimeException and the cast is erased, so the original
   * throwable is thrown unchanged. The return type only exists so callers can write "throw".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
