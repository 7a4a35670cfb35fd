package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.JList;

/**
 * An editor of the items of a list (WsList), as TableCellEditor is for the cells of a table.
 */
public interface WsListCellEditor extends CellEditor
{
	/**
	 * @param lst the list being edited
	 * @param value the value of the item to edit
	 * @param bSelected true if the item is selected
	 * @param iRow the index of the item
	 * @return the component that edits the item
	 */
	public Component getListCellEditorComponent(JList lst, Object value, boolean bSelected, int iRow);
}
