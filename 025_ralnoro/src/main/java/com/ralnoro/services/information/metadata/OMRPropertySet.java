package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.PropertySetImpl;
import com.ralnoro.metadata.remote.impl.PropertySetImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class to read, update, create Property Set in the repository
 */
public class OMRPropertySet extends Metadata implements PropertySetInterface {
  private static final long serialVersionUID = -4087817372978942747L;

  /**
   * The oldest version of this class that we are compatible with
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  /**
   * The current version of this class
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Creates a new OMR Property Set object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPropertySet() throws java.rmi.RemoteException {
    // The superclass takes the Class object for this type; it is looked up once and cached in the
    // static field, so later constructions skip the reflective lookup.
    super(omrPropertySetClass == null ? (omrPropertySetClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")) : omrPropertySetClass);
  }

  /**
   * Initializes the OMR Property Set with a specified PropertySet object
   * @param o a PropertySet object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPropertySet(PropertySet o)
      throws java.rmi.RemoteException {
    super(o, omrPropertySetClass == null ? (omrPropertySetClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")) : omrPropertySetClass);
    // Wrapping an existing repository object checks its stored usage version against the range 0.0
    // to 1.0, which sets the read and write compatibility flags that the accessors test.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Initializes the OMR Property Set with a specified PropertySetImpl object
   * @param o a PropertySet object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPropertySet(PropertySetImpl o)
      throws java.rmi.RemoteException {
    // Same as the PropertySet constructor; only the static type of the wrapped object differs.
    super(o, omrPropertySetClass == null ? (omrPropertySetClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")) : omrPropertySetClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Initializes the OMR Property Set with a specified PropertySetImpl_Stub object
   * @param o a PropertySet object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPropertySet(PropertySetImpl_Stub o)
      throws java.rmi.RemoteException {
    // Same as the PropertySet constructor; only the static type of the wrapped object differs.
    super(o, omrPropertySetClass == null ? (omrPropertySetClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")) : omrPropertySetClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a new OMR Property Set object associated with the specified repository
   * and contained by the specified parent folder
   * @param repos metadata repository for the object
   * @param name name of the object to create
   * @param parent parent folder for the object
   * @throws java.rmi.RemoteException for remote errors
   */
  public OMRPropertySet(RepositoryInterface repos, String name, FolderInterface parent)
      throws java.rmi.RemoteException {
    super(omrPropertySetClass == null ? (omrPropertySetClass = classForName("com.ralnoro.services.information.metadata.OMRPropertySet")) : omrPropertySetClass);
    // A null repository or name fails here, before any metadata is created on the server.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }

    // check to see if we have an OMIRepository implementation
    // we need to do this in order to be able to access the repository specific methods
    // repository must be an implementation of OMIRepositoryInterface
    OMIRepositoryInterface omiRepos = null;
    // The cast is required because createMetadata exists only on the OMI repository type; any
    // other repository type is reported as an IllegalArgumentException.
    try {
      omiRepos = (OMIRepositoryInterface)repos;
    }
    catch (ClassCastException cce) {
      throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
    }

    // Create an OMR object
    PropertySet propertyset = null;
    // A ServiceException from creation becomes an IllegalArgumentException carrying the same
    // message, so the constructor's checked exceptions stay limited to RemoteException.
    try {
      // create the property set
      propertyset = (PropertySet)omiRepos.createMetadata(name, "PropertySet");
      // Set usage version
      propertyset.setUsageVersion(CURRENT_VERSION.encode());
      // set the versioning flags for the class
      _isCompatible = true;
      // A newly created object carries the current usage version, so both flags are set directly
      // instead of through setCompatibility.
      _isReadCompatible = true;
    }
    catch (ServiceException svcex) {
      // get the message from the exception
      String message = svcex.getMessage();
      // we could not create the new property set
      throw new IllegalArgumentException(message);
    }

    // set internal representation to the repository
    _repositoryObject = propertyset;
    // This flag value marks the wrapped object as created by this instance rather than read from
    // the repository.
    _repositoryFlag = 2;
    // The repository is set before the folder is added, because addItem receives this object and
    // may use its repository.
    setRepository(repos);

    // Now add the new object to the parent folder
    try {
      // Failures while adding to the folder, including a null parent, are ignored; the property
      // set stays created but has no folder.
      parent.addItem(this);
    }
    catch (Exception ex) {
    }
    return;
  }

  /**
   * Get the type of this object. It returns "PropertySet".
   * @throws java.rmi.RemoteException for remove errors accessing the metadata
   */
  public String getType()
      throws java.rmi.RemoteException {
    return "PropertySet";
  }

  /**
  * Get a list of properties associated with this Property Set, such as <b>Name</b>, <b>Description</b>, and other optional properties.
  * @return List of com.ralnoro.services.information.metadata.PropertyInterface objects
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public List getSetProperties()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // Reads require only read compatibility, so objects with a newer usage version can still be
    // read if they fall within the readable range.
    List results = null;
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      // get the association
      AssociationList propList = prop.getSetProperties();
      // create an array list to hold the items
      results = new ArrayList(propList.size());
      // iterate through the items in the association list
      for (Iterator it = propList.iterator(); it.hasNext(); ) {
        // The factory wraps each raw association entry in the matching service-layer metadata
        // class.
        MetadataInterface mi =
            // now use our factory to create a metadata object
        (MetadataInterface)_repository.factoryProcess(it.next());
        results.add(mi);
      }
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
      // On any failure the warning is logged when a user context and logger exist, and the caller
      // gets null rather than an empty list.
      results = null;
    }
    return results;
  }

  /**
  * Associates a new or existing property with this Property Set
  * @param property object that extends com.ralnoro.services.information.metadata.PropertyInterface
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public void addSetProperty(PropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // Write failures are logged and not rethrown, so the caller cannot tell whether the
    // association changed.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      // get the association
      AssociationList propList = prop.getSetProperties();
      // add the object to the list
      propList.add(property.getRepositoryEntity());
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
    }
  }

  /**
  * Removes an association between a property and this Property Set
  * @param property object that extends com.ralnoro.services.information.metadata.PropertyInterface
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public void removeSetProperty(PropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // Removing a property that is not in the association list leaves the list unchanged.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      // get the association
      AssociationList propList = prop.getSetProperties();
      // remove the object from the list
      propList.remove(property.getRepositoryEntity());
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
    }
  }

  /**
  * Removes all property associations between itself and then associates a list of new or existing properties with this Property Set
  * @param properties list of objects that extend com.ralnoro.services.information.metadata.PropertyInterface
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public void setSetProperties(List properties)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // The list is cleared before addAll, so if addAll fails the set is left with no properties.
    // The repository entity of each element of properties is collected before the list is cleared.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      // get the association
      AssociationList propList = prop.getSetProperties();
      // collect the repository entities of the given properties
      List entities = new ArrayList(properties.size());
      for (Iterator it = properties.iterator(); it.hasNext(); )
        entities.add(((PropertyInterface)it.next()).getRepositoryEntity());
      // clear the entire list
      propList.clear();
      // add the objects to the list
      propList.addAll(entities);
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
    }
  }

  /**
  * Associates an object that extends PropertiesInterface with this Property Set
  * @param owner object that extends com.ralnoro.services.information.metadata.MetadataInterface
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public void setOwningObject(MetadataInterface owner)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // The owner's repository entity must be a Root; any other type throws ClassCastException,
    // which is logged and swallowed.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      Root root = (Root)owner.getRepositoryEntity();
      prop.setOwningObject(root);
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
    }
  }

  /**
  * Get an object that extends PropertiesInterface to which this Property Set is associated
  * @return object that extends com.ralnoro.services.information.metadata.MetadataInterface
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public MetadataInterface getOwningObject()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // A failure from the factory or the remote read is logged and returns null.
    MetadataInterface mi = null;
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      // use the factory to get a meta object
      mi = (MetadataInterface)_repository.factoryProcess(prop.getOwningObject());
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
      mi = null;
    }
    return mi;
  }

  /**
  * Set a value to describe the role used by this Property Set object
  * @param role string representing the role of this Property Set
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public void setSetRole(String role)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // Errors are only logged; a rejected role change is not reported to the caller.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      prop.setSetRole(role);
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
    }
  }

  /**
  * Get the role used by this Property Set
  * @return set role string
  * @exception ServiceException for remove errors accessing the metadata
  * @exception java.rmi.RemoteException for remove errors accessing the metadata
  */
  public String getSetRole()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // Null is returned both for a role that is not set and for a failed read.
    try {
      // We know that the repository object is really a "PropertySet" because that what we created
      PropertySet prop = (PropertySet)_repositoryObject;
      return prop.getSetRole();
    }
    catch (Exception ex) {
      // initialize the user context
      UserContextInterface uc = _repository.getUserContext();
      // only log if we have a user context
      if (uc != null) {
        // now get the logger
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
          // log the error
          logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),
              "com.ralnoro.services.information.metadata.OMRProperty", ex);
      }
      return null;
    }
  }

  
  // Lazily loaded class object passed to the superclass constructors
  static Class omrPropertySetClass;
  /**
   * A ClassNotFoundException becomes a NoClassDefFoundError with the original as its cause.
   */
  static Class classForName(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
      }
    } catch (Throwable x$1) {
      // rethrow lets any Throwable escape without being declared, because generic type erasure
      // removes the cast to E.
      throw rethrow(x$1);
    }
  }
  /**
   * The declared RuntimeException return type exists only so callers can write "throw rethrow(x)";
   * the method never returns normally.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable x) throws E {
    throw (E)x;
  }
}
