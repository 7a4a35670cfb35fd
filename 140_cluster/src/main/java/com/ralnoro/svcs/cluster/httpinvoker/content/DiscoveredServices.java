/*
 * Resolves a content object type to an implementation of one service interface, trying three
 * sources in turn. First come aliases published in the shared cache, then local beans registered
 * during Spring post-processing because their class carries Content, then remote services whose
 * keys are published in the cache. Remote entries are built lazily: the whole key space under the
 * interface is loaded on the first lookup, and a later miss fetches just that one key. Each remote
 * entry wraps an AutoDiscoveredContentService configured with the injected executor and
 * load-balance policy, so those setters must run before the first remote lookup.
 */
package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.svcs.cluster.CacheInterface;
import com.ralnoro.svcs.cluster.balance.LoadBalancePolicyInterface;
import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.aop.TargetClassAware;
import org.springframework.aop.TargetSource;
import org.springframework.aop.framework.Advised;
import org.springframework.aop.target.SingletonTargetSource;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor;
import org.springframework.util.Assert;

public class DiscoveredServices<T> implements DiscoveredServicesInterface<T>, BeanPostProcessor {
    // Cache key prefixes under which content services and content aliases are published.
    private static final String SAS_AUTO_CONTENT_SERVICES = "/sas/auto/content/services/";
    private static final String SAS_AUTO_CONTENT_ALIASES = "/sas/auto/content/aliases/";
	
	private static final Logger logger = Logger.getLogger(AutoDiscoveredHttpService.class);
	
    private HttpInvokerRequestExecutor executor;
    private LoadBalancePolicyInterface loadBalancePolicy;
	private CacheInterface cache;
	private Class<T> serviceInterface;   
	/**
	 * Remote services by object type; null until getServiceMap first builds it, and guarded by
	 * this object's lock.
	 */
	private HashMap<String, T> serviceMap;
	/**
	 * Filled during bean post-processing and read without locking.
	 */
	private HashMap<String, T> localServiceMap;
	
	public DiscoveredServices(Class<T> serviceInterface) {
		this.serviceInterface = serviceInterface;
		localServiceMap = new HashMap<String, T>();
	}

	public void setExecutor(HttpInvokerRequestExecutor executor) {
		this.executor = executor;
	}

	public void setLoadBalancePolicy(LoadBalancePolicyInterface loadBalancePolicy) {
		this.loadBalancePolicy = loadBalancePolicy;
	}

	public void setCache(CacheInterface cache) {
		this.cache = cache;
	}

	public T getService(String objectType) {
		T ret;
		// Check for an alias first.  
		ret=getAliasedService(objectType);
		if(ret!=null) return ret;
		
		// Local beans are checked only after aliases, so an alias wins over a local bean with the
		// same object type.
		ret = localServiceMap.get(objectType);
		if(ret!=null) return ret;
		
		synchronized (this) {
			// The lock guards this HashMap read against a concurrent updateMap.
			ret = getServiceMap().get(objectType);
		}
		if(ret!=null) return ret;
		
		// If the service map does not contain the object type it could be new.
		// Lazily update the map.  If it's still not there we're out of luck.
		updateMap(objectType);
		synchronized (this) {
			ret = getServiceMap().get(objectType);
		}
		// Null when none of the alias, local and remote sources knows the type.
		return ret;
	}
	
	private T getAliasedService(String objectType) {
		String key = SAS_AUTO_CONTENT_ALIASES + serviceInterface.getName() + "/" + objectType;
		String aliasType = (String) cache.get(key);
		if(aliasType == null) return null;
		// The alias target goes through the full getService, so it may itself resolve as an alias,
		// a local bean or a remote service.
		T ret = getService(aliasType);
		if (ret == null) logger.warn("Service not found for alias: " + aliasType + " for objectType: " + objectType + " and interface: " + serviceInterface.getName());
		return ret;
	}
	
	private synchronized void updateMap(String objectType) {
		addServiceToServiceMap(SAS_AUTO_CONTENT_SERVICES + serviceInterface.getName() + "/" + objectType);
	}
	
	private synchronized Map<String, T> getServiceMap() {
		if(serviceMap == null) {
			// Built only once; services published later reach the map only through updateMap on a
			// miss.
			Collection<String> keys = cache.getKeys(SAS_AUTO_CONTENT_SERVICES + serviceInterface.getName());
			serviceMap = new HashMap<String, T>(keys.size());
			for(String key: keys) {
				addServiceToServiceMap(key);
			}
		}
		return serviceMap;
	}

	
	private void addServiceToServiceMap(String key) {
		@SuppressWarnings("unchecked")
		List<String> values = (List<String>) cache.get(key);
		// A missing cache entry adds nothing, so the lookup stays null.
		if(values != null) {
			// The object type is the text after the last slash:
			// "/sas/auto/content/services/a.B/doc" yields "doc".
			String objectType = key.substring(key.lastIndexOf("/")+1);
			if(logger.isDebugEnabled()) {
				logger.debug("Key: " + key);
				logger.debug("Interface: " + serviceInterface);
				logger.debug("Object Type: " + objectType);
				logger.debug("URLs: ");
				for(String url: values) {
					logger.debug(url + " ");
				}
			}
			AutoDiscoveredContentService service = new AutoDiscoveredContentService();
			service.setServiceInterface(serviceInterface);
			service.setContentObjectType(objectType);
			service.setLoadBalancePolicy(loadBalancePolicy);
			service.setHttpInvokerRequestExecutor(executor);
			// afterPropertiesSet finishes configuration before getObject supplies the object
			// stored under this type.
			service.afterPropertiesSet();
			serviceMap.put(objectType, (T) service.getObject());
		}
	}

	
	
	/**
	 * Determine the ultimate target class of the supplied bean, traversing any levels of wrapping introduced by dynamic proxies.
	 *
	 * <p>
	 * Wrapping a bean instance in a dynamic proxy is very common with AOP-based frameworks
	 * </p>
	 * 
	 * @param candidate - The bean instance
	 * @return The ultimate target class.
	 */
	protected static Class<?> ultimateTargetClass(Object candidate) {
		Assert.notNull(candidate, "Candidate object must not be null");
		Class<?> result = candidate.getClass();
		Object nested;
		// Each TargetClassAware layer reports its target class. Descent continues only into an
		// Advised proxy whose target source is a SingletonTargetSource; any other target source
		// stops at the class reported so far. A plain object yields its own class.
		for (Object current = candidate; current instanceof TargetClassAware; current = nested) {
			result = ((TargetClassAware) current).getTargetClass();
			nested = null;
			if (current instanceof Advised) {
				TargetSource targetSource = ((Advised) current).getTargetSource();
				if (targetSource instanceof SingletonTargetSource) {
					nested = ((SingletonTargetSource) targetSource).getTarget();
				}
			}
		}
		return result;
	}
	

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		
		// Only beans implementing the service interface are considered, and Content is sought on
		// the unwrapped class so that an AOP proxy is judged by the class it wraps.
		if (serviceInterface.isInstance(bean)) {
			
			Class<?> clazz = ultimateTargetClass(bean);
			
			Content content = AnnotationUtils.findAnnotation(clazz, Content.class);
			if (content != null) {
				String[] objectTypes = content.objectTypes();
				// An empty objectTypes array throws, which fails this bean's initialization.
				if(objectTypes == null || objectTypes.length == 0) throw new IllegalStateException("Services annotated with 'Content' must include an objectType.");
				// Each listed type maps to the bean as passed in, proxy included; a type already
				// registered is overwritten by the later bean.
				for(int i=0; i<objectTypes.length; i++) localServiceMap.put(objectTypes[i], (T)bean);
			} 
		}
		return bean;
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		return bean;
	}

}
