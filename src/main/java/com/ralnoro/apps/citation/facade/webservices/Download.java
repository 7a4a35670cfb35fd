package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.util.ChainedException;

import java.io.InputStream;

/**
 * The result of downloading a report with its data: the report's content, or the failure that
 * stopped it; whether the content came from a pre-generated (cached) copy; and, when only the
 * report's prompts were run, the prompts with their values as XML for the calling client.
 * An empty download (as made before the download finished) has neither content nor failure.
 */
public class Download
{
    private InputStream _stream;
    private ChainedException _failure;
    /**
     * False until set, so an unset download reads as a new run.
     */
    private boolean _cached;
    private String _promptDataToEGXml;

    /** Whether the download holds the report's content. */
    public boolean containsResult()
    {
        // Looks at the content only: a download can have both content and a failure, so check
        // getFailure as well.
        return _stream != null;
    }

    /** The report's content; null when there is none. */
    public InputStream getStream()
    {
        return _stream;
    }

    public void setStream(InputStream stream)
    {
        _stream = stream;
    }

    /** Why the download failed; null when it did not. */
    public ChainedException getFailure()
    {
        return _failure;
    }

    public void setFailure(ChainedException failure)
    {
        _failure = failure;
    }

    /** Whether the content is a pre-generated copy rather than a new run of the report. */
    public boolean isCached()
    {
        return _cached;
    }

    public void setCached(boolean cached)
    {
        _cached = cached;
    }

    /** The report's prompts and their values, as XML for the client; null when not asked for. */
    public String getPromptDataToEGXml()
    {
        return _promptDataToEGXml;
    }

    public void setPromptDataToEGXml(String promptDataToEGXml)
    {
        _promptDataToEGXml = promptDataToEGXml;
    }

    public String toString()
    {
        // Gives only the failure's message, never the content or the prompt XML.
        return "Download[" + (containsResult() ? "result" : "no result") + (_cached ? ", cached" : "")
            + (_failure != null ? ", failed: " + _failure.getMessage() : "") + "]";
    }
}
