package com.ralnoro.workspace;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * A TableModel which implements lazy reading of large results having indeterminate length.
 */
public class JDBCTableModel extends WATableModel
{
	private static final long serialVersionUID = 1L;
	private EventListenerList m_listenerList;
	private ResultSet m_resultSet;
	private ResultSetMetaData m_metadata;
	private boolean m_useColumnNames;
	private boolean _more;
	private int _rowCount;
	private Vector _rows;

	private ModelReadThread m_readThread;

	public static final int InitialRowRead = 25;
	protected boolean bUseColumnClass = true;
	protected boolean doneWithRead=false;

	protected boolean m_bErrorOnRead = false;

	protected int max_read_rows = 5000;

	public JDBCTableModel(ResultSet resultSet)
	{
		m_resultSet = resultSet;
		m_metadata = getMetaData();
		m_useColumnNames = false;
		this._rows=new Vector();
		this._rowCount=(-1);
		this._more=true;
		// Reading starts before the first rows are requested; _rows and _more must be set before
		// start because the thread appends to _rows and getNextRow reads _more.
		m_readThread=new ModelReadThread(this,this._rows);
		m_readThread.start();
		// Blocks until the reader has produced more than InitialRowRead rows, hit the row limit,
		// run out of rows or flagged an error.
		this.ensureRowIndex(InitialRowRead);
	}

	public JDBCTableModel(ResultSet resultSet,int maxRowsToRead)
	{
		this.max_read_rows = maxRowsToRead;
		m_resultSet = resultSet;
		m_metadata = getMetaData();
		m_useColumnNames = false;
		this._rows=new Vector();
		this._rowCount=(-1);
		this._more=true;
		m_readThread=new ModelReadThread(this,this._rows);
		m_readThread.start();
		this.ensureRowIndex(InitialRowRead);
	}

	public JDBCTableModel(ResultSet resultSet,boolean useColumnClass)
	{
		this.bUseColumnClass = useColumnClass;
		m_resultSet = resultSet;
		m_metadata = getMetaData();
		m_useColumnNames = false;
		this._rows=new Vector();
		this._rowCount=(-1);
		this._more=true;
		m_readThread=new ModelReadThread(this,this._rows);
		m_readThread.start();
		this.ensureRowIndex(InitialRowRead);
	}
	/**
	 * JDBCTableModel constructor that specifies the resultSet to read, whether
	 * to use the column class, and a maximum number of rows to read.
	 * 
	 * @param resultSet The ResultSet to Read
	 * @param useColumnClass Set to true to use the column class.
	 * @param maxRowsToRead Maximum Number of Rows to read.
	 */
	public JDBCTableModel(ResultSet resultSet,boolean useColumnClass,int maxRowsToRead)
	{
		this.max_read_rows = maxRowsToRead;
		this.bUseColumnClass = useColumnClass;
		m_resultSet = resultSet;
		m_metadata = getMetaData();
		m_useColumnNames = false;
		this._rows=new Vector();
		this._rowCount=(-1);
		this._more=true;
		m_readThread=new ModelReadThread(this,this._rows);
		m_readThread.start();
		this.ensureRowIndex(InitialRowRead);
	}

	/**
	 * For Internal Use Only.  If set to true, uses the ResultSetMetaData column type for return type, else
	 * uses String()
	 * 
	 * @param useColumnClass True to use column class.
	 */
	public void setUseColumnClass(boolean useColumnClass)
	{
		this.bUseColumnClass = useColumnClass;
	}

	/**
	 * True once all rows have been read from the JDBC ResultSet.
	 */
	public boolean getDoneWithRead() {
		// Syncs doneWithRead with _more under the model lock; doneWithRead is also set directly by
		// the read thread when it finishes.
		synchronized( this){
			if (!this._more){
				this.doneWithRead=true;
			}
		}
		return this.doneWithRead;
  }

	public final void setUseColumnNames(boolean useColumnNames)
	{
		if (m_useColumnNames != useColumnNames)
		{
			m_useColumnNames = useColumnNames;
			fireTableChanged(new TableModelEvent(this));
		}
	}

	public int getMaxRowsToRead()
	{
		return max_read_rows;
	}

	public void setMaxRowsToRead(int maxRowsToRead)
	{
		this.max_read_rows = maxRowsToRead;
	}	

	public final boolean isUseColumnNames()
	{
		return m_useColumnNames;
	}

	/**
	 * Returns the contents of the requested cell.
	 * 
 	 * @param row the table row that is being requested, 1-relative where first row is 1.
 	 * @param column the table column that is being requested.  This is a 1-relative value where first column is 1.
 	 * @return a reference to the contents of the requested cell
	 **/
	public Object getObjectAt(int row, int column)
	{
		// Rows are 1-relative here, so row 1 is Vector index 0; waits for the reader to get that
		// far before indexing.
		this.ensureRowIndex(row-1);
		Object[] rowData;
		Object returnObject = null;
		try {
			 // A row past the end still throws from elementAt; only a bad column index is caught
			 // and yields null.
			 rowData = (Object[]) this._rows.elementAt( row - 1 );
			 returnObject = rowData[ column - 1 ];
		} catch (ArrayIndexOutOfBoundsException exp) {
			exp.printStackTrace();
		}
		return returnObject;
	}
	/**
	 * Returns the contents of the requested cell.
	 * 
 	 * @param row the table row that is being requested, 1-relative where first row is 1.
 	 * @param columnName the table column that is being requested.
 	 * @return a reference to the contents of the cell
	 **/
	public Object getObjectAt(int row, String columnName)
	{
		this.ensureRowIndex(row-1);
		Object[] rowData = (Object[]) this._rows.elementAt( row - 1 );
		return rowData[ this.findColumn( columnName ) - 1 ];
	}
	/**
	 * Returns a reference to the contents of the given row.
	 * 
 	 * @param row the table row that is being requested, 1-relative where first row is 1.
 	 * @return A reference to the given row
	 **/
	public Object[] getRow(int row)
	{
		this.ensureRowIndex(row-1);
		return (Object[])this._rows.elementAt(row - 1);
	}

  public Object getRowValue(int rowIndex) {
		Integer row = new Integer(rowIndex + 1);
		return row.toString();
  }

	public Enumeration elements()
	{
	  return(new Enumeration()
	  {
 	  private Object _row;
		private int _i = 1;

	    public boolean hasMoreElements()
	    {
	      // Waits for row _i before probing it; once reading stops, an index past the end makes
	      // elementAt throw and ends the enumeration.
	      ensureRowIndex(_i-1);
	      try {
	        _row=_rows.elementAt(_i-1);
	      } catch (Exception e)
	      {
	        _row=null;
	      }
	      return(_row!=null);
	    }

	    public Object nextElement()
	    {
	      if (!hasMoreElements())
	      {
	        throw new NoSuchElementException();
	      }
	      // Advances only after hasMoreElements has cached _row, so a second hasMoreElements call
	      // without nextElement returns the same row.
	      _i++;
	      return(_row);
	    }
	  });
	}

	protected synchronized void ensureRowIndex(int rowIndex)
	{
		if (isErrorOnRead()){
			return;
		}
	  // Fast path: a row already in _rows needs no wait. An index of -1 always falls through to
	  // waitForMore.
	  if ((rowIndex>-1) && (rowIndex<this._rows.size()))
	  {
	    return;
	  }
		// Holds the model lock while waiting on the read thread's monitor; the wait releases only
		// that monitor, not the model lock.
		m_readThread.waitForMore(rowIndex);	  
	}

	protected Object[] getNextRow()
	{
		if (this.m_resultSet == null) {
			this.doneWithRead=true;
			return null;
		}
		// Early check avoids taking the ResultSet lock once the end has been seen; it is repeated
		// inside the lock because another caller may have advanced meanwhile.
		if (!this._more){
			this.doneWithRead=true;
			return null;
		}
		Object[] row = null;
		synchronized (this.m_resultSet) {
			if (this.m_resultSet == null) {
				this.doneWithRead=true;
				return null;
			}
			if (!this._more){
				this.doneWithRead=true;
				return null;
			}
			try {
				int columnCount = this.getColumnCount();
				// With no columns (missing metadata gives a count of 0) the ResultSet is never
				// advanced, row stays null and reading stops.
				if (columnCount>0) {
					// _more becomes false on the last row, which ends reading and releases any
					// waiter in waitForMore.
					this._more=this.m_resultSet.next();
					if (this._more) {
						row=new Object[columnCount];
						for (int i=0;i<columnCount;i++)
						{
							row[i]=this.m_resultSet.getObject(i+1);
						}
					}
				}
			} catch (SQLException sqle){
				sqle.printStackTrace();
				this.doneWithRead=true;

				// flag the error so the read thread and any waiting readers stop
				this.setErrorOnRead(true);
				return null;
			} catch (Exception e) {
				// Non-SQL failures return whatever row holds, possibly null, which also ends the
				// read loop without flagging an error.
				e.printStackTrace();
			}
			return row;
		}
	}
	public boolean close()
	{
		boolean success = true;

		try {
			m_resultSet.close();	
			// Cleared only on a successful close, so isClosed stays false if close threw.
			m_resultSet = null;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}

		return success;
	}
	public boolean isClosed()
	{
		return (m_resultSet == null) ? true : false;
	}

	public final ResultSetMetaData getMetaData()
	{
		if (m_metadata == null && m_resultSet != null)
		{
			try {
				m_metadata = m_resultSet.getMetaData();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return m_metadata;
	}

	/**
	 * Registers listener to be notified when there are updates to the model's data. 
	 * 
	 * @param listener The listener to register
	 */
	public void addTableModelListener(javax.swing.event.TableModelListener listener)
	{
		getEventListenerList().add(tableModelListenerClass == null ? (tableModelListenerClass = classForName("javax.swing.event.TableModelListener")) : tableModelListenerClass, listener);
		// The new listener is sent a whole-table change at once so it picks up rows already read.
		listener.tableChanged(new TableModelEvent(this));
	}

	/**
	 * Returns the data type of the values in the specified column.
	 * 
	 * @param column THe column whose data type is being reqeusted. This is a 0-relative number where the first column is 0.
	 * @return Returns the data type of the values in the specified column.
	 */
	public Class getColumnClass(int column)
	{
		Class c = objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass;
		int columnType = java.sql.Types.OTHER;
		try {
			// Metadata columns are 1-relative; if the lookup fails the type stays OTHER and the
			// column maps to Object.
			columnType = m_metadata.getColumnType(column+1);
		} catch (Exception e) {
			// do nothing
		}

		if ( !this.bUseColumnClass ) {
			// use string always
			c = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
		} else {
			// Types not listed, such as BIGINT or SMALLINT, fall back to Object.
			switch (columnType)
			{
				case java.sql.Types.CHAR:
					c = characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass;
					break;
				case java.sql.Types.NUMERIC:
				case java.sql.Types.DECIMAL:
				case java.sql.Types.FLOAT:
				case java.sql.Types.DOUBLE:
					c = doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
					break;
				case java.sql.Types.INTEGER:
					c = integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
					break;
				case java.sql.Types.VARCHAR:
					c = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
					break;
				case java.sql.Types.DATE:
					c = dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass;
					break;
				case java.sql.Types.TIME:
					c = sqlTimeClass == null ? (sqlTimeClass = classForName("java.sql.Time")) : sqlTimeClass;
					break;
				case java.sql.Types.TIMESTAMP:
					c = sqlTimestampClass == null ? (sqlTimestampClass = classForName("java.sql.Timestamp")) : sqlTimestampClass;
			}
		} // if bUseColumnClass

		return c;
	}

	/**
	 * Returns the name of the column based on whether the "useColumnNames" variable is set.
	 * If set to true, this method first attempts to use the JDBC column name and secondly the label, else
	 * it uses the label and secondly the column name.
	 *
	 */
	public String getColumnName(int column)
	{
		String name = null;

		try {
			if (isUseColumnNames())
			{
				name = m_metadata.getColumnName(column+1);
				// A blank or null name falls back to the label; the other branch does the reverse.
				// A null result becomes an empty string.
				name = name == null || name.trim().length() == 0  ? m_metadata.getColumnLabel(column+1) : name;
			}
			else
			{
				name = m_metadata.getColumnLabel(column+1);
				name = name == null || name.trim().length() == 0  ? m_metadata.getColumnName(column+1) : name;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (name == null) ? "" : name;
	}

	/**
	 * Returns the number of columns in the ResultSet.
	 */
	public int getColumnCount()
	{
		try {
			return getMetaData().getColumnCount();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Returns the column number form the given column name.
	 * @param name Name of the column.
	 * @return Column by this name
	 */
	public int findColumn(String name)
	{
		int columnIndex = -1;
		ResultSetMetaData metadata = getMetaData();
		try
		{
			int columnCount = metadata.getColumnCount();
			// Stops at the first case-insensitive match and returns a 1-relative index, or -1 when
			// nothing matches or metadata fails.
			for (int i = 0; columnIndex == -1 && i < columnCount; i++)
			{
				columnIndex = name.equalsIgnoreCase(metadata.getColumnName(i+1)) ? i+1 : -1;
			}
		} catch (Exception e) {
			// do nothing
		}
		return columnIndex;
	}

	/**
	 * Returns the number of rows in the ResultSet.
	 */
	public int getRowCount()
	{
    // _rowCount is -1 until the reader publishes a batch; after that it returns what has been read
    // so far, not necessarily the final total.
    int rowCount= this._rowCount;
    if (rowCount!=-1)
    {
      return(rowCount);
    }
    // Index -1 is never within _rows, so this waits while more rows are expected and the count is
    // still below -1, which in practice returns at once.
    this.ensureRowIndex(-1);
    return(this._rowCount);
	}

	/* TableModel methods */

	/**
	 * Returns the value at the given row and column.
	 * 
	 * @param rowIndex The row in the table, 0-relative where first row is 0.
	 * @param columnIndex The column in the table, 0-relative where first column is 0.
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		return getObjectAt(rowIndex+1, columnIndex+1);
	}

	/**
	 * This method is unsupported
	 * @param rowIndex
	 * @param columnIndex
	 * @return Always false
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public void removeTableModelListener(TableModelListener listener)
	{
		getEventListenerList().remove(tableModelListenerClass == null ? (tableModelListenerClass = classForName("javax.swing.event.TableModelListener")) : tableModelListenerClass , listener);
	}

	/**
	 * This method is unsupported
	 * @param rowIndex
	 * @param columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// we don't allow update
		return;
	}

	/* Helper Methods */

	protected EventListenerList getEventListenerList()
	{
		if (m_listenerList != null)
		{
			return m_listenerList;
		}
		m_listenerList = new EventListenerList();
		return m_listenerList;
	}

	public void fireTableChanged(TableModelEvent event)
	{
		Object[] listeners = getEventListenerList().getListenerList();
		// EventListenerList stores class/listener pairs; walking backwards in steps of two
		// notifies the most recently added listener first.
		for (int i = listeners.length-2; i>=0; i-=2)
		{
			if (listeners[i]== (tableModelListenerClass == null ? (tableModelListenerClass = classForName("javax.swing.event.TableModelListener")) : tableModelListenerClass))
			{
					((TableModelListener)listeners[i+1]).tableChanged(event);
			}
		}
	}


	/**
  * This thread reads rows from the ResultSet.
  */
	public class ModelReadThread extends Thread
	{
		JDBCTableModel m_TableModel;
		Vector m_Rows;

		/**
		 *
		 * @param tblModel JDBCTableModel being read.
		 * @param rows The Vector that is storing all the ResultSet
		 * data.
		 *
		 */
		public ModelReadThread(JDBCTableModel tblModel,Vector rows) {
			super();

			m_TableModel = tblModel;
			m_Rows = rows;
		}

		/**
		 * The main method that loops reading rows from the SQL ResultSet.
		 */
		public void run() {
			Object[] row;
			int actualCount = 0;
			int firstNewRow = 1;
			int rowIncrement = 25;

			// Lower priority keeps the reader from starving the UI thread.
			this.setPriority(this.getPriority()-1);
			// getNextRow runs before the limit test, so one row past max_read_rows is fetched from
			// the ResultSet and discarded.
			while ((row=m_TableModel.getNextRow())!=null &&
					actualCount < JDBCTableModel.this.max_read_rows)
			{
				m_Rows.addElement(row);
				actualCount=m_Rows.size();
				Thread.yield();
				// Publishes and wakes waiters once at least rowIncrement rows are new; firstNewRow
				// is the first unpublished index, starting at 1, so the first batch reports rows 1
				// to 25 and Vector index 0 falls outside every event.
				if (actualCount-firstNewRow>=rowIncrement){
					m_TableModel._rowCount=actualCount;
					m_TableModel.fireTableChanged(new TableModelEvent(m_TableModel,firstNewRow,actualCount-1,TableModelEvent.ALL_COLUMNS,TableModelEvent.INSERT));
					this.moreAdded();
					firstNewRow=actualCount;
					rowIncrement=InitialRowRead;
				}
			}
			m_TableModel._more=false;
			// After an error only waiters are woken; rows read since the last batch are never
			// announced.
			if (JDBCTableModel.this.isErrorOnRead()){
				this.moreAdded();
			} else {
				// Announces the leftover rows; a single-row result gives actualCount 1 and
				// firstNewRow 1, which would otherwise look like nothing new.
				if (actualCount-firstNewRow>0 || (actualCount==1 && firstNewRow==1)){
					m_TableModel._rowCount=actualCount;
					m_TableModel.fireTableChanged(new TableModelEvent(m_TableModel,firstNewRow,actualCount-1,TableModelEvent.ALL_COLUMNS,TableModelEvent.INSERT));
					this.moreAdded();
				}
			}
			this.moreAdded();
			Workspace.getDefaultLogger().debug("Done reading JDBC ResultSet...");
			JDBCTableModel.this.doneWithRead=true;
		}

		public synchronized void waitForMore(int rowIndex){
			try {
				// Waiters stop when rows run out, max_read_rows is reached or an error is flagged.
				while ((this.m_TableModel._more) && (rowIndex>=this.m_Rows.size()) && !isErrorOnRead()){
					wait();
				}
			} catch (InterruptedException e){
				System.err.println("ensureRowIndex:  Interrupted Wait Exception");
			}

		}

		public synchronized void moreAdded(){
			notifyAll();
		}
	}

	/**
	 * If an error happens on the read thread, this method should be called
	 * to stop the read thread.  You really don't need to call this unless
	 * you are the thread that actually had the error.
	 * @param b Set to true if error on read
	 */
	public void setErrorOnRead(boolean b)
	{
		// Also checked by ensureRowIndex, which then returns without waiting.
		this.m_bErrorOnRead = b;
	}

	/**
	 * @return True if an error ocurred on the read thread.
	 */
	public boolean isErrorOnRead()
	{
		return this.m_bErrorOnRead;
	}

		 static Class tableModelListenerClass;
		 static Class objectClass;
		 static Class stringClass;
		 static Class dateClass;
		 static Class doubleClass;
		 static Class integerClass;
		 static Class sqlTimeClass;
		 static Class sqlTimestampClass;
		 static Class characterClass;

		 static Class classForName(String name) {
		   try {
		     return(Class.forName(name));
		   } catch (ClassNotFoundException ex) {
		     // A missing core class is rethrown as an error that keeps the lookup failure as its
		     // cause.
		     throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		   }
		 }

}
