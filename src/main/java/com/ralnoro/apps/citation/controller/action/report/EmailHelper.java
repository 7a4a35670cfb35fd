package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.AppServerInfo;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.OpenReportRequest;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameters;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

/**
 * Builds "mailto:" links that carry, in the mail body, the link that opens a report in the viewer.
 */
public final class EmailHelper {

    /**
     * The address before "?" is left empty, so the mail opens with no recipient. The encoded link
     * appended below is the whole value of "body".
     */
    static final String MAILTO_PREFIX = "MAILTO:?body=";

    private EmailHelper() {
    }

    /**
     * @param sectionIdentifier the section the link opens, or null for the report's first
     * @param reportParameters the prompt values the link carries, or null
     * @param specifySectionsWithResolvedPrompts whether the caller wants the sections named with
     * their resolved prompt values; the link carries what sectionIdentifier and reportParameters
     * give, so the caller resolves them first
     * @param currentReport the report the user is on (not read: the link addresses the saved
     * report at reportLocation)
     * @return the mailto link; its body is empty when no link to the report can be made
     */
    public static String constructMailToURL(HttpServletResponse response, CitationUrl reportLocation,
            String sectionIdentifier, ReportParameters reportParameters, boolean specifySectionsWithResolvedPrompts,
            OpenReport currentReport) {
        String section = sectionIdentifier;
        StringBuilder mailTo = new StringBuilder(MAILTO_PREFIX);
        AppServerInfo appServerInfo = AppServerInfo.newAppServerInfo();
        // Without server information or a report location, no link is made. The result is then the
        // bare prefix, a mail with an empty body.
        if (appServerInfo != null && reportLocation != null) {
            OpenReportRequest openRequest = new OpenReportRequest(appServerInfo, reportLocation, section, reportParameters);
            String link = OpenReportTransactionAssembler.createLinkToOpenReportInViewer(openRequest, response);
            if (link != null && link.length() > 0) {
                try {
                    // Encoding keeps the link's own "?", "&" and "=" inside the body value, so
                    // they do not start new mailto fields.
                    mailTo.append(URLEncoder.encode(link, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every Java runtime supports UTF-8, so this path is not reached.
                    throw new IllegalStateException(e);
                }
            }
        }
        return mailTo.toString();
    }
}
