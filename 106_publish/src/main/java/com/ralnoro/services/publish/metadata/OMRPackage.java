package com.ralnoro.services.publish.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRChannel;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
* This class is an implementation of the PackageInterface for Metadata Server.
*/
@SASScope
public class OMRPackage extends Metadata implements PackageInterface {

   public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
   public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

   //lint -esym(745, com.ralnoro.services.publish.metadata.OMRPackage)

   /**
    * Instantiates a new OMRPackage for serialization/deserialization.
    */
   public OMRPackage() throws java.rmi.RemoteException {
      super(OMRPackage.class);

   }


   /**
   * Constructs a OMRPackage to represent the metadata information object passed as a parameter.
   *
   * @param archiveFile The metadata object repository interface.
   */
   public OMRPackage(ArchiveFile archiveFile) throws java.rmi.RemoteException {
      super(archiveFile, OMRPackage.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }


   /**
   * Constructs a OMRPackage to represent the metadata information object passed as a parameter.
   */
   public OMRPackage(ArchiveFileImpl archiveFile)  throws java.rmi.RemoteException {
      super(archiveFile, OMRPackage.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }


    /**
    * Constructs a OMRPackage to represent the metadata information object passed as a parameter.
    */
   public OMRPackage(ArchiveFileImpl_Stub archiveFile)  throws java.rmi.RemoteException {
      super(archiveFile, OMRPackage.class);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
   }

   /**
   * Instantiates a new OMRPackage of the subclass' type for serialization/deserialization.
   */
   protected OMRPackage(Class theClass) throws java.rmi.RemoteException {
      super(theClass);
   }


   /**
   * Constructs a OMRPackage to represent the metadata information object passed as a parameter.
   *
   * @param archiveFile The metadata object repository interface.
   */
   protected OMRPackage(ArchiveFile archiveFile, Class theClass) throws java.rmi.RemoteException {
      super(archiveFile, theClass);
   }



   /**
   * Constructs a OMRPackage to represent the metadata information object passed as a parameter.
   */
   protected OMRPackage(ArchiveFileImpl archiveFile, Class theClass)  throws java.rmi.RemoteException  {
      super(archiveFile, theClass);
   }



   /**
    * Renaming a deployed package is disabled, so this method does nothing.
    *
    * @param name The name of the package.
    */
   public void setName(String name) throws java.rmi.RemoteException {
   }


   /**
   * Returns the name of the package.
   *
   * @return The name of the package.
   */
   public String getName() throws java.rmi.RemoteException {
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      return arc.getFileName();
   }


   /**
    * Package descriptions are not stored, so this method does nothing.
    *
    * @param description The description of the package.
    */
   public void setDescription(String description) throws java.rmi.RemoteException {
   }


   /**
   * Returns "Package" since this is a package object.
   *
   * @return "Package"
   */
   public String getType() throws java.rmi.RemoteException {
      return ("Package");
   }


   /**
   * Gets the channel this package is part of. Returns null if this package is in no
   * channel or if the server cannot retrieve the channel of which it is part.
   *
   * @return The channel interface of this package or null if one does not exist or there is an error.
   */
   public ChannelInterface getChannel() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);

      // Read operations are refused when the stored usage version cannot be read by this class
      // version.
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         ITChannel itChannel = arc.getOwningChannel();
         if (itChannel == null)
            return null;
         else {
            ChannelInterface channel = new OMRChannel(itChannel);
            channel.setRepository(_repository);
            return (channel);
         }
      } //lint !e845
      catch (MdException mdex) {
         handleException(mdex);
         return null;
      }
   }


   /**
    * Returns the PersonInterface for the owner or publisher who deployed this
    * package. If neither is present, this method returns null.
    *
    * @return The PersonInterface for the owner or publisher of this package or null.
    */
   public PersonInterface getPublisher() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);

      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getResponsibleParties();
         //lint -esym(429, enumeration)
         Iterator enumeration = ass.iterator();
         while (enumeration.hasNext()) {
            ResponsibleParty rp = (ResponsibleParty)enumeration.next();
            String role = rp.getRole();
            // The first owner or publisher party with at least one person supplies the result; a
            // party with no persons is skipped and the search continues.
            if (role.equalsIgnoreCase("owner") || role.equalsIgnoreCase("publisher")) {
               //lint -esym(429, al)
               AssociationList al = rp.getPersons();
               //lint -esym(429, enu)
               Iterator enu = al.iterator();
               if (enu.hasNext()) {
                  //lint -esym(429, person)
                  Person person = (Person)enu.next();
                  OMRPerson op = new OMRPerson(person);
                  op.setRepository(_repository);
                  return (op);
               }
            }
         }
         return null;
      }
      catch (Exception ex) {
         handleException(ex);
         return null;
      }
   }


   public String getPublisherAlias() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);

      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getResponsibleParties();
         //lint -esym(429, enumeration)
         Iterator enumeration = ass.iterator();
         while (enumeration.hasNext()) {
            ResponsibleParty rp = (ResponsibleParty)enumeration.next();
            String role = rp.getRole();
            if (role.equalsIgnoreCase("owner") || role.equalsIgnoreCase("publisher")) {
               //lint -esym(429, al)
               AssociationList al = rp.getPersons();
               //lint -esym(429, enu)
               Iterator enu = al.iterator();
               if (enu.hasNext()) {
                  //lint -esym(429, person)
                  Person person = (Person)enu.next();
                  OMRPerson op = new OMRPerson(person);
                  op.setRepository(_repository);

                  // The capacity is the name length plus 5, one more than the four quote
                  // characters appended, so it covers the whole result; the buffer still grows if
                  // the estimate were short.
                  StringBuffer buf = new StringBuffer(op.getName().length() + 5);//to hold the quotes + the name
                  // The result has the form "" "name": an empty quoted first part followed by the
                  // quoted owner or publisher name, e.g. a name Ann gives "" "Ann".
                  buf.append("\"\" \"");
                  buf.append(op.getName());
                  buf.append('"');

                  return (buf.toString());
               }
            }
         }
         return null;
      }
      catch (Exception ex) {
         handleException(ex);
         return null;
      }
   }


   /**
   * Returns the Java date of the creation of this package on the SAS server.
   *
   * @return The Java date of the creation of this package on the SAS server or -1 if one cannot be set.
   */
   public long getCreationDate() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getTimestamps();
         //lint -esym(429, enumeration)
         Iterator enumeration = ass.iterator();
         while (enumeration.hasNext()) {
            //lint -esym(429, timestamp)
            Timestamp timestamp = (Timestamp)enumeration.next();
            String role = timestamp.getTimestampRole();
            // Roles are compared without regard to case, so "creation" and "CREATION" also match.
            if (role.equalsIgnoreCase("Creation")) {
               double time = timestamp.getDateandTime();
               long javaDate = DateUtil.SASDateTimeToJavaDate(time, TimeZone.getTimeZone("GMT"));
               // A negative result means the stored value did not convert as a SAS date-time, so
               // it is retried as a SAS date before -1 style values are passed back.
               if (javaDate < 0) {
                  //In cases where we might not know the resolution of the input time (date, date-time, time), we'll
                  //attempt to interpret the SAS date-time argument as a date.
                  long creationDate = com.ralnoro.text.SASDateTimeFormat.SASDateToJavaDate(time);
                  if (creationDate >= 0)
                     return (creationDate);
               }
               // Only the first timestamp with the Creation role is used; any later ones are
               // ignored.
               return (javaDate);
            }
         }
         return -1;
      }
      catch (Exception ex) {
         handleException(ex);
         return -1;
      }
   }


   /**
   * Returns the creation date of this package as a dewey-decimal formatted String. If one
   * cannot be set, a null is returned.
   * <p>
   * The date format is yyyy.MM.dd:HH:mm:ss
   * </p>
   *
   * @return The creation date of this package as a dewey-decimal formatted String or null.
   */
   public String getCreationDateString() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      // getCreationDate logs its own exceptions and returns -1, so a negative value here covers
      // both a missing date and a failure.
      long creat = getCreationDate(); // Handles potential exceptions.
      if (creat < 0)
         return (null);

      java.util.Date date = new java.util.Date(creat);
      //lint -esym(429, format, tz, date)
      SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
      // The string is formatted in GMT, matching the zone used to convert the stored value, so it
      // does not shift with the local zone.
      TimeZone tz = TimeZone.getTimeZone("GMT");
      format.setTimeZone(tz);
      String dateString = format.format(date);
      return (dateString);
   }


   /**
   * Returns the Java date of the expiration of this package on the SAS server.
   *
   * @return The Java date of the expiration of this package on the SAS server or -1 if one cannot be set.
   */
   public long getExpirationDate() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getTimestamps();
         //lint -esym(429, enumeration)
         Iterator enumeration = ass.iterator();
         while (enumeration.hasNext()) {
            //lint -esym(429, timestamp)
            Timestamp timestamp = (Timestamp)enumeration.next();
            String role = timestamp.getTimestampRole();
            if (role.equalsIgnoreCase("Expiration")) {
               double time = timestamp.getDateandTime();
               long javaDate = DateUtil.SASDateTimeToJavaDate(time, TimeZone.getTimeZone("GMT"));
               // Same fallback as for the creation date: a negative date-time conversion is
               // retried as a SAS date, and only a non-negative result replaces it.
               if (javaDate < 0) {
                  //In cases where we might not know the resolution of the input time (date, date-time, time), we'll
                  //attempt to interpret the SAS date-time argument as a date.
                  long expirationDate = com.ralnoro.text.SASDateTimeFormat.SASDateToJavaDate(time);
                  if (expirationDate >= 0)
                     return (expirationDate);
               }
               return (javaDate);
            }
         }
         // -1 means no Expiration timestamp exists; callers test for a negative value rather than
         // this exact number.
         return -1;
      }
      catch (Exception ex) {
         handleException(ex);
         return -1;
      }
   }


   /**
   * Returns the expiration date of this package as a dewey-decimal formatted String. If one
   * cannot be set, a null is returned.
   * <p>
   * The date format is yyyy.MM.dd:HH:mm:ss
   * </p>
   *
   * @return The expiration date of this package as a dewey-decimal formatted String or null.
   */
   public String getExpirationDateString() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      long expir = getExpirationDate(); // Handles potential exceptions.
      if (expir < 0)
         return (null);

      java.util.Date date = new java.util.Date(expir);
      //lint -esym(429, format, tz, date)
      SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
      TimeZone tz = TimeZone.getTimeZone("GMT");
      format.setTimeZone(tz);
      String dateString = format.format(date);
      return (dateString);
   }


   public String getAbstract() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getNotes();
         //lint -esym(429, it)
         Iterator it = ass.iterator();
         while (it.hasNext()) {
            //lint -esym(429, text)
            TextStore text = (TextStore)it.next();
            String role = text.getTextRole();
            // Only the first note with the Abstract role is returned.
            if (role.equalsIgnoreCase("Abstract")) {
               return (text.getStoredText());
            }
         }
         return null;
      }
      catch (Exception ex) {
         handleException(ex);
         return null;
      }
   }


   /**
    * Returns the properties associated with this package at deployment time. The attribute
    * name (String) is mapped to the attribute value Object.
    * <p>
    * Returns null if the package has no properties.
    * </p>
    *
    * @return The set of deployment time properties for this package.
    */
   public AttributeMapInterface getProperties() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      AttributeMap result = null;
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try {
         AssociationList ass = arc.getProperties();
         //lint -esym(429, it)
         Iterator it = ass.iterator();
         // The map is created only when at least one property exists, so an empty list yields null
         // rather than an empty map.
         if (it.hasNext())
            result = new AttributeMap();
         while (it.hasNext()) {
            //lint -esym(429, prop)
            Property prop = (Property)it.next();
            result.addAttribute(prop.getPropertyName(), prop.getDefaultValue());
         }
      } //lint !e845
      catch (Exception ex) {
         handleException(ex);
      }
      // On an exception the properties read so far are returned, or null if none were read.
      return (result);
   }


   /**
    * Gets the content destination information for this package.
    * <p>
    * The ContentDestination maintained by this class contains all information required for locating the content of this package
    * within the packaging system's directories. Use this method to gain access to the required information.
    * </p>
    *
    * @return The ContentDestination for this package. This will always be non-null.
    */
   public ContentDestination getContentDestination() throws ServiceException, java.rmi.RemoteException {
      checkPulse(true);
      if (!_isReadCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      ServerInterface si = null;
      String relPath = null;
      String basePath = null;
      DirectoryInterface dir = null;
      DirectoryInterface baseDir = null;
      try {
         AssociationList directories = arc.getDirectories();
         // Only the first associated directory is considered; others are ignored.
         if (directories.size() > 0) {
            Directory cd = (Directory)directories.get(0);
            if (cd != null) {
               dir = (DirectoryInterface)_repository.factoryProcess(cd);
               relPath = cd.getDirectoryName();
               Directory parentDir = cd.getParent();
               if (parentDir != null) {
                  baseDir = (DirectoryInterface)_repository.factoryProcess(parentDir);
                  basePath = parentDir.getDirectoryName();
                  AssociationList servers = parentDir.getDeployedComponents();
                  // With a parent directory, the first deployed component of the parent is taken
                  // as the server without checking its class identifier.
                  if (servers != null && servers.size() > 0) {
                     //lint -e(429)
                     com.ralnoro.metadata.remote.DeployedComponent dc = (com.ralnoro.metadata.remote.DeployedComponent)servers.get(0);
                     si = (ServerInterface)_repository.factoryProcess(dc);
                  }
               }
               else {
                  // With no parent, the package directory serves as its own base directory and
                  // basePath stays null.
                  baseDir = dir;
                  AssociationList servers = cd.getDeployedComponents();
                  java.util.Iterator it = servers.iterator();
                  while (it.hasNext()) {
                     DeployedComponent dc = (DeployedComponent)it.next();
                     String cid = dc.getClassIdentifier();
                     //only servers with one of these class identifiers are used
                     if (cid.equals("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E") ||
                           cid.equals("DAC0D7F0-10DA-11D6-8816-AA0004006D06")) {
                        si = (ServerInterface)_repository.factoryProcess(dc);
                     }
                  }//while has next deployed component
               }
            }
         }
      }//from try
      catch (Exception ex) {
         handleException(ex);
      }//from catch
      // A ContentDestination is always returned, even when lookups failed, so any of its parts may
      // be null.
      return (new ContentDestination(dir, relPath, basePath, si, baseDir));
   }


   /**
    * Deletes the result package represented by this object. If all is successful,
    * this package is rendered unusable and only the base class deletion method may be called during any further calls.
    */
   public void delete() throws ServiceException, java.rmi.RemoteException {
      // Delete passes false to checkPulse, unlike the read methods, and tests full compatibility
      // rather than read compatibility.
      checkPulse(false);
      if (!_isCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      ArchiveFile arc = (ArchiveFile)_repositoryObject;

      try {
         // The result package is deleted first; its failures are only logged so the metadata
         // cleanup below still runs.
         ResultPackageInterface rpkg = (ResultPackageInterface)newServiceObject();
         rpkg.delete();
      }
      catch (ServiceException ex) {
         handleDeleteException(ex);
      }
      catch (java.rmi.RemoteException ex) {
         handleDeleteException(ex);
      }
      catch (ClassCastException ex) {
         handleDeleteException(ex);
      }


      try {
         OMIRepositoryInterface ri = (OMIRepositoryInterface)_repository;
         //lint -e(429)
         List tstamps = new ArrayList(arc.getTimestamps());
         Iterator it = tstamps.iterator();
         while (it.hasNext()) {
            //lint -e(429)
            Timestamp timestamp = (Timestamp)it.next();
            List objAss = timestamp.getObjects();
            // A timestamp is deleted only when this package is its sole owner; one shared with
            // other objects is kept.
            if (objAss.size() <= 1) {
               ri.deleteEntity(timestamp);
            }
         }
         //lint -e(429)
         List noteList = new ArrayList(arc.getNotes());
         it = noteList.iterator();
         while (it.hasNext()) {
            //lint -e(429)
            TextStore text = (TextStore)it.next();
            List objAss = text.getObjects();
            // Notes follow the same rule as timestamps: only notes not shared with other objects
            // are deleted.
            if (objAss.size() <= 1) {
               ri.deleteEntity(text);
            }
         }
         //lint -e(429)
         List guidList = new ArrayList(arc.getExternalIdentities());
         it = guidList.iterator();
         while (it.hasNext()) {
            //lint -e(429)
            ExternalIdentity ei = (ExternalIdentity)it.next();
            // External identities are deleted unconditionally, with no sharing check.
            ri.deleteEntity(ei);
         }
      }//try
      catch (Exception ex) {
         handleException(ex);
      }
      // The base deletion runs even if the cleanup above failed, since those failures are only
      // logged.
      super.delete();
   }


   /**
    * Instantiates a new result package object that contains this deployed package
    * for promotion or demotion of the publication as well as other package
    * specific service functionality.
    *
    * @return A new result package object.
    */
   public Object newServiceObject() throws ServiceException, java.rmi.RemoteException {
      // This check is repeated here because callers other than delete may call this method
      // directly.
      if (!_isCompatible)
         throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

      UserContextInterface uc = _repository.getUserContext();
      //lint -e(429)
      ArchiveTransportInterface archiveT = new ArchiveTransport(this, uc.getSessionContext());
      ResultPackageInterface rpkg = archiveT.getResultPackage();
      return rpkg;
   }


   /**
    * Return the name for the package. If given, this returns
    * the description of the package. Otherwise it returns the name of the package. It
    * is suitable for display to the end user.
    *
    * @return name for the package suitable for display in a UI
    */
   public String getDisplayName() throws ServiceException, java.rmi.RemoteException {
      String name = null;
      // The description comes from the base class; setDescription here does nothing, so it
      // reflects only what the repository object already holds.
      String desc = getDescription();
      // An empty description counts as absent, so the file name is shown instead.
      if (desc == null || desc.equals(""))
         name = getName();//Could be null.
      else
         name = desc;
      return name;
   }


   /**
    * Return a description of a package. It is suitable for
    * display to the end user.
    *
    * @return description of a package
    */
   public String getDisplayDescription() throws ServiceException, java.rmi.RemoteException {
      return getAbstract();
   }


   /**
    * Returns true if this package has expired.
    *
    * @return true if the package has expired and false otherwise
    */
   public boolean isExpired() throws java.rmi.RemoteException, ServiceException {
      return PackageUtil.isExpired(getExpirationDate());
   }


   /**
   * Returns a PathUrl describing the human readable location of the package within the folder structure.
   * <p>
   * If a package is not in a channel, the super method is return without care for package type.
   * The name and extended path is suitably encoded
   * </p>
   *
   * @return the PathUrl for the object.
   */
   public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
   //lint --e{1790}
   throws IllegalStateException, ServiceException, java.rmi.RemoteException {
      ChannelInterface myChannel = getChannel();
      // Packages outside a channel fall back to the generic path.
      if (myChannel == null)
         return (super.getPathUrl());
      // The channel's PathUrl is cloned so that renaming and extending it does not change the
      // channel's own object.
      PathUrl channelPath = (PathUrl)myChannel.getPathUrl().clone();
      //some characters are not allowed in pathurl. names do not have to be pathurl, so encode
      channelPath.setName(PathUrl.encodeString(channelPath.getName()));
      // The extended path is the encoded file name followed by the type in parentheses, e.g.
      // report.spk(Package).
      channelPath.setExtendedPath(PathUrl.encodeString(getName()) + '(' + getType() + ')');
      return (channelPath);
   }


   private void handleException(Exception ex) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      Logger logger = Logger.getLogger(OMRPackage.class);
      // Errors are only logged, never rethrown; callers return null, -1 or partial results
      // instead.
      if (logger != null)
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), ex);
   }


   private void handleDeleteException(Exception ex) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      Logger logger = Logger.getLogger(OMRPackage.class);
      // getName is called while building the message, so a failing repository object can throw
      // from within this handler.
      if (logger != null)
         logger.warn(Message.format(RB.getResources(), "OMRPackage.deletePkgErr.fmt.txt", getName()), ex);
   }
}
