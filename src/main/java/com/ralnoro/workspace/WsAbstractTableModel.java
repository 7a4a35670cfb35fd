package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Table model of the workspace tables (WsTable and the property tabs built on it).
 * The columns are described by m_aColumns, one WsAbstractTableColumn per model column; the
 * columns past getColumnCount() (getHiddenColumnCount() of them) hold values that are not shown,
 * such as the metadata object of the row. The data is m_lData, one entry per row; by default each
 * entry is the List of the row's values in column order, and subclasses keeping other row objects
 * override getValueAt and setValueAt.
 * Like a WAPanel, the model has a data exchange life cycle: populateStore reads the objects,
 * moveDataToModel fills m_lData from them, moveDataToStore writes the rows back.
 */
public abstract class WsAbstractTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The column descriptions, visible columns first.
	 */
	protected WsAbstractTableColumn[]	m_aColumns	= new WsAbstractTableColumn[0];

	/**
	 * The hidden columns (kept at the end of m_aColumns), or null when there are none.
	 */
	protected WsAbstractTableColumn[]	m_aHiddenColumns;

	/**
	 * The rows.
	 */
	protected List						m_lData		= new ArrayList();

	/**
	 * The view order of the rows when the model was last sorted (view row to data row), or null.
	 */
	protected int[]						m_aRowMappings;

	/**
	 * How many rows have been created, used to number the default names of new rows.
	 */
	protected int						m_nRowInstances;

	protected boolean					m_bStorePopulated;

	public WsAbstractTableModel()
	{
		super();
	}

	/*******************************************************************
	 * Data exchange.
	 *******************************************************************/

	/**
	 * Reads the objects the model shows; marks the store populated by default.
	 */
	public void populateStore() throws MdException, RemoteException
	{
		setStorePopulated(true);
	}

	/**
	 * Fills the rows from the store.
	 */
	public abstract void moveDataToModel() throws MdException, RemoteException;

	/**
	 * Writes the rows back to the store.
	 */
	public abstract void moveDataToStore() throws MdException, RemoteException;

	public boolean isStorePopulated()
	{
		return m_bStorePopulated;
	}

	public void setStorePopulated(boolean bStorePopulated)
	{
		m_bStorePopulated = bStorePopulated;
	}

	/*******************************************************************
	 * Columns.
	 *******************************************************************/

	/**
	 * Fills m_aColumns with the column descriptions; subclasses override it and call it from
	 * their constructors. By default the model keeps the columns it has.
	 * @throws MdException when a column description can't be read from the metadata
	 */
	protected void createColumnDefinitions() throws MdException
	{
	}

	/**
	 * The number of visible columns.
	 */
	public int getColumnCount()
	{
		// The hidden count is taken off the end of m_aColumns, so the hidden columns must be its
		// last entries. For example, 5 descriptions with 2 hidden gives visible columns 0 to 2,
		// and 3 and 4 hold hidden values.
		return m_aColumns == null ? 0 : m_aColumns.length - getHiddenColumnCount();
	}

	/**
	 * The number of hidden columns kept after the visible ones.
	 */
	public int getHiddenColumnCount()
	{
		return m_aHiddenColumns == null ? 0 : m_aHiddenColumns.length;
	}

	public WsAbstractTableColumn getColumn(int iColumn)
	{
		// The index runs over all columns, hidden ones included; it is not range-checked.
		return m_aColumns[iColumn];
	}

	public WsAbstractTableColumn[] getColumns()
	{
		return m_aColumns;
	}

	public String getColumnName(int iColumn)
	{
		return m_aColumns[iColumn].getName();
	}

	public Class getColumnClass(int iColumn)
	{
		return m_aColumns[iColumn].getColumnClass();
	}

	public boolean isCellEditable(int iRow, int iColumn)
	{
		// iRow is ignored; a column is editable in every row or in none.
		return m_aColumns[iColumn].isEditable();
	}

	/**
	 * The column where editing starts in a new row: the first editable visible column, or 0.
	 */
	public int getDefaultEditColumnIndex()
	{
		// Only visible columns are searched, so a hidden editable column is never picked. 0 is
		// returned even when column 0 is not editable.
		int nColumns = getColumnCount();
		for (int iColumn = 0; iColumn < nColumns; iColumn++)
		{
			if (m_aColumns[iColumn].isEditable())
				return iColumn;
		}
		return 0;
	}

	/**
	 * Asks the column whether the value may be stored in the cell.
	 */
	public boolean validateValueAt(Object oValue, int iRow, int iColumn)
	{
		return m_aColumns[iColumn].validateValue(oValue, this, iRow);
	}

	/**
	 * The tooltip of a cell (model coordinates); null shows none. Subclasses explaining their
	 * values override it.
	 */
	public String getToolTipAt(int iRow, int iColumn)
	{
		return null;
	}

	/*******************************************************************
	 * Rows.
	 *******************************************************************/

	public int getRowCount()
	{
		return m_lData.size();
	}

	public Object getValueAt(int iRow, int iColumn)
	{
		// This assumes each row is a List. A subclass keeping other row objects must override this
		// and setValueAt, or ClassCastException follows.
		return ((List) m_lData.get(iRow)).get(iColumn);
	}

	public void setValueAt(Object oValue, int iRow, int iColumn)
	{
		((List) m_lData.get(iRow)).set(iColumn, oValue);
		fireTableCellUpdated(iRow, iColumn);
	}

	/**
	 * The values of a new row: each column's default value, hidden columns included.
	 * Counts the row instance, so generated names stay unique.
	 */
	public List createDefaultRowValues()
	{
		// The counter rises before the values are made, so the first new row counts 1. It is never
		// lowered on delete, so numbers are not reused.
		m_nRowInstances++;
		// Every column, hidden ones included, gets a value, so a row list has m_aColumns.length
		// entries.
		int nColumns = m_aColumns.length;
		List lRowValues = new ArrayList(nColumns);
		for (int iColumn = 0; iColumn < nColumns; iColumn++)
			lRowValues.add(m_aColumns[iColumn].createDefaultValue());
		return lRowValues;
	}

	/**
	 * A copy of the values of a row.
	 */
	public List getRowValues(int iRow)
	{
		// A copy, so edits by the caller change nothing without an event.
		return new ArrayList((List) m_lData.get(iRow));
	}

	/**
	 * Replaces the values of a row.
	 */
	public void setRowValues(int iRow, List lRowValues)
	{
		// The list is copied, so later changes to the caller's list don't reach the model unseen.
		m_lData.set(iRow, new ArrayList(lRowValues));
		fireTableRowsUpdated(iRow, iRow);
	}

	/**
	 * Inserts a row with the given values at iRow (the end when iRow is the row count).
	 */
	public void insertRow(int iRow, List lRowValues)
	{
		// iRow may run from 0 to the row count; beyond that, IndexOutOfBoundsException.
		m_lData.add(iRow, new ArrayList(lRowValues));
		fireTableRowsInserted(iRow, iRow);
	}

	/**
	 * Adds a row with the given values at the end.
	 */
	public void addRow(List lRowValues)
	{
		insertRow(m_lData.size(), lRowValues);
	}

	public void deleteRow(int iRow)
	{
		m_lData.remove(iRow);
		fireTableRowsDeleted(iRow, iRow);
	}

	/**
	 * Tells the listeners the row at iRow has been removed; the event, a DeletedRowEvent,
	 * carries the removed row's values so they can still be read.
	 */
	public void fireTableRowDeleted(int iRow, List lRowData)
	{
		// This only fires the event; the row must be removed separately. deleteRow's event carries
		// no values.
		fireTableChanged(new DeletedRowEvent(this, iRow, lRowData));
	}

	/**
	 * Moves a row to another position.
	 */
	public void moveRow(int iFrom, int iTo)
	{
		// iTo is an index after the removal. With rows A B C D, moveRow(0, 2) gives B C A D. The
		// count is unchanged, so an update of the range 0 to 2 covers every shifted row.
		Object oRow = m_lData.remove(iFrom);
		m_lData.add(iTo, oRow);
		fireTableRowsUpdated(Math.min(iFrom, iTo), Math.max(iFrom, iTo));
	}

	/**
	 * Removes every row (without telling the listeners; fireTableModelPopulated does once the
	 * new rows are in).
	 */
	public void clear()
	{
		// The mappings index the old rows, so they are dropped with them.
		m_lData.clear();
		m_aRowMappings = null;
	}

	/**
	 * Tells the listeners the rows were replaced as a whole.
	 */
	public void fireTableModelPopulated()
	{
		fireTableDataChanged();
	}

	public int getRowInstanceCount()
	{
		return m_nRowInstances;
	}

	public void setRowInstanceCount(int nRowInstances)
	{
		m_nRowInstances = nRowInstances;
	}

	/**
	 * The view order of the rows (view row to data row) last set, or null for the data order.
	 */
	public int[] getRowMappings()
	{
		return m_aRowMappings;
	}

	public void setRowMappings(int[] aRowMappings)
	{
		m_aRowMappings = aRowMappings;
	}

	/**
	 * The deletion event of one row, with the values the row had.
	 */
	public static class DeletedRowEvent extends TableModelEvent
	{
		private static final long serialVersionUID = 1L;
		private final List m_lRowData;

		public DeletedRowEvent(TableModel model, int iRow, List lRowData)
		{
			super(model, iRow, iRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE);
			// The list is kept as given, not copied.
			m_lRowData = lRowData;
		}

		public List getRowData()
		{
			return m_lRowData;
		}
	}
}
