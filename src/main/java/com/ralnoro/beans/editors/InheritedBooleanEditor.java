package com.ralnoro.beans.editors;

/**
 * Editor of a boolean style property that may be left unset: true, false, or inherited (null).
 */
public class InheritedBooleanEditor extends InheritedChoiceEditor
{
    public InheritedBooleanEditor()
    {
        // Tags and sources match the values by index. The superclass adds the "(inherited)" tag
        // for null.
        super(new Object[] { Boolean.TRUE, Boolean.FALSE },
              new String[] { "true", "false" },
              new String[] { "Boolean.TRUE", "Boolean.FALSE" });
    }
}
