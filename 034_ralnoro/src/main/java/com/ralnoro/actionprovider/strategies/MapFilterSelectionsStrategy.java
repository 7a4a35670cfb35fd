/*
 * Sets up a map action that filters by the current selections. The constructor sets the default,
 * disabled, active and rollover icons and the resource key prefix. Each action gets a
 * filter-selections command after the base setup, and initialize registers mapViewer as a dynamic
 * value.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapFilterSelectionsCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapFilterSelectionsStrategy
 *
 */
public class MapFilterSelectionsStrategy extends BaseMapStrategy
{
    public MapFilterSelectionsStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapFilterSelectionsStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "filter_default.gif";
        disabledImage = "filter_inactive.gif";
        activeImage = "filter_default.gif";
        rolloverImage = "filter_rollover.gif";
        RB_KEY = "MapFilterSelectionsStrategy.";

        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        // The base setup runs first, so the command is added to an action that is already set up.
        super.initializeActionAttributes(baseaction, action, locale);
        MapFilterSelectionsCommand command = new MapFilterSelectionsCommand("filterselections");
        baseaction.setCommand(command);
        baseaction.setReturnStatus(16);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("mapViewer", null, null, null);
    }
}
