package com.ralnoro.apps.citation.facade.webservices;

/**
 * Gives the web services' implementation to the service endpoints.
 */
public final class Factory {

    private Factory() {
    }

    public static WebServiceReposInterface getWebServiceRepos() {
        return WebServiceRepos.instance();
    }
}
