/*
 * Renders a section's body band as one div holding the HTML of its child adapters, written in the
 * order they were added. AdapterManager builds one adapter per element as it walks the band's
 * containers and hands each in through addElement. This class only keeps that list and walks it on
 * write.
 */
package com.ralnoro.report.render.view.html.adapters.band;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.adapters.HtmlUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Renders the body band of a section: the adapters of its elements, in order.
 */
public class BodyAdapter implements VisualAdapterInterface
{
    private final String _adapterId;
    private final Band _body;
    /**
     * Child adapters in layout order, which is the order their markup appears in the page.
     */
    private final List _elements = new ArrayList();

    public BodyAdapter(String adapterId, Band body)
    {
        // Both are required, because the id names the div and the band is returned as the view
        // element.
        if (adapterId == null || body == null)
        {
            throw new IllegalArgumentException("A body adapter needs an id and a band");
        }
        _adapterId = adapterId;
        _body = body;
    }

    public String getAdapterId()
    {
        return _adapterId;
    }

    public ViewElement getViewElement()
    {
        return _body;
    }

    public void addElement(VisualAdapterInterface adapter)
    {
        _elements.add(adapter);
    }

    /** @return a copy of the list of the adapters of the body's elements */
    public List getElements()
    {
        return new ArrayList(_elements);
    }

    public void write(HtmlRenderingContext context) throws IOException
    {
        final Writer out = context.getWriter();
        out.write("<div id=\"");
        out.write(HtmlUtil.escape(_adapterId));
        out.write("\" class=\"reportBody\">");
        // Each child writes to the same context, so its markup lands inside this div before the
        // closing tag.
        for (Iterator it = _elements.iterator(); it.hasNext();)
        {
            ((VisualAdapterInterface) it.next()).write(context);
        }
        out.write("</div>");
    }
}
