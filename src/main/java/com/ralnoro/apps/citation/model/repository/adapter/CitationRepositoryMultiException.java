package com.ralnoro.apps.citation.model.repository.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An operation on a list of URLs (copy, move, delete) failed for some of them: holds each failing
 * URL with its exception, and the results of the ones that succeeded.
 */
public class CitationRepositoryMultiException extends CitationRepositoryException
{
    static final long serialVersionUID = 1L;

    private final String _operation;
    /**
     * Insertion order keeps failures in the order they came; a second failure for the same URL
     * replaces its exception but keeps its place.
     */
    private final Map<CitationUrl, CitationRepositoryException> _failures =
        new LinkedHashMap<CitationUrl, CitationRepositoryException>();
    /**
     * Empty until setSuccesses; this shared empty list cannot be changed.
     */
    private List _successes = Collections.EMPTY_LIST;

    /** Starts with the first failure of the named operation. */
    public CitationRepositoryMultiException(CitationUrl url, CitationRepositoryException e, String operation)
    {
        // The first failure's reason code becomes the code of the whole, and that failure is the
        // cause.
        super(e.getReasonCode(), e, operation + " failed");
        _operation = operation;
        _failures.put(url, e);
    }

    /** Adds a further failure. */
    public void addException(CitationUrl url, CitationRepositoryException e)
    {
        _failures.put(url, e);
    }

    /** The results of the items that succeeded (URLs made, or deleted). */
    public void setSuccesses(List successes)
    {
        // null becomes the empty list, so getSuccesses never returns null.
        _successes = successes == null ? Collections.EMPTY_LIST : successes;
    }

    public List getSuccesses()
    {
        // The list as given to setSuccesses, not a copy.
        return _successes;
    }

    /** The URLs that failed, in the order they failed. */
    public List<CitationUrl> getFailedUrls()
    {
        // A copy, so changing it leaves the failures as they are.
        return new ArrayList<CitationUrl>(_failures.keySet());
    }

    /** Why the URL failed, or null when it did not. */
    public CitationRepositoryException getException(CitationUrl url)
    {
        return _failures.get(url);
    }

    public String getMessage()
    {
        // Two failed deletes give "delete failed for 2 item(s): url1 (message1) url2 (message2)".
        StringBuilder rval = new StringBuilder(_operation).append(" failed for ");
        rval.append(_failures.size()).append(" item(s):");
        for (Map.Entry<CitationUrl, CitationRepositoryException> failure : _failures.entrySet())
        {
            rval.append(' ').append(failure.getKey()).append(" (").append(failure.getValue().getMessage()).append(')');
        }
        return rval.toString();
    }
}
