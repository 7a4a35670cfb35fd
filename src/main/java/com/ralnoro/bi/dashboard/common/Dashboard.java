package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.indicator.IndicatorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A dashboard as one user sees it: its configuration, how it is displayed, and the indicators
 * of its configuration the user may read.
 */
public class Dashboard
{
    /**
     * Both stay null until init succeeds.
     */
    private DashboardDisplayConfig displayConfig;
    private DashboardConfig config;
    private final List<IndicatorConfig> indicators = new ArrayList<IndicatorConfig>();

    /**
     * Binds the dashboard to its configuration and loads its indicators for the user; an
     * indicator that can't be read is left out.
     *
     * @throws DashboardInitException when the display or the configuration is missing
     */
    public void init(DashboardDisplayConfig displayConfig, DashboardConfig config, DashboardContext ctx,
            DashboardManager dashboardManager, IndicatorManager indicatorManager) throws DashboardInitException
    {
        // Checked before any field changes, so a failed call leaves an earlier binding and its
        // indicators as they were.
        if (displayConfig == null || config == null)
            throw new DashboardInitException("A dashboard needs its display and its configuration.");
        this.displayConfig = displayConfig;
        this.config = config;
        // Cleared so calling init again replaces the indicators instead of adding to them.
        indicators.clear();
        List<ObjectLocation> locations = config.getIndicatorDefinitionLocations();
        // With no locations or no indicator manager, the dashboard has no indicators.
        if (locations != null && indicatorManager != null)
        {
            for (ObjectLocation location : locations)
            {
                IndicatorConfig indicator = indicatorManager.getUserIndicator(ctx, location);
                if (indicator != null)
                    indicators.add(indicator);
            }
        }
    }
}
