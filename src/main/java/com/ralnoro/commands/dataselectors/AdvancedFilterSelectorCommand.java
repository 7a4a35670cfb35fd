/*
 * Wires the advanced filter model into the generic adapter selector flow: the base class picks the
 * adapter at show time, this class gives it the command's locale, commits its changes on commit,
 * and drops them on cancel.
 */
package com.ralnoro.commands.dataselectors;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;

/**
 * Shows the advanced filter selector; on commit the filter model's changes are committed to the
 * data model, and on cancel they are dropped.
 */
public class AdvancedFilterSelectorCommand extends BaseAdapterSelectorCommand {

    public AdvancedFilterSelectorCommand() {
        this(null);
    }

    public AdvancedFilterSelectorCommand(String name) {
        this(name, null);
    }

    public AdvancedFilterSelectorCommand(String name, String actionClass) {
        super(name, actionClass, AdvancedFilterModelInterface.class);
    }

    protected Object getAdapter(Object model) {
        // Null when neither the adapter handed over beforehand nor the viewer's model implements
        // the filter interface.
        Object adapter = super.getAdapter(model);
        if (adapter != null && getLocale() != null)
            ((AdvancedFilterModelInterface) adapter).setLocale(getLocale());
        return adapter;
    }

    protected boolean apply(Object adapter) {
        // The returned flag decides whether the base commit reports the contents as changed.
        return ((AdvancedFilterModelInterface) adapter).commitChanges();
    }

    public void cancel(Object data) {
        Object adapter = getSelectorModel();
        // The instanceof test also skips a null selector model, such as a cancel before any show.
        if (adapter instanceof AdvancedFilterModelInterface)
            ((AdvancedFilterModelInterface) adapter).cancel();
        super.cancel(data);
    }
}
