package com.ralnoro.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.deployment.AbstractServiceDeployment;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The configurations of one service component: its base configuration and the application
 * configurations layered on it, each stored as an <code>INIT_DATA</code> Property of the
 * component. One of them, the service configuration property, may be selected for editing;
 * {@link #getServiceConfig()} is the configuration object read from it, and
 * {@link #getAggregateServiceConfig()} all configurations of the component merged together.
 *
 * @see ServiceProfile
 * @see AbstractServiceComponentConfig
 */
public class ServiceAggregateConfig
{
    /**
     * This is always non-null; the constructor rejects null.
     */
    private final ServiceComponent _serviceComponent;

    /**
     * The factory is created on first use by getServiceFactory, then reused.
     */
    private ServiceFactoryInterface _serviceFactory;

    /** The selected configuration property, or null. */
    private Property _serviceConfigProperty;

    /** The configuration read from the selected property. */
    private AbstractServiceComponentConfig _serviceConfig;

    /**
     * This is set only by setServiceConfigProperty, together with _configName and _serviceConfig.
     */
    private boolean _isBaseConfig;

    private String _configName;

    /**
     * Creates the configurations of the given service component.
     *
     * @param serviceComponent the service component
     * @throws IllegalArgumentException if no service component is given
     */
    public ServiceAggregateConfig(ServiceComponent serviceComponent)
    {
        if (serviceComponent == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceComponent.ex.txt"));
        }
        _serviceComponent = serviceComponent;
    }

    public ServiceComponent getServiceComponent()
    {
        return _serviceComponent;
    }

    /**
     * Returns the factory named by the service component, created on first use.
     *
     * @return the service factory of the component
     * @throws ServiceException if the factory cannot be created
     */
    public ServiceFactoryInterface getServiceFactory() throws ServiceException
    {
        // A failed lookup leaves the field null, so the next call tries again.
        if (_serviceFactory == null) {
            try {
                _serviceFactory =
                    AbstractServiceDeployment.getServiceFactory(_serviceComponent.getFactoryClassName());
            }
            catch (RemoteException ex) {
                throw new ServiceException(ex);
            }
        }
        return _serviceFactory;
    }

    private ServiceProfile getServiceProfile() throws ServiceException
    {
        ServiceProfile serviceProfile = getServiceFactory().getServiceProfile();
        // A factory without a profile cannot read or build any configuration of this service.
        if (serviceProfile == null) {
            throw new ServiceConfigurationException(
                RB.getStringResource("AbstractServiceFactory.createServiceConfig.ex.txt"));
        }
        return serviceProfile;
    }

    /**
     * Returns the class name of the panel that edits this service's configurations.
     *
     * @throws ServiceException if the service factory cannot be created
     */
    public String getConfigUserInterfaceClassName() throws ServiceException
    {
        return getServiceProfile().getConfigUserInterfaceClassName();
    }

    /**
     * Selects the configuration property to work on and reads its configuration.
     *
     * @param property an INIT_DATA property of the service component
     * @throws ServiceException if the configuration cannot be read
     */
    public void setServiceConfigProperty(Property property) throws ServiceException
    {
        // The property, flag and name are set before the profile is looked up. If that lookup
        // throws, they name the new property while _serviceConfig still holds the previous
        // configuration.
        _serviceConfigProperty = property;
        _isBaseConfig = AbstractServiceComponentConfig.isBaseConfig(property);
        _configName = (property == null) ? null : AbstractServiceComponentConfig.getConfigName(property);
        _serviceConfig = getServiceProfile().createServiceConfigForProperty(property);
        // The configuration takes the property's name so the two stay in step for later renames.
        if (_serviceConfig != null) {
            _serviceConfig.setConfigName(_configName);
        }
    }

    public Property getServiceConfigProperty()
    {
        return _serviceConfigProperty;
    }

    /**
     * Returns the configuration read from the selected property; changes made to it are what
     * gets stored back into the property.
     *
     * @return the configuration, or null if no property is selected or it holds none
     */
    public AbstractServiceComponentConfig getServiceConfig()
    {
        return _serviceConfig;
    }

    /**
     * Indicates whether the selected property holds the base configuration.
     */
    public boolean isBaseConfig()
    {
        return _isBaseConfig;
    }

    /**
     * Returns the name of the selected configuration (the base configuration name for the
     * base configuration).
     */
    public String getConfigName()
    {
        return _configName;
    }

    /**
     * Renames the selected configuration and its property.
     *
     * @param configName the new name
     * @throws MdException if the metadata cannot be changed
     * @throws RemoteException if the metadata server cannot be reached
     */
    public void setConfigName(String configName) throws MdException, RemoteException
    {
        if (_serviceConfigProperty != null) {
            // The property is renamed first. If that throws, _configName and the configuration
            // keep the old name.
            _serviceConfigProperty.setName(configName);
        }
        _configName = configName;
        if (_serviceConfig != null) {
            _serviceConfig.setConfigName(configName);
        }
    }

    /**
     * Returns the stored base configuration of the service component.
     *
     * @return the base configuration document, or null if the component has none
     * @throws ServiceException if the metadata cannot be read
     */
    public ServiceConfigDocument getBaseServiceConfig() throws ServiceException
    {
        return ServiceProfile.getServiceConfigDocument(
            AbstractServiceComponentConfig.getServiceConfigProperty(_serviceComponent));
    }

    /**
     * Returns the stored application configurations with the given names, in the order of the
     * names; a name with no configuration is skipped.
     *
     * @param configNames the names of the application configurations (null for all)
     * @return a List of ServiceConfigDocument objects
     * @throws ServiceException if the metadata cannot be read
     */
    public List getServiceConfigDocuments(List configNames) throws ServiceException
    {
        // The base configuration is left out here; getBaseServiceConfig returns it on its own.
        List appConfigProperties = new ArrayList();
        Iterator iter = getConfigProperties().iterator();
        while (iter.hasNext()) {
            Property property = (Property) iter.next();
            if (!AbstractServiceComponentConfig.isBaseConfig(property)) {
                appConfigProperties.add(property);
            }
        }

        List documents = new ArrayList();
        try {
            // Null means every application configuration, in the component's order.
            if (configNames == null) {
                for (iter = appConfigProperties.iterator(); iter.hasNext(); ) {
                    addDocument(documents, (Property) iter.next());
                }
            }
            else {
                // Output follows the order of the names. A name listed twice adds its document
                // twice.
                for (iter = configNames.iterator(); iter.hasNext(); ) {
                    Object configName = iter.next();
                    for (Iterator propIter = appConfigProperties.iterator(); propIter.hasNext(); ) {
                        Property property = (Property) propIter.next();
                        // The first property with the name wins. Entries that are not equal
                        // Strings never match.
                        if (property.getName().equals(configName)) {
                            addDocument(documents, property);
                            break;
                        }
                    }
                }
            }
        }
        catch (RemoteException ex) {
            throw new ServiceException(ex);
        }
        return documents;
    }

    private static void addDocument(List documents, Property property) throws ServiceException
    {
        // A property with no stored document adds nothing.
        ServiceConfigDocument document = ServiceProfile.getServiceConfigDocument(property);
        if (document != null) {
            documents.add(document);
        }
    }

    /**
     * Returns all configurations of the service component merged into one: the base
     * configuration with each application configuration merged into it in the component's
     * order. The selected configuration takes part as currently edited. With no stored
     * configuration, a copy of the service's default configuration is returned.
     *
     * @return the aggregate configuration, or null if the service has no configuration
     * @throws ServiceException if a configuration cannot be read or merged
     */
    public AbstractServiceComponentConfig getAggregateServiceConfig() throws ServiceException
    {
        ServiceProfile serviceProfile = getServiceProfile();
        AbstractServiceComponentConfig aggregateConfig = null;
        Iterator iter = getConfigProperties().iterator();
        try {
            while (iter.hasNext()) {
                Property property = (Property) iter.next();
                AbstractServiceComponentConfig config = null;
                // Properties are matched by FQID, so the selected one takes part as edited in
                // memory, not as stored.
                if (_serviceConfig != null && _serviceConfigProperty != null
                    && property.getFQID().equals(_serviceConfigProperty.getFQID())) {
                    // This is a clone because the first configuration becomes the aggregate and is
                    // merged into. Without it, merging would change the configuration being
                    // edited.
                    config = (AbstractServiceComponentConfig) _serviceConfig.clone();
                }
                else {
                    // A property without stored text holds no configuration yet.
                    ServiceConfigDocument document = ServiceProfile.getServiceConfigDocument(property);
                    if (document != null && document.getDocument() != null) {
                        config = serviceProfile.createServiceConfig(document);
                    }
                }
                // Properties without a usable configuration are skipped, so the first non-null one
                // starts the aggregate.
                if (config == null) {
                    continue;
                }
                if (aggregateConfig == null) {
                    aggregateConfig = config;
                }
                else {
                    // Later configurations are merged in the component's property order, so
                    // reordering properties changes the merge order.
                    aggregateConfig.mergeConfiguration(config);
                }
            }
            // The default is used only when no property produced a configuration.
            if (aggregateConfig == null) {
                AbstractServiceComponentConfig defaultConfig = serviceProfile.getDefaultServiceConfig(
                    AbstractServiceComponentConfig.getBaseConfigName());
                if (defaultConfig != null) {
                    // A copy, so merging into the aggregate leaves the profile's default as it is.
                    aggregateConfig = (AbstractServiceComponentConfig) defaultConfig.clone();
                }
            }
        }
        catch (CloneNotSupportedException ex) {
            throw new ServiceException(ex);
        }
        catch (RemoteException ex) {
            // The RemoteException comes from reading a property's FQID.
            throw new ServiceException(ex);
        }
        return aggregateConfig;
    }

    /**
     * Returns the stored configurations chosen for export merged into one: the base
     * configuration when it is included, then each named application configuration merged
     * into it in the order of the names. With none of them stored, a copy of the service's
     * default configuration is returned.
     *
     * @param isIncludingBaseConfig whether the base configuration takes part
     * @param appConfigNames the names of the application configurations that take part
     *        (null for all of them)
     * @return the aggregate configuration, or null if the service has no configuration
     * @throws ServiceException if a configuration cannot be read or merged
     */
    public AbstractServiceComponentConfig createAggregateConfig(boolean isIncludingBaseConfig,
        List appConfigNames) throws ServiceException
    {
        ServiceProfile serviceProfile = getServiceProfile();
        List documents = new ArrayList();
        if (isIncludingBaseConfig) {
            // This may add null when there is no base configuration; the loop below skips it.
            documents.add(getBaseServiceConfig());
        }
        documents.addAll(getServiceConfigDocuments(appConfigNames));

        AbstractServiceComponentConfig aggregateConfig = null;
        try {
            for (Iterator iter = documents.iterator(); iter.hasNext(); ) {
                ServiceConfigDocument document = (ServiceConfigDocument) iter.next();
                // A configuration without stored text holds nothing to export.
                if (document == null || document.getDocument() == null) {
                    continue;
                }
                AbstractServiceComponentConfig config = serviceProfile.createServiceConfig(document);
                if (config == null) {
                    continue;
                }
                // Each configuration is built fresh from its document, so merging into the first
                // changes nothing stored.
                if (aggregateConfig == null) {
                    aggregateConfig = config;
                }
                else {
                    aggregateConfig.mergeConfiguration(config);
                }
            }
            if (aggregateConfig == null) {
                AbstractServiceComponentConfig defaultConfig = serviceProfile.getDefaultServiceConfig(
                    AbstractServiceComponentConfig.getBaseConfigName());
                if (defaultConfig != null) {
                    // This is a copy, so merging into the aggregate leaves the profile's default
                    // as it is.
                    aggregateConfig = (AbstractServiceComponentConfig) defaultConfig.clone();
                }
            }
        }
        catch (CloneNotSupportedException ex) {
            throw new ServiceException(ex);
        }
        return aggregateConfig;
    }

    /**
     * The INIT_DATA properties of the component, base configuration first.
     */
    private List getConfigProperties() throws ServiceException
    {
        List properties = new ArrayList();
        Exception exception = null;
        try {
            Iterator iter = _serviceComponent.getProperties().iterator();
            while (iter.hasNext()) {
                Property property = (Property) iter.next();
                // The constant is compared first, so a property with a null name is skipped, not
                // failed on.
                if (AbstractServiceComponentConfig.PROPERTY_NAME_INIT_DATA.equals(property.getPropertyName())) {
                    properties.add(property);
                }
            }
        }
        catch (MdException ex) {
            exception = ex;
        }
        catch (RemoteException ex) {
            exception = ex;
        }
        // Both failure kinds are wrapped with the same message.
        if (exception != null) {
            throw new ServiceException(exception, RB.getStringResource(
                "AbstractServiceComponentConfig.unableToGetServiceProperties.ex.txt"));
        }
        return properties;
    }
}
