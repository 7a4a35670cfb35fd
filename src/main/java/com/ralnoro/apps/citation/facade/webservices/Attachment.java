package com.ralnoro.apps.citation.facade.webservices;

import java.io.InputStream;

/** The content of a file sent to or returned by the report repository web service. */
public class Attachment
{
    private final InputStream _in;

    public Attachment(InputStream in)
    {
        _in = in;
    }

    /** The content; the reader closes it. */
    public InputStream getIn()
    {
        return _in;
    }
}
