/*
 * Turns a cache-properties XML element into a CachedObject bean definition. The key attribute is
 * copied as a plain value, cache-ref is wired as a reference to another bean, and the class
 * property is always set to Properties.
 */
package com.ralnoro.svcs.cluster.springframework.config;

import com.ralnoro.svcs.cluster.CachedObject;

import java.util.Properties;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.w3c.dom.Element;

public class CachePropertiesBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {


	protected void doParse(Element element, BeanDefinitionBuilder builder) {
		String key = element.getAttribute("key");
		String cacheRef = element.getAttribute("cache-ref");
		
		builder.addPropertyValue("key" , key);
		// The cache-ref value is taken as a bean name and resolved when the container builds this
		// bean, not while parsing.
		builder.addPropertyReference("cache" , cacheRef);
		builder.addPropertyValue("class",Properties.class);
	}
	
	/**
	 * This override means every cache-properties element yields a CachedObject bean, whatever its
	 * attributes.
	 */
	protected java.lang.Class<CachedObject> getBeanClass(Element element) {
		return CachedObject.class;
	}
}
