package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.svcs.cluster.CacheInterface;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.balance.RandomPolicy;
import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.cluster.balance.ZeroResultsException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.net.HttpRetryException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * A Proxy for a service which is automatically discovered. It can be used
 * within a Spring context like any regular service which is super
 * neat. But the real power of this creation comes where it is used directly
 * in Java code.
 * 
 * 
 */
public class AutoDiscoveredHttpService extends HttpInvokerProxyFactoryBean
		implements InitializingBean {
	private static final Logger logger = Logger.getLogger(AutoDiscoveredHttpService.class);

	/**
	 * The superclass needs a service URL set; this fixed value is the only one setServiceUrl
	 * accepts, and invoke swaps in the real URL on each try.
	 */
	private static final String SERVICE_URL_PLACEHOLDER = "placeholder";

	/*
	 * The URL chosen by invoke for the call running on the current thread.
	 */
	private final ThreadLocal<String> currentServiceUrl = new ThreadLocal<String>();

	/*
	 * Define the maximum number of tries we make before failing out.
	 */
	private static final int DEFAULT_MAX_TRIES = 100;

	private static final int DEFAULT_MAX_FAILURES = 25;

	/*
	 * Define when warning messages are issued. The warning period is at
	 * least 20 minutes; the default is 1 hour.
	 */
	private static int warningPeriod;

	/*
	 * Define when we produce a fatal type of error
	 */
	private static int failurePeriod;

	static {
		// Property in seconds, turned into milliseconds and raised to at least 20 minutes.
		// Example: 3600 gives 3600000 ms and a failure period of 7200000 ms, two hours.
		warningPeriod = Integer.getInteger("sas.auto.initial.warning.period", 3600).intValue() * 1000;
		warningPeriod = warningPeriod > (20 * 60 * 1000) ? warningPeriod
				: (20 * 60 * 1000);
		failurePeriod = 2 * warningPeriod;
	}

	/*
	 * The system will wait this period before looping when it encounters a
	 * failure. This value is in milliseconds. The default is 5 seconds.
	 */
	private int failureSleepPeriod;

	/*
	 * The system will wait this period when it receives zero results from the
	 * lookup methods. This value is in milliseconds. The default is 15 seconds.
	 */
	private int zeroResultsSleepPeriod;

	/*
	 * Number of times we will try before we fail out. This is independent of
	 * the number of hosts we use.
	 */
	private int maxTries;

	/*
	 * Policy we use to choose the service to execute,
	 */
	private LoadBalancePolicyInterface lbPolicy;

	/*
	 * Number of failures before we remove an instance out of the list of
	 * things. This value is often configured using the
	 * "sas.auto.discovered.max.failures" system property.
	 */
	private int maxFailuresPerUrl;

	/*
	 * The failure map is used to track how many errors we have seen. It is a
	 * map of strings/url to Integer values.
	 */
	private Map<String, Integer> failureMap;

	/*
	 * Track the initial time. This allows us to appropriately determine when
	 * certain warnings should be displayed. This time (initial) is when we try
	 * the first time to reach out to a server.
	 */
	private long firstAttemptTime = -1;

	/*
	 * Indicate whether a remote call has completed. This value can change from
	 * false to true, but once true, it is not set back to false.
	 */
	private boolean remoteCallCompleted = false;

	/*
	 * Indicates whether we have issued an error message. We issue a single
	 * error message. In the event a user ignores this message, the system will
	 * issue a fatal message after the failure perioid.
	 */
	private boolean haveIssuedError = false;

	public AutoDiscoveredHttpService() {
		failureSleepPeriod = Integer.getInteger("sas.auto.discovered.failure.sleep.period", 5000).intValue();
		zeroResultsSleepPeriod = Integer.getInteger("sas.auto.discovered.zero.results.sleep.period", 15000).intValue();
		maxTries = Integer.getInteger("sas.auto.discovered.max.tries", DEFAULT_MAX_TRIES).intValue();
		maxFailuresPerUrl = Integer.getInteger("sas.auto.discovered.max.failures", DEFAULT_MAX_FAILURES).intValue();
		failureMap = new ConcurrentHashMap<String, Integer>();

		// Sets the placeholder so the superclass check on the service URL passes before any URL
		// has been discovered.
		setServiceUrl(SERVICE_URL_PLACEHOLDER);
	}

	/**
	 * 
	 * @deprecated
	 * 
	 *             Method is deprecated because it uses RandomPolicy always.
	 *             Please use the (LoadBalancePolicy, String) constructor
	 *             instead.
	 * 
	 * @param c
	 *            The CacheInterface used to store hosts for all auto-discovered
	 *            services
	 * 
	 * @param name
	 *            The name of this service.
	 * 
	 * @param serviceInterface
	 *            The interface for this service. For example, if you have a
	 *            maths service, then your interface is like the following:
	 *            "com.alumni.svcs.cluster.MathsServiceInterface"
	 */
	public AutoDiscoveredHttpService(CacheInterface c, String name,
			String serviceInterface) {
		this(new RandomPolicy(c), serviceInterface);

		logger.warn("#### The (CacheInterface, name, serviceInterface) method "
				+ "of constructing an AutoDiscoveredHttpService is deprecated. "
				+ "Please use the (LoadBalancePolicy, String) method instead. ####");
	}

	/**
	 * Allows the use of a load balancing policy different to RandomPolicy.
	 * 
	 * @param p
	 *            LoadBalancePolicy to be used to choose the instance to call
	 *            upon.
	 * 
	 * @param serviceInterface
	 *            The interface for this service. For example, if you have a
	 *            maths service, then your interface is like the following:
	 *            "com.alumni.svcs.cluster.MathsServiceInterface"
	 */
	public AutoDiscoveredHttpService(LoadBalancePolicyInterface p,
			String serviceInterface) {
		// Chains to the no-arg constructor first so the property-driven defaults are in place.
		this();

		setLoadBalancePolicy(p);
		try {
			Class<?> k = Class.forName(serviceInterface);
			setServiceInterface(k);
		} catch (ClassNotFoundException cnfe) {
			logger.error("Unable to find class: " + serviceInterface
					+ " for creation of bean. Please check your ClassPath and ClassLoader for its availability.");
			// A missing interface class gives IllegalStateException with the
			// ClassNotFoundException as its cause.
			IllegalStateException ise = new IllegalStateException("Unable to find class: " + serviceInterface
					+ ". Please check your ClassPath and ClassLoader for its availability.");
			ise.initCause(cnfe);
			throw ise;
		}
	}

	/**
	 * Configures the number of tries the system makes before throwing an
	 * exception. Of course with defaults, there are exceptions first before
	 * this value is reached.
	 * 
	 * @param t
	 *            The number of tries.
	 */
	public void setMaximumTries(int t) {
		maxTries = t;
	}

	/**
	 * Set the load balance policy to use when choosing the service to call.
	 * 
	 * @param p
	 *            the policy
	 */
	public void setLoadBalancePolicy(LoadBalancePolicyInterface p) {
		lbPolicy = p;
	}

	/**
	 * Sets the maximum number of failures for any given URL. This value allows
	 * you to control how many errors we wait on before we remove a URL from the
	 * set of available services.
	 * 
	 * @param m
	 *            The maximum (a small value is useful)
	 */
	public void setMaximumFailuresPerUrl(int m) {
		maxFailuresPerUrl = m;
	}

	/**
	 * Method is deprecated because it makes assumptions about the policy being
	 * used.Please set the load balance policy directly instead.
	 * 
	 * @param c
	 */
	public void setCache(CacheInterface c) {
		logger.warn("#### The setCache method of AutoDiscoveredHttpService is deprecated. "
				+ "Please set the full LoadBalancePolicy directly instead. ####");
		
		// Takes effect only when no policy has been set yet; otherwise the cache argument is
		// ignored.
		if (null == lbPolicy) {
			lbPolicy = new RandomPolicy(c);
		}
	}

	/**
	 * It does not make sense to set the direct service. The AutoDiscoveredHttpService
	 * is all about auto-discovery of that service URL. Allowing the programmer to set
	 * the service here may lead to confusion.
	 */
	public void setServiceUrl(String url) {
		// Only the placeholder is accepted from outside; invoke sets real URLs through
		// super.setServiceUrl.
		if (SERVICE_URL_PLACEHOLDER.equals(url))
			super.setServiceUrl(url);
		else
			throw new IllegalStateException("AutoDiscoveredHttpService is just that, "
					+ "automatically discovered. You cannot provide the url for it.");
	}

	/**
	 * Returns the URL chosen for the call on the current thread, or the shared value when no
	 * call is in progress on this thread.
	 */
	public String getServiceUrl() {
		String url = currentServiceUrl.get();
		return (url != null) ? url : super.getServiceUrl();
	}

	@Override
	public void afterPropertiesSet() {
		super.afterPropertiesSet();

		if (null == lbPolicy)
			throw new IllegalStateException("AutoDiscoveredHttpService requires "
					+ "a LoadBalancePolicy. Please check your Spring configuration.");
	}

	protected String getKey() {
		String serviceInterface;

		serviceInterface = getServiceInterface().getName();

		// The lookup key for the cache and policy, based on the service interface name.
		return "/sas/auto/services/" + serviceInterface;		
	}

	/**
	 * Retries until maxTries completed attempts. Before any call has ever completed, tries aren't
	 * counted at all, so waiting is bounded only by failurePeriod through handleTimePeriods.
	 */
	public Object invoke(MethodInvocation mi) throws Throwable {
		verifyArgumentSerialization(mi);

		String serviceInterface = getServiceInterface().getName();
		int zeroResultsCounter = 0;

		int i = 0;
		while (i < maxTries) {
			handleTimePeriods(serviceInterface);

			String url = null;
			// This is read before choose replaces it, so the log lines below report the previous
			// URL, not the one being called.
			String serviceUrl = super.getServiceUrl();

			try {
				url = (String) lbPolicy.choose(getKey());

				super.setServiceUrl(url);
				currentServiceUrl.set(url);

				if (logger.isDebugEnabled()) {
					logger.debug("Attempting a call to: "
							+ serviceUrl
							+ " to satisfy request for interface, "
							+ serviceInterface);
				}

				// With no target set yet, the chosen URL becomes this thread's target so that a
				// sticky policy's affirm can pin it. It is cleared in finally only when it was set
				// here, which leaves a caller's own target alone.
				boolean clearSelectionTarget = false;
				if(StickyRandomPolicy.getSelectionTarget() == null) { // reactive? or pre-emptive?
					try {
						URI selectionTarget = new URI(url);
						StickyRandomPolicy.setSelectionTarget(selectionTarget);
						clearSelectionTarget = true;
					} catch (URISyntaxException use) {
						// Should never happen
					}
				}				
				
				Object o = null;
				try {
					o = super.invoke(mi);

				} finally {
					currentServiceUrl.remove();
					if (clearSelectionTarget)
						StickyRandomPolicy.clearSelectionTarget();
				}

				remoteCallCompleted(url);

				return o;
			} catch (RemoteAccessException e) {
				// verify if it is a ClassNotFoundException
				if (logger.isDebugEnabled()) {
					logger.debug("Received exception for remote service invocation: "
							+ serviceUrl + ", " + e.getMessage(), e);
				}

				Throwable cause = e.getCause();

				// Classpath mismatches won't be fixed by another host, so the cause is rethrown
				// without retrying.
				if ((cause instanceof ClassNotFoundException)
						|| (cause instanceof NoClassDefFoundError)) {
					logger
							.error("Received error when accessing: "
									+ serviceUrl
									+ " due to the client having a different classpath than "
									+ "the server. Please ensure that your classpath contains "
									+ "all necessary classes for calling this service.");
					remoteCallCompleted(url);
					throw cause;
				}

				if (cause instanceof NoSuchMethodException) {
					logger
							.error("Received error when accessing: "
									+ serviceUrl
									+ " due to the client "
									+ "having a newer interface version than the"
									+ " server. Please ensure that your server is at "
									+ "least as new as the client.");

					NoSuchMethodError error = new NoSuchMethodError();
					error.initCause(cause);

					remoteCallCompleted(url);

					throw error;
				}

				// Other remote access errors count against this URL and may remove it from the
				// policy.
				handleFailure(url, e);
			} catch (ZeroResultsException e) {
				// Before the first completed call, an empty service list means wait and retry,
				// with a warning every 20 tries. Once a call has completed, the loop stops and the
				// unavailable error below is thrown.
				if (!remoteCallCompleted) {
					zeroResultsCounter++;

					if ((zeroResultsCounter % 20) == 0)
						warnAboutTries(zeroResultsCounter, serviceInterface, e);

					Thread.sleep(zeroResultsSleepPeriod);

					// Continue.
					continue;
				} else {
					// A remote call has completed, so we stop.
					break;
				}
			} catch (SocketTimeoutException e) {
				// Timeouts and retry responses only log and loop; no failure is recorded against
				// the URL.
				logger.info("Received an error perceived as transient for url, "
						+ url + ".", e);
			} catch (ConnectTimeoutException e) {
				logger.info("Received an error perceived as transient for url, "
						+ url + ".", e);
			} catch (HttpRetryException e) {
				logger.info("Received an error perceived as transient for url, "
						+ url + ".", e);
			} catch (InterruptedIOException e) {
				// Restores the interrupt flag and keeps looping.
				Thread.currentThread().interrupt();
			} catch (IOException e) {
				handleFailure(url, e);
			} catch (Throwable t) {
				// Unexpected throwables still mark a call as completed before being rethrown.
				remoteCallCompleted(url);
				throw t;
			} finally {
				// Tries only count once a remote call has completed.
				if (remoteCallCompleted)
					i++;
			}

		}

		throw new IllegalStateException("No services are available for: "
				+ serviceInterface + ". Is a required process not started?");
	}

	/**
	 * Clears the failure count for the URL, affirms it to the policy and sets the flag for good. A
	 * successful call and a rethrown error both count.
	 */
	private void remoteCallCompleted(String url) {
		// To ensure that the process doesn't get overwhelmed
		// with connection attempts that fail quickly, we only reset
		// the failures when this method gets called.
		updateFailures(getKey(), url);
		remoteCallCompleted = true;
	}

	/**
	 * Verify that each argument in the arguments for the invocation is
	 * Serializable. If not throw an exception so the developer can fix it.
	 */
	private void verifyArgumentSerialization(MethodInvocation mi) {
		ArrayList<Class<?>> nonSerializableArgumentClasses = new ArrayList<Class<?>>();
		Object[] args = mi.getArguments();

		if (null != args) {
			for (int i = 0; i < args.length; i++) {
				// Null arguments are allowed; every non-null argument that isn't Serializable is
				// gathered so the error lists them all at once.
				if ((null != args[i]) && !(args[i] instanceof Serializable)) {
					nonSerializableArgumentClasses.add(args[i].getClass());
				}
			}

			if (nonSerializableArgumentClasses.size() > 0) {
				throw new IllegalArgumentException(
						"One or more arguments are non-null and do not implement "
								+ "java.io.Serializable: "
								+ nonSerializableArgumentClasses);
			}
		}
	}

	private void updateFailures(String key, String url) {
		failureMap.remove(url);
		lbPolicy.affirm(key, url);
	}

	/**
	 * Removal happens only after the count reaches maxFailuresPerUrl and some call has completed;
	 * until then failures grow the count. Before the first completed call, each failure also
	 * sleeps failureSleepPeriod, with a warning every 60.
	 */
	private void handleFailure(String url, Throwable problem) throws InterruptedException {
		String key = getKey();
		int times = 0;

		Integer timesInteger = failureMap.get(url);
		if (null != timesInteger)
			times = timesInteger.intValue();

		if ((times >= maxFailuresPerUrl) && remoteCallCompleted) {
			// At this point after the remote call has successfully gone through,
			// we are trying to delete a url. Avoid the delete before any
			// successful remote calls. Just warn in this case.
			logger.warn("Received error when accessing: " + url
					+ ". Removing from service.", problem);
			lbPolicy.remove(key, url);
		} else {
			int newTimes = times + 1;
			failureMap.put(url, new Integer(newTimes));

			if (!remoteCallCompleted) {
				if ((newTimes % 60) == 0)
					warnAboutTries(newTimes, url, problem);

				Thread.sleep(failureSleepPeriod);
			}
		}
	}

	/**
	 * The clock starts on the first try. Before any completed call, going past failurePeriod
	 * throws UnavailableServiceException, and going past warningPeriod logs one error.
	 */
	private void handleTimePeriods(String serviceInterface) {
		long currentTime;

		if (firstAttemptTime < 0)
			firstAttemptTime = System.currentTimeMillis();

		// This should be fairly quick most of the time by only evaluating a
		// couple of longs.
		currentTime = System.currentTimeMillis();

		if (!remoteCallCompleted && ((currentTime - firstAttemptTime) > failurePeriod))
			throw new UnavailableServiceException(
					"The system attempted to find and access a service for interface '"
							+ serviceInterface
							+ "' for "
							+ (failurePeriod / 1000 / 60 / 60)
							+ " hours and was unsuccessful.");
		else if (!remoteCallCompleted
				&& !haveIssuedError
				&& ((currentTime - firstAttemptTime) > warningPeriod)) {
			logger
					.error("#############################################################################################\n"
							+ "### Attempting to access service for interface '"
							+ serviceInterface
							+ "' for "
							+ (warningPeriod / 1000 / 60 / 60)
							+ " hours. #####\n"
							+ "### Please ensure that the process providing the service is starting. #######################\n"
							+ "### After "
							+ (failurePeriod / 1000 / 60 / 60)
							+ " hours, the service will be considered unavailable. ##############################\n"
							+ "#############################################################################################");
			haveIssuedError = true;
		}
	}

	private void warnAboutTries(int num, String requestFor, Throwable problem) {
		logger.warn("Have received "
				+ num
				+ " failures while"
				+ " trying to access an auto-discoverable service to satisfy request for '"
				+ requestFor
				+ "'. Please ensure that the application and/or process surfacing this interface is"
				+ " still in the process of starting.", problem);
	}
}
