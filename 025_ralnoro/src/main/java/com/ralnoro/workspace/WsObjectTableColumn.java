package com.ralnoro.workspace;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Column holding plain objects; it supplies no default value, editor or renderer.
 * @see WsAbstractTableColumn
 */
public class WsObjectTableColumn
	extends WsAbstractTableColumn
{
	/**
	 * Every hook returns null, so a new row gets no default value and the column relies on the
	 * table's own editor and renderer.
	 */
	public Object createDefaultValue() {
		return null;
	}

	protected TableCellEditor createCellEditor() {
		return null;
	}

	protected TableCellRenderer createCellRenderer() {
		return null;
	}
}
