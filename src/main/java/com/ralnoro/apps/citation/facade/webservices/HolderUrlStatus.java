package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

/** The outcome of a call that creates or finds a folder or file, with the URL of that folder or file. */
public class HolderUrlStatus
{
    private final Status _status;
    private final String _url;

    public HolderUrlStatus(Status status, CitationUrl url)
    {
        _status = status;
        // The URL is turned into its string form here, so a null URL (a failed call) gives a null
        // string.
        _url = url == null ? null : url.toUrlStr();
    }

    public Status getStatus()
    {
        return _status;
    }

    /** The folder's or file's URL; null when the call failed. */
    public String getUrl()
    {
        return _url;
    }
}
