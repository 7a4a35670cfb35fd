/*
 * Builds a map rectangular-select action from a click point, the image size and a control-key
 * flag. initializeActionAttributes puts null placeholders for model, clickX, clickY, width,
 * height, controlPressed and mapViewer, hides model and mapViewer, and attaches the select
 * command. initialize marks the six view values as dynamic. setActionAttributes adds a component
 * name taken from the map chart for HTTP actions, and getActionStatus always returns 0.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapRectangularSelectCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

/**
 * MapRectangularSelectStrategy
 *
 */
public class MapRectangularSelectStrategy extends BaseMapStrategy {

    /**
     * This static field hides the inherited RB_KEY within this class; superclass code keeps
     * reading the inherited field.
     */
    static final String RB_KEY = "MapRectangularSelectStrategy.";

    public MapRectangularSelectStrategy()
    {
        // Sets no icon names, unlike the mode strategies.
        setSwing(false);
    }

    public MapRectangularSelectStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        baseaction.putValue("model", null); // Model in HTML domain
        baseaction.putValue("clickX", null); // xPixel with respect to the current view's extents
        baseaction.putValue("clickY", null); // yPixel with respect to the current view's extents
        baseaction.putValue("width", null);
        baseaction.putValue("height", null);
        // controlPressed travels with the rectangle values, so the command can see whether the
        // control key was held during the selection.
        baseaction.putValue("controlPressed", null);
        baseaction.putValue("mapViewer", null);

        // Only model and mapViewer are hidden; the geometry and key-flag slots keep their default
        // visibility.
        baseaction.getAttributeDescriptor("model").setVisible(false);
        baseaction.getAttributeDescriptor("mapViewer").setVisible(false);

        MapRectangularSelectCommand command = new MapRectangularSelectCommand("rectangularSelect");
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("clickX", null, null);
        addDynamicValueInfo("clickY", null, null);
        addDynamicValueInfo("width", null, null);
        addDynamicValueInfo("height", null, null);
        // controlPressed is registered as dynamic like the coordinates, so it is supplied with
        // each request.
        addDynamicValueInfo("controlPressed", null, null);
        addDynamicValueInfo("mapViewer", null, null);
    }

    /**
     * Returns 0 for every action and filter.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter supportFilter)
    {
        return 0;
    }
    
    public void setActionAttributes(BaseAction action, ActionSupportFilter supportFilter)
    {
        // The inherited attributes are set before esriComponent is added.
        super.setActionAttributes(action, supportFilter);
        if (action instanceof HttpAction)
        {
            // On HTTP actions, mapViewer must hold a BaseESRIMapChart, or the cast throws.
            BaseESRIMapChart mapView = (BaseESRIMapChart) ((HttpAction)action).getAttribute("mapViewer");
            
            // The chart id is joined with the suffix, so an id of "sel2" gives "sel2ESRIMap".
            action.putValue("esriComponent", mapView.getId()+"ESRIMap");
        }
        
    }

}
