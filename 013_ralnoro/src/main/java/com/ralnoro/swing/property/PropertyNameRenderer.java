package com.ralnoro.swing.property;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for the property names in the PropertySheetTable.
 * The renderer will render the cells in a specific manner based 
 * on whether the property is drillable or not.
 * <P>
 * @see PropertySheetTable
 * @see DrillDownAction
 */

public class PropertyNameRenderer implements TableCellRenderer {
	/**
	 * Two separate renderer instances are kept because the drillable one has its font changed to
	 * bold. Sharing one would leak bold into ordinary cells.
	 */
	protected TableCellRenderer drillableRenderer;
	protected TableCellRenderer nonDrillableRenderer;
		
	
	/**
	 * Constructor for PropertyNameRenderer
	 */
	public PropertyNameRenderer() {
		drillableRenderer = new DefaultTableCellRenderer();
		nonDrillableRenderer = new DefaultTableCellRenderer();
	}
	
	/**
	 * Returns the renderer component for the current cell.
	 */
	public Component getTableCellRendererComponent(JTable table,
											       Object value,
												   boolean isSelected,
												   boolean hasFocus,
												   int row,
												   int column) {
		Component rendererComp = null;
		// The drill-down test runs against the value column of the row, not the column being
		// painted. The model index is converted to a view index because the columns may have been
		// reordered.
		int valueCol = ((PropertySheetTable)table).getColumnIndex("value");
		valueCol = table.convertColumnIndexToView(valueCol);
		
		if (DrillDownAction.canDrillDown(table, row, valueCol)) {
			rendererComp = drillableRenderer.getTableCellRendererComponent(table,
														value,
														isSelected,
														hasFocus,
														row,
														column);
			// The font is replaced on every call, and it is derived from the renderer's current
			// font.
			Font font = rendererComp.getFont();
			if (font == null)
			{
				font = table.getFont();
			}
			Font boldFont = font.deriveFont(Font.BOLD);
			rendererComp.setFont(boldFont);
		}
		
		// The fallback is taken exactly when the row cannot be drilled into.
		if (rendererComp == null) {
			rendererComp = nonDrillableRenderer.getTableCellRendererComponent(table,
														 value,
														 isSelected,
														 hasFocus,
														 row,
														 column);
		}
	
		return rendererComp;
	}
}
