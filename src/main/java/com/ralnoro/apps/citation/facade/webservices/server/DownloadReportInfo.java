package com.ralnoro.apps.citation.facade.webservices.server;

/**
 * The answer to a report download: the report's data (and whether it was a pre-generated copy);
 * or, when the report is waiting for prompt values, the prompts' definitions and values as XML; or
 * the failure, with its message.
 */
public class DownloadReportInfo
{
    private boolean _failed;
    private boolean _pregenerated;
    /**
     * Only one of report data, prompt XML and failure is set by any one constructor.
     */
    private byte[] _reportData;
    private String _promptDataXml;
    private String _message;

    /** A download that failed (true) or gave nothing (false); the message says more. */
    public DownloadReportInfo(boolean failed)
    {
        _failed = failed;
    }

    /** A download that failed with the exception; null when none is known. */
    public DownloadReportInfo(Exception failure)
    {
        _failed = true;
        // The exception's message may itself be null.
        _message = failure == null ? null : failure.getMessage();
    }

    /** A report that waits for prompt values: the prompts' definitions and values as XML. */
    public DownloadReportInfo(String promptDataXml)
    {
        _promptDataXml = promptDataXml;
    }

    /** A downloaded report. */
    public DownloadReportInfo(boolean pregenerated, byte[] reportData)
    {
        _pregenerated = pregenerated;
        _reportData = reportData;
    }

    public boolean isFailed()
    {
        return _failed;
    }

    /** Whether the report's data is a pre-generated copy rather than a new run. */
    public boolean isPregenerated()
    {
        return _pregenerated;
    }

    /** The report's data; null when the download gave none. */
    public byte[] getReportData()
    {
        return _reportData;
    }

    /** The prompts' definitions and values, when the report waits for prompt values; else null. */
    public String getPromptDataXml()
    {
        return _promptDataXml;
    }

    public String getMessage()
    {
        return _message;
    }

    public void setMessage(String message)
    {
        _message = message;
    }

    public String toString()
    {
        // Failure wins over data, data over prompt XML; nothing set shows as "empty".
        return "DownloadReportInfo[" + (_failed ? "failed" : _reportData != null ? _reportData.length + " bytes"
            + (_pregenerated ? ", pre-generated" : "") : _promptDataXml != null ? "prompt values required" : "empty")
            + (_message != null ? ", " + _message : "") + "]";
    }
}
