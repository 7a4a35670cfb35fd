package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The default renderer of the workspace's tables: a value is shown as its text; an Icon value is
 * shown as the icon; null as an empty cell.
 */
public class WATableCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		// super sets the colours and the selected and focused look, and the icon and text set
		// below replace what it put there.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value instanceof Icon)
		{
			setIcon((Icon) value);
			setText("");
		}
		else
		{
			// The renderer is reused from cell to cell, so an icon from an earlier cell must be
			// cleared.
			setIcon(null);
			setText(value == null ? "" : value.toString());
		}
		return this;
	}
}
