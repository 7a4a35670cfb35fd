package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Renders each row of a list as a check box labelled with the row's value, checked while the row
 * is selected.
 */
public class CheckBoxListCellRenderer extends JPanel implements ListCellRenderer
{
    private static final long serialVersionUID = 1L;

    /** The check box that paints the row. */
    protected JCheckBox checkBox;

    public CheckBoxListCellRenderer()
    {
        createCheckBox();
    }

    /** Creates the check box and adds it to this panel. */
    protected void createCheckBox()
    {
        setLayout(new BorderLayout());
        checkBox = new JCheckBox();
        // Insets of 1 pixel at the top and bottom and 2 pixels on the left.
        checkBox.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 0));
        add(checkBox, BorderLayout.CENTER);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // the row's selection is its check state; the focus decides the colours
        Color bg = cellHasFocus ? list.getSelectionBackground() : list.getBackground();
        Color fg = cellHasFocus ? list.getSelectionForeground() : list.getForeground();
        // Opaque, so the panel paints its own background behind the check box.
        setOpaque(true);
        setBackground(bg);
        setForeground(fg);
        checkBox.setBackground(bg);
        checkBox.setForeground(fg);
        checkBox.setEnabled(list.isEnabled());
        checkBox.setFont(list.getFont());
        // A null value gives an empty label.
        checkBox.setText(value == null ? "" : value.toString());
        checkBox.setSelected(isSelected);
        // The same panel paints every row, which is why each call sets every property it uses.
        return this;
    }
}
