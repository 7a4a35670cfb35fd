package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorDataSourceInterface;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorInterface;

/**
 * Shows the percent calculations selector; on commit an editable adapter writes its fractional
 * items to the model.
 */
public class PercentCalculationsCommand extends BaseAdapterSelectorCommand {

    /** True to serve OLAP models only, false relational ones only, null both. */
    private final Boolean olap;

    public PercentCalculationsCommand() {
        super(null, null, PercentCalculationsSelectorInterface.class);
        // Null serves both OLAP and relational models.
        olap = null;
    }

    /**
     * @param olap true for a command on OLAP models, false for one on relational models
     */
    public PercentCalculationsCommand(String name, boolean olap) {
        super(name, null, PercentCalculationsSelectorInterface.class);
        this.olap = Boolean.valueOf(olap);
    }

    protected Object getAdapter(Object model) {
        Object adapter = super.getAdapter(model);
        if (adapter != null && getLocale() != null)
            ((PercentCalculationsSelectorInterface) adapter).setLocale(getLocale());
        return adapter;
    }

    protected boolean apply(Object adapter) {
        // An adapter that cannot write to the model reports no change.
        if (!(adapter instanceof PercentCalculationsSelectorDataSourceInterface))
            return false;
        ((PercentCalculationsSelectorDataSourceInterface) adapter).commit();
        return true;
    }

    public boolean isSupported(ActionSupportFilter filter) {
        if (!super.isSupported(filter))
            return false;
        Object model = filter.getAttribute("model");
        // The model is cast without a check, so it must be a PercentCalculationsSelectorInterface
        // whenever super.isSupported passes.
        return olap == null || ((PercentCalculationsSelectorInterface) model).isOLAP() == olap.booleanValue();
    }
}
