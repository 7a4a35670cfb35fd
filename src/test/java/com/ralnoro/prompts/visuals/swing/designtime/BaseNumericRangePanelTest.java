/*
 * Checks that clicking the integers-only box on a BaseNumericRangePanel, which swaps its sub
 * panel, reports contentsValid as true in a single property change event.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BaseNumericRangePanelTest {

    @Test
    public void switchingTheSubPanelReportsValidContents() {
        BaseNumericRangePanel panel = new BaseNumericRangePanel(null, new PropertiesCommunicator());
        // The flag starts false, so the switch must raise it to produce an event at all.
        panel.setContentsValid(false);
        final List<Object> reported = new ArrayList<Object>();
        panel.addPropertyChangeListener("contentsValid", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                reported.add(evt.getNewValue());
            }
        });

        panel.getIntegersOnlyCheckBox().doClick();

        // Exactly one event, carrying true, is allowed; an extra false before it would fail.
        assertEquals(Collections.singletonList(Boolean.TRUE), reported);
    }
}
