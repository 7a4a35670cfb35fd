package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A mobile copy of a report as returned to the client: its bytes.
 */
public class RBIDownloadContent
{
    private BytesHolder _rbiBytes;

    public BytesHolder getRbiBytes()
    {
        return _rbiBytes;
    }

    public void setRbiBytes(BytesHolder rbiBytes)
    {
        _rbiBytes = rbiBytes;
    }

    public String toString()
    {
        // The holder's own toString gives the length, never the bytes.
        return "RBIDownloadContent[" + "rbiBytes=" + _rbiBytes + "]";
    }
}
