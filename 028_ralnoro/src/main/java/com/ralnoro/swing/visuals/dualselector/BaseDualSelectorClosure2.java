package com.ralnoro.swing.visuals.dualselector;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** this class is used to transfer data from target to source component 
 *  when double clicking on an item
 */
class BaseDualSelectorClosure2 extends MouseAdapter {
    private final BaseDualSelector selector;

    BaseDualSelectorClosure2(BaseDualSelector selector) {
        this.selector = selector;
    }

    /**
     * Only an exact double click moves items back from target to source, and only while the
     * selector is enabled.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && selector.isEnabled()) {
             selector.transferTargetItems();
        }
    }
  }
