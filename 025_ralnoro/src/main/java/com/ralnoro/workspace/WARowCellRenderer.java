package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * A renderer for the row table in the 
 * WATable which displays # signs neatly.
 */
public class WARowCellRenderer extends JLabel implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;
	
JTableHeader foo = null;
boolean renumber = false;


	/**
	 * Everything will be done a bit differently if we are renumbering
	 * rather than tracking rows.
	 * When we are renumbering we show the view row number.
	 * When tracking we convert to the model index of the row of the
	 * parent table.
	 */
	public WARowCellRenderer(boolean renumberRows)
	{
		setOpaque(true);
		setHorizontalAlignment(JLabel.CENTER);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		renumber=renumberRows;
	}

	public Component getTableCellRendererComponent(
		JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
		// Header colors and font are copied once, from the first table rendered; the later setFont
		// overrides the font on every call.
		if (foo == null)
		{
			foo = table.getTableHeader();
			setForeground(foo.getForeground());
			setBackground(foo.getBackground());
			setFont(foo.getFont());
		}

		if(renumber)
		{
			setText(String.valueOf(row + 1));
		}
		else
		{
			WATable t = ((WARowTable)table).getParentTable();
			// The cast requires this renderer to be used only inside a WARowTable; numbering is
			// 1-based, so model row 0 shows 1.
			setText(String.valueOf(t.convertRowIndexToModel(row) + 1));
		}
		
		setFont(table.getFont());

		Color back = getBackground();
		boolean colorMatch = (back != null)
			&& back.equals(table.getBackground())
			&& table.isOpaque();
		// The label paints its own background only when it differs from an opaque table's
		// background.
		setOpaque(!colorMatch);

		return this;
	}

}
