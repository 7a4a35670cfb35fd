/*
 * Wraps a repository SASClientConnection metadata object as an OMRConnection and exposes its
 * server short name, remote address, service, port, libraries and script files. Each accessor
 * first calls checkPulse(true) and then checks a version flag: getters need _isReadCompatible,
 * while setters and list edits need _isCompatible. If the flag is false, the accessor throws
 * VersionIncompatibleException with CURRENT_VERSION and the stored usage version. After these
 * checks the accessor casts _repositoryObject to SASClientConnection and forwards the call. List
 * getters turn each repository entity into a MetadataInterface through the repository's
 * factoryProcess, and the add, remove and set methods go the other way by passing each wrapper's
 * getRepositoryEntity().
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.impl.SASClientConnectionImpl;
import com.ralnoro.metadata.remote.impl.SASClientConnectionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OMRSASClientConnection
  extends OMRConnection
  implements SASClientConnectionInterface
{
  private static final long serialVersionUID = -9096928839935684153L;
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  /**
   * Runs only the superclass no-argument constructor and sets no compatibility range.
   */
  public OMRSASClientConnection()
    throws RemoteException
  {}
  
  public OMRSASClientConnection(SASClientConnection rto)
    throws RemoteException
  {
    super(rto);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRSASClientConnection(SASClientConnectionImpl rto)
    throws RemoteException
  {
    super(rto);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRSASClientConnection(SASClientConnectionImpl_Stub rto)
    throws RemoteException
  {
    super(rto);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRSASClientConnection(RepositoryInterface repos, String name, FolderInterface parent)
    throws RemoteException
  {
    // Null arguments fail before the try block, so they are not logged.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }
    try
    {
      // A repository that is not an OMIRepositoryInterface fails this cast and reaches the catch
      // below, where it is logged and rethrown as a RemoteException.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      SASClientConnection mdSASClientConnection = 
        (SASClientConnection)omirepository.createMetadata(name, "SASClientConnection");
      mdSASClientConnection.setUsageVersion(CURRENT_VERSION.encode());
      // The new object was just stamped with CURRENT_VERSION, so both flags are set true directly
      // rather than through setCompatibility.
      this._isCompatible = true;
      this._isReadCompatible = true;
      this._repositoryObject = mdSASClientConnection;
      this._repositoryFlag = 2;
      setRepository(repos);
      // The parent is given the object after setRepository; exceptions from addItem are dropped,
      // so construction still succeeds.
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
      // Creation failures are logged and rethrown, so no object without a repository object
      // is returned.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
        "com.ralnoro.services.information.metadata.OMRColumn", e);
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public String getType()
    throws RemoteException
  {
    return "SASClientConnection";
  }
  
  public String getServerShortName()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    // Getters test only the read flag, so an object that is read-compatible but not
    // write-compatible can still be read here while the matching setter throws.
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    return mdSASClientConnection.getServerShortName();
  }
  
  public void setServerShortName(String serverName)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    // Setters test the write flag _isCompatible, which is stricter than the read flag checked by
    // the getters.
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    mdSASClientConnection.setServerShortName(serverName);
  }
  
  public String getRemoteAddress()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    return mdSASClientConnection.getRemoteAddress();
  }
  
  public void setRemoteAddress(String remoteAddress)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    mdSASClientConnection.setRemoteAddress(remoteAddress);
  }
  
  public String getService()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    return mdSASClientConnection.getService();
  }
  
  public void setService(String service)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    mdSASClientConnection.setService(service);
  }
  
  public int getPort()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    return mdSASClientConnection.getPort();
  }
  
  public void setPort(int port)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    mdSASClientConnection.setPort(port);
  }
  
  public List getLibraries()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    List results = null;
    try
    {
      // An MdException from the repository object is wrapped in a ServiceException carrying the
      // same message.
      List mdLibraryList = mdSASClientConnection.getLibraries();
      // For example, two library entities give an ArrayList of capacity two holding their
      // factoryProcess wrappers in the same order. An empty list returns the shared
      // Collections.EMPTY_LIST, which rejects add and remove. A non-empty result is a fresh list,
      // so editing it does not change the connection; use addLibrary, removeLibrary or
      // setLibraries for that.
      if (mdLibraryList.size() > 0)
      {
        results = new ArrayList(mdLibraryList.size());
        for (Iterator it = mdLibraryList.iterator(); it.hasNext();)
        {
          MetadataInterface mi = this._repository.factoryProcess(it.next());
          results.add(mi);
        }
      }
      else
      {
        results = Collections.EMPTY_LIST;
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }
  
  public void addLibrary(SASLibraryInterface library)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdLibraryList = mdSASClientConnection.getLibraries();
      // The wrapper is unwrapped to its entity, cast to SASLibrary and added in place to the list
      // the repository object returned, with no separate setter call. An entity of another type
      // throws ClassCastException, which is not caught here.
      mdLibraryList.add((SASLibrary)library.getRepositoryEntity());
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  public void removeLibrary(SASLibraryInterface library)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdLibraryList = mdSASClientConnection.getLibraries();
      // Removal relies on the list's equality test for the entity; under the List contract, a
      // library that is not present leaves the list unchanged.
      mdLibraryList.remove((SASLibrary)library.getRepositoryEntity());
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  public void setLibraries(List libraries)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdLibraryList = mdSASClientConnection.getLibraries();
      // Clearing first makes this a full replacement, so an empty argument leaves no libraries.
      // Each element must be a SASLibraryInterface, and here the entity is added without the
      // SASLibrary cast that addLibrary applies.
      mdLibraryList.clear();
      for (Iterator it = libraries.iterator(); it.hasNext();)
      {
        SASLibraryInterface sli = (SASLibraryInterface)it.next();
        mdLibraryList.add(sli.getRepositoryEntity());
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  public List getScriptFiles()
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isReadCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    List results = null;
    try
    {
      // The result is built the same way as in getLibraries: a fresh ArrayList of factoryProcess
      // results, or the immutable Collections.EMPTY_LIST when there are no files.
      List mdFileList = mdSASClientConnection.getScriptFiles();
      if (mdFileList.size() > 0)
      {
        results = new ArrayList(mdFileList.size());
        for (Iterator it = mdFileList.iterator(); it.hasNext();)
        {
          MetadataInterface mi = this._repository.factoryProcess(it.next());
          results.add(mi);
        }
      }
      else
      {
        results = Collections.EMPTY_LIST;
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }
  
  public void addScriptFile(FileInterface file)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdFileList = mdSASClientConnection.getScriptFiles();
      // The entity is added as it is, without a cast to a specific repository type.
      mdFileList.add(file.getRepositoryEntity());
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  public void removeScriptFile(FileInterface file)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdFileList = mdSASClientConnection.getScriptFiles();
      // If the file's entity is not in the list, List.remove leaves the list unchanged and no
      // error is raised.
      mdFileList.remove(file.getRepositoryEntity());
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  public void setScriptFiles(List files)
    throws ServiceException, RemoteException
  {
    checkPulse(true);
    if (!this._isCompatible) {
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    SASClientConnection mdSASClientConnection = (SASClientConnection)this._repositoryObject;
    try
    {
      List mdFileList = mdSASClientConnection.getScriptFiles();
      // This uses the same replace-all pattern as setLibraries: clear the list, then add each
      // file's repository entity in the argument's order. Every element must be a FileInterface.
      mdFileList.clear();
      for (Iterator it = files.iterator(); it.hasNext();)
      {
        FileInterface file = (FileInterface)it.next();
        mdFileList.add(file.getRepositoryEntity());
      }
    }
    catch (MdException ex)
    {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
}
