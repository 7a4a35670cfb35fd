package com.ralnoro.framework.config;

/**
 * Gives the root URLs of the deployed web applications, each named by its software component; a
 * Spring bean of this type serves the pages that must point at another application.
 */
public interface UrlGeneratorInterface {

    /**
     * The root URL of the web application registered under the given software component name, or
     * null when no such application is registered.
     */
    String getRootUrl(String softwareComponentName);
}
