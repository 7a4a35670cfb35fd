package com.ralnoro.apps.citation.view.contentgeneration.report;

/**
 * How the page of a report is rendered for the viewer: the name of the page's form and the path
 * of the report controller that the page's actions are sent to.
 */
public class ReportRendererConfig
{
    private final String _pageFormName;
    private final String _reportControllerPath;

    /**
     * Both values are kept as given; either may be null, and nothing here checks them.
     */
    public ReportRendererConfig( String pageFormName, String reportControllerPath )
    {
        _pageFormName = pageFormName;
        _reportControllerPath = reportControllerPath;
    }

    public String getPageFormName()
    {
        return _pageFormName;
    }

    public String getReportControllerPath()
    {
        return _reportControllerPath;
    }
}
