/*
 * Checks that the tri-state check box list selection model treats an interval from minus one to
 * minus one as no selection, leaving it empty.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TriStateCheckBoxListSelectionModelTest {

    /** Selecting index -1, as JList.setSelectedIndex(-1) does, changes nothing. */
    @Test
    public void selectingMinusOneIsIgnored() {
        TriStateCheckBoxListSelectionModel model = new TriStateCheckBoxListSelectionModel();
        model.setSelectionInterval(-1, -1);
        assertTrue(model.isSelectionEmpty());
    }
}
