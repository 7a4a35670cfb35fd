package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A file of the repository with the report it holds, the names of its mobile copies (when asked
 * for) and the content of the copy asked for.
 */
public class ReposFileWContent extends ReposFile
{
    private String _reportUrl;
    /**
     * RBIHandler.getNamesAndMetadata gives these oldest first, and an empty array, not null, when
     * there are none.
     */
    private RBINameAndMetadata[] _rbiInfo;
    /**
     * RBIHandler.getContent gives null when the rendering asked for is missing.
     */
    private RBIDownloadContent _content;

    public String getReportUrl()
    {
        return _reportUrl;
    }

    public void setReportUrl(String reportUrl)
    {
        _reportUrl = reportUrl;
    }

    public RBINameAndMetadata[] getRbiInfo()
    {
        return _rbiInfo;
    }

    public void setRbiInfo(RBINameAndMetadata[] rbiInfo)
    {
        _rbiInfo = rbiInfo;
    }

    public RBIDownloadContent getContent()
    {
        return _content;
    }

    public void setContent(RBIDownloadContent content)
    {
        _content = content;
    }

    public String toString()
    {
        return super.toString() + "ReposFileWContent[" + "reportUrl=" + _reportUrl + ", " + "rbiInfo=" + java.util.Arrays.toString(_rbiInfo) + ", " + "content=" + _content + "]";
    }
}
