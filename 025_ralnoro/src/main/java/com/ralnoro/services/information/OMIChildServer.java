package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * Server view for a child that works on its own metadata store. Name, identity, type map and
 * repository list are copied from the parent, and commits go through the parent's flush.
 */
public class OMIChildServer extends OMIServer implements ChildServerInterface {

 private static final long serialVersionUID = 3464328132631795648L ;

 MetadataServerInterface _parent = null ;

 // ----*** Constants used by these services ***----
 private static final String LOGCONTEXT =
   "com.ralnoro.services.information.OMIChildServer" ;

 /**
  * Default constructor.
  */
 public OMIChildServer()
 throws RemoteException {
   // The superclass gets the OMIChildServer class object, loaded on first use and cached in
   // childServerClass.
   super(childServerClass == null?
         (childServerClass = OMIChildServer.loadClass(
             "com.ralnoro.services.information.OMIChildServer")):
         childServerClass) ;
 }

    /**
     * _PUBLIC_ Constructor
     *          Creates a child server
     *
     * @param mdfactory - the internal factory used to create the metadata
     * @param mdstore - the metadata store for this child server
     * @param parent - the parent server
     * @param childnum - the child number
     *
     * @exception java.rmi.RemoteException -
     *            if there is a communications failure
     */
    public OMIChildServer (MdFactory mdfactory,
                               MdObjectStore mdstore,
                               MetadataServerInterface parent,
                               int childnum)
        throws RemoteException {
        this(mdfactory,
             mdstore,
             parent,
             childnum,
             childServerClass == null ?
                 childServerClass = OMIChildServer.loadClass(
                                            "com.ralnoro.services.information." +
                                            "OMIChildServer") :
                 childServerClass) ;
     }

   /**
    * _PUBLIC_ Constructor
    *          Creates a child server
    *
    * @param mdfactory - the internal factory used to create the metadata
    * @param mdstore - the metadata store for this child server
    * @param parent - the parent server
    * @param childnum - the child number
    * @param theClass - the class that is creating this object
    *
    * @exception java.rmi.RemoteException -
    *            if there is a communications failure
    */
 public OMIChildServer(MdFactory mdfactory,
                       MdObjectStore mdstore,
                       MetadataServerInterface parent,
                       int childnum,
                       Class theClass)
 throws RemoteException {
   super(theClass) ;

   // The factory must be an MdFactoryImpl; any other MdFactory fails here with ClassCastException.
   _mdfactory = (MdFactoryImpl)mdfactory ;
   _mdstore = mdstore ;

   if (parent == null) {
     throw new IllegalArgumentException(
       RB.getStringResource("ChildRepository.nullparent.ex.txt")) ;
   }

   _parent = parent ;
   _name = _parent.getName() ;

   // A ServiceException from the parent stops copying at that point and aborts construction as
   // an unchecked exception.
   try {
	   String parent_host = _parent.getHost();
	   int parent_port = _parent.getPort();
	   String parent_domain = _parent.getDomain();
	   ServerDef def = new ServerDef(_name, "omi", parent_host, String.valueOf(parent_port));
	   def.setDomain(parent_domain);
	    _def = def ;
       _user = _parent.getUserContext() ;
       _logger = _user.getLogger() ;

       _typeMap = _parent.getTypeDictionaryMap() ;

       List repositoryInfo = _parent.getRepositoryInfo() ;
       // Both maps are sized at twice the parent's repository count.
       _repositories = new HashMap(repositoryInfo.size()*2) ;
       _id2NameMap = new HashMap(repositoryInfo.size()*2) ;

       setIdentity(_parent.getIdentity());

       Iterator rit = repositoryInfo.iterator() ;
       while (rit.hasNext()) {
         RepositoryInfo ri = (RepositoryInfo) rit.next() ;
         // Entries start with no repository object; getRepository() creates one on demand.
         OMIServer.RepositoryEntry entry = new OMIServer.RepositoryEntry(ri.getName(), ri.getFqid(), ri.getType(), null);
         //build map keyed on upper case name
         _repositories.put(ri.getName().toUpperCase(), entry);
         //build a map of FQIDs against Repository names
         _id2NameMap.put(ri.getFqid(), ri.getName()) ;
         _url = "omi://" + _def.getHost() + ":" + _def.getPort();
       }
   } catch (ServiceException ex) {
       throw new RuntimeException(ex);
   }

     // Parent sub-number "1" and childnum 2 give "1.2". The parent must be an OMIServer.
     _subNum = ((OMIServer) _parent).getSubNum() + '.' + childnum ;

        // the cache path is built from the parent's cache path and the child number
        String subNumPath = _subNum.replace('.', '/') ;
        try{
            // Parent path "P" and sub-number "1.2" give "P.1/2". A CacheException aborts
            // construction as an unchecked exception.
            _cache = (RepositoryCache)com.ralnoro.services.cache.
                     impl.BaseCacheFactory.
                     getCache(getClass().getName(),
                     ((OMIServer) _parent).cachePath() + '.' + subNumPath,
                     getClass().getClassLoader());
        }catch (CacheException cex) {
            throw new RuntimeException(cex);
        }

        //force the pre-population of our Repositories Map
        initializeRepositories() ;
 }

  /**
   * Load the list of registered repositories from the Metadata Server
   * into the repository maps.
   */
  private void initializeRepositories()throws RemoteException{

      //get the repository information from the server

      StringBuffer xmlBuffer = new StringBuffer() ;
      // Queries the server directly and merges the result over the entries copied from the parent.
      // An entry with the same upper-case name is replaced by a new one holding no repository
      // object.
      xmlBuffer.append(
       "<GetMetadataObjects><Reposid>A0000001.A0000001</Reposid><Type>RepositoryBase</Type><Objects/>")  ;

      xmlBuffer.append(
          "<ns>REPOS</ns><Flags>264</Flags><options/></GetMetadataObjects>") ;

      String inxml = xmlBuffer.toString();
      StringHolder outXml = new StringHolder() ;         // the returned xml

      try {
        // The connection is shared, so requests are serialized on _cnxnSync.
        synchronized (_cnxnSync) {
          _mdfactory.getConnection().getCMRHandle().DoRequest(inxml, outXml);
        }
      } catch (RemoteException rex) {
        // On failure the maps keep the entries copied from the parent, and the foundation name is
        // left unchanged.
        return; //keep the repositories already known
      } catch (GenericError ex) {
        return; //keep the repositories already known
      }//end try

      //begin to analyze the returned Xml to create the RepositoryEntry Map

      String xmlOut = outXml.value ;
      String searchArg = "<RepositoryBase " ;

      // Each search resumes 20 characters past the current match, beyond the 16-character search
      // string.
      final int limit = 20;
      int pos1 = 0 ;
      pos1 = xmlOut.indexOf(searchArg) ;
      
      // Assumes every RepositoryBase element carries Id, Name and RepositoryType, each
      // double-quoted.
      while (pos1 > -1) {
          int pos2;
          pos2 = xmlOut.indexOf("Id=", pos1) ;
          // Skips 4 characters (Id= plus the quote) and takes exactly the next 17 as the id.
          String id = xmlOut.substring(pos2 + 4, pos2 + 21);

          pos2 = xmlOut.indexOf("Name=", pos1);
          String end = "\"";
          int pos3 = xmlOut.indexOf(end, pos2 + 6);
          // Skips 6 characters (Name= plus the quote); the name runs to the next double quote.
          String name = xmlOut.substring(pos2 + 6, pos3);
          
          pos2 = xmlOut.indexOf("RepositoryType=", pos1);
          pos3 =  xmlOut.indexOf(end, pos2 + 16);
          // RepositoryType= is 15 characters, so with its quote the value starts 16 characters in.
          String repositoryType =  xmlOut.substring(pos2 + 16, pos3);
           

          final String foundation = "Foundation";
          // Compared without regard to case. If several repositories are Foundation, the last one
          // parsed wins.
          if (foundation.equalsIgnoreCase(repositoryType)) {
              // save the Foundation Repository
              _foundationReposName = name;
          }

          OMIServer.RepositoryEntry entry = new OMIServer.RepositoryEntry(name,id,repositoryType, null);
          // Keyed by upper-case name so getRepository() lookups ignore case.
          _repositories.put(name.toUpperCase(), entry);
          _id2NameMap.put(id, name);
          pos1 = xmlOut.indexOf(searchArg, pos1 + limit);
      }
  }

    /**
     * Release all server resources.
     * @exception java.rmi.RemoteException
     *         if it is has a communications failure.
     * @exception com.ralnoro.services.ServiceException
     *         if it has a Metadata or Information Service failure.
     */
    public void destroy() throws ServiceException, RemoteException {
      // Destroying a child server commits its changes, which also closes it.
      commit();

    }


    /**
     * _PUBLIC_ method
     *          Commit all metadata to the underlying storage
     *          Does NOT reset lock state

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
            // parent.
            synchronized (_parent) {
                _parent.debug(RB.getStringResource(
                        "ChildRepository.commit.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;

                // Changes go into the store first. A flush follows only when neither condition
                // below holds.
                _mdstore.updatedMetadataAll() ;

                // if the parent is another child or the store is detached
                // then don't perform a flush
                if (_parent instanceof OMIChildServer ||
                   _mdstore.getStoreName().startsWith("detached")) {
                }
                else {
                     _parent.debug(RB.getStringResource(
                            "ChildRepository.flush.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;

                    try {
                        //the flush here is performed by the parent
                        ((OMIServer) _parent).flush() ;
                    }
                    catch (ServiceException ex) {
                        // Rethrows with the root cause when one exists.
                        Exception e = (Exception) ex.getRootException() ;
                        throw new ServiceException((e == null)? ex : e,
                            RB.getStringResource("ChildRepository.updexcept.ex.txt")) ;
                    }
                }
                // Commit always closes this child, whether or not a flush ran.
                close() ;
            }
        }
        catch (MdException ex) {
            // Logged through the parent, which is still set at this point.
            _parent.debug(RB.getStringResource(
                    "ChildRepository.updexcept.ex.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum, ex) ;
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
        // Rollback discards pending changes by closing without calling updatedMetadataAll.
        _parent.debug(RB.getStringResource(
                        "ChildRepository.rollback.msg.txt"), "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;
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

       // Logs through _parent, so this must run before _parent is cleared below.
       _parent.debug("The child repository is closing", "com.ralnoro.services.information.OMIRepository" + "." + _subNum) ;

        try {
            if (_mdstore != null) {
                // Disposed under the parent lock, which must be taken before _parent is cleared.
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

        // A ServiceException from the superclass teardown is ignored, so close never fails on it.
        try {
          super.destroy() ;
        } catch (ServiceException ex) {
        }
    }


  /**
   * Obtain the Repository by name.
   * @param name
   *        The name of the repository.
   * @return RepositoryInterface object.
   * @exception java.rmi.RemoteException
   *         if it is has a communications failure.
   * @exception com.ralnoro.services.ServiceException
   *         if it has a Metadata or Information Service failure.
   */
  public RepositoryInterface getRepository(String name)
  throws ServiceException, RemoteException {
    if (name == null) return null ;

    RepositoryInterface repository = null ;

    // Lookup ignores case. An unknown name returns null and creates nothing.
    OMIServer.RepositoryEntry entry = (OMIServer.RepositoryEntry) _repositories.get(name.toUpperCase()) ;
    if (entry != null) {
      repository = entry.repos ;
      // A missing or destroyed repository object is replaced, and the entry keeps the new one.
      if (repository == null || repository.isDestroyed()) {
        repository = new OMIServerChildRepository(this, name) ;
        entry.repos = repository ;
      }
    }
    return repository ;
  }

  /**
   * Return a List of the Repositories hosted by this Server.
   * @param getAll
   *        a boolean value indicating whether to get all Repositories registered
   *        for this Metadata Server, including those which have not been
   *        pre-instantiated via getRepository().
   * @return Java List of RepositoryInterface objects.
   * @exception java.rmi.RemoteException
   *         if it is has a communications failure.
   * @exception com.ralnoro.services.ServiceException
   *         if it has a Metadata or Information Service failure.
   */
  public List getRepositories(boolean getAll)
  throws ServiceException, RemoteException {

    List results = new ArrayList() ;

    // Iteration order follows the HashMap and is unspecified. With getAll false, only repositories
    // already created are returned, including any that are destroyed.
    Iterator it = _repositories.values().iterator();
    while (it.hasNext()) {
      OMIServer.RepositoryEntry entry = (OMIServer.RepositoryEntry) it.next() ;
      RepositoryInterface ri = entry.repos;
      if (ri != null) results.add(ri) ;
      else {
          if (getAll) {
              ri = new OMIServerChildRepository(this, entry.name) ;
              entry.repos = ri ;
              results.add(ri) ;
          }
      }
    }
    return results ;
  }

  /** <p>_PUBLIC_ method</p>
   *
   * Retrieves a metadata object from the repository.  Works like
   * {@link #fetch(String, boolean)}, with bypassCache set to false.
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
      return this.fetch(repositoryKey, false);
  }


  /**<p>_PUBLIC_ method</p>
   *
   * Retrieves a metadata object from the repository.
   *
   * @param repositoryKey       The reposId of the object, optionally followed
   * by "/" and its type.
   * @param bypassCache         If true, the fetch is passed to the superclass.
   * If false, the object is created from this child's metadata store.
   *
   * @return An instance of the object in the metadata repository.
   *
   * @exception com.ralnoro.services.ServiceException -
   *            if there is an underlying communications or server failure
   * @exception java.rmi.RemoteException -
   *            if there is a communications failure
   */
  public MetadataInterface fetch(String repositoryKey, boolean bypassCache)
    throws ServiceException, RemoteException {

    // This path builds the object from this child's store for any key, without checking which
    // repository the key belongs to. The bypass path skips pulseCheck() here.
    if(!bypassCache){
      String key = repositoryKey ;
      MetadataInterface entity = null ;
      String type = null ;
      pulseCheck() ;

      int pos = key.indexOf("/") ;
      if (pos > 0) {
          type = key.substring(pos+1);
          key = key.substring(0, pos) ;
      }

      // The owning store is passed alongside this child's store to create the object.
      MdStore mdotemp = (MdStore)_mdstore.getOwningStore() ;
      CMetadata cm = _mdfactory.createComplexMetadataObject(
          _mdstore, mdotemp, "", type, key);
      entity = factoryProcess(cm) ;

      return entity ;

    }else{  //bypass the local cache
      return super.fetch(repositoryKey, bypassCache);
    }
  }

		    // loads a class by name, rethrowing any failure unchecked
		    static Class loadClass(String name) {
		    try {

		        // A ClassNotFoundException becomes a NoClassDefFoundError that keeps the original
		        // as its cause.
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
		   * At the call site T is inferred as RuntimeException and the cast is erased, so the
		   * original throwable is thrown unchanged.
		   */
		  @SuppressWarnings("unchecked")
		  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		    throw (T)thrown;
		  }

		    /**
		     * Filled by the constructors on first use; access is not synchronized.
		     */
		    static Class childServerClass;
}
