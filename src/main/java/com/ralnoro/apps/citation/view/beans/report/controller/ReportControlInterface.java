package com.ralnoro.apps.citation.view.beans.report.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Something that runs the report commands of the viewer's requests (sorting, navigating, ...).
 */
public interface ReportControlInterface
{
    /** Passes the request being served on to the report's rendering hints. */
    void setRequest(HttpServletRequest request);

    /** Runs the report command of the request. */
    void executeReportCommand(HttpServletRequest request, HttpServletResponse response)
        throws ReportControlException;

    ReportControllerInterface getReportController();
}
