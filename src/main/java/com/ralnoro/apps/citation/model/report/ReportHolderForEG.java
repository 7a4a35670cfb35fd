package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration.DownloadClientType;

/**
 * What a download of a report with its data for a desktop client carries between its rounds: the
 * report and where it is, whether it is prompted, the prompts sent to the client and the answers
 * it returned, and how the download may be served. A prompted report takes two rounds: the first
 * (without answers) gets the prompts to send, the second applies the answers.
 */
public class ReportHolderForEG
{
    private SASReport _sasReport;
    private CitationUrl _reportUrl;
    /**
     * A Boolean rather than a boolean, so that null ("not known yet") can be told apart from
     * false.
     */
    private Boolean _prompted;
    private String _outboundPromptString;
    private String _answersFromEG;
    /**
     * Cached downloads may be served unless a caller turns this off.
     */
    private boolean _cacheAllowed = true;
    private boolean _promptsExecutionOnly;
    /**
     * Stays null until a caller sets it.
     */
    private DownloadClientType _downloadClientType;

    public SASReport getSasReport()
    {
        return _sasReport;
    }

    public void setSasReport( SASReport sasReport )
    {
        _sasReport = sasReport;
    }

    public void setReportUrl( CitationUrl reportUrl )
    {
        _reportUrl = reportUrl;
    }

    /** @return whether the report is prompted, or null when that is not known yet */
    public Boolean isPrompted()
    {
        return _prompted;
    }

    public void setPrompted( Boolean prompted )
    {
        _prompted = prompted;
    }

    /** The prompts of the report, as sent to the client in the first round. */
    public void setOutboundPromptString( String outboundPromptString )
    {
        _outboundPromptString = outboundPromptString;
    }

    /** The client's answers to the prompts, or null before the client answered. */
    public String getAnswersFromEG()
    {
        return _answersFromEG;
    }

    public void setAnswersFromEG( String answersFromEG )
    {
        _answersFromEG = answersFromEG;
    }

    /** Whether the prompts still have to be sent to the client: it has given no answers yet. */
    public boolean needPromptAnswers()
    {
        // Only null counts as unanswered: as soon as any answers string is set, the download moves
        // to the second round and the prompts are not sent again.
        return null == _answersFromEG;
    }

    /** Whether a cached download of the report may be served. */
    public boolean isCacheAllowed()
    {
        return _cacheAllowed;
    }

    public void setCacheAllowed( boolean cacheAllowed )
    {
        _cacheAllowed = cacheAllowed;
    }

    /** Whether only the prompts are to be run, without downloading the data. */
    public boolean isPromptsExecutionOnly()
    {
        return _promptsExecutionOnly;
    }

    public void setPromptsExecutionOnly( boolean promptsExecutionOnly )
    {
        _promptsExecutionOnly = promptsExecutionOnly;
    }

    /** @return the kind of client downloading, or null when not known */
    public DownloadClientType getDownloadClientType()
    {
        return _downloadClientType;
    }

    public void setDownloadClientType( DownloadClientType downloadClientType )
    {
        _downloadClientType = downloadClientType;
    }

    public String toString()
    {
        // The URL may be null when none was set; the text then ends in "null".
        return "report holder of " + _reportUrl;
    }
}
