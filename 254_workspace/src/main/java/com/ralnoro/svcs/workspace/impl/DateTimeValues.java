/*
 * Copies the rows of a date table into two parallel row-by-column arrays, one holding each cell's
 * long value and the other its missing-value byte, and returns both arrays directly rather than as
 * copies.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.RowOfSASDatesType;
import com.ralnoro.svcs.workspace.client.types.TableOfSASDatesType;

import java.util.List;

final class DateTimeValues {
  private final long[][] _values;
  private final byte[][] _missingValues;
  
  DateTimeValues(TableOfSASDatesType tableOfSASDatesType) {
    List<RowOfSASDatesType> rowOfSASDates = tableOfSASDatesType.getRows();
    // The width comes from the first row, so an empty table gives 0-by-0 arrays and a later row
    // longer than the first throws ArrayIndexOutOfBoundsException.
    int
        iRow,
        iCol,
        numRows = rowOfSASDates.size(),
        numCols = numRows > 0 ? rowOfSASDates.get(0).getCells().size() : 0;
    _values = new long[numRows][numCols];
    _missingValues = new byte[numRows][numCols];
    iRow = 0;
    iCol = 0;
    for (RowOfSASDatesType row : rowOfSASDates) {
      for (RowOfSASDatesType.Cells cell : row.getCells()) {
        _values[iRow][iCol] = cell.getValue();
        _missingValues[iRow][iCol++] = cell.getMissing();
      }
      iRow++;
      iCol = 0;
    }
  }
  
  long[][] getValues() {
    return _values;
  }
  
  byte[][] getMissingValues() {
    return _missingValues;
  }
}
