package com.ralnoro.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.deployment.ExportServiceConfigInterface;
import com.ralnoro.services.deployment.MergeServiceConfigInterface;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Encapsulates the meta data that describes a service: its interface and
 * implementation class names, the interfaces it depends on, the actions it
 * supports and its configuration specification. Service configurations are
 * persisted as SAS metadata Property records that extend the service
 * component.
 */
public class ServiceProfile
    implements ExportServiceConfigInterface, MergeServiceConfigInterface {

    /**
     * Indicates service can export one or more consumer configurations to a
     * file.
     *
     * @see ExportServiceConfigInterface
     */
    public static final int ACTION_EXPORT = 0x01;

    /**
     * Indicates service can read an exported consumer file to merge into the
     * service's configuration.
     *
     * @see MergeServiceConfigInterface
     */
    public static final int ACTION_MERGE = 0x02;

    /**
     * Indicates service supports installation.
     */
    public static final int ACTION_INSTALL = 0x04;

    private static final String CONFIGURATIONTYPE_APPLICATION =
        "Application Configuration";

    private static final String CONFIGURATIONTYPE_BASE =
        "Base Configuration";

    private ServiceComponentConfigInterface _serviceComponentConfiguration;

    /**
     * Indicates the set of actions this service supports. The actions are
     * bitwise flags that indicate any number of the following: EXPORT, MERGE,
     * INSTALL actions that are supported.
     */
    private final int _supportedActions;

    private String[] _dependentServiceInterfaces;

    private String _serviceInterfaceClass;

    private String _serviceImplementationClass;

    private String _configUserInterfaceClassName;

    // flag noting whether the service is launched in a singleton container
    private final boolean _isSingletonService;

    /**
     * Creates a service profile.
     *
     * @param serviceImplName
     *            the class name of the service implementation
     * @param serviceIntfName
     *            the class name of the remote interface implemented by the
     *            service
     * @param configUserInterfaceClass the type of service configuration panel UI
     *                                 used for service administration
     * @param dependentServiceInterfaces
     *            the super interfaces for the service
     * @param supportedActions flags indicating that certain consumer configuration
     *                         actions are supported by this service
     * @param isSingletonService true indicates that self-publishing service should
     *        be launched in the container where the service is deployed
     * @param componentConfig
     *            the service configuration definition (may be null if the
     *            service has no configuration)
     * @throws IllegalArgumentException
     *             if illegal arguments are specified
     */
    public ServiceProfile(ServiceComponentConfigInterface componentConfig,
                          int supportedActions,
                          String[] dependentServiceInterfaces,
                          String serviceIntfName,
                          String serviceImplName,
                          String configUserInterfaceClass,
                          boolean isSingletonService)
        throws IllegalArgumentException {

        _supportedActions = supportedActions;
        _isSingletonService = isSingletonService;
        setDependentServiceInterfaces(dependentServiceInterfaces);
        setServiceInterfaceClass(serviceIntfName);
        setServiceImplementationClass(serviceImplName);
        setConfigUserInterfaceClassName(configUserInterfaceClass);
        setServiceComponentConfiguration(componentConfig);
    }

    /**
     * Indicates if this service has configuration settings.
     *
     * @return true if this service has configuration settings.
     */
    public boolean hasServiceConfig()
    {
        return (_serviceComponentConfiguration != null);
    }

    /**
     * Returns the class name of the service interface
     *
     * @return a String containing the class name of the service interface
     */
    public String getServiceInterfaceClass() {
        return _serviceInterfaceClass;
    }

    /**
     * Sets the given service interface class name.
     *
     * @param serviceIntfName a String containing the fully qualified class name
     */
    public final void setServiceInterfaceClass(final String serviceIntfName) {
        _serviceInterfaceClass = serviceIntfName;
    }

    /**
     * Returns the class name of the service implementation
     *
     * @return a String containing the class name of the service implementation
     */
    public String getServiceImplementationClass() {
        return _serviceImplementationClass;
    }

    /**
     * Sets the given service implementation class name.
     *
     * @param serviceImplemenationClass a String containing the fully qualified class name
     */
    public final void setServiceImplementationClass(final String serviceImplemenationClass) {
        _serviceImplementationClass = serviceImplemenationClass;
    }

    /**
     * Indicates if the passed set of actions are supported by this service.
     *
     * @param desiredActions a bitwise flag indicating one or more actions that
     *                       this service should support
     * @return true if any of the actions specified is supported by this service
     */
    public final boolean supportsAction(final int desiredActions) {
        // Any overlap counts, so passing ACTION_EXPORT | ACTION_MERGE returns true when only one
        // of the two is supported. A desiredActions of 0 always gives false.
        return ((_supportedActions & desiredActions) > 0);
    }


    /**
     * Returns the super interfaces for this service as a String array.  If a
     * remote interface extends other remote interfaces, then the class names for
     * those interfaces must be added to this array.
     * @return a copy of the super interfaces for this service (never null)
     */
    public final String[] getDependentServiceInterfaces() {

        // A fresh copy is returned on every call, so callers may change the array without
        // affecting this profile.
        String[] dependentServiceInterfaces = null;

        synchronized (this) {
            // _dependentServiceInterfaces is never null, because the constructor always runs the
            // setter, which stores an empty array for null input.
            int numItems = _dependentServiceInterfaces.length;
            dependentServiceInterfaces = new String[numItems];
            if (numItems > 0) {
                System.arraycopy(_dependentServiceInterfaces, 0,
                                 dependentServiceInterfaces,
                                 0, numItems);
            }
        }
        return dependentServiceInterfaces;
    }

    /**
     * Sets the array of class names for the super interfaces of this service. The
     * contents of the given array are copied to avoid sharing the reference.
     *
     * @param dependentService an array of class names (may be null)
     */
    private final void setDependentServiceInterfaces(String[] dependentService) {

        synchronized (this) {
            // A null argument is stored as an empty array, so the getter never has to check for
            // null.
            int numItems = dependentService == null ? 0 : dependentService.length;

            // The array is copied so that later changes to the caller's array cannot change this
            // profile.
            _dependentServiceInterfaces = new String[numItems];
            if (numItems > 0) {
                System.arraycopy(dependentService, 0, _dependentServiceInterfaces,
                                 0, numItems);
            }
        }
    }

    /**
     * Sets the service configuration specification.
     *
     * @param config
     *            the service configuration specification
     * @see ServiceComponentConfigInterface
     */
    public final void setServiceComponentConfiguration(ServiceComponentConfigInterface config) {
        _serviceComponentConfiguration = config;
    }

    /**
     * Returns the service configuration specification. Returns null if the
     * service has no configuration.
     *
     * @return the ServiceComponentConfigInterface object for the specific service
     * @see ServiceComponentConfigInterface
     */
    public ServiceComponentConfigInterface getServiceComponentConfiguration() {
        return _serviceComponentConfiguration;
    }

    /**
     * Creates an AbstractServiceComponentConfig from the given service
     * configuration document. The name of the configuration property is given
     * and may be used as part of the interpretation of the service
     * configuration document. The default implementation simply returns null.
     *
     * @param configName
     *            the name of the named configuration
     * @param document
     *            the root of a document containing service configuration
     * @return an AbstractServiceComponentConfig or null
     * @throws com.ralnoro.services.ServiceException
     *            if an error occurs
     * @see AbstractServiceComponentConfig
     */
    public AbstractServiceComponentConfig createServiceComponentConfig(
        String configName, Document document) throws ServiceException {
        return null;
    }

    // Wraps the stored configuration text, parsed as XML when not blank,
    // together with its configuration name.
    private static final ServiceConfigDocument createServiceConfigDocument(
        String configName, String serviceConfigAsString) {

        Document svcCfgAsXml = null;

        // Null or whitespace-only text leaves the document null, and createServiceConfig then
        // falls back to the default configuration.
        if ((serviceConfigAsString != null) &&
            (serviceConfigAsString.trim().length() > 0)) {
            svcCfgAsXml = XMLUtil.convertStringToDocument(serviceConfigAsString);
        }
        return new ServiceConfigDocument(configName, svcCfgAsXml);
    }

    /**
     * Returns the AbstractServiceComponentConfig object or null if the service
     * does not have any configuration or the property is null.
     *
     * @param property
     *            the configuration property
     * @return AbstractServiceComponentConfig object or null
     */
    public AbstractServiceComponentConfig createServiceConfigForProperty(Property property)
        throws ServiceException {

        AbstractServiceComponentConfig svcCfg = null;

        if (property != null) {
            svcCfg = createServiceConfig(ServiceProfile.getServiceConfigDocument(property));
        }
        return svcCfg;
    }

    /**
     * Reads the configuration text stored with a property and pairs it with the property's name.
     * The result is null when the property or its TextStore is absent.
     */
    public static ServiceConfigDocument getServiceConfigDocument(Property banditCfgProperty) throws
        ServiceException {

        ServiceConfigDocument svcCfgDoc = null;

        if (banditCfgProperty != null) {
            try {
                // A property without a stored TextStore gives a null result, not an empty
                // document.
                TextStore svcConfigTS = (TextStore)banditCfgProperty.getStoredConfiguration();
                if (svcConfigTS != null) {
                    svcCfgDoc = createServiceConfigDocument(banditCfgProperty.getName(),
                                                            svcConfigTS.getStoredText());
                    // A blank property name on the base configuration is swapped for the localized
                    // base configuration name, so the base config always has a usable name.
                    if ("".equals(svcCfgDoc.getConfigName()) &&
                        AbstractServiceComponentConfig.isBaseConfig(banditCfgProperty)) {
                        // make sure the base config always has the default name
                        svcCfgDoc.setConfigName(
                            RB.getStringResource("AbstractServiceComponentConfig.baseConfig.txt"));
                    }
                }
            } catch (MdException ex) {
                throw new ServiceException(ex, RB.getStringResource(
                    "AbstractServiceFactory.createServiceConfig.ex.txt"));
            } catch (RemoteException re) {
                throw new ServiceException(re, RB.getStringResource(
                    "AbstractServiceFactory.createServiceConfig.ex.txt"));
            }
        }
        return svcCfgDoc;
    }

    /**
     * Turns a stored configuration document into a config object. A null argument gives null.
     */
    public AbstractServiceComponentConfig createServiceConfig(ServiceConfigDocument serviceConfigDoc) throws
        ServiceException {

        AbstractServiceComponentConfig svcConfig = null;
        if (serviceConfigDoc != null) {
            Document svcCfgAsXml = serviceConfigDoc.getDocument();
            // With no stored XML, the profile's own default configuration is used and the stored
            // name is ignored. Otherwise the subclass hook builds the config, and that hook
            // returns null by default.
            svcConfig = (svcCfgAsXml == null) ?
                getDefaultServiceConfig(serviceConfigDoc.getConfigName()) :
                createServiceComponentConfig(serviceConfigDoc.getConfigName(),
                                             svcCfgAsXml);
        }
        return svcConfig;
    }

    /**
     * Creates the Property meta data that represents an init property for this
     * service. The service component configuration document that represents the
     * named service configuration is passed to this method. It may be
     * converted to a string and saved to the config property during
     * creation.
     *
     * @param serviceComponent the SAS service component that owns the property
     * @param configName the name of the configuration that is persisted
     * @param configDesc the description of the configuration that is persisted
     * @param serviceConfig the document used to add to the configuration
     * @param isApplicationConfig true if the configuration property is an application configuration
     *
     * @return the Property meta data object to be used/associated with the service.
     */
    public Property createServiceConfigProperty(ServiceComponent serviceComponent,
                                                String configName,
                                                String configDesc,
                                                Document serviceConfig,
                                                boolean isApplicationConfig) throws
        ServiceException {

        Property config = null;

        try {
            // Every new object is created in the component's own repository and store, so the new
            // property stays beside the component it extends.
            MdObjectStore repository = (MdObjectStore)serviceComponent.getObjectStore();
            MdStore store = repository.getOwningStore();
            String reposID = serviceComponent.getRepositoryID();
            MdFactory factory = repository.getFactory();

            // Create the Property to store the service configuration in
            config = (Property)factory.createComplexMetadataObject(
                repository,
                store,
                "Initialization Data",
                "Property",
                reposID,
                null);

            config.setPropertyName("INIT_DATA");
            // Updateability comes from the profile's configuration specification. A profile with
            // no specification always creates non-updateable properties.
            config.setIsUpdateable(isServiceConfigurationUpdateable() ? 1 : 0);

            // Create a property type
            PropertyType propertyType =
                (PropertyType)factory.createComplexMetadataObject(
                repository,
                store,
                "String",
                "PropertyType",
                reposID,
                null);
            propertyType.setSQLType(Types.VARCHAR);
            config.setOwningType(propertyType);

            config.setName(configName);
            config.setDesc(configDesc);
            // The role string tells application configurations apart from base ones among the
            // component's properties.
            config.setPropertyRole(isApplicationConfig ? CONFIGURATIONTYPE_APPLICATION :
                                   CONFIGURATIONTYPE_BASE);

            // Create a textstore to hold the config
            TextStore textStore =
                (TextStore)factory.createComplexMetadataObject(repository,
                store,
                "Initialization Data",
                "TextStore", reposID, null);

            textStore.setTextRole("initialization");
            // The TextStore is attached before the text is set. When no config can be built, the
            // property keeps an empty TextStore.
            config.setStoredConfiguration(textStore);

            // Associate the new property with the service component
            serviceComponent.getProperties().add(config);

            // create the aggregate service configuration document from the specified xml document
            AbstractServiceComponentConfig svcCfg =
                createNewConfig(new ServiceAggregateConfig(serviceComponent),
                                configName, serviceConfig);

            // The config is merged into the component's aggregate configuration before its XML is
            // stored, so both hold the same named configuration.
            if (svcCfg != null) {
                textStore.setStoredText(svcCfg.toXMLString());
            }
        } catch (MdException mde) {
            throw new ServiceException(mde);
        } catch (RemoteException re) {
            throw new ServiceException(re);
        }

        return config;
    }

    /**
     * Creates the Property meta data that represents an init property for this
     * service. The service component configuration document that represents the
     * named service configuration is passed to this method. It may be
     * converted to a string and saved to the config property during
     * creation.
     *
     * @param serviceComponent the SAS service component that owns the property
     * @param configName the name of the configuration that is persisted
     * @param configDesc the description of the configuration that is persisted
     * @param serviceConfig the document used to add to the configuration
     *
     * @return the Property meta data object to be used/associated with the service.
     */
    public Property createServiceConfigProperty(ServiceComponent serviceComponent,
                                                String configName,
                                                String configDesc,
                                                Document serviceConfig) throws
        ServiceException {

        // This overload builds the config before creating any metadata, so a failure while
        // building leaves no partly created objects. It sets no property role.
        AbstractServiceComponentConfig svcCfg =
            createNewConfig(new ServiceAggregateConfig(serviceComponent),
                            configName, serviceConfig);
        Property config = null;

        try {
            MdObjectStore repository = (MdObjectStore)serviceComponent.getObjectStore();
            // The repository ID is taken as the first 8 characters of the component's FQID, so the
            // FQID must be at least 8 characters long.
            String reposID = serviceComponent.getFQID().substring(0, 8);
            MdFactory factory = repository.getFactory();

            // Create the Property to store the service configuration in
            config = (Property)factory.createComplexMetadataObject(
                repository,
                null,
                "Initialization Data",
                "Property",
                reposID,
                null);

            config.setPropertyName("INIT_DATA");
            config.setIsUpdateable(isServiceConfigurationUpdateable() ? 1 : 0);

            // Create a property type
            PropertyType propertyType =
                (PropertyType)factory.createComplexMetadataObject(
                repository,
                null,
                "String",
                "PropertyType",
                reposID,
                null);
            propertyType.setSQLType(Types.VARCHAR);
            config.setOwningType(propertyType);

            config.setName(configName);
            config.setDesc(configDesc);

            // Create a textstore to hold the config
            TextStore textStore =
                (TextStore)factory.createComplexMetadataObject(repository,
                null,
                "Initialization Data",
                "TextStore", reposID, null);

            textStore.setTextRole("initialization");

            if (svcCfg != null) {
                textStore.setStoredText(svcCfg.toXMLString());
            }

            // The property is linked through setAssociatedObject instead of being added to the
            // component's property list, as the other overload does.
            config.setStoredConfiguration(textStore);
            config.setAssociatedObject(serviceComponent);

        } catch (RemoteException re) {
            throw new ServiceException(re, RB.getStringResource(
                "AbstractServiceFactory.createProperty.ex.txt"));
        }

        return config;
    }

    /**
     * Returns the base service configuration for the specific service type.
     *
     * @param defaultConfigName the name of the default configuration.
     * @return the AbstractServiceComponentConfig object for the specific service
     * or null if the service does not have service configuration.
     * @exception ServiceException if an error occurs
     */
    public AbstractServiceComponentConfig getDefaultServiceConfig(String defaultConfigName)
        throws ServiceException {

        // The defaultConfigName argument is not used. The specification is returned only when it
        // is an AbstractServiceComponentConfig, and null otherwise.
        return (_serviceComponentConfiguration instanceof AbstractServiceComponentConfig) ?
            (AbstractServiceComponentConfig)_serviceComponentConfiguration : null;
    }

    /**
     * Builds the default service configuration file name
     * @return the default service configuration file name as a String
     */
    public String getDefaultServiceConfigFilename() {
        // The default file name is empty here, so the result is the format pattern filled with an
        // empty string unless a subclass overrides getDefaultFilename.
        return Message.format(RB.getResources(),
                              "ServiceProfile.defaultConfigFilename.fmt.txt",
                              getDefaultFilename());
    }

    /**
     * Returns the name of the default configuration file
     *
     * @return a String containing the default configuration file name.
     */
    protected String getDefaultFilename() {
        return "";
    }

    /**
     * Creates a factory specific config object from the given document.
     *
     * @param name name of the configuration property
     * @param document the document containing the service configuration
     * @exception ServiceException if the service cannot create a factory-specific
     *            configuration
     */
    public AbstractServiceComponentConfig createConfig(String name, Document document)
        throws ServiceException {

        return createServiceComponentConfig(name, document);
    }

    /**
     *  This is a helper method that creates and initializes a configuration
     *  from a document and merges it into the aggregate configuration. The
     *  default configuration's document is used when no document is given.
     *
     * @param svcAggCfg the ServiceAggregateConfig to add the new configuration to.
     * @param configName the name of the new named configuration.
     * @param document the document containing the new configuration information.
     *
     * @return the newly create AbstractServiceComponentConfig or null if a configuration
     * cannot be created.
     * @throws ServiceException if an error occurs
     */
    private AbstractServiceComponentConfig createNewConfig(ServiceAggregateConfig svcAggCfg,
                                                           String configName,
                                                           Document document)
        throws ServiceException, IllegalArgumentException {

        AbstractServiceComponentConfig svcLevelConfig = null;

        Document defaultConfigElem
            = document;

        // With no document given, the default configuration's document is used. If there is no
        // default either, nothing is merged and null is returned.
        if (defaultConfigElem == null) {
            AbstractServiceComponentConfig defaultCfg = getDefaultServiceConfig(
                RB.getStringResource("AbstractServiceFactory.defaultConfigName.txt"));

            if (defaultCfg != null) {
                defaultConfigElem = defaultCfg.getDocument();
            }
        }

        if (defaultConfigElem != null) {

            AbstractServiceComponentConfig svcAggcfg =
                svcAggCfg.getAggregateServiceConfig();
            // createConfig can return null, and that null is passed on to mergeConfiguration.
            svcLevelConfig = createConfig(configName,
                                          defaultConfigElem);
            // null will be returned if a default
            // config cannot be created.
            svcAggcfg.mergeConfiguration(svcLevelConfig);
        }

        return svcLevelConfig;
    }

    /**
     * Merges the given configuration updates into the service configuration
     * of the given component, if the service configuration is updateable.
     *
     * @param svcComponent the remote reference to the service component.
     * @param elem a Node that contains the XML representation of the updates
     * to be applied to the current component configuration.
     *
     * @exception ServiceException if the configuration is not updateable or
     * the merge fails
     */
    public void updateServiceConfiguration(ServiceComponent svcComponent,
                                           Node elem) throws ServiceException {

        // These argument checks throw IllegalArgumentException, not ServiceException.
        if (svcComponent == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceComponent.ex.txt"));
        }

        if (elem == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceConfiguration.ex.txt"));
        }

        try {
            // Non-updateable configurations are rejected before the merge is attempted. The base
            // mergeServiceConfiguration throws in every case, so subclasses must override it to
            // support updates.
            if (isServiceConfigurationUpdateable()) {
                mergeServiceConfiguration(svcComponent, elem);
            } else {
                throw new
                    ServiceException(Message.format(RB.getResources(),
                                                    "AbstractServiceFactory.serviceConfigIsNotUpdateable.ex.fmt.txt",
                                                    svcComponent.getName()));
            }
        } catch (RemoteException e) {
             throw new ServiceException(e);
        }
    }


    /**
     * This method merges in an element with the current configuration for the
     * remote service. The merge is a service specific
     * implementation.  This implementation throws an Exception.  It is expected
     * that factories that support the update configuration, override this and
     * perform the merge in a service specific way.
     *
     * @param component the remote reference to the service component
     * @param elem a Node that contains the XML representation of the updates
     * to be applied to the current component configuration.
     *
     * @exception ServiceException always, in this implementation
     * @see #updateServiceConfiguration
     */
    protected void mergeServiceConfiguration(ServiceComponent component,
                                             Node elem)
        throws ServiceException {
        throw new ServiceException(RB.getStringResource(
            "AbstractServiceFactory.mergeNotImplemented.ex.txt"));
    }

    /**
     * Creates a document from the given service component.  The returned XML
     * document object describes a service configuration for the given service
     * component.
     * @param writerServiceComponent the service component
     * @return a new Document or null if no service configuration is supported
     * @throws ServiceException if an error occurs during XML document creation
     */
    public final Document createDocument(final ServiceComponent writerServiceComponent)
        throws ServiceException {
        return _serviceComponentConfiguration == null ? null :
            _serviceComponentConfiguration.createDocument(writerServiceComponent);
    }

    /**
     * Indicates whether or not a service configuration is updateable.
     *@return true if the service configuration can be updated.
     */
    private final boolean isServiceConfigurationUpdateable() {
        // With no configuration specification, the configuration is treated as not updateable.
        return (_serviceComponentConfiguration == null) ? false :
            _serviceComponentConfiguration.isConfigurationUpdateable();
    }

    public String getConfigUserInterfaceClassName() {
        return _configUserInterfaceClassName;
    }

    public final void setConfigUserInterfaceClassName(String configUserInterfaceClassName) {
        _configUserInterfaceClassName = configUserInterfaceClassName;
    }

    /**
     * Returns a reference to an object that implements the ExportServiceConfigInterface.
     *
     * @return a ExportServiceConfigInterface object
     */
    public ExportServiceConfigInterface getServiceConfigExporter() {
        return this;
    }

    public MergeServiceConfigInterface getServiceConfigMerger() {
        return this;
    }

    /**
     * Writes the service configuration and the specified consumer configurations to the
     * given file.
     *
     * @param exportFile a File object used to write the configuration to
     * @param svcAggregateCfg full configuration for the service
     * @param isBaseConfigSelected indicates if the base configuration is to be exported
     * @param consumerNames a List of String objects noting the names of the consumer
     *                      configurations to export
     * @throws ServiceException if an error occurs
     */
    public void exportServiceConfig(File exportFile,
                                    ServiceAggregateConfig svcAggregateCfg,
                                    boolean isBaseConfigSelected,
                                    List consumerNames)
        throws ServiceException {

        try {
            // create a copy of the service config
            // and then remove the unselected consumers from it
            final AbstractServiceComponentConfig serviceLevelConfig = (AbstractServiceComponentConfig)
                svcAggregateCfg.getServiceConfig().clone();
            final ConsumerUsage consumerUsage = serviceLevelConfig.getConsumerUsage();

            Consumer curConsumer = null;

            // The consumers are removed while this loop walks the clone's consumer list. That
            // depends on getConsumers returning a list that stays stable when removeConsumer is
            // called.
            for (final Iterator iter = consumerUsage.getConsumers().iterator(); iter.hasNext(); ) {
                curConsumer = (Consumer)iter.next();

                // Names are matched by List.contains, so consumerNames must not be null and must
                // hold String values equal to the consumer names.
                if (!consumerNames.contains(curConsumer.getName())) {
                    serviceLevelConfig.removeConsumer(curConsumer, true);
                }
            }
            serviceLevelConfig.writeServiceConfigToFile(exportFile);
        } catch (CloneNotSupportedException ex) {
            throw new ServiceException(ex);
        }
    }

    /**
     * Merges the given configuration file into the service configuration
     * through the given service deployment.
     *
     * @param serviceConfigurationFile the file that contains a new updated
     *   service configuration
     * @param serviceDeployment the service deployment object that performs the merge
     * @param ServiceComponent the remote reference to the service component
     * @param applicationConfigProperty the application configuration property
     * @exception ServiceException if an error occurs during the merge
     */
    public void mergeServiceConfig(File serviceConfigurationFile,
                                   ServiceDeployment serviceDeployment,
                                   ServiceComponent ServiceComponent,
                                   Property applicationConfigProperty)
        throws ServiceException {
        serviceDeployment.mergeServiceConfiguration(serviceConfigurationFile,
            ServiceComponent,
            applicationConfigProperty);
    }

    /**
     * Returns a localized name for the this service.
     *
     * @return String the name of the service factory
     */
    public String getServiceDisplayName() {
        return RB.getStringResource("ServiceProfile.serviceName.txt");
    }

    /**
     * Returns a localized description for this service.
     *
     * @return String the service factory description
     */
    public String getServiceDisplayDescription() {
        return RB.getStringResource("ServiceProfile.serviceDesc.txt");
    }

    /**
     * Returns the default bean id to use for this service, built from the
     * implementation class name and the FQID of the given metadata.
     * @param svcMetadata the metadata whose FQID identifies the service instance
     * @return a String bean id
     * @throws MdException if an error occurs
     */
    public String getBeanIdForService(final CMetadata svcMetadata) throws MdException {

        String beanId = null;

        try {
            // An example bean id is "com.example.Impl_" followed by the FQID. A null
            // implementation class name becomes the text "null".
            beanId = new StringBuffer().
              append(getServiceImplementationClass()).append('_').
              append(svcMetadata.getFQID()).toString();
        } catch (RemoteException e) {
            throw new MdException(e);
        }
        return beanId;
    }

    /**
     * Returns true if the self-publishing service is launched as a singleton in the container
     *
     * @return true if the service is launched as a singleton in the container.
     */
    public boolean isSingletonService() {
        return _isSingletonService;
    }
}
