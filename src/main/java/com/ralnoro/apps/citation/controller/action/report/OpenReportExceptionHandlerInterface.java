package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Decides where the user goes, and what he is told, when opening a report fails.
 */
public interface OpenReportExceptionHandlerInterface {

    /**
     * @param exc why the open failed
     * @param reportUrl the report that was being opened
     * @param report the open report concerned, or null when the open failed before one was made
     * @return the forward to show next
     */
    ActionForward processOpenException(ORMException exc, CitationUrl reportUrl, OpenReport report,
            HttpServletRequest request, ActionMapping mapping, ActionErrors errors);
}
