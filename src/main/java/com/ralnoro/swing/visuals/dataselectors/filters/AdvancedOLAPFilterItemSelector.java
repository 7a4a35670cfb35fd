package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.dataselectors.filters.FilterableListModelInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;

import java.awt.BorderLayout;

/**
 * The Swing filter selector of the OLAP table view: the filterable items (levels and measures)
 * with their filters, shown and edited by an {@link AdvancedOLAPFilterItemSelectorPanel}. It takes
 * a filterable list model and hands the panel its model and command.
 */
public class AdvancedOLAPFilterItemSelector extends BaseSwingSelectorPanel {

    private final AdvancedOLAPFilterItemSelectorPanel panel = new AdvancedOLAPFilterItemSelectorPanel();

    public AdvancedOLAPFilterItemSelector() {
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }

    /** Accepts only a filterable list model; anything else is ignored. */
    public void setSelectorModel(Object model) {
        // Other kinds of model are ignored; null detaches.
        if (model != null && !(model instanceof FilterableListModelInterface))
            return;
        super.setSelectorModel(model);
        // The panel gets the same model, so both work on one list.
        panel.setModel(model);
    }

    public void setCommand(DynamicAttributeCommandInterface command) {
        super.setCommand(command);
        // The panel runs its actions through the same command as the selector.
        panel.setCommand(command);
    }
}
