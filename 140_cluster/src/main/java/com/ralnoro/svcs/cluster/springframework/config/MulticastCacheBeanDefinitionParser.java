/*
 * Builds a SimpleCache bean definition from a multicast-cache element. The address, port and
 * optional required-entry attributes are copied into properties. An authentication token is added
 * if one is found outside the XML, and the container is told to call start and stop.
 */
package com.ralnoro.svcs.cluster.springframework.config;

import java.util.Map;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.w3c.dom.Element;

public class MulticastCacheBeanDefinitionParser extends AbstractSingleBeanDefinitionParser  {

	private static final String MULTICAST_AUTHENTICATION_TOKEN = "MULTICAST_AUTHENTICATION_TOKEN";

	@Override
	protected String getBeanClassName(Element element) {
		return "com.ralnoro.svcs.cluster.SimpleCache";
	}
	
	protected void doParse(Element element, BeanDefinitionBuilder builder) {
		String address = element.getAttribute("address");
		String port = element.getAttribute("port");
		String entryMustExist = element.getAttribute("required-entry");
		
		builder.addPropertyValue("multicastAddress",address);
		builder.addPropertyValue("multicastPort", port);
		// When required-entry is absent or only whitespace, entryMustExist is left unset rather
		// than given a blank string.
		if (null != entryMustExist && entryMustExist.trim().length() != 0)
			builder.addPropertyValue("entryMustExist",entryMustExist);

		// A JVM system property of this name wins over an environment variable of the same name.
		// If neither exists, the token property is not set at all.
		String token = System.getProperty(MULTICAST_AUTHENTICATION_TOKEN);
		if (null == token)
		{
			Map<String,String> env = System.getenv();		
			token = env.get(MULTICAST_AUTHENTICATION_TOKEN);
		}
		
		if (null != token)
		{
			builder.addPropertyValue("multicastAuthenticationToken", token);
		}
		
		// The container calls start after all properties are injected, and calls stop when it
		// destroys the bean.
		builder.setInitMethodName("start");
		builder.setDestroyMethodName("stop");

	}
}
