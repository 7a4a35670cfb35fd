package com.ralnoro.apps.citation.view.beans.report.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Runs a report command of a request on a report control: the control knows the request while
 * the command runs and forgets it afterwards, whatever the outcome.
 */
public class ReportControlRequestHandler
{
    public void executeReportCommand(ReportControlInterface reportControl, HttpServletRequest request,
                                     HttpServletResponse response) throws ReportControlException
    {
        // Set before the command runs, so that the rendering hints see this request.
        reportControl.setRequest(request);
        try
        {
            reportControl.executeReportCommand(request, response);
        }
        finally
        {
            // Cleared in finally, so a command that throws does not leave this request on the
            // control for the next one.
            reportControl.setRequest(null);
        }
    }
}
