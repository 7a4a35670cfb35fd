package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.springframework.jndi.JndiObjectFactoryBean;
import org.w3c.dom.Element;

/**
 * Provides an abstract parser for resources located by JNDI.
 * <br>
 * This parser builds on {@link org.springframework.jndi.JndiObjectFactoryBean} and takes the jndi-name and
 * resource-ref attributes, which are passed on to the factory bean.  Subclasses can customize the resulting
 * bean definition.
 *
 */
public abstract class AbstractJndiBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {
    /**
     * Subclasses add only container-specific properties; jndi-name and resource-ref are always set
     * here first.
     */
    private final static Logger LOGGER = Logger.getLogger(AbstractJndiBeanDefinitionParser.class);
    protected abstract void customizeBeanDefinition(BeanDefinitionBuilder builder);

    @Override
    protected Class<?> getBeanClass(Element element) {
        return JndiObjectFactoryBean.class;
    }
    
    @Override
    protected void doParse(Element element, BeanDefinitionBuilder builder) {
        String jndiName = element.getAttribute("jndi-name");
        // A missing or non-"true" attribute parses to false, so the name is used as given, not as
        // a resource reference.
        boolean resourceRef = Boolean.parseBoolean( element.getAttribute("resource-ref") );
        
        builder.addPropertyValue("resourceRef", resourceRef);
        builder.addPropertyValue("jndiName", jndiName);
        
        LOGGER.debug("Builder created with jndiName=" + jndiName + " and resourceRef=" + resourceRef);
        
        // Runs last so subclasses can override or add to the two properties set above.
        customizeBeanDefinition(builder);
    }

}
