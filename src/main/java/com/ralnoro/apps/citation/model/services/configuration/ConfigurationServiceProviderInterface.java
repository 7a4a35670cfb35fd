package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.config.PropertySourceInterface;

import java.util.Map;

/**
 * A provider of configuration properties named in a configuration file (for example a
 * registered configuration service), as the property loader uses it.
 */
public interface ConfigurationServiceProviderInterface {

    /** The properties the provider supplies, key to value (never null). */
    Map<String, String> getProperties();

    /** Whether the properties were obtained (possibly from an alternate file). */
    boolean succeeded();

    /** A log record about the provider, beginning with the XML text of its configuration element. */
    String getLogRecord(String xml);

    /** The line recorded among the configuration sources the property manager read. */
    String getPropertyManagerRecord();

    /** Where the properties came from; may be null. */
    PropertySourceInterface getPropertySource();
}
