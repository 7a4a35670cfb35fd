package com.ralnoro.util;

import java.util.Map;

/**
 * AttributeConfigurationInterface should be implemented by objects created by
 * AttributeConfigurationSupport or its subclasses, so that the objects are
 * initialized with the options contained in the map.
 * 
 */
public interface AttributeConfigurationInterface
{

    /**
	 * Configures this object
	 * 
	 * @param options
	 *            a Map keyed by option name
	 * @param context
	 *            the context associated with this configuration
	 */
    public void configureAttributes(Map<String, ?> options, Map<String, ?> context);

}
