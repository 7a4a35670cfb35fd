/*
 * Offers the three opacity constants of a table cell style as a fixed list of choices, pairing
 * each Integer value with the tag shown for it and the Java source that rebuilds it.
 */
package com.ralnoro.beans.editors;

import com.ralnoro.swing.visuals.table.CellStyle;

/**
 * Editor of the opacity of a Swing table cell style: OPAQUE, SEMI_TRANSPARENT, TRANSPARENT, or
 * inherited.
 */
public class _SwingCellStyleOpacityEditor extends InheritedChoiceEditor
{
    public _SwingCellStyleOpacityEditor()
    {
        // The three arrays are read in parallel, so an added opacity needs an entry at the same
        // index in each.
        super(new Object[] { new Integer(CellStyle.OPAQUE), new Integer(CellStyle.SEMI_TRANSPARENT),
                             new Integer(CellStyle.TRANSPARENT) },
              new String[] { "OPAQUE", "SEMI_TRANSPARENT", "TRANSPARENT" },
              new String[] { "new Integer(com.ralnoro.swing.visuals.table.CellStyle.OPAQUE)",
                             "new Integer(com.ralnoro.swing.visuals.table.CellStyle.SEMI_TRANSPARENT)",
                             "new Integer(com.ralnoro.swing.visuals.table.CellStyle.TRANSPARENT)" });
    }
}
