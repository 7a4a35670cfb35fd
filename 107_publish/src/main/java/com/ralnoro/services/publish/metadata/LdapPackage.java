package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.LdapFtpServer;
import com.ralnoro.services.information.metadata.LdapHttpServer;
import com.ralnoro.services.information.metadata.LdapPerson;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.ldap.Person;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Implementation of PackageInterface for LDAP repositories.
 * Not all methods in the PackageInterface are implemented.
 */
public class LdapPackage extends Folder implements PackageInterface
{

	/**
	 * Class object handed to the superclass constructor, resolved lazily by name on first use and
	 * cached here; the unsynchronized check means two threads may both resolve it, which yields
	 * the same Class.
	 */
	static Class ldapPackageClass;

	/**
	 * Creates a package with no underlying <code>Sasarchive</code>.
	 **/
	public LdapPackage() throws RemoteException {
	  // The conditional resolves and caches the class before super() runs, since nothing else may
	  // precede the superclass constructor call.
	  super(ldapPackageClass == null ? (ldapPackageClass = classForName("com.ralnoro.services.publish.metadata.LdapPackage")) : ldapPackageClass);
	}

	/**
	 * Creates a <code>Sasarchive</code> variant of the interface.
	 *
	 * @param ldaparchive is the <code>Sasarchive</code> containing the archive's
	 *    metadata.
	 **/
	public LdapPackage(Sasarchive ldaparchive) throws RemoteException {
	  // Delegates with this class's Class object; subclasses use the protected constructor to pass
	  // their own.
	  this(ldaparchive, ldapPackageClass == null ? (ldapPackageClass = classForName("com.ralnoro.services.publish.metadata.LdapPackage")) : ldapPackageClass);
	}

	/**
	 * Lets a subclass pass its own Class object to the superclass.
	 */
	protected LdapPackage(Class clazz) throws RemoteException {
		super(clazz);
	}

	protected LdapPackage(Sasarchive ldaparchive, Class clazz) throws RemoteException {
		super(ldaparchive, clazz);
	}


	/** Get the type of this *RepositoryInterface object
	 *
	 * @return String that describes the *RepositoryInterface object
	 **/

	public String getType() throws RemoteException
	{
		return new String("Package");
	}

/** Set the name of the *RepositoryInterface object
 * This API is not implemented yet
 * 
 * @param name is the new name of the *RepositoryInterface object
 **/
public void setName( String name ) throws RemoteException{}

/** Set the description of the *RepositoryInterface object
 * This API is not implemented yet
 *
 * @param descr is the new description of the *RepositoryInterface object
 **/
public void setDescription( String descr ) throws RemoteException{}

/** Get the channel associated with this Package
 *
 * @return the channel associated with this Package, or null if there is none
 **/

public ChannelInterface getChannel() throws ServiceException, RemoteException
{
  // Every Sasarchive accessor in this class casts _repositoryObject, so it must hold a Sasarchive;
  // a package built with the no-arg constructor throws ClassCastException here.
  Sasarchive sasarchive = (Sasarchive)_repositoryObject;

  // If there's no saschannelcn then there's no channel so return null
  if (sasarchive.getSaschannelcn() == null)
    return null;

  // Get the saschannelcn from the dn
  String dn = sasarchive.getDn();
  // The match is case-insensitive, but the substring is cut from the original dn so the fetched
  // name keeps its case. Lowercasing does not change the length here, so the index found in
  // lowerDn is valid in dn.
  String lowerDn = dn.toLowerCase(); // attribute names in the dn may be upper case
  int chIndex = lowerDn.indexOf("saschannelcn=");
  if (chIndex > -1)
  {
    // Keeps everything from the channel RDN to the end, so "sasarchivecn=a,saschannelcn=b,o=x"
    // fetches "saschannelcn=b,o=x".
    String scn = dn.substring(chIndex);
    ChannelInterface channel = (ChannelInterface)_repository.fetch(scn);
    // The fetched channel is bound to this package's repository before it is returned.
    channel.setRepository(_repository);
    return channel;
  }
  // Reached when saschannelcn is set but the dn has no saschannelcn component.
  return null;
}

  /**
   * Returns the Person associated with this archive as its publisher.
   */
  public PersonInterface getPublisher() throws RemoteException
  {
    Sasarchive sasarchive = (Sasarchive)_repositoryObject;
    String saspublisher = sasarchive.getSaspublisher();
    if (saspublisher != null) {
      RepositoryInterface rep = sasarchive.getRepository();
      // Any failure, including a ClassCastException from an entry that is not a Person, is logged
      // at info level and the method returns null.
      try {
        Metadata publisherMetadata = (Metadata)rep.fetch(saspublisher);
        Person person = (Person)publisherMetadata.getRepositoryEntity();
        LdapPerson repositoryPerson = new LdapPerson(person);
        return repositoryPerson;
      }
      catch (Throwable e) {
        // Logging is skipped when the user context or its logger is missing; the failure is then
        // silent.
        UserContextInterface uc = _repository.getUserContext();
        if (uc != null)
        {
          LoggerInterface logger = uc.getLogger();
          if (logger != null)
            logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapPackage",e);
        }
      }
    }
    return null;
  }

  /**
   * Returns null when there is no publisher or the lookup fails.
   */
  public String getPublisherAlias() throws RemoteException
  {
  	String publisherAlias = null;
    Sasarchive sasarchive = (Sasarchive)_repositoryObject;
    String saspublisher = sasarchive.getSaspublisher();
    if (saspublisher != null) {
      RepositoryInterface rep = sasarchive.getRepository();
      try {
        Metadata publisherMetadata = (Metadata)rep.fetch(saspublisher);
        Person person = (Person)publisherMetadata.getRepositoryEntity();
        LdapPerson repositoryPerson = new LdapPerson(person);
        
        // Builds two adjacent quotes, a space, then the quoted name: for the name Ann the result
        // is "" "Ann" (with the quote marks included).
        StringBuffer sb = new StringBuffer();
        sb.append("\"");
        sb.append("\" \"");
        sb.append(repositoryPerson.getName());
        sb.append('\"');
        publisherAlias = sb.toString();
      }
      catch (Throwable e) {
        UserContextInterface uc = _repository.getUserContext();
        if (uc != null)
        {
          LoggerInterface logger = uc.getLogger();
          if (logger != null)
            logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapPackage",e);
        }
      }
    }
    return publisherAlias;
  }

  private DirectoryInterface getDirectory() throws RemoteException
	{
  String parent = ((Sasarchive)_repositoryObject).getDn();
  // Drops the first RDN to get the parent dn: "sasarchivecn=a,sasarchivepathcn=p,o=x" becomes
  // "sasarchivepathcn=p,o=x". A dn with no comma gives indexOf -1, so the whole dn is used.
  String dn = parent.substring(parent.indexOf(",") + 1); 
  DirectoryInterface folderImpl = null;
	RepositoryInterface rep = _repository;
  try {
    folderImpl = (DirectoryInterface)rep.fetch(dn);
  }
  catch (Throwable e) {
    // We can not log if we do not have the context.
    UserContextInterface uc = rep.getUserContext();
    if (uc != null)
    {
      LoggerInterface logger = uc.getLogger();
      if (logger != null)
      logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapPackage",e);
    }
  }

  // Null when the fetch failed; callers must handle a null directory.
  return folderImpl;

	}

	/**
	 * Get creation date as a long
	 *
	 * Returns the archive creation date represented as the number of 
	 * milliseconds since the Java epoch, 1/1/1970 00:00:00.000 GMT. 
	 */
	public long getCreationDate() throws RemoteException {
    // Stays 0, the epoch, when the date is missing or unparsable.
    long result = 0L;

		String stringDate = ((Sasarchive)_repositoryObject).getSasarchivecreation();

  	// The archive date is stored in GMT.
		SimpleDateFormat isDateFormat = new SimpleDateFormat();
		// The time zone must be set before parsing, or the stored GMT text would be read in the
		// JVM default zone.
		isDateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //I18NOK:EMS
		// For example, "2000.01.01:00:00:00" parses to 946684800000 ms.
		isDateFormat.applyPattern("yyyy.MM.dd:HH:mm:ss"); //I18NOK:EMS
		Date d = null;
		// need to parse incoming String into a Date object
		try
		{
				// A null creation string makes parse throw NullPointerException, which this catch
				// does not handle.
				d = isDateFormat.parse(stringDate);
		}
		catch (ParseException pe)
		{
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapPackage",pe);
      }
		}

		if (d != null)
			result = d.getTime();
		return(result);
	}

	/** Get the creation date String (the string is formatted as follows: yyyy.MM.dd:HH:mm:ss)
	 *
	 * @return the creation date String.
	 **/
	public String getCreationDateString() throws RemoteException
	{
		return((Sasarchive)_repositoryObject).getSasarchivecreation();
	}

	/**
	 * Returns expiration milliseconds since the epoch in GMT, or 0 when the string is missing or
	 * unparsable; it works like getCreationDate.
	 */
	public long getExpirationDate() throws RemoteException {
    long result = 0L;

		String stringDate = ((Sasarchive)_repositoryObject).getSasarchiveexpiration();

  	// The expiration date is stored in GMT.
		SimpleDateFormat isDateFormat = new SimpleDateFormat();
                isDateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //I18NOK:EMS
                isDateFormat.applyPattern("yyyy.MM.dd:HH:mm:ss"); //I18NOK:EMS
		Date d = null;
		// need to parse incoming String into a Date object
		try
		{
				// A null expiration string is not parsed, so the result stays 0.
				if (stringDate != null)
					d = isDateFormat.parse(stringDate);
		}
		catch (ParseException pe)
		{
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapPackage",pe);
      }
		}

		if (d != null)
			result = d.getTime();
		return(result);
	}

	/** Get the expiration date String (the string is formatted as follows: yyyy.MM.dd:HH:mm:ss)
	 *
	 * @return the expiration date String.
	 **/
	public String getExpirationDateString() throws RemoteException
	{
		return((Sasarchive)_repositoryObject).getSasarchiveexpiration();
	}

	/** Get the archive description
	 *
	 * @return the archive description.
	 **/
	public String getAbstract() throws RemoteException
	{
		return(((Sasarchive)_repositoryObject).getSasarchiveabstract());
	}

	/** Get properties on this archive object as an AttributeMap
	 *
	 * @return the properties on this archive in an AttributeMapInterface
	 **/
	public AttributeMapInterface getProperties() throws RemoteException
	{
    // The map stays null and is returned as null when the archive has no values.
    AttributeMap map = null;
    java.util.List list = ((Sasarchive)_repositoryObject).getSasarchivevalueList();
    for (java.util.Iterator it = list.iterator(); it.hasNext();) {
      //  Create our return map only if there are properties
      if (map == null)
        map = new AttributeMap();

      String download = (String)it.next();
      // Splits at the first underscore only, so "a_b_c" gives the key "a" and the value "b_c"; a
      // key may appear more than once.
      int keyindex = download.indexOf("_");

      // We should never have a key without a value, but lets be careful
      if (keyindex > -1)
        map.addAttribute(download.substring(0, keyindex), download.substring(keyindex + 1));
      else
        map.addAttribute(download, new String(""));
    }
    return(map);
	}

	/**
	 * Get a ContentDestination object for this archive, built from the
	 * first FTP or HTTP server of the archive's directory.
	 *
	 * @return ContentDestination
	 */
	public ContentDestination getContentDestination() throws RemoteException {
    ContentDestination cd = null;

    DirectoryInterface d = null;
    String directoryFilePath = null;
    ServerInterface server = null;
    String serverPath = null;
    try {
      // getDirectory returns null after a failed fetch, which makes the next line throw
      // NullPointerException; only ServiceException is caught here.
      d = getDirectory();
      directoryFilePath = d.getFilePath();
      // Only the first FTP or HTTP server is considered; the break after it stops the search even
      // if its URL failed to parse.
      for (Iterator it = d.getServers().iterator(); it.hasNext();)
      {
        Object meta = it.next();
        if (meta instanceof LdapFtpServer)
        {
          LdapFtpServer ldapFtpServer = (LdapFtpServer)meta;
          if (ldapFtpServer != null)
          {
            String url = null;
            url = ldapFtpServer.getUrl();
            try {
              // If the URL is malformed or null, serverPath and server are left null.
              URI ftpUrl = new URI(url);
              serverPath = ftpUrl.getPath();
              server = ldapFtpServer;
            }
            catch (Exception e) {
              UserContextInterface uc = _repository.getUserContext();
              if (uc != null)
              {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.publish.metadata.LdapArchive",e);
              }
            }
          }
          break;
        }
        else if (meta instanceof LdapHttpServer)
        {
          LdapHttpServer ldapHttpServer = (LdapHttpServer)meta;
          if (ldapHttpServer != null)
          {
            String url = null;
            url = ldapHttpServer.getUrl();
            try {
              URI ftpUrl = new URI(url);
              serverPath = ftpUrl.getPath();
              server = ldapHttpServer;
            }
            catch (Exception e) {
              UserContextInterface uc = _repository.getUserContext();
              if (uc != null)
              {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.publish.metadata.LdapArchive",e);
              }
            }
          }
          break;
        }
      }
    }
    catch (ServiceException se) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.publish.metadata.LdapArchive",se);
      }
    }

    // Built even after failure, so any of d, the path, the server path or the server may be null.
    cd = new ContentDestination(d, directoryFilePath, serverPath, server, null);

    return(cd);
	}

  /**
   * Create a new publishing package object
   *
   * @return The newly created service object.
   * @exception ServiceException The service object could not be created.
   * @exception RemoteException A serious communications problem occurred while accessing the service object.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {

    // Create a transport and obtain the package from it.
    UserContextInterface uc = _repository.getUserContext();
    // Throws NullPointerException when the repository has no user context.
    ArchiveTransport transport = new ArchiveTransport(this, null, uc.getSessionContext());
    return(transport.getResultPackage());
  }

  static Class classForName(String sClass) {
    try {
      return Class.forName(sClass);
    } catch (ClassNotFoundException exc) {
      // convert the checked exception to an unchecked error
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }


}
