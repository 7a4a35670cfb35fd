package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.framework.annotation.services.DropBoxKey;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.cluster.balance.CacheBasedPolicy;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.cluster.balance.ZeroResultsException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpRetryException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.util.ReflectionUtils;

/**
 * The AutoDiscoveredHttpService wraps the lookup and creation of an Http Service, which is based on Spring httpinvoker
 * technology, retries on initial access due to the possibility of the server application still starting, and retries
 * on failures indiciative of a restarting or dying server by choosing another running server.
 */
public class AutoDiscoveredHttpService extends HttpInvokerProxyFactoryBean implements InitializingBean {
    /** String to compare a message if an <code>IllegalStateException</code> is thrown on a shutdown connection pool. */
    private static final String CONNECTION_FACTORY_SHUTDOWN = "Connection factory has been shutdown.";

    private static final Logger LOGGER = Logger.getLogger(AutoDiscoveredHttpService.class);

    private static final String SERVICE_URL_PLACEHOLDER = "placeholder";

    private static final int DEFAULT_MAX_TRIES = 100;

    /**
     * Maximum allowable consecutive failures before one of an available list is removed from service. This number is
     * intentionally large so that the system can handle a brief hiccup in the overall network.
     */
    private static final int DEFAULT_MAX_FAILURES = 25;

    /**
     * Set once in the static block below from a system property given in seconds, then held in
     * milliseconds with a floor of 20 minutes.
     */
    private static int warningPeriod;

    /**
     * Always twice warningPeriod; with the default of 3600 seconds that is 7,200,000 ms, or two
     * hours.
     */
    private static int failurePeriod;

    /**
     * Milliseconds to sleep after a failed call while no remote call has completed yet; defaults
     * to 5000.
     */
    private final int failureSleepPeriod = Integer.getInteger("sas.auto.discovered.failure.sleep.period",
            1000 * 5);

    /**
     * Milliseconds to sleep when the policy finds no URLs and no remote call has completed yet;
     * defaults to 15000.
     */
    private final int zeroResultsSleepPeriod = Integer.getInteger("sas.auto.discovered.zero.results.sleep.period",
            1000 * 15);

    /**
     * Counts only attempts made after a remote call has completed, because the finally block
     * undoes the loop increment until then.
     */
    private int maxTries = Integer.getInteger("sas.auto.discovered.max.tries", DEFAULT_MAX_TRIES);

    private int maxFailuresPerUrl = Integer.getInteger("sas.auto.discovered.max.failures", DEFAULT_MAX_FAILURES);

    private LoadBalancePolicyInterface lbPolicy;

    /**
     * Set on the first attempt and never reset, so the warning and failure periods run from this
     * instance's first attempt, not from each call.
     */
    private long firstAttemptTime = -1;

    /**
     * Becomes true on the first success or non-retried error and never goes back, which ends
     * unbounded retries and allows URLs to be removed.
     */
    private boolean remoteCallCompleted = false;

    private boolean haveIssuedError = false;

    /**
     * Consecutive failure counts per URL; an entry is removed whenever a call to that URL
     * completes.
     */
    private final Map<String, Integer> failureMap = new ConcurrentHashMap<String, Integer>();

    /**
     * Set of method names that accepts drop box keys
     */
    private Set<String> acceptsDropBoxKeyMethods = new HashSet<String>();

    /**
     * Holds the URL chosen for the current thread so that getServiceUrl, used by the superclass
     * during the call, sees the URL for this call only.
     */
    private static final ThreadLocal<String> CURRENT_URL;

    static {
        // default is 1 hour and is configurable via a system property
        warningPeriod = Integer.getInteger("sas.auto.initial.warning.period", 3600) * 1000;
        // Example: a property of 600 gives 600,000 ms, which the floor below raises to 1,200,000
        // ms.
        CURRENT_URL = new ThreadLocal<String>();

        // Period must be at least 20 minutes.
        warningPeriod = warningPeriod > 1200 * 1000 ? warningPeriod : 1200 * 1000;

        // Failure period is always double the warning period
        failurePeriod = 2 * warningPeriod;
    }

    /**
     * Stores the placeholder, because setServiceUrl accepts nothing else; the real URL is chosen
     * on each call.
     */
    public AutoDiscoveredHttpService() {
        setServiceUrl(SERVICE_URL_PLACEHOLDER);
    }

    public AutoDiscoveredHttpService(LoadBalancePolicyInterface policy, String serviceInterface) {
        setLoadBalancePolicy(policy);

        setServiceUrl(SERVICE_URL_PLACEHOLDER);
        // To set the service interface, we need to go ahead and get the class.
        Class<?> serviceClass = null;
        try {
            // Loaded with the default class loader of this class; a failure becomes an
            // IllegalStateException with the original exception as its cause.
            serviceClass = Class.forName(serviceInterface);
            this.setServiceInterface(serviceClass);
        } catch (ClassNotFoundException cnfe) {
            LOGGER.error("Unable to find class: " + serviceInterface
                    + " for creation of bean. Please check your ClassPath and ClassLoader for its availability.");
            IllegalStateException ise = new IllegalStateException("Unable to find class: " + serviceInterface
                    + ". Please check your ClassPath and ClassLoader for its availability.");
            ise.initCause(cnfe);
            throw ise;
        }
    }

    public void setMaximumTries(int tries) {
        this.maxTries = tries;
    }

    public void setLoadBalancePolicy(LoadBalancePolicyInterface policy) {
        lbPolicy = policy;
    }

    public void setMaximumFailuresPerUrl(int failures) {
        maxFailuresPerUrl = failures;
    }

    /**
     * Returns the URL chosen for the current thread, falling back to the configured service URL if none is set.
     */
    @Override
    public String getServiceUrl() {
        String url = getCurrentUrl();
        if (null == url) {
            url = super.getServiceUrl();
            if (logger.isDebugEnabled()) {
                logger.debug("Falling back to super.getServiceUrl(): " + url);
            }
        }
        return url;
    }

    /**
     * Accepts only the placeholder URL, which it stores for the current thread; any other URL is rejected.
     * 
     * The real URL is resolved at run time through auto-discovery.
     */
    @Override
    public void setServiceUrl(String url) {
        // Any real URL is refused here; URLs reach the superclass only through setCurrentUrl
        // during invoke.
        if (!SERVICE_URL_PLACEHOLDER.equals(url)) {
            throw new IllegalStateException(
                    "AutoDiscoveredHttpService is just that, automatically discovered. You cannot provide the url for it.");
        }

        setCurrentUrl(url);
    }

    protected void setCurrentUrl(String url) {
        if (logger.isDebugEnabled()) {
            logger.debug("Setting url for current thread to " + url);
        }

        CURRENT_URL.set(url);
    }

    protected String getCurrentUrl() {
        return CURRENT_URL.get();
    }

    protected void clearCurrentUrl() {
        CURRENT_URL.remove();
    }

    /**
     * Keeps a copy of the given set, and null becomes an empty set, so the field is never null.
     */
    public void setAcceptsDropBoxKeyMethods(Set<String> methods) {
        if (methods != null) {
            acceptsDropBoxKeyMethods = new HashSet<String>(methods);
        } else {
            acceptsDropBoxKeyMethods = new HashSet<String>();
        }
    }

    @Override
    public void afterPropertiesSet() {
        // Run first so that the service interface is checked before getServiceInterface is used
        // below.
        super.afterPropertiesSet();

        if (null == lbPolicy) {
            throw new IllegalStateException(
                    "AutoDiscoveredHttpService requires a LoadBalancePolicy. Please check your Spring configuration.");
        }
        // An empty set means none was configured, so the methods are found by scanning the
        // interface for DropBoxKey annotations.
        if (acceptsDropBoxKeyMethods.isEmpty()) {
            Class<?> serviceInterface = getServiceInterface();
            for (Method method : serviceInterface.getMethods()) {
                if (acceptsDropBoxKey(method)) {
                    acceptsDropBoxKeyMethods.add(method.getName());
                }
            }
        }

        if (!acceptsDropBoxKeyMethods.isEmpty()) {
            // Only a warning here, but invoke casts the policy to CacheBasedPolicy when a drop box
            // key is found, so another policy fails at call time.
            if (!(lbPolicy instanceof CacheBasedPolicy)) {
                Class<?> serviceInterface = getServiceInterface();
                String msg = new StringBuilder().append("Service interface ").append(serviceInterface.getName()).append(
                        " contains a method that accepts a drop box key, but the").append(
                        " load balancing policy for the remote proxy for the service").append(" is not a cache-based policy.")
                        .toString();
                logger.warn(msg);
            }
        }
    }

    /**
     * Discovery key for the service, for example "/sas/auto/services/com.example.Foo" for
     * interface com.example.Foo.
     */
    protected String getKey() {
        String serviceInterface = getServiceInterface().getName();
        return "/sas/auto/services/" + serviceInterface;
    }

    @Override
    public Object invoke(MethodInvocation mi) throws Throwable {
        // Checked before any URL is chosen, so a non-serializable argument fails at once and is
        // never retried.
        verifyArgumentSerialization(mi);

        final String serviceInterface = getServiceInterface().getName();
        int zeroResultsCounter = 0;
        for (int i = 0; i < maxTries; i++) {
            handleTimePeriods(serviceInterface);
            String url = null;
            try {
                // We will make a call and return. If we need to retry,
                // we'll let the ZeroResults or Failure handling
                // logic manage the retries.

                // Find the URL that we want to use for this call
                boolean clearSelectionTarget = false;

                /*
                 * if there is no selection target
                 * and the method accepts a drop box key
                 * and there is a drop box key as one of the parameters
                 * use the key to look up a selection target
                 * 
                 * note: we cannot create a static sticky random policy because spring creates a proxy that uses much of
                 * the configuration information to create an instance of the proxied class
                 * we have to create a new sticky random policy with the service url dao from the outer cache-based
                 * policy and adapt our new sticky random policy to use the choose method on that sticky random policy
                 * instead of the configured policy.
                 */
                String dropBoxKey = null;
                // The assignment inside the condition runs only when the first two tests pass, so
                // argument reflection is skipped for methods without keys and when a target is
                // already set.
                if (acceptsDropBoxKeyMethods.contains(mi.getMethod().getName()) && StickyRandomPolicy.getSelectionTarget() == null
                        && (dropBoxKey = getDropBoxKey(mi)) != null) {
                    URI selectionTarget = StickyRandomPolicy.getStatefulServiceURI(dropBoxKey);
                    StickyRandomPolicy.setSelectionTarget(selectionTarget);
                    clearSelectionTarget = true;

                    // find the url for sticky random policy
                    StickyRandomPolicy srPolicy = new StickyRandomPolicy();

                    // make sure the policy can make a url available:
                    CacheBasedPolicy cachedPolicy = ((CacheBasedPolicy) lbPolicy);
                    ServiceURLDAO serviceURLDAO = cachedPolicy.getServiceURLDAO();
                    srPolicy.setServiceURLDAO(serviceURLDAO);

                    // choose on the StickyRandomPolicy instead of the configured policy, so that the url
                    // follows the selection target for the drop box key.
                    url = (String) srPolicy.choose(getKey());

                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuilder().append("No selection target set, dropbox key set to ").append(dropBoxKey)
                                .append(", stateful service URI for dropbox key is ").append(
                                        (selectionTarget == null ? "null" : selectionTarget.toString())).append(", ").append(
                                        " sticky random chose ").append(url).append(" for method invocation ").append(mi.getClass())
                                .append(".").append(mi.getMethod().getName()).append(" in AutoDiscoveredHttpService ").append(
                                        System.identityHashCode(this)).toString());
                    }

                } else {
                    // May throw ZeroResultsException, which the catch below treats as the service
                    // not being up yet.
                    url = (String) lbPolicy.choose(getKey());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Load balance policy " + lbPolicy.getClass().getName() + " chose " + url
                                + " for method invocation " + mi.getClass() + "." + mi.getMethod().getName()
                                + " in AutoDiscoveredHttpService " + System.identityHashCode(this));
                    }
                }

                // Also true when the sticky branch found no stateful URI for the key, so the
                // chosen URL then becomes the target.
                if (StickyRandomPolicy.getSelectionTarget() == null) {
                    // the setup above happens when dropbox keys are used; this happens for the non-dropbox case,
                    // where the policy choice may not be sticky and there is no selection target set.
                    if (logger.isDebugEnabled()) {
                        logger.debug("Attempting to set the selection target before invoking since it was unset");
                    }
                    try {
                        // A null url here throws NullPointerException, which is not caught by the
                        // URISyntaxException handler.
                        URI selectionTarget = new URI(url);

                        // Set it statically rather than on the configured policy, which may not be sticky.
                        StickyRandomPolicy.setSelectionTarget(selectionTarget);
                        clearSelectionTarget = true;
                        if (logger.isDebugEnabled()) {
                            logger.debug("Set the selection target to '" + selectionTarget + "' since it was unset");
                        }
                    } catch (URISyntaxException use) {
                        // The selection target stays unset; the call proceeds without it.
                        if (logger.isWarnEnabled()) {
                            logger.warn("Could net set selection target because the current service url, '" + url
                                    + "', does not appear to be a URI", use);
                        }

                    }
                }

                // The finally below clears the thread URL and any selection target this call set,
                // even on failure, so neither leaks into later calls on the thread.
                Object obj = null;
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Attempting a call to: " + url + " to satisfy request for interface, " + serviceInterface
                                + " for method invocation " + mi);
                    }
                    // We need to cache the URL somewhere so that the superclass fetches it.
                    setCurrentUrl(url);

                    // Make the actual call
                    obj = super.invoke(mi);
                } finally {
                    // Clear the url
                    clearCurrentUrl();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Completed call to: " + url + " to satisfy request for interface, " + serviceInterface
                                + " for method invocation " + mi);
                    }

                    if (clearSelectionTarget) {
                        StickyRandomPolicy.clearSelectionTarget();
                        if (logger.isDebugEnabled()) {
                            logger
                                    .debug("Cleared selection target since it was set earlier by AutoDiscoveredHttpService");
                        }
                    }
                }
                // That all worked out, so we're finished. Update our failures
                // and return
                remoteCallCompleted(url);

                // The return still runs the outer finally, which only undoes the loop counter.
                return obj;
            } catch (RemoteAccessException e) {
                // These are most likely network errors, which should be transient
                // and should be retried.
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Received exception for remote service invocation: " + url + ", " + e.getMessage(), e);
                }

                /*
                 * However, if the RemoteAccessException was a result of
                 * ClassNotFound, NoClassDefFound or InvalidClassExceptions, then
                 * we need to break, not retry. These indicate that this
                 * application doesn't have the correct class path for the
                 * service, and this will not be changed by retrying. Or handled
                 * by choosing another url (all of the urls will be the same in
                 * this case)
                 */
                Throwable cause = e.getCause();
                // These causes show a classpath mismatch that another URL cannot fix, so they are
                // rethrown at once.
                if (cause instanceof ClassNotFoundException || cause instanceof NoClassDefFoundError
                        || cause instanceof InvalidClassException) {
                    LOGGER.error("Received error when accessing: " + url
                            + " due to the client having a different classpath than the server. "
                            + "Please ensure that your classpath contains all necessary classes for "
                            + "calling this service.");

                    remoteCallCompleted(url);
                    throw cause;
                } else if (cause instanceof NoSuchMethodException) {
                    // Thrown if the caller isn't at least as new as the server,
                    // so that the client's interface is the same as the server's
                    // but the client doesn't have all of the new methods
                    // available.
                    LOGGER.error("Received error when accessing: " + url
                            + " due to the client having a newer interface version than the server."
                            + " Please ensure that your server is at least as new as the client.");
                    // Turned into an Error so that the caller sees an interface mismatch rather
                    // than a remoting failure.
                    NoSuchMethodError error = new NoSuchMethodError();
                    error.initCause(cause);
                    remoteCallCompleted(url);
                    throw error;
                } else if (cause instanceof IllegalStateException
                        && CONNECTION_FACTORY_SHUTDOWN.equals(cause.getMessage())) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Encountered exception calling service " + url
                                + " because HTTP connection manager is shutdown.", cause);
                    } else {
                        LOGGER.warn("Encountered exception calling service " + url
                                + " because HTTP connection manager is shutdown.");
                    }
                    // Rethrown without marking the call as completed, so retries and the failure
                    // count are unchanged.
                    throw e;
                } else {
                    // Any other remote access failure counts against this URL and is retried.
                    handleFailure(url, e);
                }
            } catch (ZeroResultsException e) {
                // We have to assume that the service should hang around until
                // the application shows up, unless we've already
                // made at least one successful call to this application and we
                // now have no results back. This may be an indication
                // that the server application is still serving, but all
                // instances have been shut off and no new ones
                // have been reported to the discovery service.

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Have received " + zeroResultsCounter + " failures while "
                                    + "trying to access an auto-discoverable service "
                                    + "to satisfy request for '" + serviceInterface + "'. "
                                    + "Please ensure that the application and/or "
                                    + "process surfacing this interface is "
                                    + "still in the process of starting.");
                }

                // Before any completed call, empty results are taken as the service still
                // starting; the finally undoes the counter, so this can go on until failurePeriod
                // ends.
                if (!remoteCallCompleted) {
                    zeroResultsCounter++;

                    // Warns once for every 20 empty lookups, about every five minutes at the
                    // default 15 s sleep.
                    if (zeroResultsCounter % 20 == 0) {
                        warnAboutTries(zeroResultsCounter, serviceInterface, e);
                    }

                    // Sleep for a few seconds
                    Thread.sleep(zeroResultsSleepPeriod);
                } else {
                    // We've already received one successful call to this
                    // service, and we now have no locations to call it.
                    break;
                }
            } catch (SocketTimeoutException e) {
                // Timeouts are retried without counting a failure against the URL.
                LOGGER.info("Received an error perceived as transient for url, " + url + ".", e);
            } catch (ConnectTimeoutException e) {
                LOGGER.info("Received an error perceived as transient for url, " + url + ".", e);
            } catch (HttpRetryException e) {
                LOGGER.info("Received an error perceived as transient for url, " + url + ".", e);
            } catch (InterruptedIOException e) {
                // The interrupt flag is restored and the loop goes on; the next sleep then throws
                // InterruptedException, which the Throwable catch rethrows.
                Thread.currentThread().interrupt();
            } catch (IOException e) {
                handleFailure(url, e);
            } catch (Throwable t) {
                // Any other failure is not retried: mark the call as completed and rethrow.
                remoteCallCompleted(url);
                // Rethrows the original Throwable, including checked ones, because invoke declares
                // Throwable.
                throw t;
            } finally {
                // Undoes the loop increment, so maxTries limits retries only after a remote call
                // has completed.
                if (!remoteCallCompleted) {
                    /*
                     * remoteCallCompleted == false indicates that we haven't
                     * yet had an error processing a successful remote call.
                     * This indicates that we can retry indefinitely until we
                     * get a successful communique with the interface server.
                     */
                    i--;
                }
            }
        }

        // If we got here, then we've exausted all tries
        throw new IllegalStateException("No services are available for: " + serviceInterface
                + ". Is a required process not started?");

    }

    /**
     * This method is called when a remote call was completed (whether successfully or unsuccessfully, because it was
     * presumably issued).
     * 
     * @param url
     */
    private void remoteCallCompleted(String url) {
        // Both the success path and the non-retried error paths come here, so a URL that answers
        // with an application error is still affirmed.
        updateFailures(getKey(), url);
        remoteCallCompleted = true;
    }

    /**
     * Confirm that all arguments are serializable. Don't do it exhaustively, just fail on the obvious ones.
     * 
     * @param mi
     */
    private void verifyArgumentSerialization(MethodInvocation mi) {
        // Only the top-level arguments are checked; fields inside them are not.
        ArrayList<Class<?>> nonSerializableArgumentClasses = new ArrayList<Class<?>>();
        Object[] args = mi.getArguments();
        if (null != args) {
            for (int i = 0; i < args.length; i++) {
                if (null != args[i] && !(args[i] instanceof Serializable)) {
                    nonSerializableArgumentClasses.add(args[i].getClass());
                }
            }
            if (nonSerializableArgumentClasses.size() > 0) {
                throw new IllegalArgumentException(
                        "One or more arguments are non-null and do not implement java.io.Serializable: "
                                + nonSerializableArgumentClasses);
            }
        }
    }

    private void updateFailures(String key, String url) {
        // Does nothing when the key or url is null, for example when the failure came before a URL
        // was chosen.
        if (null != key && null != url) {
            failureMap.remove(url);
            lbPolicy.affirm(key, url);
        }
    }

    private void handleFailure(String url, Throwable problem) throws InterruptedException {
        final String key = getKey();
        int times = 0;
        Integer timesInteger = failureMap.get(url);
        if (null != timesInteger) {
            times = timesInteger.intValue();
        }

        // A URL is removed only after maxFailuresPerUrl failures and only once some call has
        // completed, so URLs are not dropped while servers are starting.
        if ((times >= maxFailuresPerUrl) && remoteCallCompleted) {
            LOGGER.warn("Received " + times + " errors when accessing: " + url + ". Removing from service.", problem);
            // The count stays in failureMap after removal, so any further failure for this URL is
            // removed again without being counted.
            lbPolicy.remove(key, url);
        } else {
            int newTimes = times + 1;
            failureMap.put(url, newTimes);
            if (!remoteCallCompleted) {
                // There have only been failures on communication with this URL.
                // This can be transient, so we want to retry this url before we
                // give up on it. If this is the first failure, we won't warn,
                // but later we will WARN.

                // Only warn every sixty if no remote calls have completed
                if (newTimes % 60 == 0) {
                    warnAboutTries(newTimes, url, problem);
                }

                Thread.sleep(failureSleepPeriod);
            }
        }
    }

    private void handleTimePeriods(String serviceInterface) {

        // If we've never made an attempt, record the time
        if (firstAttemptTime < 0) {
            firstAttemptTime = System.currentTimeMillis();
        }

        // Gives up only if no call has ever completed; after the first success the time limits no
        // longer apply.
        if (!remoteCallCompleted && (System.currentTimeMillis() - firstAttemptTime) > failurePeriod) {
            throw new UnavailableServiceException(
                    "The system attempted to find and access a service for interface '" + serviceInterface + "' for "
                            + (failurePeriod / 1000 / 60 / 60) + " hours and was unsuccessful.");
        }

        if ((!remoteCallCompleted) && (!haveIssuedError)
                && (System.currentTimeMillis() - this.firstAttemptTime) > warningPeriod) {
            LOGGER.error(new StringBuilder().append(
                    "#############################################################################################\n")
                    .append("### Attempting to access service for interface '").append(serviceInterface).append(
                            "' for ").append(warningPeriod / 1000 / 60 / 60).append(
                            " hours. #####\n").append(
                            "### Please ensure that the process providing the service is starting. #######################\n")
                    .append("### After ").append(failurePeriod / 1000 / 60 / 60).append(
                            " hours, the service will be considered unavailable. ##############################\n")
                    .append(
                            "#############################################################################################")
                    .toString());

            // The warning is logged at most once for each instance.
            haveIssuedError = true;
        }
    }

    private void warnAboutTries(int num, String requestFor, Throwable problem) {
        LOGGER.warn("Have received " + num + " failures while " + "trying to access an auto-discoverable service "
                + "to satisfy request for '" + requestFor + "'. " + "Please ensure that the application and/or "
                + "process surfacing this interface is " + "still in the process of starting."

        );

        LOGGER.debug("Failure WARNing trackback:", problem);
    }

    protected Set<String> getAcceptsDropBoxKeyMethods() {
        return acceptsDropBoxKeyMethods;
    }

    /**
     * True if any parameter is annotated with DropBoxKey, or if any parameter type has a public
     * method or field annotated with it.
     */
    protected static boolean acceptsDropBoxKey(Method method) {
        // check parm annotations
        for (Annotation[] parmAnns : method.getParameterAnnotations()) {
            for (Annotation parmAnn : parmAnns) {
                if (DropBoxKey.class.isAssignableFrom(parmAnn.annotationType())) {
                    return true;
                }
            }
        }
        // check meth & field annotations of the types of the parms
        for (Class<?> parmClass : method.getParameterTypes()) {
            for (Method parmMethod : parmClass.getMethods()) {
                if (parmMethod.isAnnotationPresent(DropBoxKey.class)) {
                    return true;
                }
            }
            for (Field parmField : parmClass.getFields()) {
                if (parmField.isAnnotationPresent(DropBoxKey.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first non-null key found in the same order as acceptsDropBoxKey; returns null if
     * there is none or if the method takes no parameters.
     */
    protected static String getDropBoxKey(MethodInvocation mi) {
        Method method = mi.getMethod();
        Annotation[][] parmAnnsArr = method.getParameterAnnotations();
        if (parmAnnsArr != null && parmAnnsArr.length != 0) {
            // get the actual arguments
            Object[] arguments = mi.getArguments();
            // check parm annotations
            for (int i = 0; i < parmAnnsArr.length; i++) {
                Annotation[] parmAnns = parmAnnsArr[i];
                for (Annotation parmAnn : parmAnns) {
                    if (DropBoxKey.class.isAssignableFrom(parmAnn.annotationType())) {
                        Object dropBoxKeyObj = arguments[i];
                        if (dropBoxKeyObj != null) {
                            return dropBoxKeyObj.toString();
                        }
                    }
                }
            }
            // check if arguments have annotations
            Class<?>[] parameterTypes = method.getParameterTypes();
            for (int i = 0; i < parameterTypes.length; i++) {
                Class<?> parmClass = parameterTypes[i];
                if (arguments[i] == null) {
                    continue;
                }
                for (Method parmMethod : parmClass.getMethods()) {
                    if (parmMethod.isAnnotationPresent(DropBoxKey.class)) {
                        // invoke the method on the actual argument, not the type
                        Object dropBoxKeyObj = ReflectionUtils.invokeMethod(parmMethod, arguments[i]);
                        if (dropBoxKeyObj != null) {
                            return dropBoxKeyObj.toString();
                        }
                    }
                }
                for (Field parmField : parmClass.getFields()) {
                    if (parmField.isAnnotationPresent(DropBoxKey.class)) {
                        // get the field on the actual argument, not the type
                        Object dropBoxKeyObj = ReflectionUtils.getField(parmField, arguments[i]);
                        if (dropBoxKeyObj != null) {
                            return dropBoxKeyObj.toString();
                        }
                    }
                }
            }
        }
        return null;
    }

}
