/*
 * Writes a text element into the context's writer as HTML. write opens a div carrying the escaped
 * adapter id and the reportText class, then passes the element's rich-text list to writeElements,
 * which walks nested rich text depth first, escaping each string, before the div is closed.
 */
package com.ralnoro.report.render.view.html.adapters.text;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.adapters.HtmlUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Renders a text element: its strings, spans nested as spans, in a div with the adapter's id.
 */
public class TextAdapter implements VisualAdapterInterface
{
    private final String _adapterId;
    private final Text _text;

    public TextAdapter(String adapterId, Text text)
    {
        // Both are checked up front, so getAdapterId and getViewElement never return null and
        // write needs no null checks of its own.
        if (adapterId == null || text == null)
        {
            throw new IllegalArgumentException("A text adapter needs an id and a text");
        }
        _adapterId = adapterId;
        _text = text;
    }

    public String getAdapterId()
    {
        return _adapterId;
    }

    public ViewElement getViewElement()
    {
        return _text;
    }

    public void write(HtmlRenderingContext context) throws IOException
    {
        final Writer out = context.getWriter();
        out.write("<div id=\"");
        // Escaped because the id lands inside a double-quoted attribute.
        out.write(HtmlUtil.escape(_adapterId));
        out.write("\" class=\"reportText\">");
        writeElements(out, _text.getRichTextElements());
        out.write("</div>");
    }

    /**
     * A null list writes nothing, and an element that is neither StringData nor rich text is
     * skipped. Each rich-text element adds one span around its own children, so text nested two
     * levels deep sits inside two spans.
     */
    private static void writeElements(Writer out, List elements) throws IOException
    {
        if (elements == null)
        {
            return;
        }
        for (Iterator it = elements.iterator(); it.hasNext();)
        {
            final Object element = it.next();
            if (element instanceof StringData)
            {
                out.write(HtmlUtil.escape(((StringData) element).getText()));
            }
            else if (element instanceof RichTextInterface)
            {
                out.write("<span>");
                writeElements(out, ((RichTextInterface) element).getRichTextElements());
                out.write("</span>");
            }
        }
    }
}
