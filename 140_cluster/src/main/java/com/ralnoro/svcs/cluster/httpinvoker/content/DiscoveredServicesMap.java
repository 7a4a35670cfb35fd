/*
 * Holds an in-process map from object type to implementations of one service interface, together
 * with aliases between object types. Both are filled as Spring post-processes beans: service beans
 * whose unwrapped class carries Content, and ContentAliasExporter beans for the same interface.
 * Services can also be injected or added directly. A lookup maps an alias to its real type once,
 * taking local aliases before those published in the shared cache, and then reads the service map.
 */
package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.svcs.cluster.CacheInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ClassUtils;

public class DiscoveredServicesMap<T> implements DiscoveredServicesInterface<T>, BeanPostProcessor {
    // Cache key prefix under which content aliases are published.
    private static final String SAS_AUTO_CONTENT_ALIASES = "/sas/auto/content/aliases/";
	
	private Map<String, T> services = new HashMap<String, T>();
	private Map<String, String> aliases = new HashMap<String, String>();
	private CacheInterface cache;
	private Class<T> serviceInterface;

	
	public DiscoveredServicesMap(Class<T> serviceInterface) {
		this.serviceInterface = serviceInterface;
	}

	public void setServices(Map<String, T> services) {
		this.services = services;
	}

	/**
	 * The qualifier selects the cache bean named sas.svcs.cache when this setter is autowired.
	 */
	public void setCache(@Qualifier(value="sas.svcs.cache")CacheInterface cache) {
		this.cache = cache;
	}

	public void addService(String objectType, T service) {
    	if(null == services) services = new HashMap<String, T>();
		services.put(objectType, service);
	}
	
	public T getService(String objectType) {
		// With a local alias from doc to text, getService("doc") returns the service for text; the
		// target is not resolved again, so aliases do not chain.
		String realType = aliases.get(objectType);
		if(null == realType) {
			String key = SAS_AUTO_CONTENT_ALIASES + serviceInterface.getName() + "/" + objectType;
			// Consulted only when no local alias exists, so local aliases override published ones;
			// cache must be set before this branch is reached.
			realType = (String) cache.get(key);
		}
		if(null == realType) realType = objectType;
		return services.get(realType);
	}
	
    /**
     * Aliases published in the cache are not included, since only the local maps are read.
     */
    public Collection<String> getSupportedObjectTypes() {
		HashSet<String> ret = new HashSet<String>();
		ret.addAll(services.keySet());
		ret.addAll(aliases.keySet());
		return ret;
	}


	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		
		if (serviceInterface.isInstance(bean)) {
			
			Class<?> clazz = DiscoveredServices.ultimateTargetClass(bean);
			
			Content content = AnnotationUtils.findAnnotation(clazz, Content.class);
			if (content != null) {
				String[] objectTypes = content.objectTypes();
				if(objectTypes == null || objectTypes.length == 0) throw new IllegalStateException("Services annotated with 'Content' must include an objectType.");
				for(int i=0; i<objectTypes.length; i++) services.put(objectTypes[i], (T)bean);
			} 
		} else if(isAliased(bean)) {
			ContentAliasExporter cae = (ContentAliasExporter) bean;
			// Exporters for other interfaces are ignored; a matching one maps its object type to
			// its alias type.
			if(serviceInterface.getName().equals(cae.getServiceInterface())) {
				aliases.put(cae.getObjectType(), cae.getAliasType());
			}
		}
		return bean;
	}
	
	private boolean isAliased(Object bean) {
		return ClassUtils.isAssignable(ContentAliasExporter.class, bean.getClass());
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		return bean;
	}

}
