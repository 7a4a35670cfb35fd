/*
 * Renders a table cell as text, picking its colors from selection, focus and editability, and its
 * tooltip from the model when the table is a WsTable. setValue turns the value into text: null or
 * the missing value gives an empty string, then a set Format is used, then Doubles go through a
 * shared number format, and anything else uses toString.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 This class is the default cell renderer for the WsTable component.
*/
public class WsDefaultTableCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Static, so it is shared by every instance and rebuilt by each constructor.
	 */
	private static DecimalFormat s_fmtDoubleHack;
	
	/**
	 * Any cell value equal to this one is shown as empty text.
	 */
	private Object m_oMissingValue;
	private Format m_fmt;
	
	
	/**
	 * This constructor initializes this label.
	 * This constructor initializes this label.
	 */
	public WsDefaultTableCellRenderer()
	{
		// No grouping and up to 100 fraction digits, so 1234.5 shows as 1234.5 without a grouping
		// separator and without being cut to three decimals.
		s_fmtDoubleHack = (DecimalFormat)DecimalFormat.getNumberInstance();
		s_fmtDoubleHack.setGroupingUsed(false);
		s_fmtDoubleHack.setMaximumFractionDigits(100);
	}
	
	
	public void setMissingValue( Object oMissingValue ) { m_oMissingValue = oMissingValue; }
	public Object getMissingValue() { return m_oMissingValue; }
	
	public void setFormat( Format fmt ) { m_fmt = fmt; }
	public Format getFormat(){ return m_fmt; }
	
	/** {@inheritDoc} */
	public Component getTableCellRendererComponent( JTable tbl, Object value, boolean bSelected, boolean bFocused, int iRow, int iCol )
	{
		boolean bColorMatch;
		Color clrBack;
		
		super.getTableCellRendererComponent(tbl, value, bSelected, bFocused, iRow, iCol );
		
		// These defaults come from the plain JTable, so tables that are not a WsTable still get
		// colors.
		Color clrNonEditableCellBackground = tbl.getBackground();
		Color clrEditableCellBackground = tbl.getBackground();
		Color clrNonFocusSelectionForeground = tbl.getSelectionForeground();
		Color clrNonFocusSelectionBackground = tbl.getSelectionBackground();
		
		if( tbl instanceof WsTable )
		{
			WsTable wstbl = (WsTable)tbl;
			
			clrNonEditableCellBackground = wstbl.getNonEditableCellBackground();
			clrEditableCellBackground = wstbl.getEditableCellBackground();
			clrNonFocusSelectionForeground = wstbl.getNonFocusSelectionForeground();
			clrNonFocusSelectionBackground = wstbl.getNonFocusSelectionBackground();
			
			WsAbstractTableModel model = (WsAbstractTableModel)tbl.getModel();
			
			// The tooltip lookup uses model indices because the view's row and column order can
			// differ from the model's.
			setToolTipText(model.getToolTipAt(wstbl.convertRowIndexToModel(iRow), wstbl.convertColumnIndexToModel(iCol)));
		}
		
		
		if( bSelected == true )
		{
			// Selected cells use the table's selection colors, or the non-focus
			// selection colors when the table does not own the focus.
			if( tbl.isFocusOwner() == true )
			{
				super.setForeground(tbl.getSelectionForeground());
				super.setBackground(tbl.getSelectionBackground());
			}
			else
			{
				super.setForeground( clrNonFocusSelectionForeground );
				super.setBackground( clrNonFocusSelectionBackground );
			}
		}
		else
		{
			if( tbl.isCellEditable(iRow,iCol) == true )
			{
				super.setForeground( tbl.getForeground() );
				super.setBackground( clrEditableCellBackground );
			}
			else
			{
				super.setForeground( tbl.getForeground() );
				super.setBackground( clrNonEditableCellBackground );
			}
		}
		
		// Only make the label opaque when its background differs from that of an
		// opaque table.
		clrBack = getBackground();
		// For example, a white cell on an opaque white table stays transparent, while a selected
		// blue cell on the same table is made opaque.
		bColorMatch = clrBack != null && clrBack.equals(tbl.getBackground()) && tbl.isOpaque();
		this.setOpaque( bColorMatch == false );
		
		return this;
	}
	
	/** {@inheritDoc} */
	protected void setValue( Object value )
	{
		String sValue;
		
		if( value == null || value.equals(m_oMissingValue) )
			sValue = "";
		else if( m_fmt != null )
			sValue = m_fmt.format(value);
		else if( value instanceof Double )
			sValue = s_fmtDoubleHack.format(((Double)value).doubleValue());
		else
			sValue = value.toString();
		setText(sValue);
	}
}
