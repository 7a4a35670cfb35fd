/*
 * Acts as a read-only Map from user names to delegation-token URLs that stores nothing and builds
 * each URL from the HTTP request bound to the current thread. It points at the "/SASLogon/v1/gss/"
 * path on this server's local host name, with the user passed as the "username" query parameter.
 * Writes are ignored, enumeration throws, and size and emptiness are fixed. Lookups return null
 * outside a servlet request.
 */
package com.ralnoro.security.jgss;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Utility class to return a delegation token URL for the same server.
 * This map is not a true Map, but instead builds the REST API delegation
 * token URL on the current server for any principal.
 *
 */
public class SameServerGSSCache implements Map<String,URL> {
    private static final Logger logger = Logger.getLogger(SameServerGSSCache.class);

    private UriComponentsBuilder getBuilder() {
        UriComponentsBuilder builder = null; 
        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        if (ra instanceof ServletRequestAttributes) {
            HttpServletRequest request = ((ServletRequestAttributes)ra).getRequest();
            builder = ServletUriComponentsBuilder.fromContextPath(request);
            builder.host(request.getLocalName())
                   .replacePath("/SASLogon/v1/gss/")
                   .replaceQueryParam("username", "{username}");
        }
        return builder;
    }
    /**
     * Fills the {username} template, so "alice" gives ...?username=alice. Returns null without a
     * request and rethrows MalformedURLException unchecked.
     */
    private URL getUrl(String username) {
        URL url = null;
        UriComponentsBuilder builder = getBuilder();
        if (null != builder) {
            try {
                url = builder.buildAndExpand(Collections.singletonMap("username", username)).toUri().toURL();
            } catch (MalformedURLException e) {
                throw new IllegalStateException("Invalid URL: " + builder, e);
            }
        }
        return url;
    }
    
    @Override
    public void clear() {}

    /**
     * True for any String, even when get would return null because no request is bound.
     */
    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return true;
    }

    /**
     * Compares a builder made from the given URL with the one for the current request; a URL that
     * won't convert to a URI gives false.
     */
    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof URL)) {
            return false;
        }
        URL url = (URL)value;
        
        UriComponentsBuilder builder = getBuilder();
        try {
            UriComponentsBuilder builder2 = UriComponentsBuilder.fromUri(url.toURI());
            return builder2.equals(builder);
        } catch (URISyntaxException e) {
            logger.error("Error creating URI builder for request", e);
            return false;
        }
    }

    /**
     * No finite key set exists, so enumeration is refused.
     */
    @Override
    public Set<java.util.Map.Entry<String, URL>> entrySet() {
        throw new IllegalStateException("Cannot enumerate the entries in this map since it is not a true map.");
    }

    @Override
    public URL get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return getUrl((String)key);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Set<String> keySet() {
        throw new IllegalStateException("Cannot enumerate the keys in this map since it is not a true map.");
    }

    /**
     * Nothing is stored; a later get still computes the URL from the request.
     */
    @Override
    public URL put(String key, URL value) {
        return value;
    }

    @Override
    public void putAll(Map<? extends String, ? extends URL> map) {}

    @Override
    public URL remove(Object key) {
        return null;
    }

    /**
     * Fixed at 1, matching isEmpty returning false.
     */
    @Override
    public int size() {
        return 1;
    }

    @Override
    public Collection<URL> values() {
        throw new IllegalStateException("Cannot enumerate the values in this map since it is not a true map.");
    }

}
