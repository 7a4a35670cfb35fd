package com.ralnoro.apps.citation.facade.webservices;

/** The outcome of a call that returns what is known about a file, with that metadata. */
public class HolderMetadataStatus
{
    private final Status _status;
    /**
     * Null when the call failed; check the status first.
     */
    private final FileMetadata _metadata;

    public HolderMetadataStatus(Status status, FileMetadata metadata)
    {
        _status = status;
        _metadata = metadata;
    }

    public Status getStatus()
    {
        return _status;
    }

    /** Null when the call failed. */
    public FileMetadata getMetadata()
    {
        return _metadata;
    }
}
