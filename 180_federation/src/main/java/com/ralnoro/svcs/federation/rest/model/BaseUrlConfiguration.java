/*
 * Spring MVC interceptor that makes the application base URL available to the rest of each
 * request. Before the handler runs it keeps any URL already set on the thread. Otherwise it builds
 * one from the request's context path, either as is or through a configured format string, and
 * stores it in ApplicationBaseUrl. After the request completes it clears the value so the thread
 * does not carry it into the next request.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;
import org.springframework.web.util.UriComponents;

/**
 * Interceptor that sets {@link ApplicationBaseUrl}.
 */
public final class BaseUrlConfiguration extends HandlerInterceptorAdapter
{
    private static final int PORT_NUMERIC_UNSET = -1;
    private static final int PORT_NUMERIC_80 = 80;
    private static final int PORT_NUMERIC_8080 = 8080;
    private static final String PORT_STRING_80 = "80";
    private static final String PORT_STRING_8080 = "8080";
    /**
     * Null means the plain context-path URL is used; otherwise a String.format pattern fed scheme,
     * host, port text and path, in that order.
     */
    private String baseUrlFormat;


    public void setBaseUrlFormat(String baseUrlFormat)
    {
        // Treats null and whitespace-only input alike as no format. For example "  " falls back to
        // the plain context-path URL.
        if (baseUrlFormat == null || baseUrlFormat.trim().length() == 0)
        {
            this.baseUrlFormat = null;
        }
        else
        {
            this.baseUrlFormat = baseUrlFormat;
        }
    }


    @Override
    public boolean preHandle(HttpServletRequest request,
            HttpServletResponse response, Object handler) throws Exception
    {
        // A value left on this thread is reused as is and only passes again through setUrl.
        String baseUrl = ApplicationBaseUrl.getUrl();
        if (baseUrl == null)
        {
            // If the base URL has not been set, derive it from the
            // servlet context information.
            baseUrl = baseUrlFromContext(request);
        }
        // Called even for a freshly derived URL, so the same slash trimming and URL check apply. A
        // MalformedURLException here stops the request before the handler runs.
        ApplicationBaseUrl.setUrl(baseUrl);
        return super.preHandle(request, response, handler);
    }


    private String baseUrlFromContext(HttpServletRequest request)
    {
        String baseUrl;
        if (baseUrlFormat == null)
        {
            // Use the default implementation to get the context path from the
            // current request.
            baseUrl =
                    ServletUriComponentsBuilder.fromContextPath(request)
                            .build()
                            .toUriString()
                            .toString();
        }
        else
        {
            UriComponents uriComponents =
                    ServletUriComponentsBuilder.fromContextPath(request)
                            .build();
            baseUrl =
                    String.format(baseUrlFormat,
                            uriComponents.getScheme(),
                            uriComponents.getHost(),
                            portString(uriComponents.getPort() == PORT_NUMERIC_UNSET
                                    && "https".equalsIgnoreCase(uriComponents.getScheme())
                                    ? 443 : uriComponents.getPort()),
                            uriComponents.getPath());
        }
        return baseUrl;
    }


    /**
     * Maps -1 and 80 to "80" and every other port to its decimal text, e.g. 9443 gives "9443".
     */
    private String portString(int port)
    {
        String portStr;
        if (port == PORT_NUMERIC_8080)
        {
            portStr = PORT_STRING_8080;
        }
        else if (port == PORT_NUMERIC_80 || port == PORT_NUMERIC_UNSET)
        {
            portStr = PORT_STRING_80;
        }
        else
        {
            portStr = Integer.toString(port);
        }
        return portStr;
    }


    @Override
    public void afterCompletion(HttpServletRequest request,
            HttpServletResponse response, Object handler, Exception ex)
            throws Exception
    {
        // Runs after the request completes, so the next request on this pooled thread starts
        // without a base URL and derives its own.
        ApplicationBaseUrl.clear();
        super.afterCompletion(request, response, handler, ex);
    }
}
