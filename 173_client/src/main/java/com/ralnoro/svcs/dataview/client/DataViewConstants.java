package com.ralnoro.svcs.dataview.client;

/**
 * Defines constants used in DataViewer service
 *
 */
public final class DataViewConstants {

  /*
   * Prevent object construction
   */
  private DataViewConstants() {
    /*
     * Empty constructor
     */
  }

  /**
   * Sort in ascending order
   */
  public static final String SORT_ASCENDING   = "ASC";
  /**
   * Sort in descending order
   */
  public static final String SORT_DESCENDING  = "DESC";

  /**
   * Find minimum
   */
  public static final String ANALYSIS_MIN     = "MIN";
  /**
   * Find maximum
   */
  public static final String ANALYSIS_MAX     = "MAX";
  /**
   * Find mean
   */
  public static final String ANALYSIS_MEAN    = "MEAN";
  /**
   * Find frequency distribution
   */
  public static final String ANALYSIS_FREQ    = "FREQ";
}
