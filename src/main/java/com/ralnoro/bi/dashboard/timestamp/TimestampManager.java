package com.ralnoro.bi.dashboard.timestamp;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.indicator.IndicatorManager;

import java.util.Map;

/**
 * Tells when what an indicator shows last changed, so a client can tell whether the copy it has
 * is current: the latest change of the indicator's configuration, definition and view
 * definition.
 */
public class TimestampManager
{
    private IndicatorManager indicatorManager;

    public void setIndicatorManager(IndicatorManager indicatorManager)
    {
        this.indicatorManager = indicatorManager;
    }

    private IndicatorManager manager()
    {
        // An injected manager takes precedence; without one the shared instance is looked up on
        // each call.
        return (indicatorManager != null) ? indicatorManager : IndicatorManager.getInstance();
    }

    /**
     * @param ctx the user's context
     * @param config the indicator's configuration
     * @param parameters the parameters the indicator was read with (the objects they select are
     *            those of the configuration, so they do not change the answer)
     * @return the latest change time, in milliseconds; 0 when none is known
     */
    public long getIndicatorDataTimestamp(DashboardContext ctx, IndicatorConfig config, Map<String, String> parameters)
    {
        // With no configuration there is nothing to compare, so this is reported as 0, the same as
        // an unknown time.
        if (config == null)
            return 0L;
        IndicatorManager m = manager();
        long t = 0L;
        ObjectLocation location = config.getLocation();
        // Each of the three locations is optional, and an absent or null location adds nothing. A
        // configuration kept in the user store is timed from that store.
        if (location != null && !location.isNull())
            t = (config.getStore() == IndicatorConfig.STORE.USER) ? m.getUserIndicatorConfigTimestamp(ctx, location)
                    : m.getIndicatorConfigTimestamp(ctx, location);
        location = config.getIndicatorDefinitionLocation();
        // The latest time wins: a configuration at 1000, a definition at 3000 and a view at 2000
        // give 3000.
        if (location != null && !location.isNull())
            t = Math.max(t, m.getIndicatorDefinitionTimestamp(ctx, location));
        location = config.getIndicatorViewDefinitionLocation();
        if (location != null && !location.isNull())
            t = Math.max(t, m.getIndicatorViewDefinitionTimestamp(ctx, location));
        return t;
    }
}
