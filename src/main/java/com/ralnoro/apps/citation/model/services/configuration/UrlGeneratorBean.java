package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

/**
 * The platform's URL generator service, as the application's service beans hold it: it builds
 * the addresses of deployed applications once the platform has handed it over.
 */
public final class UrlGeneratorBean {

    private UrlGeneratorBean() {
    }

    /** @return true once the URL generator service has been set up for the application */
    public static boolean isInitialized() {
        return WIPBeans.isUrlGeneratorInitialized();
    }

    /** @return the URL generator service, or null before it is set up */
    public static UrlGeneratorInterface getUrlGenerator() {
        // Checks initialization first, so callers get null rather than whatever WIPBeans holds
        // before setup.
        return isInitialized() ? WIPBeans.getUrlGenerator() : null;
    }
}
