package com.ralnoro.beans.editors;

/**
 * Editor of the view class of a Swing table cell style. The style keeps the view class by name,
 * so the value is a class name: one of the cell views of the table package (shown by their short
 * names), any other class name typed in, or inherited (null).
 */
public class _SwingCellStyleViewClassEditor extends InheritedChoiceEditor
{
    /**
     * The trailing dot lets a short name be appended to form the full name, e.g. PACKAGE +
     * "TextCell" gives "com.ralnoro.swing.visuals.table.TextCell".
     */
    private static final String PACKAGE = "com.ralnoro.swing.visuals.table.";

    public _SwingCellStyleViewClassEditor()
    {
        // The three arrays run in parallel: choice i is the value, its shown tag and the Java
        // source that rebuilds it.
        super(new Object[] { PACKAGE + "TextCell", PACKAGE + "TransformTextCell", PACKAGE + "PasswordTextCell",
                             PACKAGE + "CheckBoxCell" },
              new String[] { "TextCell", "TransformTextCell", "PasswordTextCell", "CheckBoxCell" },
              new String[] { "\"" + PACKAGE + "TextCell\"", "\"" + PACKAGE + "TransformTextCell\"",
                             "\"" + PACKAGE + "PasswordTextCell\"", "\"" + PACKAGE + "CheckBoxCell\"" });
    }

    /** A text that is not one of the tags is taken as a class name. */
    public void setAsText(String text) throws IllegalArgumentException
    {
        try
        {
            super.setAsText(text);
        }
        catch (IllegalArgumentException e)
        {
            // A blank text cannot be a class name, so the failure of the tag lookup stands.
            if (text == null || text.trim().length() == 0)
                throw e;
            // Interning makes equal names typed in share one String instance.
            setValue(text.trim().intern());
        }
    }

    public String getJavaInitializationString()
    {
        Object value = getValue();
        // The name is written as a string literal; a null value is written as null, meaning
        // inherited.
        return value == null ? "null" : "\"" + value + "\"";
    }
}
