/*
 * Resolves an implementation of T for a given object-type string. Aliases come first: each is
 * followed through the DAO, with a set of visited types to stop loops. Then come local beans,
 * collected by postProcessAfterInitialization from their Content annotation. Last are remote
 * services, discovered by URL through the DAO and wrapped in AutoDiscoveredContentService objects.
 * The discovered map is created lazily on the first lookup and is seeded only for that call's
 * type. A miss on any later type triggers a synchronized refresh for that type alone, followed by
 * one retry.
 */
package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.framework.services.config.dao.ServiceAlias;
import com.ralnoro.framework.services.config.dao.ServiceURL;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.aop.framework.AopProxyUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor;

/**
 * One or more services that are automatically discovered given a service object type and invokable via a specified
 * load balance policy.
 * @param <T> the service type
 */
@SuppressWarnings("UnusedDeclaration")
public class DiscoveredServices<T> implements DiscoveredServicesInterface<T>, BeanPostProcessor {
    private static final String SAS_AUTO_CONTENT_SERVICES = "/sas/auto/content/services/";
    private static final String SAS_AUTO_CONTENT_ALIASES = "/sas/auto/content/aliases/";
    /**
     * Output appears under the AutoDiscoveredHttpService logger category, not this class's.
     */
    private static final Logger LOGGER = Logger.getLogger(AutoDiscoveredHttpService.class);

    private HttpInvokerRequestExecutor executor;
    private LoadBalancePolicyInterface loadBalancePolicy;
    private final Class<T> serviceInterface;
    /**
     * Stays null until getServiceMap first runs; updateMap relies on getServiceMap having been
     * called before it.
     */
    private Map<String, T> serviceMap;
    private final Map<String, T> localServiceMap = new HashMap<String, T>();
    private ServiceURLDAO serviceURLDAO;

    /**
     * The interface serves both to filter beans during post-processing and as the service name in
     * DAO requests.
     */
    public DiscoveredServices(Class<T> serviceInterface) {
        this.serviceInterface = serviceInterface;
    }

    /**
     * DI for a data access object to a service URL datastore.
     * @param serviceURLDAO the serviceURL data access object.
     */
    public void setServiceURLDAO(ServiceURLDAO serviceURLDAO) {
        this.serviceURLDAO = serviceURLDAO;
    }

    /**
     * DI for a HttpInvokerRequestExecutor.
     * @param executor a remote invocation executor.
     */
    public void setExecutor(HttpInvokerRequestExecutor executor) {
        this.executor = executor;
    }

    /**
     * DI for a LoadBalancePolicyInterface.
     * @param loadBalancePolicy a load balance policy
     */
    public void setLoadBalancePolicy(LoadBalancePolicyInterface loadBalancePolicy) {
        this.loadBalancePolicy = loadBalancePolicy;
    }

    /**
     * A fresh visited set per call means alias loops are detected only within a single lookup.
     */
    public T getService(String objectType) {
        Set<String> objectTypes = new HashSet<String>(5);
        return getServiceForObjectType(objectTypes, objectType);
    }

    private T getServiceForObjectType(Set<String> objectTypes, String objectType) {
        //check aliases
        objectTypes.add(objectType);
        T service;
        // An alias hit wins even over a local bean registered under the same type.
        service = getAliasedService(objectTypes, objectType);
        if (null != service) {
            return service;
        }
        //check for any local or discovered services
        service = localServiceMap.get(objectType);
        if (null != service) {
            return service;
        }
        // The first lookup of any type creates the map and queries the DAO for that type only.
        service = getServiceMap(objectType).get(objectType);
        if (null != service) {
            return service;
        }
        //refresh discovered
        updateMap(objectType);
        // Can still be null when the DAO is absent or reports no URLs for this type.
        service = getServiceMap(objectType).get(objectType);
        return service;
    }

    private T getAliasedService(Set<String> objectTypes, String objectType) {
        T service = null;
        String aliasType;
        if(null != serviceURLDAO){
            ServiceAlias serviceAliasRequest = newServiceAlias(objectType);
            ServiceAlias serviceAlias = serviceURLDAO.getAlias(serviceAliasRequest);
            if(null != serviceAlias) {
                aliasType = serviceAlias.getAliasType();
                // Loop guard. For example, with alias a→b and b→a, looking up a recurses into b,
                // finds alias a already visited, and then resolves b locally or remotely, so a
                // gets b's service.
                if(!objectTypes.contains(aliasType)) {
                    objectTypes.add(objectType);
                    service = getServiceForObjectType(objectTypes, aliasType);
                }
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("A service alias was not found for: " + serviceAliasRequest.toString());
                }
            }
        }
        return service;
    }

    /**
     * Synchronized on this, like getServiceMap, and it adds an entry only when none exists, so
     * concurrent refreshes keep whichever proxy was stored first.
     */
    private synchronized void updateMap(String objectType) {
        List<ServiceURL> serviceURLs = getServiceURLsForContextServiceObjectType(objectType);
        if (LOGGER.isDebugEnabled()) {
            logServiceURLs(objectType, serviceURLs);
        }
        // Empty covers both a missing DAO and a null result, because
        // getServiceURLsForContextServiceObjectType substitutes an empty list.
        if(!serviceURLs.isEmpty() && null == serviceMap.get(objectType)) {
            AutoDiscoveredContentService service = newAutoDiscoveredContentService(objectType);
            serviceMap.put(objectType, service.getObject());
        }
    }

    private synchronized Map<String,T> getServiceMap(String objectType) {
        if (null == serviceMap) {
            serviceMap = Collections.synchronizedMap(new HashMap<String, T>(1));
            if (null != serviceURLDAO) {
                // Here the request goes straight to the DAO rather than through the helper, and
                // only for the type of the first lookup.
                List<ServiceURL> serviceURLs = serviceURLDAO.getServiceURLsForContextServiceObjectType(newServiceURL(objectType));
                if (LOGGER.isDebugEnabled()) {
                    logServiceURLs(objectType, serviceURLs);
                }
                if (!serviceURLs.isEmpty()) {
                    AutoDiscoveredContentService service = newAutoDiscoveredContentService(objectType);
                    serviceMap.put(objectType, service.getObject());
                }
            }
        }
        return serviceMap;
    }

    private void logServiceURLs(String objectType, List<ServiceURL> urls) {

        // Uses the platform line separator so each URL appears on its own line in the debug
        // message.
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder(256).append("Context: ").append(SAS_AUTO_CONTENT_SERVICES).append(lineSeparator)
                .append("Interface: ").append(serviceInterface).append(lineSeparator)
                .append("Object Type: ").append(objectType).append(lineSeparator)
                .append("URLs: ").append(lineSeparator);
        for(ServiceURL url : urls) {
            sb.append(url.getURL()).append(lineSeparator);
        }
        LOGGER.debug(sb.toString());
    }

    /**
     * Registers each matching bean as the local implementation for every object type named in its
     * Content annotation. A later bean with the same type replaces an earlier one.
     */
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        if (serviceInterface.isInstance(bean)) {
            Content content = getContentAnnotation(bean);
            if (content != null) {
                String[] objectTypes = content.objectTypes();
                // A Content annotation with no object types fails container start-up instead of
                // being silently ignored.
                if (objectTypes == null || objectTypes.length == 0) {
                    throw new IllegalStateException("Services annotated with 'Content' must include an objectType.");
                }
                else {
                    for(String objectType: objectTypes) {
                        // The unchecked cast holds because isInstance was checked above.
                        localServiceMap.put(objectType, (T)bean);
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Nothing to do before initialization; the bean passes through unchanged.
     */
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    /**
     * Alias requests use the aliases context, kept separate from the services context used by
     * newServiceURL.
     */
    private ServiceAlias newServiceAlias(String objectType) {
        ServiceAlias serviceAlias = new ServiceAlias();
        serviceAlias.setObjectType(objectType);
        serviceAlias.setContext(SAS_AUTO_CONTENT_ALIASES);
        serviceAlias.setServiceInterface(serviceInterface.getName());
        return serviceAlias;
    }

    private ServiceURL newServiceURL(String objectType) {
        ServiceURL request = new ServiceURL();
        request.setContext(SAS_AUTO_CONTENT_SERVICES);
        request.setService(serviceInterface.getName());
        request.setObjectType(objectType);
        return request;
    }

    /**
     * A missing DAO or a null result both yield an empty list, so callers need no null checks.
     */
    private List<ServiceURL> getServiceURLsForContextServiceObjectType(String objectType){
        List<ServiceURL> serviceURLs = null;
        if(null != serviceURLDAO){
            serviceURLs = serviceURLDAO.getServiceURLsForContextServiceObjectType(newServiceURL(objectType));
        }
        if(null == serviceURLs) {
            serviceURLs = new ArrayList<ServiceURL>(0);
        }
        return serviceURLs;
    }

    /**
     * afterPropertiesSet is called by hand because the object is created here rather than by the
     * container; only the result of getObject is stored.
     */
    private AutoDiscoveredContentService newAutoDiscoveredContentService(String objectType) {
        AutoDiscoveredContentService service = new AutoDiscoveredContentService();
        service.setServiceInterface(serviceInterface);
        service.setContentObjectType(objectType);
        service.setLoadBalancePolicy(loadBalancePolicy);
        service.setHttpInvokerRequestExecutor(executor);
        service.afterPropertiesSet();
        return service;
    }

    private static Content getContentAnnotation(Object bean) {
        // Resolving the ultimate target class lets the annotation be found even when the bean is
        // an AOP proxy.
        Class<?> clazz = AopProxyUtils.ultimateTargetClass(bean);
        return AnnotationUtils.findAnnotation(clazz, Content.class);
    }
}
