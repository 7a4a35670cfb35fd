/*
 * Builds a map identify action driven by a click point. initializeActionAttributes puts null
 * placeholders under model, clickX, clickY and mapViewer, hides model and mapViewer, and attaches
 * an identify command. initialize registers clickX, clickY and mapViewer as dynamic values, and
 * getActionStatus always returns 0.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapIdentifyCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapIdentifyStrategy
 *
 */
public class MapIdentifyStrategy extends BaseMapStrategy {

    /**
     * This static field hides the inherited RB_KEY within this class, so superclass code that
     * reads RB_KEY still sees the inherited field.
     */
    static final String RB_KEY = "OLAPStrategy.";

    public MapIdentifyStrategy()
    {
        // Unlike the delegating strategies, this constructor sets no icon names.
        setSwing(false);
    }

    public MapIdentifyStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        baseaction.putValue("model", null); // Model in HTML domain
        baseaction.putValue("clickX", null); // xPixel with respect to the current view's extents
        baseaction.putValue("clickY", null); // yPixel with respect to the current view's extents
        baseaction.putValue("mapViewer", null);

        // Only model and mapViewer are marked invisible; the click coordinates keep their default
        // visibility.
        baseaction.getAttributeDescriptor("model").setVisible(false);
        baseaction.getAttributeDescriptor("mapViewer").setVisible(false);
        MapIdentifyCommand command = new MapIdentifyCommand("identify");
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        super.initialize();
        // The three-argument overload is used here for each per-click value.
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
