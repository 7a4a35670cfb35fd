package com.ralnoro.report.render.view.pdf.itext.adapters.factory;

import com.ralnoro.graphics.report.adapters.OLAPTreeTableAdapter;
import com.ralnoro.graphics.report.adapters.TreeTableAdapter;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.factory.AbstractAdapterFactory;

/**
 * The adapters that draw the tables of a report into a PDF document: a table is laid out as a
 * tree table (multidimensional data as an OLAP tree table) and painted onto the page.
 */
public class TableAdapterFactory extends AbstractAdapterFactory
{
    /**
     * @return an OLAPTreeTableAdapter for multidimensional data, a TreeTableAdapter for relational
     *         or embedded data, null for a table with no data
     * @throws ReportRenderException for an element that is not a table, or whose data can not be
     *         classified
     */
    public Object createAdapter(ViewElement viewElement) throws ReportRenderException
    {
        // instanceof is false for null, so a null element is rejected here too.
        if (!(viewElement instanceof Table))
            throw new ReportRenderException("Not a table: " + viewElement);
        switch (dataType((Table) viewElement))
        {
        case MULTIDIMENSIONAL:
        case MULTIDIMENSIONAL_EMBEDDED:
            return new OLAPTreeTableAdapter();
        case RELATIONAL:
        case RELATIONAL_EMBEDDED:
        // Embedded rows share the relational tree layout.
        case EMBEDDED_ROWS:
            return new TreeTableAdapter();
        // Any other kind, NO_DATA among them, gets no adapter, so callers must handle a null
        // result.
        default:
            return null;
        }
    }

    /**
     * Whether the element is drawn once into a template that the pages then place, rather than
     * drawn on each page: so it is for an element that holds data.
     */
    public boolean useTemplate(VisualElement visualElement) throws ReportRenderException
    {
        // The null check runs first, so null gives false rather than an exception.
        return visualElement != null && dataType(visualElement) != NO_DATA;
    }

    /**
     * Both public methods use this so an unreadable metadata fails the same way, as
     * ReportRenderException keeping the cause.
     */
    private int dataType(VisualElement visualElement) throws ReportRenderException
    {
        try
        {
            return getDataType(visualElement);
        }
        catch (MetadataException e)
        {
            throw new ReportRenderException(e, "The data of " + visualElement + " can not be read");
        }
    }
}
