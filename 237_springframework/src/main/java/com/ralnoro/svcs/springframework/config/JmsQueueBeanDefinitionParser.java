/*
 * Extends the shared JNDI parser: when ApplicationServerIdentifier reports WebSphere, the
 * definition gets javax.jms.Queue as its proxy interface; otherwise the inherited definition stays
 * unchanged.
 */
package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;

/**
 * Customized parser for Queue definitions.
 * 
 */
public class JmsQueueBeanDefinitionParser extends AbstractJndiBeanDefinitionParser {

	private static final Logger LOGGER = Logger.getLogger(JmsQueueBeanDefinitionParser.class);

	ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

	@Override
	protected void customizeBeanDefinition(BeanDefinitionBuilder builder) {
		// Runs on every parsed queue element, but changes the definition only on WebSphere.
		if (containerIdentifier.isWebSphere()) {
			builder.addPropertyValue("proxyInterface", "javax.jms.Queue");
			LOGGER.debug("Customized definition with proxyInterface for WebSphere...");
		}
	}
}
