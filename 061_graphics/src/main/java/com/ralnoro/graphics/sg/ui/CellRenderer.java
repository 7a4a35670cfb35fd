/*
 * Renders list entries as opaque labels. String values appear as text, and the colours and one of
 * two shared borders depend on whether the entry is selected.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class CellRenderer extends JLabel implements ListCellRenderer {

	public CellRenderer() {
		// Opacity is needed for the background colours set in the renderer to be painted.
		setOpaque(true);
	}
	
	public CellRenderer(int align) {
		setOpaque(true);
		setHorizontalAlignment(align);
	}
	
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// Only String values are rendered as text; any other value is shown as an empty cell.
		if (!(value instanceof String)) value = "";

		String s = (String) value;
		setText(s);
			
		if (isSelected) {
			setForeground(list.getSelectionForeground());
			setBackground(list.getSelectionBackground());

			setBorder(UIUtil.lineBorder);
		} else {
			// Unselected text is always black, whatever the list's own foreground is.
			setForeground(Color.black);
			setBackground(list.getBackground());
			
			setBorder(UIUtil.line2Border);
		}
			
		return this;
	}
}
