/*
 * Builds a DefaultProvidedPropertyPlaceholderConfigurer definition from a configurer element. Its
 * properties come either from an existing bean named by environment-ref or from an
 * environment-properties bean that EnvPropertiesBeanDefinitionParser creates and registers
 * alongside. Placeholder markers default to @{ and }, unlike Spring's usual ${ and }.
 */
package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

public class EnvConfigurerBeanDefinitionParser extends AbstractBeanDefinitionParser {
    private static Logger logger = Logger.getLogger(EnvConfigurerBeanDefinitionParser.class);
    
    /**
     * Returns the name of the bean to wire as the configurer's properties, or null when none could
     * be made. The inner context names the configurer as the containing definition. That is what
     * makes getEnvironmentPropertiesDefinition register its bean itself, under a generated name
     * rather than the element id.
     */
    String getEnvPropertiesRef( Element element, ParserContext parserContext, BeanDefinition parent) {
        String environmentRef = element.getAttribute("environment-ref");
        
        if ( StringUtils.hasText(environmentRef) ) {
            if ( logger.isInfoEnabled() ) {
                logger.info("Using pre-existing environment properties bean named '" + environmentRef + "'");
            }
            return environmentRef;
        } else {
            if ( logger.isInfoEnabled() ) {
                logger.info("Generating environment properties");
            }
            ParserContext innerContext = new ParserContext( parserContext.getReaderContext(), parserContext.getDelegate(), parent );
            BeanDefinitionHolder namedDefinition = EnvPropertiesBeanDefinitionParser.getEnvironmentPropertiesDefinition(element, innerContext);
            // Null means no datasource was found; the configurer is then built with no properties
            // reference rather than failing.
            if ( null==namedDefinition ) {
                return null;
            } else {
                return namedDefinition.getBeanName();
            }
        }
    }

    @Override
    protected AbstractBeanDefinition parseInternal(Element element,
            ParserContext parserContext) {
        BeanDefinitionBuilder configurerBuilder = BeanDefinitionBuilder.rootBeanDefinition(DefaultProvidedPropertyPlaceholderConfigurer.class);
        String prefix = element.getAttribute("placeholder-prefix");
        String suffix = element.getAttribute("placeholder-suffix");
        
        String envRef = getEnvPropertiesRef(element, parserContext, configurerBuilder.getRawBeanDefinition());
        if ( null!=envRef ) {
            configurerBuilder.addPropertyReference("properties", envRef);
        }
        // getAttribute gives an empty string for a missing attribute, so a missing or blank prefix
        // or suffix falls back to the default marker.
        if ( StringUtils.hasText(prefix)) {
            configurerBuilder.addPropertyValue("placeholderPrefix", prefix);
        } else {
            configurerBuilder.addPropertyValue("placeholderPrefix", "@{");
        }
        if ( StringUtils.hasText(suffix)) {
            configurerBuilder.addPropertyValue("placeholderSuffix", suffix);
        } else {
            configurerBuilder.addPropertyValue("placeholderSuffix", "}");
        }
        return configurerBuilder.getBeanDefinition();
    }
    
    @Override
    protected boolean shouldGenerateIdAsFallback() {
        // Lets the configurer be declared without an id.
        return true;
    }
    
}
