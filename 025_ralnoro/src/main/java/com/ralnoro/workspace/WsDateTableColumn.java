package com.ralnoro.workspace;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
*  The WsDateTableColumn class
*/
public class WsDateTableColumn
	extends WsAbstractTableColumn
{

	private static WAdminResource bundle = WAdminResource.getBundle(WsDateTableColumn.class);

	private Date m_dDefault;
	private DateFormat m_df;
	private String m_sParseErrorMessage;
	private Date m_dShowAsBlank;

    public WsDateTableColumn()
    {
        this(0);
    }
	/**
	*  The WsDateTableColumn constructor
	*
	*  @param iModelIndex  The model index
	*/
	public WsDateTableColumn(int iModelIndex)
	{
		this(iModelIndex, 75);
	}

	/**
	*  The WsDateTableColumn constructor
	*
	*  @param iModelIndex  The model index
	*  @param cxWidth      The width of the column
	*/
	public WsDateTableColumn(int iModelIndex, int cxWidth)
	{
		this(iModelIndex, "", cxWidth);
	}

	/**
	*  The WsDateTableColumn constructor
	*
	*  @param iModelIndex  The model index
	*  @param sName        The column header label
	*  @param cxWidth      The column width
	*/
	public WsDateTableColumn(int iModelIndex, String sName, int cxWidth)
	{
		// With no default given, the default date is the time this column was constructed, not the
		// time each row is created.
		this(iModelIndex, sName, cxWidth, new Date());
	}

	/**
	*  The WsDateTableColumn constructor
	*
	*  @param iModelIndex  The model index
	*  @param sName        The column header label
	*  @param cxWidth      The column width
	*  @param dDefault     The default date value
	*/
	public WsDateTableColumn(int iModelIndex, String sName, int cxWidth,
	Date dDefault)
	{
		super(iModelIndex, sName, cxWidth);
		setColumnClass(Date.class);
		setDefaultDate(dDefault);
		// The default format shows both date and time in the medium style of the default locale;
		// editor text must parse in the same format.
		setDateFormat(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
		setParseErrorMessage(bundle.getString("WsDateTableColumn.Error.DefaultParseError.txt"));
	}

	/**
	*  Creates a default value to be added to each row when a new row is created
	*
	*  @return   A default value for each row when a new row is created
	*/
	public Object createDefaultValue()
	{
		// A null default gives each new row the current time.
		if (m_dDefault == null)
			return new Date();
		else
			return m_dDefault;
	}

	/**
	*  Creates a cell editor  
	*
	*  @return   A cell editor      
	*/
	public TableCellEditor createCellEditor()
	{
		return new cTableCellEditor(new WATextField());
	}

	/**
	*  Creates a cell renderer   
	*
	*  @return   A cell renderer         
	*/
	protected TableCellRenderer createCellRenderer()
	{
		return new cTableCellRenderer();
	}

	/**
	*  Sets the default date
	*
	*  @param dDefault  The default date
	*/
	public void setDefaultDate(Date dDefault)
	{
		m_dDefault = dDefault;
	}

	/**
	*  Gets the default date
	*
	*  @return   The default date
	*/
	public Date getDefaultDate()
	{
		return m_dDefault;
	}

	/**
	*  Sets the date format
	*
	*  @param df  The date format
	*/
	public void setDateFormat(DateFormat df)
	{
		m_df = df;
	}

	/**
	*  Gets the date format
	*
	*  @return   The date format
	*/
	public DateFormat getDateFormat()
	{
		return m_df;
	}

	/**
	*  Sets the parse error message that will be displayed when
	*  a row value is selected that cannot be parsed properly
	*
	*  @param sMessage  The parse error message
	*/
	public void setParseErrorMessage(String sMessage)
	{
		m_sParseErrorMessage = sMessage;
	}

	/**
	*  Gets the Parse Error Message
	*
	*  @return   The Parse Error Message
	*/
	public String getParseErrorMessage()
	{
		return m_sParseErrorMessage;
	}

	/**
	*  Sets the date that signifies a blank value
	*
	*  @param dShowAsBlank  The date that signifies a blank value
	*/
	public void setShowAsBlankDate(Date dShowAsBlank)
	{
		m_dShowAsBlank = dShowAsBlank;
	}

	/**
	*  Gets the date that signifies a blank value
	*
	*  @param dShowAsBlank  Not used
	*
	*  @return   The the date that signifies a blank value
	*/
	public Date getShowAsBlankDate(Date dShowAsBlank)
	{
		return m_dShowAsBlank;
	}

	/**
	*  Gets the date that signifies a blank value
	*
	*  @return   The date that signifies a blank value
	*/
	public Date getShowAsBlankDate()
	{
		return m_dShowAsBlank;
	}

	/**
	*  Cell editor Class
	*/
	protected class cTableCellEditor
		extends WsDefaultCellEditor
	{
		private static final long serialVersionUID = 1L;

		/**
		*  The cTableCellEditor constructor
		*
		*  @param txt  The text
		*/
		public cTableCellEditor(WATextField txt)
		{
			super();
			initialize(txt, new cDelegate(txt));
		}

		/**
		*  Delegate Class
		*/
		protected class cDelegate
			extends WsDefaultCellEditor.cTextFieldDelegate
		{

			/**
			*  The cDelegate constructor
			*
			*  @param txtEditor  The text editor
			*/
			public cDelegate(JTextField txtEditor)
			{
				super(txtEditor);
			}

			/**
			*  Sets value contained in editor
			*
			*  @param value  The value to place in the text editor
			*/
			public void setValue(Object value)
			{
				// A null value, or only the very Date instance set as the blank marker, is shown empty
				// here, compared by identity; an equal but different Date is formatted.
				if (value == null || (m_dShowAsBlank != null && value == m_dShowAsBlank))
					m_txtEditor.setText("");
				else
					m_txtEditor.setText(m_df.format(value));
				m_txtEditor.selectAll();
			}

			/**
			*  Returns the value in the text editor
			*
			*  @return   The value in the text editor
			*/
			public Object getValue()
			{
				String sText = m_txtEditor.getText();
				// Empty text maps back to the blank marker only when one is set; otherwise it goes
				// to the parser.
				if (sText.length() == 0 && m_dShowAsBlank != null)
					return m_dShowAsBlank;
				try
				{
					return m_df.parse(sText);
				}
				catch (ParseException e)
				{
				    Workspace.getDefaultLogger().error(e);
					// Text that fails to parse yields the current time, though stopCellEditing
					// normally rejects such text before this is reached.
					return new Date();
				}
			}

			/**
			*  Stops the cell editing action and commits any changes
			*
			*  @return   Returns true if editing is stopped, false otherwise. 
			*/
			public boolean stopCellEditing()
			{
				String sText = m_txtEditor.getText();
				if (sText.length() == 0 && m_dShowAsBlank != null)
					return super.stopCellEditing();
				try
				{
					m_df.parse(sText);
				}
				catch (ParseException e)
				{
					MessageUtil.displayMessage(m_sParseErrorMessage, 0);
					return false;
				}
				return super.stopCellEditing();
			}
		}
	}

	/**
	*  Cell Renderer Class
	*/
	protected class cTableCellRenderer
		extends WsDefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;

		/**
		*  Sets the value to display in the cell (in a formatted manner so that 
		*  it fits within the cell's width)
		*
		*  @param value  The value to display in the cell
		*/
		protected void setValue(Object value)
		{
			// A null value is shown as empty text.
			if (value == null)
			{
				setText("");
				return;
			}
			// The renderer compares by equals, so any Date equal to the blank marker is shown
			// empty, unlike the editor's identity check.
			if (value.equals(m_dShowAsBlank))
				setText("");
			else
				setText(m_df.format(value));
		}
	}
}
