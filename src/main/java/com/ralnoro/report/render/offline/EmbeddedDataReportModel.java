package com.ralnoro.report.render.offline;

import com.ralnoro.report.models.SASReport;

import java.io.File;

/**
 * A report read back from the folder its embedded data was generated into.
 */
public class EmbeddedDataReportModel
{
    private final File _folder;
    private final SASReport _report;

    /**
     * Made by EmbeddedDataReportModelFactory once the report has been read from the folder.
     */
    EmbeddedDataReportModel( File folder, SASReport report )
    {
        _folder = folder;
        _report = report;
    }

    /** @return the folder holding the report and its data */
    public File getFolder()
    {
        return _folder;
    }

    public SASReport getSASReport()
    {
        return _report;
    }
}
