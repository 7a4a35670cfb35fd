package com.ralnoro.svcs.springframework.config;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * Provides a capability to define a default property value when one cannot be resolved.  It is important to note that
 * the {@link PropertyPlaceholderConfigurer} does not fail eagerly when properties cannot be resolved.  You can provide
 * a default value after a delimiter, which defaults to ":", but can be overriden via the delimiter property. 
 *
 */
public class DefaultProvidedPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
    private final static Logger LOGGER = Logger.getLogger(DefaultProvidedPropertyPlaceholderConfigurer.class);
    private static final String DEFAULT_DELIMITER = ":";
    private String delimiter = DEFAULT_DELIMITER;
    
    /**
     * Null is not guarded; indexOf would then throw during resolution.
     */
    public void setDelimiter(String d){
    	delimiter = d;
    }
    
    /* Note: a resolved value that is null, empty or only white-space falls back to the default value. */
    @Override
    protected String resolvePlaceholder(String placeholder, Properties props, int systemPropertiesMode) {
        boolean debug = LOGGER.isDebugEnabled();
        // Only the first delimiter splits, so "a:b:c" resolves "a" with default "b:c".
        int colonIndex = placeholder.indexOf(delimiter);
        
        // An index of 0 (placeholder starting with the delimiter) or no delimiter resolves the
        // whole text with no default.
        if (colonIndex > 0) {
            String holder = placeholder.substring(0, colonIndex);
            String defaultValue = placeholder.substring(colonIndex + delimiter.length());
            if (debug) {
                LOGGER.debug("Resolving '" + holder + "', with default value '" + defaultValue + "'.");
            }
            String resolvedValue = super.resolvePlaceholder(holder, props, systemPropertiesMode);
            if (debug) {
                LOGGER.debug("Resolved value is '" + resolvedValue + "'.");
            }
            
            // A blank resolved value such as "  " also yields the default.
            if (null == resolvedValue || 0 == resolvedValue.trim().length()) {
                return defaultValue;
            } else {
                return resolvedValue;
            }
        }
        
        return super.resolvePlaceholder(placeholder, props, systemPropertiesMode);
    }

}
