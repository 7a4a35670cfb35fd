package com.ralnoro.apps.citation.model.repository.adapter.reporttemplate;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.io.InputStream;

/** A report template, known by its key: the URL of its report file in the repository. */
public class TemplateInfo
{
    /**
     * The URL is kept as a string and parsed again on every use.
     */
    private final String _key;

    /**
     * Made by TemplateManager; not checked against the repository.
     */
    TemplateInfo(String key)
    {
        _key = key;
    }

    public String getKey()
    {
        return _key;
    }

    /** The template's report content, read from the repository as the session's user. */
    public InputStream getSource(SessionScopeManager session) throws CitationRepositoryException
    {
        // Every call opens a new stream, which the caller must close.
        return AdapterFactory.getFile(new CitationUrl(_key), session).getInputStream();
    }

    /** Deletes the template's file from the repository. */
    public void delete(SessionScopeManager session) throws CitationRepositoryException
    {
        AdapterFactory.getFile(new CitationUrl(_key), session).delete();
    }

    public String toString()
    {
        return "TemplateInfo(" + _key + ")";
    }
}
