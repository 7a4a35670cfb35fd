/*
 * Defines a table column of Boolean values that edits and draws its cells either as a Yes/No combo
 * box or as a centred check box, depending on a flag. The flag chooses which editor and renderer
 * the factory methods build, and changing it rebuilds any editor or renderer already created. The
 * combo editor, text renderer and getValueIndex all index the shared two-element label array.
 */
package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WsBooleanTableColumn extends WsAbstractTableColumn
{
	private static final WAdminResource	bundle			= WAdminResource
																.getBundle(WsBooleanTableColumn.class);
	/**
	 * Index 0 holds the No label and index 1 the Yes label, matching getValueIndex.
	 */
	private static final String[]		g_saValues		= { bundle.getString("Common.No.nomnem.txt"),
																bundle.getString("Common.Yes.nomnem.txt") };
	protected boolean					m_bDefault;
	protected boolean					m_bUseCheckboxSemantics;

	public WsBooleanTableColumn()
	{
		this(0);
	}

	public WsBooleanTableColumn(int iModelIndex)
	{
		this(iModelIndex, 75);
	}

	public WsBooleanTableColumn(int iModelIndex, int cxWidth)
	{
		this(iModelIndex, "", cxWidth);
	}

	public WsBooleanTableColumn(int iModelIndex, String sName,
			int cxWidth)
	{
		this(iModelIndex, sName, cxWidth, false);
	}

	public WsBooleanTableColumn(int iModelIndex, String sName,
			int cxWidth, boolean bDefault)
	{
		this(iModelIndex, sName, cxWidth, bDefault, false);
	}
	/**
	 * Every shorter constructor ends here, giving model index 0, width 75, an empty name, a false
	 * default and combo-box semantics where omitted.
	 */
	public WsBooleanTableColumn(int iModelIndex, String sName,
			int cxWidth, boolean bDefault, boolean bUseCheckboxSemantics)
	{
		super(iModelIndex, sName, cxWidth);
		m_bDefault = bDefault;
		m_bUseCheckboxSemantics = bUseCheckboxSemantics;
		setColumnClass(Boolean.class);
	}

	/**
	 * The boolean field is autoboxed, so new rows get Boolean.TRUE or Boolean.FALSE.
	 */
	public Object createDefaultValue()
	{
		return m_bDefault;
	}

	/**
	 * Check-box mode edits with a plain JCheckBox; otherwise a read-only combo of the two labels
	 * is used.
	 */
	public TableCellEditor createCellEditor()
	{
		if (m_bUseCheckboxSemantics)
			return new WsDefaultCellEditor(new JCheckBox());
		else
			return new cStringCellEditor(new WAComboBox(g_saValues));
	}

	protected TableCellRenderer createCellRenderer()
	{
		if (m_bUseCheckboxSemantics)
			return new cCheckboxCellRenderer();
		else
			return new cStringCellRenderer();
	}

	public void setDefaultValue(boolean bDefault)
	{
		m_bDefault = bDefault;
	}

	public boolean getDefaultValue()
	{
		return m_bDefault;
	}
	
	/**
	 * Only an editor or renderer that was already built is replaced, so one not yet created is
	 * built later in the new mode.
	 */
	public void setUseCheckboxSemantics(boolean bUseCheckboxSemantics)
	{
		if (m_bUseCheckboxSemantics != bUseCheckboxSemantics)
		{
			m_bUseCheckboxSemantics = bUseCheckboxSemantics;
			
			if (m_edtCell != null)
				m_edtCell = createCellEditor();
			
			if (m_rdrCell != null)
				m_rdrCell = createCellRenderer();
		}
	}
	
	public boolean isUsingCheckboxSemantics()
	{
		return m_bUseCheckboxSemantics;
	}

	/**
	 * Maps TRUE to 1 and FALSE to 0; null or any non-Boolean value also gives 0, so it is shown as
	 * No.
	 */
	protected int getValueIndex(Object oValue)
	{
		if (oValue != null && oValue instanceof Boolean)
			return ((Boolean) oValue).booleanValue() ? 1 : 0;

		return 0;
	}
	protected class cStringCellEditor extends WsDefaultCellEditor
	{
		private static final long serialVersionUID = 1L;
		
		public cStringCellEditor(WAComboBox cmb)
		{
			// The combo delegate is given the same combo box, so it works with the No/Yes labels.
			initialize(cmb, new cBooleanComboDelegate(cmb));
			cmb.setEditable(false);
		}
	}
	protected class cStringCellRenderer extends WsDefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;
		
		protected void setValue(Object value)
		{
			// For example a value of Boolean.TRUE gives index 1 and the Yes label; null gives the
			// No label.
			int iValue = getValueIndex(value);
			setText(g_saValues[iValue]);
		}
	}
	protected class cCheckboxCellRenderer extends JCheckBox implements
			TableCellRenderer
	{
		private static final long serialVersionUID = 1L;
		
		protected Border	noFocusBorder	= new EmptyBorder(1, 1, 1, 1);

		public cCheckboxCellRenderer()
		{
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		public Component getTableCellRendererComponent(JTable tbl,
				Object value, boolean bSelected, boolean bFocused,
				int iRow, int iCol)
		{
			// Colours come from the table, so the check box blends in with selected and unselected
			// rows.
			if (bSelected)
			{
				super.setForeground(tbl.getSelectionForeground());
				super.setBackground(tbl.getSelectionBackground());
			}
			else
			{
				super.setForeground(tbl.getForeground());
				super.setBackground(tbl.getBackground());
			}

			// The empty one-pixel border keeps the cell the same size as the focus highlight
			// border, so the box does not shift when focus moves.
			if (bFocused)
				setBorder(UIManager
						.getBorder("Table.focusCellHighlightBorder"));
			else
				setBorder(noFocusBorder);

			// The cast needs value to be a Boolean.
			setSelected(((Boolean) value).booleanValue());

			return this;
		}
	}
}
