package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.entities.AttributeGroupInterface;

import java.awt.Component;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each attribute group of the property sheet's group chooser by its label in the default
 * locale, or by its name when it has no label; its description is the tooltip.
 */
class GroupComboRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        String tip = null;
        if (value instanceof AttributeGroupInterface) {
            AttributeGroupInterface group = (AttributeGroupInterface) value;
            String label = group.getLabel(Locale.getDefault());
            tip = group.getDescription(Locale.getDefault());
            // A null or empty label falls back to the group's name.
            value = (label == null || label.length() == 0) ? group.getName() : label;
        }
        Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Set on every call, null included, because the same component draws every cell and would
        // otherwise keep the previous tooltip.
        setToolTipText(tip);
        return c;
    }
}
