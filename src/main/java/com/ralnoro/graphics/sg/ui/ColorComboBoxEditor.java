package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;

/**
 * Editor of the color combo boxes of the customizer panels: shows the chosen color as a swatch,
 * or the default label with the default color.
 */
public class ColorComboBoxEditor extends SwatchLabel implements ComboBoxEditor {

    String defaultLabel;
    Color defaultValue;

    public ColorComboBoxEditor(String label, Color value) {
        super("");
        // The left inset is 12 dialog units.
        setBorder(BorderFactory.createEmptyBorder(0, 12 * UIUtil.DLU, 0, 0));
        defaultLabel = label;
        defaultValue = value;
    }

    /**
     * This does nothing: the editor has no text to select.
     */
    public void selectAll() {
    }

    public Component getEditorComponent() {
        return this;
    }

    /** This editor does not notify action listeners. */
    public void addActionListener(ActionListener l) {
    }

    public void removeActionListener(ActionListener l) {
    }

    /**
     * This returns the editor itself, not a color. Callers read the value from it.
     */
    public Object getItem() {
        return this;
    }

    /**
     * A string is shown as text (the default label also shows the default color; the "more
     * colors" entry changes nothing); any other value is shown as a swatch.
     */
    public void setItem(Object anObject) {
        // Null or another editor leaves the current display as it is.
        if (anObject == null || anObject instanceof ComboBoxEditor)
            return;
        if (anObject instanceof String) {
            String value = (String) anObject;
            // The default label also resets the swatch to the default color before the label is
            // shown as text.
            if (value.equals(defaultLabel))
                setValue(defaultValue);
            if (!value.equals(RB.getStringResource("morecolorsdots.txt")))
                setText(value);
        } else {
            setValue(anObject);
        }
    }
}
