package com.ralnoro.svcs.springframework.config.httpclient;

import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.springframework.beans.factory.FactoryBean;

/**
 * Makes the Commons HttpClient state that carries the credentials for the HTTP proxy: with a
 * proxy user name, its user name and password answer the proxy's challenges for any host and
 * port, in the given realm and scheme (any, when not given); without one the state is empty.
 */
public class CommonsHttpStateProxyCredentialFactoryBean implements FactoryBean<HttpState>
{
    private String proxyUsername;

    private String proxyPassword;

    private String proxyRealm;

    private String proxyScheme;

    public void setProxyUsername(String proxyUsername)
    {
        this.proxyUsername = proxyUsername;
    }

    public void setProxyPassword(String proxyPassword)
    {
        this.proxyPassword = proxyPassword;
    }

    public void setProxyRealm(String proxyRealm)
    {
        this.proxyRealm = proxyRealm;
    }

    public void setProxyScheme(String proxyScheme)
    {
        this.proxyScheme = proxyScheme;
    }

    public HttpState getObject()
    {
        HttpState state = new HttpState();
        // Only a null user name leaves the state empty; an empty one still sets credentials.
        if (proxyUsername != null)
        {
            // Any host and port, so the credentials answer a challenge from whichever proxy the
            // client goes through.
            AuthScope scope = new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT,
                    emptyToAny(proxyRealm, AuthScope.ANY_REALM), emptyToAny(proxyScheme, AuthScope.ANY_SCHEME));
            state.setProxyCredentials(scope, new UsernamePasswordCredentials(proxyUsername, proxyPassword));
        }
        return state;
    }

    /**
     * Null and empty both become the wildcard: a realm of "" matches every realm.
     */
    private static String emptyToAny(String value, String any)
    {
        return (value == null || value.length() == 0) ? any : value;
    }

    public Class<?> getObjectType()
    {
        return HttpState.class;
    }

    /** A new state each time, since a client's state also keeps its cookies. */
    public boolean isSingleton()
    {
        return false;
    }
}
