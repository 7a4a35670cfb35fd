package com.ralnoro.swing.visuals;

import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/** A check box list whose rows can also be in a mixed (partly checked) state. */
public class TriStateCheckBoxList extends CheckBoxList
{
    private static final long serialVersionUID = 1L;

    protected ListSelectionModel createSelectionModel()
    {
        return new TriStateCheckBoxListSelectionModel();
    }

    protected ListCellRenderer createCellRenderer()
    {
        return new TriStateCheckBoxListCellRenderer();
    }

    /** @return the state of the row: TriStateCheckBox.OFF, MIXED or ON */
    public int getSelectedIndexValue(int index)
    {
        // The cast holds only while the selection model is the one createSelectionModel gives; any
        // other model throws ClassCastException.
        return ((TriStateCheckBoxListSelectionModel) getSelectionModel()).getSelectedIndexValue(index);
    }
}
