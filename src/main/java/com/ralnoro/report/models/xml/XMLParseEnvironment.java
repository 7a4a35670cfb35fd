package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.util.ReposEntryHolderInterface;

import java.util.Locale;

/**
 * The settings of one reading or writing of a report's XML: whether it is the first load of a
 * report or its final write, the report's locale, the repository entry it comes from, and what
 * parts of it are read now rather than later.
 */
public class XMLParseEnvironment
{
    /** When the XML is processed. */
    public static enum Phase
    {
        /** A report is read from its XML for the first time. */
        initialLoad,
        /** A report is written as XML to be stored. */
        finalWrite
    }

    /**
     * Fixed at construction, so one environment serves a single phase; a load and a write each
     * need their own.
     */
    private final Phase _phase;
    /**
     * Left null until set, which stands for the default locale.
     */
    private Locale _locale;
    private ReposEntryHolderInterface _entryHolder;
    /**
     * Both flags start true, so an environment reads everything unless a caller switches a part
     * off.
     */
    private boolean _loadingProcessResults = true;
    private boolean _readData = true;

    /**
     * Locale and entry holder stay null until set.
     */
    public XMLParseEnvironment( Phase phase )
    {
        _phase = phase;
    }

    public Phase getPhase()
    {
        return _phase;
    }

    /** @return the locale of the report, or null for the default one */
    public Locale getLocale()
    {
        return _locale;
    }

    public void setLocale( Locale locale )
    {
        _locale = locale;
    }

    /** @return the repository entry the report is read from, or null */
    public ReposEntryHolderInterface getEntryHolder()
    {
        return _entryHolder;
    }

    public void setEntryHolder( ReposEntryHolderInterface entryHolder )
    {
        _entryHolder = entryHolder;
    }

    /** Whether the stored results of stored processes are loaded with the report. */
    public boolean isLoadingProcessResults()
    {
        return _loadingProcessResults;
    }

    public void setLoadingProcessResults( boolean loadingProcessResults )
    {
        _loadingProcessResults = loadingProcessResults;
    }

    /** Whether the data embedded in the report is read with it; if not, it is loaded later. */
    public boolean isReadData()
    {
        return _readData;
    }

    public void setReadData( boolean readData )
    {
        _readData = readData;
    }
}
