package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.console.plugins.CustomTableSorter;
import com.ralnoro.console.visuals.ConsoleAction;
import com.ralnoro.console.visuals.SubmenuAction;
import com.ralnoro.console.visuals.ToolTipStrippingJPopupMenu;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.model.NeoTableModelInterface;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.undo.UndoManager;

/**
 * Scroll pane wrapping a non-editable WsTable over the model, with hidden columns, saved settings,
 * delete key and keyboard and mouse context menus.
 */
public class FilterTablePane extends JScrollPane
{
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/** Resource Bundle*/
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(FilterTablePane.class);

	/** The table */
	private WsTable m_table;

	/** The table model */
	private NeoTableModelInterface m_tableModel;

	/** Settings prefix */
	private String m_settingsPrefix;

	/** Row count */
	private int m_rowCount;

	/**
	 * FilterTablePane
	 * 
	 * @param tableModel The table model for filtering
	 * @param settingsPrefix The settings prefix to use
	 */
	public FilterTablePane(NeoTableModelInterface tableModel, String settingsPrefix)
	{
		super();
		// Cached row count that refresh uses to decide which rows to update, delete or insert;
		// deleteRow and insertRow keep it in step.
		m_rowCount = tableModel.getRowCount();
		m_settingsPrefix = settingsPrefix;
		m_tableModel = tableModel;

		m_table = new WsTable(m_tableModel.getModel())
		{
			/** Serial version uid */
			private static final long serialVersionUID = 1L;

			/**
			 * Overrides getToolTipText so that an exception while reading the cell value yields its message as the tooltip.
			 */

			public String getToolTipText(MouseEvent e)
			{
				java.awt.Point p = e.getPoint();
				int rowIndex = rowAtPoint(p);
				int colIndex = columnAtPoint(p);

				Object tip = null;

				// rowAtPoint and columnAtPoint return -1 outside any cell, which yields an empty
				// tooltip.
				if (rowIndex >= 0 && colIndex >= 0)
				{
					try
					{
						tip = getValueAt(rowIndex, colIndex);
					}
					catch (RuntimeException e1)
					{
						// A failing cell read shows the exception message instead of propagating
						// out of tooltip handling.
						tip = e1.getLocalizedMessage();
					}
				}

				return (tip != null ? tip.toString() : "");
			}

		};

		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		m_table.setUndoManager(new UndoManager());
		// Saved settings are restored before hiding, so model-hidden columns stay hidden whatever
		// the settings say.
		m_table.restoreSettings(m_settingsPrefix);

		// Mark the table as not editable.
		m_table.setEditable(false);

		// Hide the columns that need to be.
		int numCols = m_table.getColumnCount();
		// Walks from the last column down so hiding one column does not shift the indexes still to
		// be checked.
		for (int index = numCols - 1; index >= 0; index--)
		{
			if (m_tableModel.isHidden(index))
				m_table.hideColumn(index);
		}

		// Add delete key support.
		m_table.setDeleteKeyAction(new CustomTableDeleteAction());
		m_table.addKeyListener(new CustomTableKeyListener(this));

		m_table.setTablePopupMenuRequestListener(new CellPopupMenuRequestListener(this));
		m_table.setColumnHeaderPopupMenuRequestListener(new ColumnPopupMenuRequestListener());
		m_table.setRowHeaderPopupMenuRequestListener(new RowPopupMenuRequestListener());

		// Place the table into the table scroller
		this.setViewportView(m_table);
	}

	/**
	 * Returns the columns that are currently selected
	 * 
	 * @return A vector of columns
	 */
	public Vector getSelectedColumns()
	{
		int[][] cells = m_table.getSelectedCells();
		int numOuter = cells.length;

		Vector columns = new Vector();
		for (int i = 0; i < numOuter; i++)
		{
			int[] cell = cells[i];
			// Each selected cell is a {row, column} pair; a column is recorded once however many
			// of its cells are selected.
			Integer col = cell[1];

			if (!columns.contains(col))
				columns.add(col);
		}

		return columns;
	}

	/**
	 * Save the settings of the table
	 */
	public void saveSettings()
	{
		m_table.saveSettings(m_settingsPrefix);
	}

	/**
	 * Restore the settings of the table
	 */
	public void restoreSettings()
	{
		m_table.restoreSettings(m_settingsPrefix);
	}

	/**
	 * Set the auto resize mode of the table
	 * 
	 * @param mode The auto resize mode
	 */
	public void setAutoResizeMode(int mode)
	{
		m_table.setAutoResizeMode(mode);
	}

	/**
	 * Get the auto resize mode of the table
	 * 
	 * @return The auto resize mode
	 */
	public int getAutoResizeMode()
	{
		return m_table.getAutoResizeMode();
	}

	/**
	 * Returns the context menu actions for the table
	 * 
	 * @return The context menu actions for the table
	 */
	public List getContextMenuActions()
	{
		// Get a list of rows that have been selected.
		int[] selectedRows = m_table.getSelectedRowsFromSelectedCells();

		// Convert the view rows to model rows.
		m_table.convertRowIndexesToModel(selectedRows);

		// selectedRows now holds model indexes; conversion happens in place in the array.
		return m_tableModel.getContextMenuActions(selectedRows);
	}

	/**
	 * Returns the tool bar actions for the table
	 * 
	 * @return The tool bar actions for the table
	 */
	public List getToolBarActions()
	{
		// Get a list of rows that have been selected.
		int[] selectedRows = m_table.getSelectedRowsFromSelectedCells();

		// Convert the view rows to model rows.
		m_table.convertRowIndexesToModel(selectedRows);

		// Uses the same actions as the context menu.
		return m_tableModel.getContextMenuActions(selectedRows);
	}

	/**
	 * Adds the mouse listener to the table
	 * 
	 * @param mouse The mouse listener
	 */
	public synchronized void addMouseListener(MouseListener mouse)
	{
		m_table.addMouseListener(mouse);
	}

	/**
	 * Removes the mouse listener from the table
	 * 
	 * @param mouse The mouse listener
	 */
	public synchronized void removeMouseListener(MouseListener mouse)
	{
		m_table.removeMouseListener(mouse);
	}

	/**
	 * Adds the focus listener to the table
	 * 
	 * @param focus The focus listener
	 */
	public synchronized void addFocusListener(FocusListener focus)
	{
		// Guarded because the JScrollPane super constructor may call this before m_table is
		// assigned.
		if (m_table != null)
			m_table.addFocusListener(focus);
	}

	/**
	 * Removes the focus listener from the table
	 * 
	 * @param focus The focus listener
	 */
	public synchronized void removeFocusListener(FocusListener focus)
	{
		m_table.removeFocusListener(focus);
	}

	/**
	 * Deletes a row from the table
	 * 
	 * @param row The row to delete
	 */
	public void deleteRow(int row)
	{
		m_table.undoableDeleteRow(row);
		m_rowCount--;
	}

	/**
	 * Inserts a row into the table
	 * 
	 * @param afterRow The row after which to insert the new row
	 * @param rowData The row data to insert
	 */
	public void insertRow(int afterRow, ArrayList rowData)
	{
		m_table.undoableInsertRow(afterRow, rowData);
		m_rowCount++;
	}

	/**
	 * Refreshes a row in the table
	 * 
	 * @param row The row to refresh
	 */
	public void refreshRow(int row)
	{
		m_tableModel.refreshRowData(row);
	}

	/**
	 * Refresh the table with the new number of rows
	 * 
	 * @param newRowCount The new number of rows
	 */
	public void refresh(int newRowCount)
	{
		if (newRowCount <= m_rowCount)
		{
			// Modify the values of existing rows
			for (int i = 0; i < newRowCount; i++)
				m_tableModel.refreshRowData(i);

			// Delete rows when needed
			for (int j = m_rowCount - 1; j >= newRowCount; j--)
				deleteRow(j);
		}
		else
		{
			// Modify the values of existing rows
			for (int i = 0; i < m_rowCount; i++)
				m_tableModel.refreshRowData(i);

			// Insert new rows where needed
			for (int j = m_rowCount; j < newRowCount; j++)
			{
				ArrayList rowData = new ArrayList();
				// New row values are read from the model at the row's index, so the model must
				// already hold newRowCount rows.
				for (int c = 0; c < m_tableModel.getColumnCount(); c++)
					rowData.add(m_tableModel.getValueAt(j, c));
				// Inserts after the previous row, so for j == 0 on an empty table afterRow is -1.
				insertRow(j - 1, rowData);
			}
		}
		// Set explicitly because the insert and delete helpers already adjusted the count along
		// the way.
		m_rowCount = newRowCount;
		m_table.clearSelection();
	}

	/**
	 * Converts a view row index to a model row index
	 * 
	 * @param viewIndex The view index
	 * @return The model index of the row
	 */
	public int convertRowIndexToModel(int viewIndex)
	{
		return m_table.convertRowIndexToModel(viewIndex);
	}

	/**
	 * Converts the row to the view index
	 * 
	 * @param modelIndex The model index
	 * @return The view index of the row
	 */
	public int convertRowIndexToView(int modelIndex)
	{
		return m_table.convertRowIndexToView(modelIndex);
	}

	/**
	 * Converts the column index to model
	 * 
	 * @param viewIndex The view index
	 * @return The model index of the column
	 */
	public int convertColIndexToModel(int viewIndex)
	{
		return m_table.convertColumnIndexToModel(viewIndex);
	}

	/**
	 * Converts the column to the view index
	 * 
	 * @param modelIndex The model index
	 * @return The view index of the column
	 */
	public int convertColIndexToView(int modelIndex)
	{
		return m_table.convertColumnIndexToView(modelIndex);
	}

	/**
	 * Get the column name from the view
	 * 
	 * @param modelIndex The model index
	 * @return The name of the column
	 */
	public String getColNameFromView(int modelIndex)
	{
		// Passes the index straight to the table, which treats it as a view column index.
		return m_table.getColumnName(modelIndex);
	}

	/**
	 * Set whether or not the row header of the table is to be visible
	 * 
	 * @param visible Whether or not the row header of the table is to be visible
	 */
	public void setRowHeaderVisible(boolean visible)
	{
		m_table.setRowHeaderVisible(visible);
	}

	/**
	 * Gets the current column in the table
	 * 
	 * @return The current column in the table
	 */
	public WsAbstractTableColumn getCurrentColumn()
	{
		int index = m_table.getCurrentColumn();
		if (index == -1) // No current column.
			return null;
		else
			return m_tableModel.getColumn(index);
	}

	/**
	 * Sets the current column in the table
	 * 
	 * @param index The index to set
	 */
	public void setCurrentColumn(int index)
	{
		m_table.setCurrentColumn(index);
	}

	/**
	 * Sort the table
	 * 
	 * @param columnIndex The column index to sort
	 */
	public void sort(int columnIndex)
	{
		m_table.sort(columnIndex);
	}

	/**
	 * Sort the table
	 * 
	 * @param columnIndexes The column indexes to sort
	 * @param directions The directions to sort
	 */
	public void sort(int[] columnIndexes, int[] directions)
	{
		m_table.sort(columnIndexes, directions);
	}

	/**
	 * Sort the table
	 * 
	 * @param columnIndex The column index to sort
	 * @param direction The direction to sort
	 */
	public void sort(int columnIndex, int direction)
	{
		m_table.sort(columnIndex, direction);
	}

	/**
	 * Set the custom table sorter
	 * 
	 * @param sorter The table sorter
	 */
	public void setSorter(CustomTableSorter sorter)
	{
		m_table.setSorter(sorter);
	}

	/**
	 * Adds popup menu items to a popup menu
	 * 
	 * @param mnuPopup The popup menu to add items to
	 * @param addSeparator Whether or not to add a separator at the top of the popup menu
	 * @return Always true
	 */
	private boolean addPopupMenuItems(JPopupMenu mnuPopup, boolean addSeparator)
	{
		// Get a list of rows that have been selected.
		int[] selectedRows = m_table.getSelectedRowsFromSelectedCells();

		// Convert the view rows to model rows.
		m_table.convertRowIndexesToModel(selectedRows);

		List actions = m_tableModel.getContextMenuActions(selectedRows);
		if (actions != null)
		{
			if (addSeparator)
				mnuPopup.add(new JSeparator());

			for (int j = 0; j < actions.size(); j++)
			{
				Action action = (Action) actions.get(j);

				if (action == null)
					mnuPopup.add(new JSeparator());
				else if (action instanceof SubmenuAction)
				{
					SubmenuAction submenuAction = (SubmenuAction) action;
					JMenu submenu = SubmenuAction.generateSubmenu(submenuAction);
					mnuPopup.add(submenu);
				}
				else
				{
					mnuPopup.add(new ConsoleAction(action));
				}
			}
		}

		return true;
	}

	/**
	 * Executes a context menu action by name
	 * 
	 * @param name The name of the action to execute
	 * @param event The action event
	 */
	private void executeAction(String name, ActionEvent event)
	{
		List actions = getContextMenuActions();
		for (int i = 0; i < actions.size(); i++)
		{
			AbstractAction action = (AbstractAction) actions.get(i);
			// Matches by the action's NAME; only the first match runs, and an action without a
			// name throws here.
			if (action != null && action.getValue(Action.NAME).equals(name))
			{
				ConsoleAction ca = new ConsoleAction(action);
				ca.actionPerformed(event);
				break;
			}
		}
	}

	/**
	 * Delete key runs the model's context action whose name equals the bundle's delete action
	 * name, if one exists for the selection.
	 */
	private class CustomTableDeleteAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent event)
		{
			// Get the delete action from the table model and trigger it.
			executeAction(m_bundle.getString("Common.DeleteAction.Name.txt"), event);
		}
	}

	/**
	 * Key listener that shows the context menu from the keyboard.
	 */
	private class CustomTableKeyListener extends KeyAdapter
	{
		private FilterTablePane pane;

		/**
		 * CustomTableKeyListener
		 * 
		 * @param pane The filter table pane
		 */
		public CustomTableKeyListener(FilterTablePane pane)
		{
			this.pane = pane;
		}

		/**
		 * Processes SHIFT-F10 or CONTEXT_MENU key events by showing the context menu.
		 * 
		 * @param e A KeyEvent object describing what (if any) key was pressed.
		 */
		public void keyPressed(KeyEvent e)
		{
			JPopupMenu mnuPopup = null;
			switch (e.getKeyCode())
			{
			case KeyEvent.VK_F10:
				// Plain F10 is ignored; Shift-F10 falls through to the context-menu key case.
				if (!e.isShiftDown())
					break;
			// 525 is the code of KeyEvent.VK_CONTEXT_MENU.
			case 525:
				e.consume();

				// Get the list of SELECTED rows in terms of VIEW indexes.
				int[] selectedRows = m_table.getSelectedRowsFromSelectedCells();

				// If there are rows selected then show a popups menu
				// based on the model rows.
				if (selectedRows.length > 0)
				{
					mnuPopup = new ToolTipStrippingJPopupMenu();
					addPopupMenuItems(mnuPopup, false);
					// Shown at the table's own origin, as a key event has no mouse position.
					mnuPopup.show((java.awt.Component) e.getSource(), pane.m_table.getX(), pane.m_table.getY());
				}
				else
				// We do not have any selected rows; let the table show its own popup.
				{
					pane.m_table.showPopup(pane.m_table.getSelectedRow(), 0);
				}
				break;
			}
		}
	}

	/**
	 * Row popup request listener
	 */
	private class RowPopupMenuRequestListener implements WsPopupMenuRequestListener
	{
		/**
		 * Displays a popup menu for the row header.
		 * 
		 * @param e A mouse event object.
		 */
		public void popupMenuRequested(MouseEvent e)
		{
			JPopupMenu mnuPopup = m_table.createRowHeaderPopupMenu();

			mnuPopup.show((java.awt.Component) e.getSource(), e.getX(), e.getY());
		}
	}

	/**
	 * Column popup request listener
	 */
	private class ColumnPopupMenuRequestListener implements WsPopupMenuRequestListener
	{
		/**
		 * Displays a popup menu for the column header.
		 * 
		 * @param e A mouse event object.
		 */
		public void popupMenuRequested(MouseEvent e)
		{
			JPopupMenu mnuPopup = m_table.createColumnHeaderPopupMenu();

			// Model actions follow the header menu items, after a separator.
			addPopupMenuItems(mnuPopup, true);

			mnuPopup.show((java.awt.Component) e.getSource(), e.getX(), e.getY());
		}
	}

	/**
	 * Cell popup request listener
	 */
	private class CellPopupMenuRequestListener implements WsPopupMenuRequestListener
	{
		/**
		 * Pane reference.
		 */
		protected FilterTablePane m_pane;

		/**
		 * Constructor
		 * 
		 * @param pane The filter table pane
		 */
		public CellPopupMenuRequestListener(FilterTablePane pane)
		{
			m_pane = pane;
		}

		/**
		 * Displays a popup menu for the table.
		 * 
		 * @param e A mouse event object.
		 */
		public void popupMenuRequested(MouseEvent e)
		{
			// Get the popup menu.
			JPopupMenu mnuPopup = new ToolTipStrippingJPopupMenu();
			addPopupMenuItems(mnuPopup, false);

			mnuPopup.show((java.awt.Component) e.getSource(), e.getX(), e.getY());
		}
	}

}
