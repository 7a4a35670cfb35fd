package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.LabelView;

/**
 * The wrapping message label of {@link AdvancedFilterCombinationPanel} that warns about grouped
 * filter combinations.
 */
class AdvancedFilterCombinationPanelClosure extends LabelView {
    AdvancedFilterCombinationPanelClosure(AdvancedFilterCombinationPanel panel) {
        super();
        // Wraps at word boundaries so long warnings fit the panel's width.
        setLineWrap(true);
        setWrapStyleWord(true);
    }
}
