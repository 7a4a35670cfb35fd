package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.remoteservices.bridge.RegisteredServiceDetails;
import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceException;
import com.ralnoro.apps.citation.model.services.configuration.ServiceRegistryServiceBean;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;
import com.ralnoro.svcs.querytransfer.proxy.QueryTransferServiceContext;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The details of an interface to a remotely hosted CI QueryTransferService.<br>
 *
 * The location of the service is either taken from a system property override
 * or found by looking up the service definition in the service registry for
 * the currently logged in user.<br>
 *
 * If one exists, a remote connection to that instance is what we want. If one
 * does not exist, no remote service URL is answered.
 */
public class RemoteCIConnection {
	// our name and product name in the registry

	protected static final String CI_SERVICE_URL_OVERRIDE = PropertyHelper
			.getProperty("wrs.ci.integration.serviceUrlOverride", null);

	protected static final String CI_SERVICE_NAME = PropertyHelper
			.getProperty("wrs.ci.integration.serviceName",
					"QueryTransferService");

	protected static final String CI_PRODUCT_NAME = PropertyHelper
			.getProperty("wrs.ci.integration.productName",
					"SAS Customer Intelligence");

	/**
	 * Enforce reloading of the registry based on this next-reload time at an
	 * interval of no less than 1H.
	 */
	private static AtomicLong _nextRegistryReloadTime = new AtomicLong();

	private static final long ONE_HOUR_MSEC = 1000L * 60L * 60L;

	/**
	 * Allows us to know very early whether we should pursue connections with a
	 * remote instance of the CI service. always cache this decision to avoid
	 * needless future checking.
	 */
	private Boolean _ciIsPresent;

	/** assuming a remote instance is registered, its registry details */
	private RegisteredServiceDetails _registeredServiceDetails;

	/** only set when CI services are in service externally. */
	private String _ciServiceUrl;

	/** the session in which we are used */
	private SessionScopeManager _ssm;

	/** the actual cached connection to CI remote services */
	private QueryTransferInterfaceV1 _cached;

	/**
	 * @param ssm
	 *            the session in which this connection is used
	 */
	protected RemoteCIConnection(SessionScopeManager ssm) {
		_ssm = ssm;
	}

	/**
	 * Answer the URL for the endpoint of the CI QueryTransfer service that we
	 * believe is available. Null is a valid result (no remote service).
	 * <P>
	 * <em>Implementation note:</em> caches the result
	 * 
	 * @return String, null if no remote CI service is present
	 */
	public String getEstablishedCIServiceURL() {
		// Presence is resolved at most once per instance; after that the cached URL is answered
		// without touching the registry, including a null URL when CI is absent.
		if (ciPresenceIsUnknown()) {
			determineCIPresenceStatus();
		}
		return getCiServiceUrl();
	}

	/**
	 * CI is either present or it is not. Force a call to the check if this
	 * connector has never attempted to get that data.
	 * 
	 * @return true if we have not yet got the definitive answer yet
	 */
	protected boolean ciPresenceIsUnknown() {
		// Null means not yet determined; TRUE and FALSE are both final answers, which is why the
		// field is a Boolean rather than a boolean.
		return getCiIsPresent() == null;
	}

	/**
	 * Discover and cache the details about whether or not CI is present. The
	 * service URL can either be overridden via the JVM
	 * <code>-D<em>wrs.ci.integration.serviceUrlOverride</em>=&lt;QTS URL&gt;</code>,
	 * or is looked up in the service registry by its service name. The names
	 * (e.g. 'QueryTransferService') are configurable in the system
	 * properties.
	 * 
	 * @see #CI_SERVICE_NAME
	 * @see #CI_PRODUCT_NAME
	 */
	protected void determineCIPresenceStatus() {

		// The override wins outright; the registry is neither consulted nor reloaded, and
		// _registeredServiceDetails stays null, so getRegistryDetails() answers null even though
		// CI is present.
		if (CommonUtils.isNotEmpty(CI_SERVICE_URL_OVERRIDE)) {
			// jvm level override
			setCiIsPresent(Boolean.TRUE);
			setCiServiceUrl(CI_SERVICE_URL_OVERRIDE);
			getLog().log(30000,
					"Using OVERRIDE connection url: ", getCiServiceUrl());
		} else {
			final ServiceRegistryInterface serviceRegistry = getServiceRegistry();
			final SecurityContext securityContext = getSecurityContext();
			// Reload before the lookup so a service registered since the last reload can be found
			// on this call.
			maybeReloadRegistry(serviceRegistry);

			final RegisteredService ciServiceDef = serviceRegistry.getService(
					securityContext, CI_SERVICE_NAME);
			// A FALSE answer is cached on this instance for its whole life; a service registered
			// later is only seen by a new RemoteCIConnection.
			if (ciServiceDef == null) {
				// no such service was registered
				setCiIsPresent(Boolean.FALSE);
			} else {
				// answer the url
				setCiIsPresent(Boolean.TRUE);
				String serviceUrl = ciServiceDef.getUrl();
				setCiServiceUrl(serviceUrl);
				_registeredServiceDetails = new RegisteredServiceDetails(
						CI_PRODUCT_NAME, CI_SERVICE_NAME);
			}
		}
		final Log log = getLog();
		if (log.willLog(20000)) {
			log.log(20000, "determineCIPresenceStatus(): isPresent? ",
					getCiIsPresent(), ", url: ", getCiServiceUrl());
		}
	}

	/**
	 * Shared by every instance, so at most one registry reload happens per hour across all
	 * sessions. The initial value 0 means the first caller always reloads. The get/set pair is not
	 * atomic, so two threads passing the check together may both reload.
	 */
	private void maybeReloadRegistry(final ServiceRegistryInterface serviceRegistry) {

		// Example: a reload at 10:00:00 sets the next time to 11:00:00; calls before then skip the
		// reload, and the first call after it reloads again.
		if (System.currentTimeMillis() > _nextRegistryReloadTime.get()) {
			// past the expired date, reload!
			serviceRegistry.reload();
			_nextRegistryReloadTime.set(System.currentTimeMillis()
					+ ONE_HOUR_MSEC);
		}
	}

	/**
	 * Answer a connection to a live CI QueryTransfer service, building and
	 * caching it on first use.
	 */
	public final QueryTransferInterfaceV1 getCachedRemoteConnectionBuildingIfNeeded()
			throws RemoteServiceException {
		// Only a successful build is cached; if the build throws, _cached stays null and the next
		// call tries again.
		if (_cached == null) {
			_cached = buildNewRemoteConnection();
		}
		return _cached;
	}

	/**
	 * Build a new connection to a remote instance, if available. This method is
	 * not cached!
	 * 
	 * @see #getCachedRemoteConnectionBuildingIfNeeded()
	 * @return the new remote if a remote CI instance in available.
	 * @throws RemoteServiceException
	 *             if the remote connection may not be established.
	 */
	protected QueryTransferInterfaceV1 buildNewRemoteConnection()
			throws RemoteServiceException {
		final String accessURL = getEstablishedCIServiceURL();
		final Log log = getLog();

		// Covers both an absent service (null URL) and an empty URL, so an absent CI fails fast
		// with code 2 before any session or credential access.
		if (CommonUtils.isEmpty(accessURL)) {
			final RemoteServiceException rse = new RemoteServiceException(
					2,
					CI_SERVICE_NAME + " is not defined");
			log.log(20000, rse);
			throw rse;
		}

		final SessionScopeManager ssm = getSession();
		final Locale locale = ssm.getLocale();
		final LoggerInterface logger = getLog().getLogger();
		final String imapURL = null;

		// the logged on user's effective name identifies the requester
		final String logUser = ssm.getLogonCredential().getEffectiveName();
		final InformationMap infoMap = null;

		final QueryTransferInterfaceV1 rval;
		final Exception visibleFailure;
		// Any failure in building the context is wrapped as code 3, so callers see only
		// RemoteServiceException.
		try {
			rval = buildNewRemoteConnection(accessURL, locale, logger,
					imapURL, logUser, infoMap);
		} catch (Exception e) {
			visibleFailure = e;
			final RemoteServiceException rse = new RemoteServiceException(
					visibleFailure, 3,
					"Connection failure");
			log.log(20000, rse);
			throw rse;
		}
		log.log(20000, "remote connection class: ", rval.getClass().getName());
		return rval;
	}

	/**
	 * 
	 * @param accessURL
	 * @param locale
	 * @param logger
	 * @param imapURLOrNull
	 * @param logUser
	 * @param imapOrNull
	 * @return the new remote connection
	 * @throws MetadataException
	 * @throws RemoteException
	 */
	protected QueryTransferInterfaceV1 buildNewRemoteConnection(
			String accessURL, Locale locale, LoggerInterface logger,
			String imapURLOrNull, String logUser,
			InformationMap imapOrNull) throws MetadataException,
			RemoteException {

		final QueryTransferInterfaceV1 rval = QueryTransferServiceContext
				.buildContextUsingURL(accessURL, locale, logger, imapURLOrNull,
						logUser, imapOrNull);
		return rval;
	}

	/**
	 * Check whether the remote answers a simple 'echo' call with the text that
	 * was sent.
	 * 
	 * @return true if, at a minimum, we can reach the base simple service.
	 * @param throwOnError
	 *            throw a RemoteServiceException instead of answering false on
	 *            failure
	 */
	public boolean pingRemote(final SessionScopeManager ssm,
			final QueryTransferInterfaceV1 remote, boolean throwOnError)
			throws RemoteServiceException {
		// On failure this answers false unless throwOnError is set, in which case the cause is
		// kept in the code 3 exception.
		boolean rval;
		final Exception visibleFailure;
		try {
			// answer an arbitrary response we can test
			final String text = "echo test for " + ssm;
			final Time time = new Time(text);
			final String echo = remote.echo(text);
			rval = text.equals(echo);
			getLog().log(20000, "rval = ", Boolean.valueOf(rval), ": ", time);
		} catch (Exception e) {
			visibleFailure = e;
			rval = false;

			if (throwOnError) {
				throw new RemoteServiceException(visibleFailure,
						3,
						"failed to send simple test message");
			}
		}
		return rval;
	}

	// helper
	private Log getLog() {
		// Logging does not depend on a session, so it also works while the session is being set
		// up.
		return SessionScopeManager.getLogWOSession(this);
	}

	protected Boolean getCiIsPresent() {
		return _ciIsPresent;
	}

	protected void setCiIsPresent(Boolean ciIsPresent) {
		_ciIsPresent = ciIsPresent;
	}

	protected String getCiServiceUrl() {
		return _ciServiceUrl;
	}

	protected void setCiServiceUrl(String ciServiceUrl) {
		_ciServiceUrl = ciServiceUrl;
	}

	private SecurityContext getSecurityContext() {
		final SecurityContext rval = SecurityContextHolder.getSecurityContext();
		return rval;
	}

	private ServiceRegistryInterface getServiceRegistry() {
		final ServiceRegistryInterface registry = ServiceRegistryServiceBean
				.getServiceRegistry();
		return registry;
	}

	protected SessionScopeManager getSession() {
		return _ssm;
	}

	/**
	 * Debug scan of the service registry: logs all registered services, and
	 * if the CI service is found, connects to it and sends a test echo.
	 */
	public void debugScanServiceRegistry() {
		final Log log = getLog();
		// The message is always logged in the finally block, even on the early null-registry
		// return or after an exception, so partial scan results still appear.
		final StringBuilder msg = new StringBuilder();
		msg.append("DEBUG scanning of the service registry");
		try {
			final ServiceRegistryInterface registry = getServiceRegistry();
			if (registry == null) {
				msg.append("null registry!");
				return;
			}
			// Shares the hourly reload throttle with normal lookups, so a debug scan may trigger
			// the reload that a later lookup would otherwise have done.
			maybeReloadRegistry(registry);
			final SecurityContext securityContext = getSecurityContext();

			final Time time = new Time("getAllServices");
			final Map<String, RegisteredService> services = registry
					.getAllServices(securityContext);
			msg.append("\n\t").append(time);
			msg.append("\n\tThere are (").append(services.size())
					.append(") services. iterating...:");
			for (final Map.Entry<String, RegisteredService> entry : services.entrySet()) {
				msg.append("\n\t").append(entry.getKey()).append(" = ")
						.append(entry.getValue());
			}
			final RegisteredService ciService = registry.getService(
					securityContext, CI_SERVICE_NAME);
			msg.append("\n\t getService() for ").append(CI_SERVICE_NAME)
					.append(" returns: ").append(ciService);
			if (ciService != null) {
				msg.append("\n*").append("\n*\t").append(" FOUND CI SERVICE !!!!")
						.append("\n*\n");
				final Time connectAndEcho = new Time(
						"remote connect and send echo");
				msg.append("\n\n\t** begin test w/ RemoteCIConnection**");
				// This resolves and caches presence for the instance as a side effect, which also
				// affects later getEstablishedCIServiceURL() and getRegistryDetails() calls.
				final String url = getEstablishedCIServiceURL();
				msg.append("\n\tRemote URL: ").append(url);

				// Builds a fresh connection instead of the cached one, so the debug test neither
				// reuses nor replaces _cached.
				final QueryTransferInterfaceV1 actualRemoteProxy = buildNewRemoteConnection();
				msg.append("\n\tReal CI remote: ").append(actualRemoteProxy);
				final boolean pingOK = pingRemote(getSession(),
						actualRemoteProxy, false);
				msg.append("\n\t'echo' completed with ")
						.append(pingOK ? "correct results"
								: "NOT CORRECT results");
				msg.append("\n\t").append(connectAndEcho);
			}
		} catch (Exception e) {
			log.log(40000, e);
		} finally {
			log.log(30000, msg);
		}
	}

	public RegisteredServiceDetails getRegistryDetails() {
		// Uses the same lazy determination as getEstablishedCIServiceURL(); the answer is non-null
		// only when CI was found through the registry.
		if (ciPresenceIsUnknown()) {
			determineCIPresenceStatus();
		}
		return _registeredServiceDetails;
	}
}
