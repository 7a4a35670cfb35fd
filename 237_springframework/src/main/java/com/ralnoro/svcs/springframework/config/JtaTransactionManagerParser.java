package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.transaction.config.JtaTransactionManagerBeanDefinitionParser;
import org.w3c.dom.Element;

/**
 * Specific parser to retrieve a transaction manager in vFabric.
 * 
 */
public class JtaTransactionManagerParser extends JtaTransactionManagerBeanDefinitionParser {

	private static final Logger LOGGER = Logger.getLogger(JtaTransactionManagerParser.class);

	/**
	 * ApplicationServerIdentifier which is used to know which container the framework is running in.
	 */
	ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

	@Override
	protected void doParse(Element element, BeanDefinitionBuilder builder) {
		// Only on vFabric is the transaction manager name taken from "jndi-name". It is set before
		// the parent's doParse runs. A missing attribute yields an empty string value.
		if (containerIdentifier.isVfabricTCSvr()) {
			String jndiName = element.getAttribute("jndi-name");
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("jndiName=" + jndiName);
			}
			builder.addPropertyValue("transactionManagerName", jndiName);
		}

		super.doParse(element, builder);
	}
}
