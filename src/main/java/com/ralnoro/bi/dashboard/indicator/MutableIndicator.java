package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.model.ModelCreationException;
import com.ralnoro.bi.dashboard.param.ParamResolver;

/**
 * An indicator being set up: init binds it to its configuration, parameters and context, and
 * load reads its data and classifies the data points.
 */
public interface MutableIndicator extends Indicator
{
    /**
     * Runs before load and binds the configuration, parameters, context and manager that the
     * indicator works with.
     */
    void init(String resourceRootUrl, IndicatorConfig indicatorConfig, ParamResolver paramResolver,
            DashboardContext ctx, IndicatorManager indicatorManager) throws IndicatorInitException,
            ModelCreationException;

    /**
     * Reads the data and classifies the points; any failure is reported as an
     * IndicatorLoadException.
     */
    void load(DashboardContext ctx) throws IndicatorLoadException;
}
