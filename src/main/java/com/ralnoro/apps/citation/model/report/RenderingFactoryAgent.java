package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.models.SASReport;

/**
 * Makes the rendered report model of a web report renderer: from the report saved at a URL, or
 * from the editable report when there is no URL. The editable report goes with the model either
 * way, so edits are not lost when the model is made again.
 */
final class RenderingFactoryAgent
{
    /**
     * Replaced through setCitationReport, so a later model is made from the newest editable
     * report.
     */
    private CitationReport _citationReport;

    RenderingFactoryAgent( CitationReport citationReport )
    {
        _citationReport = citationReport;
    }

    void setCitationReport( CitationReport citationReport )
    {
        _citationReport = citationReport;
    }

    CitationReport getCitationReport()
    {
        return _citationReport;
    }

    /**
     * @param url where the report is saved, or null to render the editable report
     * @throws RendererException if there is neither a URL nor an editable report, or the model
     *         cannot be made
     */
    RenderedReportModel createRenderedReportModel( CitationUrl url, SessionScopeManager ssm )
        throws RendererException
    {
        if( null != url )
        {
            // With a URL the saved report is rendered, but the editable report is still handed
            // over so it stays with the new model.
            return RenderingFactory.makeURLBasedRenderedReportModel( ssm, url, _citationReport );
        }
        // A missing editable report and one without a report model end in the same failure below.
        final SASReport rom = null == _citationReport ? null : _citationReport.getROM();
        if( null == rom )
        {
            // The message stays null; the cause carries the text.
            final String nullMessage = null;
            throw new RendererException( new IllegalStateException( "no report to render" ), 2,
                                         nullMessage, new RendererException.RendererExceptionParams( ssm ) );
        }
        return RenderingFactory.createRenderedReportModel( rom, ssm, _citationReport );
    }
}
