/*
 * Wraps a repository RelationalTable metadata object as an OMRDataTable. It can wrap an existing
 * remote, implementation or stub object, or create a new one in a repository. Each public
 * constructor gets this class's Class object from the cached omrRelationalTableClass, loading it
 * through loadClass on first use, and passes it up the constructor chain. The wrapping
 * constructors then call setCompatibility with the range OLDEST_VERSION to CURRENT_VERSION. The
 * creating constructor sets both compatibility flags itself, stamps the new metadata with the
 * current version and may add the object to a parent folder.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.impl.RelationalTableImpl;
import com.ralnoro.metadata.remote.impl.RelationalTableImpl_Stub;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class OMRRelationalTable
  extends OMRDataTable
  implements RelationalTableInterface
{
  private static final long serialVersionUID = -1239491480902097016L;
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Takes the class object from the caller, so a subclass can pass its own; unlike the public
   * forms, none of the protected constructors call setCompatibility.
   */
  protected OMRRelationalTable(Class clazz)
    throws RemoteException
  {
    super(clazz);
  }
  
  public OMRRelationalTable()
    throws RemoteException
  {
    // On the first call the ternary loads the class and stores it in the static field; later calls
    // reuse the stored value.
    this(omrRelationalTableClass == null ? omrRelationalTableClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalTable") : omrRelationalTableClass);
  }
  
  protected OMRRelationalTable(RelationalTable rt, Class clazz)
    throws RemoteException
  {
    super(rt, clazz);
  }
  
  public OMRRelationalTable(RelationalTable rt)
    throws RemoteException
  {
    this(rt, omrRelationalTableClass == null ? omrRelationalTableClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalTable") : omrRelationalTableClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  protected OMRRelationalTable(RelationalTableImpl rt, Class clazz)
    throws RemoteException
  {
    super(rt, clazz);
  }
  
  public OMRRelationalTable(RelationalTableImpl rt)
    throws RemoteException
  {
    this(rt, omrRelationalTableClass == null ? omrRelationalTableClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalTable") : omrRelationalTableClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  protected OMRRelationalTable(RelationalTableImpl_Stub rt, Class clazz)
    throws RemoteException
  {
    super(rt, clazz);
  }
  
  public OMRRelationalTable(RelationalTableImpl_Stub rt)
    throws RemoteException
  {
    this(rt, omrRelationalTableClass == null ? omrRelationalTableClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalTable") : omrRelationalTableClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRRelationalTable(RepositoryInterface repos, String name, FolderInterface parent)
    throws RemoteException
  {
    super(omrRelationalTableClass == null ? omrRelationalTableClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalTable") : omrRelationalTableClass);
    // Null arguments are rejected here, outside the try block, so they are neither logged nor
    // wrapped in a RemoteException.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }
    try
    {
      // The repository must be an OMIRepositoryInterface; any other type fails this cast, and the
      // failure is logged and rethrown below.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      RelationalTable mdDT = (RelationalTable)omirepository.createMetadata(name, "RelationalTable");
      // The new object carries CURRENT_VERSION, which is why both compatibility flags can be set
      // true directly below instead of going through setCompatibility.
      mdDT.setUsageVersion(CURRENT_VERSION.encode());
      this._isCompatible = true;
      this._isReadCompatible = true;
      this._repositoryObject = mdDT;
      this._repositoryFlag = 2;
      setRepository(repos);
      // The parent is given the object only after the repository object and repository are set;
      // any exception from addItem is discarded and construction still succeeds.
      if (parent != null) {
        try
        {
          parent.addItem(this);
        }
        catch (Exception localException) {}
      }
    }
    catch (Throwable e)
    {
      // Any failure during creation, including a failed cast, is logged and rethrown, so the
      // caller never gets an object with no repository object behind it.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
        "com.ralnoro.services.information.metadata.OMRDataTable", e);
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public String getType()
    throws RemoteException
  {
    return "RelationalTable";
  }
  
  // Lazily loaded class object of this type
  static Class omrRelationalTableClass;
  
  static Class loadClass(String s)
  {
    try
    {
      try
      {
        return Class.forName(s);
      }
      catch (ClassNotFoundException e)
      {
        // A missing class becomes an unchecked NoClassDefFoundError that keeps the
        // ClassNotFoundException as its cause.
        NoClassDefFoundError noclassdeffounderror = new NoClassDefFoundError();
        noclassdeffounderror.initCause(e);
        throw noclassdeffounderror;
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The cast to the type variable T is unchecked and erased, so the compiler does not require
    // checked throwables to be declared. The RuntimeException return type only lets callers write
    // throw rethrow(t).
    throw (T)t;
  }
}
