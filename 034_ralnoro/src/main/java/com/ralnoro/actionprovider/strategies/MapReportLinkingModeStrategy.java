/*
 * Sets up a report-linking-mode map action by setting only its default, rollover and active icons,
 * its resource key prefix and the Swing flag. All other behavior comes from the base map strategy.
 */
package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

/**
 * MapReportLinkingModeStrategy
 *
 */
public class MapReportLinkingModeStrategy extends BaseMapStrategy {


    public MapReportLinkingModeStrategy()
    {
        // Defaults to a non-Swing strategy with no selector utility.
        this(false, null);
    }

    public MapReportLinkingModeStrategy(boolean isSwing, SelectorActionUtil actionUtil)
    {
        image = "report_link_default.gif";
        rolloverImage = "report_link_rollover.gif";
        activeImage = "report_link_selected.gif";
        
        RB_KEY = "MapReportLinkingModeStrategy.";

        setSwing(isSwing);
    }


}
