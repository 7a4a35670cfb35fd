/*
 * Serializable holder for fetched row values as a two-dimensional string array, plus two row
 * counts that are set independently through plain getters and setters, with no checks between
 * them.
 */
package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * POJO that encapsulates the fetched data details
 *
 */
public class DataSelectionResults
  implements Serializable {

  private static final long serialVersionUID = -1744413958137293644L;

  private String[][] rowValues;

  private long availableRows;
  /**
   * Nothing here ties returnedRows to rowValues.length or to availableRows, so callers must keep
   * them consistent.
   */
  private long returnedRows;

  public String[][] getRowValues() {
    return rowValues;
  }

  public void setRowValues(String[][] rowValues) {
    // Stores the caller's array reference itself, so later changes to that array show through
    // getRowValues.
    this.rowValues = rowValues;
  }

  public long getAvailableRows() {
    return availableRows;
  }

  public void setAvailableRows(long availableRows) {
    this.availableRows = availableRows;
  }

  public long getReturnedRows() {
    return returnedRows;
  }

  public void setReturnedRows(long returnedRows) {
    this.returnedRows = returnedRows;
  }
}
