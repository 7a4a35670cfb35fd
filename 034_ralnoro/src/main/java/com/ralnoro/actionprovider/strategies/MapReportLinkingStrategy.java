/*
 * Builds a map report-linking action from a click point. initializeActionAttributes puts null
 * placeholders for model, clickX, clickY and mapViewer, hides model and mapViewer, and attaches a
 * report-linking command. initialize registers the click coordinates and mapViewer as dynamic
 * values, and getActionStatus reports 0 for every input.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapReportLinkingCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapReportLinkingStrategy
 *
 */
public class MapReportLinkingStrategy extends BaseMapStrategy {
    
    /**
     * This static field hides the inherited RB_KEY within this class; code in superclasses still
     * reads the inherited field.
     */
    final static String RB_KEY = "MapReportLinkingStrategy.";

    public MapReportLinkingStrategy()
    {
        // Sets no icon names, unlike the mode strategies.
        setSwing(false);
    }

    public MapReportLinkingStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        baseaction.putValue("model", null); // Model in HTML domain
        baseaction.putValue("clickX", null); // xPixel with respect to the current view's extents
        baseaction.putValue("clickY", null); // yPixel with respect to the current view's extents
        baseaction.putValue("mapViewer", null);

        // Only model and mapViewer are hidden; clickX and clickY keep their default visibility.
        baseaction.getAttributeDescriptor("model").setVisible(false);
        baseaction.getAttributeDescriptor("mapViewer").setVisible(false);
        MapReportLinkingCommand command = new MapReportLinkingCommand("reportLinking");
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("clickX", null, null);
        addDynamicValueInfo("clickY", null, null);
        addDynamicValueInfo("mapViewer", null, null);
    }

    /**
     * Returns 0 for every action and filter.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter supportFilter)
    {
        return 0;
    }


}
