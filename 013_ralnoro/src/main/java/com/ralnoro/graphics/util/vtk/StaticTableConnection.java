/*
 * Exposes one column of a static row table as a pipe source, with zero-based value indexes mapped
 * onto the table's one-based rows. A connect call validates the column type through the subclass's
 * columnTypeMatches, takes the column label and, when the table supports it, a format, then
 * records the row count as valueCount. getTableValue and isMissing read cells only within that
 * count, and disconnect or a failed recount sets the count to 0.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

public abstract class StaticTableConnection implements Pipe {

	protected StaticTableInterface data;
	protected int variableIndex;
	private int valueCount = 0;
	private String variableLabel = new String();
  private VTKFormat format;

  public void init(AInitAction initAction) {
    initAction.setValueCount(valueCount);
  }

  public void reset(AResetAction resetAction){ }

  public Formatter getFormatter(){
    return null;
  }

  public int getValueCount() {
		return this.valueCount;
	}

	public String getVariableLabel() {
		return this.variableLabel;
	}
  
  public VTKFormat getFormat() {
    return this.format;
  }

	/**
	 * Returns whether the column class suits the subclass; on a mismatch the expected type name
	 * should be appended to correctType, which goes into the exception message.
	 */
	protected abstract boolean columnTypeMatches(Class type, StringBuffer correctType);

	public void connectFrom(StaticRowTemplateTableInterface aData, int aVariableIndex) {
		Class columnType;
		StringBuffer correctType;

		// Resetting first means a connect that fails before the recount leaves the connection with
		// no readable values.
		this.valueCount = 0;
		try {
			columnType = aData.getColumnClass(aVariableIndex);
			correctType = new StringBuffer();
			if (!columnTypeMatches(columnType, correctType))
				throw new VariableException("The Column identified by index " +String.valueOf(aVariableIndex) + " is not of type " + correctType + ".");
			data = aData;
			variableIndex = aVariableIndex;

			// The column label replaces the stored one only when the table returns a String for
			// it.
			if (aData instanceof StaticColumnLabelInterface) {
				StaticColumnLabelInterface scli = (StaticColumnLabelInterface)data;
				Object o = scli.getColumnLabel(variableIndex);
				if (o instanceof String)
					variableLabel = (String)o;
			}
      // The format wraps the table's own formatting for this one column; tables without
      // FormatInterface give no format.
      if(data instanceof FormatInterface){
          this.format = new TableFormat();
          ((TableFormat)this.format).setFormat((FormatInterface)data);
          ((TableFormat)this.format).setIndex(variableIndex);
      }
      else
        this.format = null;
			saveValueCount();
		}
		catch (NullPointerException npe) {
			// A null data source surfaces here, as the first call on aData throws
			// NullPointerException.
			throw new VTKRuntimeException("Attempt to connect a null data source.");
		}
		catch (TableException te) {	// any problems that can occur with the data source
			throw new VTKRuntimeException(" TableException thrown -- " + te.toString());
		}
	}

	/**
	 * Finds the column by label through labelToIndex, which ignores case, and then connects by the
	 * index found.
	 */
	public void connectFrom(StaticRowTemplateTableInterface aData, String aVariableLabel) {
		int i;
		String error;

		try {
			if (!(aData instanceof StaticColumnLabelInterface))
				throw new VariableException("The data source must be an instance of" + " StaticColumnLabelInterface");
			if (((StaticColumnLabelInterface)aData).isColumnLabelsSupported() == false)
				throw new VariableException("Column labels are not supported");
			i = labelToIndex(aData, aVariableLabel);
			if (i < 0) {
				error = " There is no variable by the name " + aVariableLabel + " in the data source. ";
				throw new VariableException(error);
			}
			// The index overload may overwrite this with the table's own spelling of the label
			// when that label is a String.
			variableLabel = aVariableLabel;
			connectFrom(aData, i);
			saveValueCount();
		}
		catch (NullPointerException npe) {
			throw new VTKRuntimeException("Attempt to connect a null data source.");
		}
		catch (TableException te) {	// any problems that can occur with the data source
			throw new VTKRuntimeException(" TableException thrown -- " + te.toString());
		}
	}

	/**
	 * Valid indexes are 0..valueCount-1; after disconnect the count is 0, so every index is
	 * rejected.
	 */
	public Object getTableValue(int index) {
		try {
			if (index < 0 || index >= valueCount)
				throw new VTKRuntimeException("Value index out of range: index=" + index);
			Object value = null;
			value = data.getCell(index + 1, variableIndex);      // our API is zero-based, the table is ones-based
			return value;
		}
		catch (NullPointerException npe) {
			throw new VTKRuntimeException("No data connection.");
		}
		catch (TableException te) {	// any problems that can occur with the data source
			throw new VTKRuntimeException(" TableException thrown -- " + te.toString());
		}
	}
	
	
	/**
	 * Index -1 and count 0 together make later reads fail the range check before touching the
	 * table.
	 */
	public void disconnect() {
		this.data = null;
		this.variableIndex = -1;
		this.valueCount = 0;
	}
	
	/**
	 Determines if the data at the specified index is missing or not
	 @param i the index in the data array
	 @return <code>true</code> if it is missing, else false.
	 */
	public boolean isMissing(int i){
		// Null cells, MissingValues cells and NaN Doubles all count as missing; an out-of-range
		// index throws instead of returning.
		boolean result = false;
		Object o = getTableValue(i);
		result = (o == null || o instanceof MissingValues);
		if(o instanceof Double){
			Double d = (Double)o;
			if(d.isNaN()) result = true;
		}
		return result;
	}

	/**
	 * A negative row count is taken to mean the table does not know its size, so the rows are
	 * counted explicitly.
	 */
	private void saveValueCount() throws TableException {
		if (data != null) {
			valueCount = data.getRowCount();
			if (valueCount < 0)
				valueCount = data.countRows(Integer.MAX_VALUE);      // row count unknown, count the rows
		}
	}
 
	/**
	 * Recounts the rows after the table changes; if counting fails, the count drops to 0 so no
	 * cell can be read.
	 */
	public void setModified() {
		try { saveValueCount(); }
		catch (TableException e) { valueCount = 0; }
	}

	/**
	 * Converts the specified label (case-insensitive) to a column index.
	 * @return int column index; -1 if not found.
	 * @exception com.ralnoro.table.TableException if the data source cannot be read.
	*/
	public static int labelToIndex(StaticRowTemplateTableInterface data, String label)
		throws TableException{
		int i,result;
		int numOfColumns;
		String lowcaseLabel;	

		// Columns are numbered from 1, and the first column whose label matches is chosen. For
		// example, with labels "X" and "Temp", the label "temp" gives 2; a table without column
		// labels gives -1.
		result = -1;
		if (data instanceof StaticColumnLabelInterface) {
			numOfColumns = data.getColumnCount();
			lowcaseLabel = label.toLowerCase();
			for (i = 1; i <= numOfColumns; i++) {
				if(lowcaseLabel.equals(((String)((StaticColumnLabelInterface)data).getColumnLabel(i)).toLowerCase())){
					result = i;
					break;
				}
			}
		}
		return result;
	}

}
