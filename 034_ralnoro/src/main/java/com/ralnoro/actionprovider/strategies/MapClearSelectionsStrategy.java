/*
 * Sets up a map toolbar action that clears the map's selections. The constructor fixes the icon
 * names and the resource key prefix. initializeActionAttributes attaches a clear-selections
 * command to each action after the base setup. initialize registers mapViewer as a dynamic value.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.commands.MapClearSelectionsCommand;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * MapClearSelectionsStrategy, clears the selections on a map.
 *
 */
public class MapClearSelectionsStrategy extends BaseMapStrategy {

    public MapClearSelectionsStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapClearSelectionsStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "filter_clear_default.gif";
        disabledImage = "filter_clear_inactive.gif";
        rolloverImage = "filter_clear_rollover.gif";
        RB_KEY = "MapClearSelectionsStrategy.";

        
        setSwing(isSwing);
    }

    protected void initializeActionAttributes(BaseAction baseaction, String action, Locale locale)
    {
        // The base attributes come first, so the command and return status are added to an action
        // that is already set up.
        super.initializeActionAttributes(baseaction, action, locale);
        MapClearSelectionsCommand command = new MapClearSelectionsCommand("clearselections");
        baseaction.setCommand(command);
        baseaction.setReturnStatus(16);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("mapViewer", null, null, null);
    }

}
