package com.ralnoro.report.services.scheduling;

/**
 * The options on the command line of a scheduled report job: what to run (a report, by the
 * metadata id of its job and the entity key of the scheduled item, or a distribution), with which
 * prompt values, and where the output goes. Read from a command line by
 * {@link WRSCommandOptionsParser}; {@link #toCommandLine()} writes them back in that form.
 */
public class WRSCommandOptions
{
    /** Option naming the metadata id of the report the job runs; followed by the id. */
    public static final String OPT_REPORT_ID = "-jfjob";
    /** Option naming the entity key of the scheduled item; followed by the key. */
    public static final String OPT_ITEM = "-item";
    /** Option saying what the job is; followed by {@link #TYPE_BATCH} or {@link #TYPE_BURST}. */
    public static final String OPT_TYPE = "-type";
    /** Option naming the saved prompt values to use; followed by the name. */
    public static final String OPT_PROMPT_SET = "-promptset";
    /** Option naming the channel to publish to; followed by its id. */
    public static final String OPT_CHANNEL = "-channel";
    /** Option giving the days published output is kept in the channel; followed by a number. */
    public static final String OPT_CHANNEL_AGE = "-channelage";
    /** Flag: make a PDF of the report as well. */
    public static final String OPT_PDF = "-pdf";

    /**
     * The parser matches these ignoring case; toCommandLine writes them exactly as here.
     */
    public static final String TYPE_BATCH = "batch";
    public static final String TYPE_BURST = "burst";

    private String _jfjobFQID_reportID;
    private String _scheduledItemEntityKey;
    /**
     * A job is a report run unless the line says otherwise, so a line with no -type option reads
     * back as batch.
     */
    private boolean _batch = true;
    private String _promptSetName;
    private String _channel;
    /**
     * 0 is both the default and "no limit", so it is never written to the command line.
     */
    private int _channelAgeInDays;
    private boolean _generatePDF;

    /** @return the metadata id of the report the job runs, or null */
    public String getJfjobFQID_reportID()
    {
        return _jfjobFQID_reportID;
    }

    public void setJfjobFQID_reportID(String reportId)
    {
        _jfjobFQID_reportID = reportId;
    }

    /** @return the entity key of the report (batch) or distribution definition (burst), or null */
    public String getScheduledItemEntityKey()
    {
        return _scheduledItemEntityKey;
    }

    public void setScheduledItemEntityKey(String entityKey)
    {
        _scheduledItemEntityKey = entityKey;
    }

    /** @return true for a report run, false for a distribution (burst) run */
    public boolean isBatch()
    {
        return _batch;
    }

    public void setBatch(boolean batch)
    {
        _batch = batch;
    }

    /** @return the name of the saved prompt values, or null to use the defaults */
    public String getPromptSetName()
    {
        return _promptSetName;
    }

    public void setPromptSetName(String promptSetName)
    {
        _promptSetName = promptSetName;
    }

    /** @return the id of the channel to publish to, or null not to publish */
    public String getChannel()
    {
        return _channel;
    }

    public void setChannel(String channel)
    {
        _channel = channel;
    }

    /** @return the days output is kept in the channel; 0 means no limit */
    public int getChannelAgeInDays()
    {
        return _channelAgeInDays;
    }

    /** @throws IllegalArgumentException if the age is negative */
    public void setChannelAgeInDays(int days)
    {
        if (days < 0)
        {
            throw new IllegalArgumentException("A channel age cannot be negative: " + days);
        }
        _channelAgeInDays = days;
    }

    public boolean isGeneratePDF()
    {
        return _generatePDF;
    }

    public void setGeneratePDF(boolean generatePDF)
    {
        _generatePDF = generatePDF;
    }

    /** @return the options as a command line that {@link WRSCommandOptionsParser} reads back */
    public String toCommandLine()
    {
        final StringBuilder sb = new StringBuilder();
        // The type is always written, even when it is the default, so every line starts with an
        // option word that the parser will not skip.
        sb.append(OPT_TYPE).append(' ').append(_batch ? TYPE_BATCH : TYPE_BURST);
        append(sb, OPT_REPORT_ID, _jfjobFQID_reportID);
        append(sb, OPT_ITEM, _scheduledItemEntityKey);
        append(sb, OPT_PROMPT_SET, _promptSetName);
        append(sb, OPT_CHANNEL, _channel);
        // A zero age is left out. Reading the line back then leaves the default 0, so the value
        // survives the round trip.
        if (_channelAgeInDays > 0)
        {
            sb.append(' ').append(OPT_CHANNEL_AGE).append(' ').append(_channelAgeInDays);
        }
        if (_generatePDF)
        {
            sb.append(' ').append(OPT_PDF);
        }
        return sb.toString();
    }

    /**
     * A null value writes nothing, so the parser also leaves that option null.
     */
    private static void append(StringBuilder sb, String option, String value)
    {
        if (value != null)
        {
            // Backslashes are doubled before quotes are escaped; the other order would double the
            // backslash added for each quote. For a"b\ the output is "a\"b\\", which the parser's
            // split turns back into a"b\.
            sb.append(' ').append(option).append(" \"")
              .append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
    }
}
