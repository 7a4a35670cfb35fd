/*
 * Wraps each remote call so that methods configured as returning stateful services hand back a
 * Spring AOP proxy pinned to one stateful id and one server URI, and methods marked as deleting
 * one drop its session route afterwards. Before the call, if the method returns a stateful service
 * and no selection target is set yet, the first string argument that DropBox accepts as a key and
 * that maps to a URI supplies the target for that one call. After the call, the id and URI are
 * wrapped into a proxy, and the route is recorded in SessionRouteHolder. Every later call on that
 * proxy goes through StatefulInvocationInterceptor, which sets the id and target and then clears
 * them. afterPropertiesSet must run after the service interface is known, so that the delete set
 * can be filled from annotations.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.aop.framework.ProxyFactory;

/**
 * This class should be used as an alternative to the AutoDiscoveredHttpService
 * class to provide the possibility to register/create
 * stateful services which will be bound specifically
 * to a service instance to which they were requested.
 *
 */
public class AutoDiscoveredCreatesStatefulHttpService
extends AutoDiscoveredHttpService {
    private static final Logger LOG =
                                Logger.getLogger(AutoDiscoveredCreatesStatefulHttpService.class);
    /**
     * Keys are method names whose results get wrapped in a stateful proxy; a value of "" makes the
     * proxy target this service's own getObject(), any other value is used as the target itself.
     */
    private Map<String, Object> returnsStatefulMethodsMap = new HashMap<>(1);
    /** 
     * a list of method names on the selected service interface that should
     * dispose of a stateful service
     */
    private Set<String> deletesStatefulMethods = new HashSet<>();

    public AutoDiscoveredCreatesStatefulHttpService() {
    }

    public AutoDiscoveredCreatesStatefulHttpService(LoadBalancePolicyInterface iPolicy, String svcProperty) {
        super(iPolicy, svcProperty);
    }

    /**
     * This method sets the list of services to be returned
     * For example, the stateful service mechanism creates a proxy
     * to your interface that previously you would probably have defined a
     * separate interface in your stateful service
     * @param returnsStatefulMethodsMap
     *        a map of method strings to service objects (use "" to use the parent service object)
     */
    public void setReturnsStatefulMethodsMap(Map<String, Object> returnsStatefulMethodsMap) {
        // Replaces the whole map instead of merging into it.
        this.returnsStatefulMethodsMap = returnsStatefulMethodsMap;
        if (LOG.isDebugEnabled())
            LOG.debug("AutoDiscovered Service returns stateful services");
    }

    public void setDeletesStatefulMethods(Set<String> methods) {
        this.deletesStatefulMethods = methods;
    }

    @Override
    public void afterPropertiesSet() {
        super.afterPropertiesSet();
        // The @DeletesStateful scan only runs when no names were configured, so an explicit set
        // fully overrides the annotations; only names are kept, so every overload of a matching
        // name counts.
        if (this.deletesStatefulMethods.isEmpty()) {
            Class<?> sIface = this.getServiceInterface();
            Method[] methods = sIface.getMethods();
            int methodCount = methods.length;
            for (int index = 0; index < methodCount; index++) {
                Method m = methods[index];
                if (m.isAnnotationPresent(DeletesStateful.class))
                    this.deletesStatefulMethods.add(m.getName());
            }
        }
    }

    @Override
    public Object invoke(MethodInvocation mi) throws Throwable {
        URI dropBoxStatefulURI = null;
        // A target that is already set, for example by an enclosing stateful proxy call, is left
        // alone; drop box keys are only consulted when nothing has been chosen yet.
        if ((this.returnsStatefulMethodsMap.containsKey(mi.getMethod().getName())) && (StickyRandomPolicy.getSelectionTarget() == null)) {
            boolean debugLogging = LOG.isDebugEnabled();
            if (debugLogging) {
                LOG.debug("No selection target set for stateful return method, checking for dropbox keys for method invocation " + mi.getClass() + "." + mi.getMethod().getName());
            }
            Object[] argv = mi.getArguments();
            int argCount = argv.length;
            for (int index = 0; index < argCount; index++) {
                Object arg = argv[index];
                // Skips non-strings and strings DropBox does not treat as keys; a key whose URI
                // lookup gives null lets the loop go on to later arguments.
                if ((!(arg instanceof String)) || (!DropBox.isKey((String)arg))) 
                    continue;
                if (debugLogging)
                    LOG.debug("Found dropbox key '" + (String) arg + "' for method invocation " + mi.getClass() + "." + mi.getMethod().getName());
                dropBoxStatefulURI = DropBox.getStatefulServiceURI((String)arg);
                if (dropBoxStatefulURI != null) {
                    if (debugLogging)
                        LOG.debug("Found dropbox URI " + dropBoxStatefulURI + " for method invocation " + mi.getClass() + "." + mi.getMethod().getName());
                    StickyRandomPolicy.setSelectionTarget(dropBoxStatefulURI);
                    break;
                }
            }
        }
        Object result = null;
        try {
            result = super.invoke(mi);
        } finally {
            // The target is cleared only when this method set it, and in finally so that a failing
            // remote call does not leave it set for later calls.
            if (dropBoxStatefulURI != null) {
                StickyRandomPolicy.clearSelectionTarget();
            }
        }
        // Runs only if the call returned normally; the id comes from StatefulServiceIdHolder,
        // which StatefulInvocationInterceptor fills while a proxy call is in progress.
        if (this.deletesStatefulMethods.contains(mi.getMethod().getName())) {
            SessionRouteHolder.removeRouteIfPresent(StatefulServiceIdHolder.getId());
        }
        if (!this.returnsStatefulMethodsMap.containsKey(mi.getMethod().getName())) {
            return result;
        }
        Object statefulObj = this.returnsStatefulMethodsMap.get(mi.getMethod().getName());
        if (statefulObj.equals("")) {
            statefulObj = this.getObject();
        }
        // The proxy exposes the invoked method's declared return type, which must therefore be an
        // interface for addInterface.
        Class<?> statefulClass = mi.getMethod().getReturnType();
        // Id and URI are read only after super.invoke returns, so they reflect whatever that call
        // left in StatefulServiceResultIdHolder and StickyRandomPolicy.
        String statefulId = StatefulServiceResultIdHolder.getId();
        if (LOG.isDebugEnabled())
            LOG.debug("Got ID: " + statefulId);
        URI statefulURI = StickyRandomPolicy.getRandomChoice();
        if (LOG.isDebugEnabled())
            LOG.debug("Got URI: " + statefulURI);
        ProxyFactory factory = new ProxyFactory(statefulObj);
        factory.addInterface(statefulClass);
        MethodInterceptor interceptor = new StatefulInvocationInterceptor(statefulId, statefulURI);
        factory.addAdvice(interceptor);
        // Recording the route under the same id lets a later delete method remove it through the
        // check above.
        SessionRouteHolder.putRoute(statefulId, statefulURI);
        return factory.getProxy();
    }

    /**
     * Binds one stateful id and URI to every call made through one returned proxy.
     */
    private class StatefulInvocationInterceptor
    implements MethodInterceptor {
        private final String id;
        private final URI uri;

        public StatefulInvocationInterceptor(String id, URI uri) {
            this.id = id;
            this.uri = uri;
        }

        public Object invoke(MethodInvocation mi)
        throws Throwable {
            try {
                StatefulServiceIdHolder.setId(this.id);
                if (AutoDiscoveredCreatesStatefulHttpService.LOG.isDebugEnabled()) {
                    AutoDiscoveredCreatesStatefulHttpService.LOG.debug("Set ID: " + this.id);
                }
                StickyRandomPolicy.setSelectionTarget(this.uri);
                if (AutoDiscoveredCreatesStatefulHttpService.LOG.isDebugEnabled()) {
                    AutoDiscoveredCreatesStatefulHttpService.LOG.debug("Set URI: " + this.uri);
                }
                return mi.proceed();
            } finally {
                // Clearing both in finally keeps this proxy's id and target from carrying over
                // into unrelated calls, even when proceed throws.
                StatefulServiceIdHolder.clear();
                StickyRandomPolicy.clearSelectionTarget();
            }
        }
    }
}
