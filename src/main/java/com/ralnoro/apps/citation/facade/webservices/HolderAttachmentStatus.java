package com.ralnoro.apps.citation.facade.webservices;

/** The outcome of a call that returns a file's content, with that content. */
public class HolderAttachmentStatus
{
    private final Status _status;
    /**
     * Null when the call failed; check the status first.
     */
    private final Attachment _attachment;

    public HolderAttachmentStatus(Status status, Attachment attachment)
    {
        _status = status;
        _attachment = attachment;
    }

    public Status getStatus()
    {
        return _status;
    }

    /** Null when the call failed. */
    public Attachment getAttachment()
    {
        return _attachment;
    }
}
