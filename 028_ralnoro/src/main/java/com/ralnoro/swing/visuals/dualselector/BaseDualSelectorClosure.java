package com.ralnoro.swing.visuals.dualselector;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** this class is used to transfer data from source to target component 
 *  when double clicking on an item
 */
class BaseDualSelectorClosure extends MouseAdapter {
    private final BaseDualSelector selector;

    BaseDualSelectorClosure(BaseDualSelector selector) {
        this.selector = selector;
    }

    /**
     * Only an exact double click moves items; single and triple clicks are ignored, as are clicks
     * while the selector is disabled.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && selector.isEnabled()) {
             selector.transferSourceItems();
        }
    }
  }
