package com.ralnoro.report.render.view.html.style;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Writes the style sheet of a page: one rule per adapter whose element has an inline style,
 * selected by the adapter's id, with the style's properties in name order. The style element's
 * id is this class's name, by which the page replaces it when the style is updated.
 */
public class StyleManager
{
    /**
     * The page finds the style element by this id,
     * "com.ralnoro.report.render.view.html.style.StyleManager", so the name must not change
     * without the page.
     */
    public static final String STYLE_ELEMENT_ID = StyleManager.class.getName();

    /**
     * @param out where the style element goes
     * @param adapters the adapters of the page ({@link VisualAdapterInterface})
     */
    public void writeStyle(Writer out, List adapters) throws IOException
    {
        out.write("<style type=\"text/css\" id=\"");
        out.write(STYLE_ELEMENT_ID);
        out.write("\">\n");
        // Every element must be a VisualAdapterInterface. Adapters without an inline style add no
        // rule, and an empty list writes an empty style element.
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final VisualAdapterInterface adapter = (VisualAdapterInterface) it.next();
            final String rule = toRule(adapter.getAdapterId(), adapter.getViewElement());
            if (rule != null)
            {
                out.write(rule);
            }
        }
        out.write("</style>\n");
    }

    /** @return the rule for the element's inline style, or null if it has none */
    static String toRule(String adapterId, ViewElement element)
    {
        final Style style = element == null ? null : element.getInlineStyle();
        final PropertyBag bag = style == null ? null : style.getPropertyBag();
        if (bag == null || bag.count() == 0)
        {
            return null;
        }
        final String[] keys = bag.listKeys();
        // Sorting gives the same text for the same style each time, whatever order the bag keeps.
        Arrays.sort(keys);
        final StringBuilder sb = new StringBuilder();
        sb.append('#').append(adapterId).append(" {");
        for (int i = 0; i < keys.length; i++)
        {
            final Object value = bag.get(keys[i]);
            // Null values are left out; a bag whose values are all null still yields an empty rule
            // such as "#t1 { }".
            if (value != null)
            {
                // For example, color "red" and font-size "9pt" give "#t1 { color: red; font-size:
                // 9pt; }".
                sb.append(' ').append(clean(keys[i])).append(": ").append(clean(value.toString())).append(';');
            }
        }
        sb.append(" }\n");
        return sb.toString();
    }

    /** Drops the characters that could end a declaration, the rule or the style element. */
    private static String clean(String text)
    {
        // For example, "red;} body{x" becomes "red bodyx".
        return text.replaceAll("[<>{};]", "");
    }
}
