package com.ralnoro.swing.visuals;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * A list whose rows are check boxes: clicking a row (or pressing space on it) checks or unchecks
 * it, and the checked rows are the list's selected values.
 */
public class CheckBoxList extends JList
{
    private static final long serialVersionUID = 1L;

    public CheckBoxList()
    {
        super();
        init();
    }

    public CheckBoxList(Object[] items)
    {
        super(items);
        init();
    }

    private void init()
    {
        // Both constructors end here. JList's constructor has already called updateUI by this
        // point.
        setSelectionModel(createSelectionModel());
        setCellRenderer(createCellRenderer());
    }

    /** @return the selection model that toggles rows */
    protected ListSelectionModel createSelectionModel()
    {
        return new CheckBoxListSelectionModel();
    }

    protected ListCellRenderer createCellRenderer()
    {
        return new CheckBoxListCellRenderer();
    }

    /** Installs the check box list look, whose space key toggles the current row. */
    public void updateUI()
    {
        // The same UI is installed whatever the look and feel.
        setUI(new BasicCheckBoxListUI());
    }
}
