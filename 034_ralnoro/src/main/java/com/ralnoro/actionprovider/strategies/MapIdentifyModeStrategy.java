/*
 * Sets up an identify-mode map action by setting only its icon names, its resource key prefix and
 * the Swing flag. All other behavior comes from the base map strategy.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * MapIdentifyModeStrategy
 *
 */
public class MapIdentifyModeStrategy extends BaseMapStrategy {

    public MapIdentifyModeStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapIdentifyModeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "info_default.gif";
        disabledImage = "info_inactive.gif";
        activeImage = "info_selected.gif";
        rolloverImage = "info_rollover.gif";
        RB_KEY = "MapIdentifyModeStrategy.";

        setSwing(isSwing);
    }
}
