package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of reading a file, with the options asked for and the file with its content.
 */
public class FileContentResponse extends Response
{
    /**
     * The options are returned with the result, so the caller sees what was asked.
     */
    private GetFileOptions _options;
    private ReposFileWContent _file;

    public GetFileOptions getOptions()
    {
        return _options;
    }

    public void setOptions(GetFileOptions options)
    {
        _options = options;
    }

    public ReposFileWContent getFile()
    {
        return _file;
    }

    public void setFile(ReposFileWContent file)
    {
        _file = file;
    }

    public String toString()
    {
        // The common outcome from Response comes first, followed directly by this class's fields.
        return super.toString() + "FileContentResponse[" + "options=" + _options + ", " + "file=" + _file + "]";
    }
}
