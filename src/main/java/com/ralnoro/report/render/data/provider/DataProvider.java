package com.ralnoro.report.render.data.provider;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Provides the data of one view element of a page. A provider stays open, holding its results,
 * until its section or report model is closed.
 */
public interface DataProvider
{
    void close() throws ReportRenderException;
}
