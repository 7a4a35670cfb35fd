package com.ralnoro.apps.citation.view.beans.report.controller;

import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.view.beans.report.TableOfContentsInterface;

/**
 * A controller of a report's rendering in the viewer.
 */
public interface ReportControllerInterface
{
    /** @return the renderer that draws the report */
    RenderingInterface getReportRenderer();

    /** @return the table of contents of the report */
    TableOfContentsInterface getTOCForm();
}
