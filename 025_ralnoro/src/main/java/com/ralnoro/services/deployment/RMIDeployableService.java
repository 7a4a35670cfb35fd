package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * An implementation of a {@link DeployableServiceInterface} that deploys an RMI accessible service
 * instead of an ephemeral service.
 * 
 * 
 * 
 */
public class RMIDeployableService extends DeployableService {

	/**
	 * Serial version UID for this class.
	 */
	private static final long serialVersionUID = -7751677386375664758L;

	/**
	 * A list of RMIBindings associated with this deployable service.
	 * 
	 */
	private Set _rmiBindings;

	/**
	 * The object that has been deployed. This is set when the instance is deployed.
	 */
	private RemoteServiceInterface _deployedService;

	/**
	 * Optional; a null source means bindings are not recorded anywhere.
	 */
	private AbstractMetadataSource _metadataSource;

	/**
	 * Constructs a default instance of a {@link RMIDeployableService}.
	 * 
	 * This does not generate a random ID, it is up to the user of this class to generate unique
	 * IDs, if this matters.
	 * 
	 * @param id
	 *          A unique id by which this service can be identified.
	 * @param serviceConfig
	 *          the service configuration for this service.
	 * @param dependencies
	 *          A list of other Deployable Services that this Deployable Service is dependent upon.
	 * @param rmiBindings
	 *          A list of RMIBinding objects for RMI communication.
	 * @param metadataSource
	 *          The metadata source to which RMI bindings are added, may be <code>null</code>.
	 * 
	 * @exception InitializationException
	 *              if an initialization error occurs.
	 */
	public RMIDeployableService(String id,
			ServiceConfigurationInterface serviceConfig, String[] dependencies, Set rmiBindings,
			AbstractMetadataSource metadataSource) throws ServiceException {
		super(id, serviceConfig, dependencies);

		setRMIBindings(rmiBindings);

		_metadataSource = metadataSource;
	}

	/**
	 * Sets the rmiBindings variable.
	 * 
	 * @param rmiBindings
	 *          A list of RMIBinding objects for RMI communication.
	 * 
	 * @throws InitializationException
	 */
	private final void setRMIBindings(Set rmiBindings)
			throws InitializationException {
		// A null or empty set is rejected, so a constructed instance always has at least one
		// binding.
		if ((rmiBindings == null) || (rmiBindings.size() <= 0)) {
			throw new InitializationException(RB
					.getStringResource("RMIDeployableService.oneOrMoreRMIBindingsRequired.ex.txt"));
		}

		_rmiBindings = rmiBindings;
	}

	/**
	 * Deploys the service into the current JVM. This does not support stopping and destroying the
	 * service.
	 * 
	 * @return A pointer to the newly deployed service.
	 * 
	 * @throws ServiceException
	 *           if an initialization error occurs.
	 */
	public RemoteServiceInterface deploy() throws ServiceException {
		return deploy(DiscoveryService.defaultInstance());
	}

	/**
	 * Deploys the service into the current JVM. This does not support stopping and destroying the
	 * service.
	 * 
	 * @param discoveryServiceInterface
	 *          The discovery service to use for adding services in.
	 * 
	 * @return A pointer to the newly deployed service.
	 * 
	 * @throws ServiceException
	 *           if an initialization error occurs.
	 */
	public RemoteServiceInterface deploy(
			DiscoveryServiceInterface discoveryServiceInterface) throws ServiceException {
		Logger logger = Logger.getLogger(RMIDeployableService.class);
		Exception exception = null;
		String bindName = null;

		try {
			if ((logger != null) && logger.isDebugEnabled()) {
				logger.debug(RB
						.getStringResource("RMIDeployableService.deployingAnRMIService.txt"));
			}

			// This check only matters when _rmiBindings is null, which the constructor never
			// allows; the field is not transient, so it survives serialization.
			if (_rmiBindings == null) {
				throw new ServiceException(RB
						.getStringResource("RMIDeployableService.oneOrMoreRMIBindingsRequired.ex.txt"));
			}

			RMIBinding rmiBinding = null;
			RMIConfiguration rmiConfiguration = null;
			Registry registry = null;

			int numBindings = _rmiBindings.size();
			// A single lookup-only binding is handled without creating a registry, so it needs an
			// already running one.
			if (numBindings == 1) {
				rmiBinding = (RMIBinding) _rmiBindings.iterator().next();
				bindName = rmiBinding.getBindName();

				if (rmiBinding.isNamingLookup()) {
					rmiConfiguration = rmiBinding.getRMIConfiguration();

					// With false, a registry that is not running yields a ServiceException rather
					// than a new local registry.
					registry = rmiConfiguration.getRMIRegistry(false);

					if (registry != null) {
						if ((logger != null) && logger.isDebugEnabled()) {
							logger
									.debug(Message
											.format(RB.getResources(),
													"RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt",
													bindName));
						}// end if ( ( logger != null ) && logger.isDebugEnabled() )

						// NotBoundException from this lookup is wrapped in the finally block
						// below.
						Remote remote = registry.lookup(bindName);

						// A remote object of any other type is silently ignored, so the method
						// then returns null.
						if (remote instanceof RemoteServiceInterface) {
							if ((logger != null) && logger.isDebugEnabled()) {
								logger
										.debug(Message
												.format(RB.getResources(),
														"RMIDeployableService.obtainedRemoteFromRegistry.fmt.txt",
														remote,
														rmiConfiguration,
														bindName));
							}// end if ( ( logger != null ) && logger.isDebugEnabled() )

							RemoteServiceInterface deployedService = (RemoteServiceInterface) remote;

							/*
							 * Make a remote call on the looked up service before registering it.
							 */
							deployedService.getEntityKey();

							if (discoveryServiceInterface != null) {
								discoveryServiceInterface.addService(deployedService);
							}

							if (_metadataSource != null) {
								_metadataSource.addRMIBinding(rmiBinding);
							}

							_deployedService = deployedService;
						}// end if ( remote instanceof RemoteServiceInterface )
					} else {// end if ( registry != null )
						if (logger != null) {
							logger
									.error(Message
											.format(RB.getResources(),
													"RMIDeployableService.noRegistrySoCanNotLookupService.ex.fmt.txt",
													bindName));
						}
					}
				} // end if ( rmiBinding.isNamingLookup() )
				else {
					deploy(rmiBinding, discoveryServiceInterface);
				}
			} // end if ( numBindings == 1 )
			else if (numBindings > 0) {
				Iterator iterator = _rmiBindings.iterator();

				while (iterator.hasNext()) {
					rmiBinding = (RMIBinding) iterator.next();

					if (rmiBinding != null) {
						deploy(rmiBinding, discoveryServiceInterface);
					}
				}
			}// end else if ( numBindings > 0 )
		} catch (NotBoundException notBoundException) {
			exception = notBoundException;
		} catch (AccessException accessException) {
			exception = accessException;
		} catch (RemoteException remoteException) {
			exception = remoteException;
		} finally {
			if (exception != null) {
				throw new ServiceException(
						exception,
						RB
								.getStringResource("RMIDeployableService.unableToDeployRMIService.ex.txt"));
			} // end if ( exception != null )
		}// end finally

		// This may be null when a lookup found an object that is not a RemoteServiceInterface.
		return _deployedService;
	}

	/**
	 * Deploys the service into the current JVM. This does not support stopping and destroying the
	 * service.
	 * 
	 * @param rmiBinding
	 *          The rmiBinding to use.
	 * @param discoveryServiceInterface
	 *          The discovery service to add the service in to.
	 * 
	 * @exception ServiceException
	 */
	private final void deploy(RMIBinding rmiBinding,
			DiscoveryServiceInterface discoveryServiceInterface) throws ServiceException {
		if (rmiBinding == null) {
			throw new ServiceException(RB
					.getStringResource("RMIDeployableService.rmiBindingMustBeSpecified.ex.txt"));
		} // end if ( rmiBinding == null )

		Logger logger = Logger.getLogger(RMIDeployableService.class);
		boolean hasInstantiatedService = false;
		String bindName = "";

		try {
			bindName = rmiBinding.getBindName();

			RMIConfiguration rmiConfiguration = rmiBinding.getRMIConfiguration();

			if (rmiConfiguration == null) {
				String msg = RB
						.getStringResource("RMIDeployableService.unableToAscertainRMIRegistryHostPort.ex.txt");

				if (logger != null) {
					logger.error(msg);
				}

				throw new ServiceException(msg);
			} // end if ( rmiConfiguration == null )

			Registry registry = rmiConfiguration.getRMIRegistry(true);

			if (registry == null) {
				String msg = Message.format(RB.getResources(),
						"RMIDeployableService.getRMIRegistry.ex.fmt.txt",
						rmiConfiguration.getUrl());

				if (logger != null) {
					logger.error(msg);
				}

				throw new ServiceException(msg);
			}// end if ( registry == null )

			// Lookup applies only when nothing is deployed yet; otherwise a lookup binding falls
			// through and binds the existing service instead.
			if (rmiBinding.isNamingLookup() && (_deployedService == null)) {
				if ((logger != null) && logger.isDebugEnabled()) {
					logger.debug(Message.format(RB.getResources(),
							"RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt",
							bindName));
				} // end if ( ( logger != null ) && logger.isDebugEnabled() )

				try {
					Remote remote = registry.lookup(bindName);

					if (remote instanceof RemoteServiceInterface) {
						_deployedService = (RemoteServiceInterface) remote;
					}
				} catch (NotBoundException bindingException) {
					String msg = Message
							.format(
									RB.getResources(),
									"RMIDeployableService.logMsgLookingUpRemoteObject.fmt.txt",
									bindName);

					if (logger != null) {
						logger.warn(msg);
					}

					throw new ServiceException(bindingException, msg);
				}
			} else {
				// The service is instantiated only once; later bindings reuse it under additional
				// names.
				if (_deployedService == null) {
					_deployedService = super
							.deploy(discoveryServiceInterface);

					// This flag limits cleanup to a service created during this call, never one
					// looked up or created by an earlier binding.
					hasInstantiatedService = true;

					rmiBinding.setRemoteObject(_deployedService);

					ServiceConfigurationInterface config = _deployedService.getServiceConfiguration(
							ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
					// The cast assumes the discovery configuration is a
					// ServiceDiscoveryConfiguration; any other type ends in the ClassCastException
					// handler.
					if (config != null) 
						((ServiceDiscoveryConfiguration)config).addRMIBinding(rmiBinding);
					
					if (_metadataSource != null) {
						_metadataSource.addRMIBinding(rmiBinding);
					}
				} // end if ( _deployedService == null )

				/*
				 * If _deployedService is still null then our attempts to deploy it have
				 * failed.
				 */
				if (_deployedService == null) {
					// Unable to instantiate and deploy service
					throw new ServiceException(
							RB
									.getStringResource("RMIDeployableService.unableToInstantiateService.ex.txt"));
				} else {
					// We have a deployed service in _deployedService

					Remote remoteService = _deployedService;

					// rebind replaces an existing entry under the name; bind fails with
					// AlreadyBoundException when the name is taken.
					if (rmiBinding.isRebind()) {
						if ((logger != null) && logger.isDebugEnabled()) {
							logger
									.debug(Message
											.format(RB.getResources(),
													"RMIDeployableService.logMsgRebindingRemoteObject.fmt.txt",
													_deployedService, bindName));
						}// end if ( ( logger != null ) && logger.isDebugEnabled() )

						registry.rebind(bindName, remoteService);
					} // end if ( rmiBinding.isRebind() )
					else {
						if ((logger != null) && logger.isDebugEnabled()) {
							logger.debug(Message.format(RB.getResources(),
									"RMIDeployableService.logMsgBindingRemoteObject.fmt.txt",
									_deployedService, bindName));
						}// end if ( ( logger != null ) && logger.isDebugEnabled() )

						registry.bind(bindName, remoteService);
					}
				}
			}// end if ( rmiBinding.isNamingLookup() )
		} catch (ClassCastException classCastException) {
			throw new ServiceException(
					classCastException,
					RB
							.getStringResource("RMIDeployableService.unableToDeployRMIService.ex.txt"));
		} catch (AlreadyBoundException alreadyBoundException) {
			// If we entered this path then we need to destroy the service we deployed
			if (hasInstantiatedService) {
				// The newly created service is destroyed so that a failed bind leaves no running
				// instance behind.
				destroyService(logger);
			}

			throw new ServiceException(alreadyBoundException, Message.format(
					RB.getResources(),
					"RMIDeployableService.exceptionAlreadyBound.ex.fmt.txt",
					_deployedService, bindName));
		} catch (ServiceException serviceException) {
			// If we entered this path then we need to destroy the service we deployed
			if (hasInstantiatedService) {
				// This also covers a ServiceException thrown by super.deploy, where
				// hasInstantiatedService is still false.
				destroyService(logger);
			}

			throw serviceException;
		} catch (RemoteException remoteException) {
			// If we entered this path then we need to destroy the service we deployed
			if (hasInstantiatedService) {
				destroyService(logger);
			}

			throw new ServiceException(
					remoteException,
					RB
							.getStringResource("RMIDeployableService.unableToDeployRMIService.ex.txt"));
		}
	}

	/**
	 * This method is used to destory a service if we encounter any errors in setting up an RMI
	 * binding.
	 * 
	 * @param logger
	 *          The Logger object to use in the function.
	 * 
	 */
	private final void destroyService(Logger logger) {
		// If we entered this path then we need to destroy the service we deployed
		if (_deployedService != null) {
			Exception exception = null;

			try {
				if ((logger != null) && logger.isDebugEnabled()) {
					logger.debug(Message.format(RB.getResources(),
							"RMIDeployableService.destroyService.ex.fmt.txt",
							_deployedService.getClass().getName()));
				}

				// Destroy failures are logged only, so the original deployment error is the one
				// rethrown.
				_deployedService.destroy();
			} catch (ServiceException serviceException) {
				exception = serviceException;
			} catch (RemoteException remoteException) {
				exception = remoteException;
			} finally {
				// The field is cleared even when destroy fails, so a later deploy starts fresh.
				_deployedService = null;

				if ((exception != null) && (logger != null)) {
					logger.error(exception);
				}
			}// end finally
		}
	}

	/**
	 * Returns a human readable representation of this Deployable service.
	 * 
	 * @return A string representing this service.
	 */
	public String toString() {
		// A privileged action is used so the property can be read under a security manager.
		String lineSeparator = (String) AccessController
				.doPrivileged(new GetPropertyAction("line.separator"));

		StringBuffer buffer = new StringBuffer(Message.format(RB.getResources(),
				"RMIDeployableService.RMIDeployableServiceNewLine.fmt.txt", super.toString(),
				lineSeparator));

		if (_rmiBindings != null) {
			Iterator iterator = _rmiBindings.iterator();
			RMIBinding rmiBinding = null;

			// An empty set prints a placeholder line, though the constructor never allows one.
			if (iterator.hasNext()) {
				while (iterator.hasNext()) {
					rmiBinding = (RMIBinding) iterator.next();

					buffer.append(Message.format(RB.getResources(),
							"RMIDeployableService.rmiBindingNewLine.fmt.txt", rmiBinding,
							lineSeparator));
				}
			} // end if ( iterator.hasNext() )
			else {
				buffer.append(Message.format(RB.getResources(),
						"RMIDeployableService.noBindingsSpecified.fmt.txt", lineSeparator));
			}
		}

		buffer.append(Message.format(RB.getResources(),
				"RMIDeployableService.closingBraceNewLine.fmt.txt", lineSeparator));

		return buffer.toString();
	}
}
