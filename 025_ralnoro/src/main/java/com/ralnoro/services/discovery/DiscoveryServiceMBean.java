package com.ralnoro.services.discovery;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.AbstractServiceAttribute;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import org.apache.log4j.Logger;

/**
 * Management interface that exposes {@link DiscoveryService} to management and
 * monitoring applications through the Java Management Extensions (JMX)
 * management architecture.
 * 
 */
public final class DiscoveryServiceMBean extends AbstractMBean {
	// Reference to the object that this MBean exposes.
	private DiscoveryServiceInterface _targetObject;

	// Operation names
	private static final String METHOD_NAME_LISTSERVICES = "listServices";
	private static final String METHOD_NAME_GETSERVICEDETAILS = "getServiceDetails";
	private static final String METHOD_NAME_DESTROY = "destroy";

	// Item names
	private static final String ITEM_NAME = "name";
	private static final String ITEM_SERVICE = "service";
	private static final String ITEM_ENTITYKEY = "entityKey";
	private static final String ITEM_INTERFACE = "interfaces";
	private static final String ITEM_VALUE = "value";

	// Type names
	private static final String TYPENAME_FIELD = "field";
	private static final String TYPENAME_INTERFACES = "Interfaces";

	// Item names for types
	private static final String[] ITEMNAMES_INTERFACES = { ITEM_INTERFACE };
	private static final String[] ITEMNAMES_FIELD = { ITEM_NAME, ITEM_VALUE };

	// Types for the return values of the invoked methods.
	private static CompositeType COMPOSITETYPE_INTERFACE = null;
	private static TabularType TABULARTYPE_INTERFACES = null;
	private static CompositeType COMPOSITETYPE_FIELD = null;
	private static TabularType TABULARTYPE_FIELD = null;

	static {
		try {
			String descInterfaces = RB
					.getStringResource("DiscoveryServiceMBean.descInterfaces.txt");
			COMPOSITETYPE_INTERFACE = new CompositeType(TYPENAME_INTERFACES,
					descInterfaces, ITEMNAMES_INTERFACES,
					new String[] { descInterfaces }, new OpenType[] { SimpleType.STRING });
			// Rows are indexed by the interface name alone, so two service types with the same
			// class name would collide on put.
			TABULARTYPE_INTERFACES = new TabularType("InterfacesTab",
					descInterfaces, COMPOSITETYPE_INTERFACE,
					new String[] { ITEM_INTERFACE });

			COMPOSITETYPE_FIELD = new CompositeType(TYPENAME_FIELD,
					RB.getStringResource("DiscoveryServiceMBean.descAttribute.txt"),
					ITEMNAMES_FIELD, new String[] {
							RB.getStringResource("DiscoveryServiceMBean.descField.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descFieldValue.txt") },
					new OpenType[] { SimpleType.STRING, SimpleType.STRING });
			// Field rows are indexed by both name and value, so the same name may appear with
			// different values but an identical name and value pair is rejected as a duplicate
			// key.
			TABULARTYPE_FIELD = new TabularType("fieldTab",
					RB.getStringResource("DiscoveryServiceMBean.descAttribute.txt"),
					COMPOSITETYPE_FIELD, ITEMNAMES_FIELD );
		} catch (OpenDataException odx) {
			throw new ExceptionInInitializerError(odx);
		}
	}

	/**
	 * Default constructor.
	 */
	public DiscoveryServiceMBean() {
		super(RB.getStringResource("DiscoveryServiceMBean.mBeanDescription.txt"));

		// Each operation takes no parameters; invoke only dispatches listServices and
		// getServiceDetails when both params and signature are empty.
		addMBeanOperation(METHOD_NAME_LISTSERVICES, RB
				.getStringResource("DiscoveryServiceMBean.invokeListServicesDesc.txt"),
				null, String[].class.getName(), MBeanOperationInfo.INFO);

		addMBeanOperation(METHOD_NAME_GETSERVICEDETAILS, RB
				.getStringResource("DiscoveryServiceMBean.invokeListServicesWithDetailsDesc.txt"),
				null, TabularData.class.getName(), MBeanOperationInfo.INFO);

		// Destroy is registered here but handled by the superclass invoke, not by this class.
		addMBeanOperation(METHOD_NAME_DESTROY, RB
				.getStringResource("DiscoveryServiceMBean.destroyDesc.txt"),
				null, Void.TYPE.getName(), MBeanOperationInfo.ACTION);
	}

	/**
	 * Sets the {@link DiscoveryService} service that will be exposed by the
	 * <code>DiscoveryServiceMBean</code>.
	 * 
	 * @param discoveryService
	 *            An implementation of the {@link DiscoveryServiceInterface}
	 *            interface.
	 */
	public void setTargetObject(DiscoveryServiceInterface discoveryService) {
		_targetObject = discoveryService;
	}

	/**
	 * Returns the {@link DiscoveryService} service object.
	 * 
	 * @return The {@link DiscoveryService} service object.
	 * @see AbstractMBean#getTargetObject()
	 */
	protected Object getTargetObject() {
		// Lazily falls back to the default DiscoveryService instance when no target was set;
		// listServices and getServiceDetails read the field directly, so they only see a target
		// once it is set or this method has run.
		if (_targetObject == null) {
			_targetObject = DiscoveryService.defaultInstance();
		}
		return _targetObject;
	}

	/**
	 * Returns the {@link java.lang.String} representation of registered
	 * {@link com.ralnoro.services.RemoteService} objects.
	 * 
	 * @return The {@link java.lang.String} representation of registered
	 *         {@link com.ralnoro.services.RemoteService} objects.
	 * @throws MBeanException
	 *             Encapsulated exception.
	 */
	public String[] listServices() throws MBeanException {
		String[] services = null;
		Exception ex = null;

		try {
			// Get local services from the service collection.
			Iterator iter = _targetObject.getLocalServices();

			List list = new ArrayList(10);
			RemoteServiceInterface service = null;
			ServiceDiscoveryConfigurationInterface svcDiscoveryConfig = null;

			while (iter.hasNext()) {
				service = (RemoteServiceInterface) iter.next();
				// A service whose discovery configuration is not a
				// ServiceDiscoveryConfigurationInterface raises ClassCastException, which aborts
				// the whole listing and is reported as an MBeanException.
				svcDiscoveryConfig = (ServiceDiscoveryConfigurationInterface) service
						.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

				list.add(getServiceName(service, svcDiscoveryConfig
					.getServiceAttributes()));
			}
			// Names are sorted with a locale-aware collator so the listing order follows the text
			// rules of the locale rather than raw character codes.
			Collections.sort(list, SASCollatorFactory.createCollator());

			services = new String[list.size()];
			services = (String[]) list.toArray(services);
		} catch (RemoteException rex) {
			ex = rex;
		} catch (ClassCastException cce) {
			ex = cce;
		} finally {
			// The failure is logged and rethrown from finally so both caught exception types share
			// one message and wrapping path.
			if (ex != null) {
				String msg = RB
						.getStringResource("DiscoveryServiceMBean.invokeListServices.ex.txt");
				Logger.getLogger(DiscoveryServiceMBean.class).error(msg, ex);
				throw new MBeanException(ex, msg);
			}
		}
		// Defensive default so callers always get an array, never null, even when no exception was
		// recorded.
		if (services == null) {
			services = new String[0];
		}
		return services;
	}

	/**
	 * Returns the name of the specified service, taken from its first
	 * {@link ServiceComponentAttribute}, or the service's class name if it has none.
	 * 
	 * @param service
	 *            The service whose name is to be returned.
	 * @param serviceAttributes
	 *            The attributes registered to the service.
	 * @return The name of the service.
	 */
	private static String getServiceName(RemoteServiceInterface service, ServiceAttributeInterface[] serviceAttributes) {
		String serviceName = null;
		// A null attribute array is treated as empty, so the class name fallback applies.
		int numItems = serviceAttributes != null ? serviceAttributes.length : 0;
		ServiceComponentAttribute serviceComponentAttribute = null;

		// Use the name of the first service component attribute found.
		for (int i = 0; i < numItems; i++) {
			try {
				// Attributes of other types throw ClassCastException and are skipped; null entries
				// cast without error and are skipped by the null check.
				serviceComponentAttribute = (ServiceComponentAttribute) serviceAttributes[i];
				if (serviceComponentAttribute != null) {
					serviceName = serviceComponentAttribute.name;
					break;
				}
			} catch (ClassCastException cce) {
			}
		}
		// Falls back to the implementation class name, so every service gets a non-null name for
		// sorting and keying.
		if (serviceName == null)
			serviceName = service.getClass().getName();
		return serviceName;
	}

	/**
	 * Returns the details (name, entity key, interfaces and attributes) of the
	 * initialized local <code>RemoteService</code> objects.
	 * 
	 * @return The {@link javax.management.openmbean.TabularData} containing
	 *         the details of the initialized local services.
	 * @throws MBeanException
	 *             Encapsulated exception.
	 */
	public TabularData getServiceDetails() throws MBeanException {
		TabularData tdsServices = null;
		Exception ex = null;

		try {

			final String NAME_ATTRIBUTE = "attribute";
			final String TYPENAME_ATTRIBUTES = "attributes";
			String[] compositeTypeAttributesNames = { NAME_ATTRIBUTE,
					"configuration" };
			// This row type depends on the per-call attribute table type, so it is built on each
			// call instead of statically.
			CompositeType compositeTypeAttributes = new CompositeType(
					TYPENAME_ATTRIBUTES,
					RB
							.getStringResource("DiscoveryServiceMBean.descAttribute.txt"),
					compositeTypeAttributesNames,
					new String[] {
							RB
									.getStringResource("DiscoveryServiceMBean.descAttributeClassname.txt"),
							RB
									.getStringResource("DiscoveryServiceMBean.descAttributeFields.txt") },
					new OpenType[] { SimpleType.STRING,
							TABULARTYPE_FIELD });
			TabularType tabularTypeAttributes = new TabularType(
					"attributesTab",
					RB
							.getStringResource("DiscoveryServiceMBean.descAttributes.txt"),
					compositeTypeAttributes, new String[] { NAME_ATTRIBUTE });

			ServiceDiscoveryConfigurationInterface svcDiscoveryConfig = null;
			String serviceName = null;
			RemoteServiceInterface service = null;
			CompositeDataSupport cdDetails = null;
			TabularData tdsSvcInterfaces = null;
			TabularData tdsSvcAttributes = null;

			// Get local services from the service collection.
			Iterator iter = _targetObject.getLocalServices();

			String[] itemNamesSvcDetail = {
					ITEM_SERVICE,
					ITEM_ENTITYKEY,
					"serviceInterfaces",
					"serviceAttributes" };
			CompositeType dataTypeSvcDetail = new CompositeType(
					RB.getStringResource("DiscoveryServiceMBean.descServiceDetail.txt"),
					RB.getStringResource("DiscoveryServiceMBean.compositeDescService.txt"),
					itemNamesSvcDetail, new String[] {
							RB.getStringResource("DiscoveryServiceMBean.descService.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descEntityKey.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descInterfaces.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descAttributes.txt"),}, 
					new OpenType[] { SimpleType.STRING, SimpleType.STRING, TABULARTYPE_INTERFACES, tabularTypeAttributes });

			String[] itemNamesServices = { ITEM_SERVICE, ITEM_ENTITYKEY,
					"serviceTemplate" };
			CompositeType dataTypeServices = new CompositeType(
					"Services",
					RB
							.getStringResource("DiscoveryServiceMBean.typeDescServices.txt"),
					itemNamesServices,
					new String[] { RB
							.getStringResource("DiscoveryServiceMBean.descService.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descEntityKey.txt"),
							RB.getStringResource("DiscoveryServiceMBean.descServiceDetail.txt"), },
					new OpenType[] { SimpleType.STRING, SimpleType.STRING,
							dataTypeSvcDetail });
			// Services are keyed by name plus entity key; two services sharing both values make
			// put throw, which aborts the whole result.
			tdsServices = new TabularDataSupport(new TabularType(
				"AllServices", RB
					.getStringResource("DiscoveryServiceMBean.descService.txt"),
				dataTypeServices, new String[] {
					ITEM_SERVICE, ITEM_ENTITYKEY
					}));

			String svcEntityKey = null;

			// The iterator is fetched again, so the first fetch above is discarded unused.
			iter = _targetObject.getLocalServices();
			while (iter.hasNext()) {
				service = (RemoteServiceInterface) iter.next();
				// Only initialized services are reported; others are silently left out of the
				// table.
				if (ServiceState.isStateInitialized(service.getServiceState())){
					svcDiscoveryConfig = (ServiceDiscoveryConfigurationInterface) service
							.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

					serviceName = getServiceName(service, svcDiscoveryConfig
							.getServiceAttributes());
					tdsSvcInterfaces = getServiceInterfacesAsTabularData(svcDiscoveryConfig);
					svcEntityKey = service.getEntityKey();
					tdsSvcAttributes = getServiceAttributesAsTabularData(
							svcDiscoveryConfig, tabularTypeAttributes);

					cdDetails = new CompositeDataSupport(dataTypeSvcDetail,
							itemNamesSvcDetail,
							new Object[] { serviceName, 
								svcEntityKey,
								tdsSvcInterfaces,
								tdsSvcAttributes });
					tdsServices.put(new CompositeDataSupport(
									dataTypeServices, 
									itemNamesServices,
									new Object[] { serviceName,
											svcEntityKey,
											cdDetails }));
				}
			}
		} catch (RemoteException rex) {
			ex = rex;
		} catch (OpenDataException odx) {
			ex = odx;
		} catch (ClassCastException cce) {
			ex = cce;
		} finally {
			// Any listed exception discards the partially filled table and surfaces as an
			// MBeanException.
			if (ex != null) {
				String msg = RB
						.getStringResource("DiscoveryServiceMBean.invokeGetServiceDetails.ex.txt");
				Logger.getLogger(DiscoveryServiceMBean.class).error(msg, ex);
				throw new MBeanException(ex, msg);
			}
		}
		return tdsServices;
	}

	/**
	 * Creates and returns a {@link javax.management.openmbean.TabularData} object to contain
	 * service interface data represented by the specified
	 * {@link com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface}
	 * 
	 * @param svcDiscoveryConfig
	 *            The {@link com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface}
	 *            for whose interface data is to be returned as
	 *            {@link javax.management.openmbean.TabularData}.
	 * @return The {@link javax.management.openmbean.TabularData} object
	 *         containing the interface data represented by this
	 *         configuration.
	 */
	private TabularData getServiceInterfacesAsTabularData(
			ServiceDiscoveryConfigurationInterface svcDiscoveryConfig)
			throws OpenDataException {

		// Get tabular object for service interfaces
		TabularData tabularData = new TabularDataSupport(
				TABULARTYPE_INTERFACES);

		// Copy service interfaces to tabular data structure
		Class[] serviceTypes = svcDiscoveryConfig.getServiceTypes();
		// Each service type adds one row keyed by its class name; a null types array throws
		// NullPointerException.
		int numItems = serviceTypes.length;
		for (int i = 0; i < numItems; i++) {
			tabularData.put(new CompositeDataSupport(
				COMPOSITETYPE_INTERFACE, ITEMNAMES_INTERFACES,
				new Object[] { serviceTypes[i].getName() }));
		}
		return tabularData;
	}

	/**
	 * Invokes the named MBean operation.
	 * 
	 * @param actionName
	 *            The name of the operation to invoke.
	 * @param params
	 *            The parameters of the operation.
	 * @param signature
	 *            The signature of the operation.
	 * @return The result of the operation.
	 * @throws MBeanException
	 *             Encapsulated exception.
	 * @throws ReflectionException
	 *             The operation could not be invoked.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature)
			throws MBeanException, ReflectionException {
		Object rv = null;

		try {
			// Operations are matched by hash code only, so a different name with the same hash
			// would also match; parameters must be empty for the two local operations.
			int actionNameHash = actionName.hashCode();

			// listServices
			if (METHOD_NAME_LISTSERVICES.hashCode() == actionNameHash
					&& (params == null || params.length == 0)
					&& (signature == null || signature.length == 0)) {
				rv = listServices();

			} else if (METHOD_NAME_GETSERVICEDETAILS.hashCode() == actionNameHash
					&& (params == null || params.length == 0)
					&& (signature == null || signature.length == 0)) {
				rv = getServiceDetails();

			} else {
				// call method in superclass AbstractMBean
				// for METHOD_NAME_DESTROY
				rv = super.invoke(actionName, params, signature);
			}
		} catch (AccessControlException ace) {
			// The access failure is rewrapped with only its message, so the original exception
			// type and stack trace are not passed on.
			throw new MBeanException(new Exception(ace.getLocalizedMessage()));
		}
		return rv;
	}

	/**
	 * Creates and returns a {@link javax.management.openmbean.TabularData} object to contain
	 * attributes registered to this service.
	 * 
	 * @param svcDiscoveryConfig
	 *            The {@link com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface}
	 *            for whose attributes are to be returned as
	 *            {@link javax.management.openmbean.TabularData}.
	 * @return The {@link javax.management.openmbean.TabularData} object
	 *         containing the attributes registered to this service.
	 * @throws OpenDataException
	 *             {@link javax.management.openmbean.TabularData} cannot be
	 *             created.
	 */
	private static TabularData getServiceAttributesAsTabularData(
			ServiceDiscoveryConfigurationInterface svcDiscoveryConfig,
			TabularType tabularTypeAttributes) throws OpenDataException {

		// Counter variables
		int i;
		int numItems;
		Set namesSet;
		Iterator iter;

		// Metadata definition
		CompositeType compositeType;
		String[] compositeTypeNames;

		// Attribute key-value pair variables
		Map.Entry mapEntry;

		// Tabular data objects
		TabularData tdsAttribute;
		TabularData tdsAttributes;

		// Attributes variables
		ServiceAttributeInterface serviceAttribute;
		AbstractServiceAttribute abstractServiceAttribute;
		String attributeName;
		ServiceAttributeInterface[] serviceAttributes;

		// Duplicates handling
		Map attributeNameIndexMap;
		Map attributeNameIsDuplicateMap;
		Integer nameIndex;

		// Tabular data object used to hold attributes for a single service
		tdsAttributes = new TabularDataSupport(tabularTypeAttributes);

		// CompositeType used to hold the attribute data
		compositeType = tabularTypeAttributes.getRowType();

		// Names of items in the composite type
		namesSet = compositeType.keySet();
		compositeTypeNames = (String[]) namesSet
				.toArray(new String[namesSet.size()]);

		// Get attribute set
		serviceAttributes = svcDiscoveryConfig.getServiceAttributes();

		// A null attribute array throws NullPointerException here, unlike getServiceName which
		// tolerates null.
		numItems = serviceAttributes.length;
		serviceAttribute = null;
		abstractServiceAttribute = null;
		Map fieldMap = null;
		tdsAttribute = null;
		attributeName = null;
		attributeNameIndexMap = new HashMap(numItems);
		attributeNameIsDuplicateMap = new HashMap(numItems);
		String className = null;

		// This loop determines if duplicate attribute class names are found.
		for (i = 0; i < numItems; i++) {
			className = serviceAttributes[i].getClass().getName();

			if (!attributeNameIsDuplicateMap.containsKey(className)) {
				// Does not contain duplicates
				attributeNameIsDuplicateMap.put(className, Boolean.FALSE);
				// Indexing starts at 1, so duplicates are numbered 1, 2, 3 in array order.
				attributeNameIndexMap.put(className, new Integer(1));
			} else {
				// Contains duplicates
				attributeNameIsDuplicateMap.put(className, Boolean.TRUE);
			}
		}

		nameIndex = null;
		for (i = 0; i < numItems; i++) {
			serviceAttribute = serviceAttributes[i];
			try {
				// Attributes that are not AbstractServiceAttribute throw ClassCastException and
				// are skipped, though they still counted in the duplicate pass and can leave gaps
				// in the numbering.
				abstractServiceAttribute = (AbstractServiceAttribute) serviceAttribute;
				attributeName = serviceAttribute.getClass().getName();

				// If duplicate names exist, then append an
				// index value to class name.
				if (Boolean.TRUE
						.equals(attributeNameIsDuplicateMap
								.get(attributeName))) {
					nameIndex = (Integer) attributeNameIndexMap
							.get(attributeName);
					attributeNameIndexMap.put(attributeName, new Integer(
							nameIndex.intValue() + 1));
					// The indexed name keeps duplicate rows distinct, since the table is keyed by
					// attribute name.
					attributeName = Message.format(RB.getResources(),
							"DiscoveryServiceMBean.indexedAttributeName.fmt.txt",
							attributeName, nameIndex.toString());
				}

				// Get the attribute map (key, value) pairs
				fieldMap = abstractServiceAttribute.getFieldNameToValueMap();

				iter = fieldMap.entrySet().iterator();
				// Attributes with an empty field map add no row at all.
				if (iter.hasNext()) {
					tdsAttribute = new TabularDataSupport(TABULARTYPE_FIELD);

					// Populate the field map of the attribute
					while (iter.hasNext()) {
						// Create a composite data structure to hold a map
						// entry
						// with two elements: Key and Value
						mapEntry = (Map.Entry) iter.next();
						// Both key and value must be Strings to match the STRING item types;
						// anything else makes the constructor throw OpenDataException, which
						// aborts the whole details call.
						tdsAttribute.put(new CompositeDataSupport(
								COMPOSITETYPE_FIELD, ITEMNAMES_FIELD,
								new Object[] { mapEntry.getKey(),
										mapEntry.getValue() }));
					}
					// Add the attribute class name to tabular type

					tdsAttributes.put(new CompositeDataSupport(compositeType,
							compositeTypeNames, new Object[] { attributeName,
									tdsAttribute }));
				}

			} catch (ClassCastException cce) {
			}
		}
		return tdsAttributes;
	}
}
