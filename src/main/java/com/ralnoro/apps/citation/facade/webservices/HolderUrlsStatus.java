package com.ralnoro.apps.citation.facade.webservices;

/** The outcome of a call that returns the repository's well-known folders, with those folders. */
public class HolderUrlsStatus
{
    private final Status _status;
    /**
     * Null when the call failed; check the status first.
     */
    private final KeyUrlList _urls;

    public HolderUrlsStatus(Status status, KeyUrlList urls)
    {
        _status = status;
        _urls = urls;
    }

    public Status getStatus()
    {
        return _status;
    }

    /** Null when the call failed. */
    public KeyUrlList getUrls()
    {
        return _urls;
    }
}
