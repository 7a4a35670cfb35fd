package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Creates DeployableService objects.
 * 
 */
public final class DeployableServiceFactory {
	
	/**
	 * Fully qualified name of the base service type interface. A component counts as a foundation
	 * service only when one of its service types reports exactly this interface name.
	 */
	private static final String BASE_SERVICE_INTERFACE;
	static {
		// load base service interface using reflection
		Class cls = loadClass( "com.ralnoro.services.RemoteServiceInterface" );
		// The class is loaded by name, so a missing class fails when this class is initialized,
		// with a NoClassDefFoundError, rather than later on first use.
		BASE_SERVICE_INTERFACE = cls.getName();
	}
	
	/**
	 * Read through doPrivileged so the line separator can still be obtained when a security
	 * manager limits property access.
	 */
	@SuppressWarnings("unchecked")
	private static final String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));
	
	/**
	 * Initial capacity of the buffer that collects the dependency text for debug logging; the
	 * buffer grows past it if needed.
	 */
	private static final int STRING_LENGTH_DEPENDENCIES = 250;
	
	/**
	 * Prevent an instance of this class from being created.
	*/
	private DeployableServiceFactory() {
		super();
	}
	
	/**
	 * Returns a DeployableService object for the specified component.
	 * Components do not have to be remotely accessible or a service to
	 * be deployable.  However, their service dependencies might make
	 * them inappropriate for addition to a DeployableApplication 
	 * object.
	 * @param serviceComponent The component for which a DeployableService object should
	 * be constructed.
	 * @param serviceTypes Service type interfaces that must be satisfied to include the
	 * component. Every service type must be implemented by the component in order for it
	 * to satisfy the type. If <code>serviceTypes</code> is <code>null</code>, no service types 
	 * restrictions are imposed.
	 * @param deploymentRecord The deployment record from which the DeployableService object 
	 * should be constructed.
	 * @throws IllegalArgumentException if the <code>serviceComponent</code> parameter is null.
	 * @throws ServiceException if any other error occurs while creating the DeployableService
	 * object.
	 */
	public static DeployableService getDeployableService( ServiceComponent serviceComponent, String[] serviceTypes, SoftwareComponent deploymentRecord ) throws ServiceException {
		
		return getDeployableService( serviceComponent, serviceTypes, deploymentRecord, null );

	}

	
	/**
	 * Returns a DeployableService object for the specified component.
	 * Components do not have to be remotely accessible or a service to
	 * be deployable.  However, their service dependencies might make
	 * them inappropriate for addition to a DeployableApplication 
	 * object.
	 * @param serviceComponent The component for which a DeployableService object should
	 * be constructed.
	 * @param serviceTypes Service type interfaces that must be satisfied to include the
	 * component. Every service type must be implemented by the component in order for it
	 * to satisfy the type. If <code>serviceTypes</code> is <code>null</code>, no service types 
	 * restrictions are imposed.
	 * @param deploymentRecord The deployment record from which the DeployableService object 
	 * should be constructed.
	 * @param metadataSource The MetadataSourceInterface implementation to be used to load metadata.
	 * Specify <code>null</code> to use the default. 
	 * @throws IllegalArgumentException if the <code>serviceComponent</code> parameter is null.
	 * @throws ServiceException if any other error occurs while creating the DeployableService
	 * object.
	 */
	public static DeployableService getDeployableService( ServiceComponent serviceComponent, String[] serviceTypes, SoftwareComponent deploymentRecord, MetadataSourceInterface metadataSource ) throws ServiceException {
		return getDeployableService( serviceComponent, serviceTypes, deploymentRecord, metadataSource, null );
	}


	/**
	 * Returns a DeployableService object for the specified component.
	 * Components do not have to be remotely accessible or a service to
	 * be deployable.  However, their service dependencies might make
	 * them inappropriate for addition to a DeployableApplication 
	 * object.
	 * @param serviceComponent The component for which a DeployableService object should
	 * be constructed.
	 * @param serviceTypes Service type interfaces that must be satisfied to include the
	 * component. Every service type must be implemented by the component in order for it
	 * to satisfy the type. If <code>serviceTypes</code> is <code>null</code>, no service types 
	 * restrictions are imposed.
	 * @param serviceHostSoftwareComponent The deployment record from which the DeployableService object 
	 * should be constructed.
	 * @param metadataSource The MetadataSourceInterface implementation to be used to load metadata.
	 * Specify <code>null</code> to use the default.
	 * @param environment the Environment object for which the DeployableService object should be constructed.
	 * @return a DeployableService object, or <code>null</code> if the component does not satisfy the
	 * service types or is not a foundation service.
	 * @throws IllegalArgumentException if the <code>serviceComponent</code> parameter is null.
	 * @throws ServiceException if any other error occurs while creating the DeployableService
	 * object.
	 */
	public static DeployableService getDeployableService( final ServiceComponent serviceComponent, String[] serviceTypes
															, SoftwareComponent serviceHostSoftwareComponent
															, MetadataSourceInterface metadataSource, Environment environment )
		throws ServiceException {

		// The logger is handed down so the private overload can warn about a remote component that
		// has no bindings.
		final Logger LOGGER = Logger.getLogger( DeployableServiceFactory.class );

		DeployableService result = null;

		// Checked before any metadata access, so a null component fails with
		// IllegalArgumentException and not a ServiceException.
		if ( serviceComponent == null ) {
			throw new IllegalArgumentException( RB.getStringResource( "DeployableServiceFactory.mustSpecifyServiceComponent.ex.txt" ) );
		}
		
		// Create service configuration for the service component.
		if ( satisfiesServiceTypes( serviceTypes, serviceComponent ) ) {
			// The configuration is built before the metadata source is attached, so the source
			// entry is added to, and never replaces, the environment-specific settings.
			final ServiceConfigurationInterface SERVICE_CONFIGURATION = getServiceConfiguration( serviceComponent, LOGGER, environment );
			if ( metadataSource != null ) {
				
				SERVICE_CONFIGURATION.addServiceConfiguration( ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE, new MetadataSourceConfiguration( metadataSource ) );
			}
		
			
			// Only an AbstractMetadataSource is passed on for RMI deployment; any other non-null
			// source is kept only inside the configuration.
			result = getDeployableService( serviceComponent, SERVICE_CONFIGURATION
							, serviceHostSoftwareComponent
							, ( metadataSource instanceof AbstractMetadataSource ) ? (AbstractMetadataSource)metadataSource : null, LOGGER );
		}
		
		// Null when the component fails the service type filter or is not a foundation service.
		return result;
	}
	
	/**
	 * Creates a ServiceConfigurationInterface object containing configuration information
	 * representative of what the caller will experience when deployed on the local
	 * host.
	 * @param serviceComponent The service component for which the service configuration
	 * object should be created.
	 * @throws ServiceException thrown if any error other than IllegalArgumentException
	 * occurs while constructing the ServiceConfigurationInterface object.
	 */
	public static ServiceConfigurationInterface getServiceConfiguration( final ServiceComponent serviceComponent, Logger logger ) throws ServiceException {

		// The logger argument is unused in both getServiceConfiguration overloads.
		return AbstractServiceConfigFactory.createServiceConfiguration( serviceComponent, true );
	}


	/**
	 * Creates a ServiceConfigurationInterface object containing configuration information for the given Environment object.
	 * @param serviceComponent The service component for which the service configuration
	 * object should be created.
	 * @param environment the Environment object for which the ServiceConfigurationInterface object should be constructed.  
	 * @throws ServiceException thrown if any error other than IllegalArgumentException
	 * occurs while constructing the ServiceConfigurationInterface object.
	 */
	public static ServiceConfigurationInterface getServiceConfiguration( final ServiceComponent serviceComponent, Logger logger, Environment environment ) throws ServiceException {

		return AbstractServiceConfigFactory.createServiceConfigurationForEnvironment( serviceComponent,environment, true );
	}


	/**
	 * Factory method to create DeployableService objects.  If the 
	 * serviceComponent parameter does not represent a foundation service
	 * a null value results.
	 * @return a DeployableService object if serviceComponent represents
	 * a foundation service, otherwise null.
	 * @throws ServiceException
	 */
	private static DeployableService getDeployableService( ServiceComponent serviceComponent, ServiceConfigurationInterface serviceConfiguration
															, SoftwareComponent effectiveDeploymentRecord, AbstractMetadataSource metadataSource, final Logger logger ) throws ServiceException {
		
		DeployableService result = null;
		
		// Remote failures are rethrown from the finally block, so the caller only ever sees a
		// ServiceException wrapping the RemoteException.
		RemoteException rx = null;
		
		try {
			
			// Non-foundation components yield null without initializing any configuration.
			if ( isFoundationService( serviceComponent ) ) {

				// Configure the SAS configuration tree.
				AbstractServiceConfigFactory.initializeConfiguration( serviceConfiguration, serviceComponent, effectiveDeploymentRecord );
				// Retrieve service dependencies, if any.
				final String[] SERVICE_DEPENDENCIES = getServiceDependencies( serviceComponent );
				// The fully qualified ID is the key the DeployableService is created under.
				final String SERVICE_ID = serviceComponent.getFQID();
				// Look for remote related information if the service component is remotely accessible.
				if ( serviceComponent.getIsRemotelyAccessible() == 1 ) {

					Set remoteBindings = getRMIBindings( serviceComponent );
					
					// A remotely accessible component with no usable RMI binding still deploys,
					// but only as a local DeployableService, and a warning is logged.
					if ( remoteBindings != null && remoteBindings.size() > 0 ) {
						
						result = new RMIDeployableService( SERVICE_ID, serviceConfiguration, SERVICE_DEPENDENCIES, remoteBindings, metadataSource );
					} else {
						result = new DeployableService( SERVICE_ID, serviceConfiguration, SERVICE_DEPENDENCIES );
						if ( logger != null ) {
							logger.warn( Message.format( RB.getResources(), "DeployableServiceFactory.isRemoteButNoBindings.ex.fmt.txt", serviceComponent.getName() ) );
						}
					}
				} else{
					result = new DeployableService( SERVICE_ID, serviceConfiguration, SERVICE_DEPENDENCIES ); 
				}
			} 
			
		}catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} finally {
			if ( rx != null ) {
				throw new ServiceException( rx, rx.getLocalizedMessage() );
			}
		}
		
		return result;
	}
	
	
	/**
	 * Returns a flag to indicate whether not the given service component represents a foundation service.
	 * Foundation services is defined as being one that has a service type of
	 * <code>com.ralnoro.services.RemoteServiceInterface</code> associated.
	 */
	private static boolean isFoundationService( ServiceComponent serviceComponent ) throws ServiceException {
		
		Exception rx = null;
		
		boolean result = false;
		
		try {
			// The false argument is passed through unchanged to the metadata call; the search
			// stops at the first match.
			final java.util.Iterator ITERATOR_SERVICE_TYPES = serviceComponent.getServiceTypes( false ).iterator();
			ServiceType nextServiceType = null;
			
			while ( ITERATOR_SERVICE_TYPES.hasNext() ) {
				nextServiceType = (ServiceType)ITERATOR_SERVICE_TYPES.next();
				if ( BASE_SERVICE_INTERFACE.equals( nextServiceType.getInterfaceName() ) ) {
					result = true;
					break;
				}
			}
			
		} catch( com.ralnoro.metadata.remote.MdException ex ) {
			rx = ex;
		} catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} finally {
			if ( rx != null ) {
				throw new ServiceException( rx, RB.getStringResource( "DeployableServiceFactory.isService.ex.txt" ) );
			}
		}
		
		return result;
	}
	
	
	/**
	 * Determines whether the component implements every one of the required service type
	 * interfaces.  A <code>null</code> or empty list is always satisfied.
	 * @throws ServiceException if the service types of the component cannot be read.
	 */
	private static boolean satisfiesServiceTypes( final String[] requiredServiceTypeInterfaceNames, final ServiceComponent serviceComponent ) throws ServiceException {
				
		// Stays true when the required list is null or empty, so no filter is applied in that
		// case.
		boolean result = true;
		
		String title = null;
		Exception rx = null;
		
		try {
			
			title = serviceComponent.getName();
			
			if ( requiredServiceTypeInterfaceNames != null && requiredServiceTypeInterfaceNames.length > 0 ) {
				// The component's service types are scanned from the start for each required name,
				// so the order of the required names does not matter.
				final java.util.Collection SERVICE_TYPES = serviceComponent.getServiceTypes( false );
				Iterator iterServiceTypes = null;

				String requiredInterface = null;				
				ServiceType nextServiceType = null;
				String foundInterface = null;
				
				final int NUM_REQS = requiredServiceTypeInterfaceNames.length;
				int matches = 0;
				boolean tryNext = true;
				
				for ( int i = 0; i < NUM_REQS; i++ ) {
					
					requiredInterface = requiredServiceTypeInterfaceNames[ i ];
					iterServiceTypes = SERVICE_TYPES.iterator();
					// Reset for each required name; if a name scans to the end of the iterator
					// without a match, the outer loop stops early.
					tryNext = false;
					
					while ( iterServiceTypes.hasNext() ) {
						nextServiceType = (ServiceType)iterServiceTypes.next();
						foundInterface = nextServiceType.getInterfaceName();
						if ( requiredInterface.equals( foundInterface ) ) {
							// Match found. Go on to the next one!
							matches++;
							tryNext = true;
							break;
						}
					}
					
					// We didn't match on this one, so jam outta there.
					if ( !tryNext ) {
						break;
					}
					
				}
				
				// With an early stop, matches is lower than NUM_REQS, so the result is false.
				result = ( matches == NUM_REQS );
				
			}
			
		} catch( com.ralnoro.metadata.remote.MdException ex ) {
			rx = ex;
		} catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} finally {
			if ( rx != null ) {
				throw new ServiceException( rx, Message.format( RB.getResources(), "DeployableServiceFactory.unableToDetermineServiceTypes.ex.fmt.txt", title ) );
			}
		}
		
		return result;
	}


	/**
	 * Retrieves a set of RMIBinding objects containing remote
	 * binding information from the given ServiceComponent object.
	 */
	private static Set getRMIBindings( ServiceComponent serviceComponent ) throws ServiceException {
		
		// Duplicate bindings are merged only as far as RMIBinding equality allows.
		Set result = new HashSet( 5 );
		
		Exception rx = null;
		
		try {
			java.util.Iterator  iterServiceNames = serviceComponent.getServiceNames( false ).iterator();
			
			if ( iterServiceNames.hasNext() ) {

				short namedServiceType = -1;
				java.util.Iterator iterNamingServices = null;
				NamedService currentNamedService = null;
				String serviceName = null;
				DeployedComponent currentDeployedComponent = null;
				String interfaceName = null;
				RMIBinding currentRMIBinding = null;
				Iterator iterServiceTypes = null;
				ServiceType serviceType = null;
				boolean rmiBindingFound = false;
				
				while ( iterServiceNames.hasNext() ) {
					currentNamedService = (NamedService)iterServiceNames.next();
					// Reset per named service so a binding type from the previous entry is never
					// reused.
					namedServiceType = -1;
					
					// Save the name of binding object registered with the naming service.
					serviceName = currentNamedService.getServiceName();
					interfaceName = currentNamedService.getType();
					
					// Named services whose type is not a recognized binding type are skipped.
					if ( RMIBinding.isValidBindingType( interfaceName ) ) {
						
						namedServiceType = RMIBinding.getBinding( interfaceName );
						
						iterNamingServices = currentNamedService.getNamingServices().iterator();
						while ( iterNamingServices.hasNext() ) {
							currentDeployedComponent = (DeployedComponent)iterNamingServices.next();
							
							iterServiceTypes = currentDeployedComponent.getServiceTypes( false ).iterator();
							rmiBindingFound = false;
							
							while ( iterServiceTypes.hasNext() ) {
								serviceType = (ServiceType)iterServiceTypes.next();
								// A naming service counts as an RMI registry only if it declares
								// java.rmi.registry.Registry as one of its service types.
								if ( serviceType.getInterfaceName().equals( Registry.class.getName() ) ) {
									rmiBindingFound = true;
									break;
								}
							}
							
							if ( rmiBindingFound ) {
								// Null is returned when no usable host and port exist; such
								// registries add nothing.
								currentRMIBinding = getRMIBinding( namedServiceType, serviceName, currentDeployedComponent );
								if ( currentRMIBinding != null ) {
									result.add( currentRMIBinding );
								}
							}
						}
					}
				}
			}
			
		} catch( com.ralnoro.metadata.remote.MdException ex ) {
			rx = ex;
		} catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} finally {
			if ( rx != null ) {
				throw new ServiceException( rx, rx.getLocalizedMessage() );
			}
		}
		
		return result;
	}
		
	
	/**
	 * Returns an RMIBinding object containing host port information
	 * and binding information representative of the specified NamedService
	 * and DeployedComponent objects.  A value of null is returned if an
	 * RMIBinding object cannot be formed.
	 * @param bindingType
	 * @param serviceName
	 * @param rmiRegistry
	 * @return RMIBinding object or <code>null</code> if the binding object
	 * information cannot be found.
	 * @throws ServiceException
	 */
	private static RMIBinding getRMIBinding( short bindingType, String serviceName, DeployedComponent rmiRegistry ) throws ServiceException {
		
		RMIBinding result = null;
		
		String rmiRegistryName = null;
		Exception rx = null;
		
		try {
			
			rmiRegistryName = rmiRegistry.getName();
			
			Object connection = null;
			TCPIPConnection tcpipConnection = null;
			
			// Only the first TCP/IP connection with a positive port and a non-blank host is used;
			// other connection types are ignored.
			java.util.Iterator iterConnections = rmiRegistry.getSourceConnections().iterator();
			
			while ( iterConnections.hasNext() ) {
				connection = iterConnections.next();
				if ( connection instanceof TCPIPConnection ) {
					tcpipConnection = (TCPIPConnection)connection;
					
					final int RMI_PORT = tcpipConnection.getPort();
					String rmiHost = tcpipConnection.getHostName();
					
					// A port of zero or less, a null host, or a host that is blank after trimming
					// makes the connection unusable.
					if ( RMI_PORT > 0 && rmiHost != null ) {
						rmiHost = rmiHost.trim();
						if ( rmiHost.length() > 0 ) {
							result = new RMIBinding( new RMIConfiguration( rmiHost, RMI_PORT ), serviceName, bindingType );
							break;
						}
					}
				}
			}
			
		} catch( com.ralnoro.metadata.remote.MdException ex ) {
			rx = ex;
		} catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} catch ( ClassCastException ccx ) {
			rx = ccx;
		} finally {
			if ( rx != null ) {
				throw new ServiceException( rx, Message.format( RB.getResources(), "DeployableServiceFactory.getNameBinding.ex.fmt.txt", rmiRegistryName ) );
			}
		}
		
		return result;
	}
	
	
	/**
	 * Gets the service dependencies defined by the given component.  A service
	 * dependency is defined as being any other component for which a relationship
	 * of USES exists.  If no dependencies can be found, an empty array results.
	 * @param serviceComponent Component for which service dependencies are to be determined.
	 * @return Array of service component IDs.  The value null is returned if
	 * <code>serviceComponent</code> is null.
	 * @throws ServiceException if errors occur while retrieving service dependencies.
	 */
	private static String[] getServiceDependencies( final ServiceComponent serviceComponent ) throws ServiceException {
		
		final Logger LOGGER = Logger.getLogger( DeployableServiceFactory.class );
		
		String[] result = null;
		
		final StringBuffer sbDependencies = new StringBuffer( STRING_LENGTH_DEPENDENCIES );
		
		Exception rx = null;
		
		try {

			// A null component leaves the result null rather than an empty array.
			if ( serviceComponent != null ) {
				// Get usage dependencies.
		        final List LIST = serviceComponent.getUsingComponents( false );

		        final int NUM_SERVICE_DEPENDENCIES = LIST.size();
				
				// The array is sized from the list, and the loop below fills it from the last
				// index down, so the IDs come out in reverse list order. For 3 dependencies, the
				// first goes to index 2 and the last to index 0.
				result = new String[ NUM_SERVICE_DEPENDENCIES ];				
				final java.util.Iterator ITERATOR = LIST.iterator();
				
				ServiceComponent nextServiceComponent = null;
				String nextServiceComponentID = null;
				int i = NUM_SERVICE_DEPENDENCIES;
				// The numbering in the debug text counts up from 1 in list order, while the array
				// indexes run the other way.
				int displayIndex = 1;
				final boolean IS_DEBUG_LOG_ENABLED = LOGGER != null && LOGGER.isDebugEnabled();
				
				// The leading line break is added only when there are dependencies and debug
				// logging is on, so the dependency list starts on its own line.
				if ( ITERATOR.hasNext() ) {
					if ( IS_DEBUG_LOG_ENABLED ) {
						sbDependencies.append( DeployableServiceFactory.NEW_LINE );
					}
				}
				
				// Service numbering starts at 1.
				while ( ITERATOR.hasNext() ) {
						nextServiceComponent = (ServiceComponent)ITERATOR.next();
						nextServiceComponentID = nextServiceComponent.getFQID();
						i--;
						result[ i ] = nextServiceComponentID;	
						if ( IS_DEBUG_LOG_ENABLED ) {
							sbDependencies.append( Message.format( RB.getResources(), "DeployableServiceFactory.serviceComponentUses.fmt.txt"
																	, new Integer( displayIndex++ ), nextServiceComponent.getName(), nextServiceComponentID, DeployableServiceFactory.NEW_LINE ) );
						}
				}
				
			}
			
		} catch( com.ralnoro.metadata.remote.MdException ex ) {
			rx = ex;
		} catch ( java.rmi.RemoteException rxTemp ) {
			rx = rxTemp;
		} catch ( ClassCastException cce ) {
			rx = cce;
		} finally {
			if ( rx != null ) {
				
				// The component object itself, not its name or ID, is passed as the message
				// argument.
				final String MSG = Message.format( RB.getResources(), "DeployableServiceFactory.unableToDetermineServiceDependencies.ex.fmt.txt", serviceComponent );
				
				if ( LOGGER.isDebugEnabled() ) {
					LOGGER.debug( MSG, rx );
				}
				throw new ServiceException( rx, MSG );
			} else {
				if ( LOGGER.isDebugEnabled() ) {
					LOGGER.debug( new StringBuffer().append( RB.getStringResource( "DeployableServiceFactory.serviceDependencies.txt" ) )
										.append( ( result != null && result.length > 0 ) ? sbDependencies.toString() : Message.format( RB.getResources(), "DeployableServiceFactory.none.fmt.txt", DeployableServiceFactory.NEW_LINE ) )
										.toString() );
				}
			}
		}
			
		return result;
	}
	
	private static Class loadClass(String className) {
		Class cls = null;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Thrown as an Error so the static initializer can fail without declaring a checked
			// exception; the original ClassNotFoundException is kept as the cause.
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
		} 
		return cls;
	}
	
}
