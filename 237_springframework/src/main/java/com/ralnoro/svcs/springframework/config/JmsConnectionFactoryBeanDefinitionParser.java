/*
 * Builds the JMS connection factory definition from an element's jndi-name, resource-ref and id
 * attributes, choosing its shape by the container found by ApplicationServerIdentifier and by the
 * JMS authentication system property. When authentication is on and the container is not
 * WebSphere, a helper bean is registered under a name derived from the id, and a wrapping
 * definition that refers to it is returned. In every other case a single JndiObjectFactoryBean
 * definition is returned, with a proxy interface added on WebSphere.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.framework.commons.util.SystemProperty;
import com.ralnoro.svcs.authentication.weblogic.ConnectionFactoryDecorator;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.jms.connection.UserCredentialsConnectionFactoryAdapter;
import org.springframework.jndi.JndiObjectFactoryBean;
import org.springframework.jndi.JndiTemplate;
import org.w3c.dom.Element;

/**
 * Bean definition parser for the connection factories. Handle security and differences between web container in one place.
 * 
 */
public class JmsConnectionFactoryBeanDefinitionParser extends AbstractBeanDefinitionParser {

	private static final Logger LOGGER = Logger.getLogger(JmsConnectionFactoryBeanDefinitionParser.class);

	/**
	 * Name of the jndiName property.
	 */
	private static final String JNDINAME_ATTRIBUTE = "jndiName";

	/**
	 * ApplicationServerIdentifier which is used to know which container the framework is running in.
	 */
	ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

	/**
	 * Only the registry is needed beyond the element, so the work moves to doParseInternal.
	 */
	@Override
	protected AbstractBeanDefinition parseInternal(Element element, ParserContext context) {
		BeanDefinitionRegistry registry = context.getRegistry();
		return doParseInternal(element, registry);
	}

	/**
	 * Returns the definition to register under the element's id; any helper beans are registered
	 * directly in the given registry.
	 */
	protected AbstractBeanDefinition doParseInternal(Element element, BeanDefinitionRegistry registry) {
		String jndiName = element.getAttribute("jndi-name");
		// Boolean.parseBoolean gives true only for "true" in any case, so a missing or misspelled
		// attribute means false.
		boolean resourceRef = Boolean.parseBoolean(element.getAttribute("resource-ref"));

		// The id is only used as a suffix for helper bean names here.
		String id = element.getAttribute("id");

		// WebSphere never enters this branch, even with authentication enabled, so it always takes
		// the basic definition below.
		if (SystemProperty.JMS_AUTHENTICATION_ENABLED.getBoolean() && !containerIdentifier.isWebSphere()) {
			// ensure the custom decoder is registered
			SasNamespaceUtils.registerPasswordDecoderIfNecessary(registry);

			// A plain JNDI lookup bean is registered separately; the returned adapter supplies
			// credentials on top of it.
			if (containerIdentifier.isJBoss()) {
				// create a 'bare' JNDI definition and wrap it with the user credentials adapter

				BeanDefinitionBuilder jndiDefinition = BeanDefinitionBuilder.rootBeanDefinition(JndiObjectFactoryBean.class);

				jndiDefinition.addPropertyValue("resourceRef", resourceRef);
				jndiDefinition.addPropertyValue("jndiName", jndiName);

				// For example, id "cf" registers the lookup as "jboss.unsecureFactory.cf", and the
				// adapter refers to that name.
				String jndiDefinitionId = "jboss.unsecureFactory." + id;
				registry.registerBeanDefinition(jndiDefinitionId, jndiDefinition.getBeanDefinition());

				BeanDefinitionBuilder factoryDef = BeanDefinitionBuilder
						.rootBeanDefinition(UserCredentialsConnectionFactoryAdapter.class);

				factoryDef.addPropertyReference("targetConnectionFactory", jndiDefinitionId);

				// The username and password are set as literal string values on the adapter.
				factoryDef.addPropertyValue("username", "@{webappsrv.configure.jmssecurity.userid}");
				factoryDef.addPropertyValue("password", "@{webappsrv.configure.jmssecurity.passwd}");

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Using jms authentication enabled jboss definition...");
				}
				return factoryDef.getBeanDefinition();

			} else if (containerIdentifier.isVfabricTCSvr()) {
				// Same pattern as the isJBoss() case, with a different helper-name prefix.
				BeanDefinitionBuilder jndiDefinition = BeanDefinitionBuilder.rootBeanDefinition(JndiObjectFactoryBean.class);

				jndiDefinition.addPropertyValue("resourceRef", resourceRef);
				jndiDefinition.addPropertyValue("jndiName", jndiName);

				// For example, id "cf" becomes "vfabrictcsvr.unsecureFactory.cf".
				String jndiDefinitionId = "vfabrictcsvr.unsecureFactory." + id;
				registry.registerBeanDefinition(jndiDefinitionId, jndiDefinition.getBeanDefinition());

				BeanDefinitionBuilder factoryDef = BeanDefinitionBuilder.
						rootBeanDefinition(UserCredentialsConnectionFactoryAdapter.class);

				factoryDef.addPropertyReference("targetConnectionFactory", jndiDefinitionId);

				factoryDef.addPropertyValue("username", "@{webappsrv.configure.jmssecurity.userid}");
				factoryDef.addPropertyValue("password", "@{webappsrv.configure.jmssecurity.passwd}");

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Using jms authentication enabled vfabrictcsvr definition...");
				}
				return factoryDef.getBeanDefinition();

			} else if (containerIdentifier.isWebLogic()) {
				// weblogic: pass the uid / pwd through the JNDI environment of the lookup

				Properties props = new Properties();
				// The credentials go into the JNDI environment of a JndiTemplate rather than into
				// a credentials adapter.
				props.setProperty("java.naming.security.principal", "@{webappsrv.configure.jmssecurity.userid}");
				props.setProperty("java.naming.security.credentials", "@{webappsrv.configure.jmssecurity.passwd}");
				props.setProperty("java.naming.security.authentication", "simple");

				BeanDefinitionBuilder jndiTemplateDef = BeanDefinitionBuilder.rootBeanDefinition(JndiTemplate.class);
				jndiTemplateDef.addPropertyValue("environment", props);

				// For example, id "cf" becomes "weblogic.jndiTemplate.cf", which the decorator
				// refers to.
				String jndiTemplateId = "weblogic.jndiTemplate." + id;
				registry.registerBeanDefinition(jndiTemplateId, jndiTemplateDef.getBeanDefinition());

				BeanDefinitionBuilder decoratorDef = BeanDefinitionBuilder.rootBeanDefinition(ConnectionFactoryDecorator.class);

				decoratorDef.addPropertyReference("jndiTemplate", jndiTemplateId);
				// The resource-ref prefix is joined here as a string. For example, "jms/cf" with
				// resource-ref true becomes "java:comp/env/jms/cf".
				decoratorDef.addPropertyValue("jndiName", (resourceRef ? "java:comp/env/" + jndiName : jndiName));

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Using jms authentication enabled weblogic definition...");
				}
				return decoratorDef.getBeanDefinition();

			} else {
				// With authentication on and no container matched, no definition is returned and
				// no helper bean is registered.
				return null;
			}
		}
		/*
		 * Use a basic jndiObjectFactoryBean otherwise
		 */
		BeanDefinitionBuilder def = BeanDefinitionBuilder.rootBeanDefinition(JndiObjectFactoryBean.class);
		// Here the resource-ref flag goes to the factory bean as is, rather than being joined to
		// the name.
		def.addPropertyValue("resourceRef", resourceRef);
		def.addPropertyValue("jndiName", jndiName);

		if (containerIdentifier.isWebSphere()) {
			// Only isWebSphere() adds the proxy interface on this path.
			def.addPropertyValue("proxyInterface", "javax.jms.ConnectionFactory");
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Using basic definition... on WebSphere or jms authentication is not enabled.");
		}
		return def.getBeanDefinition();
	}
}
