/*
 * Spring calls init before parsing elements of this namespace. It maps the multicast-cache and
 * cache-properties element names to the parsers that build their bean definitions.
 */
package com.ralnoro.svcs.cluster.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class ClusterNamespaceHandler extends NamespaceHandlerSupport {
	final static Logger logger = Logger.getLogger(ClusterNamespaceHandler.class);
	
	public void init() {
		registerBeanDefinitionParser("multicast-cache", new MulticastCacheBeanDefinitionParser());
		registerBeanDefinitionParser("cache-properties", new CachePropertiesBeanDefinitionParser());
	}

}
