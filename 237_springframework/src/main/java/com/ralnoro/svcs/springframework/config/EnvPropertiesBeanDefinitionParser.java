/*
 * Creates a PropertySetFactoryBean definition whose dataSource property refers to a datasource
 * bean. That bean is either the one named by datasource-ref or a JNDI datasource definition built
 * during parsing. In the JNDI case the jndi-name attribute, or else each default name in turn, is
 * tried with a live lookup, and the first one that resolves is used.
 * getEnvironmentPropertiesDefinition is the shared entry point. The configurer parser calls it
 * with a containing definition so that it registers its own bean, while parseInternal returns the
 * definition for Spring to register.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.framework.services.config.dao.PropertySetFactoryBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.jdbc.datasource.lookup.DataSourceLookupFailureException;
import org.springframework.jdbc.datasource.lookup.JndiDataSourceLookup;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

/**
 * Parses the environment <properties> element configured by the user that captures a reference to a datasource.
 * This parser will look up the underlying datasource and use it to populate the properties table.
 * 
 */
public class EnvPropertiesBeanDefinitionParser extends AbstractBeanDefinitionParser {
    private static final Logger LOGGER = Logger.getLogger(EnvPropertiesBeanDefinitionParser.class);
    /**
     * Tried in this order when jndi-name is missing or blank.
     */
    static final List<String> DEFAULT_JNDI_NAMES = Arrays.asList("java:comp/env/jdbc/SASAPP", "sas/jdbc/SharedServices");
    private static JndiDataSourceLookup locator = new JndiDataSourceLookup();
    
    /**
     * Returns the first name whose lookup yields a non-null DataSource, or null when every name
     * fails. A failed lookup is logged and the loop moves on, so with both defaults absent the
     * result is null. The DataSource found only serves as a check and is not kept.
     */
    private static String getFirstValidJndiDatasourceName(List<String> jndiNames) {
        for (String name : jndiNames) {
            try {
                DataSource dataSource = locator.getDataSource(name);
                if ( null==dataSource ) {
                    continue;
                }
                return name;
            } catch ( DataSourceLookupFailureException e ) {
                if ( LOGGER.isInfoEnabled()) {
                    LOGGER.info("Datasource with name '" + name + "' does not exist", e);
                }
            }
        }
        return null;
    }
    
    /**
     * Returns datasource-ref as given when it has text. Otherwise returns the generated name of a
     * newly registered JNDI datasource definition, or null when no JNDI name resolves.
     */
    static String getDataSourceReference( Element element, ParserContext parserContext ) {
        String datasourceRef = element.getAttribute("datasource-ref");
        if ( !StringUtils.hasText(datasourceRef) ) {
            if ( LOGGER.isInfoEnabled() ) {
                LOGGER.info("No data source reference specified");
            }

            String jndiName = element.getAttribute("jndi-name");
            List<String> jndiNames = null;
            if ( !StringUtils.hasText(jndiName) ) {
                if ( LOGGER.isInfoEnabled() ) {
                    LOGGER.info("Searching for data source using default JNDI names: "+ 
                            StringUtils.collectionToDelimitedString(DEFAULT_JNDI_NAMES, ", "));
                }
                jndiNames = DEFAULT_JNDI_NAMES;
                jndiName = getFirstValidJndiDatasourceName(jndiNames);
            } else {
                if (LOGGER.isInfoEnabled() ) {
                    LOGGER.info("Searching for data source using JNDI name: " + jndiName);
                }
                // An explicit jndi-name is still checked by lookup, so an unresolvable one also
                // ends in null.
                jndiNames = Collections.singletonList(jndiName);
                jndiName = getFirstValidJndiDatasourceName(jndiNames);
            }
            // The warning lists every name tried; each caller decides whether null is fatal.
            if ( !StringUtils.hasText(jndiName) ) {
                StringBuilder sb = new StringBuilder();
                sb.append("Could not find data source using JNDI names: ");
                sb.append(StringUtils.collectionToDelimitedString(jndiNames, ", "));
                String msg = sb.toString();
                LOGGER.warn(msg);
                
                return null;
            }
            
            // The element is parsed as a datasource element, which reads jndi-name and
            // resource-ref. jndiName is then overwritten with the resolved name, which matters
            // when a default was chosen because the element's own jndi-name is empty.
            DatasourceBeanDefinitionParser datasourceParser = new DatasourceBeanDefinitionParser();
            BeanDefinition definition = datasourceParser.parse(element, parserContext);
            definition.getPropertyValues().addPropertyValue("jndiName", jndiName);
            
            String beanName = parserContext.getReaderContext().generateBeanName(definition);
            // The context here always has a containing definition, so parse treated it as nested
            // and did not register the bean itself.
            parserContext.getRegistry().registerBeanDefinition(beanName, definition);
            
            return beanName;
        } else {
            return datasourceRef;
        }
    }
    
    /**
     * Returns the named holder, or null when there is no datasource. The id attribute names the
     * bean only when there is no containing definition. With one, a name is generated and the bean
     * is registered here; without one, the caller registers it.
     */
    static BeanDefinitionHolder getEnvironmentPropertiesDefinition(Element element, ParserContext parserContext) {
        BeanDefinitionBuilder propertiesBuilder = BeanDefinitionBuilder.rootBeanDefinition(PropertySetFactoryBean.class);
        // Makes the properties definition the containing one, so the datasource definition built
        // in getDataSourceReference counts as nested.
        ParserContext innerContext = new ParserContext( parserContext.getReaderContext(), parserContext.getDelegate(), propertiesBuilder.getRawBeanDefinition() );
        String datasourceRef = getDataSourceReference(element, innerContext);
        
        if ( null==datasourceRef ) {
            LOGGER.debug("Could not find data source using JNDI.");
            return null;
        }
        propertiesBuilder.addPropertyReference("dataSource", datasourceRef);
        
        AbstractBeanDefinition definition = propertiesBuilder.getBeanDefinition();
        
        String beanName = element.getAttribute("id");
        if ( !StringUtils.hasText(beanName) || null!=parserContext.getContainingBeanDefinition() ) {
            beanName = parserContext.getReaderContext().generateBeanName(definition);
        }
        
        // If nothing containing then nothing to do - client will register underlying bean
        if ( null!=parserContext.getContainingBeanDefinition() ) {
            parserContext.getRegistry().registerBeanDefinition(beanName, definition);            
        }
        
        BeanDefinitionHolder namedDefinition = new BeanDefinitionHolder(definition, beanName);
        return namedDefinition;
    }
    
    @Override
	protected AbstractBeanDefinition parseInternal(Element element, ParserContext parserContext) {
        BeanDefinitionHolder holder = getEnvironmentPropertiesDefinition(element, parserContext);
        if ( null==holder ) {
            // On this path a missing datasource stops parsing.
            throw new IllegalStateException("Could not find data source using JNDI.");
        } else {
        	// At top level the context has no containing definition, so nothing was registered
        	// above and the base parser registers this definition.
        	return (AbstractBeanDefinition) holder.getBeanDefinition();
        }
	}

}
