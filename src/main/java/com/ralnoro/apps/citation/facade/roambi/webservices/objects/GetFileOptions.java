package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * What to read of a file: the file, whether to list the names of its mobile copies, and which
 * copy to return (by name, or the latest).
 */
public class GetFileOptions
{
    /**
     * The file whose mobile copies are listed or read.
     */
    private String _fileUrl;
    /**
     * When true, the names of the file's mobile copies are listed.
     */
    private boolean _listRBINames;
    private String _rbiToGet;
    private boolean _getLatestRBI;

    public String getFileUrl()
    {
        return _fileUrl;
    }

    public void setFileUrl(String fileUrl)
    {
        _fileUrl = fileUrl;
    }

    public boolean isListRBINames()
    {
        return _listRBINames;
    }

    public void setListRBINames(boolean listRBINames)
    {
        _listRBINames = listRBINames;
    }

    /** The name of the mobile copy to return; empty for none. */
    public String getRbiToGet()
    {
        return _rbiToGet;
    }

    public void setRbiToGet(String rbiToGet)
    {
        _rbiToGet = rbiToGet;
    }

    /** Whether to return the latest mobile copy when no name is given. */
    public boolean isGetLatestRBI()
    {
        return _getLatestRBI;
    }

    public void setGetLatestRBI(boolean getLatestRBI)
    {
        _getLatestRBI = getLatestRBI;
    }

    public String toString()
    {
        // Every option is written, so the log shows which copy was asked for and how.
        return "GetFileOptions[" + "fileUrl=" + _fileUrl + ", " + "listRBINames=" + _listRBINames + ", " + "rbiToGet=" + _rbiToGet + ", " + "getLatestRBI=" + _getLatestRBI + "]";
    }
}
