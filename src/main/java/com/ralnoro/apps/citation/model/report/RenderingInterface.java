package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.webreport.ExportController;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.render.view.RenderingContextInterface;

import java.io.OutputStream;

/** A renderer of a report: what the report's controllers and the query connector manager ask of it. */
public interface RenderingInterface
{
    /** The action provider of the rendered report, made when first asked for. */
    HttpActionProvider getHttpActionProvider() throws RendererException;

    /** A key unique to the rendered report; null when it cannot be had (for instance once closed). */
    Object getUniqueKey();

    /** Gives the renderer the hints of the changes made to the report since the last rendering. */
    void setReportHints(WRSReportHintsInterface hints) throws RendererException;

    /** Writes the style of the current page, as changed since it was rendered, to the context. */
    void renderUpdatedStyle(RenderingContextInterface context) throws RendererException;

    /** Exports the report to the stream as an archive of its pages. */
    void exportReport(OutputStream out, ExportController controller) throws RendererException;

    /** Ends the rendering and releases what it holds. */
    void close();
}
