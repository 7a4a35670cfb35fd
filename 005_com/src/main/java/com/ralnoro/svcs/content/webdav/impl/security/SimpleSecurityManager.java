/*
 * Accepts any credentials and authorises every request, with the supplied user name returned as
 * the authenticated principal. Only the realm is configured, through a setter that Spring requires
 * to be called.
 */
package com.ralnoro.svcs.content.webdav.impl.security;

import com.dalririx.http.Auth;
import com.dalririx.http.Request;
import com.dalririx.http.Resource;
import com.dalririx.http.http11.auth.DigestResponse;

import org.springframework.beans.factory.annotation.Required;

/**
 * A simple implementation which allows anyone to access anything
 */
public class SimpleSecurityManager implements com.dalririx.http.SecurityManager
{
    private String realm;

    @Required
    public void setRealm( final String realm )
    {
        this.realm = realm;
    }

    @Override
    public Object authenticate( final String user, final String password )
    {
        // The password is never checked, so any user name is accepted as it stands.
        return user;
    }

    public Object authenticate( final DigestResponse digestRequest )
    {
        return digestRequest.getUser();
    }

    @Override
    public boolean authorise( final Request request, final Request.Method method, final Auth auth, final Resource resource )
    {
        // Every method on every resource is allowed.
        return true;
    }

    @Override
    public String getRealm( final String host )
    {
        // The host is ignored, so every host gets the one configured realm.
        return realm;
    }

    public boolean isDigestAllowed()
    {
        return true;
    }
}
