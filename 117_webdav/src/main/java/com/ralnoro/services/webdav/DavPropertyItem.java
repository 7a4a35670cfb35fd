package com.ralnoro.services.webdav;

import org.apache.jackrabbit.webdav.property.DavProperty;

/**
 * Container for a WebDAV property, the WebDAV resource it was associated and
 * with the HTTP response status code.
 */
public class DavPropertyItem
{
    private DavProperty<?> _davProperty;
    private int _statusCode;
    private String _davResourceHref;

    /**
     * @param davProperty WebDAV property, must not be null
     * @param httpStatusCode HTTP response status code
     * @param davResourceHref href of the WebDAV resource, must not be null
     */
    public DavPropertyItem(final DavProperty<?> davProperty, final int httpStatusCode, final String davResourceHref)
    {
        setDavProperty(davProperty);
        setDavResourceHrf(davResourceHref);
        setStatusCode(httpStatusCode);
    }

    public DavProperty<?> getDavProperty()
    {
        return _davProperty;
    }

    /**
     * Null is rejected so getDavProperty never returns null.
     */
    public final void setDavProperty(final DavProperty<?> davProperty)
    {
        if (null == davProperty)
        {
            throw new IllegalArgumentException();
        }

        _davProperty = davProperty;
    }

    public int getStatusCode()
    {
        return _statusCode;
    }

    public final void setStatusCode(final int statusCode)
    {
        _statusCode = statusCode;
    }

    public String getDavResourceHref()
    {
        return _davResourceHref;
    }

    /**
     * Null is rejected because the href is the key DavPropertyResult groups items under.
     */
    public final void setDavResourceHrf(final String href)
    {
        if (null == href)
        {
            throw new IllegalArgumentException();
        }

        _davResourceHref = href;
    }
}
