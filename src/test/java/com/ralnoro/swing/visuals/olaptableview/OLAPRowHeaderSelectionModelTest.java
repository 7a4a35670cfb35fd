/*
 * Checks that a row header selection model with no table attached takes each ordinal directly as
 * its row, so selecting 2 to 3 marks exactly rows 2 and 3.
 */
package com.ralnoro.swing.visuals.olaptableview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OLAPRowHeaderSelectionModelTest
{
    /** A model with no table yet takes a selection, with each ordinal as its row. */
    @Test
    public void selectsWithoutTable()
    {
        OLAPRowHeaderSelectionModel model = new OLAPRowHeaderSelectionModel();
        model.setSelectionInterval(2, 3);
        assertTrue(model.isSelectedIndex(2));
        assertTrue(model.isSelectedIndex(3));
        // 4 lies just past the end of the interval and stays unselected.
        assertFalse(model.isSelectedIndex(4));
    }
}
