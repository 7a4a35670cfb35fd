package com.ralnoro.graphics.util.vtk;

/**
 * The JDBC data connection of a string variable: the column must hold strings, and its values are
 * passed on as they are. A null value is missing (an empty string is a value).
 */
class StringJDBCDataConnection extends JDBCDataConnection implements StringPipe {

  public StringJDBCDataConnection() {
    super();
  }

  protected boolean columnTypeMatches(Class columnType, StringBuffer correctType) {
    // The expected type is appended whether or not the column matches, for use in the caller's
    // message.
    correctType.append("String");
    return columnType == String.class;
  }

  public String getValue(int i) throws MissingValueException {
    String jdbcValue = getJDBCValue(i);
    // Only null is missing; an empty string is returned as a value.
    if (jdbcValue == null)
      throw MissingValueException.getDefaultMissingValueExeption();
    return jdbcValue;
  }
}
