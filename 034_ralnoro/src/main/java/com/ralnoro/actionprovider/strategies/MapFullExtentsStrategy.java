/*
 * Sets up a map action that resets the map to its full extents. initializeActionAttributes
 * attaches a full-extents command after the base setup, and initialize registers mapViewer as a
 * dynamic value. getActionStatus reports 0 for every input. When the action is HTTP-based,
 * setActionAttributes derives an esriComponent value from the map chart stored under mapViewer.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapFullExtentsCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

/**
 * This MapFullExtentsStrategy class zooms out and returns the Map
 * to its full extents.
 */
public class MapFullExtentsStrategy extends BaseMapStrategy
{

    public MapFullExtentsStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapFullExtentsStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "reset_default.gif";
        disabledImage="reset_inactive.gif";
        rolloverImage="reset_rollover.gif";
        activeImage = "reset_rollover.gif";
        RB_KEY = "MapFullExtentsStrategy.";
        
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        super.initializeActionAttributes(baseaction, action, locale);
        MapFullExtentsCommand command = new MapFullExtentsCommand("fullextents");
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("mapViewer", null, null, null);       
    }

    /**
     * Returns 0 whatever the action and filter are, so the status never depends on the map's
     * state.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter supportFilter)
    {
        return 0;
    }
    
    public void setActionAttributes(BaseAction action, ActionSupportFilter supportFilter)
    {
        // The inherited attributes are set before the extra esriComponent value is added.
        super.setActionAttributes(action, supportFilter);
        // Non-HTTP actions, such as Swing ones, get no esriComponent value.
        if (action instanceof HttpAction)
        {
            // Expects the mapViewer attribute to hold a BaseESRIMapChart; any other type makes the
            // cast throw.
            BaseESRIMapChart mapView = (BaseESRIMapChart) ((HttpAction)action).getAttribute("mapViewer");
            
            // The chart id is joined with the suffix, so an id of "map1" gives "map1ESRIMap".
            action.putValue("esriComponent", mapView.getId()+"ESRIMap");
        }
        
    }

}
