/*
 * Supplies the key, filter and URL hooks of ServicePublisher for content service exporters, so
 * that each AutoDiscoveredContentServiceExporter bean is published under a key made from its
 * service interface and object type.
 */
package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.svcs.cluster.httpinvoker.ServicePublisher;

import org.springframework.util.ClassUtils;

public class ContentServicePublisher extends ServicePublisher {
	private static final String CONTENT_SERVICE_PREFIX = "/sas/auto/content/services/";

	@Override
	protected String makeKey(Object bean, String beanName) {
		AutoDiscoveredContentServiceExporter exporter = (AutoDiscoveredContentServiceExporter) bean;
		return getKey(exporter.getServiceInterfaceName(), exporter.getObjectType());
	}
	
	
	@Override
	protected boolean isPublishable(Object bean, String beanName) {
		return ClassUtils.isAssignable(AutoDiscoveredContentServiceExporter.class, bean.getClass());
	}
	
	protected String makeUrl(Object bean, String beanName) {
		StringBuffer buf = new StringBuffer(25);
		buf.append(getProtocol())
		.append("://")
		.append(getHost()).append(":").append(getPort())
		.append(getContext()).append(beanName);
		return buf.toString();		
	}
	
	protected static String getKey(String serviceInterface, String objectType) {
		// Same layout that DiscoveredServices reads: "a.B" and "doc" give
		// "/sas/auto/content/services/a.B/doc".
		return CONTENT_SERVICE_PREFIX + serviceInterface + "/" + objectType; 
	}
	
}
