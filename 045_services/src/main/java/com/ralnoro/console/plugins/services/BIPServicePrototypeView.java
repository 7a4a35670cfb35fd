/*
 * Drives the prototype-selection step of a service wizard for one service component under a given
 * software component. getPrototypes reads every prototype from the repository. If any exist, it
 * fetches the ServiceComponents already tied to that software component and hands both lists to
 * getServiceFactories. That method keeps at most one prototype per factory class name, using
 * createServiceFactory and isDependenciesOK. If none exist, the user is asked and an import is
 * started. processPrototype copies the chosen prototype onto the shared _serviceComponent and
 * publishes it as wizard data. onNext instantiates the component's factory and rewires the wizard
 * transitions depending on whether its profile has service config.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.ServicePrototypes;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.PrototypeNotFoundException;

import java.awt.Container;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BIPServicePrototypeView extends AbstractPrototypeView {
	private static final long serialVersionUID = 3977578112806630964L;
	/**
	 * Flag value passed unchanged to the metadata subset query in getPrototypes.
	 */
	private static final int OMI_FLAGS = 67111308;

	private final transient SoftwareComponent _softwareComponent;
	private final transient ServiceComponent _serviceComponent;
	/**
	 * Created on the first onNext whose profile has service config and reused afterwards, so the
	 * config tab is added to the dialog only once however often NEXT is pressed.
	 */
	private transient BIPServiceInitDataView _serviceConfigTab;
	
	/**
	 * Both components are required. A null for either raises IllegalArgumentException, after the
	 * superclass has already been built with the service component.
	 */
	public BIPServicePrototypeView(final ServiceComponent serviceComponent, final SoftwareComponent softwareComponent, final String repositoryId) throws IllegalArgumentException {
		super(repositoryId, serviceComponent, RB.getStringResource("BIPServicePrototypeView.title.txt"), RB.getStringResource("BIPServicePrototypeView.prompt.txt"));
		if (serviceComponent == null) {
			throw new IllegalArgumentException(RB.getStringResource("BIPServicePrototypeView.nonNullServiceComponentRequired.ex.txt"));
		}
		if (softwareComponent == null) {
			throw new IllegalArgumentException(RB.getStringResource("NodeServiceDeployment.nonNullSoftwareComponentRequired.ex.txt"));
		}

		_serviceComponent = serviceComponent;
		_softwareComponent = softwareComponent;
	}

	/**
	 * Any ServiceException or RemoteException from creating the factory or reading its profile is
	 * shown to the user as a message instead of propagating out of the wizard step.
	 */
	public void onNext() {
		super.onNext();

		Exception exception = null;
		try {
			final WAWizardDialog wizardDialog = (WAWizardDialog) getTopLevelAncestor();
			// Instantiates the factory class named by the component through this view's class
			// loader (see createServiceFactory). Its profile supplies both the display text and
			// the config decision below.
			final ServiceFactoryInterface serviceFactory = createServiceFactory(_serviceComponent.getFactoryClassName());
			final ServiceProfile serviceProfile = serviceFactory.getServiceProfile();

			// set the name and desc on the model
			_serviceComponent.setName(serviceProfile.getServiceDisplayName());
			_serviceComponent.setDesc(serviceProfile.getServiceDisplayDescription());

			// change the wizard transitions based on the presence of ServiceConfig
			final WATransitionWizardModel wizardModel = (WATransitionWizardModel)wizardDialog.getWizardModel();
			// Transitions are keyed by tab class name, so these strings identify the type, config
			// and remote-access tabs in the wizard model.
			final String tabNameServiceType = BIPServiceTypeView.class.getName();
			final String tabNameServiceConfig = BIPServiceInitDataView.class.getName();
			final String tabNameRemoteAccess = RemoteAccessView.class.getName();
			
			if (serviceProfile.hasServiceConfig()) {
				if (_serviceConfigTab == null) {
					_serviceConfigTab = new BIPServiceInitDataView(_serviceComponent, serviceProfile, 0);
					_serviceConfigTab.setHelpProduct(getHelpProduct());

					wizardDialog.addTab(wizardDialog.getTitle(), BIPServiceInitDataView.class.getName(), _serviceConfigTab, Service.getIconFileName(), Service.getIcon(48, false), false);
				}
				_serviceConfigTab.setServiceProfile(serviceProfile);
				
				// The NEXT edge from the type tab is removed before a new one is added, so
				// repeated visits do not leave an earlier route in place. With config, the path
				// becomes type, then config, then remote access.
				wizardModel.removeTransition(tabNameServiceType, "NEXT");
				wizardModel.addTransition(tabNameServiceType, "NEXT", tabNameServiceConfig);
				wizardModel.addTransition(tabNameServiceConfig, "NEXT", tabNameRemoteAccess);
			} else {
				// Without config, the type tab leads straight to remote access and the config tab
				// is not on the NEXT path.
				wizardModel.removeTransition(tabNameServiceType, "NEXT");
				wizardModel.addTransition(tabNameServiceType, "NEXT", tabNameRemoteAccess);
			}
		} catch (ServiceException e) {
			exception = e;
		} catch (RemoteException e) {
			exception = e;
		} finally {
			// Errors from both catch branches are shown from one place in finally.
			if (exception != null) {
				MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
			}
		}
	}

	/**
	 * Returns the prototypes filtered by getServiceFactories when the repository has any.
	 * Otherwise it asks the user, throws PrototypeNotFoundException if they decline, and starts an
	 * import. MdException and RemoteException both become PrototypeNotFoundException with the same
	 * no-prototype message.
	 */
	protected List getPrototypes() throws PrototypeNotFoundException, ServiceException {
		List prototypeList = null;

		try {
			final String repositoryId = getRepositoryId();
			final MdObjectStore metadataObjectStore = (MdObjectStore) _serviceComponent.getObjectStore();

			// Read ALL of the available prototypes
			prototypeList = ServicePrototypes.getPrototypes(repositoryId, metadataObjectStore);

			// If we were able to read the prototypes from the metadata repository then we need to do a few things, else import them
			if (prototypeList.size() > 0) {
				// Get a service factory for each prototype
				StringBuffer options = new StringBuffer(168);
				// The query asks only for the FactoryClassName attribute of each ServiceComponent.
				// XMLSelect restricts it to components whose Trees contain a SoftwareComponents
				// entry with this software component's FQID as its Id.
				options.append("<Templates><ServiceComponent FactoryClassName=\"\" /></Templates>");
				options.append("<XMLSelect search=\"*[Trees/*/SoftwareComponents/*[@Id='");
				options.append(_softwareComponent.getFQID());
				options.append("']]\"/>");

				// These are the ServiceComponents already tied to the software component. They
				// seed the factory map and the dependency checks in getServiceFactories.
				final List serviceComponentList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(_serviceComponent.getObjectStore(), repositoryId, "ServiceComponent", OMI_FLAGS, options.toString());
				prototypeList = getServiceFactories(prototypeList, serviceComponentList);
			} else {
				// Any return value other than 0 from the two-choice dialog is treated as Cancel.
				if (MessageUtil.displayMessage(RB.getStringResource("BIPServiceWizard.noPrototypeMsg.txt"), RB.getStringResource("BIPServiceWizard.noPrototypeTitle.txt"), 2, 2) != 0) {
					// Cancel clicked -- halt the BIPServiceWizard
					throw new PrototypeNotFoundException(RB.getStringResource("BIPServiceWizard.noPrototypeMsg.ex.txt")); 
				}

				// Import the prototypes
				final Runnable runnable = new Runnable() {
					public void run() {
						// If the importer runs this task, it calls doDataExchange with false and
						// reports a false result as an import failure.
						final boolean isOK = doDataExchange(false);
						if (isOK == false) {
							MessageUtil.displayMessage(Message.format(RB.getResources(), "BIPServicePrototypeView.importFailed.ex.fmt.txt", ""), 0);
						}
					}
				};

				ServicePrototypes.importPrototypes(repositoryId, runnable);
			}
		} catch (MdException e) {
			throw new PrototypeNotFoundException(RB.getStringResource("BIPServiceWizard.noPrototypeMsg.ex.txt"));
		} catch (RemoteException e) {
			throw new PrototypeNotFoundException(RB.getStringResource("BIPServiceWizard.noPrototypeMsg.ex.txt"));
		}

		// On the import branch, this is the list read above, which had no elements.
		return prototypeList;
	}

	/**
	 * Creates a <code>List</code> of <code>Prototype</code> objects reduced so that 
	 * <ul>
	 *  <li>there is at most <em>one</em> per FactoryClassName attribute value
	 *  <li> a <code>Prototype</code> is only added if all service dependencies can
	 * 		be satisfied by the current <code>List</code> of <code>ServiceComponent</code>s
	 * 		associated with the profile node
	 * </ul>
	 * @param prototypeList the <code>List</code> of <code>Prototype</code> objects
	 * 		to filter/reduce; should be <code>List</code> of <code>Prototype</code>
	 * @param serviceComponentList the <code>List</code> of <code>ServiceComponent</code>s
	 * 		already deployed to the profile node; should be <code>List</code> of 
	 * 		<code>ServiceComponent</code> objects
	 * @return <code>List</code> of the reduced <code>Prototype</code> objects. It may be 
	 * 		empty.
	 * @throws ServiceException when an error occurs; the original exception is contained.
	 */
	private final List getServiceFactories(final List prototypeList, final List serviceComponentList) throws ServiceException {
		// A null prototype list counts as empty, and an empty list is then returned.
		final int numProtypes = (prototypeList != null) ? prototypeList.size() : 0;

		// a hash table of Prototypes that will be returned
		final Map prototypeMap = new HashMap(numProtypes);

		if (numProtypes > 0) { 
			Exception exception = null;
			try {
				final int numServiceComponents = (serviceComponentList != null) ? serviceComponentList.size() : 0;
				// The array is sized to the list so toArray fills it in place. A null component
				// list yields an empty array, and the factory loop below is skipped.
				ServiceComponent[] serviceComponents = new ServiceComponent[numServiceComponents];
				if (serviceComponentList != null) {
					serviceComponents = (ServiceComponent[]) serviceComponentList.toArray(serviceComponents);
				}

				// create the service factories and build a map
				final Map serviceFactoryMap = new HashMap(numProtypes);
				String factoryClassName = null;
				ServiceFactoryInterface serviceFactory = null;

				// Builds one factory per distinct trimmed FactoryClassName among the deployed
				// components. For example, components with " a.F" and "a.F" share the key "a.F"
				// and create a single factory. A class that fails to load aborts the whole method
				// with ServiceException.
				for (int i = 0; i < numServiceComponents; i++) {
					factoryClassName = serviceComponents[i].getFactoryClassName().trim();
					if (serviceFactoryMap.get(factoryClassName) == null) {
						serviceFactory = createServiceFactory(factoryClassName);
						if (serviceFactory != null) {
							serviceFactoryMap.put(factoryClassName, serviceFactory);
						}
					}
				}
				
				Prototype prototype = null;
				Prototype prototypeCached = null;
				AttributeProperty attributeProperty = null;
				double cachedDate = 0.0D;
				double candidateDate = 0.0D;
				CMetadata cMetadata = null;

				// Only AttributeProperty entries named FactoryClassName count. Their default value
				// is the key into both the deployed-factory map and the result map, and a
				// prototype without such a property never reaches the result.
				for (final Iterator iter = prototypeList.iterator(); iter.hasNext();) {
					prototype = (Prototype) iter.next();
					for (final Iterator iterProps = prototype.getPrototypeProperties().iterator(); iterProps.hasNext();) {
						cMetadata = (CMetadata) iterProps.next();
						if (cMetadata instanceof AttributeProperty) {
							attributeProperty = (AttributeProperty) cMetadata;
							if (Strings.equal("FactoryClassName", attributeProperty.getPropertyName(), false, false)) {
								factoryClassName = attributeProperty.getDefaultValue();
								serviceFactory = (ServiceFactoryInterface) serviceFactoryMap.get(factoryClassName);
								if (serviceFactory == null) {	
									// No factory from the deployed services for this class name;
									// create one and check its dependencies.
									serviceFactory = createServiceFactory(factoryClassName);
									// A prototype whose factory is not deployed is admitted only
									// if every dependent interface is offered by a deployed
									// component. A later prototype with the same key overwrites it
									// whenever its own check passes, with no date comparison.
									if (isDependenciesOK(serviceFactory, serviceComponentList)) {
										prototypeMap.put(factoryClassName, prototype);
									}
								// We have a cached factory, check for most recent update
								} else {
									// For a deployed factory, a later prototype of the same class
									// replaces the stored one only when its update stamp, parsed
									// as a double, is larger. For example, stored "12.5" and
									// candidate "13.0" means replace, while a candidate of "12.5"
									// keeps the first.
									prototypeCached = (Prototype) prototypeMap.get(factoryClassName);
									if (prototypeCached != null) {
										cachedDate = Double.parseDouble(prototypeCached.getMetadataUpdated());
										candidateDate = Double.parseDouble(prototype.getMetadataUpdated());
										if (candidateDate > cachedDate) {
											// The currently processed Prototype is more recent; use it.
											prototypeMap.put(factoryClassName, prototype);
										}
									// No cached Prototype; line below uses serviceFactory
									} else if (serviceFactory.isSingletonFactory() == false) {
										// not a singleton factory, check for dependencies
										if (isDependenciesOK(serviceFactory, serviceComponentList)) {
											// Only non-singleton deployed factories reach this
											// point. For a deployed singleton factory, no
											// prototype is ever stored, because the date
											// comparison above applies only once an entry exists.
											prototypeMap.put(factoryClassName, prototype);
										}
									}
								}
							}
						}
					}
				}
			} catch (MdException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
			} catch (ClassCastException e) {
				exception = e;
			 } finally {
				// Metadata, remote and cast failures are wrapped in one ServiceException. A
				// ServiceException from createServiceFactory or isDependenciesOK passes through
				// unchanged.
				if (exception != null) {
					throw new ServiceException(exception, RB.getStringResource("BIPServicePrototypeView.getServiceFactories.ex.txt"));
				}
			}
		}

		// Order follows the HashMap, so callers get no defined ordering.
		return new ArrayList(prototypeMap.values());
	}

	/**
	 * True when the factory's profile lists no dependent interfaces, or when each listed name
	 * equals getInterfaceName of some ServiceType of some listed component; false for a null
	 * factory. For example, if {A, B} is required and only A is offered, 1 of 2 is satisfied,
	 * giving false. A repeated name counts twice in the total but once in the set, so {A, A} gives
	 * false.
	 */
	private final boolean isDependenciesOK(final ServiceFactoryInterface serviceFactory, final List serviceComponentList) throws ServiceException {
		boolean isOK = false;

		Exception exception = null;
		try {
			if (serviceFactory != null) {
				final String[] serviceTypes = serviceFactory.getServiceProfile().getDependentServiceInterfaces();
				final int numServiceTypes = (serviceTypes != null) ? serviceTypes.length : 0;
				if (numServiceTypes > 0) {
					ServiceComponent serviceComponent = null;
					ServiceType serviceType = null;
					final Set satisfiedServiceTypes = new HashSet(numServiceTypes);
					String requiredServiceType = null;
					for (int i = 0; i < numServiceTypes; i++) {
						requiredServiceType = serviceTypes[i];
						// get the next serviceComponent on the serviceComponentList
						componentLoop:
						for (final Iterator iter = serviceComponentList.iterator(); iter.hasNext();) {
							serviceComponent = (ServiceComponent) iter.next();
							// get the service types for the ServiceComponent
							for (final Iterator iterServiceTypes = serviceComponent.getServiceTypes().iterator(); iterServiceTypes.hasNext();) {
								serviceType = (ServiceType) iterServiceTypes.next(); 
								// if the ServiceType.getInterfaceName() matches the required service type
								if (requiredServiceType.equals(serviceType.getInterfaceName())) {
									// put the service type in the set
									satisfiedServiceTypes.add(requiredServiceType);
									// The labeled break stops scanning every component once this
									// interface is found and moves on to the next required one.
									break componentLoop;
								}
							}
						}
					}
					
					isOK = numServiceTypes == satisfiedServiceTypes.size();
				} else {
					isOK = true;
				}
			}
		} catch (ClassCastException e) {
			exception = e;
		} catch (MdException e) {
			exception = e;
		} catch (RemoteException e) {
			exception = e;
		} finally {
			if (exception != null) {
				// The wrapped exception carries the cause's own localized message.
				throw new ServiceException(exception, exception.getLocalizedMessage());
			}
		}

		return isOK;
	}

	/**
	 * Loads the class through this view's class loader and creates it with its no-argument
	 * constructor. Load, access, instantiation, security and cast failures all become a
	 * ServiceException whose message names the class.
	 */
	private final ServiceFactoryInterface createServiceFactory(final String factoryClassName) throws ServiceException {
		ServiceFactoryInterface serviceFactory = null;
		Throwable throwable = null;
		try {
			serviceFactory = (ServiceFactoryInterface) getClass().getClassLoader().loadClass(factoryClassName).newInstance();
		} catch (ClassNotFoundException e) {
			throwable = e;
		} catch (IllegalAccessException e) {
			throwable = e;
		} catch (InstantiationException e) {
			throwable = e;
		} catch (SecurityException e) {
			throwable = e;
		} catch (ClassCastException e) {
			throwable = e;
		} finally {
			if (throwable != null) {
				throw new ServiceException(throwable, Message.format(RB.getResources(), "BIPServicePrototypeView.createServiceFactory.ex.fmt.txt", factoryClassName));
			}
		}
		
		return serviceFactory;
	}

	/**
	 * Nothing happens for a null prototype or when the view is not inside a WAWizardDialog.
	 * RemoteException and ClassCastException are wrapped in MdException.
	 */
	public void processPrototype(final Prototype prototype) throws MdException {
		Exception exception = null;
		try {
			if (prototype != null) {
				final Container container = getTopLevelAncestor();
				if (container instanceof WAWizardDialog) {
					final WAWizardDialog parent = (WAWizardDialog) container;

					// Copy the prototype's attribute values to the ServiceComponent
					PrototypeInitializer.initializeAttributesUsingPrototype(prototype, _serviceComponent);
					// Service types and using components are cleared before the prototype is
					// attached and its associations are initialized, so entries from a previously
					// chosen prototype are not kept.
					final List serviceTypes = _serviceComponent.getServiceTypes();
					// Clear the ServiceComponent and its children
					serviceTypes.clear();
					_serviceComponent.getUsingComponents().clear();
					// Now set the UsingPrototype on the ServiceComponent
					_serviceComponent.setUsingPrototype(prototype);

					// Initialize the associations from the prototype
					PrototypeInitializer.initializeAssociations(prototype, this);

					// Properties are cleared too, then refilled only with prototype properties
					// named exactly ServiceInitializationDataView or INIT_DATA. Each one passes
					// through getCopyOfProperty with the component's object store before being
					// added.
					final List properties = _serviceComponent.getProperties();
					properties.clear();

					// copy the prototype's init data properties to the ServiceComponent
					Object o = null;
					Property property = null;
					String propertyName = null;
					String[] propertyNames = new String[] {"ServiceInitializationDataView", "INIT_DATA"};
					final int numProperties = propertyNames.length;
					String lookupKey = null;
					final MdObjectStore mdStore = (MdObjectStore) _serviceComponent.getObjectStore();

					for (final Iterator iter = prototype.getProperties().iterator(); iter.hasNext(); ) {
						o = iter.next();
						// Entries that are not Property objects, and properties with a null name,
						// are skipped.
						if (o instanceof Property) {
							property = (Property) o;
							propertyName = property.getPropertyName();
							if (propertyName != null) {
								for (int i = 0; i < numProperties; i++) {
									lookupKey = propertyNames[i];
									if (propertyName.equals(lookupKey)) {
										property = getCopyOfProperty(mdStore, property);
										properties.add(property);
										break;
									}
								}
							}
						}
					}
					// Published last, after all copying, so the wizard data reflects the fully
					// initialized component.
					parent.replaceWizardData("ServiceTypes", serviceTypes);
					parent.replaceWizardData("PrototypeRoot", _serviceComponent);
				}
			}
		} catch (RemoteException e) {
			exception = e;
		} catch (ClassCastException e) {
			exception = e;
		} finally {
			if (exception != null) {
				throw new MdException(exception);
			}
		}
	}

	/**
	 * Validate the service wizard data
	 * @return true if the current data is valid
	 */
	public boolean validateData() {
		// Dependency checks run only when base validation passes and the component resolves to a
		// software component; otherwise the base result stands. A ServiceException marks the data
		// invalid, while an MdException is only reported and leaves isValid unchanged.
		boolean isValid = super.validateData();
		if (isValid) {
			// verify that the service dependencies have been met
			SoftwareComponent softwareComponent = ServiceDeployments.getSoftwareComponent(_serviceComponent);

			if (softwareComponent != null) {
				try {
					Set services = ServiceDeployments.getServices2(softwareComponent);
					isValid = ServiceDependency.checkDependencies(this, _serviceComponent, services);
				} catch (ServiceException e) {
					isValid = false;
					MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
				}
			}
		}
		
		return isValid;
	}

	/**
	 * Turns a prototype whose metadata type is ServiceType into a new ServiceType and appends it
	 * to the component's service types. Null prototypes and other types are ignored. The new
	 * object is appended only if class identifier, name, description and interface name are all
	 * non-null after initialization, so a partly filled prototype adds nothing.
	 */
	public final void associateServiceTypes(final Prototype prototype) throws ServiceException {
		Exception exception = null;
		try {
			String metadataType = null;
			ServiceType serviceType = null;

			final List serviceTypes = _serviceComponent.getServiceTypes();

			if (prototype != null) {
				metadataType = prototype.getMetadataType();

				if (metadataType.equals("ServiceType")) {
					String metadataId = _serviceComponent.getFQID();
					MdObjectStore mdStore = (MdObjectStore) _serviceComponent.getObjectStore();
					serviceType = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject(mdStore, null, "", "ServiceType", metadataId.substring(0, 8), null);

					PrototypeInitializer.initializeAttributesUsingPrototype(prototype, serviceType);

					if ((serviceType.getClassIdentifier() != null) && (serviceType.getName() != null) && (serviceType.getDesc() != null) && (serviceType.getInterfaceName() != null)) {
						serviceTypes.add(serviceType);
					}
				}
			}
		} catch (MdException e) {
			exception = e;
		} catch (RemoteException e) {
			exception = e;
		} finally {
			// Failures are both shown to the user and rethrown as ServiceException with the same
			// formatted text. A null cause message is formatted as empty.
			if (exception != null) {
				String cause = exception.getLocalizedMessage();
				if (cause == null) {
					cause = "";
				}
				final String msg = Message.format(RB.getResources(), "BIPServicePrototypeView.associateServiceTypes.ex.fmt.txt", cause);
				MessageUtil.displayMessage(msg, 0);
				throw new ServiceException(exception, msg);
			}
		}
	}
}
