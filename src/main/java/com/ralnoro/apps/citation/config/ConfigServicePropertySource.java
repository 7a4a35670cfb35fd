package com.ralnoro.apps.citation.config;

/**
 * The source of properties supplied by a registered configuration service: type
 * CONFIGURATION_SERVICE, named by the application (software component) it serves.
 */
public final class ConfigServicePropertySource extends AbstractPropertySource {

    public ConfigServicePropertySource(String applicationName) {
        // The type string is fixed, and applicationName becomes the source's name.
        super("CONFIGURATION_SERVICE", applicationName);
    }
}
