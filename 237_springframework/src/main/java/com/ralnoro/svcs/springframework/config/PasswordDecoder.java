package com.ralnoro.svcs.springframework.config;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionVisitor;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.Ordered;

/**
 * Simple bean factory post processor to remove the obfuscation of the SAS Password String
 * encoding before the bean is created by the factory.
 * 
 */
public class PasswordDecoder implements BeanFactoryPostProcessor, Ordered {

	/** logger */
	private static final Logger LOGGER = Logger.getLogger(PasswordDecoder.class);

	/** order to apply this BeanFactoryPostProcessor */
	private int order = Integer.MAX_VALUE; // this post processor is run last

	/** shared helper */
	private final BeanDefinitionVisitor visitor = new PasswordVisitor();

	/**
	 * @see org.springframework.core.Ordered#getOrder()
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * Set the order of this post processor. Default is {@link Integer#MAX_VALUE}
	 */
	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * @see BeanFactoryPostProcessor#postProcessBeanFactory(org.springframework.beans.factory.config.ConfigurableListableBeanFactory)
	 */
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
		// Every registered definition is visited, including ones registered by other parsers.
		String[] beanNames = beanFactory.getBeanDefinitionNames();
		for (int i = 0; i < beanNames.length; i++) {
			BeanDefinition definition = beanFactory.getBeanDefinition(beanNames[i]);
			// The visitor rewrites the definition's string values in place before any bean is
			// created.
			visitor.visitBeanDefinition(definition);
		}
	}

	/**
	 * Visitor to decode Strings that are encoded using the SAS Passwords Encoding protocol.
	 */
	static class PasswordVisitor extends BeanDefinitionVisitor {

		/**
		 * @see org.springframework.beans.factory.config.BeanDefinitionVisitor#resolveStringValue(java.lang.String)
		 */
		@Override
		protected String resolveStringValue(String value) {
			// Values that SasPasswordString does not report as encoded are returned unchanged.
			try {
				// check to see if string is SAS Encoded
				if (!SasPasswordString.isEncoded(value)) {
					return value;
				}

				return SasPasswordString.decode(value);
			} catch (SasPasswordEncodingException spee) {
				// A value that looks encoded but fails to decode is logged and kept in its encoded
				// form, so bean creation still goes ahead.
				LOGGER.error("String appeared to be a SAS Password value, but was unable to be decoded.", spee);
			}
			return value;
		}
	}
}
