package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.CheckBoxTree;

/**
 * The check box tree of {@link AdvancedFilterSelectorPanel} that offers the filter values as a
 * hierarchy; the panel sets its model once the values are known.
 */
class AdvancedFilterSelectorPanelClosure extends CheckBoxTree {
    AdvancedFilterSelectorPanelClosure(AdvancedFilterSelectorPanel panel) {
        // The tree starts with the check box tree's defaults until the panel gives it a model.
        super();
    }
}
