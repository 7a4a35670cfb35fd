package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.util.AbstractEnum;

import java.awt.Component;
import java.util.MissingResourceException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a solutions enum in a list or combo box by its localized label, with its description as the
 * tooltip; an enum without a label in the bundle shows its key.
 */
public class DefaultEnumRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    /** Shared instance; it keeps no state between cells. */
    public static final DefaultEnumRenderer INSTANCE = new DefaultEnumRenderer();

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        String tip = null;
        if (value instanceof AbstractEnum) {
            AbstractEnum e = (AbstractEnum) value;
            try {
                // A description missing from the bundle leaves the cell without a tooltip.
                tip = e.getDescription();
            } catch (MissingResourceException mre) {
                tip = null;
            }
            try {
                value = e.getLabel();
            } catch (MissingResourceException mre) {
                value = e.getKey();
            }
        }
        Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Set on every call, null included, so the shared renderer never carries a tip over from
        // the previous cell.
        setToolTipText(tip);
        return c;
    }
}
