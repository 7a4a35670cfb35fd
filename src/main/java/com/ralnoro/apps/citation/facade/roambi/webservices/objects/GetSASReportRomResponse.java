package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of reading a report's definition, with the report's URL and the definition's bytes.
 */
public class GetSASReportRomResponse extends Response
{
    private String _sasReportUrl;
    /**
     * Inline bytes or a pickup URL, as BytesHolder carries them.
     */
    private BytesHolder _romBytes;

    public String getSasReportUrl()
    {
        return _sasReportUrl;
    }

    public void setSasReportUrl(String sasReportUrl)
    {
        _sasReportUrl = sasReportUrl;
    }

    public BytesHolder getRomBytes()
    {
        return _romBytes;
    }

    public void setRomBytes(BytesHolder romBytes)
    {
        _romBytes = romBytes;
    }

    public String toString()
    {
        // The common outcome from Response comes first, followed directly by this class's fields.
        return super.toString() + "GetSASReportRomResponse[" + "sasReportUrl=" + _sasReportUrl + ", " + "romBytes=" + _romBytes + "]";
    }
}
