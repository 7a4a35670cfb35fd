package com.ralnoro.services.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the discovery configuration of a service delegate.
 */
public interface ServiceDiscoveryConfigurationInterface extends Serializable {
  /**
   * Gets the discovery id datum if it exists.
   * 
   * @return The discovery ID's value or null if such metadata does not exist.
   */
  String getDiscoveryId();

  /**
   * Gets the repository id, which is associated with another configuration.
   * 
   * @return The repository id.
   */
  String getRepositoryId();

  /**
   * Gets whether this delegate is accessible from remote JVMs.
   * 
   * @return True if this delegate is accessible from remote JVMs or false if it is not.
   */
  boolean isDelegateRegistrationEnabled();

  /**
   * Sets whether this delegate is accessible from remote JVMs.
   * 
   * @param isRegistrationEnabled
   *          True if this delegate is accessible from remote JVMs or false if it is not.
   */
  void setDelegateRegistrationEnabled(boolean isRegistrationEnabled);

  /**
   * Gets the service types, which is an interface for remote delegates and a class for local ones.
   * 
   * @return The service types, which is an interface for remote delegates and a class for local ones.
   */
  Class[] getServiceTypes();

  /**
   * Sets the service types, which is an interface for remote delegates and a class for local ones.
   * 
   * @param serviceTypes
   *          The array of service types, which is an interface for remote delegates and a class for local ones.
   * 
   * @throws ServiceException
   *           if the service types cannot be set.
   */
  void setServiceTypes(Class[] serviceTypes) throws ServiceException;

  /**
   * Gets the service attributes for this configuration entry.
   * 
   * @return The service attributes for this configuration entry.
   */
  ServiceAttributeInterface[] getServiceAttributes();

  /**
   * Sets the service attributes for this cached configuration entry, replacing the current values with the argument
   * values.
   * 
   * @param serviceAttributes
   *          The attributes to set.
   */
  void setServiceAttributes(ServiceAttributeInterface[] serviceAttributes);

  /**
   * Add the service attribute to this cached configuration entry.
   * 
   * @param serviceAttribute
   *          The attribute to add.
   * 
   * @return true or false -- whether the service attribute was added.
   */
  boolean addServiceAttribute(ServiceAttributeInterface serviceAttribute);

  /**
   * Add the service attributes to this cached configuration entry.
   * 
   * @param serviceAttributesList
   *          The list of attributes to add.
   * 
   * @throws IllegalArgumentException
   *           when an element of the list is not a service attribute.
   */
  void addServiceAttributes(List serviceAttributesList);

  /**
   * Removes the service attribute from this cached configuration entry.
   * 
   * @param serviceAttribute
   *          The attribute to remove.
   * 
   * @return true or false -- whether the service attribute was removed.
   */
  boolean removeServiceAttribute(ServiceAttributeInterface serviceAttribute);

  /**
   * Gets the name of the factory that is responsible for creating the delegate.
   * 
   * @return The name of the factory that is responsible for creating the delegate.
   */
  String getServiceFactory();

  /**
   * Sets the name of the factory that is responsible for creating the delegate.
   * 
   * @param serviceFactory
   *          The name of the factory that creates the service delegate.
   *          Must not be <code>null</code>.
   * 
   * @throws InitializationException
   *           if the parameter is <code>null</code>.
   */
  void setServiceFactory(String serviceFactory) throws InitializationException;

  /**
   * Sets the service component attribute of this configuration.
   * 
   * @param serviceComponentAttribute
   *          The service component attribute.
   */
  void setServiceComponentAttribute(ServiceComponentAttribute serviceComponentAttribute);

  /**
   * Gets the service component attribute of this configuration.
   * 
   * @return The service component attribute.
   */
  ServiceComponentAttribute getServiceComponentAttribute();

  /**
   * Sets the service group.
   *
   * @param serviceGroup The new service group.
   */
  void setServiceGroup(String serviceGroup);

  /**
   * Gets the service group.
   *
   * @return The service group.
   */
  String getServiceGroup();

  /**
   * Gets the id of the JVM attribute.
   *
   * @return The id of the JVM attribute.
   */
  String getJVMId();

  /**
   * Sets the deployment attribute.
   *
   * @param serviceDeploymentAttribute
   *          The deployment attribute.
   */
  void setServiceDeploymentAttribute(ServiceDeploymentAttribute serviceDeploymentAttribute);

  /**
   * Gets the service deployment attribute.
   *
   * @return The service deployment attribute.
   */
  ServiceDeploymentAttribute getServiceDeploymentAttribute();

  /**
   * Unbinds the cached RMI bindings from the RMI registry.
   */
  void unbindFromRMIRegistry();

  /**
   * Releases the references held by this object.
   */
  void destroy();
}
