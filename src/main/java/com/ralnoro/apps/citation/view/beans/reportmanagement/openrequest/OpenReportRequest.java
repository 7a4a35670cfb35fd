package com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

/**
 * A request to open a report: where the report is, the section to show first, the parameters
 * to pass it, and the server the link to it is made for (null for a link relative to this
 * application).
 */
public class OpenReportRequest
{
    private final AppServerInfo _appServerInfo;
    private final CitationUrl _reportLocation;
    private final String _targetSectionIdentifier;
    private final ReportParameters _reportParameters;

    public OpenReportRequest(CitationUrl reportLocation)
    {
        // A link relative to this application, to the report's first section, with no parameters.
        this(null, reportLocation, null, null);
    }

    public OpenReportRequest(AppServerInfo appServerInfo, CitationUrl reportLocation)
    {
        // The report's first section, with no parameters.
        this(appServerInfo, reportLocation, null, null);
    }

    public OpenReportRequest(AppServerInfo appServerInfo, CitationUrl reportLocation,
                             String targetSectionIdentifier, ReportParameters reportParameters)
    {
        // Any of the server, section and parameters may be null; they are kept as given.
        _appServerInfo = appServerInfo;
        _reportLocation = reportLocation;
        _targetSectionIdentifier = targetSectionIdentifier;
        _reportParameters = reportParameters;
    }

    public AppServerInfo getAppServerInfo()
    {
        return _appServerInfo;
    }

    public CitationUrl getReportLocation()
    {
        return _reportLocation;
    }

    /** @return the identifier of the section to show first, or null for the report's first */
    public String getTargetSectionIdentifier()
    {
        return _targetSectionIdentifier;
    }

    /** @return the parameters, or null when none are passed */
    public ReportParameters getReportParameters()
    {
        return _reportParameters;
    }
}
