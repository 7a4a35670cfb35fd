package com.ralnoro.svcs.aop.cache;

/**
 * Collection of cache names that are used by the platform client.
 */
public class ClientCacheKeys {

    /**
     * Holds constants only, so no instances are created.
     */
    private ClientCacheKeys() { }

    public static final String SECURITY_CONTEXT = "SecurityContext";

    public static final String CONFIGURATION_SERVICE = "ConfigurationService";

    public static final String THEME_SERVICE = "ThemeService";
}
