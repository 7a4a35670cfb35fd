package com.ralnoro.apps.citation.view.tbeans.commands.reportlink;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A command that follows a report link. The link helper finds the kind of link the report model
 * defines and calls the method for that kind.
 */
public interface FollowReportLinkCommandInterface
{
    /** Follows a link that opens another report. */
    void processOpenReportLink(HttpServletRequest request, HttpServletResponse response) throws Exception;

    /** Follows a link to a web address. */
    void processURLLink(HttpServletRequest request, HttpServletResponse response) throws Exception;

    /** Follows a directive link that exports the selected data to the customer intelligence application. */
    void processExportToCustomerIntelDirectiveLink(HttpServletRequest request, HttpServletResponse response)
        throws Exception;

    /** Follows a directive link into another application. */
    void processInterApplicationDirectiveLink(HttpServletRequest request, HttpServletResponse response)
        throws Exception;
}
