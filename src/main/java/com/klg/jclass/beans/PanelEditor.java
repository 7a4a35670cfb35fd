package com.klg.jclass.beans;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.beans.PropertyEditor;

/**
 * A property editor that is its own custom editor panel. It holds the edited value in
 * target and tells its property change listeners when it changes; a subclass turns
 * values to text and back (stringToValue, valueToString) and lays the panel out.
 */
public abstract class PanelEditor extends Panel implements PropertyEditor {

    /** The value being edited. */
    protected Object target;

    /** The value for a text, or null when the text gives none. */
    public abstract Object stringToValue(String s);

    /** The text of a value. */
    public abstract String valueToString(Object value);

    public void setValue(Object value) {
        Object old = target;
        target = value;
        // Component's firePropertyChange sends no event when old and new are equal and not null;
        // listeners added through PropertyEditor are the panel's own.
        firePropertyChange("value", old, value);
    }

    public Object getValue() {
        return target;
    }

    public String getAsText() {
        return valueToString(getValue());
    }

    /** Sets the value the text stands for; a text giving no value is refused. */
    public void setAsText(String text) throws IllegalArgumentException {
        Object value = stringToValue(text);
        // The exception is how PropertyEditor refuses a text; target keeps its old value.
        if (value == null) throw new IllegalArgumentException("no value for \"" + text + "\"");
        setValue(value);
    }

    public boolean isPaintable() {
        return true;
    }

    public void paintValue(Graphics g, Rectangle rect) {
        String s = getAsText();
        // The baseline sits one descent above the bottom, so descenders stay inside rect; a null
        // text draws nothing.
        if (s != null) g.drawString(s, rect.x, rect.y + rect.height - g.getFontMetrics().getDescent());
    }

    public String getJavaInitializationString() {
        // Generated code gets the literal null, not the edited value.
        return "null";
    }

    public String[] getTags() {
        // No fixed list of choices, so the value is edited as text or in the panel.
        return null;
    }

    public Component getCustomEditor() {
        // The panel is the editor itself, so its fields work on target directly.
        return this;
    }

    public boolean supportsCustomEditor() {
        return true;
    }
}
