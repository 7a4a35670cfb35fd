package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.FilterableItemInterface;
import com.ralnoro.dataselectors.filters.FilterableListModelInterface;

import java.util.List;

/**
 * The filter selector command of the OLAP viewers and of the restricted filter action. It serves
 * both a single advanced filter model and a list of filterable items (one filter model per item,
 * as the OLAP filter item selector shows them): on commit every filter model commits its changes,
 * on cancel every one drops them. It remembers whether it serves a Swing or a thin client.
 */
public class AdvancedFilterSelectorCommandFacade extends BaseAdapterSelectorCommand {

    private boolean swing;

    public AdvancedFilterSelectorCommandFacade() {
        this(null, null);
    }

    public AdvancedFilterSelectorCommandFacade(String name, String actionClass) {
        super(name, actionClass, Object.class);
        // Only this exact action class counts as a Swing client; a null or any other action class
        // means a thin client.
        swing = "com.ralnoro.actionprovider.SwingAction".equals(actionClass);
    }

    public boolean isSwing() {
        return swing;
    }

    public void setSwing(boolean swing) {
        this.swing = swing;
    }

    private static boolean isFilterModel(Object model) {
        return model instanceof AdvancedFilterModelInterface || model instanceof FilterableListModelInterface;
    }

    /**
     * The base check against Object would accept any non-null selector model. So both the held
     * model and the viewer's model are tested here for a filter model or a list of filterable
     * items.
     */
    protected Object getAdapter(Object model) {
        if (isFilterModel(selectorModel))
            return selectorModel;
        return isFilterModel(model) ? model : null;
    }

    protected boolean apply(Object adapter) {
        if (adapter instanceof AdvancedFilterModelInterface)
            return ((AdvancedFilterModelInterface) adapter).commitChanges();
        // For a list, every item's filter model commits. The |= operator does not short-circuit,
        // so later items still commit after an earlier one reports a change, and the result is
        // true if any changed.
        boolean changed = false;
        if (adapter instanceof FilterableListModelInterface) {
            List items = ((FilterableListModelInterface) adapter).getFilterableItems();
            // A null list, null items and items without a filter model are skipped.
            for (int i = 0; items != null && i < items.size(); i++) {
                FilterableItemInterface item = (FilterableItemInterface) items.get(i);
                if (item != null && item.getFilterModel() != null)
                    changed |= item.getFilterModel().commitChanges();
            }
        }
        return changed;
    }

    public void cancel(Object data) {
        Object adapter = getSelectorModel();
        if (adapter instanceof AdvancedFilterModelInterface) {
            ((AdvancedFilterModelInterface) adapter).cancel();
        } else if (adapter instanceof FilterableListModelInterface) {
            // The same skips apply as in apply, so that every filter model shown drops its
            // changes.
            List items = ((FilterableListModelInterface) adapter).getFilterableItems();
            for (int i = 0; items != null && i < items.size(); i++) {
                FilterableItemInterface item = (FilterableItemInterface) items.get(i);
                if (item != null && item.getFilterModel() != null)
                    item.getFilterModel().cancel();
            }
        }
        super.cancel(data);
    }

    public boolean isSupported(ActionSupportFilter filter) {
        // Offered only when the viewer's model itself is a filter model; a model handed over with
        // setSelectorModel does not count here.
        return isFilterModel(filter.getAttribute("model"));
    }
}
