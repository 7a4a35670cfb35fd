package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The name of a mobile copy of a report and the metadata the client stored with it.
 */
public class RBINameAndMetadata
{
    private String _rbiName;
    /**
     * Stored and returned as the client gave it.
     */
    private String _rbiMetadata;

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
        return _rbiMetadata;
    }

    public void setRbiMetadata(String rbiMetadata)
    {
        _rbiMetadata = rbiMetadata;
    }

    public String toString()
    {
        // The metadata is written in full, however long it is.
        return "RBINameAndMetadata[" + "rbiName=" + _rbiName + ", " + "rbiMetadata=" + _rbiMetadata + "]";
    }
}
