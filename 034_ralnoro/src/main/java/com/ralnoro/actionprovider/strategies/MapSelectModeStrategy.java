/*
 * Sets up a select-mode map action by setting only its default, disabled, active and rollover
 * icons, its resource key prefix and the Swing flag. Everything else is inherited from the base
 * map strategy.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * MapSelectModeStrategy
 *
 */
public class MapSelectModeStrategy extends BaseMapStrategy {
    
    public MapSelectModeStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }
    
    public MapSelectModeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "filter_select_default.gif";
        disabledImage = "filter_select_inactive.gif";
        activeImage = "filter_select_selected.gif";
        rolloverImage="filter_select_rollover.gif";
                
        RB_KEY = "MapSelectModeStrategy.";
        
        setSwing(isSwing);
    }
}
