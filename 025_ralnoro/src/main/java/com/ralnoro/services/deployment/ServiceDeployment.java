package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceConfigDocument;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Provides a set of methods for installing and configuring services as
 * specified in the metadata repository.
 * <p>
 * Service configurations are handled through
 * <code>AbstractServiceComponentConfig</code>, which contains generic methods
 * for manipulating configurations, so the installation and configuration
 * methods work for any service.
 */
public final class ServiceDeployment extends AbstractServiceDeployment {
   /**
    * Set by both constructors.
    */
   private SoftwareComponent _softwareComponent;
   /** Map of service interface class name to a nested class holding services data */
   private Map _interfaceToServiceComponent;

   /**
    * Constructs a service deployment administration interface for the given
    * SoftwareComponent metadata object.
    * 
    * @param softwareComponent
    *           the metadata object that defines a set of services that are
    *           components of the software component.
    * 
    */
   public ServiceDeployment(SoftwareComponent softwareComponent)
         throws ServiceException, RemoteException
   {
      super(softwareComponent.getName());
      setSoftwareComponent(softwareComponent);
   }

   /**
    * Constructs a service administration interface for the metadata identified
    * by the given parameters.
    * 
    * @param repositoryName
    *           the metadata repository name in which the metadata object to be
    *           administrated is defined.
    * @param softwareComponentName
    *           the name of the metadata object to be administrated. The object
    *           is assumed to be a SoftwareComponent metadata object.
    * @param mdStore
    *           the metadata store used to look up the software component
    * 
    */
   public ServiceDeployment(String repositoryName, String softwareComponentName,
      MdStore mdStore) throws ServiceException
   {
      super(softwareComponentName);
      if (mdStore == null) {
         throw new IllegalArgumentException(
            "IllegalArgument.specifyObjectStore.ex.txt");
      }
      setSoftwareComponent(
         mdStore, repositoryName, softwareComponentName);
   }

   private void setSoftwareComponent(
      MdStore mdStore, String repositoryName, String softwareComponentName)
      throws ServiceException
   {
      // The lookup API takes a set of names. A one-element set restricts it to the requested
      // component.
      Set softwareComponentNames = new HashSet(1);
      softwareComponentNames.add(softwareComponentName);
      List list =
         ServiceDeployments
            .getServiceDeployments(
               mdStore,
               getRepositoryID(mdStore, repositoryName),
               softwareComponentNames);
      // An empty result means no software component with this name exists in the named repository.
      // When several match, only the first is used.
      if (list.size() == 0) {
         // no software component found
         throw new ServiceException(Message.format(
            RB.getResources(),
            "ServiceDeployment.setSoftwareComponent.ex.fmt.txt", new Object[] {
               softwareComponentName,
               repositoryName }));
      }

      _softwareComponent = (SoftwareComponent) (list).get(0);
      _interfaceToServiceComponent = determineServices(_softwareComponent);
   }

   /**
    * Stores the software component and builds the interface map from it.
    */
   private void setSoftwareComponent(SoftwareComponent softwareComponent)
      throws ServiceException
   {
      _softwareComponent = softwareComponent;
      _interfaceToServiceComponent = determineServices(softwareComponent);
   }

   /**
    * Returns the set of all ServiceComponent metadata objects that are
    * components of the SoftwareComponent metadata object that was passed to the
    * constructor.
    * 
    * @return the set of all ServiceComponent metadata objects that are
    *         components of the SoftwareComponent metadata object that was
    *         passed to the constructor. These service components
    *         represent service factories that can be customized and installed
    *         into a service aggregation engine.
    */
   public Set getServiceComponents()
   {
      // Copying the values into a set first collapses duplicate Data entries before their
      // components are extracted.
      Set set = new HashSet(_interfaceToServiceComponent.values());
      Set serviceComponentSet = new HashSet(set.size());
      Iterator iter = set.iterator();
      while (iter.hasNext()) {
         serviceComponentSet.add(((Data) iter.next()).getServiceComponent());
      }
      return serviceComponentSet;
   }

   /**
    * Renames a service configuration consumer in the service configurations
    * of every service component of this deployment: the consumer of the old
    * name in each configuration takes the new name, and an application
    * configuration named after the old consumer is renamed as well. Each
    * changed configuration property is saved.
    * 
    * @param oldConsumerName
    *           the name of the consumer to rename
    * @param newConsumerName
    *           the new name of the consumer
    * 
    * @return the service components whose configurations were changed; empty
    *         if the old consumer is used by none
    */
   public Set<ServiceComponent> renameConsumer(
      String oldConsumerName,
      String newConsumerName) throws ServiceException
   {
      if (oldConsumerName == null || newConsumerName == null) {
         throw new IllegalArgumentException();
      }
      Set<ServiceComponent> updatedServiceComponents =
         new HashSet<ServiceComponent>();
      Exception exception = null;
      try {
         Iterator iter = getServiceComponents().iterator();
         while (iter.hasNext()) {
            ServiceComponent serviceComponent = (ServiceComponent) iter.next();
            ServiceProfile serviceProfile =
               getServiceFactory(serviceComponent.getFactoryClassName())
                  .getServiceProfile();
            boolean isUpdated = false;
            Iterator propIter =
               getServiceConfigProperties(serviceComponent, true).iterator();
            while (propIter.hasNext()) {
               Property property = (Property) propIter.next();
               boolean isPropertyUpdated = false;
               // A property without stored text holds no consumers.
               ServiceConfigDocument serviceConfigDoc =
                  ServiceProfile.getServiceConfigDocument(property);
               if (serviceProfile != null && serviceConfigDoc != null
                  && serviceConfigDoc.getDocument() != null) {
                  AbstractServiceComponentConfig serviceConfig =
                     serviceProfile.createServiceConfig(serviceConfigDoc);
                  Consumer consumer = (serviceConfig == null) ? null
                     : serviceConfig.getConsumerUsage().getConsumerUsingName(
                        oldConsumerName);
                  if (consumer != null) {
                     consumer.setName(newConsumerName);
                     ((TextStore) property.getStoredConfiguration())
                        .setStoredText(serviceConfig.toXMLString());
                     isPropertyUpdated = true;
                  }
               }
               if (oldConsumerName.equals(property.getName())
                  && !AbstractServiceComponentConfig.isBaseConfig(property)) {
                  property.setName(newConsumerName);
                  isPropertyUpdated = true;
               }
               if (isPropertyUpdated) {
                  property.updateMetadataAll();
                  isUpdated = true;
               }
            }
            if (isUpdated) {
               updatedServiceComponents.add(serviceComponent);
            }
         }
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      if (exception != null) {
         throw new ServiceException(exception);
      }
      return updatedServiceComponents;
   }

   /**
    * Returns the service component with the given name from the folder with
    * the given name.
    * 
    * @param serviceGroupName
    *           the name of the folder to use to look up the requested service.
    * @param serviceName
    *           the name of the metadata object to be administrated. The object
    *           is assumed to be a ServiceComponent metadata object.
    * 
    * @return a ServiceComponent metadata object with the given name from the
    *         given folder, or <code>null</code> if none exists
    */
   public ServiceComponent getServiceComponent(
      String serviceGroupName, String serviceName) throws ServiceException
   {
      if (serviceGroupName == null) {
         // do not allow null service group name
         throw new IllegalArgumentException(
            "IllegalArgument.specifyServiceGroupName.ex.txt");
      }
      if (serviceName == null) {
         // do not allow null service name
         throw new IllegalArgumentException(
            "IllegalArgument.specifyServiceName.ex.txt");
      }
      ServiceComponent serviceComponent = null;
      try {
         Tree tree = null;
         CMetadata cMetadata = null;
         // Only the first folder whose name matches is searched. Later folders with the same name
         // are never examined. Member names must match exactly, and the member must be a
         // ServiceComponent.
         Iterator iter = _softwareComponent.getSoftwareTrees().iterator();
         // look for folders with the given name
         while (iter.hasNext()) {
            tree = (Tree) iter.next();
            if (serviceGroupName.equals(tree.getName())) {
               // Found folder with given name. Now find service in the folder.
               iter = tree.getMembers().iterator();
               while (iter.hasNext()) {
                  cMetadata = (CMetadata) iter.next();
                  if (serviceName.equals(cMetadata.getName())
                     && (cMetadata instanceof ServiceComponent)) {
                     // Found service in the folder
                     serviceComponent = (ServiceComponent) cMetadata;
                     // stop searching
                     break;
                  }
               }
               // Stop looking for a service folder.
               break;
            }
         }
      }
      catch (MdException mdEx) {
         throw new ServiceException(mdEx);
      }
      catch (RemoteException remoteEx) {
         throw new ServiceException(remoteEx);
      }
      // Null when no folder or no member matches. Metadata and remote failures are rethrown as
      // ServiceException.
      return serviceComponent;
   }

   /**
    * Returns whether at least one of the service components managed by this
    * class is remotely accessible.
    * 
    * @return true if at least one of the service components managed by this
    *         class is remotely accessible; otherwise false
    * @throws ServiceException
    */
   public boolean isAccessibleToRemoteClients() throws ServiceException
   {
      boolean isRemotelyAccessible = false;
      try {
         ServiceComponent serviceComponent = null;
         Iterator iter = getServiceComponents().iterator();
         while (iter.hasNext()) {
            // The loop stops at the first component flagged 1. An empty set yields false.
            serviceComponent = (ServiceComponent) iter.next();
            // 1 marks a remotely accessible service component
            isRemotelyAccessible =
               (serviceComponent.getIsRemotelyAccessible() == 1);
            if (isRemotelyAccessible) {
               break;
            }
         }
      }
      catch (RemoteException ex) {
         throw new ServiceException(
            ex,
            RB.getStringResource("ServiceDeployment.isRemotelyAccessible.ex.txt"));
      }
      return isRemotelyAccessible;
   }

   /**
    * Returns the ServiceComponent metadata object associated with the specified
    * service interface class.
    * 
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    * 
    * @return the ServiceComponent metadata object associated with the specified
    *         service interface
    * 
    * @throws ServiceException
    *            if no service component is associated with the interface
    */
   public ServiceComponent getServiceComponent(String serviceInterfaceClassName)
      throws ServiceException
   {
      ServiceComponent serviceComponent = null;
      Data data = getData(serviceInterfaceClassName);
      if (data != null) {
         serviceComponent = data.getServiceComponent();
      }
      return serviceComponent;
   }

   /**
    * Never returns null. An interface with no discovered service throws a ServiceException naming
    * the software component and interface.
    */
   private Data getData(String serviceInterfaceClassName)
      throws ServiceException
   {
      Data data = (Data) (_interfaceToServiceComponent).get(serviceInterfaceClassName);
      if (data == null) {
         throw new ServiceException(Message.format(
            RB.getResources(),
            "ServiceDeployment.getData.ex.fmt.txt", new Object[] {
               getSoftwareComponentName(),
               serviceInterfaceClassName }));
      }
      return data;
   }

   /**
    * Exports base service aggregation configuration and all application
    * configurations into a file named by the File parameter. It is up to the
    * client to indicate in the file name that the file is an XML file.
    * <p>
    * The matching import function is
    * {@link #installServiceConfiguration(String, String, File, ServiceComponent)}
    * 
    * @param xmlFile
    *           the file to which the service configuration is exported. It is
    *           up to the client to indicate in the file name that the file is
    *           an XML file.
    * @param serviceComponent
    *           the ServiceComponent metadata object specifying the service
    *           factory whose service configuration is to be exported
    * @param isExportingBaseConfig
    *           specifies whether to export the base configuration. When
    *           <code>false</code>, only the application configurations are
    *           exported.
    * @param appConfigNames
    *           the application configurations to export
    * 
    * @see ServiceAggregateConfig
    * @see ServiceConfigDocument
    */
   public void exportServiceConfiguration(
      File xmlFile,
      ServiceComponent serviceComponent,
      boolean isExportingBaseConfig,
      List appConfigNames) throws ServiceException
   {
      // Builds one configuration by starting from the base (when requested) and merging each named
      // application configuration into it in list order. The result is written to xmlFile.
      ServiceAggregateConfig serviceAggConfig =
         new ServiceAggregateConfig(serviceComponent);
      ServiceFactoryInterface serviceFactory =
         serviceAggConfig.getServiceFactory();
      AbstractServiceComponentConfig serviceConfig = null;
      ServiceConfigDocument serviceConfigDoc = null;
      ServiceProfile serviceProfile = serviceFactory.getServiceProfile();
      if (isExportingBaseConfig) {
         serviceConfigDoc = serviceAggConfig.getBaseServiceConfig();
         serviceConfig =
            serviceProfile.createConfig(
               serviceConfigDoc.getConfigName(),
               serviceConfigDoc.getDocument());
      }

      Iterator iter =
         serviceAggConfig.getServiceConfigDocuments(appConfigNames).iterator();

      while (iter.hasNext()) {
         serviceConfigDoc = (ServiceConfigDocument) iter.next();
         // The first document read becomes the starting configuration when the base is not
         // exported. Later ones are merged into it with the default merge behaviour.
         if (serviceConfig == null) {
            // application config
            serviceConfig =
               serviceProfile.createConfig(
                  serviceConfigDoc.getConfigName(),
                  serviceConfigDoc.getDocument());
         }
         else {
            serviceConfig.mergeConfiguration(
               serviceProfile.createConfig(
                  serviceConfigDoc.getConfigName(),
                  serviceConfigDoc.getDocument()));
         }
      }
      serviceConfig.writeServiceConfigToFile(xmlFile);
   }

   /**
    * Exports the service configuration of every service component of this
    * deployment, its base configuration merged with all of its application
    * configurations, into a file of its own in the given directory, and lists
    * the exported files in the given property file: one entry a service
    * component, its name mapped to the path of its file.
    * 
    * @param directory
    *           the directory the configuration files are written to; it is
    *           created if it does not exist.
    * @param propertyFile
    *           the property file listing the exported configuration files.
    * 
    * @see #exportServiceConfiguration(File, ServiceComponent, boolean, List)
    */
   public void exportServiceConfigurations(File directory, File propertyFile)
      throws ServiceException
   {
      if (!directory.isDirectory() && !directory.mkdirs()) {
         throw new ServiceException(Message.format(RB.getResources(),
            "ServiceDeployment.exportDirectory.ex.fmt.txt", directory.getPath()));
      }
      java.util.Properties exported = new java.util.Properties();
      Exception exception = null;
      try {
         Iterator iter = getServiceComponents().iterator();
         while (iter.hasNext()) {
            ServiceComponent serviceComponent = (ServiceComponent) iter.next();
            String name = serviceComponent.getName();
            List appConfigNames = new ArrayList();
            List configProperties = getServiceConfigProperties(serviceComponent, true);
            // A service without configuration (the discovery service, for one) has nothing to export.
            if (configProperties.isEmpty()) {
               continue;
            }
            Iterator propIter = configProperties.iterator();
            while (propIter.hasNext()) {
               Property property = (Property) propIter.next();
               if (!AbstractServiceComponentConfig.isBaseConfig(property)) {
                  appConfigNames.add(property.getName());
               }
            }
            // The file is named after the component, with characters not allowed in file
            // names replaced.
            File xmlFile =
               new File(directory, name.replaceAll("[^A-Za-z0-9._-]", "_") + ".xml");
            exportServiceConfiguration(xmlFile, serviceComponent, true, appConfigNames);
            exported.setProperty(name, xmlFile.getPath());
         }
         java.io.FileOutputStream out = new java.io.FileOutputStream(propertyFile);
         try {
            exported.store(out, null);
         }
         finally {
            out.close();
         }
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (IOException ioEx) {
         exception = ioEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(exception, Message.format(RB.getResources(),
               "ServiceDeployment.exportServiceConfigurations.ex.fmt.txt",
               propertyFile.getPath()));
         }
      }
   }

   /**
    * Installs the application service configuration specified by the file
    * <code>xmlFile</code> parameter into the given service component.
    * 
    * @param consumerName
    *           the name to give to the consumer of the given service.
    * @param clientAppName
    *           the client application requesting the service; not used
    * @param xmlFile
    *           the file that contains the XML service configuration.
    * @param serviceComponent
    *           the ServiceComponent metadata object specifying the service
    *           factory configured by the file's XML configuration information
    *           
    * @return the property object that holds the service configuration in the
    *         metadata repository
    */
   public Property installServiceConfiguration(
      String consumerName,
      String clientAppName,
      File xmlFile,
      ServiceComponent serviceComponent) throws ServiceException
   {
      // The client application name is not passed on. Installation always uses an add-style merge
      // policy.
      return installServiceConfigurationUsingPolicy(
         consumerName, xmlFile, serviceComponent, new MergePolicyAdd());
   }

   /**
    * Installs the application service configuration specified by the file
    * <code>xmlFile</code> parameter into the given service component.
    * 
    * @param consumerName
    *           the name to give to the consumer of the given service.
    * @param xmlFile
    *           the file that contains the XML service configuration.
    * @param serviceComponent
    *           the ServiceComponent metadata object specifying the service
    *           factory configured by the file's XML configuration information
    * @param mergePolicy
    *           merge policy to use when installing configuration
    * 
    * @return the property object that holds the service configuration in the
    *         metadata repository
    */
   public Property installServiceConfigurationUsingPolicy(
      String consumerName,
      File xmlFile,
      ServiceComponent serviceComponent,
      MergePolicy mergePolicy)
      throws ServiceException
   {
      // Null policy is rejected before any metadata or file access.
      if (mergePolicy == null) {
         throw new IllegalArgumentException(
            "A merge policy must be specified.");
      }
      validateServiceComponent(serviceComponent);
      Property property = null;
      try {
         // The factory is resolved from the component's factory class name. Its profile defines
         // how the XML file is parsed.
         property = installServiceConfiguration(
            consumerName, xmlFile, serviceComponent, 
               getServiceFactory(serviceComponent.getFactoryClassName()), 
               mergePolicy);
      }
      catch (RemoteException ex) {
         throw new ServiceException(ex);
      }
      return property;
   }

   /**
    * Installs the application service configuration specified by the file
    * <code>xmlFile</code> parameter into the service component that
    * implements the service specified by <code>serviceInterfaceClassName</code>.
    * 
    * @param consumerName
    *           the name to give to the consumer of the given service.
    * @param clientAppName
    *           the client application requesting the service; not used
    * @param xmlFile
    *           the file that contains the XML service configuration.
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    * 
    * @return <code>true</code> if a property holding the configuration was
    *         returned; otherwise <code>false</code>
    */
   public boolean installServiceConfiguration(
      String consumerName,
      String clientAppName,
      File xmlFile,
      String serviceInterfaceClassName) throws ServiceException
   {
      // True exactly when a property was returned.
      return installServiceConfig(
         consumerName,
         clientAppName,
         xmlFile,
         serviceInterfaceClassName) != null;
   }

   /**
    * Installs the application service configuration specified by the file
    * <code>xmlFile</code> parameter into the service component that
    * implements the service specified by <code>serviceInterfaceClassName</code>.
    * 
    * @param consumerName
    *           the name to give to the consumer of the given service.
    * @param clientAppName
    *           the client application requesting the service; not used
    * @param xmlFile
    *           the file that contains the XML service configuration.
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    * 
    * @return the property object that holds the service configuration in the
    *         metadata repository
    */
   public Property installServiceConfig(
      String consumerName,
      String clientAppName,
      File xmlFile,
      String serviceInterfaceClassName) throws ServiceException
   {
      // Throws for an unknown interface before the file is opened.
      Data data = getData(serviceInterfaceClassName);
      Property property = null;
      String serviceComponentName = null;
      Exception exception = null;
      FileInputStream in = null;
      try {
         in = new FileInputStream(xmlFile);
         ServiceProfile serviceProfile =
            data
               .getServiceFactory()
               .getServiceProfile();
         AbstractServiceComponentConfig serviceConfig =
            serviceProfile.createConfig(
               consumerName, XMLUtil.convertStreamToDocument(in));
         // The consumer is added before installation, so the stored base configuration records
         // this consumer. An empty or null name adds none.
         addConsumerToServiceConfig(serviceConfig, consumerName);
         property =
            installServiceConfiguration(
               serviceProfile,
               data.getServiceComponent(),
               serviceConfig,
               new MergePolicyAdd());
      }
      catch (FileNotFoundException error) {
         exception = error;
      }
      finally {
         if (in != null) {
            try {
               in.close();
            }
            catch (IOException e) {
               Logger
                  .getLogger(AbstractServiceComponentConfig.class)
                  .error(RB.getStringResource("IO.close.ex.txt"), e);
            }
         }
         // serviceComponentName is never assigned in this method, so the message always carries
         // null in that position.
         if (exception != null) {
            throw new ServiceException(
               exception,
               Message
                  .format(RB
                     .getResources(),
                        "ServiceDeployment.installServiceConfigurationInterface.ex.fmt.txt",
                        new Object[] {
                           consumerName,
                           serviceComponentName,
                           serviceInterfaceClassName,
                           getSoftwareComponentName() }));
         }
      }
      return property;
   }

   /**
    * Indicates if the named service configuration of the appropriate type is
    * installed in the metadata.
    * 
    * @param configName
    *           name of service configuration
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    * 
    * @return <code>true</code> if the configuration is installed; otherwise,
    *         <code>false</code>
    * 
    * @throws ServiceException
    *            if error occurs while determining whether the configuration
    *            is installed
    */
   public boolean isConfigInstalled(
      String configName, String serviceInterfaceClassName)
      throws ServiceException
   {
      ServiceComponent serviceComponent =
         getServiceComponent(serviceInterfaceClassName);
      // getServiceComponent already throws for an unknown interface. This check covers a mapping
      // whose stored component is null.
      if (serviceComponent == null) {
         throw new ServiceException(Message.format(
            RB.getResources(),
            "ServiceDeployment.getServiceComponentForInterface.ex.fmt.txt",
            new Object[] {
               getSoftwareComponentName(),
               serviceInterfaceClassName }));
      }
      return isConfigInstalled(configName, serviceComponent);
   }

   /**
    * Indicates if the named service configuration is installed for the
    * specified service factory metadata object.
    * 
    * @param configName
    *           name of service configuration
    * @param serviceComponent
    *           metadata object representing the service whose configuration is
    *           possibly installed
    * 
    * @return <code>true</code> if the configuration is installed; otherwise,
    *         <code>false</code>
    * 
    * @throws ServiceException
    *            if error occurs while determining whether the configuration is
    *            installed
    */
   public boolean isConfigInstalled(
      String configName, ServiceComponent serviceComponent)
      throws ServiceException
   {
      boolean isInstalled = false;
      Exception exception = null;
      String serviceComponentName = null;
      try {
         serviceComponentName = serviceComponent.getName();
         Property property = null;
         Iterator iter = getServiceConfigProperties(serviceComponent).iterator();
         // Only the first configuration property is checked for consumers. A component with no
         // INIT_DATA property is reported as not installed without a repository query.
         if (iter.hasNext()) {
            property = (Property) iter.next();
            ServiceFactoryInterface serviceFactory =
               AbstractServiceDeployment.getServiceFactory(
                  serviceComponent.getFactoryClassName());
            ServiceProfile serviceProfile =
               serviceFactory.getServiceProfile();
            AbstractServiceComponentConfig serviceConfig =
               serviceProfile.createServiceConfigForProperty(property);
            ConsumerUsage consumerUsage = serviceConfig.getConsumerUsage();
            isInstalled =
               consumerUsage.getConsumerUsingName(configName) != null;
            // When the base configuration does not name the consumer, a repository search for a
            // matching Property decides. A count above zero means installed.
            if (!isInstalled) {
               MdOMIUtil omiUtil = serviceComponent.getObjectStore().getFactory().getOMIUtil();
               // Fall back to searching the repository for a matching Property
               isInstalled = omiUtil.doesObjectExist(omiUtil
                  .getReposIdFromMetadataObject(serviceComponent),
                  "Property", getXMLSelectProperty(
                     serviceComponent.getFQID(), configName)) > 0;
            }
         }
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      finally {
         // Both metadata and remote failures are reported as a ServiceException that names the
         // configuration and component.
         if (exception != null) {
            throw new ServiceException(
               exception,
               Message.format(
                  RB.getResources(),
                  "ServiceDeployment.isInstalled.ex.fmt.txt", new Object[] {
                     configName,
                     serviceComponentName,
                     getSoftwareComponentName() }));
         }
      }
      return isInstalled;
   }

   /**
    * Merges the service configuration specified by the file <code>xmlFile</code>
    * parameter into the given service component.
    * 
    * @param xmlFile
    *           the file that contains the XML service configuration.
    * @param serviceComponent
    *           the ServiceComponent metadata object specifying the service
    *           factory configured by the file's XML configuration information
    * @param property
    *           the configuration property to merge with
    */
   public void mergeServiceConfiguration(
      File xmlFile, ServiceComponent serviceComponent, Property property)
      throws ServiceException
   {
      try {
         mergeServiceConfiguration(
            xmlFile, serviceComponent, property,
               getServiceFactory(serviceComponent.getFactoryClassName()));
      }
      catch (RemoteException ex) {
         throw new ServiceException(ex);
      }
   }

   private void mergeServiceConfiguration(
      File xmlFile,
      ServiceComponent serviceComponent,
      Property property,
      ServiceFactoryInterface serviceFactory)
      throws ServiceException
   {
      // Arguments are checked before any metadata call so that failures name the missing argument.
      if (xmlFile == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyFile.ex.txt"));
      }
      validateServiceComponent(serviceComponent);
      if (property == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyServiceConfigProperty.ex.txt"));
      }
      if (serviceFactory == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyServiceFactory.ex.txt"));
      }

      String serviceComponentName = null;
      String propertyName = null;
      Exception exception = null;
      FileInputStream in = null;
      try {
         serviceComponentName = serviceComponent.getName();
         propertyName = property.getName();

         // The property must already hold a TextStore. Without one there is no place to store the
         // merged result.
         TextStore textStore = (TextStore) property.getStoredConfiguration();
         if (textStore == null) {
            throw new IllegalArgumentException(
               RB.getStringResource("ServiceDeployment.propertyLacksTextStore.ex.txt"));
         }

         ServiceProfile serviceProfile =
            serviceFactory.getServiceProfile();
         // Construct a service configuration object from the input file
         in = new FileInputStream(xmlFile);
         // The file's configuration is named "newConfig" only as a parse-time label. It is
         // installed with an add-style merge. The property argument serves only for the TextStore
         // check and the error message; the installation targets the component's first
         // configuration property.
         AbstractServiceComponentConfig serviceConfig =
            serviceProfile.createConfig(
               "newConfig", XMLUtil.convertStreamToDocument(in));

         installServiceConfiguration(
            serviceProfile,
            serviceComponent,
            serviceConfig,
            new MergePolicyAdd());
      }
      catch (FileNotFoundException error) {
         exception = error;
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (IllegalArgumentException argEx) {
         exception = argEx;
      }
      finally {
         if (in != null) {
            try {
               in.close();
            }
            catch (IOException e) {
               Logger
                  .getLogger(AbstractServiceComponentConfig.class)
                  .error(RB.getStringResource("IO.close.ex.txt"), e);
            }
         }
         // All caught failures, including a missing TextStore, are reported as one
         // ServiceException naming the file, component, property and software component.
         if (exception != null) {
            throw new ServiceException(
               exception,
               Message.format(
                  RB.getResources(),
                  "ServiceDeployment.mergeServiceConfig.ex.fmt.txt",
                  new Object[] {
                     xmlFile.getAbsolutePath(),
                     serviceComponentName,
                     propertyName,
                     getSoftwareComponentName()}));
         }
      }
   }

   /**
    * Installs the given service configuration object into the Property object
    * corresponding to the specified service component.
    * 
    * @param serviceProfile
    *           the service profile whose definitions are to be used when
    *           installing the configuration
    * @param serviceComponent
    *           the service component associated with the configuration
    * @param serviceConfig
    *           the service configuration to install
    * @param mergePolicy
    *           merge policy to use when merging <code>serviceConfig</code>
    *           into the base configuration of the service component.
    * 
    * @return the property that represents the service configuration in the
    *         metadata repository
    */
   public Property installServiceConfiguration(
      ServiceProfile serviceProfile,
      ServiceComponent serviceComponent,
      AbstractServiceComponentConfig serviceConfig,
      MergePolicy mergePolicy)
      throws ServiceException
   {
      Property property = null;

      if (serviceConfig == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));
      }

      validateServiceComponent(serviceComponent);

      if (serviceProfile == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt"));
      }

      String sarName = getSoftwareComponentName();
      String serviceComponentName = null;
      Exception exception = null;
      try {
         serviceComponentName = serviceComponent.getName();
         Logger logger =
            Logger.getLogger(ServiceDeployment.class);
         boolean isDebugLogEnabled = logger.isDebugEnabled();
         // Look for all service configuration properties
         List properties = getServiceConfigProperties(serviceComponent);

         // A component with no INIT_DATA property cannot hold a configuration. The
         // IllegalArgumentException is caught below and rethrown wrapped in a ServiceException.
         if (properties.size() == 0) {
            // The metadata object does not define a property for a
            // configuration object.
            throw new IllegalArgumentException(
               Message.format(
                  RB.getResources(),
                  "IllegalArgument.specifyServiceConfigProperty.ex.fmt.txt",
                  new Object[] { serviceComponentName, sarName }));
         }

         // Use the first property to contain the service configuration into
         // which to merge the passed-in configuration
         Iterator iter = properties.iterator();
         property = (Property) iter.next();

         // Get property that contains the defining service configuration object
         TextStore textStore = (TextStore) property.getStoredConfiguration();
         if (textStore == null) {
            throw new IllegalArgumentException(RB
               .getStringResource("ServiceDeployment.propertyLacksTextStore.ex.txt"));
         }

         // Translate XML text to a service configuration object
         // Use the service specific classes to create the configuration object
         AbstractServiceComponentConfig mergedServiceConfig =
            serviceProfile.createServiceConfigForProperty(property);

         MergePolicy mergePolicyLayeredConfigs = new MergePolicyReplace();
         ConsumerUsage consumerUsage = mergedServiceConfig.getConsumerUsage();
         AbstractServiceComponentConfig appConfig = null;
         Property appConfigProperty = null;
         String consumerName = null;
         Consumer consumer = null;
         // while there are more application configs to merge
         while (iter.hasNext()) {
            appConfigProperty = (Property) iter.next();
            consumerName = appConfigProperty.getName();

            // Translate XML text to an application configuration object
            appConfig =
               serviceProfile.createServiceConfigForProperty(appConfigProperty);

            consumerUsage = appConfig.getConsumerUsage();
            consumer = consumerUsage.getConsumerUsingName(consumerName);
            if (consumer == null) {
               consumer = new Consumer(consumerName);
               appConfig.addConsumer(consumer, true);
            }
            else {
               // The configuration object already references its consumer
               // name; mark it as a consumer
               appConfig.setIsConsumer(consumer, true);
            }
            try { // to merge into the base configuration
               // Layered application configurations are merged with a replace policy. The caller's
               // mergePolicy is applied only to the passed-in configuration, after all layers are
               // folded in.
               mergedServiceConfig.mergeConfiguration(
                  appConfig, mergePolicyLayeredConfigs);
               // Redefine property as an application configuration property
               appConfigProperty.setPropertyRole(
                  "Application Configuration");
               // Appending the suffix changes the property name, for example "INIT_DATA" becomes
               // "INIT_DATA_913". getServiceConfigProperties matches only the exact name
               // "INIT_DATA", so a merged application property is no longer listed, even by the
               // variant that includes application roles.
               appConfigProperty.setPropertyName(
                  appConfigProperty.getPropertyName() + "_913");
               if (isDebugLogEnabled) {
                  logger.debug(
                     Message.format(
                        RB.getResources(),
                        "ServiceDeployment.mergeAppConfig.fmt.log",
                        new Object[] {
                           consumerName,
                           serviceComponentName,
                           sarName }));
               }
            }
            catch (ServiceConfigurationException ex) {
               // Discard merge exceptions after logging their occurrence
               logger.warn(
                  Message.format(
                     RB.getResources(),
                     "ServiceDeployment.mergeAppConfig.ex.fmt.txt", new Object[] {
                        consumerName,
                        serviceComponentName,
                        getSoftwareComponentName() }),
                  ex);
            }
         }
         // Merge passed-in configuration object into the object configured
         // for the service being installed
         mergedServiceConfig.mergeConfiguration(serviceConfig, mergePolicy);

         // Store updated service configuration into the defining property
         textStore.setStoredText(mergedServiceConfig.toXMLString());
         if (isDebugLogEnabled) {
            logger.debug(
               Message.format(
                  RB.getResources(),
                  "ServiceDeployment.installedServiceConfig.fmt.log",
                  new Object[] {
                     serviceConfig.getConfigName(),
                     serviceComponentName,
                     sarName }));
         }
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (IllegalArgumentException argEx) {
         exception = argEx;
      }
      finally {
         // MdException, RemoteException and IllegalArgumentException, including those thrown
         // deliberately above, all surface to the caller as one ServiceException naming the
         // component and software component.
         if (exception != null) {
            throw new ServiceException(exception,
               Message.format(RB.getResources(),
                  "ServiceDeployment.installServiceConfig.ex.fmt.txt",
                  new Object[] { serviceComponentName, sarName }));
         }
      }
      return property;
   }

   /**
    * Returns a list of the property objects that represent service
    * configuration objects for the given service component.
    * <p>
    * The returned list contains metadata Property objects named INIT_DATA
    * whose property role is not "Application Configuration".
    * 
    * @param serviceComponent
    *           the metadata object that defines a service
    * 
    * @return a list of the property objects that represent service
    *         configuration objects for the given service
    */
   public static List getServiceConfigProperties(
      ServiceComponent serviceComponent) throws ServiceException
   {
      return getServiceConfigProperties(serviceComponent, false);
   }

   /**
    * Collects INIT_DATA properties of a service component, optionally including those whose role
    * is "Application Configuration". Returns an empty list, never null, when none match.
    */
   private static List getServiceConfigProperties(
      ServiceComponent serviceComponent, boolean isIncludeAppConfigProperties)
      throws ServiceException
   {
      List list = null;
      Exception exception = null;
      try {
         List properties = serviceComponent.getProperties();
         list = new ArrayList(properties.size());
         Property property = null;
         Iterator iter = properties.iterator();
         while (iter.hasNext()) {
            property = (Property) iter.next();
            // A property qualifies only when its property name is exactly INIT_DATA.
            // Application-role properties qualify only when isIncludeAppConfigProperties is true.
            // The list preserves the component's property order, which callers rely on to treat
            // the first entry as the base.
            if ("INIT_DATA".equals(
               property.getPropertyName())
               && (isIncludeAppConfigProperties
                  || !"Application Configuration".equals(
                     property.getPropertyRole()))) {
               list.add(property);
            }
         }
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (ClassCastException classEx) {
         exception = classEx;
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(
               exception,
               RB.getStringResource("AbstractServiceComponentConfig.unableToGetServiceProperties.ex.txt"));
         }
      }
      return list;
   }

   /**
    * Uninstalls both the XML service configurations and the corresponding
    * metadata Property object that represents the service configurations for
    * the given service configuration property.
    * <p>
    * The owning property type is only deleted if it types no other property.
    * 
    * @param serviceComponent
    *           the service component associated with the property
    * @param property
    *           the Property object to delete
    */
   public void uninstallServiceConfiguration(
      ServiceComponent serviceComponent, Property property)
      throws ServiceException
   {
      validateServiceComponent(serviceComponent);
      if (property == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyProperty.ex.txt"));
      }

      String propertyName = null;
      String serviceComponentName = null;

      Exception exception = null;
      try {
         serviceComponentName = serviceComponent.getName();
         propertyName = property.getName();
         // Only properties named INIT_DATA are removed. Any other property passes through
         // silently, with no deletion and no error.
         if ("INIT_DATA".equals(property.getPropertyName())) {
            PropertyType propertyType = property.getOwningType();
            // A shared PropertyType (typing more than one property) is left in place. Only a type
            // used solely by this property is deleted.
            if (propertyType != null
               && propertyType.getTypedProperties().size() == 1) {
               propertyType.delete();
            }
            CMetadata cMetadata = property.getStoredConfiguration();
            if (cMetadata != null) {
               cMetadata.delete();
            }
            property.delete();
            // Writes the queued deletions of the type, stored configuration and property back to
            // the repository in one step.
            property.updateMetadataAll();
         }
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(exception, Message.format(
               RB.getResources(),
               "ServiceDeployment.uninstallConfig.ex.fmt.txt", new Object[] {
                  propertyName,
                  serviceComponentName }));
         }
      }
   }

   /**
    * Uninstalls the specified service configuration from the service and
    * repository. Resources associated with the service configuration are not
    * deleted.
    * 
    * @param serviceConfig
    *           the service configuration to uninstall
    * @param consumerName
    *           the name of the service configuration to uninstall
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    */
   public void uninstallServiceConfiguration(
      AbstractServiceComponentConfig serviceConfig,
      String consumerName,
      String serviceInterfaceClassName)
      throws ServiceException
   {
      uninstallServiceConfiguration(
         getServiceComponent(serviceInterfaceClassName),
         serviceConfig, consumerName, false);
   }

   /**
    * Uninstalls the specified service configuration from the service and
    * repository. If the service configuration is not being used by any other
    * services, deletes the resources that are associated with the service
    * configuration, according to the value of the
    * <code>isRemoveUnusedResources</code> parameter.
    * 
    * @param serviceConfig
    *           the service configuration to uninstall
    * @param consumerName
    *           the name of the service configuration to uninstall
    * @param serviceInterfaceClassName
    *           the name of the service interface class
    * @param isRemoveUnusedResources
    *           boolean value that indicates whether to delete the resources
    *           used by the service configuration when it no longer used by any
    *           other service configurations
    */
   public void uninstallServiceConfiguration(
      AbstractServiceComponentConfig serviceConfig,
      String consumerName,
      String serviceInterfaceClassName,
      boolean isRemoveUnusedResources)
      throws ServiceException
   {
      uninstallServiceConfiguration(
         getServiceComponent(serviceInterfaceClassName),
         serviceConfig, consumerName, isRemoveUnusedResources);
   }

   /**
    * Uninstalls the specified service configuration from the service and
    * repository. Resources associated with the service configuration are not
    * deleted.
    * 
    * @param serviceComponent
    *           the service component that corresponds to the metadata object
    *           assoicated with <code>serviceConfig</code>
    * @param serviceConfig
    *           the service configuration to uninstall
    * @param consumerName
    *           the name of the service configuration to uninstall
    */
   public void uninstallServiceConfiguration(
      ServiceComponent serviceComponent,
      AbstractServiceComponentConfig serviceConfig,
      String consumerName)
      throws ServiceException
   {
      uninstallServiceConfiguration(
         serviceComponent, serviceConfig, consumerName, false);
   }

   /**
    * Uninstalls the specified service configuration from the service and
    * repository. If the service configuration is not being used by any other
    * services, deletes the resources that are associated with the service
    * configuration, according to the value of the
    * <code>isRemoveUnusedResources</code> parameter.
    * 
    * @param serviceComponent
    *           the service component that corresponds to the metadata object
    *           assoicated with <code>serviceConfig</code>
    * @param serviceConfig
    *           the service configuration to uninstall
    * @param consumerName
    *           the name of the service configuration to uninstall
    * @param isRemoveUnusedResources
    *           boolean value that indicates whether to delete the resources
    *           used by the service configuration when it no longer used by any
    *           other service configurations
    */
   public void uninstallServiceConfiguration(
      ServiceComponent serviceComponent,
      AbstractServiceComponentConfig serviceConfig,
      String consumerName,
      boolean isRemoveUnusedResources)
      throws ServiceException
   {
      validateServiceComponent(serviceComponent);

      Exception exception = null;
      // Starts as an empty string rather than null, so the error message has a value even if
      // getName fails.
      String serviceComponentName = "";
      try {
         serviceComponentName = serviceComponent.getName();
         // The list includes application-role properties here, so the consumer's own property can
         // be found by name among them.
         List properties = getServiceConfigProperties(serviceComponent, true);
         if (properties.size() > 0) {
            Iterator iter = properties.iterator();
            // The first INIT_DATA property is taken as the base configuration. It receives the
            // rewritten XML once the consumer is removed.
            Property basePropertySelected = (Property) iter.next();
            // First, remove the consumer from the service configuration.
            Consumer consumer =
               serviceConfig
                  .getConsumerUsage()
                  .getConsumerUsingName(consumerName);
            if (consumer != null) {
               serviceConfig.removeConsumer(consumer, isRemoveUnusedResources);
               String xmlText = serviceConfig.toXMLString();
               // A null serialization is stored as empty text, so the base TextStore is always
               // overwritten once a consumer is removed.
               if (xmlText == null) {
                  xmlText = "";
               }
               ((TextStore) basePropertySelected.getStoredConfiguration())
                  .setStoredText(xmlText);
            }
            // Now remove the Property object for the application configuration
            Property propertySelected = null;
            // The scan starts after the base property and looks for the property whose name equals
            // consumerName. If none exists, the method returns after the base text update, with
            // nothing deleted. A null consumerName throws a NullPointerException once a second
            // property is reached.
            do {
               if (!iter.hasNext()) {
                  // no property for the application configuration
                  return;
               }
               propertySelected = (Property) iter.next();
            }
            while (!consumerName.equals(propertySelected.getName()));
            PropertyType propertyType = propertySelected.getOwningType();
            // The owning PropertyType is deleted only when this property is the only one it types.
            // Shared types are kept.
            if (propertyType != null
               && propertyType.getTypedProperties().size() == 1) {
               propertyType.delete();
            }
            CMetadata cMetadata =
               propertySelected.getStoredConfiguration();
            if (cMetadata != null) {
               cMetadata.delete();
            }
            propertySelected.delete();
         }
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(exception, Message.format(
               RB.getResources(),
               "ServiceDeployment.uninstallConfig.ex.fmt.txt", new Object[] {
                  consumerName,
                  serviceComponentName }));
         }
      }
   }

   /**
    * Resolves a repository name to its FQID by scanning all repositories for an exact,
    * case-sensitive name match. The first match wins.
    */
   private static String getRepositoryID(MdStore mdStore, String repositoryName)
      throws ServiceException
   {
      String repositoryID = null;
      Exception exception = null;
      try {
         CMetadata cMetadata = null;
         Iterator iter =
            mdStore.getFactory().getOMIUtil().getRepositories().iterator();
         while (iter.hasNext()) {
            cMetadata = (CMetadata) iter.next();
            if (repositoryName.equals(cMetadata.getName())) {
               repositoryID = cMetadata.getFQID();
               break;
            }
         }
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      catch (RemoteException remoteEx) {
         exception = remoteEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(exception,
               Message.format(RB.getResources(),
                  "ServiceDeployment.getRepositoryID.ex.fmt.txt", repositoryName));

         }
      }
      // An unknown repository name is an error rather than a null return, so callers always
      // receive an ID.
      if (repositoryID == null) {
         throw new ServiceException(
            Message.format(RB.getResources(),
               "ServiceDeployment.getRepositoryID.ex.fmt.txt", repositoryName));

      }
      return repositoryID;
   }

   /**
    * Builds the map from service interface class name to its factory and component for every
    * ServiceComponent found under the software component.
    */
   private Map determineServices(SoftwareComponent softwareComponent)
      throws ServiceException
   {
      Map map = new HashMap(10);
      Exception exception = null;
      String softwareComponentName = null;
      try {
         softwareComponentName = softwareComponent.getName();
         MdStore mdStore = softwareComponent.getObjectStore();
         MdOMIUtil omiUtil = mdStore.getFactory().getOMIUtil();

         // Query flags for the subset search, passed through unchanged.
         int flags = 396;
         ServiceComponent serviceComponent = null;
         ServiceFactoryInterface serviceFactory = null;
         Iterator iter =
            omiUtil.getMetadataObjectsSubset(
               mdStore,
               omiUtil.getReposIdFromMetadataObject(softwareComponent),
               "ServiceComponent",
               flags,
               getSearchOptions(softwareComponent.getFQID()))
               .iterator();

         String serviceFactoryClassName = null;
         while (iter.hasNext()) {
            serviceComponent = (ServiceComponent) iter.next();
            serviceFactoryClassName =
               serviceComponent.getFactoryClassName();
            // A component whose factory cannot be obtained is logged and left out of the map. One
            // bad factory does not stop discovery of the rest.
            try {
               serviceFactory =
                  AbstractServiceDeployment.getServiceFactory(serviceFactoryClassName);
               // Keyed by interface class name. Two components exposing the same interface leave
               // only the last one found in the map.
               map.put(
                  serviceFactory
                     .getServiceProfile()
                     .getServiceInterfaceClass(),
                  new Data(serviceFactory, serviceComponent));
            }
            catch (ServiceException ex) {
               Logger
                  .getLogger(ServiceDeployment.class)
                  .warn(
                     Message.format(
                        RB.getResources(),
                        "ServiceFactory.get.ex.fmt.txt", serviceFactoryClassName),
                     ex);
            }
         }
      }
      catch (RemoteException rexc) {
         exception = rexc;
      }
      catch (MdException mdEx) {
         exception = mdEx;
      }
      finally {
         if (exception != null) {
            throw new ServiceException(
               exception,
               Message.format(
                  RB.getResources(),
                  "ServiceDeployment.determineServices.ex.fmt.txt", softwareComponentName));
         }
      }
      return map;
   }

   private Property installServiceConfiguration(
      String consumerName,
      File xmlFile,
      ServiceComponent serviceComponent,
      ServiceFactoryInterface serviceFactory,
      MergePolicy mergePolicy)
      throws ServiceException
   {
      Property property = null;
      Exception exception = null;
      FileInputStream in = null;
      String serviceComponentName = "";
      try {
         serviceComponentName = serviceComponent.getName();
         in = new FileInputStream(xmlFile);

         ServiceProfile serviceProfile =
            serviceFactory.getServiceProfile();
         Document document = XMLUtil.convertStreamToDocument(in);
         AbstractServiceComponentConfig serviceConfig =
            serviceProfile.createConfig(consumerName, document);
         // A profile that cannot build a configuration from this document yields null. This is
         // reported as a ServiceException naming the profile class.
         if (serviceConfig == null) {
            throw new ServiceException(
               Message.format(
                  RB.getResources(),
                  "ServiceDeployment.serviceProfileCreateConfig.ex.fmt.txt",
                  new Object[] { serviceProfile.getClass().getName()}));
         }
         // Event broker configurations are merged straight into the component from the parsed
         // document. No consumer is added, no INIT_DATA property is touched, and the returned
         // property stays null.
         if ("com.ralnoro.services.events.broker.EventBrokerServiceInterface".equals(
            serviceProfile.getServiceInterfaceClass())) {
            serviceConfig.mergeConfig(serviceComponent, document);
         }
         else {
            addConsumerToServiceConfig(serviceConfig, consumerName);
            property =
               installServiceConfiguration(
                  serviceProfile, serviceComponent, serviceConfig, mergePolicy);
         }
      }
      catch (FileNotFoundException error) {
         exception = error;
      }
      catch (RemoteException error) {
         exception = error;
      }
      catch (IllegalArgumentException error) {
         exception = error;
      }
      finally {
         if (in != null) {
            try {
               in.close();
            }
            catch (IOException e) {
               Logger
                  .getLogger(AbstractServiceComponentConfig.class)
                  .error(RB.getStringResource("IO.close.ex.txt"), e);
            }
         }

         // Errors are rethrown from finally, after the stream close has been attempted. A close
         // failure alone is logged, not thrown.
         if (exception != null) {
            throw new ServiceException(exception, Message.format(
               RB.getResources(),
               "ServiceDeployment.installServiceConfiguration.ex.fmt.txt",
               new Object[] {
                  consumerName,
                  serviceComponentName,
                  getSoftwareComponentName() }));
         }
      }
      return property;
   }

   private void validateServiceComponent(ServiceComponent serviceComponent)
      throws ServiceException
   {
      if (serviceComponent == null) {
         throw new ServiceException(
            new IllegalArgumentException(
               "IllegalArgument.specifyServiceComponent.ex.txt"));
      }
   }

   /**
    * Ensures the named consumer is marked as a consumer of the configuration, adding it if absent.
    * Returns null and changes nothing when the name is null or empty.
    */
   private static Consumer addConsumerToServiceConfig(
      AbstractServiceComponentConfig serviceConfig, String consumerName)
   {
      Consumer consumer = null;
      if (serviceConfig == null) {
         throw new IllegalArgumentException(
            RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));
      }

      if (consumerName != null && consumerName.length() > 0) {
         ConsumerUsage consumerUsage = serviceConfig.getConsumerUsage();
         consumer = consumerUsage.getConsumerUsingName(consumerName);
         if (consumer == null) {
            consumer = new Consumer(consumerName);
            consumerUsage.addConsumer(consumer, true);
         }
         else {
            // Handle the case where the configuration object already specifies
            // the consumer name
            consumerUsage.setIsConsumer(consumer, true);
         }
      }
      return consumer;
   }

   /**
    * Pairs a discovered service factory with its ServiceComponent, so both can be found from one
    * interface-name lookup.
    */
   private final static class Data
   {
      private ServiceComponent _serviceComponent;
      private ServiceFactoryInterface _serviceFactory;

      private Data(ServiceFactoryInterface serviceFactory,
         ServiceComponent serviceComponent)
      {
         _serviceComponent = serviceComponent;
         _serviceFactory = serviceFactory;
      }

      private ServiceFactoryInterface getServiceFactory()
      {
         return _serviceFactory;
      }

      private ServiceComponent getServiceComponent()
      {
         return _serviceComponent;
      }
   }
}
