package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * What to list of a repository folder: the folder (the root folder when empty) and whether only
 * reports that have a mobile copy are listed.
 */
public class GetDirOptions
{
    /**
     * The folder to list; empty for the root folder.
     */
    private String _url;
    private boolean _onlyReportsWithRBI;

    public GetDirOptions()
    {
    }

    /** A copy of the options. */
    public GetDirOptions(GetDirOptions other)
    {
        _url = other._url;
        _onlyReportsWithRBI = other._onlyReportsWithRBI;
    }

    public String getUrl()
    {
        return _url;
    }

    public void setUrl(String url)
    {
        _url = url;
    }

    public boolean isOnlyReportsWithRBI()
    {
        return _onlyReportsWithRBI;
    }

    public void setOnlyReportsWithRBI(boolean onlyReportsWithRBI)
    {
        _onlyReportsWithRBI = onlyReportsWithRBI;
    }

    public String toString()
    {
        return "GetDirOptions[" + "url=" + _url + ", " + "onlyReportsWithRBI=" + _onlyReportsWithRBI + "]";
    }
}
