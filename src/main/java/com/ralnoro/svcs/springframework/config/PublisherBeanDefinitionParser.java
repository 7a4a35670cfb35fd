package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.httpinvoker.ServicePublisher;

import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

/**
 * Parses a top level publisher element into a {@link ServicePublisher} bean, which
 * published services elements then name through their publisher-id attribute.
 * The port is optional, the context is required; a serviceURLDAO-ref attribute wires
 * the DAO the services are published to.
 */
class PublisherBeanDefinitionParser
	extends AbstractBeanDefinitionParser
{
	protected AbstractBeanDefinition parseInternal(Element element, ParserContext context)
	{
		String port = element.getAttribute(SvcsNamespaceHandler.PUBLISHER_PORT_ATTRIBUTE);
		String publisherContext = element.getAttribute(SvcsNamespaceHandler.PUBLISHER_CONTEXT_ATTRIBUTE);
		// Checked before anything is built, so a missing or blank context stops parsing with a
		// message naming the element and the attribute.
		if (!StringUtils.hasText(publisherContext))
		{
			throw new IllegalStateException("The " + SvcsNamespaceHandler.PUBLISHER_ELEMENT
				+ " element needs a " + SvcsNamespaceHandler.PUBLISHER_CONTEXT_ATTRIBUTE + " attribute.");
		}

		BeanDefinitionBuilder publisherBean = BeanDefinitionBuilder.rootBeanDefinition(ServicePublisher.class);
		// When the port is absent or blank, no port property is set at all.
		if (StringUtils.hasText(port))
		{
			// The attribute name doubles as the property name, so renaming the constant also
			// renames the ServicePublisher property it sets.
			publisherBean.addPropertyValue(SvcsNamespaceHandler.PUBLISHER_PORT_ATTRIBUTE, port);
		}
		publisherBean.addPropertyValue(SvcsNamespaceHandler.PUBLISHER_CONTEXT_ATTRIBUTE, publisherContext);

		String serviceURLDAOId = element.getAttribute("serviceURLDAO-ref");
		if (StringUtils.hasText(serviceURLDAOId))
		{
			// A reference by bean name that is resolved when the publisher is created, so the DAO
			// bean may be defined later in the configuration.
			publisherBean.addPropertyReference("serviceURLDAO", serviceURLDAOId);
		}
		return publisherBean.getBeanDefinition();
	}
}
