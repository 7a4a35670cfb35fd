package com.ralnoro.storage.jdbc;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.BufferHints;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.TableException;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.EventObject;
import java.util.Hashtable;

/** 
 * This class is a JDBC-to-DataTable adapter. It enables the use of a
 * JDBC result set as a DataTable through the DataTableInterface interface. 
 * DataTableInterface specifies methods for a variety of data table interactions, similar to those 
 * that are often found in direct JDBC connections to databases.
 * <p>
 * JDBCToDataTableAdapter implements DataTableInterface, ModelInterface and ContentsChangedSource.
 *@see JDBCAdapter
 ***************************************************************************/
public class JDBCToDataTableAdapter extends JDBCAdapter implements DataTableInterface,
		                                                           ModelInterface,
																   ContentsChangedSource {
	
    //For setColumnDefaultValue() and getColumnDefaultValue() support
	protected Hashtable defaultValues;
	
	
	/**
	 * Constructor.
	 */
	public JDBCToDataTableAdapter(){
	    // Passes null for both the connection and the query, leaving the adapter with no data
	    // source until one is set.
	    this(null,null);
	}
	
	/**
	 * Constructor.
	 * @param result ResultSet for the adapter to use.
	 */
	public JDBCToDataTableAdapter(ResultSet result){
	    super(result);
	}
	
	/**
	 * Constructor.
	 * @param conn Connection used to run the query.
	 * @param queryStatement Query statement for the adapter to run.
	 */
	public JDBCToDataTableAdapter(Connection conn,String queryStatement){
	    super(conn,queryStatement);
	}
	
	/**
	 *Always succeeds.
	 **/         
	public boolean attachView(){
		return true;
	}
	
	/**
	 *Does nothing.
	 **/
	public void detachView(){
	    //Do nothing
	}

	/**
	 * Set the cursor to the row specified in the <I>row</I> parameter. 
	 * @param row The index of the row to set.
	 * @exception TableException Thrown if a SQL error occurs.
	 */
	protected boolean absolute(int row) throws TableException {
	    try{
	    	// An end-of-result-set failure is told apart only by its message text, which is
	    	// compared with the resource string below.
	    	boolean retVal = doAbsolute(row);
	    	return retVal;	    	
	    }
	    catch(Exception se){
	       TableException te = new TableException(se.getMessage());
	       // When the message matches, the error code is set to ERROR_CODE_END_OF_FILE so callers
	       // can treat the failure as running past the last row. Any other failure keeps the
	       // default code.
	       if(se.getMessage()!=null && se.getMessage().equals(RB.getStringResource("JDBCAdapter.", "endOfResultSet.ex.txt")))
	    	   te.setErrorCode(ERROR_CODE_END_OF_FILE);
	       throw te;
	    }
	}
	
	/**
	 * Called by this.setColumnDefaultValue(int, Object)
	 * and this.getColumnDefaultValue(column)
	 */
	protected void initDefaultValues(){
		// The map is created lazily and only once, so existing defaults survive repeated calls.
		if(defaultValues != null)
			return;
		defaultValues = new Hashtable(1);
	}
	
	    /**
	     *  Reinitializes the adapter.
	     */
	    public void refresh(){
	       // Clearing the flag first makes init() rebuild the adapter; otherwise init() would
	       // return without doing anything.
	       initialized = false;
	       init();
	    }
	    
	    /**
	     *  Returns the index of the named column.
	     *  @param colName Name of the column.
		 *  @exception TableException If an SQL error occurs.
	     */
	    public int getColumnIndex(String colName) throws IllegalArgumentException,TableException{
	       try{    
	    	   return retrieveColumnIndex(colName);
	       }
	       catch(SQLException se){
	           throw new TableException(se.getMessage());
	       }
	    }
	    
	    public String getColumnInfoUsed(){
	       return retrieveColumnInfoUsed();
	    }

	    /**
	     *  Sets the column info used.
	     *  @param colInfo The column info.
		 *  @exception TableException If the value cannot be set.
	     */
	    public void setColumnInfoUsed(String colInfo) throws TableException {
	       try{
	    	   putColumnInfoUsed(colInfo);
	       }catch(Exception e){
	           throw new TableException(e.getMessage());
	       }	
	    }
	    

	    /**
		 * Sets the where clause for the SQL queryStatement for this adapter.
		 * @param whereClause A <code>String</code> that specifies the where clause.
		 */
		public void setWhere(String whereClause){
		   // The given clause becomes the whole query statement and is not appended to an existing
		   // query.
		   setQueryStatement(whereClause);
		}

		/**
		 * Returns the current where clause.
		 * @return <code>String</code> where clause.
		 */
		public String getWhere(){
		   return getQueryStatement();
		}
		
		public String[] getDisplayedColumns(){
		   return null;
		}
		
		public void setDisplayedColumns(String[] s){
		   throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notSupported.ex.txt"));
		}

		/**
		 * init() must run before result is used. A driver error is swallowed and the fetch size is
		 * left as it was.
		 */
		public void setBufferSize(int fetchSize){
			init();
		   try {
			   result.setFetchSize(fetchSize);
		   }
		   catch(SQLException se){
		      se.getMessage();
			}
		}
		
		/**
		 * Returns 0 when the driver cannot report a fetch size.
		 */
		public int getBufferSize(){		
			init();
		   try {
			   return result.getFetchSize();
		   }
		   catch(SQLException se){
		      se.getMessage();
		   }
		   return 0;
		}
		
		public void setBufferBlocks(int i){
		    throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notSupported.ex.txt"));
		}
		
		public int getBufferBlocks(){
		    return 1;
		}
		
		/**
		 * Only writes the current row when autoCommit is off. In autoCommit mode setRow already
		 * writes each row, so nothing is left to commit. SQL errors are rethrown as
		 * IllegalStateException and no event is fired for them.
		 */
		public void commitRow(){
		    if(isReadOnly())
		        throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 
		    if(!autoCommit){
		        try{
		            result.updateRow();
		            fireContentsChanged(new RowChangedEvent(this, result.getRow(), 1, 4));
		        }
		        catch(SQLException se){
		            throw new IllegalStateException(se.getMessage());
		        }
		    }
		}
		
		public void useBufferHints(BufferHints hints){
			//No-op by default.
		}
		
		public void addColumn(int index,Class type, Object o) throws TableException {
		    throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notSupported.ex.txt"));	
		}
		
		/**
		 * Inserts a row at the row specified in the <I>index</I> parameter.
		 * @param index The index of the record to insert.
		 * @exception TableException Thrown if an SQL error occurs.
		 * @exception IllegalStateException Thrown if the index is not -1. Specify -1 for the last row.
		 */
		public void addRow(int index) throws TableException {
		    if(isReadOnly())
		        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 
		    // Only appending is supported; -1 is the only accepted index.
		    if(index!=-1)
				 throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notThisIndex.ex.txt"));
		    try{
			    int columnCount = getColumnCount();
			    Object[] row = new Object[columnCount];
			    // Builds a row of per-column defaults, using 1-based column indices. For 3
			    // columns, row[0..2] come from columns 1..3.
			    for(int col=1;col<=columnCount;col++){
			        //TableException can be thrown
			        //for getColumnDefaultValue().
			        row[col-1] = getColumnDefaultValue(col);	
			    }
			    addRow(index,row);
		    }
		    catch(Exception e){
		        // Every failure, including the IllegalStateException from the inner addRow,
		        // becomes a TableException here.
		        throw new TableException(e.getMessage());
		    }
		}
			 
		/**
		 * Inserts a row with data at the row specified in the <I>index</I> parameter.
		 * @param index The index of the row to insert.
		 * @param data The values for each column in the row.
		 * @exception TableException Thrown if an SQL error occurs.
		 * @exception IllegalStateException Thrown if the index is not -1. Specify -1 for the last row.
		 */
		public void addRow(int index,Object[] data) throws TableException {
		    if(isReadOnly())
		        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 
		    if(index!=-1)
				 throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notThisIndex.ex.txt"));
		    int n = getColumnCount();

			// The data must supply exactly one value per column, with no padding and no
			// truncation.
			if (n != data.length)
				throw new TableException(RB.getStringResource("JDBCAdapter.", "unequalLengths.ex.txt"));
			try {
				// Rows are written into the insert row and then inserted. Moving back to the
				// current row afterwards restores the cursor before its position is read.
				result.moveToInsertRow();
				for(int col=1;col<=n;col++){
					updateCell(col,data[col-1]);
				}
				result.insertRow();
				result.moveToCurrentRow();
				rowNumber = result.getRow();
				// The row count stays exact only when the query can be re-run and the driver shows
				// this result set its own inserts. If the inserts are not visible, the adapter is
				// rebuilt; if they are, the cached count is incremented.
				if(resultSetRequeryUsed && !resultSetUsed && conn!=null){
				        DatabaseMetaData dbMetaData = conn.getMetaData();
				        if(!dbMetaData.ownInsertsAreVisible(result.getType())){
				           initialized = false;
				           init();
				        }
				        else{
				           //Adjust the rowCount instance variable.
				           rowCount++;
				        }
				}
				else{
				    // Otherwise the count is marked unknown, so it is recalculated the next time
				    // it is needed.
				    rowCount = -1;
				    isRowCountKnown = false;
				}
				// The event carries -1 as the row index, matching the "last row" convention used
				// by this method.
				fireContentsChanged(new RowChangedEvent(this, index, 1, 3));//Default notification
			}
			catch (SQLException se) {
				throw new TableException(se.getMessage());
			}
		}
		
		public void deleteColumn(int index) throws TableException {
		      throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notSupported.ex.txt"));	
		}
			
		/**
		 * Deletes the record specified in the <I>row</I> parameter.
		 * @param row The index of the row to delete.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public void deleteRow(int row) throws TableException {
		    if(isReadOnly())
		        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 

		    init();
			try {
				// The cursor is positioned on the target row first, so deleteRow removes the
				// intended row.
				absolute(row);
				result.deleteRow();
				rowNumber = result.getRow();
				// Same count rule as addRow: rebuild when the driver hides its own deletes,
				// decrement the count when it shows them, and otherwise mark the count unknown.
				if(resultSetRequeryUsed && !resultSetUsed && conn!=null){
				        DatabaseMetaData dbMetaData = conn.getMetaData();
				        if(!dbMetaData.ownDeletesAreVisible(result.getType())){
				           initialized = false;
				           init();
				        }
				        else{
				           //Adjust the rowCount instance variable.
				           rowCount--;
				        }
				}
				else{
				    rowCount = -1;
				    isRowCountKnown = false;
				}
				fireContentsChanged(new RowChangedEvent(this, row, 1, 2));//Default notification
			}
			catch (SQLException se) {
				throw new TableException(se.getMessage());
			}
		}
			

		/**
		 * Gets the default value for new columns in the <I>index</I> parameter.
		 * @param index The index of the column for which to get the default value.
		 * @return The default value for the column.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public Object getColumnDefaultValue(int index) throws TableException {
		   init();
		   try{
		   	initDefaultValues();
		   	// A value set explicitly by setColumnDefaultValue takes precedence over the type-based
		   	// default from the JDBC metadata.
		   	if(defaultValues.containsKey(new Integer(index))){
		   		Object  o = defaultValues.get(new Integer(index));
		   		return o;
		   	}
		   	int type = meta.getColumnType(index);
		    return JDBCDataTypeInfo.getDefaultValue(type);
		   }
		   catch(SQLException se){
		       throw new TableException(se.getMessage());
		   }
		}
		
		public Object[] getColumnDefaultValues(int index,int count) throws TableException
		{
			Object[] values = new Object[count];
			// Column indices run from index to index+count-1. For index 2 and count 3, columns 2,
			// 3 and 4 are read.
			for(int col=1;col<=count;col++)
				values[col-1]=getColumnDefaultValue(index + col -1);
			return values;
		}
			
		/**
		 * Specifies if columns can be deleted.
		 * @return Boolean indicating whether or not the columns are deletable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isColumnsDeletable() throws TableException {
		  return false;	
		}
			
		/**
		 * Specifies if columns can be resized, such as
		 * by changing data type or maximum character count.
		 * @return  Boolean indicating whether or not columns are extendable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isColumnsExtendable() throws TableException {
		    return false;	
		}
			
		/**
		 * Specifies if columns can be inserted.
		 * @return Boolean indicating whether or not columns are insertable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isColumnsInsertable() throws TableException {
		    	return false;
		}
			
		/**
		 * Specifies whether the data types of columns can be changed.
		 * @return Boolean indicating whether or not columns are redefinable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isColumnsRedefinable() throws TableException {
		  	return false;
		}
			
		/**
		 * Specifies if rows can be deleted.
		 * @return Boolean indicating whether or not the rows are deletable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isRowsDeletable() throws TableException {
		    return !isReadOnly();
		}
			
		/**
		 * Specifies if rows can be appended.
		 * @return Boolean indicating whether or not rows are extendable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isRowsExtendable() throws TableException {
		    return !isReadOnly();
		}
			
		/**
		 * Specifies if rows can be inserted.
		 * @return Boolean indicating whether or not rows are insertable.
		 * @exception TableException Thrown if an SQL error occurs.
		 */
		public boolean isRowsInsertable() throws TableException {
		  	// Always false, since addRow accepts only appending at -1 and not insertion at a
		  	// position.
		  	return false;
		}

			/**
			 * Sets the default value for new rows in a column. A null value removes the default.
			 * @param index The index of the column to set.
			 * @param value The default value.
			 */
			public void setColumnDefaultValue(int index,Object value) throws TableException {
				initDefaultValues();
				Integer indexInt = new Integer(index);
				// Passing null removes the stored default, so the column falls back to its
				// type-based default.
				if(value!=null)
					defaultValues.put(indexInt,value);
				else if(defaultValues.containsKey(indexInt))
					defaultValues.remove(indexInt);
			}
			
			/**
			 * Not supported.
			 * @param index The index of the column to set.
			 * @param cls The class for the column.
			 */
			public void setColumnClass(int index, Class cls) throws TableException {
				throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "notSupported.ex.txt"));	
				 
			}
			
			/**
			 * Returns the label for the row value specified
			 * in the <I>row</I> parameter.
			 * @param row The index of the row.
			 * @return String that contains the row value.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object getRowLabel(int row) throws TableException {
			    String rowLabel = Integer.toString(row);
			    return rowLabel;    
			}
			
			/**
			 * Gets the labels for the rows in the range specified in the <I>row</I> parameter.
			 * @param row The index of the beginning row.
			 * @param count The number of row labels to return.
			 * @return  String[] which contains the values for the rows.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object[] getRowLabels(int row,int count) throws TableException{
			    // Labels are the row numbers as strings. For row 5 and count 3 the result is "5",
			    // "6", "7". These labels are computed and never read from the data.
			    Object[] rowLabels = new Object[count]; 
			    for(int index=1;index<=count;index++){
			        rowLabels[index-1] = Integer.toString(row);
			        row++;
			    }
			    return rowLabels;
			}
			
			/**
			 * Row labels come from row numbers, yet isRowsLabelSupported reports false because no
			 * row has a label defined in the data.
			 */
			public boolean isRowLabelsSupported() throws TableException{
			    return true;
			}
			
			/**
			 * Specifies if a row label is assigned to rows.
			 * @return Always false.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public boolean isRowsLabelSupported() throws TableException{
			    return false;
			}

		
		
			/**
			 * Returns the label for the column value specified
			 * in the <I>column</I> parameter.
			 * @param column The index of the column.
			 * @return String that contains the column value.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object getColumnLabel(int column) throws TableException {
			       try{
			           return retrieveColumnLabel(column);
			       }
			       catch(SQLException se){
			           throw new TableException(se.getMessage());
			       }     
			}
			
			/**
			 * Gets the labels for the columns in the range specified in the <I>column</I> parameter.
			 * @param column The index of the beginning column.
			 * @param count The number of column labels to return.
			 * @return String[] which contains the values for the columns.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object[] getColumnLabels(int column,int count) throws TableException{
			    Object[] ca = new Object[count];
			    for(int col=1;col<=count;col++){
			        ca[col-1] = getColumnLabel(column+col-1); 
			    }
			    return ca;	
			}
			
			public boolean isColumnLabelsSupported() throws TableException{
			    return true;
			}
			
			/**
			 * Specifies if columns have a column-defined label.
			 * @return Always false.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public boolean isColumnsLabelSupported() throws TableException{
			    return false;	
			}
			
			public void setFormattedCell(int row,int column,String formattedValue) throws TableException {
				// The formatted string is stored as is, without parsing; any conversion happens in
				// the cell update.
				setCell(row,column,formattedValue);
			}
			
			public void setFormattedCells(int startRow,int startColumn, int rowCount, int columnCount,String[][] values) throws TableException {
				setCells(startRow,  startColumn,   rowCount,  columnCount,values);
			} 
			
			public void setFormattedColumn(int col, String[] data) throws TableException{
			      setColumn(col, data);
			}
			
			public void setFormattedRow(int row, String[] data) throws TableException{
			    setRow(row, data);
			}
			
			public String[] getColumnInfoNames() throws TableException {
			    return new String[] {"NAME","LABEL"};
			}
			
			/**
			 * Only the names NAME and LABEL are accepted, compared without regard to case. Any
			 * other name throws IllegalStateException.
			 */
			public Object getColumnInfo(int index,String columnInfoName) throws TableException {
			    init();
			    if(columnInfoName.equalsIgnoreCase("NAME")){
			        try{
			            return meta.getColumnName(index);	
			        }
			        catch(SQLException se){
			            throw new TableException(se.getMessage());
			        }
			    }
			    else if(columnInfoName.equalsIgnoreCase("LABEL")){
			        try{
			            return meta.getColumnLabel(index);	
			        }
			        catch(SQLException se){
			            throw new TableException(se.getMessage());
			        }
			    }
			    //Default
			    throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "invalidInfo.ex.txt"));
			}

			
			/**
			 * Returns the type of the object within a column defined by the <I>column</I> parameter.
			 * @param column The index of the column to query.
			 * @return Class
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Class getColumnClass(int column) throws TableException {
					try{
					    return retrieveColumnClass(column);    
					}
					catch(Exception e){
					     throw new TableException(e.getMessage());
					}
			}
			
			public Class[] getColumnClasses(int column,int count) throws TableException {
					Class[] clss = new Class[count];
					// Entries are filled by offset from column. For column 3 and count 2, entries
					// [0] and [1] hold the classes of columns 3 and 4.
					for(int col=column;col<column + count;col++)
					    clss[col-column] = getColumnClass(col);
					return clss;
			}
			
			public boolean isCellsModifiable(){
			    return !isReadOnly();
			}
			
			public boolean isMultipleRowUpdateSupported(){
			    return true;
			}
			
			public boolean isMultipleColumnUpdateSupported(){
			    return true;
			}
			
			/**
			 * Sets the value for a specified row and column.
			 * @param row The index of the row.
			 * @param column The index of the column.
			 * @param value The cell value.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public void setCell(int row,int column,Object value)  throws TableException {
				init();
				try {
					// The cursor must be on the row before the value is stored. This method makes
					// no read-only check of its own.
					absolute(row);
					putValueAt(value, row, column);
				}
				catch (SQLException se) {
					throw new TableException(se.getMessage());
				}
			}
			
			/**
			 * Assigns a set of values for the specified rows and columns.
			 * Assigns values to the cells that start at the row and column coordinates.
			 * The size of the multidimensional array must be at least [rows] x [columns] in size.
			 * @param startRow The starting row. 
			 * @param startColumn The starting column.
			 * @param rowCount The number of consecutive rows to set.
			 * @param columnCount The number of consecutive columns to set.
			 * @param values The multi-dimensional array of cell values. 
			 * @exception TableException Thrown if an SQL error occurs. */
			public void setCells(int startRow,int startColumn, int rowCount, int columnCount,Object[][] values)  throws TableException {
			    if(isReadOnly())
			        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 

			    init();

				int row = startRow;
				try {
					// Each row is written with updateRow before the cursor moves on, so a failure
					// partway leaves the earlier rows already saved. The event fires only after
					// every row succeeds.
					for (int r = 0; r < rowCount; r++) {
						absolute(row);
						for (int col = 0; col < columnCount; col++)
							updateCell(startColumn+col, values[r][col]);
						result.updateRow();
		                row++;
					}
					fireContentsChanged(new DataCellChangedEvent(this, startRow, startColumn, rowCount, columnCount));//Default notification
				}
				catch (SQLException se) {
					throw new TableException(se.getMessage());
				}
			}
			
		    /**
			 * Sets the values for a column, starting at the first row.
			 * @param column The index of the column to modify.
			 * @param values The values to assign.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public void setColumn(int column,Object[] values)  throws TableException {
			    if(isReadOnly())
			        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 
			   	init();
				int row = 1;
				// Writes rows 1 through values.length of one column and commits each row as it
				// goes. Shorter arrays leave later rows unchanged.
				while(row<=values.length){
					try {
						absolute(row);
						updateCell(column, values[row - 1]);
						result.updateRow();
						row++;
					}
					catch (SQLException se) {
						throw new TableException(se.getMessage());
					}
				}
				fireContentsChanged(new ColumnChangedEvent(this, column, 1, 4));//Default notification
			}
			
			/**
			 * Sets the values for a row.
			 * @param row The index of the row to modify.
			 * @param values The array of values to assign. The size of the array must be equal to the number of columns.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public void setRow(int row,Object[] values)  throws TableException {
			    if(isReadOnly())
			        throw new TableException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt")); 
				try {
				    int n = getColumnCount();
				    if (n != values.length)
						throw new TableException(RB.getStringResource("JDBCAdapter.", "unequalLengths.ex.txt"));
					absolute(row);
					for(int col=1;col<=n;col++){
						updateCell(col,values[col-1]);
					}
					// With autoCommit off, the updates stay pending on the cursor until commitRow
					// is called, and no event fires here.
					if(autoCommit){
					    result.updateRow();
						fireContentsChanged(new RowChangedEvent(this, row, 1, 4));//Default notification
					}
				}
				catch (SQLException se) {
					throw new TableException(se.getMessage());
				}
			}
			
			/**
			 * Returns the number of columns in the table.
			 * @param maxCount The maximum number of columns to count.
			 * @return The number of columns.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public int countColumns(int maxCount) throws TableException {
			    try{
			        return doCountColumns(maxCount);
			    }
			    catch(SQLException se){
			      throw new TableException(se.getMessage());
			    }
			}
			
			/**
			 * Returns the number of rows in the table.
			 * @param maxCount Not used.
			 * @return The number of rows.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public int countRows(int maxCount) throws TableException {
			    int rc;
			    try{
			        rc = calculateRowCount();
			    }
			    catch(SQLException se){
			      throw new TableException(se.getMessage());
			    }
		        return rc;
			}
			
			/**
			 * Return the slot for a row and column index.
			 * @param row The index of the row.
			 * @param column The index of the column.
			 * @return The Object Value in the cell.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object getCell(int row,int column) throws TableException {
				init();
				try {
					absolute(row);
					return retrieveValueAt(row,column);
				}
				catch (SQLException se) {
					throw new TableException(se.getMessage());
				}
				catch (TableException te) {
					throw te;
				}
				catch (Exception e) {
					throw new TableException(e.getMessage());
				}
			}
			
			/**
			 * Return the matrix of Objects for the given row and column positions.
			 * @param startRow The row index of the first cell slot to return.
			 * @param startColumn The column index of the first cell slot to return.
			 * @param rowCount The number of consecutive rows to return.
			 * @param columnCount The number of consecutive columns to return.
			 * @return The Object[][] values retrieved from the table.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object[][] getCells(int startRow,int startColumn, int rowCount, int columnCount) throws TableException {
				Object[][] cells = new Object[rowCount][columnCount];
				for(int row=0;row<rowCount;row++)
					for(int col=0;col<columnCount;col++)
						cells[row][col] = getCell(startRow+row,startColumn+col);
				return cells;
			}
			
			public Class getCellClass(int row,int column) throws TableException{
				return getColumnClass(column);
			}
			
			public Class[][] getCellClasses(int startRow,int startColumn, int rowCount, int columnCount) throws TableException{
				Class[][] cntns = new Class[rowCount][columnCount];
				// Each column's class is looked up once and copied down every row, since all cells
				// in a column share the column's class.
				for(int col=1;col<=columnCount;col++){
					Class cls = getColumnClass(startColumn+col-1);
					for(int row=1;row<=rowCount;row++){
						cntns[row-1][col-1] = cls;	
					}
				}
				return cntns;
			}
			/**
			 * Return the array of Objects for the given column position.
			 * @param column The column index of the column to return.
			 * @return The Object[] values retrieved from the table.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object[] getColumn(int column) throws TableException {
				// Reading a whole column first computes the row count, then reads every cell one
				// at a time by absolute positioning.
				int rowCount = getRowCount();
				Object[] cr = new Object[rowCount];
				for(int i=1;i<=rowCount;i++)
					cr[i-1] = getCell(i,column);
				return cr;
			}
			
			/**
			 * Returns the number of columns available for this adapter.
			 * @return Number of columns.
			 * @exception TableException Thrown if a JDBC error occurs.
			 */
			public int getColumnCount() throws TableException { 
			    try{
			        return retrieveColumnCount();
			    }
			    catch(SQLException se){
			        throw new TableException(se.getMessage());
			    }
			    catch(Exception e){
			          throw new TableException(e.getMessage());
			    }
			}
				
			/**
			 * Return the array of Objects for the given row position.
			 * @param row Row to retrieve.
			 * @return The Object[] values retrieved from the table.
			 * @exception TableException Thrown if an SQL error occurs.
			 */
			public Object[] getRow(int row) throws TableException {
				int columnCount = getColumnCount();
				Object[] rc = new Object[columnCount];
				for(int col=1;col<=columnCount;col++)
					rc[col-1] = getCell(row,col);
				return rc;	
			}
			
			/**
			 * Returns the number of rows available for this adapter.
			 * @return Number of rows.
			 * @exception TableException Thrown if a JDBC error occurs.
			 */
			 public int getRowCount() throws TableException {
			     try{
			         return calculateRowCount();
			     }
			     catch(SQLException se){
			         throw new TableException(se.getMessage());
			     }
			     catch(Exception e){
			         throw new TableException(e.getMessage());
			     }
			 }
			 
			 public String getFormattedCell(int row,int column)throws TableException {
			 	Object value = getCell(row,column);
			 	// A null cell is formatted as an empty string rather than "null".
			 	if(value == null) return "";
				return (String)ObjectToStringTransform.defaultInstance.transform(value);
			 }
			 
			 public String[][] getFormattedCells(int startRow,int startColumn, int rowCount, int columnCount) throws TableException {
			 	String[][] cells = new String[rowCount][columnCount];
				for(int r=1;r<=rowCount;r++)
					for(int c=1;c<=columnCount;c++){
						cells[r-1][c-1] = getFormattedCell(startRow + r - 1,startColumn + c - 1);
					}
				return cells;
			 }
			 
			 public String[] getFormattedColumn(int column) throws TableException {
			 	int count = getRowCount();
			 	String[] data = new String[count];
			 	for(int i=1;i<=count;i++){
			 		data[i-1] = getFormattedCell(i,column);
			 	}
			 	return data;
			 }
			 
			 public String[] getFormattedRow(int row) throws TableException {
			 	int count = getColumnCount();
			 	String[] data = new String[count];
			 	for(int i=1;i<=count;i++)
			 		data[i-1] = getFormattedCell(row,i);
			 	return data;
			 }


	    /**
	     * Set by absolute() when the cursor runs past the last row.
	     */
	    public static final int ERROR_CODE_END_OF_FILE = 1;
    
	    ////////////////	Puts	//////////////////////////////////////////////

	    protected void updateCell(int col,Object value) throws TableException {
		    try{
		    	doUpdateCell(col, value);
		    }				
		    catch(SQLException se){
		       throw new TableException(se.getMessage());
		    }
		    catch(NumberFormatException ne){
			   throw new TableException(ne.getMessage());
		    }
	    }

	   
	    
	    /**
		 * Return a bean descriptor object representing the extended
		 * descriptor information for the JDBCToDataTableAdapter Bean.
		 * @return ExtendedBeanInfo for this bean.
		 */
		public static ExtendedBeanInfo getExtendedBeanInfo(){
			// Bean metadata: property names marked Hidden are left out of property editors, and
			// those marked Expert appear only in expert views.
			String[][][] propertyMetadata = {
					{{"Name","JDBCToDataTableInfo"},{"Property editor class","com.ralnoro.beans.editors._InstanceEditor"}},
					{{"Name","connection"},{"Hidden","true"}},
					{{"Name","where"},{"Hidden","true"}},
					{{"Name","bufferBlocks"},{"Hidden","true"}},
					{{"Name","bufferSize"},{"Hidden","true"}},
					{{"Name","model"},{"Property editor class","com.ralnoro.beans.editors._InstanceEditor"}},
					{{"Name","cellsModifiable"},{"Hidden","true"}},
					{{"Name","columnCount"},{"Expert","true"}},
					{{"Name","column"},{"Hidden","true"}},
					{{"Name","columnClass"},{"Hidden","true"}},
					{{"Name","columnDefaultValue"},{"Hidden","true"}},
					{{"Name","columnInfoNames"},{"Expert","true"}},
					{{"Name","columnLabelsSupported"},{"Expert","true"}},
					{{"Name","columnLabel"},{"Hidden","true"}},
					{{"Name","columnsDeletable"},{"Expert","true"}},
					{{"Name","columnsExtendable"},{"Expert","true"}},
					{{"Name","columnsInsertable"},{"Expert","true"}},
					{{"Name","columnsLabelSupported"},{"Expert","true"}},
					{{"Name","columnsRedefinable"},{"Expert","true"}},
					{{"Name","displayedColumns"},{"Hidden","true"}},
					{{"Name","formattedColumn"},{"Hidden","true"}},
					{{"Name","formattedRow"},{"Hidden","true"}},
					{{"Name","multipleColumnUpdateSupported"},{"Expert","true"}},
					{{"Name","multipleRowUpdateSupported"},{"Expert","true"}},
					{{"Name","row"},{"Hidden","true"}},
					{{"Name","rowCount"},{"Expert","true"}},
					{{"Name","rowLabel"},{"Hidden","true"}},
					{{"Name","rowLabelsSupported"},{"Expert","true"}},
					{{"Name","rowsDeletable"},{"Expert","true"}},
					{{"Name","rowsExtendable"},{"Expert","true"}},
					{{"Name","rowsInsertable"},{"Expert","true"}},
					{{"Name","rowsLabelSupported"},{"Expert","true"}},
					{{"Name","resultSetRequeryUsed"},{"Expert","true"}},
			};
			ExtendedBeanInfo ebi = new ExtendedBeanInfo();
			ebi.propertyMetadata = propertyMetadata;
			return ebi;
	    }
	
	//// ModelInterface methods ////
	   /**
		 * Registered contents changed listeners.
		 */
		protected transient ContentsChangedListenerList allContentsChangedListeners;

		/**
		 * Adds a contents changed listener to this model.
		 * @param listener The listener to add.
		 */
		public synchronized void addContentsChangedListener(ContentsChangedListener listener) {
			// The listener list is created the first time a listener is added; before that, firing
			// an event does nothing.
			if(allContentsChangedListeners==null)
				allContentsChangedListeners = new ContentsChangedListenerList();
			allContentsChangedListeners.add(listener);
		}

		/**
		 * Removes a Contents changed listener from this model.
		 * @param listener The listener to remove.
		 */
		public synchronized void removeContentsChangedListener(ContentsChangedListener listener) {
			if (allContentsChangedListeners != null)
				allContentsChangedListeners.remove(listener);
		}
	
	    /**
		 * Fires an event to notify ContentsChangedListeners that the model changed.
		 * @param e Object event type.
		 */
		public void fireModelEvent(EventObject e) {
			if (e instanceof ContentsChangedEvent) {
				fireContentsChanged((ContentsChangedEvent) e);
			}
		}
		
		/**
		 * Fires an event from this class to notify ContentsChangedListeners that the model changed.
		 * @param e Object event type.
		 */
		protected void fireContentsChanged(ContentsChangedEvent e) {
			if (allContentsChangedListeners != null)
				if (allContentsChangedListeners.count() > 0) {
					// Listeners are taken as an array before notifying, so the loop runs over the
					// listeners present when the event began.
					ContentsChangedListener[] l = allContentsChangedListeners.getListeners();
					for (int i = 0, in = l.length; i < in; i++)
						l[i].contentsChanged(e);
				}
		}
		
		/**
		 * Fires an event from this class to notify ContentsChangedListeners that a cell changed.
		 * @param row The row of the cell.
		 * @param column The column of the cell.
		 */
		public void fireCellEvent(int row, int column) {
			fireContentsChanged(new DataCellChangedEvent(this, row, column, 1, 1));
		}

		/**
		 * Fires an event from this class to notify ContentsChangedListeners that the model changed.
		 */
		public void fireModelEvent() {
			fireContentsChanged();
		}
		/**
		 * Fires an event from this class to notify ContentsChangedListeners that the model changed.
		 */
		protected void fireContentsChanged() {
			fireContentsChanged(new ContentsChangedEvent(this));
		}
	    ////////////////	End of ModelInterface methods //////////////////////////////

}
