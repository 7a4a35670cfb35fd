/*
 * Offers the four horizontal justification constants as a fixed list of choices, giving each
 * Integer value a display tag and the Java source that rebuilds it; the superclass does all the
 * editing.
 */
package com.ralnoro.beans.editors;

import com.ralnoro.geometry.HorizontalOrientation;

/**
 * Editor of the horizontal justification of a Swing table cell style: a
 * {@link HorizontalOrientation} value, or inherited.
 */
public class _SwingTableViewHorizontalOrientationEditor extends InheritedChoiceEditor
{
    public _SwingTableViewHorizontalOrientationEditor()
    {
        // The arrays line up by index, for example GENERAL is fourth in each, so reordering one
        // array without the others pairs a value with the wrong tag.
        super(new Object[] { new Integer(HorizontalOrientation.LEFT), new Integer(HorizontalOrientation.CENTER),
                             new Integer(HorizontalOrientation.RIGHT), new Integer(HorizontalOrientation.GENERAL) },
              new String[] { "LEFT", "CENTER", "RIGHT", "GENERAL" },
              new String[] { "new Integer(com.ralnoro.geometry.HorizontalOrientation.LEFT)",
                             "new Integer(com.ralnoro.geometry.HorizontalOrientation.CENTER)",
                             "new Integer(com.ralnoro.geometry.HorizontalOrientation.RIGHT)",
                             "new Integer(com.ralnoro.geometry.HorizontalOrientation.GENERAL)" });
    }
}
