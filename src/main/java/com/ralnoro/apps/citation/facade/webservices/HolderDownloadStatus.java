package com.ralnoro.apps.citation.facade.webservices;

/**
 * The outcome of beginning, running or picking up a report download, with the download (null
 * while it is underway or when it failed) and the task id by which a begun download is picked up.
 */
public class HolderDownloadStatus
{
    private final Status _status;
    private final Download _download;
    /**
     * Not part of the constructor; it is set afterwards, and only when a download was begun
     * (status code 100).
     */
    private String _taskId;

    public HolderDownloadStatus(Status status, Download download)
    {
        _status = status;
        _download = download;
    }

    public Status getStatus()
    {
        return _status;
    }

    /**
     * Null while the download is underway or when it failed.
     */
    public Download getDownload()
    {
        return _download;
    }

    /** The claim ticket for picking up a begun download; null when none was begun. */
    public String getTaskId()
    {
        return _taskId;
    }

    public void setTaskId(String taskId)
    {
        _taskId = taskId;
    }
}
