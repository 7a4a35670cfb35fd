package com.ralnoro.services.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.AccessController;

/**
 * A ServiceTemplate describes one or more capabilities that are sought after,
 * and optionally shows values for one or more attributes.
 *
 */
public class ServiceTemplate implements Serializable {
	/** SUID for proper serialization */
	private static final long serialVersionUID = 15811559635111311L;

	/** Identifies the classes or interfaces the service implements or extends. */
	private ServiceTypes _serviceTypes;

	/** Identifies the attributes. */
	private ServiceAttributeInterface[] _serviceAttributes;

	/** Identifies all the service discovery services this service request has passed through. */
	private PassportInterface _requestPassport;

	/**
	 * Create a new ServiceTemplate. Indicates no service capabilities or optional attributes are desired/specified.
	 *
	 * @throws InitializationException Thrown when not able to initialize the ServiceTemplate.
	 */
	public ServiceTemplate () throws InitializationException {
		ServiceTypes serviceTypes = new ServiceTypes();
		// This uses an empty ServiceTypes rather than null, so isSatisfiedBy can accept any
		// non-null service. The passport is not cleared because none exists yet during
		// construction.
		defineServiceTemplate(serviceTypes, (ServiceAttributeInterface[])null, false);
	}

	/**
	 * Create a new ServiceTemplate. Use this constructor when no optional service attributes are desired.
	 *
	 * @param classesOrInterfaces The classes or interfaces to that services must implement or extend.  May be null.
	 * @throws InitializationException Thrown when not able to initialize the ServiceTemplate.
	 */
	public ServiceTemplate (Class[] classesOrInterfaces) throws InitializationException {
		this(classesOrInterfaces, (ServiceAttributeInterface[])null);
	}

	/**
	 * Create a new ServiceTemplate.
	 *
	 * @param classesOrInterfaces The classes or interfaces to that services must implement or extend.  May be null.
	 * @param serviceAttributeArray The attributes that services may optionally provide.  May be null.
	 * @throws InitializationException Thrown when not able to initialize the ServiceTemplate.
	 */
	public ServiceTemplate (Class[] classesOrInterfaces, ServiceAttributeInterface[] serviceAttributeArray) throws InitializationException {
		defineServiceTemplate(classesOrInterfaces, serviceAttributeArray, false);
	}

	/**
	 * Define this service discovery request. This method also resets the discovery request's passport.
	 *
	 * @param classesOrInterfaces The classes or interfaces to that services must implement or extend.  May be null.
	 * @param serviceAttributeArray The attributes that services may optionally provide.  May be null.
	 * @throws InitializationException Thrown when not able to initialize the ServiceTemplate.
	 */
	final public void defineServiceTemplate (Class[] classesOrInterfaces, ServiceAttributeInterface[] serviceAttributeArray) throws InitializationException {
		// Redefining clears the passport, so discovery service IDs stamped while the previous
		// definition was handled do not carry over to the new one.
		defineServiceTemplate(classesOrInterfaces, serviceAttributeArray, true);
	}

	/**
	 * Define this service discovery request. This method can optionally reset the discovery request's passport.
	 *
	 * @param classesOrInterfaces The classes or interfaces to that services must implement or extend.  May be null.
	 * @param serviceAttributeArray The attributes that services may optionally provide.  May be null.
	 * @param isClearingPassport Indicates if any existing passport should be cleared.
	 * @throws InitializationException Thrown when not able to initialize the ServiceTemplate.
	 */
	final private void defineServiceTemplate (Class[] classesOrInterfaces, ServiceAttributeInterface[] serviceAttributeArray, boolean isClearingPassport) throws InitializationException {
		ServiceTypes serviceTypes = new ServiceTypes(classesOrInterfaces);
		defineServiceTemplate(serviceTypes, serviceAttributeArray, isClearingPassport);
	}

	/**
	 * Define this service discovery request. This method can optionally reset the discovery request's passport.
	 *
	 * @param serviceTypes The classes or interfaces to that services must implement or extend.  May be null.
	 * @param serviceAttributeArray The attributes that services may optionally provide.  May be null.
	 * @param isClearingPassport Indicates if any existing passport should be cleared.
	 */
	final private void defineServiceTemplate (ServiceTypes serviceTypes, ServiceAttributeInterface[] serviceAttributeArray, boolean isClearingPassport) {
		_serviceTypes      = serviceTypes;
		// The attribute array is kept as given, not copied, so later changes the caller makes to
		// its elements show through. getServiceAttributes hands out copies.
		_serviceAttributes = serviceAttributeArray;

		if (isClearingPassport)
			clearPassport();
	}

	/**
	 * Get the classes or interfaces the service implements or extends.
	 *
	 * @return The classes or interfaces the services must implement or extend.
	 */
	final public ServiceTypes getServiceTypes () {
		return _serviceTypes;
	}

	/**
	 * Get the attributes specified for this service discovery request.
	 *
	 * @return A copy of the attributes (or partially specified attributes) that services may optionally provide/offer. Never null.
	 */
	final public ServiceAttributeInterface[] getServiceAttributes () {
		// A null array yields an empty array. Callers never get null and cannot alter the stored
		// array through the result.
		int numItems = _serviceAttributes != null ? _serviceAttributes.length: 0;
		ServiceAttributeInterface[] serviceAttributes = new ServiceAttributeInterface[numItems];

		if (numItems > 0)
			System.arraycopy(_serviceAttributes, 0, serviceAttributes, 0, numItems);

		return serviceAttributes;
	}

	/**
	 * Indicates if a service satisfies this service template. The service must implement or extend all the specified service capabilities and
	 * must offer all the optional service attributes specified.
	 *
	 * @param serviceIf A service.
	 * @return <i>true</i> if the service satisfied this service template, and <i>false</i> otherwise.
	 */
	final public boolean isSatisfiedBy (RemoteServiceInterface serviceIf) {
		// Outcome rules: a null service or null types gives false, and a type mismatch gives
		// false. With no attributes requested, the type match alone decides. A RemoteException
		// while reading the configuration gives false.
		boolean isSatisfied = true;

		try {
			if (_serviceTypes != null && serviceIf != null) {
				if (_serviceTypes.areSatisfiedBy(serviceIf)) {
					ServiceConfigurationInterface config;
					ServiceAttributeInterface[] requiredServiceAttributes = getServiceAttributes();

					// getServiceAttributes never returns null, so only the length test can fail
					// here.
					if (requiredServiceAttributes != null && requiredServiceAttributes.length > 0) {
						config = serviceIf.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

						// When the configuration is null or of another type, the requested
						// attributes are not checked and the result stays true.
						if (config instanceof ServiceDiscoveryConfigurationInterface) {
							ServiceDiscoveryConfigurationInterface sdci = (ServiceDiscoveryConfigurationInterface)config;
							isSatisfied = ServiceAttributeMatcher.matches(requiredServiceAttributes, sdci.getServiceAttributes());
						}
					}
				} else
					isSatisfied = false;
			} else
				isSatisfied = false;
		} catch (RemoteException e) {
			isSatisfied = false;
		}

		return isSatisfied;
	}

	/**
	 * Indicates if this discovery service indicated by discoveryServiceId should process this request, given that
	 * the request's PassportInterface possibly mentions other discovery services that have already processed this request.
	 *
	 * @param discoveryServiceId Identifies a discovery service.
	 * @param stampPassport Indicates if the specified discovery service ID (discoveryServiceId) should be added to this service discovery request's PassportInterface.
	 * @return <i>true</i> if the discovery service should process this request; otherwise, <i>false</i>.
	 */
	final public boolean isOkToProcess (String discoveryServiceId, boolean stampPassport) {
		boolean containsId = false;
		PassportInterface requestPassport = getRequestPassport();

		// The lazy getter never returns null, so the passport is always consulted. Stamping, if
		// requested, happens inside the same containsId call.
		if (requestPassport != null)
			containsId = requestPassport.containsId(discoveryServiceId, stampPassport);

		return !containsId;
	}

	/**
	 * Clear the passport of this service discovery request.
	 */
	final public void clearPassport () {
		PassportInterface passport = getRequestPassport();

		if (passport != null)
			passport.clear();
	}

	/**
	 * Lazy instantiation of the this service request's passport.
	 *
	 * @return The passport for this service discovery request. Never null.
	 */
	final private PassportInterface getRequestPassport () {
		// The passport is not transient, so a deserialized template keeps any stamped IDs. It is
		// created here only while still null, including when clearPassport is its first use.
		if (_requestPassport == null)
			_requestPassport = new Passport();

		return _requestPassport;
	}

	/**
	 * Get a textual description of this ServiceTemplate.
	 *
	 * @return The a textual description of this ServiceTemplate.
	 */
	final public String toString() {
		// The line separator is read under doPrivileged so toString works when a security manager
		// would refuse the caller direct access to the system property.
		String lineSeparator = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));
		StringBuffer sb = new StringBuffer(Message.format(RB.getResources(), "ServiceTemplate.serviceTemplate.fmt.txt",//$NON-NLS-1$
				lineSeparator,
				lineSeparator));

		//Add required service capabilities.
		ServiceTypes serviceTypes = getServiceTypes();

		if (serviceTypes != null)
			sb.append(serviceTypes.toString());

		//Add optional service attributes.
		sb.append(Message.format(RB.getResources(), "ServiceTemplate.attributes.fmt.txt",//$NON-NLS-1$
				lineSeparator,
				lineSeparator));

		ServiceAttributeInterface[] serviceAttributes = getServiceAttributes();

		if (serviceAttributes != null && serviceAttributes.length > 0) {
			int numAttributes = serviceAttributes.length;
			ServiceAttributeInterface serviceAttribute = null;

			for (int i=0; i<numAttributes; i++) {
				serviceAttribute = serviceAttributes[i];

				if (serviceAttribute != null)
					sb.append(Message.format(RB.getResources(), "ServiceTemplate.serviceAttribute.fmt.txt",//$NON-NLS-1$
							new Integer(i + 1),
							serviceAttribute,
							lineSeparator));
			}
		} else
			sb.append(Message.format(RB.getResources(), "ServiceTemplate.noOptionalAttributesSpecified.fmt.txt",//$NON-NLS-1$
				lineSeparator));

		sb.append(Message.format(RB.getResources(), "ServiceTemplate.closingBraceNewLineClosingBrace.fmt.txt",//$NON-NLS-1$
				lineSeparator));

		return sb.toString();
	}
}
