package com.ralnoro.beans.editors;

import com.ralnoro.geometry.VerticalOrientation;

/**
 * Editor of the vertical justification of a Swing table cell style: a {@link VerticalOrientation}
 * value, or inherited.
 */
public class _SwingTableViewVerticalOrientationEditor extends InheritedChoiceEditor
{
    public _SwingTableViewVerticalOrientationEditor()
    {
        // Three parallel arrays of equal length: choice i is the value, its tag and the Java code
        // that rebuilds it.
        super(new Object[] { new Integer(VerticalOrientation.TOP), new Integer(VerticalOrientation.MIDDLE),
                             new Integer(VerticalOrientation.BOTTOM) },
              new String[] { "TOP", "MIDDLE", "BOTTOM" },
              new String[] { "new Integer(com.ralnoro.geometry.VerticalOrientation.TOP)",
                             "new Integer(com.ralnoro.geometry.VerticalOrientation.MIDDLE)",
                             "new Integer(com.ralnoro.geometry.VerticalOrientation.BOTTOM)" });
    }
}
