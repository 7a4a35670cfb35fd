package com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Where this application is reached from outside: protocol, server, port and application path,
 * taken from the property {@code wrs.applicationUrl} (for example
 * {@code http://reports.example.com:8080/reports}). Absolute links to the application are made
 * from it.
 */
public class AppServerInfo
{
    /** The property that holds the application's external address. */
    public static final String APPLICATION_URL_PROPERTY = "wrs.applicationUrl";

    private final String _applicationUrl;

    private AppServerInfo(String applicationUrl)
    {
        _applicationUrl = applicationUrl;
    }

    /** @return the application's address as configured now */
    public static AppServerInfo newAppServerInfo()
    {
        // The property is read once, here; a later change is seen only by a new instance.
        return new AppServerInfo(PropertyHelper.getProperty(APPLICATION_URL_PROPERTY, null));
    }

    private URL _parsed() throws MalformedURLException
    {
        // An unset or blank property is reported as a malformed address, so every getter fails the
        // same way; surrounding spaces are ignored.
        if (_applicationUrl == null || _applicationUrl.trim().length() == 0)
            throw new MalformedURLException("The property " + APPLICATION_URL_PROPERTY + " is not set");
        return new URL(_applicationUrl.trim());
    }

    /** @return the application's address (protocol, server, port and path) */
    public URL getUrl() throws MalformedURLException
    {
        // Parsed again on each call, so each getter throws MalformedURLException when the property
        // is unset or not a URL.
        return _parsed();
    }

    public String getProtocol() throws MalformedURLException
    {
        return _parsed().getProtocol();
    }

    public String getServerName() throws MalformedURLException
    {
        return _parsed().getHost();
    }

    /** @return the port, or -1 for the protocol's default */
    public int getPort() throws MalformedURLException
    {
        return _parsed().getPort();
    }

    /** @return the path of the application on the server, or null when it sits at the root */
    public String getApplicationPath() throws MalformedURLException
    {
        String path = _parsed().getPath();
        return (path == null || path.length() == 0) ? null : path;
    }
}
