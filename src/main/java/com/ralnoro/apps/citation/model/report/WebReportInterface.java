package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportDescriptionInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSSectionNavigationInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A report opened for viewing in the web viewer: its definition and file, its sections and
 * pages, its prompts, and saving it. Made by the rendering factory.
 */
public interface WebReportInterface extends RenderingInterface
{
    // ---------------------------------------------------------- the report and its file

    /** The location the report was opened from, or null for a report not yet saved. */
    CitationUrl getUrl();

    CitationFileInterface getCitationFileInterface() throws RendererException;

    /** The report definition being rendered. */
    SASReport getSASReport() throws RendererException;

    /** The report definition, loaded from the file if the report is a batch report. */
    SASReport getOrLoadROMEvenIfBatch();

    /** Replaces the editable report the renderer works on. */
    void setCitationReport( CitationReport citationReport );

    CitationReport getEditableCopy() throws CitationReportException, RendererException;

    /**
     * As getEditableCopy, for a batch report too.
     */
    CitationReport getEditableCopyEvenIfBatch() throws CitationReportException, RendererException;

    CitationReport getUnsynchronizedEditableCopy() throws CitationReportException, RendererException;

    OpenReportDescriptionInterface getOpenReportDescriptionInterface();

    void resetReportDescription( ReportDescription description ) throws RendererException;

    boolean isBatchReport() throws RendererException;

    boolean hasStoredProcessContent();

    boolean isSynchronizedWithBuilder() throws RendererException;

    /** Writes the definition of a special report (stored process, data source) to the stream. */
    boolean internalSpecialROMWrite( OutputStream stream ) throws IllegalArgumentException;

    void debugDumpROM( String taskIdentifier );

    // ---------------------------------------------------------- sections and pages

    int getSectionCount() throws RendererException;

    String[] getSectionIdentifiers() throws RendererException;

    String[] getSectionLabels() throws RendererException;

    WRSSectionNavigationInterface getSectionNavigationInterface();

    /** The current section, read without taking the rendering lock. */
    int getUnsynchronizedCurrentSection();

    /**
     * Throws IndexOutOfBoundsException for a section index outside the report's sections.
     */
    void goToCurrentPageOfSection( int section ) throws RendererException, IndexOutOfBoundsException;

    /**
     * Throws IndexOutOfBoundsException for a page index outside the pages it can go to.
     */
    void goToPage( int pageIndex ) throws RendererException, IndexOutOfBoundsException;

    // ---------------------------------------------------------- rendering

    void prepareForViewing() throws RendererException, IOException;

    boolean resynchronizeViews() throws RendererException, IOException;

    void refresh() throws RendererException;

    void refreshReportData() throws RendererException;

    CachingIOStream renderViewElement( String elementID ) throws RendererException;

    /** Renders the style of the current page. */
    CachingIOStream renderStyle() throws RendererException;

    /** Renders the content of the current page. */
    CachingIOStream renderContent() throws RendererException;

    VisualAdapterInterface getAdapterById( String id ) throws RendererException;

    /** The adapters of the elements now shown on the page, in page order. */
    java.util.List getCurrentlyVisibleAdapters() throws RendererException;

    /**
     * The adapters of the linked container holding the adapter's element and of the container's
     * content (the container first), the caller's own adapter put in front when asked; empty when
     * the element is not in a linked container. Never null.
     */
    java.util.List getLinkedContainerSiblings( String adapterID, boolean includeCallersAdapter ) throws RendererException;

    WRSReportHintsInterface getReportHints();

    QueryConnectorClientInterface getQueryConnectorClient() throws RendererException;

    void close();

    // ---------------------------------------------------------- prompts

    boolean isPrompted();

    PromptedResourceState getPromptStateTracker();

    boolean promptsHaveBeenProcessedOnCurrentSection() throws RendererException;

    /**
     * Prompt state is kept per section. This pair and the section-index pair below act on the same
     * flags, this pair on the section now shown.
     */
    void setPromptsHaveBeenProcessedOnCurrentSection() throws RendererException;

    boolean promptsHaveBeenProcessedOnSection( int sectionIndex ) throws RendererException;

    void setPromptsHaveBeenProcessedOnSection( int sectionIndex ) throws RendererException;

    /** @return a prompt session for the current section, or null when it has none */
    SASPromptSession newPromptSessionForCurrentSection() throws RendererException;

    /** @return a prompt session for the section, or null when it has none */
    SASPromptSession newPromptSessionForSection( int sectionIndex ) throws RendererException;

    /** As {@link #newPromptSessionForSection(int)}, for a batch report too. */
    SASPromptSession newPromptSessionForSectionEvenIfBatch( int sectionIndex ) throws RendererException;

    // ---------------------------------------------------------- saving

    /**
     * Saves the report to the repository, as a batch report (with its results) if asked.
     *
     * @return the file saved
     */
    CitationFileInterface save( CitationRepositoryInterface repository, boolean saveAsBatch, String fileType )
        throws CitationReportException, CitationRepositoryException, DataRetrievalException, RendererException;

    boolean hasBeenSaved();

    boolean wasLastSavedAsBatch() throws IllegalStateException;

    boolean canBeSavedAsBatch() throws RendererException;
}
