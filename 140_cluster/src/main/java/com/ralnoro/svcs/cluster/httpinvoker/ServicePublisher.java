/*
 * Keeps the cache from getCache() up to date as a directory of HTTP service URLs, keyed by
 * exported service interface. As a Spring bean post-processor, it acts only on
 * AutoDiscoveredHttpServiceExporter beans. After each one is initialized, it adds that exporter's
 * URL to the list under its interface key. Before each one is destroyed, it removes the URL and
 * drops the key once the list is empty. Protocol, host, port and context must be set before beans
 * are processed, because the URLs are built from them at publish time and again at removal time.
 */
package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.svcs.cluster.Publisher;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;
import org.springframework.util.ClassUtils;

public class ServicePublisher extends Publisher implements
		DestructionAwareBeanPostProcessor {

	/**
	 * Key prefix; an exporter of interface com.x.Foo is listed under
	 * "/sas/auto/services/com.x.Foo".
	 */
	public static final String SERVICE_PREFIX = "/sas/auto/services/";

	private static final Logger logger = Logger
			.getLogger(ServicePublisher.class);

	/**
	 * This method is deprecated in favor of {@link #setHost(String)}.
	 * 
	 * @param localIpAddress
	 */
	public void setLocalIpAddress(String localIpAddress) {
		// Alias setter: it only logs a warning and delegates, like the three setters below it.
		logger
				.warn("### setLocalIpAddress is deprecated. Use setHost instead. ###");
		this.setHost(localIpAddress);
	}

	/**
	 * This method is deprecated in favor of {@link #setPort(String)}.
	 * 
	 * @param localPort
	 */
	public void setLocalPort(String localPort) {
		logger
				.warn("### setLocalPort is deprecated. Use setPort instead. ###");
		this.setPort(localPort);
	}

	/**
	 * This method is deprecated in favor of {@link #setProtocol(String)}.
	 * 
	 * @param localProtocol
	 */
	public void setLocalProtocol(String localProtocol) {
		logger
				.warn("### setLocalProtocol is deprecated. Use setProtocol instead. ###");
		this.setProtocol(localProtocol);
	}

	/**
	 * This method is deprecated in favor of {@link #setContext(String)}.
	 * 
	 * @param serviceContext
	 */
	public void setServiceContext(String serviceContext) {
		logger
				.warn("### setServiceContext is deprecated. Use setContext instead. ###");
		this.setContext(serviceContext);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor#postProcessBeforeDestruction(java.lang.Object,
	 *      java.lang.String)
	 */
	public void postProcessBeforeDestruction(Object bean, String beanName)
			throws BeansException {
		// The key and URL are recomputed, not remembered, so the removed entry matches the
		// published one only while protocol, host, port and context are unchanged.
		if (isPublishable(bean, beanName)) {
			String key = makeKey(bean, beanName);
			String value = makeUrl(bean, beanName);
			List services = (List) this.getCache().get(key);
			services.remove(value);
			// Dropping the key when the last URL goes means lookups never see an empty list;
			// otherwise the shortened list is written back.
			if (services.isEmpty()) {
				this.getCache().remove(key);
			} else {
				this.getCache().put(key, services);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessAfterInitialization(java.lang.Object,
	 *      java.lang.String)
	 */
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		if (isPublishable(bean, beanName)) {
			logger.debug("Publishing service from bean, " + beanName);
			String key = makeKey(bean, beanName);
			String value = makeUrl(bean, beanName);

			// The first exporter of an interface creates the list and later ones append to it, so
			// one key can hold several URLs, duplicates included.
			List services = (List) this.getCache().get(key);
			if (null == services) {
				services = new ArrayList();
			}
			services.add(value);
			// The list is put back even when it already existed, so the cache always receives the
			// updated list.
			this.getCache().put(key, services);
			logger.info("Published service at: " + value);
		}

		// The bean itself is returned unwrapped, so publishing never changes what the container
		// hands out.
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.springframework.beans.factory.config.BeanPostProcessor#postProcessBeforeInitialization(java.lang.Object,
	 *      java.lang.String)
	 */
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		return bean; // do nothing
	}

	protected String makeUrl(Object bean, String beanName) {
		// <protocol>://<host>:<port><context><bean name>
		StringBuffer buf = new StringBuffer(25);
		buf.append(this.getProtocol());
		buf.append("://");
		buf.append(this.getHost()).append(":").append(this.getPort());
		buf.append(getContext()).append(beanName);
		return buf.toString();
	}

	protected String makeKey(Object bean, String beanName) {
		// The cast holds only because every caller checks isPublishable first.
		AutoDiscoveredHttpServiceExporter exporter = (AutoDiscoveredHttpServiceExporter) bean;
		String serviceInterface = exporter.getServiceInterfaceName();
		return SERVICE_PREFIX + serviceInterface;
	}

	public boolean requiresDestruction(Object bean) {
		// Passing null as the bean name works because isPublishable never reads it, so destruction
		// callbacks go to exactly the beans that were published.
		return isPublishable(bean, null);
	}

	protected boolean isPublishable(Object bean, String beanName) {
		// True for AutoDiscoveredHttpServiceExporter and any subclass of it.
		return ClassUtils.isAssignable(AutoDiscoveredHttpServiceExporter.class,
				bean.getClass());
	}
}
