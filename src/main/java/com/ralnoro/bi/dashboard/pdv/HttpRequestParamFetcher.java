/*
 * Adapts a servlet request to the ParamFetcher interface by passing each lookup to the request, or
 * answering null or an empty iterator when the fetcher was built with a null request.
 */
package com.ralnoro.bi.dashboard.pdv;

import java.util.Collections;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the parameters of a servlet request; with no request there are no parameters.
 */
public class HttpRequestParamFetcher implements ParamFetcher
{
    private final HttpServletRequest request;

    public HttpRequestParamFetcher(HttpServletRequest request)
    {
        this.request = request;
    }

    public String getParameter(String name)
    {
        return (request == null) ? null : request.getParameter(name);
    }

    public String[] getParameterValues(String name)
    {
        return (request == null) ? null : request.getParameterValues(name);
    }

    public Iterator getParameterNames()
    {
        if (request == null)
            return Collections.emptyList().iterator();
        // The request gives its names as an Enumeration, so they are copied into a list to hand
        // callers an Iterator.
        return Collections.list(request.getParameterNames()).iterator();
    }
}
