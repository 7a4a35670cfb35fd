package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of listing a repository folder, with the options asked for and the folder.
 */
public class DirResponse extends Response
{
    /**
     * The options are returned with the result, so the caller sees what was asked.
     */
    private GetDirOptions _options;
    private ReposDir _dir;

    public GetDirOptions getOptions()
    {
        return _options;
    }

    public void setOptions(GetDirOptions options)
    {
        _options = options;
    }

    public ReposDir getDir()
    {
        return _dir;
    }

    public void setDir(ReposDir dir)
    {
        _dir = dir;
    }

    public String toString()
    {
        // The common outcome from Response comes first, followed directly by this class's fields.
        return super.toString() + "DirResponse[" + "options=" + _options + ", " + "dir=" + _dir + "]";
    }
}
