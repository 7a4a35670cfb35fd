package com.ralnoro.beans.editors;

import com.ralnoro.swing.visuals.table.CellActiveStates;

/**
 * Editor of the activation level of a Swing table cell style: one of the states of
 * {@link CellActiveStates}, or inherited.
 */
public class _SwingCellActiveStatesEditor extends InheritedChoiceEditor
{
    public _SwingCellActiveStatesEditor()
    {
        // Values are matched with Integer.equals, so a Long or Short holding the same number would
        // not match and would show as that number. The sources use fully qualified names.
        super(new Object[] { new Integer(CellActiveStates.NOT_CURRENT), new Integer(CellActiveStates.CURRENT),
                             new Integer(CellActiveStates.ACTIVE_LIGHT), new Integer(CellActiveStates.ACTIVE) },
              new String[] { "NOT_CURRENT", "CURRENT", "ACTIVE_LIGHT", "ACTIVE" },
              new String[] { "new Integer(com.ralnoro.swing.visuals.table.CellActiveStates.NOT_CURRENT)",
                             "new Integer(com.ralnoro.swing.visuals.table.CellActiveStates.CURRENT)",
                             "new Integer(com.ralnoro.swing.visuals.table.CellActiveStates.ACTIVE_LIGHT)",
                             "new Integer(com.ralnoro.swing.visuals.table.CellActiveStates.ACTIVE)" });
    }
}
