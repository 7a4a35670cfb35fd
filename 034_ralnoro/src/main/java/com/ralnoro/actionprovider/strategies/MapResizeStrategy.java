/*
 * Builds a map resize action on the general action base rather than the map base.
 * initializeActionAttributes adds hidden mapViewer and resizedColumns slots and attaches a resize
 * command. initialize registers both slots as dynamic values, and getActionStatus always returns
 * 0.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapResizeCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapResizeStrategy
 *
 */
public class MapResizeStrategy extends BaseActionStrategy
{
    public MapResizeStrategy()
    {
        // Sets only the Swing flag; no icons or resource prefix are set.
        setSwing(false);
    }

    public MapResizeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String axis, Locale locale)
    {
        baseaction.putValue("mapViewer", null);
        baseaction.putValue("resizedColumns", null);
        baseaction.getAttributeDescriptor("resizedColumns").setVisible(false);
        baseaction.getAttributeDescriptor("mapViewer").setVisible(false);
        // The command is created without a name argument, unlike the map commands.
        MapResizeCommand command = new MapResizeCommand();
        baseaction.setCommand(command);
    }

    protected void initialize()
    {
        // The base registrations run before the two resize-specific dynamic values are added.
        super.initialize();

        addDynamicValueInfo("resizedColumns", null, null, null);
        addDynamicValueInfo("mapViewer", null, null, null);

    }

    /**
     * Returns 0 for every action and filter.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter supportFilter)
    {
        return 0;
    }

}
