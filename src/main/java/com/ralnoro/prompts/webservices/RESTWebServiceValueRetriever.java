package com.ralnoro.prompts.webservices;

/** A web service value retriever that calls a REST service by URL. */
public interface RESTWebServiceValueRetriever extends BaseWebServiceValueRetriever
{
    /** @return the URL to call: the raw URL with its ^name^ placeholders filled by the query values */
    String getEndpointURL();

    /**
     * The URL as configured, with its ^name^ placeholders not yet filled in.
     */
    String getRawEndpointURL();

    void setRawEndpointURL(String endpointURL);

    /** @return true to call with HTTP GET, false for POST */
    boolean isUseHTTPGetMethod();

    void setUseHTTPGetMethod(boolean useGetMethod);
}
