/*
 * Wraps a repository DeployedDataPackage entity as a service-layer metadata object and exposes its
 * links: table collections, an alias package, packages it uses, packages that use it, and deployed
 * components presented as servers. Constructors either adopt an existing entity and set the
 * 0.0–1.0 version window, or create one through an OMIRepositoryInterface and stamp it with
 * CURRENT_VERSION. Each accessor checks _isReadCompatible for reads or _isCompatible for writes,
 * then calls checkPulse(true). Reads copy the entity's list into a new list, converting each
 * element with the repository's factoryProcess. Writes unwrap the argument with
 * getRepositoryEntity and change the entity's own list. MdException becomes ServiceException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl;
import com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Extended by OMRDatabaseCatalog, whose constructors pass their own Class up through the
 * entityClass constructors here.
 */
public  class OMRDeployedDataPackage extends Metadata implements DeployedDataPackageInterface {

  /** Version number (do not obfuscate) */
  private final static long serialVersionUID = (long)-2273953087768643365L;
  
  // Oldest version supported
  public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  // Current version object supports
  public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Class object for this type, loaded on first construction and cached; OMRDatabaseCatalog keeps
   * its own separate ownClass field.
   */
  static Class ownClass;

  protected OMRDeployedDataPackage(Class entityClass) throws RemoteException{
    super(entityClass);
  }

  public OMRDeployedDataPackage() throws RemoteException{
    // Supplies this class as the entity class; the subclass instead calls the protected Class
    // constructor with its own class.
    this(ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDeployedDataPackage")) : ownClass);
  }

  protected OMRDeployedDataPackage(DeployedDataPackage object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDeployedDataPackage(DeployedDataPackage object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDeployedDataPackage")) : ownClass);
    // Only the public wrapping constructors set the version window; the protected ones that take
    // an entity class leave it unset.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDeployedDataPackage(DeployedDataPackageImpl object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDeployedDataPackage(DeployedDataPackageImpl object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDeployedDataPackage")) : ownClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDeployedDataPackage(DeployedDataPackageImpl_Stub object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDeployedDataPackage(DeployedDataPackageImpl_Stub object)throws RemoteException{
    this(object, ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDeployedDataPackage")) : ownClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRDeployedDataPackage(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
    // Starts from the Class-only constructor, then binds the new entity by hand once
    // createMetadata has produced it.
    super(ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDeployedDataPackage")) : ownClass);
    
    // A null repository or name is rejected before the try, so nothing is created or logged.
    if (repos == null || name == null)
      throw new IllegalArgumentException();
    
    try {
      // A repository that is not an OMIRepositoryInterface fails this cast; the failure is logged
      // below and rethrown.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
      
      DeployedDataPackage deployedDataPackage = (DeployedDataPackage) omirepository.createMetadata(name, "DeployedDataPackage");
      // The new entity is stamped with CURRENT_VERSION, so both compatibility flags are set true
      // directly instead of through setCompatibility.
      deployedDataPackage.setUsageVersion(CURRENT_VERSION.encode());
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = deployedDataPackage;
      _repositoryFlag = 2;
      setRepository(repos);
      if(parent != null){
          // Adding the package to its parent folder is best effort: any exception there is dropped
          // and the constructor still returns.
          try{parent.addItem(this);}catch(Exception e){
          }
      }
    }catch(Throwable e) {
      // Every creation failure is logged and rethrown as a RemoteException, so the constructor
      // never returns an object with no repository object behind it.
      logMessage(30000,
        RB.getStringResource("Metadata.accessexcept.msg.txt"),
        "com.ralnoro.services.information.metadata.OMRDeployedDataPackage",
        e);
      // A RemoteException is rethrown as is. Anything else, such as the ClassCastException from a
      // non-OMI repository or an Error, is wrapped in a new RemoteException with the original as
      // cause. This differs from OMRDatabaseCatalog, which rethrows RuntimeException and Error
      // unchanged.
      if (e instanceof RemoteException)
        throw (RemoteException) e;
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public String getType()
    throws java.rmi.RemoteException{return "DeployedDataPackage";}
  
  // DeployedDataPackageInterface Methods
  public List getTableCollections() throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    List result = new ArrayList();
    

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;

    try{
      // An empty list from the entity gives an empty result, and the returned ArrayList is a copy,
      // so changing it does not change the package.
      List list = ddp.getTableCollections();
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

  public DeployedDataPackageInterface getAliasFor()throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    DeployedDataPackageInterface result = null;

    DeployedDataPackage ddp = ((DeployedDataPackage)_repositoryObject);

    try{
      // When the entity has no alias, null is returned at once, without calling factoryProcess.
      DeployedDataPackage alias = ddp.getAliasFor();
      if(alias == null)
          return null;

      // If the repository's factory yields a wrapper that is not a DeployedDataPackageInterface,
      // this cast fails with ClassCastException.
      result = (DeployedDataPackageInterface) _repository.factoryProcess(alias);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }

      return result;
  }

  public void setAliasFor(DeployedDataPackageInterface aliasPackage)throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    // Passing null clears the alias; otherwise the alias wrapper is unwrapped to its
    // DeployedDataPackage entity first.
    if(aliasPackage == null){
        ddp.setAliasFor(null);
    }else{
        DeployedDataPackage alias = (DeployedDataPackage)aliasPackage.getRepositoryEntity();
        ddp.setAliasFor(alias);
    }
  }

  public List getUsingPackages() throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    List result = new ArrayList();

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;

    try{
      // Packages this one uses, each converted to its service wrapper in the order the entity's
      // iterator gives.
      List list = ddp.getUsingPackages();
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

  public void addUsingPackage(DeployedDataPackageInterface newPackage) throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    // Unwraps the caller's package; a null argument fails here with NullPointerException before
    // the list is touched.
    DeployedDataPackage user = (DeployedDataPackage)newPackage.getRepositoryEntity();
    try{
      // Changes the list returned by the entity's getUsingPackages directly, not a copy.
      ddp.getUsingPackages().add(user);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public void removeUsingPackage(DeployedDataPackageInterface dataPackage)throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    DeployedDataPackage user = (DeployedDataPackage)dataPackage.getRepositoryEntity();
    try{
      // Removes from that same entity list; under the List.remove contract, a package not in it
      // leaves the list as it was.
      ddp.getUsingPackages().remove(user);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public List getUsedByPackages() throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    List result = new ArrayList();

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;

    try{
      // Read from getUsedByPackages, a list separate from the one getUsingPackages reads; neither
      // add method here updates the other list.
      List list = ddp.getUsedByPackages();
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

  public void addUsedByPackage(DeployedDataPackageInterface newPackage) throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    DeployedDataPackage user = (DeployedDataPackage)newPackage.getRepositoryEntity();
    try{
      // Adds to the entity's used-by list directly, the same way addUsingPackage adds to the using
      // list.
      ddp.getUsedByPackages().add(user);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public void removeUsedByPackage(DeployedDataPackageInterface dataPackage)throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    DeployedDataPackage user = (DeployedDataPackage)dataPackage.getRepositoryEntity();
    try{
      ddp.getUsedByPackages().remove(user);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public List getServers() throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);
    List result = new ArrayList();

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;

    try{
      // Servers come from the entity's deployed components: each component is turned into a
      // wrapper by factoryProcess and returned as MetadataInterface.
      List list = ddp.getDeployedComponents();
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

  public void addServer(ServerInterface server) throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    // The server wrapper must hold a DeployedComponent entity; any other entity type fails this
    // cast with ClassCastException, which the MdException handler does not catch.
    DeployedComponent user = (DeployedComponent)server.getRepositoryEntity();
    try{
      ddp.getDeployedComponents().add(user);
    }catch(MdException mdex){
      throw new ServiceException(mdex, mdex.getMessage());
    }
  }

  public void removeServer(ServerInterface server)throws ServiceException, java.rmi.RemoteException{
    if (!_isCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    checkPulse(true);

    DeployedDataPackage ddp = (DeployedDataPackage)_repositoryObject;
    DeployedComponent user = (DeployedComponent)server.getRepositoryEntity();
    try{
      // Removes the server's component from the same list that getServers reads.
      ddp.getDeployedComponents().remove(user);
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
        // ClassNotFoundException becomes NoClassDefFoundError carrying it as cause, so
        // constructors calling loadClass declare no checked exception.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable t) {
      // sneakyThrow rethrows the throwable unchanged, and the compiler does not require a throws
      // clause for it.
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op at runtime, so this always throws the original throwable
    // and never returns; the return type exists only so callers can write throw sneakyThrow(t).
    throw (T)thrown;
  }

}
