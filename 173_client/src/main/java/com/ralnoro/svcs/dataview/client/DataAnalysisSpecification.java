package com.ralnoro.svcs.dataview.client;

import java.util.List;

/**
 * POJO that encapsulates data analysis details
 *
 */
public class DataAnalysisSpecification
  extends DataSpecification {

  /**
   * Keep fixed so serialized specifications stay compatible across builds.
   */
  private static final long serialVersionUID = -584368935424536967L;

  /**
   * Holds one entry per analyzed column; the list reference is stored without copying.
   */
  private List<AnalysisSpecification> columnMeasures;

  /**
   * Returns list of columns with the corresponding analytics to be performed.
   * @return the columnMeasures
   */
  public List<AnalysisSpecification> getColumnMeasures() {
    return columnMeasures;
  }

  /**
   * Sets list of columns with the corresponding analytics to be performed.
   * @param columnMeasures the columnMeasures to set
   */
  public void setColumnMeasures(List<AnalysisSpecification> columnMeasures) {
    this.columnMeasures = columnMeasures;
  }
}
