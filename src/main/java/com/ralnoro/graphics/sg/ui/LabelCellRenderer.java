package com.ralnoro.graphics.sg.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * List cell renderer for lists of JLabels (an icon and a name per entry): the cell shows the
 * label's icon and text; other values show as text.
 */
public class LabelCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        if (value instanceof JLabel) {
            JLabel label = (JLabel) value;
            // Renders the label's text, not the label itself, so the default selection and focus
            // look applies. The icon is set after this call because the superclass clears it for
            // non-icon values.
            super.getListCellRendererComponent(list, label.getText(), index, isSelected, cellHasFocus);
            setIcon(label.getIcon());
            return this;
        }
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
