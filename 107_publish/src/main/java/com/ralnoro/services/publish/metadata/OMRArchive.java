package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * This class is used to represent a metadata object for a Publish Archive within an
 * OMR repository.
 */
public class OMRArchive extends OMRPackage implements ArchiveInterface
{

  /**
   * Cached Class object, resolved lazily by name and shared by all three constructors.
   */
  static Class omrArchiveClass;

  /**
   * Construct an OMR Archive from scratch.
   */
  public OMRArchive() throws RemoteException
  {
    super(omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
  }

  /**
   * Creates an OMRArchive based on an ArchiveFile metadata object
   *
   * @param omrArchive the ArchiveFile metadata object
   *
   **/
  public OMRArchive(ArchiveFile omrArchive) throws RemoteException
  {
    super(omrArchive,  omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
  }
  public OMRArchive(ArchiveFileImpl omrArchive) throws RemoteException
  {
    super(omrArchive, omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
  }

  /** Get the type of this *RepositoryInterface object
   * This function returns the String equivalent of the class
   * type as a String.
   *
   * @return String that describes the *RepositoryInterface object
   **/

  public String getType() throws RemoteException
  {
    return new String("Archive");
  }
  public void setChannel(ChannelInterface value) throws ServiceException, RemoteException{
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    // Throws NullPointerException when value is null.
    omrArchiveImpl.setOwningChannel((ITChannel)value.getRepositoryEntity());
  }

  /** Set the abstract of the ArchiveInterface object
   *
   * @param description new abstract of the archive 
   **/
  public void setAbstract( String description )  throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      AssociationList notes = omrArchiveImpl.getNotes();
      Iterator it = notes.iterator();
      while (it.hasNext()) {
        TextStore existingNote = (TextStore)it.next();
        // Only the first note whose role is "Abstract", in any letter case, is updated; any other
        // abstract notes are left as they are. A note with a null role throws, the error is
        // logged, and nothing is changed.
        if (existingNote.getTextRole().equalsIgnoreCase("Abstract")) {
          existingNote.setStoredText(description);
          return;
        }
      }
      // No abstract note exists yet, so create one through the factory.
      MdObjectStore objectStore = (MdObjectStore)omrArchiveImpl.getObjectStore();
      MdFactory factory = objectStore.getFactory();
      // The new note is created in the archive's own object store and repository, so it can be
      // associated with the archive.
      TextStore newNote = (TextStore)factory.createComplexMetadataObject(objectStore, null,
                                  "Abstract" /* label */, "TextStore" /* assoc type */, omrArchiveImpl.getRepositoryID() /* forUri */);

      newNote.setTextRole("Abstract");
      newNote.setStoredText(description);
      notes.add(newNote);
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

  /** Set the description of the PackageInteface object
   *
   * @param description new description of the PackageInterface object
   **/
  public void setDescription( String description ) throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      omrArchiveImpl.setDesc(description);
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

  /**
   * Set the name of the Archive
   *
   * @param name new name of the Archive object
   *
   **/
  public void setName(String name) throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      omrArchiveImpl.setName(name);
    
      // The file name is set to the same value
      omrArchiveImpl.setFileName(name);
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

  /**
   * Set the properties of this archive as an AttributeMap
   *
   * @param properties
   * @exception RemoteException
   */
  public void setProperties(AttributeMapInterface properties) throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      AssociationList assocProperties = omrArchiveImpl.getProperties();
      // Replaces all properties; if anything below fails, the list stays cleared or only partly
      // rebuilt.
      assocProperties.clear();
      
      MdObjectStore objectStore = (MdObjectStore)omrArchiveImpl.getObjectStore();
      MdFactory factory = objectStore.getFactory();
      // One VARCHAR PropertyType is shared by every property written in this call.
      PropertyType stringType = (PropertyType)
                                factory.createComplexMetadataObject(objectStore, null,
                                  "StringType" /* label */, "PropertyType" /* assoc type */,
                                  omrArchiveImpl.getRepositoryID() /* forUri */);
      stringType.setSQLType(Types.VARCHAR);
      
      String[] propertyNames = properties.listAttributeNames();
      for (int ip = 0; ip < propertyNames.length ; ip++) {
        String name = propertyNames[ip];

        String[] vals = properties.getAttributes(name);  
        // A multi-valued attribute becomes one Property per value, each with the same name.
        for (int ii = 0; ii < vals.length; ii++) {
          String value = vals[ii];
          Property   aProp = (Property)
                             factory.createComplexMetadataObject(objectStore, null,
                                                                 "property" /* label */,
                                                                 "Property" /* assoc type */,
                                                                 omrArchiveImpl.getRepositoryID() /* forUri */);
          aProp.setName(name);
          aProp.setPropertyName(name);
          aProp.setDefaultValue(value);
          aProp.setOwningType(stringType);
          assocProperties.add(aProp);
        }
      }
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

  /** Sets the creation date of the archive represented as the number of
   * milliseconds since the Java epoch, 1/1/1970 00:00:00.000 GMT. 
   * 
   * @param value the creation date (as a long)
   **/
  public void setCreationDate(long value) throws RemoteException
  {
    // The OMR api uses a double SAS datetime, converted here in GMT.
    double createOMRdate =
    DateUtil.javaDateToSASDateTime(value, TimeZone.getTimeZone("GMT"));  //I18NOK:EMS
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      AssociationList timestamps = omrArchiveImpl.getTimestamps();
      Iterator it = timestamps.iterator();
      while (it.hasNext()) {
        Timestamp existingTime = (Timestamp)it.next();
        // An existing Creation timestamp, in any letter case, is updated in place so no second one
        // is added.
        if (existingTime.getTimestampRole().equalsIgnoreCase("Creation")) {
          existingTime.setDateandTime(createOMRdate);
          return;
        }
      }
      // No creation timestamp exists yet, so create one through the factory.
      MdObjectStore objectStore = (MdObjectStore)omrArchiveImpl.getObjectStore();
      MdFactory factory = objectStore.getFactory();
      Timestamp creationTime =
        (Timestamp)factory.createComplexMetadataObject(objectStore, null,
                                  "Creation" /* label */, "Timestamp" /* assoc type */, omrArchiveImpl.getRepositoryID() /* forUri */);
      creationTime.setTimestampRole("Creation");

      creationTime.setDateandTime(createOMRdate);
      timestamps.add(creationTime);
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }
  
  /** Sets the expiration date of the archive represented as the number of
   * milliseconds since the Java epoch, 1/1/1970 00:00:00.000 GMT. 
   * 
   * @param value the expiration date (as a long)
   **/
  public void setExpirationDate(long value) throws RemoteException
  {
    // The OMR api uses a double SAS datetime, converted here in GMT.
    double createOMRdate =  DateUtil.javaDateToSASDateTime(value, TimeZone.getTimeZone("GMT /* I18nOK:EMS */"));
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      AssociationList timestamps = omrArchiveImpl.getTimestamps();
      Iterator it = timestamps.iterator();
      while (it.hasNext()) {
        Timestamp existingTime = (Timestamp)it.next();
        if (existingTime.getTimestampRole().equalsIgnoreCase("Expiration")) {
          existingTime.setDateandTime(createOMRdate);
          return;
        }
      }
      // No expiration timestamp exists yet, so create one through the factory.
      MdObjectStore objectStore = (MdObjectStore)omrArchiveImpl.getObjectStore();
      MdFactory factory = objectStore.getFactory();
      // Despite its name, this variable holds the expiration timestamp.
      Timestamp creationTime =
        (Timestamp)factory.createComplexMetadataObject(objectStore, null,
                                  "Expiration" /* label */, "Timestamp" /* assoc type */, omrArchiveImpl.getRepositoryID() /* forUri */);

      creationTime.setTimestampRole("Expiration");
      creationTime.setDateandTime(createOMRdate);
      timestamps.add(creationTime);
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

  /**
   * Set the directory of this archive, replacing any existing directories
   * associated with the ArchiveFile object.
   */
  public void setDirectory(DirectoryInterface value) throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try {
      AssociationList directories = omrArchiveImpl.getDirectories();
      // Only a single directory is kept.
      directories.clear();
      // Throws NullPointerException when value is null; the clear has already run by then.
      directories.add(value.getRepositoryEntity());
    }
    catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }

  }
  
  /** Sets the publisher of this archive.
   *
   * @param pi the person publishing this archive
   **/
  public void setPublisher( PersonInterface pi ) throws RemoteException
  {
    ArchiveFile omrArchiveImpl = (ArchiveFile)_repositoryObject;
    try
    {
      AssociationList responsibles = omrArchiveImpl.getResponsibleParties();
      Iterator it = responsibles.iterator();
      while (it.hasNext()) {
        ResponsibleParty respParty = (ResponsibleParty)it.next();
        String role = respParty.getRole();
        // An existing "owner" or "publisher" party is reused.
        if (role.equalsIgnoreCase("owner")
            || role.equalsIgnoreCase("publisher")) {
          AssociationList persons = respParty.getPersons();
          persons.clear();
          if (pi != null) {
            persons.add(pi.getRepositoryEntity());
          }
          return;
        }
      }
      MdObjectStore objectStore = (MdObjectStore)omrArchiveImpl.getObjectStore();
      MdFactory factory = objectStore.getFactory();
      ResponsibleParty respParty =
        (ResponsibleParty)factory.createComplexMetadataObject(objectStore, null,
                                  "Publisher" /* label */, "ResponsibleParty" /* assoc type */, omrArchiveImpl.getRepositoryID() /* forUri */);
      AssociationList persons = respParty.getPersons();
      if (pi != null) {
        persons.add(pi.getRepositoryEntity());
      }
      // A new party is created only when no owner or publisher party exists.
      respParty.setRole("publisher");
      responsibles.add(respParty);
      return;
    }
    catch (Throwable e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive",e);
      }
    }
  }

 /** 
  *Helper method for converting a String into a classname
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
