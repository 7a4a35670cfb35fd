package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A mobile copy of a report as uploaded by the client: its bytes, name and metadata, the report
 * it was made from, the folder to publish it to, and how many older copies to keep.
 */
public class RBIUploadContent
{
    /**
     * Holds the uploaded bytes and stays null until set.
     */
    private BytesHolder _bytesHolder;
    private String _rbiName;
    private String _rbiMetadata;
    private String _sasReportUrl;
    private String _publishFolderUrl;
    /**
     * An int that reads 0 until set, so an unset limit cannot be told apart from an explicit 0.
     */
    private int _maxArchive;

    public BytesHolder getBytesHolder()
    {
        return _bytesHolder;
    }

    public void setBytesHolder(BytesHolder bytesHolder)
    {
        _bytesHolder = bytesHolder;
    }

    /** The name for the copy; the report's name when empty. */
    public String getRbiName()
    {
        return _rbiName;
    }

    public void setRbiName(String rbiName)
    {
        _rbiName = rbiName;
    }

    public String getRbiMetadata()
    {
        // Null until set; the string is kept as given.
        return _rbiMetadata;
    }

    public void setRbiMetadata(String rbiMetadata)
    {
        _rbiMetadata = rbiMetadata;
    }

    /** The report the copy was made from. */
    public String getSasReportUrl()
    {
        return _sasReportUrl;
    }

    public void setSasReportUrl(String sasReportUrl)
    {
        _sasReportUrl = sasReportUrl;
    }

    public String getPublishFolderUrl()
    {
        return _publishFolderUrl;
    }

    public void setPublishFolderUrl(String publishFolderUrl)
    {
        _publishFolderUrl = publishFolderUrl;
    }

    /** How many copies to keep. */
    public int getMaxArchive()
    {
        return _maxArchive;
    }

    public void setMaxArchive(int maxArchive)
    {
        _maxArchive = maxArchive;
    }

    public String toString()
    {
        // Every field is printed; the holder and the strings appear through their own string
        // forms, and a null field appears as "null".
        return "RBIUploadContent[" + "bytesHolder=" + _bytesHolder + ", " + "rbiName=" + _rbiName + ", " + "rbiMetadata=" + _rbiMetadata + ", " + "sasReportUrl=" + _sasReportUrl + ", " + "publishFolderUrl=" + _publishFolderUrl + ", " + "maxArchive=" + _maxArchive + "]";
    }
}
