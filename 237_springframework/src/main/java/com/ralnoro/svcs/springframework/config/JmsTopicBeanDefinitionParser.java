/*
 * Extends the shared JNDI parser: when ApplicationServerIdentifier reports WebSphere, the
 * definition gets javax.jms.Topic as its proxy interface; otherwise the inherited definition stays
 * unchanged.
 */
package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;

/**
 * Customized parser for Topic definitions.
 * 
 */
public class JmsTopicBeanDefinitionParser extends AbstractJndiBeanDefinitionParser {

	private static final Logger LOGGER = Logger.getLogger(JmsTopicBeanDefinitionParser.class);

	ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

	@Override
	protected void customizeBeanDefinition(BeanDefinitionBuilder builder) {
		// Runs on every parsed topic element, but changes the definition only on WebSphere.
		if (containerIdentifier.isWebSphere()) {
			builder.addPropertyValue("proxyInterface", "javax.jms.Topic");
			LOGGER.debug("Customized definition with proxyInterface for WebSphere...");
		}
	}
}
