package com.ralnoro.graphics.util.vtk;

/**
 * A NumericJDBCDataVariable,  is a NumericVariable object that
 * relies on a JDBCDataBuffer and a specified column name (or index)
 * to provide values for the variable.
 **/
public class NumericJDBCDataVariable extends NumericVariable {
  private NumericJDBCDataConnection connection =
    new NumericJDBCDataConnection();

  /**
   * Constructs a NumericJDBCDataVariable.
   **/
  public NumericJDBCDataVariable () {
    super();
  }

  /**
   * Returns the total number of values for this variable.
   * @return the total number of values for this variable.
   **/
  protected int getRawValueCount () {
    return connection.getValueCount();
  }

  /**
   * Establish a pipe connection.
   **/
  protected void connectFrom () {
    // The count is taken when connecting, so a later change in the column's count needs a
    // reconnect.
    setRawValuePipe(connection, connection.getValueCount());
    super.connectFrom();
  }

  /**
   * Disconnects any previous column connections.
   **/
  public void disconnect () {
    // The column is released before the variable's own state is cleared.
    connection.disconnect();
    super.disconnect();
  }

  /**
   * Determines if the value at the row index is missing.
   * @param index the row index to test for a missing value
   * @return <code>true</code> if the value for the variable at the specified index is missing
   * for the corresponding JDBCDataBuffer
   **/
  public boolean isMissing (int index) {
    return connection.isMissing(index);
  }

}
