/*
 * Mirror of the source-side focus handler, acting on the target. On focus it selects the first
 * target item if none is selected. When the target holds items, it sets direction to true, meaning
 * target to source, and refreshes the buttons.
 */
package com.ralnoro.swing.visuals.dualselector;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class BaseDualSelectorClosure4 extends FocusAdapter {
    private final BaseDualSelector selector;

    BaseDualSelectorClosure4(BaseDualSelector selector) {
        this.selector = selector;
    }

    public void focusGained(FocusEvent e) {
        // The selection step comes before the count check, so it also runs when the target is
        // empty.
        if (selector.targetAdapter.getLastSelectedIndex() < 0) {
            selector.targetAdapter.setSelectedIndex(0);
        }
        if (selector.targetAdapter.getCount() > 0) {
            selector.direction = true;
            selector.ensureButtonsEnabled();
        }
    }
  }
