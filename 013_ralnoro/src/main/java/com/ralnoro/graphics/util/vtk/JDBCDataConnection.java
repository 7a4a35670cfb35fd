package com.ralnoro.graphics.util.vtk;

/**
 * JDBCDataConnection is a class that returns data from a JDBCDataVariable. The class
 * only allows a JDBCDataVariable to be connected to one column in the database (result set),
 * this mean that StringJDBCDataConnection and NumericJDBCDataConnections use separate objects
* of this class. The classes used to get data from the JDBCDataBuffer are StringJDBCDataConnection
* and NumericJDBCDataVariable respectively. These classes act as Java lets so that the
* type from the JDBCDataBuffer can be converted to an appropriate type for the specified Variable.
 **/
abstract class JDBCDataConnection implements Pipe {

  int columnIndex;
  int valueCount;
  String columnName;

  // Not implemented
  String variableLabel = new String();
  VTKFormat format;

  /**
   * Cretes a JDBCDataConnection used to get data from a JDBCDataVariable.
   * The classes using this class are StringJDBCDataConnection and
   * NumericJDBCDataConnection.
   **/
  public JDBCDataConnection() {
  }

  /**
   * Passes the value count to the init action.
   * @param initAction the object responsible for initialization
   */
  public void init (AInitAction initAction)
  {
    // Pushes this connection's row count into the init pass, so downstream pipes size themselves
    // to the column.
    initAction.setValueCount(valueCount);
  }

  /**
   * Does nothing.
   * @param resetAction the object responsible for the reset
   */
  public void reset (AResetAction resetAction)
  {
  }
  
  /**
   * Gets the formatter.
   * @return always <code>null</code>
   */
  public Formatter getFormatter()
  {
    return null;
  }

  /**
   * Gets the value count
   * @return the value count
   */
  public int getValueCount ()
  {
    return valueCount;
  }

  /**
   * Gets the variable  label
   * @return the label of the variable
   */
  public String getVariableLabel()
  {
    return variableLabel;
  }
  
  /**
   * Gets the format
   * @return the format
   */
  public VTKFormat getFormat()
  {
    return format;
  }

  /**
   * Is the type of values the same as the type of the column.
   * @param columnType a column type of the Result set.
   * @param correctType a hint at the correct type if the types does not match.
   * @return <code>true</code> if the types match.
   **/
  abstract protected boolean columnTypeMatches (Class columnType, StringBuffer correctType);

  /**
   * sets the current column index for the current JDBCDataConnection object.
   * This should only be called by the constructor for the JDBCDataVariable that uses this the
   * connection.
   * @param aColumnIndex the index of the column
   **/
  protected void setColumnIndex(int aColumnIndex)
  {
    // Lookup failures are turned into the package's own exceptions, so callers see
    // VariableException or VTKRuntimeException instead of raw runtime errors.
    try
    {
      this.columnIndex = aColumnIndex;
      // Name and type are read before the type check, so a bad index fails here and lands in the
      // IndexOutOfBoundsException handler.
      columnName = getColumnName(aColumnIndex);
      Class columnType = getColumnType(aColumnIndex);
      // Filled in by columnTypeMatches with the expected type name, which goes into the error
      // message.
      StringBuffer correctType = new StringBuffer();
      if (!columnTypeMatches (columnType, correctType))
      {
        throw new VariableException(
                "The Variable identified by index " +
                String.valueOf(aColumnIndex) +
                " is not of type " +
                correctType +
                ".");
      }
    }
    catch(IndexOutOfBoundsException e)
    {
      throw new VariableException(
              "There is no variable with the index " +
              String.valueOf(aColumnIndex) +
              " in the JDBCDataBuffer ");
    }
    catch (NullPointerException npe)
    {
      // A NullPointerException anywhere in the lookup, for example a null column type, is reported
      // as a missing data connection.
      throw new VTKRuntimeException ("No data connection.");
    }
  }

  /**
   * Disconnects the pipe from the current column.
   **/
  public void disconnect()
  {
    // -1 marks no column, since a valid column index is never negative, and a zero count means no
    // rows are reported.
    columnIndex = -1;
    valueCount = 0;
  }

  /**
   * Determines if the value at the row index is missing.
   * @param index the row index to test for a missing value
   * @return <code>true</code> if the value for the variable at the specified index is missing
   * for the corresponding JDBCDataBuffer
   */
  public boolean isMissing(int index)
  {
    // Only a null value counts as missing; an empty string does not.
    return getJDBCValue(index) == null;
  }

  /**
   * Returns the value at the row index.
   * @param index the row index to get the value
   * @return a String representing the value at the specified index in the
   * relevant column
   **/
  protected String getJDBCValue (int index)
  {
    // The base version returns an empty non-null string, so isMissing is false for every row
    // unless a subclass overrides it.
    return new String();
  }

  /**
   * Returns a string that is the column name for the index given.
   * @param index the index of the desired column
   * @return the column name for the index given.
   * @throws IndexOutOfBoundsException if the specified index is less than one or greater
   * than the number of columns
   **/
  protected String getColumnName (int index)
  {
    return new String();
  }

  /**
   * Returns the Class of the column for the specified index. This is the
   * Class of the values returned by getJDBCValue(index).
   * @param index the index of the column
   * @return the column Class for the specified index.
   * @throws IndexOutOfBoundsException if the specified index is less than one or greater
   * than the number of columns
   **/
  protected Class getColumnType (int index)
  {
    // The base version returns null, which makes setColumnIndex fail through its null-pointer
    // path.
    return null;
  }

  /**
   * Returns the index of the column with the given name.
   * @param columnName the name of the desired column
   * @return the column index for the name given.
   **/
  protected int getColumnIndex(String columnName) {
    return 0;
  };

  /**
   * Returns the name of the current column.
   * @return the name of the current column
   */
  public String getColumnName()
  {
    return columnName;
  }
}
