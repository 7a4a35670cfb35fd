package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.LdapDirectory;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

import java.rmi.RemoteException;
import javax.naming.ldap.Rdn;

/*****************************************************************************************
 * This class is used to represent a repository entity containing ArchiveInterface 
 * objects. 
 * 
 * @see PublishDirectoryInterface
 * @see ArchiveInterface
 * 
 */
public class LdapPublishDirectory extends LdapDirectory
implements PublishDirectoryInterface
{
  /**
   * Cached Class object, resolved lazily by name the same way as in LdapPackage.
   */
  static Class ldapPublishDirectoryClass;

  /** Creates a directory with no underlying Sasarchivepath. */
  public LdapPublishDirectory() throws RemoteException
  {
    super(ldapPublishDirectoryClass == null ? (ldapPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.LdapPublishDirectory")) : ldapPublishDirectoryClass);
  }
  /** 
   * constructs a <code>LdapPublishDirectory</code> on top of a Sasarchivepath
   * @param sasarchivePath the underlying directory service object
   */
  public LdapPublishDirectory(Sasarchivepath sasarchivePath ) throws RemoteException
  {
    this(sasarchivePath, ldapPublishDirectoryClass == null ? (ldapPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.LdapPublishDirectory")) : ldapPublishDirectoryClass);
  }

  protected LdapPublishDirectory(Sasarchivepath sasarchivePath, Class clazz) throws RemoteException
  {
    super(sasarchivePath, clazz);
  }

  /** 
   * Creates a new instance of ArchiveInterface under this PublishDirectoryInterface object.
   * 
   * @param logicalName The logical name of the new Archive object to be created.
   * @return An ArchiveInterface representing the archive just created.
   * @exception java.rmi.RemoteException A RemoteException if a remote services error prevents
   *                                       the archive creation.
   **/
  public ArchiveInterface createArchive(String logicalName ) throws RemoteException
  {
    Sasarchivepath sasarchivepathImpl = (Sasarchivepath)_repositoryObject;

    // The new archive's dn is built from this id, so it must be this directory's dn.
    String repID = getReposId();

    // need to add code to check it's a valid name for LDAP, cn=<name>

    StringBuffer dn = new StringBuffer("sasarchivecn=");
    // The name is escaped so that commas or '=' in it cannot change the resulting dn.
    dn.append(Rdn.escapeValue(logicalName));
    dn.append(",");
    dn.append(repID);

    // Create the Sasarchive directly under the new dn
    Sasarchive sasarchiveImpl = new Sasarchive(_repository, dn.toString());
    // Only in-memory objects are built here; whether anything is stored depends on Sasarchive.
    LdapArchive ldapArchive = new LdapArchive(sasarchiveImpl);
    
    ldapArchive.setRepository(_repository);
    
    return(ldapArchive);
  }

  /** 
   * Helper method for converting a String into a classname
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exc) {
      // convert the checked exception to an unchecked error
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

}
