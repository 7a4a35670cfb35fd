package com.ralnoro.report.render.view.pdf.itext.adapters.factory;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.render.ReportRenderException;

/**
 * The adapters that draw the graphs of a report into a PDF document: the same graph adapters as
 * offline rendering, which paint the chart as an image.
 */
public class GraphAdapterFactory extends com.ralnoro.report.render.offline.adapters.GraphAdapterFactory
{
    /**
     * Whether the graph is drawn once into a template that the pages then place, rather than drawn
     * on each page: so it is for a graph that holds data.
     */
    public boolean useTemplate(VisualElement visualElement) throws ReportRenderException
    {
        // A null element gets no template and is never passed to getDataType.
        if (visualElement == null)
            return false;
        try
        {
            return getDataType(visualElement) != NO_DATA;
        }
        catch (MetadataException e)
        {
            // The metadata failure is wrapped so callers see only ReportRenderException, with the
            // cause kept.
            throw new ReportRenderException(e, "The data of " + visualElement + " can not be read");
        }
    }
}
