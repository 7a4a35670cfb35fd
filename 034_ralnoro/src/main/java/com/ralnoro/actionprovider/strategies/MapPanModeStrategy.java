/*
 * Sets up a pan-mode map action by setting only its icon names, its resource key prefix and the
 * Swing flag. Everything else is inherited from the base map strategy.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * MapPanModeStrategy
 *
 */
public class MapPanModeStrategy extends BaseMapStrategy {

    public MapPanModeStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapPanModeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "pan_default.gif";
        disabledImage="pan_inactive.gif";
        activeImage = "pan_selected.gif";
        rolloverImage="pan_rollover.gif";
        RB_KEY = "MapPanModeStrategy.";
        
        setSwing(isSwing);
    }
}
