/*
 * Client-side proxy for a load-balanced HTTP service whose calls can return stateful objects. For
 * methods listed as returning stateful objects, invoke pins the sticky policy to the node named in
 * a drop-box key argument, makes the remote call through the parent, and then returns a proxy
 * bound to the resulting stateful id and chosen node, recording that route in SessionRouteHolder.
 * Methods marked as deleting state drop the route for the current id after the call. The delete
 * set is filled from annotations only in afterPropertiesSet.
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

public class AutoDiscoveredCreatesStatefulHttpService extends AutoDiscoveredHttpService {
    private static final Logger logger = Logger.getLogger(AutoDiscoveredCreatesStatefulHttpService.class);
    /**
     * Keys are plain method names. A key's presence marks the method as returning a stateful
     * object, and its value is the object the returned proxy wraps.
     */
    private Map<String, Object> returnsStatefulMethodsMap = new HashMap<String, Object>(1);
    /**
     * Holds names rather than signatures, so every overload of a listed name counts as deleting
     * state.
     */
    private Set<String> deletesStatefulMethods = new HashSet<String>();
    

    public AutoDiscoveredCreatesStatefulHttpService() {
        super();
    }

    public AutoDiscoveredCreatesStatefulHttpService(LoadBalancePolicyInterface loadBalancePolicy, String serviceInterface) {
        super(loadBalancePolicy, serviceInterface);
    }

    public void setReturnsStatefulMethodsMap(Map<String, Object> returnsStatefulMethodsMap) {
        this.returnsStatefulMethodsMap = returnsStatefulMethodsMap;
        if (logger.isDebugEnabled()) {
            logger.debug("AutoDiscovered Service returns stateful services");
        }
    }
    
    /**
     * A non-empty set given here turns off the annotation scan in afterPropertiesSet.
     */
    public void setDeletesStatefulMethods(Set<String> methods) {
        deletesStatefulMethods = methods;
    }
    
    @Override
    public void afterPropertiesSet() {
        super.afterPropertiesSet();

        /* Check if deletesStatefulMethods set, if not, scan the service
         * methods for annotation
         */
        if (deletesStatefulMethods.isEmpty()) {
            Class<?> serviceInterface = getServiceInterface();
            // Only public methods of the interface are scanned, and each annotated one is stored
            // by name.
            for (Method method : serviceInterface.getMethods()) {
                if (method.isAnnotationPresent(DeletesStateful.class)) {
                    deletesStatefulMethods.add(method.getName());
                }
            }
        }
    }

    @Override
    public Object invoke(MethodInvocation mi) throws Throwable {
        // Stays null unless this call pinned the target itself, so the finally block clears only a
        // target that this call set.
        URI dropBoxStatefulURI = null;
        // The scan is skipped when the thread already has a target, which leaves an outer pin in
        // place.
        if (this.returnsStatefulMethodsMap.containsKey(mi.getMethod().getName()) &&
            StickyRandomPolicy.getSelectionTarget() == null) {
            
            // We need to extract URI from drop box key and set the StickyRandomPolicy.
            Object[] argv = mi.getArguments();
            for (Object arg : argv) {
                // The first string argument that parses as a drop-box key with a URI wins. Keys
                // stored without a selection target carry no URI and are passed over.
                if (arg instanceof String && DropBox.isKey((String)arg)) {
                    dropBoxStatefulURI = DropBox.getStatefulServiceURI((String)arg);
                    if (dropBoxStatefulURI != null) {
                        StickyRandomPolicy.setSelectionTarget(dropBoxStatefulURI);
                        break;
                    }
                }
            }
        }
        Object result = null;
        try {
            // The call runs with the pinned target, if any, so it reaches the node that stored the
            // drop-box item.
            result = super.invoke(mi);
         } finally {
            if (dropBoxStatefulURI != null) {
                StickyRandomPolicy.clearSelectionTarget();
            }
        }
        
        // delete stateful session record, if necessary
        if (deletesStatefulMethods.contains(mi.getMethod().getName())) {
            // Runs only after a normal return, so a call that throws leaves the route in place.
            SessionRouteHolder.removeRouteIfPresent(StatefulServiceIdHolder.getId());
        }
               
        // For stateful-returning methods the remote result is discarded and a proxy is returned in
        // its place.
        if (this.returnsStatefulMethodsMap.containsKey(mi.getMethod().getName()) ){
            
            // wrap the stateful object in a proxy bound to its id and route
            Object statefulObj = returnsStatefulMethodsMap.get(mi.getMethod().getName());
            // When the map value equals the empty string, the proxy wraps getObject() instead of a
            // configured object.
            if (statefulObj.equals("")) {
                statefulObj = getObject();
            }
            // The declared return type is added as a proxy interface, so it has to be an
            // interface.
            Class<?> statefulClass = mi.getMethod().getReturnType();
            // Read after the call, so it holds whatever id the remote call left in the result-id
            // holder.
            String statefulId = StatefulServiceResultIdHolder.getId();
            if (logger.isDebugEnabled()) {
                logger.debug("Got ID: " + statefulId);
            }
            // The node the balancer picked for this call, so later calls through the proxy return
            // to where the state lives.
            URI statefulURI = StickyRandomPolicy.getRandomChoice();
            if (logger.isDebugEnabled()) {
                logger.debug("Got URI: " + statefulURI);
            }
            ProxyFactory factory = new ProxyFactory(statefulObj);        
            factory.addInterface(statefulClass);
            MethodInterceptor interceptor = new StatefulInvocationInterceptor(statefulId, statefulURI);
            factory.addAdvice(interceptor);
            // putIfAbsent semantics mean an id that is already routed keeps its first URI.
            SessionRouteHolder.putRoute(statefulId, statefulURI);
            return factory.getProxy();
        }
        
        return result;
    }

    /**
     * Binds one stateful id and one node URI to every call made through the returned proxy.
     */
    private class StatefulInvocationInterceptor implements MethodInterceptor {

        private String id;
        private URI uri;

        public StatefulInvocationInterceptor(String id, URI uri) {
            this.id = id;
            this.uri = uri;
        }

        /**
         * Sets both thread-local values before proceeding and clears both afterwards, even on
         * exceptions. Any id or target set by an enclosing caller is cleared as well.
         */
        public Object invoke(MethodInvocation mi) throws Throwable {
            try {
                StatefulServiceIdHolder.setId(id);
                if (logger.isDebugEnabled()) {
                    logger.debug("Set ID: " + id);
                }
                StickyRandomPolicy.setSelectionTarget(uri);
                if (logger.isDebugEnabled()) {
                    logger.debug("Set URI: " + uri);
                }
                return mi.proceed();
            } finally {
                StatefulServiceIdHolder.clear();
                StickyRandomPolicy.clearSelectionTarget();
            }
        }
    }
    
    
}
