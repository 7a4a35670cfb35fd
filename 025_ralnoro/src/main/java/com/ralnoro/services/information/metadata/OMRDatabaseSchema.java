/*
 * Wraps a repository DatabaseSchema entity as a service-layer schema object on top of the
 * relational-schema wrapper it extends. Public wrapping constructors hand the entity to the
 * superclass and then set the 0.0–1.0 version window. The three-argument constructor creates a new
 * DatabaseSchema through an OMIRepositoryInterface, stamps it with CURRENT_VERSION and marks it
 * compatible. getSchemaName reads straight from that entity once the read-compatibility check
 * passes.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.impl.DatabaseSchemaImpl;
import com.ralnoro.metadata.remote.impl.DatabaseSchemaImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public  class OMRDatabaseSchema extends OMRRelationalSchema implements DatabaseSchemaInterface   {

  /** Version number (do not obfuscate) */
  private final static long serialVersionUID = (long)-8251874176500507559L;
  
  // Oldest version supported
  public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  // Current version object supports
  public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Class object for this type, loaded on first use; only the creating constructor reads or sets
   * it.
   */
  static Class ownClass;

  protected OMRDatabaseSchema(Class entityClass) throws RemoteException{
    super(entityClass);
  }

  /**
   * Runs the superclass's no-argument constructor implicitly and does not consult ownClass.
   */
  public OMRDatabaseSchema() throws RemoteException{}

  protected OMRDatabaseSchema(DatabaseSchema object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseSchema(DatabaseSchema object)throws RemoteException{
    // Uses the superclass's public one-argument constructor, then applies this class's own version
    // window.
    super(object);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDatabaseSchema(DatabaseSchemaImpl object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseSchema(DatabaseSchemaImpl object)throws RemoteException{
    super(object);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRDatabaseSchema(DatabaseSchemaImpl_Stub object, Class entityClass)throws RemoteException{
    super(object, entityClass);
  }

  public OMRDatabaseSchema(DatabaseSchemaImpl_Stub object)throws RemoteException{
    super(object);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRDatabaseSchema(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
    super(ownClass == null ? (ownClass = loadClass("com.ralnoro.services.information.metadata.OMRDatabaseSchema")) : ownClass);
    
    // Outside the try, so a null repository or name throws IllegalArgumentException unlogged and
    // before anything is created.
    if (repos == null || name == null)
      throw new IllegalArgumentException();
    
    try {
      // A repository that is not an OMIRepositoryInterface fails here with ClassCastException,
      // which the handler below logs and wraps.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
      
      DatabaseSchema relationalSchema = (DatabaseSchema) omirepository.createMetadata(name, "DatabaseSchema");
      // Stamping the new entity with CURRENT_VERSION is why both compatibility flags can be set
      // true directly.
      relationalSchema.setUsageVersion(CURRENT_VERSION.encode());
      _isCompatible = true;
      _isReadCompatible = true;
      _repositoryObject = relationalSchema;
      _repositoryFlag = 2;
      setRepository(repos);
      if(parent != null){
          // A failure to file the schema into its parent folder is swallowed; the created entity
          // stays in the repository.
          try{parent.addItem(this);}catch(Exception e){
          }
      }
    }catch(Throwable e) {
      // Creation failures are logged and rethrown, so no object is left with no repository
      // object behind it.
      logMessage(30000,
        RB.getStringResource("Metadata.accessexcept.msg.txt"),
        "com.ralnoro.services.information.metadata.OMRRelationalSchema",
        e);
      // Every throwable, a RemoteException or RuntimeException included, is wrapped in a new
      // RemoteException, so callers see the real failure only as its cause.
      throw new RemoteException(e.getMessage(), e);
    }
  }

  public String getType()
    throws java.rmi.RemoteException{return "DatabaseSchema";}
  
  public String getSchemaName() throws ServiceException, java.rmi.RemoteException{
    if (!_isReadCompatible) throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    // Returns the entity's schema name directly after the read-compatibility check, without a
    // checkPulse call.
    DatabaseSchema ds = (DatabaseSchema)_repositoryObject;
    return ds.getSchemaName();
  }

  // Loads the Class object for the given class name
  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // Converts ClassNotFoundException into NoClassDefFoundError with the cause kept, so the
        // constructor that calls this declares no checked exception.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable propagates
    // unchanged.
    throw (T)thrown;
  }
}
