/*
 * Carries the outcome of a WebDAV multi-status exchange: an overall HTTP status code, per-href
 * property status codes, and the property items collected in a DavPropertyResult.
 */
package com.ralnoro.services.webdav;

import java.util.HashMap;
import java.util.Map;

final class MultiStatusHolder
{
    /**
     * Reads as -1 until setHTTPStatusCode is called.
     */
    private int _httpStatusCode = -1;
    private Map<String, Map<String, String>> _hrefToHttpStatusMap = new HashMap<String, Map<String, String>>(); //href => HashMap(propertyName => http status code)

    /**
     * Result of webDAV property get: MapList of multi-status
     * href=> DavPropertyItems
     */
    private DavPropertyResult _davPropertyResult = new DavPropertyResult();

    int getHTTPStatusCode()
    {
        return _httpStatusCode;
    }

    void setHTTPStatusCode(final int httpStatusCode)
    {
        _httpStatusCode = httpStatusCode;
    }

    void setDavPropertyResult(final DavPropertyResult davPropertyResult)
    {
        _davPropertyResult = davPropertyResult;
    }

    DavPropertyResult getDavPropertyResult()
    {
        return _davPropertyResult;
    }

    Map<String, Map<String, String>> getHrefToHttpStatusMap()
    {
        return _hrefToHttpStatusMap;
    }

    /**
     * Copies the entries into the held map rather than keeping the argument, so later changes to
     * the argument's outer map do not show here; the inner maps are shared.
     */
    void setHrefToHttpStatusMap(final Map<String, Map<String, String>> hrefToHttpStatusMap)
    {
        _hrefToHttpStatusMap.clear();
        _hrefToHttpStatusMap.putAll(hrefToHttpStatusMap);
    }
}
