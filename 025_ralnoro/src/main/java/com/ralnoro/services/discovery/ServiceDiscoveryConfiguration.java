package com.ralnoro.services.discovery;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.RMIBinding;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.ReflectionUtil;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Stores and provides service delegate discovery metadata, such as service types and name/value attributes.
 */
public class ServiceDiscoveryConfiguration extends ServiceConfiguration
  implements ServiceDiscoveryConfigurationInterface {

  /**
   * Specifies the serial version uid for object serialization.
   */
  private static final long serialVersionUID = 1451216715494895240L;

  /**
   * Indicates the base buffer size for a toString implementation.
   */
  private final static int STRING_BUFFER_LENGTH = 200;

  /**
   * Indicates the name of the factory that is responsible for creating the delegate.
   * <p>
   * This field is read by serialization.
   */
  private String _serviceFactory;

  /**
   * Indicates if this delegate is accessible from remote JVMs.
   */
  private boolean _isDelegateRegistrationEnabled;

  /**
   * Identifies this active service instance uniquely.
   * <p>
   * This field is read by serialization.
   */
  private final String _runtimeId = GUID.newGUID();

  /**
   * Caches the network addresses of this host mapped to their host names other than "localhost".
   * <p>
   * This field is static so the network interfaces are enumerated only once.
   * It is not read by serialization.
   */
  private final static transient Map INETADDRESS_MAP = new HashMap(5);

  /**
   * Holds the runtime id of the service component attribute, set when this object is serialized.
   * <p>
   * This field is read by serialization.
   */
  private String _discoveryId;

  /**
   * Maps a service component attribute to the metadata attributes derived from it.
   * <p>
   * This field is not read by serialization.
   */
  private transient Map _map = new HashMap(2);

  /**
   * Indicates the repository id.
   * <p>
   * This field is read by serialization.
   */
  private String _repositoryId;

  /**
   * Indicates the service delegate's object types.
   * <p>
   * This field is read by serialization.
   */
  private Class[] _serviceTypes;

  /**
   * Indicates the array of attributes that is written during serialization, filtered from
   * {@link #_serviceAttributesList}.
   * <p>
   * This field is read by serialization.
   */
  private ServiceAttributeInterface[] _serviceAttributes;

  /**
   * Indicates the dynamic list of attributes, which is the cross-reference for access.
   * <p>
   * This field is read by serialization.
   */
  private List _serviceAttributesList = new ArrayList(5);

  /**
   * Cross-reference the list of RMI bindings into the RMI registry of this JVM.
   * <p>
   * This is to keep track of what to unbind during {@link #destroy()}.
   */
  private final Set _rmiBindings = new HashSet(1);

  /**
   * Indicates the service component attribute that identifies this service delegate.
   * <p>
   * This field is read by serialization.
   */
  private ServiceComponentAttribute _serviceComponentAttribute;

  /**
   * Indicates the service group representing the set of service delegates.
   * <p>
   * This field is read by serialization.
   */
  private String _serviceGroup;

  /**
   * The service deployment attribute, which is a ServiceAttribute that includes deployment information as values.
   */
  private ServiceDeploymentAttribute _serviceDeploymentAttribute;

  /**
   * Indicates the state of the JVM that exposes the service delegate.
   */
  private final JVMAttribute _jvmAttribute = new JVMAttribute();

  /**
   * Constructs this object with default values, adding the JVM attribute and the host attributes.
   *
   * @throws ServiceException
   *           when the network addresses of this host cannot be read.
   */
  public ServiceDiscoveryConfiguration() throws ServiceException {
    // The JVM attribute is added before the host attributes, so it always comes first in the
    // attribute list of a new configuration.
    addJVMAttribute();
    // One host attribute is added per non-"localhost" host name of each cached address, so an
    // address with two such names adds two host attributes.
    addHostAttributes();
  }

  /**
   * Constructs this object with the given values.
   *
   * @param isRegistrationEnabled
   *          Whether the delegate is accessible from remote JVMs.
   * @param serviceTypes
   *          The Java object types to export.
   * @param serviceAttributes
   *          Custom attributes to add to this configuration; may be <code>null</code>.
   * @param repositoryId
   *          The service delegate's repository id.
   *
   * @throws ServiceException
   *           when the network addresses of this host cannot be read.
   */
  public ServiceDiscoveryConfiguration(boolean isRegistrationEnabled, Class[] serviceTypes,
    ServiceAttributeInterface[] serviceAttributes, String repositoryId)
      throws ServiceException {
    // This runs first, so the JVM and host attributes always come before the custom attributes in
    // the list.
    this();

    setDelegateRegistrationEnabled(isRegistrationEnabled);

    setServiceTypes(serviceTypes);

    if (serviceAttributes != null) {
      int numItems = serviceAttributes.length;
      for (int i = 0; i < numItems; i++) {
        // A null element throws IllegalArgumentException, and the elements added before it remain
        // in the list.
        addServiceAttribute(serviceAttributes[i]);
      }
    }

    setRepositoryId(repositoryId);
  }

  /**
   * Gets the discovery id datum if it exists.
   *
   * @return The discovery id's value or null if such metadata does not exist.
   */
  public final String getDiscoveryId() {
    // The result stays null unless a component attribute is set and its element type and class
    // identifier equal these fixed values.
    String discoveryId = null;

    ServiceComponentAttribute serviceComponentAttribute = getServiceComponentAttribute();
    if (serviceComponentAttribute != null) {
      if ("ServiceComponent".equals(serviceComponentAttribute.elementType) &&
        "ABC1212121212".equals(serviceComponentAttribute.classIdentifier)) {
        discoveryId = serviceComponentAttribute.runtimeId;
      }
    }
    return discoveryId;
  }

  /**
   * Gets the repository id, which is associated with another configuration.
   *
   * @return The repository id.
   */
  public final String getRepositoryId() {
    return _repositoryId;
  }

  /**
   * Sets the repository id, which is associated with another configuration.
   *
   * @param repositoryId
   *          The repository id.
   */
  public final void setRepositoryId(String repositoryId) {
    _repositoryId = repositoryId;
  }

  /**
   * Gets whether this delegate is accessible from remote JVMs.
   *
   * @return True if this delegate is accessible from remote JVMs or false if it is not.
   */
  public final boolean isDelegateRegistrationEnabled() {
    return _isDelegateRegistrationEnabled;
  }

  /**
   * Sets whether this delegate is accessible from remote JVMs.
   *
   * @param isRegistrationEnabled
   *          True if this delegate is accessible from remote JVMs or false if it is not.
   */
  public final void setDelegateRegistrationEnabled(boolean isRegistrationEnabled) {
    _isDelegateRegistrationEnabled = isRegistrationEnabled;
  }

  /**
   * Gets a copy of the service types, which is an interface for remote delegates and a class for local ones.
   *
   * @return The service types, which is an interface for remote delegates and a class for local ones.
   */
  public final Class[] getServiceTypes() {
    Class[] serviceTypes = null;
    synchronized (this) {
      // When no types are stored, an empty array is returned, never null.
      int numTypes = _serviceTypes != null ? _serviceTypes.length : 0;
      serviceTypes = new Class[numTypes];
      if (numTypes > 0) {
        System.arraycopy(_serviceTypes, 0, serviceTypes, 0, numTypes);
      }
    }
    return serviceTypes;
  }

  /**
   * Sets the service types, which is an interface for remote delegates and a class for local ones.
   *
   * @param serviceTypes
   *          The service types, which is an interface for remote delegates and a class for local ones.
   */
  public final void setServiceTypes(Class[] serviceTypes) {
    synchronized (this) {
      // The argument is copied, so later changes to the caller's array do not affect this object;
      // a null argument stores an empty array.
      int numItems = serviceTypes != null ? serviceTypes.length : 0;
      _serviceTypes = new Class[numItems];
      if (numItems > 0) {
        System.arraycopy(serviceTypes, 0, _serviceTypes, 0, numItems);
      }
    }
  }

  /**
   * Gets the service attributes for this configuration entry.
   *
   * @return The service attributes for this configuration entry.
   */
  public final ServiceAttributeInterface[] getServiceAttributes() {
    ServiceAttributeInterface[] serviceAttributes = null;
    synchronized (this) {
      // after deserialization the list is rebuilt from the serialized array
      if (_serviceAttributesList == null) {
        // A null serialized array leaves an empty list.
        int numAttrs = _serviceAttributes != null ? _serviceAttributes.length : 0;
        _serviceAttributesList = new ArrayList(numAttrs);
        for (int i = 0; i < numAttrs; i++) {
          _serviceAttributesList.add(_serviceAttributes[i]);
        }
      }
      serviceAttributes = (ServiceAttributeInterface[]) _serviceAttributesList
        .toArray(new ServiceAttributeInterface[_serviceAttributesList.size()]);
    }
    return serviceAttributes;
  }

  /**
   * Sets the service attributes for this configuration entry, replacing the current ones.
   *
   * @param serviceAttributes
   *          The attributes to set.
   */
  public final void setServiceAttributes(ServiceAttributeInterface[] serviceAttributes) {
    synchronized (this) {
      // The current attributes are cleared first, so a null or empty argument leaves no
      // attributes.
      _serviceAttributesList.clear();
      int numAttrs = serviceAttributes != null ? serviceAttributes.length : 0;
      for (int i = 0; i < numAttrs; i++) {
        _serviceAttributesList.add(serviceAttributes[i]);
      }
    }
  }

  /**
   * Add the service attributes to this cached configuration entry.
   *
   * @param serviceAttributes
   *          The attributes to add.
   */
  public final void addServiceAttributes(ServiceAttributeInterface[] serviceAttributes) {
    synchronized (this) {
      int numItems = serviceAttributes != null ? serviceAttributes.length : 0;
      for (int i = 0; i < numItems; i++) {
        addServiceAttribute(serviceAttributes[i]);
      }
    }
  }

  /**
   * Add the service attributes to this cached configuration entry.
   *
   * @param serviceAttributesList
   *          The list of attributes to add.
   *
   * @throws IllegalArgumentException
   *           when an element of the list is not a ServiceAttributeInterface.
   */
  public final void addServiceAttributes(List serviceAttributesList) {
    // An empty list returns without taking the lock, and a null list throws NullPointerException.
    if (serviceAttributesList.size() > 0) {
      synchronized (this) {
        Iterator iter = serviceAttributesList.iterator();
        try {
          ServiceAttributeInterface serviceAttribute = null;
          while (iter.hasNext()) {
            // The cast can throw an exception if the Object is not a
            // ServiceAttributeInterface
            serviceAttribute = (ServiceAttributeInterface) iter.next();
            _serviceAttributesList.add(serviceAttribute);
          }
        }
        catch (ClassCastException e) {
          // Elements added before the failing element stay in the list.
          throw new IllegalArgumentException(e.getLocalizedMessage());
        }
      } // end synchronized(this)
    } // end if (size > 0)
  }

  /**
   * Add the service attribute to this cached configuration entry.
   *
   * @param serviceAttribute
   *          The attribute to add; must not be <code>null</code>.
   *
   * @return true or false -- whether the service attribute was added.
   */
  public final boolean addServiceAttribute(ServiceAttributeInterface serviceAttribute) {
    boolean wasAdded = false;
    // Null is rejected before the lock is taken. The backing list allows duplicates, so a non-null
    // attribute is always added.
    if (serviceAttribute == null) {
      throw new IllegalArgumentException();
    }
    synchronized (this) {
      wasAdded = _serviceAttributesList.add(serviceAttribute);
    }
    return wasAdded;
  }

  /**
   * Removes the service attribute from this cached configuration entry, together with any metadata attributes that
   * were derived from it.
   *
   * @param serviceAttribute
   *          The attribute to remove.
   *
   * @return true or false -- whether the service attribute was removed.
   */
  public final boolean removeServiceAttribute(ServiceAttributeInterface serviceAttribute) {
    boolean wasRemoved = false;
    synchronized (this) {
      // Only the first equal occurrence is removed. The derived attributes are removed only when
      // the attribute itself was present.
      wasRemoved = _serviceAttributesList.remove(serviceAttribute);
      if (wasRemoved) {
        if (_map != null) {
          Set set = (Set) _map.get(serviceAttribute);
          if (set != null && set.size() > 0) {
            // removeAll drops every equal occurrence of each derived attribute, including
            // duplicates.
            _serviceAttributesList.removeAll(set);
          }
        }
      }
    } // end synchronized(this)
    return wasRemoved;
  }

  /**
   * Sets the service component attribute for this cached configuration entry and adds metadata attributes derived
   * from it.
   *
   * @param serviceComponentAttribute
   *          The service component attribute.
   */
  public void setServiceComponentAttribute(ServiceComponentAttribute serviceComponentAttribute) {
    synchronized (this) {
      _serviceComponentAttribute = serviceComponentAttribute;
      // Add this concrete service attribute
      addServiceAttribute(serviceComponentAttribute);

      // The map is transient, so it is null after deserialization and is rebuilt here.
      if (_map == null) {
        _map = new HashMap(2);
      }
      // Setting the same component attribute again reuses its set, so the metadata attributes from
      // earlier calls stay linked to it for removal.
      Set set = (Set) _map.get(serviceComponentAttribute);
      if (set == null) {
        set = new HashSet(2);
      }
      _map.put(serviceComponentAttribute, set);

      // Create a generic metadata attribute from this concrete attribute
      MetadataAttribute metadataAttribute;

      // Convert this concrete attribute as a metadata attribute
      metadataAttribute = new MetadataAttribute(serviceComponentAttribute.id, serviceComponentAttribute.name,
        serviceComponentAttribute.elementType, serviceComponentAttribute.classIdentifier);
      // add both generic and concrete attributes
      addServiceAttribute(metadataAttribute);

      // add this generic metadata attribute mapped to its concrete attribute
      set.add(metadataAttribute);

      // Also add a metadata attribute that carries the runtime id, if there is one
      String runtimeID = serviceComponentAttribute.runtimeId;
      // The second metadata attribute takes the runtime id in place of the id. Other fields are
      // the same as the first.
      if (runtimeID != null) {
        // Create another generic metadata attribute from this concrete attribute
        metadataAttribute = new MetadataAttribute(runtimeID, serviceComponentAttribute.name,
          serviceComponentAttribute.elementType, serviceComponentAttribute.classIdentifier);
        addServiceAttribute(metadataAttribute);
        set.add(metadataAttribute);
      }

    } // end synchronized(this)
  }

  /**
   * Gets the service component attribute for this cached configuration entry.
   *
   * @return The service component attribute, or null if none was set.
   */
  public final ServiceComponentAttribute getServiceComponentAttribute() {
    return _serviceComponentAttribute;
  }

  /**
   * Sets the {@link #_serviceGroup}.
   *
   * @param serviceGroup The new service group.
   */
  public final void setServiceGroup(String serviceGroup) {
    _serviceGroup = serviceGroup;
  }

  /**
   * Gets the service group of this configuration object.
   *
   * @return The service group.
   */
  public final String getServiceGroup() {
    return _serviceGroup;
  }

  /**
   * Gets the id of the JVM attribute.
   *
   * @return The id of the JVM attribute.
   */
  public final String getJVMId() {
    String id = null;
    // The JVM attribute field is final and initialized at construction.
    if (_jvmAttribute != null) {
      id = _jvmAttribute.id;
    }
    return id;
  }

  /**
   * Sets the deployment attribute and adds it to the service attributes.
   *
   * @param serviceDeploymentAttribute
   *          The deployment attribute.
   */
  public void setServiceDeploymentAttribute(ServiceDeploymentAttribute serviceDeploymentAttribute) {
    _serviceDeploymentAttribute = serviceDeploymentAttribute;
    addServiceAttribute(serviceDeploymentAttribute);
  }

  /**
   * Gets the service deployment attribute.
   *
   * @return The service deployment attribute.
   */
  public final ServiceDeploymentAttribute getServiceDeploymentAttribute() {
    return _serviceDeploymentAttribute;
  }

  /**
   * Gets the name of the service factory.
   *
   * @return The name of the service factory, or an empty string if none is set.
   */
  @Override
  public final String getServiceFactory() {
    // Callers get an empty string rather than null when no factory is set.
    String serviceFactory = "";
    if (_serviceFactory != null) {
      serviceFactory = _serviceFactory;
    }
    return serviceFactory;
  }

  /**
   * Sets the name of the factory that is responsible for creating the delegate.
   *
   * @param serviceFactory
   *          The factory that creates the service delegate.
   *          <p>
   *          Must not be <code>null</code> or blank.
   *
   * @throws InitializationException
   *           if the parameter is <code>null</code> or blank.
   */
  public final void setServiceFactory(String serviceFactory) throws InitializationException {
    // A blank value such as "   " is rejected like null, and the previous value is kept.
    if (serviceFactory != null && serviceFactory.trim().length() > 0) {
      _serviceFactory = serviceFactory;
    }
    else {
      throw new InitializationException(RB
        .getStringResource("ServiceDiscoveryConfiguration.nonNullServiceFactoryRequired.ex.txt"));
    }
  }

  /**
   * Caches the RMI bindings and acts as a cross-reference for unbinding them, such as during {@link #destroy()}.
   *
   * @param rmiBinding
   *          The RMI binding to cache.
   *
   * @return True if the value was not a duplicate and therefore added, or false if it is a duplicate.
   */
  public final boolean addRMIBinding(RMIBinding rmiBinding) {
    boolean wasAdded = false;
    // A null binding is ignored and returns false. The set drops equal duplicates.
    if (rmiBinding != null) {
      synchronized (this) {
        wasAdded = _rmiBindings.add(rmiBinding);
      }
    }
    return wasAdded;
  }

  /**
   * Unbinds all cached RMI bindings from the RMI registry.
   */
  public final void unbindFromRMIRegistry() {
    synchronized (this) {
      if (_rmiBindings.size() > 0) {
        Object obj = null;
        RMIBinding rmiBinding = null;
        Iterator iter = _rmiBindings.iterator();
        try {
          while (iter.hasNext()) {
            obj = iter.next();
            // A ClassCastException ends the loop, so the bindings after that element are not
            // unbound.
            rmiBinding = (RMIBinding) obj;
            rmiBinding.unbind();
          }
        }
        catch (ClassCastException e) {
          Logger.getLogger(ServiceDiscoveryConfiguration.class)
            .error(
            Message.format(RB.getResources(), "ServiceDiscoverConfiguration.rmiBinding.ex.fmt.txt",
              obj.getClass().getName(),
              RMIBinding.class.getName()),
            e);
        }
      }
    } // end synchronized
  }

  /**
   * Unbinds the RMI bindings and releases the references held by this object.
   */
  public final void destroy() {
    // The bindings are unbound before the set is cleared. In the reverse order, nothing would be
    // unbound.
    unbindFromRMIRegistry();

    synchronized (this) {
      if (_rmiBindings != null) {
        _rmiBindings.clear();
      }
      if (_serviceAttributesList != null) {
        _serviceAttributesList.clear();
      }
      _serviceTypes = null;
    } // end synchronized
    // These fields are reset outside the lock.
    _isDelegateRegistrationEnabled = false;
    _repositoryId = null;
    _serviceFactory = null;
  }

  /**
   * Gets a standard string representation of this service delegate configuration.
   *
   * @return A standard string representation of this service delegate configuration.
   */
  public final String toString() {
    // Reads the line separator with this class's own permissions inside doPrivileged.
    String lineSeparator = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));

    String noneNewLine = Message.format(RB.getResources(), "ServiceDiscoveryConfiguration.noneNewLine.fmt.txt",
      lineSeparator);
    String closingBraceNewLine = Message.format(RB.getResources(),
      "ServiceDiscoveryConfiguration.closingBraceNewLine.fmt.txt", lineSeparator);

    StringBuffer sb = new StringBuffer(STRING_BUFFER_LENGTH);
    sb.append(Message.format(RB.getResources(), "ServiceDiscoveryConfiguration.toStringOpen.fmt.txt", lineSeparator));
    sb.append(Message.format(RB.getResources(), "ServiceDiscoveryConfiguration.toStringsFactory.fmt.txt",
      _serviceFactory, lineSeparator));
    sb
      .append(Message.format(RB.getResources(),
        "ServiceDiscoveryConfiguration.toStringExposeRemotely.fmt.txt",
        new Boolean(_isDelegateRegistrationEnabled),
        lineSeparator));
    sb.append(Message.format(RB.getResources(), "ServiceDiscoveryConfiguration.toStringDiscoveryId.fmt.txt",
      _runtimeId, lineSeparator));
    sb.append(Message.format(RB.getResources(), "ServiceDiscoveryConfiguration.toStringRepositoryId.fmt.txt",
      _repositoryId, lineSeparator));
    sb.append(RB.getStringResource("ServiceDiscoveryConfiguration.toStringServiceTypes.txt"));
    synchronized (this) {
      if (_serviceTypes != null) {
        int numElements = _serviceTypes.length;
        if (numElements > 0) {
          sb.append(lineSeparator);
          for (int i = 0; i < numElements; i++) {
            sb.append(Message.format(RB.getResources(),
              "ServiceDiscoveryConfiguration.serviceTypeNewLine.fmt.txt",
              _serviceTypes[i],
              lineSeparator));
          }
        }
        else {
          sb.append(noneNewLine);
        }
      }
      else {
        sb.append(noneNewLine);
      }
      sb.append(RB.getStringResource("ServiceDiscoveryConfiguration.toStringServiceAttributes.txt"));

      // This lock on the same object is reentrant, so nesting it inside the outer lock cannot
      // deadlock.
      synchronized (this) {
        if (_serviceAttributesList.size() > 0) {
          sb.append(lineSeparator);
          Iterator iter = _serviceAttributesList.iterator();
          while (iter.hasNext()) {
            sb.append(lineSeparator);
            sb.append(ReflectionUtil.toStringFields(iter.next()));
          }
        }
        else {
          sb.append(noneNewLine);
        }
      } // end synchronized
    } // end synchronized
    // The closing brace is appended twice: once for the attribute section and once for the whole
    // object.
    sb.append(closingBraceNewLine);
    sb.append(closingBraceNewLine);
    return sb.toString();
  }

  /**
   * Adds the attribute of the Java virtual machine to the attribute list.
   */
  private final void addJVMAttribute() {
    addServiceAttribute(_jvmAttribute);
  }

  /**
   * Adds a host attribute for each network address of this computer whose host name is not "localhost".
   *
   * @throws ServiceException
   *           if the network addresses cannot be read.
   */
  private final void addHostAttributes() throws ServiceException {
    Exception ex = null;
    try {
      Map.Entry mapEntry = null;
      InetAddress inetAddress = null;
      String hostName = null;
      // The shared static map is built on first use. Each call adds its own host attributes to
      // this instance.
      for (Iterator iter = getInetAddressMap().entrySet().iterator(); iter.hasNext();) {
        mapEntry = (Map.Entry) iter.next();
        inetAddress = (InetAddress) mapEntry.getKey();
        for (Iterator iterHostName = ((Set) mapEntry.getValue()).iterator(); iterHostName.hasNext();) {
          if (!"localhost".equals(hostName = (String) iterHostName.next())) {
            addServiceAttribute(new HostAttribute(inetAddress));
          }
        }
      }
    }
    catch (SocketException e) {
      // This exception will get propagated so there is more than just debug
      // trace required.
      ex = e;
    }
    catch (ClassCastException e) {
      // This exception will get propagated so there is more than just debug
      // trace required.
      ex = e;
    }
    finally {
      // wrap the failure in a service exception
      if (ex != null) {
        // Throwing from finally wraps both caught exception types in one ServiceException.
        throw new ServiceException(ex, RB
          .getStringResource("ServiceDiscoveryConfiguration.addInetAddressAttributes.ex.txt"));
      }
    }
  }

  /**
   * Initializes the {@link #INETADDRESS_MAP} once per life of this class in the virtual machine.
   *
   * @return an instance of the network address map, which is cached for multiple accesses.
   *
   * @throws SocketException if the network interfaces cannot be listed.
   */
  private static Map getInetAddressMap() throws SocketException {
    synchronized (INETADDRESS_MAP) {
      // An empty map means it has not been filled yet. If no entries are added, the interfaces are
      // listed again on the next call.
      if (INETADDRESS_MAP.size() == 0) {
        NetworkInterface networkInterface = null;
        InetAddress inetAddress = null;
        Enumeration inetAddresses = null;
        String hostName = null;
        Set hostNameSet = null;
        for (Enumeration netInterfaces = NetworkInterface.getNetworkInterfaces(); netInterfaces.hasMoreElements();) {
          networkInterface = (NetworkInterface) netInterfaces.nextElement();
          // Each address gets its own host-name set, and "localhost" names are never added to
          // it.
          for (inetAddresses = networkInterface.getInetAddresses(); inetAddresses
            .hasMoreElements();) {
            hostNameSet = new HashSet(5);
            if (!"localhost".equals(hostName = (inetAddress = (InetAddress) inetAddresses.nextElement())
              .getHostName())) {
              hostNameSet.add(hostName);
            }
            // Each address maps to its own host names. An interface with no addresses adds no
            // entry.
            INETADDRESS_MAP.put(inetAddress, hostNameSet);
          }
        }
      } // end if
    } // end synchronized
    return INETADDRESS_MAP;
  }

  /**
   * Prepares the serialized form of the service attributes before default serialization.
   * <p>
   * Id, remotely accessible and metadata attributes are stored as they are. A JVM attribute is stored as an id
   * attribute, a service deployment attribute as a metadata attribute, and the runtime id of a service component
   * attribute becomes the discovery id. Other attributes are not stored.
   */
  private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    // Attribute types are matched by the hash of their class name. Subclasses therefore do not
    // match their parent's hash, and an unlisted class whose name hash collides would be treated
    // as the listed type.
    int hashCodeId = IdAttribute.class.getName().hashCode();
    int hashCodeIsRemotelyAccessible = IsRemotelyAccessibleAttribute.class.getName().hashCode();
    int hashCodeMetadata = MetadataAttribute.class.getName().hashCode();
    int hashCodeServiceComponent = ServiceComponentAttribute.class.getName().hashCode();
    int hashCodeJVM = JVMAttribute.class.getName().hashCode();
    int hashCodeServiceDeployment = ServiceDeploymentAttribute.class.getName().hashCode();

    ServiceAttributeInterface serviceAttribute = null;
    synchronized (this) {
      // This rebuilds the list from the array if the list is null, for example on an object that
      // was itself deserialized.
      ServiceAttributeInterface[] serviceAttributes = getServiceAttributes();
      int numAttrs = serviceAttributes.length;
      List attributesToStore = new ArrayList(numAttrs + 1);
      int attributeHash = 0;
      for (int i = 0; i < numAttrs; i++) {
        serviceAttribute = serviceAttributes[i];
        // attribute types are compared by the hash code of their class names
        attributeHash = serviceAttribute.getClass().getName().hashCode();
        // Id, remotely accessible and metadata attributes are stored unchanged. Every other type
        // is converted or dropped.
        if (hashCodeId != attributeHash &&
          hashCodeIsRemotelyAccessible != attributeHash &&
          hashCodeMetadata != attributeHash) {
          if (hashCodeJVM == attributeHash) {
            JVMAttribute jvmAttribute = (JVMAttribute) serviceAttribute;
            attributesToStore.add(new IdAttribute(jvmAttribute.id, jvmAttribute.idType));
          }
          else if (hashCodeServiceDeployment == attributeHash) {
            ServiceDeploymentAttribute serviceDeploymentAttribute = (ServiceDeploymentAttribute) serviceAttribute;
            attributesToStore.add(new MetadataAttribute(serviceDeploymentAttribute.id,
              serviceDeploymentAttribute.name,
              serviceDeploymentAttribute.elementType,
              serviceDeploymentAttribute.classIdentifier));
          }
          else if (hashCodeServiceComponent == attributeHash) {
            ServiceComponentAttribute serviceComponentAttribute = (ServiceComponentAttribute) serviceAttribute;
            String runtimeID = serviceComponentAttribute.runtimeId;
            if (runtimeID != null) {
              // If several component attributes have a runtime id, the last one in list order
              // becomes the discovery id.
              _discoveryId = runtimeID;
            }
          }
        }
        else {
          attributesToStore.add(serviceAttribute);
        }
      }
      _serviceAttributes = (ServiceAttributeInterface[]) attributesToStore
        .toArray(new ServiceAttributeInterface[attributesToStore.size()]);
    }
    // The array and discovery id must be set before this call, because default serialization
    // writes their current values.
    stream.defaultWriteObject();
  }  // end writeobject
} // end ServiceDiscoveryConfiguration
