/*
 * Focus handler for the source side: on focus it selects the first source item if none is
 * selected. When the source holds items, it sets direction to false, meaning source to target, and
 * refreshes the buttons.
 */
package com.ralnoro.swing.visuals.dualselector;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class BaseDualSelectorClosure3 extends FocusAdapter {
    private final BaseDualSelector selector;

    BaseDualSelectorClosure3(BaseDualSelector selector) {
        this.selector = selector;
    }

    public void focusGained(FocusEvent e) {
        // The selection step comes before the count check, so it also runs when the source is
        // empty.
        if (selector.sourceAdapter.getLastSelectedIndex() < 0) {
            selector.sourceAdapter.setSelectedIndex(0);
        }
        if (selector.sourceAdapter.getCount() > 0) {
            selector.direction = false;
            selector.ensureButtonsEnabled();
        }
    }
  }
