/*
 * Builds a map pan action from a click point and the image size. initializeActionAttributes puts
 * null placeholders for model, clickX, clickY, width, height and mapViewer, hides model and
 * mapViewer, and attaches a pan command. initialize registers the five view values as dynamic.
 * setActionAttributes adds an esriComponent name taken from the map chart for HTTP actions, and
 * getActionStatus always returns 0.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapPanCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.Locale;

/**
 * MapPanStrategy
 *
 */
public class MapPanStrategy extends BaseMapStrategy {

    /**
     * This static field hides the inherited RB_KEY within this class; superclass code that reads
     * RB_KEY sees the inherited field instead.
     */
    static final String RB_KEY = "OLAPStrategy.";

    public MapPanStrategy()
    {
        // Sets no icon names, unlike the mode strategies.
        setSwing(false);
    }

    public MapPanStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        baseaction.putValue("model", null); // Model in HTML domain
        baseaction.putValue("clickX", null); // xPixel with respect to the current view's extents
        baseaction.putValue("clickY", null); // yPixel with respect to the current view's extents
        // width and height are stored with the click point, so the command receives the image size
        // that the click coordinates are measured against.
        baseaction.putValue("width", null); // width of the map image with respect to the current view's extents
        baseaction.putValue("height", null); // height of the map image with respect to the current view's extents
        baseaction.putValue("mapViewer", null);


        // Only model and mapViewer are hidden; the coordinates and size keep their default
        // visibility.
        baseaction.getAttributeDescriptor("model").setVisible(false);
        baseaction.getAttributeDescriptor("mapViewer").setVisible(false);

        MapPanCommand command = new MapPanCommand("pan");
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("clickX", null, null);
        addDynamicValueInfo("clickY", null, null);
        addDynamicValueInfo("width", null, null);
        addDynamicValueInfo("height", null, null);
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
            // Requires mapViewer to hold a BaseESRIMapChart on HTTP actions; another type makes
            // the cast throw.
            BaseESRIMapChart mapView = (BaseESRIMapChart) ((HttpAction)action).getAttribute("mapViewer");
            
            // The chart id is joined with the suffix, so an id of "m7" gives "m7ESRIMap".
            action.putValue("esriComponent", mapView.getId()+"ESRIMap");
        }
        
    }

}
