package com.ralnoro.swing.visuals;

import javax.swing.DefaultListSelectionModel;

/**
 * The selection model of a check box list: a row is selected while its box is checked, and
 * selecting rows (a click, the space key) toggles them instead of replacing the selection.
 */
public class CheckBoxListSelectionModel extends DefaultListSelectionModel
{
    private static final long serialVersionUID = 1L;

    public CheckBoxListSelectionModel()
    {
        // Multiple intervals, so any set of rows can be checked at once.
        setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
    }

    /** Toggles each row from index0 to index1: checked rows become unchecked and the others checked. */
    public void setSelectionInterval(int index0, int index1)
    {
        // An index of -1 means no row, and the call is ignored.
        if (index0 == -1 || index1 == -1)
            return;
        // The indexes may come in either order. Toggling 2..4 while only row 3 is checked leaves
        // rows 2 and 4 checked.
        for (int index = Math.min(index0, index1); index <= Math.max(index0, index1); index++)
        {
            if (isSelectedIndex(index))
                super.removeSelectionInterval(index, index);
            else
                super.addSelectionInterval(index, index);
        }
    }
}
