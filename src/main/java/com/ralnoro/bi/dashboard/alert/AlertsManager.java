package com.ralnoro.bi.dashboard.alert;

import com.ralnoro.bi.dashboard.common.AbstractDashboardFrameworkManager;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the alerts set on indicator configurations, by the configuration's location: each save
 * of a configuration replaces its alerts, and one without alerts is dropped.
 */
public class AlertsManager extends AbstractDashboardFrameworkManager
{
    private static Logger logger = Logger.getLogger(AlertsManager.class);

    /**
     * Every access is inside synchronized (alerts), so the map is guarded by its own monitor.
     */
    private final Map<ObjectLocation, List<AlertConfig>> alerts = new HashMap<ObjectLocation, List<AlertConfig>>();

    public void init() throws Exception
    {
        logger.info("Alerts manager has been initialized.");
    }

    /**
     * Takes the alerts of a saved indicator configuration.
     *
     * @param config the configuration just saved; one without a location is ignored
     */
    public void updateAlerts(IndicatorConfig config)
    {
        // A location that is null or isNull() cannot key the map, so such a configuration changes
        // nothing.
        if (config == null || config.getLocation() == null || config.getLocation().isNull())
            return;
        // Read outside the lock; only the change to the map needs guarding.
        List<AlertConfig> configs = config.getAlertConfigs();
        synchronized (alerts)
        {
            if (configs == null || configs.isEmpty())
                alerts.remove(config.getLocation());
            else
                alerts.put(config.getLocation(), new ArrayList<AlertConfig>(configs));
        }
    }
}
