package com.ralnoro.svcs.springframework.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

/**
 * NamespaceHandler for the 'env' namespace. For parsers included by this support for configurations of environment properties and
 * service configuration access implementation beans.
 *
 * @see EnvPropertiesBeanDefinitionParser
 * @see EnvConfigurerBeanDefinitionParser
 * @see EnvServiceURLDAOBeanDefinitionParser
 */
public class EnvNamespaceHandler extends NamespaceHandlerSupport {
    
    static final String CONFIGURER_ELEMENT = "configurer";
    static final String PROPERTIES_ELEMENT = "properties";
    static final String SERVICEURLDAO_ELEMENT = "serviceURLDAO";

    public void init() {
        registerBeanDefinitionParser(PROPERTIES_ELEMENT, new EnvPropertiesBeanDefinitionParser());
        registerBeanDefinitionParser(CONFIGURER_ELEMENT, new EnvConfigurerBeanDefinitionParser());
        registerBeanDefinitionParser(SERVICEURLDAO_ELEMENT, new EnvServiceURLDAOBeanDefinitionParser());
    }
}
