/*
 * Applies a new pixel size to one graph element when the user resizes it. The adapter is fixed at
 * construction. execute reads the resizedColumns attribute and parses it with parseSize. Only when
 * both numbers are valid and the adapter has an editable element does it set that element's width
 * and height.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.graph;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Gives a graph of the report the size the user dragged it to. The page sends the new width and
 * height in pixels in the attribute <code>resizedColumns</code>, two whole numbers apart (for
 * example "640,480"); the graph's editable element takes them as its width and height.
 */
public class ResizeGraphROM2Command extends BaseCommand implements CommandSupportedInterface
{
    private static final String _DEFAULT_CMD_NAME = "Resize graph";

    /**
     * The graph this command resizes; each instance is bound to one adapter for its whole life.
     */
    private final VisualAdapterInterface _graphAdapter;

    public ResizeGraphROM2Command(VisualAdapterInterface graphAdapter)
    {
        super(_DEFAULT_CMD_NAME);
        _graphAdapter = graphAdapter;
    }

    public synchronized void execute(Object arg)
    {
        Object resized = getAttribute("resizedColumns");
        int[] size = parseSize(resized == null ? null : resized.toString());
        // A missing or malformed size is dropped silently, leaving the graph as it was.
        if (size == null)
        {
            return;
        }
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(_graphAdapter);
        if (element == null)
        {
            // Logs to the request's session when a request attribute exists, else to the log
            // without a session.
            HttpServletRequest request = (HttpServletRequest) getAttribute("request");
            (request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this))
                .log(Log.INFO, "No editable graph to resize for adapter ", _graphAdapter.getAdapterId());
            return;
        }
        element.setWidth(size[0]);
        element.setHeight(size[1]);
    }

    /**
     * @return { width, height } from text holding two positive whole numbers, else null
     */
    static int[] parseSize(String text)
    {
        if (text == null)
        {
            return null;
        }
        // Any run of non-digits splits the text: "640,480" and "640 x 480" both give
        // ["640","480"], and trailing text as in "640,480px" is dropped because split removes
        // trailing empty parts.
        String[] parts = text.trim().split("\\D+");
        // Leading non-digits produce an empty first part: "w640,480" gives ["","640","480"] and
        // "x640" gives ["","640"]. Both are rejected, as is any text with one or three numbers.
        if (parts.length != 2 || parts[0].length() == 0)
        {
            return null;
        }
        try
        {
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);
            // Zero is rejected, so "0,480" gives null.
            return width > 0 && height > 0 ? new int[] {width, height} : null;
        }
        catch (NumberFormatException e)
        {
            // Numbers too large for int, such as "99999999999,480", land here and give null.
            return null;
        }
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return true;
    }
}
