package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of uploading a mobile copy (RBI) of a report: the file it was stored in, its name and
 * metadata there, and how many bytes were uploaded.
 */
public class SaveRBIFileResponse extends Response
{
    private String _rbiFileUrl;
    /**
     * RBIHandler.addRBI gives the generated item name, "rbi_" followed by 15 digits, and the
     * metadata as passed, which may be null.
     */
    private RBINameAndMetadata _rbiInfo;
    private int _bytesUploaded;

    public String getRbiFileUrl()
    {
        return _rbiFileUrl;
    }

    public void setRbiFileUrl(String rbiFileUrl)
    {
        _rbiFileUrl = rbiFileUrl;
    }

    public RBINameAndMetadata getRbiInfo()
    {
        return _rbiInfo;
    }

    public void setRbiInfo(RBINameAndMetadata rbiInfo)
    {
        _rbiInfo = rbiInfo;
    }

    public int getBytesUploaded()
    {
        return _bytesUploaded;
    }

    public void setBytesUploaded(int bytesUploaded)
    {
        _bytesUploaded = bytesUploaded;
    }

    public String toString()
    {
        // The inherited result and message are printed first.
        return super.toString() + "SaveRBIFileResponse[" + "rbiFileUrl=" + _rbiFileUrl + ", " + "rbiInfo=" + _rbiInfo + ", " + "bytesUploaded=" + _bytesUploaded + "]";
    }
}
