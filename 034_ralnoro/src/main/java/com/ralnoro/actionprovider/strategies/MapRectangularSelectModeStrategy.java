/*
 * Sets up a rectangular-select-mode map action by setting only its default, disabled, active and
 * rollover icons, its resource key prefix and the Swing flag. All action behavior is inherited
 * from the base map strategy.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * MapRectangularSelectModeStrategy
 *
 */
public class MapRectangularSelectModeStrategy extends BaseMapStrategy {
    
    public MapRectangularSelectModeStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }
    
    public MapRectangularSelectModeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "filter_rectangular_select_default.gif";
        disabledImage = "filter_rectangular_select_inactive.gif";
        activeImage = "filter_rectangular_select_selected.gif";
        rolloverImage="filter_rectangular_select_rollover.gif";
        
        RB_KEY = "MapRectangularSelectModeStrategy.";
        
        setSwing(isSwing);
    }
}
