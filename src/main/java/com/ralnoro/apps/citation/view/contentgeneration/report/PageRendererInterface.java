package com.ralnoro.apps.citation.view.contentgeneration.report;

import javax.servlet.http.HttpServletRequest;

/**
 * Generates the page of a report for the viewer, synchronously, for one request at a time.
 */
public interface PageRendererInterface
{
    /**
     * The name of the page's form, given back with each generated page.
     */
    void setPageFormName( String pageFormName );

    /** The path of the report controller the page's actions are sent to. */
    void setReportControllerPath( String reportControllerPath );

    /**
     * Generates the current page of the report.
     *
     * @throws Exception if the generation failed (a cancelled generation is not a failure: its
     *         contents say so)
     */
    PageContentsInterface generatePageContents( HttpServletRequest request ) throws Exception;

    /** Ends the renderer's use; it generates no page afterwards. */
    void terminateRenderingSupport();
}
