package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.rom2.modhints.CitationReportHintsInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * The rendering hints of a report open in the web viewer: the change hints of the report
 * elements, plus the request being served and the context kept while one page is rendered.
 */
public interface WRSReportHintsInterface extends CitationReportHintsInterface
{
    /** Sets the request the report is being rendered for; null once the request is done. */
    void setRequest(HttpServletRequest request);

    /**
     * The request last set by setRequest, or null when none is being served.
     */
    HttpServletRequest getRequest();

    /** @return the context kept while a page is rendered */
    RenderingContextManager getRenderingContextManager();
}
