package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.metadata.MessageTemplateInterface;

/**
 * A burst definition of a report, as the web report application handles it: which report is
 * distributed, to which burst set (list of recipients), in which format, broken at which group
 * level of which section, with which message; kept in the metadata server.
 */
public interface WRSBurstDefInterface
{
    /** The definition as the output management keeps it. */
    BurstDefinitionInterface getImpl();

    /** @return the report distributed, or null when none is set */
    CitationFileInterface getReport() throws BurstException;

    /**
     * Sets the report distributed; the report can also be named by its entity key.
     */
    void setReport( CitationFileInterface report ) throws BurstException;

    String getReportEntityKey();

    void setReportEntityKey( String reportEntityKey );

    /** The location of the definition itself. */
    CitationUrl getUrl() throws BurstException;

    /**
     * The location of the definition itself, not of its report.
     */
    void setUrl( CitationUrl url );

    String getEntityKey();

    /** @return the burst set, or null when none is set */
    WRSBurstSetInterface getBurstSet();

    void setBurstSet( WRSBurstSetInterface burstSet );

    int getFormat();

    void setFormat( int format );

    int getLevel();

    void setLevel( int level );

    int getSection();

    void setSection( int section );

    boolean getAllSections();

    void setAllSections( boolean allSections );

    /** Never null: an empty template is made when none is set. */
    MessageTemplateInterface getMessageTemplate();

    void setMessageTemplate( MessageTemplateInterface message );

    boolean getSendDiagnosticEmail();

    void setSendDiagnosticEmail( boolean sendDiagnosticEmail );

    boolean isGroupBreakValueInSubject();

    void setGroupBreakValueInSubject( boolean groupBreakValueInSubject );

    String getPromptSetName();

    void setPromptSetName( String promptSetName );

    /** Sets the usual settings of a new definition. */
    void setTrivialDefaults() throws BurstException;

    /** Stores the definition. */
    void update() throws BurstException;

    boolean delete() throws BurstException;

    boolean exists() throws BurstException;
}
