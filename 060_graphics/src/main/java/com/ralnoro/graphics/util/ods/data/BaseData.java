/*
 * Holds a table of columns, each a DataVariableInterface, and answers column lookups and row and
 * cell reads across them. Rows are not stored separately: row i is the value at position i in each
 * column, and the row count is the value count of the shortest column. Columns created here get
 * the table's locale. A user-defined format definition is only parsed, and the result reports
 * whether that worked.
 */
package com.ralnoro.graphics.util.ods.data;

import com.ralnoro.text.FormatDescription;
import com.ralnoro.text.SASUserDefinedFormat;

import java.text.ParseException;
import java.util.Locale;
import java.util.Vector;

public class BaseData {

  protected Locale locale;
  /**
   * Elements are DataVariableInterface objects, and a column's position in this Vector is its
   * column index.
   */
  protected Vector columns;

  // Constructors.

  public BaseData(Locale localeIn) {
    this.locale = localeIn;
    columns = new Vector();
  }

  // Columns.

  public int GetNumberColumns() {
    if (columns == null) {
      return 0;
    } else {
      return columns.size();
    }
  }


  public DataVariableInterface GetColumn(int index) {

    DataVariableInterface dv = null;
    if ((columns != null) && (index >= 0) && (index < columns.size())) {
      dv = (DataVariableInterface) (columns.elementAt(index));
    } else {
      return null;
    }
    return dv;
  }


  public DataVariableInterface GetColumn(String varName) {

    DataVariableInterface dv = null;
    if ((varName == null) || (varName.length() <= 0)) {
      return null;
    }
    // The loop ends at the first name match, or when GetColumn returns null past the last index.
    // An unknown name therefore gives null, and with duplicate names the lowest index wins.
    for (int i = 0; (dv = GetColumn(i)) != null; i++) {
      if (varName.equals(dv.GetName())) {
         break;
      }
    }
    return dv;
  }


  public String GetColumnName(int index) {
    DataVariableInterface dv = GetColumn(index);
    if (dv == null) {
      return null;
    } else {
      return dv.GetName();
    }
  }


  public String GetColumnDescription(int index) {
    DataVariableInterface dv = GetColumn(index);
    if (dv == null) {
      return null;
    } else {
      return dv.GetDescription();
    }
  }


  public Class GetColumnObjectClass(int index) {
    DataVariableInterface dv = GetColumn(index);
    if (dv == null) {
      return null;
    } else {
      return dv.GetObjectClass();
    }
  }

  public DataVariableInterface AddVariable(Class classType, String varName,
                               String varDescription) {
    return AddVariable(classType, varName, varDescription, null);
  }

  public DataVariableInterface AddVariable(Class classType, String varName,
                               String varDescription, Object dataIn) {
    BaseDataVariable dv = null;
    // Wraps dataIn in a new BaseDataVariable and appends it, so the new column's index equals the
    // old column count.
    if ((dv = new BaseDataVariable(locale, classType, varName,
                                   varDescription, dataIn)) == null) {
      return null;
    } else {
      columns.addElement(dv);
    }
    return dv;
  }

  public void AddVariable(DataVariableInterface var) {
    if (var != null) {
      columns.addElement(var);
    }
  }

  public boolean DeleteColumn(Object obj) {

    boolean status = false;
    int count = GetNumberColumns();
    if ((columns == null) || (count <= 0) ||
        ((obj == null) || (!(obj instanceof DataVariableInterface)))) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      // Compares by identity, not equals, so only the very object held in the table is removed;
      // later columns move down one index.
      if (obj == columns.elementAt(i)) {
        columns.removeElementAt(i);
        status = true;
        break;
      }
    }
    return status;
  }


  // Rows.

  public int GetNumberRows() {

    int min = -1;
    int count = GetNumberColumns();
    int n;
    DataVariableInterface dv = null;

    if (count <= 0) {
      return 0;
    }
    // Takes the smallest value count over all columns. For example, columns with 5, 3 and 4 values
    // give 3 rows, so GetRow and GetCell never read past the shortest column.
    for (int i = 0; i < count; i++) {
      if ((dv = GetColumn(i)) != null) {
        n = dv.GetNumberValues();
        if ((min < 0) || (n < min)) {
          min = n;
        }
      }
    }
    if (min < 0) {
      return 0;
    } else {
      return min;
    }
  }


  public Object GetCell(int irow, int icol) {

    int nRows = GetNumberRows();
    int nCols = GetNumberColumns();
    Object cell = null;
    DataVariableInterface dv = GetColumn(icol);

    // A row index that is valid for a longer column but beyond the shortest column's length is
    // rejected.
    if ((irow >= 0) && (irow < nRows) && (icol >= 0) &&
        (icol < nCols) && (dv != null)) {
      return dv.GetValue(irow);
    } else {
      return null;
    }
  }


  public Object[] GetRow(int idx) {

    int nRows = GetNumberRows();
    int nCols = GetNumberColumns();
    Object row[] = null;

    if ((idx < 0) || (idx >= nRows) || (nCols == 0)) {
      return null;
    }
    if ((row = new Object[nCols]) == null) {
      return null;
    }
    // Each cell goes through GetCell, which recomputes the row and column counts on every call.
    for (int i = 0; i < nCols; i++) {
      row[i] = GetCell(idx, i);
    }
    return row;
  }


  // User-written formats.

  public boolean DefineUserFormat(String definition) {

    FormatDescription fd = null;
    if (definition == null) {
      return false;
    }
    try
    {
      // Returns true only when the definition parses into a non-null format. A null definition or
      // a ParseException gives false.
      if ((fd = SASUserDefinedFormat.createFormat(definition)) != null) {
        return true;
      } else {
        return false;
      }
    }
    catch (ParseException e)
    {
      return false;
    }
  }
}
