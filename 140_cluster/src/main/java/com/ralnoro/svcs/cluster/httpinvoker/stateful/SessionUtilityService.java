/*
 * Combines the maximum inactive interval of the caller's HTTP session with those reported by
 * remote stateful services the client is routed to. Setters wire in the request executor, the
 * configuration service and the sticky routing policy before sessionCheck runs. sessionCheck
 * gathers target URIs from SessionRouteHolder and from UUID-named session attributes. It then
 * builds a single-try remote proxy and calls sessionCheck on each target in turn, pinning the
 * policy to that target for the call. Every answer is folded into one interval.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.CacheInterface;
import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.cluster.client.SessionUtilityServiceInterface;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor;

public class SessionUtilityService implements com.ralnoro.svcs.cluster.client.SessionUtilityServiceInterface {

    public static final Logger log = Logger.getLogger(SessionUtilityService.class);
    private HttpInvokerRequestExecutor executor;
    private ConfigurationServiceInterface configService;
    private StickyRandomPolicy policy;
    /**
     * When true, and keep-alives are allowed, routes recorded in SessionRouteHolder are also
     * queried.
     */
    private boolean useLocalSessionHolder = false;
    /**
     * When true, the current HTTP session supplies the starting interval and, if keep-alives are
     * allowed, its UUID-keyed routes.
     */
    private boolean useClientSession = true;

    public void setExecutor(HttpInvokerRequestExecutor executor) {
        this.executor = executor;
    }

    /**
     * A configuration service to determine if service keep-alives are allowed.
     * If the config cannot be retrieved, or does not say that keep-alives are
     * allowed, then the Maximum inactive interval returned from this service is
     * the maximum inactive interval of the client session.
     *
     * @param configService
     */
    public void setConfigurationService(ConfigurationServiceInterface configService) {
        this.configService = configService;
    }

    /**
     * Creates a sticky random policy that uses the given cluster cache,
     * unless a policy has already been set.
     *
     * @param cache a cluster cache
     */
    public void setCache(CacheInterface cache) {
        // A policy already given through setStickyRandomPolicy is kept here, and a later
        // setStickyRandomPolicy call replaces this one, so an explicit policy wins in either
        // order.
        if (policy == null) {
            policy = new StickyRandomPolicy();
            policy.setCache(cache);
        }
    }

    public void setStickyRandomPolicy(StickyRandomPolicy policy) {
        this.policy = policy;
    }

    public void setUseLocalSessionHolder(boolean useLocalSesisonHolder) {
        this.useLocalSessionHolder = useLocalSesisonHolder;
    }

    public void setUseClientSession(boolean useClientSession) {
        this.useClientSession = useClientSession;
    }

    
    /**
     * Returns the maximum inactive interval in seconds for all sessions in the
     * client session or a local session holder.
     *
     * @return the maximum inactive interval in seconds for all sessions in the
     * client session or a local session holder.
     */
    public int sessionCheck() {
        // check for service keep-alives policy
        Properties props = configService != null ? configService.getSettings("SAS Application Infrastructure") : null;
        String allowKeepAlivesSetting = props != null ? props.getProperty("Policy.AllowServiceKeepAlives") : null;
        // A missing config service, settings or property yields null, and
        // Boolean.parseBoolean(null) is false, so routes are gathered only when the setting reads
        // true, ignoring case.
        boolean allowKeepAlives = Boolean.parseBoolean(allowKeepAlivesSetting);
        // A set, so a route found both in the holder and in the session is queried once.
        Set<URI> targets = new HashSet<URI>(); // routes from the client.
        int remainingTime = 0;
        // A separate flag is needed because 0 is a real interval; it lets the first remote answer
        // replace the default when there was no client session.
        boolean haveRemainingTime = false;

        if (allowKeepAlives && useLocalSessionHolder) {

            // assemble all routes from the stateful service
            targets.addAll(SessionRouteHolder.getRoutes());
        }


        if (useClientSession) {
            // Passing false means no session is created just to read its interval.
            HttpSession session = SessionUtils.getSession(false);
            if (session != null) {
                remainingTime = session.getMaxInactiveInterval();
                haveRemainingTime = true;
                
                // add all session assoc. routes (if any)
                if (allowKeepAlives) {
                    @SuppressWarnings("unchecked")
                    Enumeration<String> attNames = session.getAttributeNames();
                    while (attNames.hasMoreElements()) {
                        String attName = attNames.nextElement();
                        boolean haveUUID = false;
                        try {
                            // Only attribute names that parse as UUIDs carry routes; other names
                            // throw and are skipped.
                            haveUUID = UUID.fromString(attName) != null;
                        } catch (IllegalArgumentException e) {
                            // ignore invalid UUIDs, don't even log
                        }
                        if (haveUUID) {
                            Object obj = session.getAttribute(attName);
                            // A value that is not a String, or is not a valid URI, is dropped
                            // silently.
                            if (obj instanceof String) {
                                try {
                                    URI selectionTarget = new URI((String) obj);
                                    targets.add(selectionTarget);
                                } catch (URISyntaxException e) {
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!targets.isEmpty()) {
            // targets.size() >= 1
            AutoDiscoveredHttpService serviceFactory = null;
            serviceFactory = new AutoDiscoveredHttpService(policy, SessionUtilityServiceInterface.class.getName());
            // Limited to one try and one failure per URL, since each call is aimed at a single
            // chosen target.
            serviceFactory.setMaximumFailuresPerUrl(1);
            serviceFactory.setMaximumTries(1);
            serviceFactory.setHttpInvokerRequestExecutor(executor);
            // afterPropertiesSet must run after the setters and before getObject, which returns
            // the proxy used below.
            serviceFactory.afterPropertiesSet();
            SessionUtilityServiceInterface sessionUtilityService = (SessionUtilityServiceInterface) serviceFactory.getObject();

            for (URI target : targets) {
                // Pins the policy to this target for the next call. The finally block clears it
                // even when the call throws, and that exception then leaves sessionCheck.
                StickyRandomPolicy.setSelectionTarget(target);
                try {
                    int timeout = sessionUtilityService.sessionCheck();
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("Max inactive session interval from '%s' is %d seconds", target, timeout));
                    }
                    if (!haveRemainingTime) {
                        remainingTime = timeout;
                        haveRemainingTime = true;
                    } else if (timeout >= 0 && remainingTime >= 0) {
                        remainingTime = Math.min(remainingTime, timeout);
                    } else {
                        remainingTime = Math.max(remainingTime, timeout);
                    }
                } finally {
                    StickyRandomPolicy.clearSelectionTarget();
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug(String.format("Max inactive session interval is %d seconds", remainingTime));
        }
        // This is 0 when there was no client session and no targets were found.
        return remainingTime;
    }
}
