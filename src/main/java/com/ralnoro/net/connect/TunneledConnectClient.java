package com.ralnoro.net.connect;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * A ConnectClient whose traffic goes through an HTTP router (property routerUrl) instead of a
 * direct socket, for clients that may only reach the web server. The connection layer sends each
 * block of the session as a request to the router; with prompts in the properties the router
 * logs on to the remote system by telnet first.
 */
public class TunneledConnectClient extends ConnectClient
{
    /**
     * @param info the connection properties, with the router URL in routerUrl
     * @exception ConnectException if info is null or its routerUrl is missing or not a URL
     */
    public TunneledConnectClient(Properties info) throws ConnectException
    {
        // The router URL is checked before the ConnectClient constructor sees info.
        super(checkRouter(info));
    }

    private static Properties checkRouter(Properties info) throws ConnectException
    {
        String routerUrl = info == null ? null : info.getProperty("routerUrl");
        // An empty routerUrl fails the same way as a missing one.
        if (routerUrl == null || routerUrl.length() == 0)
            throw new ConnectException("TunneledConnectClient: no router URL (property routerUrl)");
        try
        {
            // Parsed only to check its syntax; the URL object is dropped and nothing is contacted
            // here.
            new URL(routerUrl);
        }
        catch (MalformedURLException e)
        {
            throw new ConnectException("TunneledConnectClient: malformed router URL " + routerUrl);
        }
        return info;
    }
}
