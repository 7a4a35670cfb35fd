package com.ralnoro.workspace;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Describes one column of a WsAbstractTableModel: the model column it shows, its header name,
 * preferred width, value class, whether it can be edited, the comparator used to sort it, and
 * the cell editor and renderer, which subclasses create (lazily, on first use) for their type of
 * value. The table (WsTable) asks each column for the javax.swing.table.TableColumn it builds
 * from these settings.
 */
public abstract class WsAbstractTableColumn implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected int				m_iModelIndex;
	protected String			m_sName			= "";
	protected int				m_cxWidth		= 75;
	protected Class				m_clsColumn		= Object.class;
	protected boolean			m_bEditable		= true;
	protected Comparator		m_cmp;
	protected TableCellEditor	m_edtCell;
	protected TableCellRenderer	m_rdrCell;
	protected TableColumn		m_col;

	/**
	 * A column wired to the first column of the model.
	 */
	public WsAbstractTableColumn()
	{
		// Model index 0, an empty header and width 75, the same as the field defaults.
		this(0, "", 75);
	}

	/**
	 * @param iModelIndex the model column shown
	 * @param sName the header text
	 * @param cxWidth the preferred width
	 */
	public WsAbstractTableColumn(int iModelIndex, String sName, int cxWidth)
	{
		m_iModelIndex = iModelIndex;
		m_sName = sName;
		m_cxWidth = cxWidth;
	}

	/**
	 * The value a new row gets in this column.
	 */
	public abstract Object createDefaultValue();

	/**
	 * Creates the editor of this column's cells; null uses the table's default editor.
	 */
	protected abstract TableCellEditor createCellEditor();

	/**
	 * Creates the renderer of this column's cells; null uses the table's default renderer.
	 */
	protected abstract TableCellRenderer createCellRenderer();

	/**
	 * Checks a value about to be stored in row iRow of the model; a column that refuses it
	 * tells the user why and returns false. Any value is accepted by default.
	 */
	public boolean validateValue(Object oValue, WsAbstractTableModel mdlTable, int iRow)
	{
		return true;
	}

	/**
	 * The cell editor, created on first use.
	 */
	public TableCellEditor getCellEditor()
	{
		// A null from createCellEditor is not kept, so it is asked again on every call. The
		// renderer works the same way.
		if (m_edtCell == null)
			m_edtCell = createCellEditor();
		return m_edtCell;
	}

	/**
	 * The cell renderer, created on first use.
	 */
	public TableCellRenderer getCellRenderer()
	{
		if (m_rdrCell == null)
			m_rdrCell = createCellRenderer();
		return m_rdrCell;
	}

	/**
	 * The Swing table column built from this column's settings; created once, and kept in step
	 * by the setters.
	 */
	public TableColumn getTableColumn()
	{
		if (m_col == null)
		{
			// The editor and renderer are read once, here. Changing them afterwards does not reach
			// the built column. Editability and the column class never go into the TableColumn;
			// the model reads them from this object.
			m_col = new TableColumn(m_iModelIndex, m_cxWidth, getCellRenderer(), getCellEditor());
			m_col.setHeaderValue(m_sName);
			// The identifier is the name at build time. setName later changes only the header, so
			// lookups by identifier still use the old name.
			m_col.setIdentifier(m_sName);
		}
		return m_col;
	}

	public int getModelIndex()
	{
		return m_iModelIndex;
	}

	public void setModelIndex(int iModelIndex)
	{
		m_iModelIndex = iModelIndex;
		// The setters only forward once the column is built. Before that, getTableColumn picks up
		// the current values.
		if (m_col != null)
			m_col.setModelIndex(iModelIndex);
	}

	public String getName()
	{
		return m_sName;
	}

	public void setName(String sName)
	{
		m_sName = sName;
		if (m_col != null)
			m_col.setHeaderValue(sName);
	}

	public int getWidth()
	{
		return m_cxWidth;
	}

	public void setWidth(int cxWidth)
	{
		m_cxWidth = cxWidth;
		if (m_col != null)
			m_col.setPreferredWidth(cxWidth);
	}

	/**
	 * The class of the values of this column, as the model reports it.
	 */
	public Class getColumnClass()
	{
		return m_clsColumn;
	}

	public void setColumnClass(Class clsColumn)
	{
		m_clsColumn = clsColumn;
	}

	public boolean isEditable()
	{
		return m_bEditable;
	}

	public void setEditable(boolean bEditable)
	{
		m_bEditable = bEditable;
	}

	/**
	 * The comparator sorting this column: the one set, or else one following the natural order
	 * of the values (strings by the locale's collation), with nulls first.
	 */
	public Comparator getComparator()
	{
		// The natural comparator is made on first request, so setComparator(null) brings back a
		// new natural one.
		if (m_cmp == null)
			m_cmp = new cNaturalComparator();
		return m_cmp;
	}

	public void setComparator(Comparator cmp)
	{
		m_cmp = cmp;
	}

	/**
	 * Natural order of the cell values.
	 */
	protected static class cNaturalComparator implements Comparator, Serializable
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Collator is not Serializable. It is transient and made again on first use after
		 * deserialization, with the default locale at that time.
		 */
		private transient Collator m_collator;

		public int compare(Object o1, Object o2)
		{
			// The identity check makes two nulls equal before either null test runs.
			if (o1 == o2)
				return 0;
			if (o1 == null)
				return -1;
			if (o2 == null)
				return 1;
			if (o1 instanceof String && o2 instanceof String)
			{
				if (m_collator == null)
					m_collator = Collator.getInstance();
				return m_collator.compare(o1, o2);
			}
			if (o1 instanceof Boolean && o2 instanceof Boolean)
			{
				boolean b1 = ((Boolean) o1).booleanValue();
				// false sorts before true.
				return b1 == ((Boolean) o2).booleanValue() ? 0 : (b1 ? 1 : -1);
			}
			// The class check keeps compareTo from being given another type. Integer 5 against
			// Long 3 falls through to the string order.
			if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
				return ((Comparable) o1).compareTo(o2);
			// Mixed values sort as text, so 10 comes before 9 ("1" is less than "9").
			return o1.toString().compareTo(o2.toString());
		}
	}
}
