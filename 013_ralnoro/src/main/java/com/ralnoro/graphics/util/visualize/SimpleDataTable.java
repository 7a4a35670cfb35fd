/*
 * Fixed-size table of Object cells with a name, a label and a Class per column, read through
 * 1-based row and column indexes. The public constructor drops the first column of its input and
 * converts each remaining column either to Double or keeps it as String, based on its type code.
 * setCell accepts only values whose class exactly matches the column type.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.MissingValues;
import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;

/**
 * A SimpleDataTable is a simple table in which data of various types can be inserted.  
 * For each row, a SimpleDataTable object can contain numerical information, 
 * string information, objects, etc.
 */

public class SimpleDataTable implements StaticRowTemplateTableInterface, 
				       StaticColumnLabelInterface,
				       StaticColumnInfoInterface {

  protected Object [][] table;
  protected String [] names;
  protected String [] labels;
  protected Class [] types;

  /**
   * Creates a new data table.
   *
   * @param tableIn The input data.  The first column of each row is skipped.
   * @param namesIn The column names.  The first name is skipped.
   * @param typesIn The column types.  The first type is skipped.
   */
  public SimpleDataTable(String [][] tableIn, String[] namesIn, int [] typesIn) {
      super();

      int rows = tableIn.length;
      int cols;
      if (rows > 0) {
	  // The column count comes from the first row alone and excludes its first entry. With no rows
	  // there are zero columns, and namesIn and typesIn are not read.
	  cols = tableIn[0].length-1;
      } else {
	  cols = 0;
      }
      this.table = new Object[rows][cols];
      this.names = new String[cols];
      this.labels = new String[cols];
      this.types = new Class[cols];
      for (int i=0; i<cols; i++) {
	  this.names[i] = namesIn[i+1];
	  this.labels[i] = namesIn[i+1];
	  // numeric column types are stored as Double, all others as String
	  if (typesIn[i+1] == 4 ||
	      typesIn[i+1] == 6 ||
	      typesIn[i+1] == 7 ||
	      typesIn[i+1] == 8 ||
	      typesIn[i+1] == 2 ||
	      typesIn[i+1] == 3) {
	      this.types[i] = SimpleDataTable.class$("java.lang.Double");
	      for (int j=0; j<rows; j++) {
		  // Parsing each cell with new Double throws NumberFormatException for text that is not a
		  // number, and NullPointerException for a null cell.
		  this.table[j][i] = new Double(tableIn[j][i+1]);
	      }
	  } else {
	      this.types[i] = SimpleDataTable.class$("java.lang.String");
	      for (int j=0; j<rows; j++) {
		  this.table[j][i] = tableIn[j][i+1];
	      }
	  }	  
      }
  }

  protected SimpleDataTable(int rows, int cols) {

    super();

    this.names = new String[cols];
    this.labels = new String[cols];
    this.types = new Class[cols];
    this.table = new Object[rows][cols];
  }
  
  public int countColumns() {

      return this.getColumnCount();
  }

  public int countRows() {

      return this.getRowCount();
  }

  /**
   * maxCount is ignored, so the full count is returned.
   */
  public int countColumns(int maxCount) {

      return this.getColumnCount();
  }

  public int countRows(int maxCount) {

      return this.getRowCount();
  }

  public Object getCell(int rowIndex, int columnIndex) {

      // Both indexes are 1-based, so getCell(1, 1) reads table[0][0]. Out-of-range indexes throw
      // ArrayIndexOutOfBoundsException.
      return this.table[rowIndex-1][columnIndex-1];
  }

  public Object [][] getCells(int startRowIndex, int startColumnIndex,
			      int rowCount, int columnCount) {
      
      return (Object[][])null;
  }

  public Class getCellClass(int rowIndex, int columnIndex) {

      return (Class)null;
  }

  public Class [][] getCellClasses(int startRowIndex, int startColumnIndex,
				   int rowCount, int columnCount) {

      return (Class[][])null;
  }

  public Object [] getColumn(int index) {

      return (Object[])null;
  }

  public int getColumnCount() {

      return this.names.length;
  }

  public Object [] getRow(int index) {

      return (Object[])null;
  }

  public int getRowCount() {

      return this.table.length;
  }

  public Class getColumnClass(int index) {

      // Index 0 or any index past the last column returns null rather than throwing.
      if (index > 0 && index <= this.types.length) {
	  return this.types[index-1];
      }
      return (Class)null;
  }

  public Class [] getColumnClasses(int startIndex, int count) {

      return (Class[])null;
  }

  public Object getColumnLabel(int index) {

      if (index > 0 && index <= this.names.length) {
	  return this.names[index-1];
      }
      return (Object)null;
  }

  public Object [] getColumnLabels(int startIndex, int count) {

      return (Object[])null;
  }

  public boolean isColumnsLabelSupported() {

      return false;
  }

  public boolean isColumnLabelsSupported() {

      return false;
  }

  /**
   * There is no bounds check here, unlike setColumnName and setColumnLabel, so a bad index throws.
   */
  protected void setColumnClass(int index, Class columnType) {

      this.types[index-1] = columnType;
  }
  
  public void setColumnName(int index, Object data) {

      if (index > 0 && index <= this.names.length) {
	  // Names and labels start equal in the public constructor but are stored separately. Changing
	  // one leaves the other as it was.
	  this.names[index-1] = (String)data;
      }
  }

  public void setColumnLabel(int index, Object data) {

      if (index > 0 && index <= this.labels.length) {
	  this.labels[index-1] = (String)data;
      }
  }

  public String[] getColumnInfoNames() {

      String [] infoNames = {"name", "label"};
      return infoNames;
  }

  public Object getColumnInfo(int index, String infoName) {

      // The infoName must be one of the strings listed by getColumnInfoNames; any other name
      // returns null. The index is 1-based and unchecked.
      if (infoName.equals("name")) {
	  return this.names[index-1];
      } else if (infoName.equals("label")) {
	  return this.labels[index-1];
      }
      return null;
  }

  public void setCell(int rowIndex, int columnIndex, Object data) {
    
    // Check if you are allowed to assign this data to this cell.
    if (data == null) {
      // A null value is always stored, whatever the column type.
      this.table[rowIndex-1][columnIndex-1] = (MissingValues)null;
    } else if (data.getClass() == this.types[columnIndex-1]) {
      // The class must equal the column type exactly, so a subclass is rejected. A mismatched
      // value is dropped silently and the old cell content stays.
      this.table[rowIndex-1][columnIndex-1] = data;
    }
    
  }

    static Class class$(String className) {
        Class result;
        try {
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as an unchecked NoClassDefFoundError that keeps the
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }

        return result;
    }
}
