package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;
import com.ralnoro.services.information.metadata.ldap.Sasstoredprocesspath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  This class represents information stored in the Repository
 *  of type Directory, backed by an LDAP sasarchivepath or
 *  sasstoredprocesspath entry.
 */
public class LdapDirectory extends Folder implements DirectoryInterface, Serializable
{
  static final long serialVersionUID = -3762428248175880818L;
  private static final int SERVER_LIST_INIT = 4;

  /**
  * Constructor with no arguments.
  */
  public LdapDirectory()
  throws java.rmi.RemoteException
  {
    // The Class object is looked up once and cached in a static field; a concurrent first call can
    // at worst repeat the lookup with the same result.
    super(ldapDirectoryClass == null ? (ldapDirectoryClass = classForName("com.ralnoro.services.information.metadata.LdapDirectory")) : ldapDirectoryClass);
  }

  /**
  * Constructor for subclasses.
  * @param theClass A class most likely derived from Metadata
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  protected LdapDirectory(Class theClass) throws java.rmi.RemoteException
  {
    super(theClass);
  }

  /**
  * Constructor for subclasses wrapping an existing archive path entry.
  * @param tls A Ldap entry
  * @param theClass A class most likely derived from Metadata
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  protected LdapDirectory(Sasarchivepath tls, Class theClass) throws java.rmi.RemoteException
  {
    super(tls, theClass);
  }

  /**
  * Constructor for subclasses wrapping an existing stored process path entry.
  * @param tls A Ldap entry
  * @param theClass A class most likely derived from Metadata
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  protected LdapDirectory(Sasstoredprocesspath tls, Class theClass) throws java.rmi.RemoteException
  {
    super(tls, theClass);
  }

  /**
  * Constructor for subclasses creating new repository objects.
  * @param  repos a repository, typically the LdapRepository for this session
  * @param  name the desired name of the repository object
  * @param  parent a folder in which the new object will reside
  * @param theClass A class most likely derived from Metadata
  * @exception IllegalArgumentException  if any param is null
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  protected LdapDirectory(RepositoryInterface repos,
    String name,
    FolderInterface parent,
    Class theClass)
    throws java.rmi.RemoteException
  {
    super(theClass);
    if (repos == null || name == null || parent == null) {
        throw new IllegalArgumentException();
    }
    // A parent under the stored process paths yields a stored process path
    if( parent.getReposId().toLowerCase().indexOf("sasstoredprocesspaths") > -1){
      Sasstoredprocesspath spath = new Sasstoredprocesspath();
      // create the distinguished name of the object
      String dn = spath.getNameAttribute() + "=" + javax.naming.ldap.Rdn.escapeValue(name) + "," + parent.getReposId();
      spath = new Sasstoredprocesspath(repos, dn);
      this._repositoryObject = spath;
      // mark as a new repository object
      this._repositoryFlag = 1;
      this.setRepository(repos);
    }else {
      Sasarchivepath path = new Sasarchivepath();
      // create the distinguished name of the object
      String dn = path.getNameAttribute() + "=" + javax.naming.ldap.Rdn.escapeValue(name) + "," + parent.getReposId();
      path = new Sasarchivepath(repos, dn);
      this._repositoryObject = path;
      // mark as a new repository object
      this._repositoryFlag = 1;
      this.setRepository(repos);
    }

  }

  /**
  * Class constructor for existing repository objects.
  *@param lls Ldap entry
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  public LdapDirectory(Sasarchivepath lls)
  throws java.rmi.RemoteException
  {
    this(lls,ldapDirectoryClass == null ? (ldapDirectoryClass = classForName("com.ralnoro.services.information.metadata.LdapDirectory")) : ldapDirectoryClass);
  }

  /**
  * Class constructor for existing repository objects.
  *@param lls Ldap entry
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  public LdapDirectory(Sasstoredprocesspath lls)
   throws java.rmi.RemoteException
  {
    this(lls,ldapDirectoryClass == null ? (ldapDirectoryClass = classForName("com.ralnoro.services.information.metadata.LdapDirectory")) : ldapDirectoryClass);
  }

  /**
  * This constructor is for constructing new repository objects.
  * @param  repos a repository, typically the LdapRepository for this session
  * @param  name the directory name
  * @param  parent a folder in which the new object will reside
  * @exception IllegalArgumentException  if any param is null
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  public LdapDirectory(RepositoryInterface repos,
    String name,
    FolderInterface parent)
    throws java.rmi.RemoteException
  {
    this(repos, name, parent,ldapDirectoryClass == null ? (ldapDirectoryClass = classForName("com.ralnoro.services.information.metadata.LdapDirectory")) : ldapDirectoryClass);
  }

  /**
  * Get a String describing this object.
  * @return   text describing the object
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */
  public String getType()
  throws java.rmi.RemoteException
  {
    return "Directory";
  }


  /**
  * This method returns the local file path to the directory.
  * @return String
  * @exception ServiceException     if this operation returns the error
  * @exception java.rmi.RemoteException  if a RMI error occurs
  */

  public String getFilePath() 
  throws ServiceException,
         java.rmi.RemoteException
  {
      // Any repository object that is not an Sasarchivepath is cast to Sasstoredprocesspath, so
      // other entry types throw ClassCastException.
      if( _repositoryObject instanceof Sasarchivepath) {
          Sasarchivepath dir = (Sasarchivepath)_repositoryObject;
          return dir.getSaspath();
      }
      Sasstoredprocesspath dir = (Sasstoredprocesspath)_repositoryObject;
      return dir.getSaspath();
      
  }

  /**
  * This method sets the filepath of the directory.
  * @param path
  * @exception ServiceException     if this operation returns the error
  * @exception java.rmi.RemoteException  if a RMI error occurs
  *
  */
  public void setPath(String path)
  throws ServiceException,
         java.rmi.RemoteException
  {
    if (_repositoryObject instanceof Sasarchivepath) {
      Sasarchivepath dir = (Sasarchivepath)_repositoryObject;
      dir.setSaspath(path);
    } else {
      Sasstoredprocesspath dir = (Sasstoredprocesspath)_repositoryObject;
      dir.setSaspath(path);
    }
  }

  /**
  * Returns the files associated with this directory.
  * @return   the items of this directory
  * @exception ServiceException       if this operation returns the error
  * @exception java.rmi.RemoteException    if a RMI error occurs
  */
  public List getFiles()
  throws ServiceException,
         java.rmi.RemoteException
  {
    return this.getItems();
  }

  /**
   * Add a file to this object.
   * @param file the file to add
   * @exception  ServiceException   if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException    if a RMI error occurs
   */
  public void addFile(MetadataInterface file) throws ServiceException, java.rmi.RemoteException
  {
    this.addItem(file);
  }

  /**
   * Remove a file from this object.
   * @param file the file to remove
   * @exception ServiceException    if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs
   */
  public void removeFile(MetadataInterface file) throws ServiceException, java.rmi.RemoteException
  {
    this.removeItem(file);
  }
  /**
   * Get all the servers associated with this directory.
   * For SAS archive paths, the server named by the server DN is returned, plus
   * one logical server for each logical name that matches servers.<br>
   * For stored process paths, all objects matching each logical name are returned.<br>
   * @return   the server objects associated with this directory
   * @exception ServiceException         if not able to process this operation due to
   *                                     low-level problems with repository connections
   *  @exception java.rmi.RemoteException     if a RMI error occurs  
   */
  public List /*<ServerInterface>*/ getServers()
  throws ServiceException,
         java.rmi.RemoteException
  {
    ArrayList results = new ArrayList(SERVER_LIST_INIT);
    if (_repositoryObject instanceof Sasarchivepath) {

      Sasarchivepath dir = (Sasarchivepath)_repositoryObject;
      String serverDn = dir.getSasserverdn();
      // A null or empty server DN adds no direct server to the result.
      if (serverDn != null && serverDn.length() > 0) {
        // Add a single server DN
        MetadataInterface mis = _repository.fetch(serverDn);
        results.add(mis);
      }
      List logicals = dir.getSaslogicalnameList();
      // The logical name list is iterated without a null check, so an entry with no list throws
      // NullPointerException.
      Iterator logicalIt = logicals.iterator();
      while (logicalIt.hasNext()) {
        String logical = (String)logicalIt.next();
        Filter filter = new ServerFilter("saslogicalname",0,logical);
        List serverResults = _repository.search(filter);
        if (serverResults != null && serverResults.size() > 0) {
          // All servers sharing one logical name are grouped into a single LdapLogicalServer; a
          // name with no matches adds nothing, and a non-LdapServer result throws
          // ClassCastException.
          LdapServer[] serverArray = new LdapServer[serverResults.size()];
          Iterator serverIt = serverResults.iterator();
          int i = 0;
          while(serverIt.hasNext()) {
            serverArray[i++] = (LdapServer)serverIt.next();
          }
          results.add(new LdapLogicalServer(serverArray));
        }
      }
    } else {
      // A directory for storedProcess programs
      Sasstoredprocesspath dir = (Sasstoredprocesspath)_repositoryObject;
      List logicals = dir.getSaslogicalnameList();
      Iterator logicalIt = logicals.iterator();
      while (logicalIt.hasNext()) {
        String logical = (String)logicalIt.next();
        // Stored process paths add every object that matches each logical name, with no grouping
        // and no type restriction.
        Filter filter = new Filter("saslogicalname",0,logical);
        List serverResults = _repository.search(filter);
        results.addAll(serverResults);
      }
    }
    return results;
  }

  /**
   * Unimplemented; does nothing.
   * @param server the server
   * @exception ServiceException     if not able to process this operation due to
   *                                     low-level problems with repository connections
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void addServer(MetadataInterface server)
  throws ServiceException,
         java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented; does nothing.
   */
  public void removeServer(MetadataInterface server)
  throws ServiceException,
                  java.rmi.RemoteException
  {
   }

  /**
   * Always returns false.
   * @return         false
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public boolean isBasePath()
  throws java.rmi.RemoteException
  {
    return false;
  }

  /**
   * Unimplemented; does nothing.
   * @param value true if base path, else false
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void setIsBasePath(boolean value)
  throws java.rmi.RemoteException
  {
  }

  /**
   * Always returns false.
   * @return         false
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public boolean isDavEnabled()
  throws java.rmi.RemoteException
  {
    return false;
  }

  /**
   * Unimplemented; does nothing.
   * @param value true if DAV is enabled, else false
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void setIsDavEnabled(boolean value)
  throws java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param server the server
   * @exception ServiceException      if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void addServer(ServerInterface server)
  throws ServiceException,
         java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param newPackage A previously stored data package.
   * @exception ServiceException if system error occurs or operation not allowed
   * @see #addUsingPackage
   * @exception java.rmi.RemoteException if a RMI error occurs <br>  
   */
  public void addUsedByPackage(DeployedDataPackageInterface newPackage)
    throws ServiceException, java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param newPackage A previously stored Data Package
   * @exception ServiceException if system error occurs or operation not allowed
   * @see #addUsedByPackage
   * @exception java.rmi.RemoteException if a RMI error occurs <br>  
   */
  public void addUsingPackage(DeployedDataPackageInterface newPackage)
    throws ServiceException,java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure; always returns null.
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs <br>  
   */
  public DeployedDataPackageInterface getAliasFor()
    throws ServiceException, java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure; always returns null.
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs <br>  
   */
  public List /*<TableCollectionInterface>*/ getTableCollections()
    throws ServiceException, java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure; always returns null.
   * @exception ServiceException - if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException if a RMI error occurs  
   * @see #getUsingPackages
   */
  public List getUsedByPackages()
    throws ServiceException, java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure; always returns null.
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException if a RMI error occurs  
   */
  public List getUsingPackages()
    throws ServiceException, java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param server the server
   * @exception ServiceException if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs
   */
  public void removeServer(ServerInterface server)
    throws ServiceException,
          java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param dataPackage the package
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void removeUsedByPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException,
          java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param dataPackage the package
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs  
   */
  public void removeUsingPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException,
          java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param  aliasPackage the aliased package
   * @exception ServiceException       if this operation returns the error
   * @exception java.rmi.RemoteException     if a RMI error occurs    
   */
  public void setAliasFor(DeployedDataPackageInterface aliasPackage)
    throws ServiceException,
           java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented...always returns null.
   * @return null
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public String getDirectoryRole()
    throws ServiceException,java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param role a Directory Role value
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public void setDirectoryRole(String role)
    throws ServiceException,java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented...always returns null.
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public DirectoryInterface getParentDirectory()
    throws ServiceException,java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented...always returns null.
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public List /*<DirectoryInterface>*/ getSubdirectories()
    throws ServiceException, java.rmi.RemoteException
  {
      return null;
  }

  /**
   * Unimplemented...always returns false.
   * @return  false
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public boolean isRelative()
    throws ServiceException,java.rmi.RemoteException
  {
      return false;
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param flag true if the directory path is relative
   * @exception ServiceException  if system error occurs or operation not allowed
   * @exception java.rmi.RemoteException   if a RMI error occurs
   */
  public void setIsRelative(boolean flag)
    throws ServiceException,java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented, no equivalent in Ldap structure.
   * @param parent the parent directory.
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public void setParentDirectory(DirectoryInterface parent)
    throws ServiceException, java.rmi.RemoteException
  {
  }

  /**
   * Unimplemented...always returns null.
   * @exception ServiceException if not able to process this operation due to
   *                             low-level problems with repository connections
   * @exception java.rmi.RemoteException if a RMI error occurs
   */
  public String getAbsolutePath()
    throws ServiceException, java.rmi.RemoteException
  {
    return null;
  }

 static Class ldapDirectoryClass;

 static Class classForName(String className) {
      try {
           return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e ) {
          // A missing class is rethrown as NoClassDefFoundError, keeping the original exception as
          // its cause.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
 }
}
