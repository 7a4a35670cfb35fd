/*
 * Builds a ServiceURLDAO definition whose dataSource property refers to a datasource bean. The
 * bean is found by the same rules as for the environment properties element: datasource-ref first,
 * otherwise a jndi-name or the default JNDI names, checked by lookup during parsing. When no
 * datasource is found, parsing throws IllegalStateException.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.framework.services.config.dao.ServiceURLDAO;

import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

public class EnvServiceURLDAOBeanDefinitionParser extends
		AbstractBeanDefinitionParser {

	@Override
	protected AbstractBeanDefinition parseInternal(Element element,
			ParserContext parserContext) {
		
		return (AbstractBeanDefinition) getServiceURLDAODefinition(element, parserContext).getBeanDefinition();
	}
	
	/**
	 * The inner context makes the DAO definition the containing one, so any JNDI datasource
	 * definition created along the way is registered under a generated name.
	 */
	private static BeanDefinitionHolder getServiceURLDAODefinition(Element element, ParserContext parserContext) {
		
		BeanDefinitionBuilder beanDefinitionBuilder = BeanDefinitionBuilder.rootBeanDefinition(ServiceURLDAO.class);
		ParserContext innerContext = new ParserContext( parserContext.getReaderContext(), parserContext.getDelegate(), beanDefinitionBuilder.getRawBeanDefinition() );
        String datasourceRef = EnvPropertiesBeanDefinitionParser.getDataSourceReference(element, innerContext);
		
		if ( null==datasourceRef ) {
			throw new IllegalStateException("Could not find data source using JNDI.");
		}
		beanDefinitionBuilder.addPropertyReference("dataSource", datasourceRef);
		AbstractBeanDefinition definition = beanDefinitionBuilder.getBeanDefinition();
		String beanName = element.getAttribute("id");
        // Unlike the properties parser, the id is kept even when there is a containing definition.
        if ( !StringUtils.hasText(beanName) ) {
            beanName = parserContext.getReaderContext().generateBeanName(definition);
        }
        
        // If nothing containing then nothing to do - client will register underlying bean
        if ( null!=parserContext.getContainingBeanDefinition() ) {
            parserContext.getRegistry().registerBeanDefinition(beanName, definition);            
        }
        
        BeanDefinitionHolder namedDefinition = new BeanDefinitionHolder(definition, beanName);
        return namedDefinition;	
	}

}
