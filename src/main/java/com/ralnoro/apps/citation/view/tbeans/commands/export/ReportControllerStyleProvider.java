package com.ralnoro.apps.citation.view.tbeans.commands.export;

import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;

import java.io.Reader;

/**
 * The style rules of an open report: the style its renderer writes for the current page.
 */
public class ReportControllerStyleProvider implements StyleProviderInterface
{
    private final OpenReport _openReport;

    public ReportControllerStyleProvider(OpenReport openReport)
    {
        _openReport = openReport;
    }

    /** @return the rendered style of the report's current page, or null when it cannot be had */
    public String getStyleDefinitions()
    {
        // A missing open report or web report gives no style, the same as a failed render.
        WebReportInterface webReport = _openReport == null ? null : _openReport.getWebReport();
        if (webReport == null)
        {
            return null;
        }
        try
        {
            CachingIOStream style = webReport.renderStyle();
            if (style == null)
            {
                return null;
            }
            StringBuilder out = new StringBuilder();
            Reader reader = style.getReader();
            try
            {
                char[] buffer = new char[4096];
                // Copies the whole stream in 4096-char chunks until read returns -1. Each time, n
                // is the number of chars read.
                for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer))
                {
                    out.append(buffer, 0, n);
                }
            }
            finally
            {
                // Closed even when reading fails.
                reader.close();
            }
            return out.toString();
        }
        catch (Exception e)
        {
            // Any render or read failure gives null, so the export goes on without style instead
            // of failing.
            return null;
        }
    }
}
