package com.ralnoro.apps.citation.facade.webservices;

/** What the report repository web service tells about a file: its description, keywords and whether it is read only. */
public class FileMetadata
{
    private final String _description;
    /**
     * One string for all keywords, for instance "sales,east"; it is passed on as given, not split.
     */
    private final String _keywordsCSV;
    private final boolean _readOnly;

    public FileMetadata(String description, String keywordsCSV, boolean readOnly)
    {
        _description = description;
        _keywordsCSV = keywordsCSV;
        _readOnly = readOnly;
    }

    public String getDescription()
    {
        return _description;
    }

    /** The keywords, separated by commas. */
    public String getKeywordsCSV()
    {
        return _keywordsCSV;
    }

    public boolean isReadOnly()
    {
        return _readOnly;
    }
}
