package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The selector of a filter (an advanced filter model): an {@link AdvancedFilterSelectorPanel} made
 * a selector, to be shown in a SelectorDialog. Its selector model is the panel's model. Apply
 * takes the filter only when the panel finds it valid (a filter left half made keeps the dialog
 * open); it then adds the filter being made to the model and runs the selector's command.
 */
public class AdvancedFilterSelector extends BaseSwingSelectorPanel {

    private static final long serialVersionUID = 1L;

    public static final String RB_KEY = "AdvancedFilterSelector."; //$NON-NLS-1$

    private final AdvancedFilterSelectorPanel panel;

    public AdvancedFilterSelector() {
        setLayout(new BorderLayout());
        panel = new AdvancedFilterSelectorPanel();
        add(panel, BorderLayout.CENTER);
        // The panel may replace its model on its own. This keeps the selector's model the same,
        // calling super so the model is not passed back to the panel.
        panel.addPropertyChangeListener("model", new PropertyChangeListener() { //$NON-NLS-1$
            public void propertyChange(PropertyChangeEvent event) {
                AdvancedFilterSelector.super.setSelectorModel(event.getNewValue());
            }
        });
    }

    public void setSelectorModel(Object model) {
        panel.setModel(model);
        // The selector stores the model the panel took, which need not be the object given.
        super.setSelectorModel(panel.getModel());
    }

    /** Whether the filter's name and description fields are shown. */
    public void setNameDescriptionVisible(boolean visible) {
        panel.setNameDescriptionVisible(visible);
    }

    /** Whether the filtered item can be chosen, or is shown read only. */
    public void setItemSelectable(boolean selectable) {
        panel.setItemSelectable(selectable);
    }

    /** The item the filter being made tests. */
    public void setSelectedItem(FilterItemInterface item) {
        panel.setSelectedItem(item);
    }

    public void onApply() {
        // An invalid filter skips super.onApply, so the command does not run.
        if (!panel.validateFilter()) {
            setContentsValid(false);
            return;
        }
        panel.updateSelectionModel();
        setContentsValid(true);
        super.onApply();
    }

    public String getDialogTitle() {
        // Without a command the title comes from this selector's resources.
        return getCommand() != null ? super.getDialogTitle() : RB.getStringResource(RB_KEY, "filterDialogTitle.txt"); //$NON-NLS-1$
    }
}
