package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.model.ModelCreationException;

/**
 * Builds the data string a custom indicator view renders, from the loaded indicator. The class
 * is named by the view definition and made with its no-argument constructor.
 */
public interface DataStringResolver
{
    /**
     * The three checked exceptions keep setup, model creation and load failures apart for the
     * caller.
     */
    String getDataString(DashboardContext ctx, IndicatorConfig indConfig, Indicator indicator,
            ReturnHyperlink returnLink) throws IndicatorInitException, ModelCreationException, IndicatorLoadException;
}
