package com.ralnoro.svcs.config.impl;

import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the URLs of the deployed web applications from their root URLs, given per software
 * component name; the same URLs serve outside clients and the servers among themselves.
 */
public class UrlGenerator implements UrlGeneratorInterface {

    private Map<String, String> rootUrls = new HashMap<String, String>();

    /** The root URL of each application, by software component name (empty: this server's root). */
    public void setRootUrls(Map<String, String> rootUrls) {
        // The map is kept, not copied.
        this.rootUrls = rootUrls;
    }

    public String getRootUrl(String softwareComponentName) {
        return rootUrls.get(softwareComponentName);
    }

    public String generateUrl(String softwareComponentName, String path, String queryString) {
        String root = getRootUrl(softwareComponentName);
        // An unregistered name gives null, not a URL.
        if (root == null) {
            return null;
        }
        StringBuilder url = new StringBuilder(root);
        if (path != null && path.length() > 0) {
            if (!root.endsWith("/") && !path.startsWith("/")) {
                url.append('/');
            }
            url.append(path);
        }
        if (queryString != null && queryString.length() > 0) {
            // The query string goes in as given, with no escaping; the '?' is added here.
            url.append('?').append(queryString);
        }
        return url.toString();
    }

    public String generateInternalUrl(String softwareComponentName, String path, String queryString) {
        // Internal URLs are the same as the external ones.
        return generateUrl(softwareComponentName, path, queryString);
    }
}
