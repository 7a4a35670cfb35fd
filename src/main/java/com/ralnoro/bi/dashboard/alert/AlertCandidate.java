package com.ralnoro.bi.dashboard.alert;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.range.Range;

import java.util.List;

/**
 * An indicator configuration with alerts, remembered by the locations of everything whose change
 * may change the alerts' outcome: the configuration, its indicator definition, the definition's
 * data model configuration and the range definitions of its ranges. The locations are taken when
 * the candidate is made.
 */
public class AlertCandidate
{
    private final ObjectLocation indicatorConfigLocation;
    private final ObjectLocation indicatorDefLocation;
    private final ObjectLocation indicatorModelConfigLocation;
    private final ObjectLocation[] rangeLocations;

    public AlertCandidate(IndicatorConfig config)
    {
        indicatorConfigLocation = config.getLocation();
        indicatorDefLocation = config.getIndicatorDefinitionLocation();
        indicatorModelConfigLocation = config.getIndicatorModelConfigLocation();
        List<Range> ranges = config.getRanges();
        // A null range list gives an empty array, so the range locations are never null.
        rangeLocations = new ObjectLocation[ranges == null ? 0 : ranges.size()];
        for (int i = 0; i < rangeLocations.length; i++)
            rangeLocations[i] = ranges.get(i).getRangeDefinitionLocation();
    }

    public ObjectLocation getIndicatorConfigLocation()
    {
        return indicatorConfigLocation;
    }

    public ObjectLocation getIndicatorDefLocation()
    {
        return indicatorDefLocation;
    }

    public ObjectLocation getIndicatorModelConfigLocation()
    {
        return indicatorModelConfigLocation;
    }

    public ObjectLocation[] getRangeLocations()
    {
        // The array itself is returned, not a copy, so a caller's changes alter the candidate.
        return rangeLocations;
    }
}
