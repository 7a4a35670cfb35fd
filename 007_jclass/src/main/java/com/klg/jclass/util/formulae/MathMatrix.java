package com.klg.jclass.util.formulae;

/**
 * A class to wrap a two-dimensional array of Numbers.
 * This MathMatrix class is intended to be used by the formulae classes,
 * and should not be used externally.
 */
public class MathMatrix extends MathValue {
  /**
   * The matrix of values
   */
  protected Number realValues[][] = null;
  /**
   * Number of rows (1st index)
   */
  protected int rows = 0;
  /**
   * Number of columns (2nd index)
   */
  protected int columns = 0;

  /**
   * Empty constructor - instantiate a 3,3 MathMatrix and initialize it to 0's
   */
  public MathMatrix() {
    rows=3;
    columns=3;
    realValues=new Number[rows][columns];
    for (int i=0; i<rows; i++) {
      for (int j=0; j<columns; j++) {
        realValues[i][j]=new Double(0);
      }
    }
  }

  /**
   * Creation from a 2 dimensional array
   * @param values 2 dimensional array of type double
   */
  public MathMatrix(double [][] values) {
    // The column count is the longest row, so ragged input becomes rectangular: {{1,2},{3}} gives
    // a 2x2 matrix whose second row is 3, 0. An empty array yields 0 rows and 0 columns.
    rows=values.length;
    for (int i=0; i<rows; i++) {
      if (values[i].length>columns) columns=values[i].length;
    }
    realValues=new Number[rows][columns];
    for (int i=0; i<rows; i++) {
      for (int j=0; j<values[i].length; j++) {
        realValues[i][j]=new Double(values[i][j]);
      }
      // Short rows are padded with Double zeros, so every element from this constructor is a
      // Double.
      if (values[i].length<columns) {
        for (int j=values[i].length; j<columns; j++) {
          realValues[i][j]=new Double(0);
        }
      }
    }
  }

  /**
   * Creation from a 2 dimensional array
   * @param values 2 dimensional array of type int
   */
  public MathMatrix(int [][] values) {
    // Same ragged-row handling as the double constructor, but the padding uses Integer zeros.
    rows=values.length;
    for (int i=0; i<rows; i++) {
      if (values[i].length>columns) columns=values[i].length;
    }
    realValues=new Number[rows][columns];
    for (int i=0; i<rows; i++) {
      for (int j=0; j<values[i].length; j++) {
        realValues[i][j]=new Integer(values[i][j]);
      }
      if (values[i].length<columns) {
        for (int j=values[i].length; j<columns; j++) {
          realValues[i][j]=new Integer(0);
        }
      }
    }
  }

  /**
   * Creation from a 2 dimensional array of type Number.  Each element is
   * copied as an Integer if it is one, otherwise as a Double; short rows
   * are padded with Integer zeros.
   * @param values 2 dimensional array of type Number
   */
  public MathMatrix(Number[][] values) {
    rows=values.length;
    for (int i=0; i<rows; i++) {
      if (values[i].length>columns) columns=values[i].length;
    }
    realValues=new Number[rows][columns];
    for (int i=0; i<rows; i++) {
      for (int j=0; j<values[i].length; j++) {
        // Integers stay Integer and every other Number becomes a Double. Padding uses Integer
        // zeros even when the row holds Doubles.
        realValues[i][j]=cloneNumber(values[i][j]);
      }
      if (values[i].length<columns) {
        for (int j=values[i].length; j<columns; j++) {
          realValues[i][j]=new Integer(0);
        }
      }
    }
  }

  /**
   * Not supported for a matrix.
   * @throws UnsupportedOperationException always
   */
  public Number numberValue() {
    throw new UnsupportedOperationException(
                                 "Can't return a matrix as a scalar");
  }

  /**
   * Not supported for a matrix.
   * @throws UnsupportedOperationException always
   */
  public Number[] vectorValue() {
    throw new UnsupportedOperationException(
                                 "Can't return a matrix as a vector");
  }

  /**
   * Return the value of the expression represented by this MathValue.  This
   * will always be of type Number [][] (2 dimensional).
   * @return value of this expression
   */
  public Number[][] matrixValue() {
    // The internal array is returned, so writes to it change this matrix directly and bypass the
    // conversion done by setValueAt.
    return realValues;
  }

  /**
   * Get the elements of this MathMatrix at the given position.
   * @param row index of row into this matrix
   * @param column index of column into this matrix
   * @return MathScalar holding the value at position
   */
  public Expression getValueAt(int row, int column) {
    if ((row < 0) || (row >= rows))
      throw new ArrayIndexOutOfBoundsException("MathMatrix index " +
        row + " is out of range [0.." + (rows-1) + "]");
    if ((column < 0) || (column >= columns))
      throw new ArrayIndexOutOfBoundsException("MathMatrix index " +
        column + " is out of range [0.." + (columns-1) + "]");

    // The value is wrapped in a new MathScalar, so changing the returned scalar does not affect
    // the matrix.
    return new MathScalar(realValues[row][column]);
  }

  /**
   * Set the elements of this MathMatrix at the given position.
   * @param row index of row into this matrix
   * @param column index of column into this matrix
   * @param o Number value to set in this matrix
   */
  public void setValueAt(int row, int column, Number o) {
    if ((row < 0) || (row >= rows))
      throw new ArrayIndexOutOfBoundsException("MathMatrix index " +
        row + " is out of range [0.." + (rows-1) + "]");
    if ((column < 0) || (column >= columns))
      throw new ArrayIndexOutOfBoundsException("MathMatrix index " +
        column + " is out of range [0.." + (columns-1) + "]");

    realValues[row][column] = cloneNumber(o);
  }

  /**
   * Maps any Number to Integer or Double, so only these two types are stored. A null argument
   * throws NullPointerException on doubleValue.
   */
  private Number cloneNumber(Number x) {
    if (x instanceof Integer)
      return new Integer(x.intValue());
    else
      return new Double(x.doubleValue());
  }

  /**
   * Over ride of Object's toString method.
   * @return				a String representation of the object
   */

  public String toString() {
    int largest=0;
    int[] lengths=new int[rows];
    String spaces="                         ";
    StringBuffer sbArray[]=new StringBuffer[rows];
    // Build an array of stringbuffers
    for (int i=0; i<rows; i++) {
      sbArray[i]=new StringBuffer();
    }
    // Create columns of data from the right to left
    for (int j = columns - 1; j >= 0; j--) {
      // Prepend this column's value to every row and track the widest row
      for (int i = 0; i < rows; i++) {
        // largest carries over from column to column, so after each column every row is padded to
        // largest+1 characters. For a column holding 1 and 10, the lengths are 1 and 2, largest is
        // 2, the pads are 2 and 1, and both rows become 3 wide.
        sbArray[i].insert(0, realValues[i][j].toString());
        lengths[i] = sbArray[i].length();
        if (lengths[i] > largest) largest = lengths[i];
      }
      // Fill out the columns with spaces
      for (int i=0; i<rows; i++) {
        int padding = largest - lengths[i] + 1;
        // The pad is cut from spaces, which holds 25 blanks, so a single pad cannot be longer than
        // that.
        sbArray[i].insert(0, spaces.substring(0, padding));
      }
    }
    // Add a "|" to the beginning and end of each row and a "\n" to the end.
    for (int i=0; i<rows; i++) {
      sbArray[i].insert(0, "|");
      sbArray[i].append(" |\n");
    }
    // Create the border line: "--", spaces up to the widest row, "--"
    StringBuffer dashes = new StringBuffer("--");
    while (dashes.length()+spaces.length()<largest+2) dashes.append(spaces);
    // The border totals largest+4 characters ("--", largest blanks, "--"). This matches each row:
    // "|" plus largest+1 characters plus " |".
    dashes.append(spaces.substring(0,largest+2-dashes.length()));
    dashes.append("--");

    // Create a return string from all of the StringBuffers in the array.
    StringBuffer returnStringBuffer = new StringBuffer();
    returnStringBuffer.append(dashes);
    returnStringBuffer.append("\n");
    for (int i=0; i<rows; i++) returnStringBuffer.append(sbArray[i]);
    returnStringBuffer.append(dashes);
    return returnStringBuffer.toString();
  }
}
