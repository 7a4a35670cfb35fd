/*
 * Extends JTable with a number column as the row header, hideable columns, single-column sorting
 * and a per-row tooltip taken from a model column. Sorting uses a TableRowSorter created on the
 * first sort; the row header and the optional cSortedModel view are told when the order changes.
 * setModel moves every listener this class added from the old model to the new one, drops the
 * sorter and forgets hidden columns. The row header is built lazily the first time the table is
 * configured inside a scroll pane. Together they keep the row numbers, the selection and the view
 * order in step with the data.
 */
package com.ralnoro.workspace;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * The workspace table: a JTable with a row header of row numbers (a WARowTable, shown when the
 * table sits in a scroll pane), a column header popup (WATableMenu) to hide and show columns and
 * to sort the rows by a column or go back to the original order, whole-column selection by
 * clicking a header (WAHMAdapter), auto-scrolling while dragging a header (WAHeaderMouse), the
 * Tab/Enter moves of WAKeyAdapter, and an optional column whose values are the rows' tooltips.
 */
public class WATable extends JTable
{
	private static final long serialVersionUID = 1L;

	/**
	 * True: the row header shows the view row numbers (1, 2, 3 whatever the order);
	 * false: it shows each row's model number, so rows keep their number when sorted.
	 */
	protected boolean			m_bRenumber;

	/**
	 * Model column whose value is the tooltip of the row under the mouse, or -1.
	 */
	protected int				m_iToolTipColumn	= -1;

	/**
	 * Hidden columns, by model index.
	 */
	protected Map				m_mapHiddenColumns	= new HashMap();

	/**
	 * m_sorter is set by the first sort, m_mdlSorted by the first getSorter, and m_lsnRows by
	 * createRowTable; each stays null until then.
	 */
	protected WATableMenu		m_mnuTable;
	protected WARowTable		m_tblRows;
	protected TableRowSorter	m_sorter;
	protected cSortedModel		m_mdlSorted;
	private TableModelListener	m_lsnRows;

	/**
	 * A table numbering its rows in view order.
	 */
	public WATable(TableModel mdl)
	{
		this(mdl, true);
	}

	/**
	 * @param mdl the data
	 * @param bRenumber true to number the rows in view order, false to show their model numbers
	 */
	public WATable(TableModel mdl, boolean bRenumber)
	{
		// JTable's constructor already calls the overridden setModel, before this class's field
		// initializers have run, so that setModel must accept null fields.
		super(mdl);
		m_bRenumber = bRenumber;

		m_mnuTable = new WATableMenu(this);
		getTableHeader().addMouseListener(m_mnuTable);
		getTableHeader().addMouseListener(new WAHMAdapter(this));
		getTableHeader().addMouseMotionListener(new WAHeaderMouse(this));
		getColumnModel().addColumnModelListener(new WAColumnModelListener(this));
		addKeyListener(new WAKeyAdapter(this));
	}

	/**
	 * The rows as the table shows them (sorted or in model order); it tells its listeners when
	 * the data or the order changes.
	 */
	public AbstractTableModel getSorter()
	{
		// The view is created once and listens to the data model, so it refires when the data
		// changes.
		if (m_mdlSorted == null)
		{
			m_mdlSorted = new cSortedModel();
			getModel().addTableModelListener(m_mdlSorted);
		}
		return m_mdlSorted;
	}

	/**
	 * Whether the row header numbers the rows in view order.
	 */
	public boolean getRenumber()
	{
		return m_bRenumber;
	}

	/**
	 * The model column holding the rows' tooltips; -1 for none.
	 */
	public void setToolTipColumn(int iModelColumn)
	{
		m_iToolTipColumn = iModelColumn;
	}

	public int getToolTipColumn()
	{
		return m_iToolTipColumn;
	}

	public String getToolTipText(MouseEvent e)
	{
		if (m_iToolTipColumn >= 0)
		{
			// rowAtPoint gives a view row, which is converted to the model row on the next lines
			// before the value is read, so tooltips stay right when sorted.
			int iRow = rowAtPoint(e.getPoint());
			// The column is checked against the current model, since a new model may have fewer
			// columns than the index set earlier.
			if (iRow >= 0 && m_iToolTipColumn < getModel().getColumnCount())
			{
				Object oTip = getModel().getValueAt(convertRowIndexToModel(iRow), m_iToolTipColumn);
				if (oTip != null && oTip.toString().length() > 0)
					return oTip.toString();
			}
		}
		// An empty or missing tip falls back to JTable's own tooltip for the cell.
		return super.getToolTipText(e);
	}

	/*******************************************************************
	 * Hiding columns.
	 *******************************************************************/

	/**
	 * Takes the column showing the model column out of the view; unhideColumn puts it back.
	 */
	public void hideColumn(int iModelIndex)
	{
		TableColumnModel mdlColumns = getColumnModel();
		for (int iColumn = 0; iColumn < mdlColumns.getColumnCount(); iColumn++)
		{
			TableColumn col = mdlColumns.getColumn(iColumn);
			if (col.getModelIndex() == iModelIndex)
			{
				// Editing stops first so the value being edited is committed before its column
				// leaves the view.
				if (isEditing())
					getCellEditor().stopCellEditing();
				// The TableColumn object itself is kept, so its width, renderer and editor come
				// back unchanged; a second hide of the same index finds no column in the view and
				// does nothing.
				m_mapHiddenColumns.put(new Integer(iModelIndex), col);
				mdlColumns.removeColumn(col);
				return;
			}
		}
	}

	/**
	 * Shows a hidden column again, as the last column.
	 */
	public void unhideColumn(int iModelIndex)
	{
		TableColumn col = (TableColumn) m_mapHiddenColumns.remove(new Integer(iModelIndex));
		if (col != null)
			getColumnModel().addColumn(col);
	}

	/**
	 * Shows a hidden column again at the view position given (or last, past the end).
	 */
	public void unhideColumn(int iModelIndex, int iViewPosition)
	{
		TableColumn col = (TableColumn) m_mapHiddenColumns.remove(new Integer(iModelIndex));
		if (col == null)
			return;
		TableColumnModel mdlColumns = getColumnModel();
		mdlColumns.addColumn(col);
		// The column is first added at the end and then moved. For example, with 5 columns after
		// the add (iLast = 4) and position 1, column 4 moves to position 1. A position of 4 or
		// more leaves it last.
		int iLast = mdlColumns.getColumnCount() - 1;
		if (iViewPosition >= 0 && iViewPosition < iLast)
			mdlColumns.moveColumn(iLast, iViewPosition);
	}

	public boolean isColumnHidden(int iModelIndex)
	{
		return m_mapHiddenColumns.containsKey(new Integer(iModelIndex));
	}

	/*******************************************************************
	 * Sorting.
	 *******************************************************************/

	/**
	 * Sorts the rows by a model column.
	 */
	public void sort(int iModelIndex, boolean bAscending)
	{
		if (isEditing())
			getCellEditor().stopCellEditing();
		// The sorter is created only on the first sort, so an unsorted table runs without one.
		if (m_sorter == null)
		{
			m_sorter = new TableRowSorter(getModel());
			m_sorter.addRowSorterListener(new RowSorterListener()
			{
				public void sorterChanged(RowSorterEvent e)
				{
					// The row header is repainted because the rows it stands beside have moved.
					if (m_tblRows != null)
						m_tblRows.repaint();
					// Only SORTED events refire the sorted view; other sorter events leave it
					// alone.
					if (m_mdlSorted != null && e.getType() == RowSorterEvent.Type.SORTED)
						m_mdlSorted.fireTableDataChanged();
				}
			});
			setRowSorter(m_sorter);
		}
		// A single sort key replaces any earlier one, so rows are sorted by one column at a time.
		m_sorter.setSortKeys(Collections.singletonList(
			new RowSorter.SortKey(iModelIndex, bAscending ? SortOrder.ASCENDING : SortOrder.DESCENDING)));
	}

	/**
	 * Puts the rows back in model order.
	 */
	public void revert()
	{
		if (isEditing())
			getCellEditor().stopCellEditing();
		// Clearing the sort keys gives model order again; if no sort was ever done, there is
		// nothing to undo.
		if (m_sorter != null)
			m_sorter.setSortKeys(null);
	}

	public void setModel(TableModel mdl)
	{
		// Listeners are detached from the old model before super.setModel replaces it, then
		// attached to the new one.
		if (m_mdlSorted != null)
			getModel().removeTableModelListener(m_mdlSorted);
		if (m_lsnRows != null)
			getModel().removeTableModelListener(m_lsnRows);
		super.setModel(mdl);
		if (m_lsnRows != null)
			mdl.addTableModelListener(m_lsnRows);
		if (m_mdlSorted != null)
		{
			mdl.addTableModelListener(m_mdlSorted);
			m_mdlSorted.fireTableStructureChanged();
		}
		// The sorter was built on the old model, so it is dropped; the next sort builds one for
		// the new model.
		if (m_sorter != null)
		{
			m_sorter = null;
			setRowSorter(null);
		}
		// The null test is needed during construction (see the constructor); the hidden
		// TableColumns belong to the old model's columns, so they are forgotten.
		if (m_mapHiddenColumns != null)
			m_mapHiddenColumns.clear();
		// The row header is refreshed so its row count matches the new model.
		if (m_tblRows != null)
			((AbstractTableModel) m_tblRows.getModel()).fireTableDataChanged();
	}

	/*******************************************************************
	 * Row header.
	 *******************************************************************/

	/**
	 * The table of row numbers shown as the row header, once the table is in a scroll pane.
	 */
	public WARowTable getRowTable()
	{
		return m_tblRows;
	}

	protected void configureEnclosingScrollPane()
	{
		super.configureEnclosingScrollPane();
		Container parent = getParent();
		// The row header is installed only when this table is the view of a scroll pane's
		// viewport.
		if (!(parent instanceof JViewport) || !(parent.getParent() instanceof JScrollPane))
			return;
		JScrollPane scr = (JScrollPane) parent.getParent();
		if (scr.getViewport() == null || scr.getViewport().getView() != this)
			return;
		// The row table is built once and reused if the table is moved to another scroll pane.
		if (m_tblRows == null)
			m_tblRows = createRowTable();
		scr.setRowHeaderView(m_tblRows);
		// The row table's header fills the upper-left corner above the numbers.
		scr.setCorner(JScrollPane.UPPER_LEFT_CORNER, m_tblRows.getTableHeader());
	}

	/**
	 * Creates the row header: one column of as many rows as this table shows, sharing this
	 * table's row selection.
	 */
	protected WARowTable createRowTable()
	{
		final AbstractTableModel mdlRows = new AbstractTableModel()
		{
			private static final long serialVersionUID = 1L;

			public int getRowCount()
			{
				// The row count follows this table's view row count, so the header always has as
				// many rows as the table shows.
				return WATable.this.getRowCount();
			}

			public int getColumnCount()
			{
				return 1;
			}

			public Object getValueAt(int iRow, int iColumn)
			{
				// The model holds no values; it only supplies the row count.
				return null;
			}
		};
		m_lsnRows = new TableModelListener()
		{
			public void tableChanged(TableModelEvent e)
			{
				// Any data change refires the header model, so a changed row count shows up at
				// once.
				mdlRows.fireTableDataChanged();
			}
		};
		getModel().addTableModelListener(m_lsnRows);
		TableColumnModel mdlColumns = new DefaultTableColumnModel();
		// One column at model index 0, 30 pixels wide, matching the preferred width set below.
		mdlColumns.addColumn(new TableColumn(0, 30));
		WARowTable tbl = new WARowTable(mdlRows, mdlColumns, this);
		// Sharing the selection model means selecting a number selects the same row of the table,
		// and the reverse.
		tbl.setSelectionModel(getSelectionModel());
		// The same row height keeps the numbers level with their rows.
		tbl.setRowHeight(getRowHeight());
		tbl.setupRenderer();
		tbl.setPreferredScrollableViewportSize(new java.awt.Dimension(30, 0));
		return tbl;
	}

	/**
	 * The data model seen through the table's row order.
	 */
	protected class cSortedModel extends AbstractTableModel implements TableModelListener
	{
		private static final long serialVersionUID = 1L;

		public int getRowCount()
		{
			// The row count comes from the table view, not the model.
			return WATable.this.getRowCount();
		}

		public int getColumnCount()
		{
			return getModel().getColumnCount();
		}

		public String getColumnName(int iColumn)
		{
			return getModel().getColumnName(iColumn);
		}

		public Class getColumnClass(int iColumn)
		{
			return getModel().getColumnClass(iColumn);
		}

		public Object getValueAt(int iRow, int iColumn)
		{
			// Rows are read in view order: view row iRow is mapped to its model row, while column
			// indices pass straight through to the model.
			return getModel().getValueAt(convertRowIndexToModel(iRow), iColumn);
		}

		public void tableChanged(TableModelEvent e)
		{
			// Every data model change is passed on as a full data change.
			fireTableDataChanged();
		}
	}
}
