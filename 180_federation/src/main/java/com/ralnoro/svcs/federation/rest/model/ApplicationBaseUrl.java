/*
 * Holds the current request's application base URL in a per-thread slot. Callers must set it
 * before reading it and clear it when the request ends, or a pooled thread keeps the old value.
 */
package com.ralnoro.svcs.federation.rest.model;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.net.MalformedURLException;
import java.net.URL;

import net.jcip.annotations.ThreadSafe;

@ThreadSafe
public final class ApplicationBaseUrl
{
    private static final String UNCONFIGURED_MSG = "Application has not configured the base URL.";
    /**
     * A ThreadLocal, so each thread sees only the value it set itself; getUrl returns null on a
     * thread that never set one.
     */
    private static ThreadLocal<String> currentUrl = new ThreadLocal<String>();


    /**
     * Private constuctor for utility class.
     */
    private ApplicationBaseUrl()
    {
    }


    public static void setUrl(@NonNull String url) throws MalformedURLException
    {
        // The assert runs only when assertions are enabled; otherwise a null url fails at endsWith
        // with a NullPointerException.
        assert url != null : UNCONFIGURED_MSG;
        String value = url;
        if (url.endsWith("/"))
        {
            value = url.substring(0, url.length() - 1);
        }
        // Verify that the string represents a well-formed URL.
        new URL(value);
        // Reached only if the URL constructor did not throw, so a malformed value leaves the
        // earlier value in place.
        currentUrl.set(value);
    }


    public static String getUrl()
    {
        return currentUrl.get();
    }


    public static void clear()
    {
        currentUrl.remove();
    }

}
