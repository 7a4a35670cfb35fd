/*
 * Zooms a tile chart in by moving one hidden category item back into its shown categories. execute
 * finds the current report's element for the request. When that element is a CitationTile, execute
 * edits the tile's data settings with zoom and hands them back through updateTileData only if zoom
 * changed them. getCommandStatus enables the command on the same element type. The command pairs
 * with TileZoomOutROM2Command, which puts hidden categories at the front of the list this method
 * scans first.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.graph;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.tile.TileDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.BaseCommand;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Zooms a tile chart in: the first of its hidden category (non measure) items is shown again as its innermost category level, so the tiles are split one level further.
 * The tile model has no zoom state of its own, so the zoom is the number of category levels the
 * chart shows (its categories against its hidden items); the chart is the element of the current
 * report the request names.
 */
public class TileZoomInROM2Command extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface
{
    private static final String _DEFAULT_CMD_NAME = "Tile zoom in";

    public TileZoomInROM2Command()
    {
        super(_DEFAULT_CMD_NAME);
    }

    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        try
        {
            CitationVisualElement element = CitationAdapterUtils.getROM2Object(
                ReportElementActionManager.findReportElementAdapterInCurrentReport(request));
            if (element instanceof CitationTile)
            {
                CitationTile tile = (CitationTile) element;
                TileDataSettings settings = tile.getDataSettings();
                if (zoom(settings))
                {
                    // Skipped when nothing moved, so an unchanged chart is not updated.
                    tile.updateTileData(settings);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including one inside zoom, is only logged as a warning.
            _getLog(request).log(Log.WARN, e);
        }
    }

    /**
     * Changes the shown category levels of the settings.
     *
     * @return true when the settings changed
     */
    static boolean zoom(TileDataSettings settings)
    {
        // Both lists are edited in place, and the caller passes the same settings object to
        // updateTileData.
        List categories = settings.getCategories();
        List hidden = settings.getHiddenItems();
        // Scans from the front, so the item most recently hidden by zoom out is shown again first;
        // a null hidden list means there is nothing to show.
        for (int i = 0; hidden != null && i < hidden.size(); i++)
        {
            Object item = hidden.get(i);
            // Measures and items of other types are passed over and stay hidden.
            if (item instanceof DataItemBean && !((DataItemBean) item).isMeasure())
            {
                // Appending makes the item the innermost level: categories [Year] with hidden
                // [Quarter, Sales], where Sales is a measure, become categories [Year, Quarter]
                // with hidden [Sales].
                categories.add(hidden.remove(i));
                return true;
            }
        }
        // No hidden category is left, so the chart already shows every level it can.
        return false;
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return true;
    }

    /**
     * @return 0 (enabled) on a tile chart that can be edited, else 16 (disabled)
     */
    public int getCommandStatus(ActionSupportFilter filter)
    {
        try
        {
            if (CitationAdapterUtils.getROM2Object(ReportElementActionManager.findReportElementAdapter(filter))
                instanceof CitationTile)
            {
                return 0;
            }
        }
        catch (Exception e)
        {
            // Any lookup failure is logged and leaves the command disabled.
            _getLog((HttpServletRequest) getAttribute("request")).log(Log.WARN, e);
        }
        return 16;
    }

    /**
     * Uses the session log when a request is known, else the log without a session.
     */
    private Log _getLog(HttpServletRequest request)
    {
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
