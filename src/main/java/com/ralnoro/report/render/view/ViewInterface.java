package com.ralnoro.report.render.view;

import com.ralnoro.report.render.ReportRenderException;

/**
 * A view renders the current state of a report model to a rendering context.
 */
public interface ViewInterface
{
    /**
     * Writes the report model's current section to the context.
     *
     * @param context where the output goes; must be of the kind the view renders
     * @throws ReportRenderException if the context is of the wrong kind or writing fails
     */
    void write(RenderingContextInterface context) throws ReportRenderException;
}
