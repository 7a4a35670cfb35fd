package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.impl.PrototypeImpl;
import com.ralnoro.metadata.remote.impl.PrototypeImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Allows user to define an object type in the SAS Metadata Server. By creating new
 * objects in the metadata, the developer is able to add and maintain application-specific properties
 */
public class OMRPrototype extends Metadata implements PrototypeInterface {
  private static final long serialVersionUID = -2384893276863807276L;

  /**
   * The oldest version of this class that we are compatible with
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  /**
   * The current version of this class
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

  /**
   * Protected constructors let subclasses pass their own Class object, which means they skip
   * setCompatibility here and leave version checking to the subclass.
   */
  protected OMRPrototype(Class myclass) throws java.rmi.RemoteException {
    super(myclass);
  }
  
  /**
   * Creates a new object used to add and maintain application-specific properties on objects in the SAS Metadata Server
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPrototype() throws java.rmi.RemoteException {
    // The Class object is cached in the static field after the first lookup and then passed to the
    // superclass.
    super(omrPrototypeClass == null ? (omrPrototypeClass = classForName("com.ralnoro.services.information.metadata.OMRPrototype")) : omrPrototypeClass);
  }

  protected OMRPrototype(Prototype o, Class myclass)
      throws java.rmi.RemoteException {
    super(o, myclass);
  }
  
  /**
   * Initializes the object with a com.ralnoro.metadata.remote.Prototype object used to add and maintain application-specific properties on objects in the SAS Metadata Server
   * @param o a Prototype object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPrototype(Prototype o)
      throws java.rmi.RemoteException {
    // The stored usage version is checked against 0.0 to 1.0, which sets the compatibility flags.
    super(o, omrPrototypeClass == null ? (omrPrototypeClass = classForName("com.ralnoro.services.information.metadata.OMRPrototype")) : omrPrototypeClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRPrototype(PrototypeImpl o, Class myclass)
      throws java.rmi.RemoteException {
    super(o, myclass);
  }
  
  /**
   * Initializes the object with a com.ralnoro.metadata.remote.PrototypeImpl object used to add and maintain application-specific properties on objects in the SAS Metadata Server
   * @param o a PrototypeImpl object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPrototype(PrototypeImpl o)
      throws java.rmi.RemoteException {
    super(o, omrPrototypeClass == null ? (omrPrototypeClass = classForName("com.ralnoro.services.information.metadata.OMRPrototype")) : omrPrototypeClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  protected OMRPrototype(PrototypeImpl_Stub o, Class myclass)
      throws java.rmi.RemoteException {
    super(o, myclass);
  }
  
  /**
   * Initializes the object with a com.ralnoro.metadata.remote.PrototypeImpl_Stub object used to add and maintain application-specific properties on objects in the SAS Metadata Server
   * @param o a PrototypeImpl_Stub object
   * @throws java.rmi.RemoteException for a remote access failure
   */
  public OMRPrototype(PrototypeImpl_Stub o)
      throws java.rmi.RemoteException {
    super(o, omrPrototypeClass == null ? (omrPrototypeClass = classForName("com.ralnoro.services.information.metadata.OMRPrototype")) : omrPrototypeClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a new object used to add and maintain application-specific properties on objects in the SAS Metadata Server. This object is associated with the specified repository and contained by the specified parent folder.
   * @param repos metadata repository for the object
   * @param name name of the object to create
   * @param parent parent folder for the object
   * @throws java.rmi.RemoteException for remove errors accessing the metadata
   */
  public OMRPrototype(RepositoryInterface repos, String name, FolderInterface parent)
      throws java.rmi.RemoteException {
    super(omrPrototypeClass == null ? (omrPrototypeClass = classForName("com.ralnoro.services.information.metadata.OMRPrototype")) : omrPrototypeClass);
    // A null repository or name throws IllegalArgumentException. Every later failure is logged
    // and rethrown as a RemoteException.
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }

    // Because this block catches Throwable, a non-OMI repository or a failed create is logged
    // and rethrown below.
    try {
      // repository must be an implementation of OMIRepositoryInterface
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      Prototype prototype = (Prototype)omirepository.createMetadata(name, "Prototype");
      // Set usage version
      prototype.setUsageVersion(CURRENT_VERSION.encode());

      // set the versioning flags for the class
      _isCompatible = true;
      // A new object is stamped with the current version, so it is fully compatible without a
      // check.
      _isReadCompatible = true;

      // set internal representation to the repository
      _repositoryObject = prototype;
      // This flag value marks the wrapped object as created by this instance.
      _repositoryFlag = 2;
      setRepository(repos);

      // Now add the new object to the parent folder
      if (parent != null) {
        try {
          parent.addItem(this);
        }
        catch (Exception ex) {
        }
      }
    }
    catch (Throwable t) {
      // 30000 is passed through as the level argument of logMessage.
      logMessage(30000,
          RB.getStringResource("Metadata.accessexcept.msg.txt"),
          "com.ralnoro.services.information.metadata.OMRPrototype", t);
      throw new java.rmi.RemoteException(t.getMessage(), t);
    }
    return;
  }

  /**
   * Get the type of this object. It returns the public type if one is set, otherwise "Prototype".
   * @throws java.rmi.RemoteException for remove errors accessing the metadata
   */
  public String getType()
      throws java.rmi.RemoteException {
    String metadataType = null;
    // A public type on the underlying object takes precedence; a null or empty public type falls
    // back to "Prototype".
    if (_repositoryObject != null) {
      // This cast assumes every wrapped prototype object also implements PrimaryType.
      PrimaryType pt = (PrimaryType)_repositoryObject;
      metadataType = pt.getPublicType();
      if ((metadataType != null) && (metadataType.length() > 0)) {
        return metadataType;
      }
    }

    return "Prototype";
  }

  /**
   * Gets the object type that this object represents
   * @return object type that this object represents, such as "ServerContext"
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public String getMetadataType()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // There is no try block here, so any failure from the remote call reaches the caller directly.
    Prototype pt = (Prototype)_repositoryObject;
    return pt.getMetadataType();
  }

  /**
   * Indicates the object type that this object represents
   * @param type metadata object type that this object represents, such as "ServerContext"
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void setMetadataType(String type)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    Prototype pt = (Prototype)_repositoryObject;
    pt.setMetadataType(type);
  }

  

  /**
   * Get a list of application-specific properties associated with this Prototype object
   * @return List of com.ralnoro.services.information.metadata.PrototypePropertyInterface objects.
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public List getPrototypeProperties()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    Prototype pt = (Prototype)_repositoryObject;

    List propList = null;
    List results = null;
    // Unlike OMRPropertySet, metadata errors are thrown to the caller as ServiceException instead
    // of being logged and swallowed.
    try {
      // get a prototype property list from the prototype object
      propList = pt.getPrototypeProperties();
      // is the list larger than 0?
      if (propList.size() > 0) {
        // create an array list to hold the items
        results = new ArrayList(propList.size());
        // iterate through the items in the association list
        for (Iterator it = propList.iterator(); it.hasNext(); ) {
          // use the repository factory to create an object of the correct type
          // add the object to our new array
          results.add(_repository.factoryProcess(it.next()));
        }
      }
      else {
        // assign an empty list
        results = Collections.EMPTY_LIST;
      }
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }

  /**
   * Associates an application-specific property with this Prototype object
   * @param property application-specific property
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void addPrototypeProperty(PrototypePropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;

    // The property's repository entity must be a PrototypeProperty; anything else throws
    // ClassCastException, which is not caught here.
    try {
      // get a prototype property list from the prototype object
      List propList = pt.getPrototypeProperties();
      // get the repository object from the repository interface object
      PrototypeProperty ptp = (PrototypeProperty)property.getRepositoryEntity();
      // add the object to the list
      propList.add(ptp);
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  /**
   * Removes an association between itself and an application-specific property with this Prototype object
   * @param property application-specific property
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void removePrototypeProperty(PrototypePropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;

    // A ClassCastException from the cast is not caught and reaches the caller.
    try {
      // get a prototype property list from the prototype object
      List propList = pt.getPrototypeProperties();
      // get the repository object from the repository interface object
      PrototypeProperty ptp = (PrototypeProperty)property.getRepositoryEntity();
      // remove the object from the list
      propList.remove(ptp);
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }


  /**
   * Get a list of objects representing association metadata between objects that are associated with this Prototype object
   * @return List of com.ralnoro.services.information.metadata.AssociationPropertyInterface objects.
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public List getAssociations()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    Prototype pt = (Prototype)_repositoryObject;

    List assList = null;
    List results = null;
    try {
      // get the association list from the prototype object
      assList = pt.getAssociations();
      // An empty association list gives the immutable empty list, never null.
      if (assList.size() > 0) {
        // create an array list to hold the items
        results = new ArrayList(assList.size());
        // iterate through the items in the association list
        for (Iterator it = assList.iterator(); it.hasNext(); ) {
          // use the repository factory to create an object of the correct type
          // add the object to our new array
          results.add(_repository.factoryProcess(it.next()));
        }
      }
      else {
        // assign an empty list
        results = Collections.EMPTY_LIST;
      }
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }

  /**
   * Associates an association with this Prototype object
   * @param property object metadata between two or more objects
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void addAssociation(AssociationPropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;

    // The entity must be an AssociationProperty; any other type throws ClassCastException, which
    // is not caught here.
    try {
      // get the association list from the prototype object
      List assList = pt.getAssociations();
      // get the repository object from the repository interface object
      AssociationProperty ap = (AssociationProperty)property.getRepositoryEntity();
      // add the object to the list
      assList.add(ap);
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  /**
   * Removes an association between itself and an association with this Prototype object
   * @param property object metadata between two or more objects
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void removeAssociation(AssociationPropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;

    // Removing an association that is not in the list leaves the list unchanged.
    try {
      // get the association list from the prototype object
      List assList = pt.getAssociations();
      // get the repository object from the repository interface object
      AssociationProperty ap = (AssociationProperty)property.getRepositoryEntity();
      // remove the object from the list
      assList.remove(ap);
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  /**
   * Assigns a property group as the primary group containing properties for this Prototype object
   * @param propertyGroup object that represents the primary property group
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;
    // assign the primary property group
    pt.setPrimaryPropertyGroup((PropertyGroup)propertyGroup.getRepositoryEntity());
  }

  /**
   * Get the property group associated with this Prototype object
   * @return propery group that represents the primary property group
   * @exception ServiceException for remove errors accessing the metadata
   * @exception java.rmi.RemoteException for remove errors accessing the metadata
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, java.rmi.RemoteException {
    // is it okay to call this method?
    checkPulse(true);
    // make sure we are version compatible
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

    // get the prototype object
    Prototype pt = (Prototype)_repositoryObject;

    PropertyGroupInterface pgi = null;
    // A missing primary group is passed to factoryProcess as returned; what comes back in that
    // case depends on the factory.
    try {
      // get the primary property group from the prototype object
      PropertyGroup pg = pt.getPrimaryPropertyGroup();
      // use the factory to create the correct interface implementation
      pgi = (PropertyGroupInterface)_repository.factoryProcess(pg);
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
    return pgi;
  }

  
  // Lazily loaded class object passed to the superclass constructors
  static Class omrPrototypeClass;
  /**
   * Same lookup helper as in OMRPropertySet: a missing class is rethrown as NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
      }
    } catch (Throwable x$1) {
      throw rethrow(x$1);
    }
  }
  /**
   * Generic erasure makes the cast unchecked, so any Throwable is thrown without being declared.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable x) throws E {
    throw (E)x;
  }
}
