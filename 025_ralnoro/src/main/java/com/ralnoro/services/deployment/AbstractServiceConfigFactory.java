package com.ralnoro.services.deployment;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMIUtilImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.NameValueAttribute;
import com.ralnoro.services.discovery.ServiceComponentAttribute;
import com.ralnoro.services.discovery.ServiceDeploymentAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceGroupAttribute;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is an abstract class that contains methods used by concrete subtypes
 * supporting creation of configurations from metadata. ServiceConfiguration
 * objects are used to configure ServiceFactories that, in turn, create
 * deployed Services.
 */
public abstract class AbstractServiceConfigFactory
    implements ServiceConfigFactoryInterface
{
  /** Name of SoftwareComponent property used to hold the configuration XML. */
  public static final String PROPERTYNAME_INITDATA = "INIT_DATA";
  /** Role property identifying what kind of role this property plays. */
  public static final String PROPERTYROLE_INITIALIZATION = "initialization";

  // Initial capacity of the service attribute list
  private static final int NUM_ATTRIBUTES = 10;

  private MdObjectStore _mdObjectStore;

  /**
   * Creates the factory and its metadata object store, using the specified
   * OMI handle if one is given.
   * 
   * @param omi
   *          the OMI handle, or <code>null</code>
   * @throws ServiceException
   *           a general exception
   */
  protected AbstractServiceConfigFactory(
      final IOMI omi)
      throws ServiceException
  {
    super();

    Exception ex = null;
    MdFactory factory = null;

    try
    {
      // get the factory
      factory = new MdFactoryImpl();
      if (omi != null)
      {
        // The given OMI handle is shared rather than a new connection being opened.
        // destroyMdFactory clears it again before disposing.
        factory.getConnection().setCMRHandle(omi);
      }
      // get the object store
      _mdObjectStore = factory.createObjectStore(null,
          this.getClass().getName());
    } catch (MdException ex2)
    {
      ex = ex2;
    } catch (RemoteException ex2)
    {
      ex = ex2;
    } finally
    {
      // The constructor fails as a whole: a partly built factory is disposed before throwing, so
      // its CMR handle is not left attached.
      if (ex != null)
      {
        if (factory != null)
        {
          destroyMdFactory(factory);
        }
        throw new ServiceException(
            ex,
            RB.getStringResource("AbstractMetadataSource.getObjectStore.ex.txt"));
      }
    }
  }

  /**
   * @see com.ralnoro.services.deployment.ServiceConfigFactoryInterface#createConfigForService(String, String, String, MetadataSourceInterface, boolean)
   * @throws ServiceException
   *           general exception
   */
  public abstract ServiceConfigurationInterface createConfigForService(
      final String serviceRepositoryID,
      final String serviceProviderType,
      final String tag,
      final MetadataSourceInterface mdClient,
      final boolean automaticRegistrationEnabled)
      throws ServiceException;

  /**
   * Returns the metadata object store.
   * 
   * @return the metadata object store
   * @throws IllegalStateException
   *           if this factory has been destroyed
   */
  protected final MdObjectStore getMdObjectStore()
      throws IllegalStateException
  {
    // destroy sets the store to null, so every later use through this accessor fails fast with
    // IllegalStateException.
    if (_mdObjectStore == null)
    {
      throw new IllegalStateException(RB
          .getStringResource("IllegalState.destroyed.ex.txt"));
    }
    return _mdObjectStore;
  }

  /**
   * Returns the MdFactory.
   * 
   * @throws ServiceException
   * @return the MdFactory
   */
  protected final MdFactory getMdFactory()
      throws ServiceException
  {
    MdFactory factory = null;

    try
    {
      factory = getMdObjectStore().getFactory();
    } catch (RemoteException ex)
    {
      throw new ServiceException(ex, RB
          .getStringResource("AbstractServiceConfigFactory.getMdFactory.ex.txt"));
    }

    return factory;
  }

  // *******************************************************************
  //    C O M M O N   C O N F I G U R A T I O N   M E T H O D S 
  // *******************************************************************

  /**
   * Creates a configuration for a specific service from the specified
   * metadata XML. Only the first service component with a matching name, and
   * within it only the first tree with a matching name, are searched.
   * 
   * @param metadataXML
   *          The XML fragment containing the service definition.
   * @param softwareComponentType
   *          The name of the software component.
   * @param tag
   *          The name of the tree.
   * @param serviceRepositoryID
   *          The name of the service component.
   * @param metadataSource
   *          The metadata source supplying the configuration for the service.
   * @param automaticRegistrationEnabled
   *          "true" if registration information is present in metadata that
   *          indicates the service should be replicated in an RMI registry (if
   *          an RMI registry is available); otherwise false.
   * @return the configuration of the service.
   * @throws ServiceException
   *           if no matching configuration could be created
   */
  protected ServiceConfigurationInterface createServiceConfig(
      final String metadataXML,
      final String softwareComponentType,
      final String tag,
      final String serviceRepositoryID,
      final MetadataSourceInterface metadataSource,
      final boolean automaticRegistrationEnabled)
      throws ServiceException
  {
    ServiceConfigurationInterface serviceConfig = null;
    Exception ex = null;

    try
    {
      // populate the object store
      final MdObjectStore os = getMdObjectStore();
      final MdOMIUtil omiUtil = getMdFactory().getOMIUtil();
      ((MdOMIUtilImpl) omiUtil).populateStoreFromString(os, metadataXML, 1, false);

      // fetch the metadata objects held by the object store
      final Map metadataObjMap = os.getDetailObjectMap();
      final Iterator iter = metadataObjMap.values().iterator();
      // loop through the ServiceComponent instances...
      CMetadata obj = null;
      ServiceComponent servComp = null;
      Tree tree = null;
      SoftwareComponent swComponent = null;

      // Iteration order follows the object store's detail map, so when several service components
      // share a name, which one is picked depends on that map.
      while (iter.hasNext())
      {
        obj = (CMetadata) iter.next();
        if (obj instanceof ServiceComponent)
        {
          servComp = (ServiceComponent) obj;

          // locate tree component parents to the service component
          if (serviceRepositoryID.equals(servComp.getName()))
          {
            final Iterator treeIter = servComp.getTrees().iterator();

            while (treeIter.hasNext())
            {
              tree = (Tree) treeIter.next();

              // locate SoftwareComponents associated with the tree
              if (tag.equals(tree.getName()))
              {
                final Iterator swIter = tree.getSoftwareComponents().iterator();
                while (swIter.hasNext())
                {
                  swComponent = (SoftwareComponent) swIter.next();
                  // see if SoftwareComponent matches the type parameter
                  if (softwareComponentType.equals(swComponent.getName()))
                  {
                    // match, create the configuration
                    serviceConfig = createServiceConfiguration(servComp,
                        swComponent,
                        automaticRegistrationEnabled);
                    // add metadata source configuration
                    addMetadataSourceConfiguration(serviceConfig, metadataSource);
                    // Only the first software component with a matching name is used. If the
                    // matching tree has none, serviceConfig stays null and the finally block
                    // throws.
                    break;
                  }
                }
                // only the first tree with a matching name is searched
                break;
              }
            }
            // only the first service component with a matching name is searched
            break;
          }
        }
      }
    } catch (MdException ex1)
    {
      ex = ex1;
    } catch (RemoteException ex1)
    {
      ex = ex1;
    } catch (ClassCastException cce)
    {
      ex = cce;
    } finally
    {
      // The throw is keyed on a missing result, not on an exception, so both "not found" and a
      // caught failure end here; in the not-found case ex is null.
      if (serviceConfig == null)
      {
        throw new ServiceException(ex, Message.format(RB.getResources(),
            "ServiceConfigurationFactory.queryConfig.ex.fmt.txt",
            serviceRepositoryID,
            tag,
            softwareComponentType));
      }
    }
    return serviceConfig;
  }

  /**
   * Adds the metadata source configuration to the service configuration.
   * 
   * @param serviceConfig
   *          the service configuration
   * @param metadataSource
   *          the metadata source for the service
   * @throws ServiceException
   */
  private static void addMetadataSourceConfiguration(
      final ServiceConfigurationInterface serviceConfig,
      final MetadataSourceInterface metadataSource)
      throws ServiceException
  {
    // add "metadata_source" configuration to enable access to metadata source
    serviceConfig
        .addServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE,
            new MetadataSourceConfiguration(metadataSource));
  }

  /**
   * Destroys this ServiceFactory by disposing of the resources held to access
   * metadata for the service.
   */
  public void destroy()
  {
    // A second call to destroy does nothing, because the store is already null.
    if (_mdObjectStore != null)
    {
      try
      {
        destroyMdFactory(getMdFactory());
      } catch (ServiceException ex)
      {
        Logger.getLogger(getClass()).error(RB
            .getStringResource("AbstractServiceConfigFactory.destroy.ext.txt"),
            ex);
      } finally
      {
        // The store is cleared in finally, so the factory counts as destroyed even when disposal
        // failed and was only logged.
        _mdObjectStore = null;
      }
    }
  }

  /**
   * Disposes of the specified MD factory.
   * 
   * @param factory
   *          The MD factory. The reference to the CMR handle is freed by
   *          setting the handle to <code>null</code>.
   */
  private static void destroyMdFactory(
      final MdFactory factory)
  {
    if (factory != null)
    {
      try
      {
        final MdOMRConnection conn = factory.getConnection();
        if (conn != null)
        {
          // The handle is cleared before dispose so that disposing the factory does not act on an
          // OMI connection the caller still owns.
          conn.setCMRHandle(null);
        }
        factory.dispose();
      } catch (RemoteException re2)
      {
        Logger
            .getLogger(AbstractServiceConfigFactory.class)
            .error(
                RB
                    .getStringResource("ServiceConfigurationFactory.disposeFactory.ex.log"),
                re2);
      }
    }
  }

  /**
   * Creates a ServiceConfigurationI using the specified service component.<br>
   * Accquire meta data for the service from the specified ServiceComponent.<br>
   * Populate the specified config with service attributes from the
   * ServiceComponent metadata.<br>
   * Add name/value pairs for keywords from metadata.
   * 
   * @param serviceComponent
   *          the service component
   * @param softwareComponent
   *          the software component for the service
   * @param automaticRegistrationEnabled
   *          "true" if registration information is present in metadata that
   *          indicates the service should be replicated in an RMI registry (if
   *          an RMI registry is available); otherwise false.
   * @throws ServiceException
   *           a general Services Exception
   */
  static ServiceConfigurationInterface createServiceConfiguration(
      final ServiceComponent serviceComponent,
      final SoftwareComponent softwareComponent,
      final boolean automaticRegistrationEnabled)
      throws ServiceException
  {
    final ServiceConfigurationInterface serviceConfiguration =
        createServiceConfiguration(serviceComponent,
            automaticRegistrationEnabled);
    initializeConfiguration(serviceConfiguration,
        serviceComponent,
        softwareComponent);
    return serviceConfiguration;
  }

  /**
   * Creates a ServiceConfigurationI using the specified ServiceComponent.
   * <p>
   * Acquire meta data for the service from the specified service component.
   * 
   * @param serviceComponent
   *          the service component.
   * @param automaticRegistrationEnabled
   *          "true" if registration information is present in metadata that
   *          indicates the service should be replicated in an RMI registry (if
   *          an RMI registry is available); otherwise false.
   * @return A ServiceConfigurationI
   * @throws ServiceException
   *           a general Services Enception
   */
  static ServiceConfigurationInterface createServiceConfiguration(
      final ServiceComponent serviceComponent,
      final boolean automaticRegistrationEnabled)
      throws ServiceException
  {
    return createServiceConfigurationForEnvironment(serviceComponent,
        null,
        automaticRegistrationEnabled);
  }

  /**
   * Creates a ServiceConfigurationI using the specified ServiceComponent.
   * <p>
   * Acquire meta data for the service from the specified service component.
   * 
   * @param serviceComponent
   *          the service component.
   * @param environment
   *          the environment in which the configuration will apply.
   * @param automaticRegistrationEnabled
   *          "true" if registration information is present in metadata that
   *          indicates the service should be replicated in an RMI registry (if
   *          an RMI registry is available); otherwise false.
   * @return A ServiceConfigurationI
   * @throws ServiceException
   *           a general Services Enception
   */
  static ServiceConfigurationInterface createServiceConfigurationForEnvironment(
      final ServiceComponent serviceComponent,
      final Environment environment,
      final boolean automaticRegistrationEnabled)
      throws ServiceException
  {
    if (serviceComponent == null)
    {
      throw new IllegalArgumentException(RB
          .getStringResource("DeployableServiceFactory.mustSpecifyServiceComponent.ex.txt"));
    }

    final ServiceConfiguration serviceConfiguration =
        new ServiceConfiguration(new ServiceInitializationObject());
    // A null environment is replaced by a fresh default so the service configuration always has
    // one.
    final Environment env = environment != null ? environment : new Environment();
    serviceConfiguration.setEnvironment(env);

    final Logger logger =
        Logger.getLogger(AbstractServiceConfigFactory.class);
    try
    {
      // discovery configuration
      final ServiceDiscoveryConfiguration serviceDiscoveryConfiguration =
          new ServiceDiscoveryConfiguration();
      // The discovery configuration receives the caller's environment, which may be null. The
      // service configuration itself gets the default Environment created above.
      serviceDiscoveryConfiguration.setEnvironment(environment);

      serviceConfiguration
          .addServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY,
              serviceDiscoveryConfiguration);

      // add service types (interfaces) associated with the service component
      final Class serviceTypes[] = getServiceTypes(serviceComponent);
      serviceDiscoveryConfiguration.setServiceTypes(serviceTypes);

      // repository (service component) Id
      final String repositoryId = serviceComponent.getFQID();
      serviceDiscoveryConfiguration.setRepositoryId(repositoryId);

      // factory implementation class
      final String factoryClassName = serviceComponent.getFactoryClassName();
      serviceDiscoveryConfiguration.setServiceFactory(factoryClassName);

      // remote accessibility
      final int remoteAccessInt = serviceComponent.getIsRemotelyAccessible();
      // Only the metadata value 1 counts as remotely accessible; every other integer means not
      // accessible.
      final boolean remoteAccess = remoteAccessInt == 1;
      
      // determine if an RMI replica should be created for the service. The
      // replica (RMI registration entry) is only created if automatic
      // registration is enabled and the service is marked as "remotely
      // accessible" in metadata.
      final boolean delegateRegistration =
          automaticRegistrationEnabled && remoteAccess;

      serviceDiscoveryConfiguration
         .setDelegateRegistrationEnabled(delegateRegistration);

      if (logger.isDebugEnabled())
      {
        logger.debug(Message.format(RB.getResources(),
            "DeployableServiceFactory.serviceComponentNameId.fmt.txt",
            serviceComponent.getName(),
            serviceComponent.getFQID()));
        logger.debug(Message.format(RB.getResources(),
            "DeployableServiceFactory.serviceComponentFactoryClass.fmt.txt",
            factoryClassName));
        logger
            .debug(Message
                .format(
                    RB.getResources(),
                    "DeployableServiceFactory.serviceComponentIsRemotelyAccessible.fmt.txt",
                    new Integer(remoteAccessInt)));
      }
    } catch (RemoteException e)
    {
      throw new ServiceException(e, e.getLocalizedMessage());
    }

    return serviceConfiguration;
  }

  /**
   * Initializes the ServiceConfiguration from metadata.
   * 
   * @param configuration
   *          An abstract implementation or configuration.
   * @param serviceComponent
   *          The ServiceComponent instance from metadata which contains the
   *          service description.
   * @param softwareComponent
   *          The SoftwareComponent instance from metadata which contains the
   *          deployed service description.
   * @throws ServiceException
   *           a general Services Enception
   */
  static void initializeConfiguration(
      final ServiceConfigurationInterface configuration,
      final ServiceComponent serviceComponent,
      final SoftwareComponent softwareComponent)
      throws ServiceException
  {
    final Logger logger = Logger.getLogger(AbstractServiceConfigFactory.class);
    final boolean debugEnabled = logger.isDebugEnabled();

    try
    {
      if (debugEnabled)
      {
        logger
            .debug(Message
                .format(
                    RB.getResources(),
                    "DeployableServiceFactory.processingProperties.fmt.txt",
                    serviceComponent.getName()));
      }

      // the service discovery configuration receives the service attributes
      ServiceDiscoveryConfigurationInterface serviceDiscovery =
          (ServiceDiscoveryConfigurationInterface) configuration.
              getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

      // initializeConfiguration relies on a discovery configuration having been registered
      // already, as createServiceConfigurationForEnvironment does. A configuration from elsewhere
      // without one is rejected here.
      if (serviceDiscovery == null)
      {
        final String errMsg = RB
            .getStringResource("DeployableServiceFactory.serviceDiscoveryConfigurationNotDefined.ex.txt");
        logger.warn(errMsg);
        throw new ServiceException(errMsg);
      }

      // Add initialization data (configuration data)
      addInitializationDataToConfiguration(serviceComponent, configuration);

      // Add service attribute data that is used by service discovery
      // to describe this service.
      addServiceAttributes(serviceComponent, softwareComponent,
          serviceDiscovery);

    } catch (final RemoteException re)
    {
      final String errMsg = RB
          .getStringResource("DeployableServiceFactory.unableToInitializeServiceConfigurationUsingProperties.ex.txt");
      logger.error(errMsg, re);
      throw new ServiceException(re, errMsg);
    }
  }

  /**
   * Loads the Java interfaces named by the ServiceType metadata of the
   * specified service component.
   * 
   * @param serviceComponent
   *          The ServiceComponent instance used to populate the specified
   *          Service.
   * @return The service type classes.
   * @throws ServiceException
   *           a general Services Enception
   */
  protected static Class[] getServiceTypes(
      final ServiceComponent serviceComponent)
      throws ServiceException
  {
    final Logger logger = Logger.getLogger(DeployableServiceFactory.class);
    final boolean debugEnabled = logger.isDebugEnabled();

    Class serviceTypes[] = null;
    ClassNotFoundException cnfe = null;
    ClassCastException cce = null;
    MdException me = null;
    RemoteException re = null;

    try
    {
      if (serviceComponent != null)
      {
        // get the service types from the ServiceComponent
    	@SuppressWarnings("unchecked")
        final List serviceTypeMap = serviceComponent.getServiceTypes(false);
        final int typeCountI = serviceTypeMap.size();

        // Nothing is allocated when the list is empty, so the method returns null rather than an
        // empty array; callers must accept null.
        if (typeCountI > 0)
        {
          final ClassLoader loader =
              DeployableServiceFactory.class.getClassLoader();
          serviceTypes = new Class[typeCountI];

          final Iterator mapIter = serviceTypeMap.iterator();
          ServiceType serviceType = null;
          String serviceTypeClass = null;

          // the array is filled from its end
          for (int interfaceIndx = typeCountI; mapIter.hasNext();)
          {
            serviceType = (ServiceType) mapIter.next();
            serviceTypeClass = serviceType.getInterfaceName();

            if (debugEnabled)
            {
              logger
                  .debug(Message
                      .format(RB.getResources(),
                          "DeployableServiceFactory.serviceTypeClass.fmt.txt",
                          serviceTypeClass));
            }
            // Classes are loaded through the class loader of DeployableServiceFactory, not the
            // thread context loader, so each interface name must be visible to that loader.
            serviceTypes[--interfaceIndx] = loader.loadClass(serviceTypeClass);
          }
        }
      }
    } catch (final ClassNotFoundException cnfe2)
    {
      cnfe = cnfe2;
    } catch (final ClassCastException cce2)
    {
      cce = cce2;
    } catch (final MdException me2)
    {
      me = me2;
    } catch (final RemoteException re2)
    {
      re = re2;
    } finally
    {
      // post the error message
      if (me != null || cnfe != null || cce != null || re != null)
      {
        final String errMsg =
            Message.format(RB.getResources(),
                "DeployableServiceFactory.unableToDetermineServiceTypes.ex.fmt.txt",
                serviceComponent);
        if (logger.isDebugEnabled())
        {
          logger.debug(errMsg, (re != null ? re : (me != null ? me
              : (cnfe != null ? (Exception) cnfe : cce))));
        }
        // This throw inside finally is reached only after a caught exception, so it never hides an
        // uncaught one.
        throw new ServiceException(re != null ? re
            : (me != null ? me : (cnfe != null ? (Exception) cnfe : cce)), errMsg);
      }
      // post a message if no service types were found but this is debug level
      if (debugEnabled && (serviceTypes == null || serviceTypes.length == 0))
      {
        final String msg =
            RB.getStringResource("DeployableServiceFactory.serviceTypesNone.txt");
        logger.debug(msg);
      }
    }
    return serviceTypes;
  }

  /**
   * Adds the initialization data (configuration XML) stored within the specified
   * ServiceComponent instance as entry within the ServiceInitializationObject
   * contained in the config ServiceConfiguration instance.
   * <p>
   * The configuration is read from metadata stored within the
   * ServiceComponent instance. The method uses the
   * ServiceComponent.getProperties(boolean) method to acquire the Property
   * instances associated with the ServiceComponent. Each encountered Property
   * instance whose property name is "INIT_DATA" holds, in its stored
   * configuration, the ServiceConfiguration XML document with initialization
   * values.
   * 
   * @param serviceComponent
   *          The ServiceComponent instance holding the initialization data.
   * @param config
   *          A service configuration implementation.
   * @throws ServiceException
   *           a general Services Enception
   */
  static void addInitializationDataToConfiguration(
      final ServiceComponent serviceComponent,
      final ServiceConfigurationInterface config)
      throws ServiceException
  {
    boolean configFound = false;
    Exception initEx = null;

    // cache the logger and logging flag (logging flag because are doing a lot of logging)
    final Logger logger = Logger.getLogger(AbstractServiceConfigFactory.class);
    final boolean debug = logger.isDebugEnabled();

    String lineSeparator = null;

    // cache the line separator if we are doing debug logging
    if (debug)
    {
      // The line separator is read only when debugging is on, because it is used solely in the
      // debug message. It is read in a privileged block so the read does not depend on the
      // caller's permissions.
      lineSeparator =
    	  (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));  
    }

    try
    {
      // loop thru the properties associated with the ServiceComponent
      @SuppressWarnings("unchecked")
      final Iterator propIter = serviceComponent.getProperties(false).iterator();

      final ServiceInitializationObject initObj =
          (ServiceInitializationObject) config.getInitializationObject();
      Property prop = null;
      String propRole = null;

      TextStore storedConfig = null;
      String metadataUpdated = null;
      String initData = null;

      // loop through the Property instances
      while (propIter.hasNext())
      {
        prop = (Property) propIter.next();
        propRole = prop.getPropertyName();

        // the configuration text is held by a Property whose property name
        // is PROPERTYNAME_INITDATA
        if (PROPERTYNAME_INITDATA.equals(propRole))
        {
          // get the stored configuration (text in XML format) 
          storedConfig = (TextStore) prop.getStoredConfiguration();
          // A matching property without stored text is skipped and does not count as configuration
          // found.
          if (storedConfig != null)
          {
            // get the XML string configuration storage to add to the initialization object
            initData = storedConfig.getStoredText();
            // add the initialization data
            initObj.addConfiguration(prop.getName(), initData);
            configFound = true;
            // if debugging on, display the configuration
            if (debug)
            {
              
              // metadata was updated
              metadataUpdated = storedConfig.getMetadataUpdated();
              if (metadataUpdated != null
                  && metadataUpdated.trim().length() > 0)
              {
                logger.debug(Message.format(RB.getResources(),
                "DeployableServiceFactory.metadaUpdated.fmt.txt",
                metadataUpdated));
              }
              // formated service config object
              logger.debug(Message.format(RB.getResources(),
                  "DeployableServiceFactory.serviceInitData.fmt.txt",
                  lineSeparator,
                  initData));
            }
          }
        }
      }

    } catch (final MdException me2)
    {
      initEx = me2;
    } catch (final RemoteException re2)
    {
      initEx = re2;
    } catch (final ClassCastException cce)
    {
      initEx = cce;
    } finally
    {
      if (initEx != null)
      {
        final String errMsg = RB
            .getStringResource("DeployableServiceFactory.unableToInitializeServiceConfigurationUsingProperties.ex.txt");
        logger.error(errMsg, initEx);
        throw new ServiceException(initEx, errMsg);
      }
    }

    // A missing configuration is only warned about, not treated as an error, so the service is
    // still configured without initialization data.
    if (!configFound)
    {
      try
      {
        final String msg =
            Message
                .format(
                    RB.getResources(),
                    "DeployableServiceFactory.serviceHasNoConfiguration.ex.fmt.txt",
                    serviceComponent.getName());
        logger.warn(msg);
      } catch (RemoteException re2)
      {

        // If the name cannot be read remotely, the component object itself is formatted into the
        // warning instead.
        final String msg =
            Message
                .format(
                    RB.getResources(),
                    "DeployableServiceFactory.serviceHasNoConfiguration.ex.fmt.txt",
                    serviceComponent);
        logger.warn(msg);

      }
    }
  }

  /**
   * Adds attributes used to help identify the service to the
   * ServiceDiscoveryConfigurationI: the service component and deployment
   * attributes, the remote accessibility, the service group (the name of the
   * first tree) and name/value pairs for the keywords of the service
   * component, the software component and the trees.
   * 
   * @param serviceComponent
   *          The ServiceComponent describing the service.
   * @param softwareComponent
   *          The SoftwareComponent (deployable service) associated with the
   *          service.
   * @param serviceConfig
   *          the configuraton to which the attributes are to be added.
   * @throws ServiceException
   *           a general Services Enception
   */
  @SuppressWarnings("unchecked")
  protected static void addServiceAttributes(
      final ServiceComponent serviceComponent,
      final SoftwareComponent softwareComponent,
      final ServiceDiscoveryConfigurationInterface serviceConfig)
      throws ServiceException
  {

    Exception ex = null;
    try
    {

      // local parameters
      final List attrList = new ArrayList(NUM_ATTRIBUTES);

      // service component attribute
      serviceConfig
          .setServiceComponentAttribute(new ServiceComponentAttribute(serviceComponent));

      // remotely accessible attribute
      final boolean remoteAccess = serviceConfig.isDelegateRegistrationEnabled();
      attrList.add(new IsRemotelyAccessibleAttribute(Boolean.valueOf(remoteAccess)));

      // add keywords from component
      addKeywordAttributes(attrList, serviceComponent);

      // software component attribute
      if (softwareComponent != null)
      {
        serviceConfig
            .setServiceDeploymentAttribute(new ServiceDeploymentAttribute(softwareComponent));
        addKeywordAttributes(attrList, softwareComponent);
      }

      // interate through the trees associated with the service.
      // The first tree names the service group; the keywords of
      // all trees are added as attributes.
      final Iterator treeIter = serviceComponent.getTrees(false).iterator();

      // Only the first tree supplies the service group name, and that name is added directly as a
      // service attribute. The keywords of every tree still go into the list.
      if (treeIter.hasNext())
      {
        Tree tree = (Tree) treeIter.next();
        // specify the service group using the root name
        final String name = tree.getName();
        serviceConfig.setServiceGroup(name);
        // also add the group as an attribute
        serviceConfig.addServiceAttribute(new ServiceGroupAttribute(name));
        // remaining attribute
        addKeywordAttributes(attrList, tree);
      }
      // This continues from the same iterator, so the first tree's keywords are never added twice.
      while (treeIter.hasNext())
      {
        addKeywordAttributes(attrList, (Tree) treeIter.next());
      }

      // All collected attributes are added in a single call at the end. If any step before this
      // throws, no list attributes are added at all, although the component, deployment and group
      // attributes set earlier remain.
      serviceConfig.addServiceAttributes(attrList);

    } catch (final MdException me)
    {
      ex = me;
    } catch (final RemoteException re)
    {
      ex = re;
    } catch (final ClassCastException cce)
    {
      ex = cce;
    } catch (final IllegalArgumentException iae)
    {
      ex = iae;
    } finally
    {
      // handle exceptions
      if (ex != null)
      {
        throw new ServiceException(ex, RB
            .getStringResource("DeployableServiceFactory.addServiceAttributes.ex.txt"));
      }
    }
  }

  /**
   * Adds name/value pairs for all keywords associated with the specified root
   * object.
   * 
   * @param attrList
   *          A list of attributes to add to the service discovery entry.
   * @param root
   *          The root metadata object holding keyword definitions.
   * @throws ServiceException
   *           a general Services Enception
   */
  protected static void addKeywordAttributes(
      final List attrList,
      final Root root)
      throws ServiceException
  {
    if (root != null)
    {
      Exception ex = null;
      // The name starts as the empty string, so a failure in getName itself still formats the
      // error message.
      String rootName = "";

      try
      {
        rootName = root.getName();
        final Iterator keyIter = root.getKeywords().iterator();

        Keyword keyword = null;

        while (keyIter.hasNext())
        {
          keyword = (Keyword) keyIter.next();
          // Add other keywords as attributes
          attrList.add(new NameValueAttribute(keyword.getName(), keyword
              .getDesc()));
        }
      } catch (final MdException me)
      {
        ex = me;
      } catch (final RemoteException re)
      {
        ex = re;
      } catch (final ClassCastException cce)
      {
        ex = cce;
      } finally
      {
        // handle exceptions
        if (ex != null)
        {
          throw new ServiceException(ex, Message.format(RB.getResources(),
              "DeployableServiceFactory.addKeywordAttributes.ex.fmt.txt",
              rootName));
        }
      }
    }
  }
}
