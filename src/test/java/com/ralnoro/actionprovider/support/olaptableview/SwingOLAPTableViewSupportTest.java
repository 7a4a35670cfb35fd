/*
 * Builds the type "SORT_SELECTOR_ACTION" at run time, so it is a separate String object, and
 * checks that the support still returns a SelectorAction, matching the type by value.
 */
package com.ralnoro.actionprovider.support.olaptableview;

import static org.junit.Assert.assertTrue;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.visuals.tableview.actions.SelectorAction;

import org.junit.Test;

public class SwingOLAPTableViewSupportTest {

    @Test
    public void selectorTypeBuiltAtRuntimeGetsASelectorAction() {
        SwingOLAPTableViewSupport support = new SwingOLAPTableViewSupport(SwingAction.class);
        String type = new StringBuilder("SORT_SELECTOR").append("_ACTION").toString();
        assertTrue(support.newActionInstance("ROW_HEADER_AREA", type) instanceof SelectorAction);
    }
}
