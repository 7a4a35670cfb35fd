package com.ralnoro.graphics.util.vtk;

/**
 * NumericJDBCDataConnection is the class that does the translation of the type from the JDBCDataBuffer
 * into a NumericJDBCDataVariable.
 **/
class NumericJDBCDataConnection extends JDBCDataConnection
    implements NumericPipe {
  // Cache Class object for speed.
  static Class numberClass;

  /**
   * NurmericJDBCDataConnection, used to get values for a NumericJDBCDataVariable.
   **/
  public NumericJDBCDataConnection () {
    super();
  }

  /**
   * Is the type of values the same as the type of the column. The only acceptable type is
   * class Number for Numeric values.
   * @param columnType a column type of hopefully a Class of Number
   * @param correctType a hint at the correct type. This is set to the string "Number".
   * @return <code>true</code> if the types match - this means that the Class extends java.lang.Number.
   **/
  protected boolean columnTypeMatches (Class columnType,
                                       StringBuffer correctType) {
    correctType.append("Number");
    // Only direct subclasses of Number match; a column type two levels below Number is rejected.
    return columnType.getSuperclass() ==
        (numberClass == null ?
         (numberClass = classForName("java.lang.Number")) :
         numberClass);
  }

  /**
   * Gets the Number value at index row.
   * @param i the index of the row the Number is found in the JDBCDataBuffer
   * @return the value of the number at the index row
   **/
  public double getValue (int i) throws MissingValueException {
    String jdbcValue = getJDBCValue(i);
    // An empty string means missing, while a null value would throw NullPointerException here.
    if (jdbcValue.equals("")) {
      throw MissingValueException.getDefaultMissingValueExeption();
    } else {
      // Text that is not numeric throws NumberFormatException rather than MissingValueException.
      double value = Double.valueOf(jdbcValue).doubleValue();
      return value;
    }
  }

  // Caches Class objects for speed.
  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Turns the checked exception into an error that keeps the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }

}
