package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.balance.EnvironmentLoadBalancePolicy;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

/**
 * Parses the environment-discovered-services element: services are declared as for
 * discoveredServices, but unless a policy-class is given they are routed by an
 * {@link EnvironmentLoadBalancePolicy}, which takes the routes from system properties
 * instead of the service URL DAO.
 */
class EnvServicesBeanDefinitionParser
	extends SvcsNamespaceHandler.DiscoveredServicesBeanDefinitionParser
{
	static final String ENV_POLICY_BEAN_ID = "com.ralnoro.svcs.environmentLoadBalancePolicy";

	EnvServicesBeanDefinitionParser()
	{
		// DiscoveredServicesBeanDefinitionParser is an inner class, so it needs an enclosing
		// SvcsNamespaceHandler instance; a fresh one serves.
		new SvcsNamespaceHandler().super();
	}

	@Override
	protected String parseLoadBalancePolicyElement(Element element,
								BeanDefinitionRegistry registry,
								String serviceURLDAOId)
	{
		if (StringUtils.hasText(element.getAttribute("policy-class")))
		{
			// An explicit policy-class keeps the discoveredServices behaviour unchanged.
			return super.parseLoadBalancePolicyElement(element, registry, serviceURLDAOId);
		}

		String id = element.getAttribute("policy-id");
		if (!StringUtils.hasText(id))
		{
			id = ENV_POLICY_BEAN_ID;
		}
		// Registered once, so every element without a policy-id shares one bean. A bean defined
		// earlier under that id is kept as it is.
		if (!registry.containsBeanDefinition(id))
		{
			registry.registerBeanDefinition(id,
				BeanDefinitionBuilder.rootBeanDefinition(EnvironmentLoadBalancePolicy.class).getBeanDefinition());
		}
		return id;
	}
}
