package com.ralnoro.report.render.helpers;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.SAXException;

/**
 * Builds a report model from its XML form, bound to the session it will be rendered in.
 */
public final class SASReportCreationHelper
{
    private SASReportCreationHelper()
    {
    }

    /**
     * Reads the report from the stream (not closed here) and gives it the session, which the
     * report's queries use to reach their data.
     *
     * @throws SASReportCreationHelperException if the stream can not be read, is not well-formed,
     *         or does not hold a report
     */
    public static SASReport createSASReport(InputStream input, SessionContextInterface sessionContext)
        throws SASReportCreationHelperException
    {
        ReportElement element;
        try
        {
            element = XML.readReport(input);
        }
        catch (IOException e)
        {
            // A parse failure arrives wrapped in an IOException; its SAXException is passed on as
            // the cause so the parse error's details are kept.
            if (e.getCause() instanceof SAXException)
                throw new SASReportCreationHelperException("The report is not well-formed", e.getCause());
            throw new SASReportCreationHelperException("The report could not be read", e);
        }
        // Also rejects a null result, which fails instanceof, and any element that is not a whole
        // report.
        if (!(element instanceof SASReport))
            throw new SASReportCreationHelperException("The XML does not hold a report: "
                + (element == null ? "nothing" : element.getClass().getName()), null);
        SASReport report = (SASReport) element;
        report.setSession(sessionContext);
        return report;
    }
}
