/*
 * Wraps a repository DatabaseCatalog entity as a service-layer metadata object, built on the
 * deployed-data-package wrapper it extends. Constructors either adopt an existing catalog entity
 * (interface, Impl or stub form) and set the 0.0–1.0 compatibility window, or create a new entity
 * through an OMIRepositoryInterface and stamp it with CURRENT_VERSION. The schema methods check a
 * compatibility flag and call checkPulse(true). Reads then convert each raw schema entity with the
 * repository's factoryProcess. Writes unwrap the caller's schema with getRepositoryEntity.
 * MdException is rethrown as ServiceException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.impl.DatabaseCatalogImpl;
import com.ralnoro.metadata.remote.impl.DatabaseCatalogImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public  class OMRDatabaseCatalog extends OMRDeployedDataPackage implements DatabaseCatalogInterface {

  /** Version number (do not obfuscate) */
  private final static long serialVersionUID = (long)2891178482190157300L;
  
  // Oldest version supported
  public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  // Current version object supports
  public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Class object for this type, loaded by the constructors on first use and reused afterward; it
   * is passed up to the superclass as the entity class.
   */
  static Class ownClass;

  protected OMRDatabaseCatalog(Class entityClass) throws RemoteException{
    super(entityClass);
  }

  public OMRDatabaseCatalog() throws RemoteException{
    // Passes this class's own Class object, rather than going through the superclass's no-argument
    // constructor, which would pass OMRDeployedDataPackage's class.
    this(ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : ownClass);
  }

  protected OMRDatabaseCatalog(DatabaseCatalog object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseCatalog(DatabaseCatalog object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : ownClass);
    // The public wrapping constructors set the version window to this class's
    // OLDEST_VERSION..CURRENT_VERSION after the entity is attached; the protected ones that take
    // an explicit Class do not call this.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDatabaseCatalog(DatabaseCatalogImpl object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseCatalog(DatabaseCatalogImpl object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : ownClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDatabaseCatalog(DatabaseCatalogImpl_Stub object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseCatalog(DatabaseCatalogImpl_Stub object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : ownClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRDatabaseCatalog(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
    // Starts from the Class-only constructor and fills the repository fields by hand, because the
    // entity does not exist until createMetadata runs.
    super(ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseCatalog")) : ownClass);
    
    // Checked before the try, so a null argument throws IllegalArgumentException without being
    // logged and before any metadata is created.
    if (repos == null || name == null)
      throw new IllegalArgumentException();
    
    try {
      // Only an OMIRepositoryInterface can create metadata, so any other repository type fails
      // this cast and is logged and rethrown below.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
      
      DatabaseCatalog databaseCatalog = (DatabaseCatalog) omirepository.createMetadata(name, "DatabaseCatalog");
      // A newly created entity carries CURRENT_VERSION, so both compatibility flags are set true
      // directly instead of through setCompatibility.
      databaseCatalog.setUsageVersion(CURRENT_VERSION.encode());
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = databaseCatalog;
      _repositoryFlag = 2;
      setRepository(repos);
      if(parent != null){
          // A failure to add the new catalog to the parent folder is ignored; the entity already
          // exists in the repository and the constructor still completes.
          try{parent.addItem(this);}catch(Exception e){
          }
      }
    }catch(Throwable e) {
      // Any failure during creation is logged and then thrown, so the caller never gets back an
      // object with no repository object behind it.
      logMessage(30000,
        RB.getStringResource("Metadata.accessexcept.msg.txt"),
        "com.ralnoro.services.information.metadata.OMRDatabaseCatalog",
        e);
      // RemoteException, RuntimeException and Error are rethrown unchanged, so the
      // ClassCastException from a non-OMI repository arrives as itself; only other checked
      // throwables are wrapped in a new RemoteException.
      if (e instanceof RemoteException) throw (RemoteException) e;
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      if (e instanceof Error) throw (Error) e;
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public String getType()
    throws java.rmi.RemoteException{return "DatabaseCatalog";}

  // DatabaseCatalogInterface Methods
  public List getSchemas() throws ServiceException, java.rmi.RemoteException{
    // Reads test only _isReadCompatible; the add and remove methods below test the separate
    // _isCompatible flag.
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    List result = new ArrayList();

    DatabaseCatalog dc = ((DatabaseCatalog)_repositoryObject);

    try{
      // Results go into a new ArrayList, so an empty catalog gives an empty list and changing the
      // returned list does not change the catalog.
      List list = dc.getSchemas();
      Iterator it = list.iterator();
      while(it.hasNext()){
        MetadataInterface mi = (MetadataInterface)_repository.factoryProcess(it.next());
        result.add(mi);
      }

    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }

    return result;
  }

  public void addSchema(RelationalSchemaInterface schema)throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DatabaseCatalog dc = (DatabaseCatalog)_repositoryObject;
    // The caller's wrapper is unwrapped to its entity; an entity that is not a RelationalSchema
    // fails this cast with ClassCastException, outside the MdException handler.
    RelationalSchema rs = (RelationalSchema)schema.getRepositoryEntity();

    try{
      // Adds through the list that getSchemas returns on the entity itself, not through a copy as
      // the getSchemas method above builds.
      dc.getSchemas().add(rs);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public void removeSchema(RelationalSchemaInterface schema) throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DatabaseCatalog dc = (DatabaseCatalog)_repositoryObject;
    RelationalSchema rs = (RelationalSchema)schema.getRepositoryEntity();
    try{
      dc.getSchemas().remove(rs);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  } 
  
  // Loads the Class object for the given class name
  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError with the original as
        // cause, so constructors that call this need not declare it.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t), and the method
    // never returns.
    throw (T)thrown;
  }
  
}
