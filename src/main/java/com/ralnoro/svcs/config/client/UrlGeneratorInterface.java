package com.ralnoro.svcs.config.client;

/**
 * Builds the URLs of the deployed web applications, each named by its software component (for
 * instance "Logon Manager 9.4"): the root URL, and a URL of a path with a query string under it,
 * either as clients outside reach it or as the servers reach each other internally.
 */
public interface UrlGeneratorInterface {

    /** The root URL of the application, or null when it isn't registered. */
    String getRootUrl(String softwareComponentName);

    /** The external URL of the path (may be empty) with the query string (may be empty) under the application's root. */
    String generateUrl(String softwareComponentName, String path, String queryString);

    /** The URL servers use among themselves for the path and query string under the application's root. */
    String generateInternalUrl(String softwareComponentName, String path, String queryString);
}
