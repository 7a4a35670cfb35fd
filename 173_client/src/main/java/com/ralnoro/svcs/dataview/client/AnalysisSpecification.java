package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * POJO that encapsulates data analysis specification for a column.
 *
 */
public class AnalysisSpecification
  implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 4002647459624661703L;

  private String columnName;
  /**
   * Measures are kept as plain strings, matched against the ANALYSIS_* constants; the array is
   * stored and returned as is, so callers share it.
   */
  private String[] analysisMeasures;
  /**
   * Null when no format is requested.
   */
  private String format;

  /**
   * Returns the name of the column to be analyzed
   * @return the columnName
   */
  public String getColumnName() {
    return columnName;
  }

  /**
   * Sets the name of the column to be analyzed
   * @param columnName the columnName to set
   */
  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  /**
   * Returns the list of analytics requested for the column.
   * Supported analytics are,
   *  MIN, MAX, MEAN, FREQ
   * @return the analysisMeasures
   */
  public String[] getAnalysisMeasures() {
    return analysisMeasures;
  }

  /**
   * Sets the list of analytics requested for the column.
   * Supported analytics are,
   *  MIN, MAX, MEAN, FREQ
   * @param analysisMeasures the analysisMeasures to set
   */
  public void setAnalysisMeasures(String[] analysisMeasures) {
    // Stores the caller's array reference; later changes by the caller are visible here.
    this.analysisMeasures = analysisMeasures;
  }

  /**
   * Optinal format to be applied for analysed values
   * Eg: $10. or BEST.
   * @return the format
   */
  public String getFormat() {
    return format;
  }

  /**
   * Optinal format to be applied for analysed values
   * Eg: $10. or BEST.
   * @param format the format to set
   */
  public void setFormat(String format) {
    this.format = format;
  }
}
