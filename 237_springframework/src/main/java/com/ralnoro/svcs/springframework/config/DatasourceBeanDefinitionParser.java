package com.ralnoro.svcs.springframework.config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;

/**
 * Locates datasources via JNDI lookup.  Extends from {@link AbstractJndiBeanDefinitionParser}.  
 * On top of standard JNDI parsing capabilities, also uses the {@link ApplicationServerIdentifier}
 * to apply container specific settings.  
 * <br>
 * Supports these attributes: jndi-name and resource-ref.  If resource-ref is omitted, you are
 * responsible for providing a 'global' JNDI name.
 *
 */
public class DatasourceBeanDefinitionParser extends AbstractJndiBeanDefinitionParser {
    private final static Logger LOGGER = Logger.getLogger(DatasourceBeanDefinitionParser.class);
    /**
     * Created per parser instance; its answers rest on values fixed at class load.
     */
    ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

    /**
     * Other containers receive the plain JNDI definition unchanged.
     */
    @Override
    protected void customizeBeanDefinition(BeanDefinitionBuilder builder) {
        // On WebSphere the looked-up object is proxied through the DataSource interface.
        if (containerIdentifier.isWebSphere()) {
            builder.addPropertyValue("proxyInterface", "javax.sql.DataSource");
            LOGGER.debug("Customized definition with proxyInterface for WebSphere...");
        }
    }

}
