package com.ralnoro.graphics.chart.util.ctk;

/**
 * Receives DataIndexTransformEvents from a DataIndexTransformSource.
 */
public interface DataIndexTransformListener extends java.util.EventListener {
  /**
   * This method is called whenever the data value indexes have been changed.
   *
   * @param e  A DataIndexTransformEvent containing the lookup table from the old
   * indexes to the new value indexes.
   */
  public void dataIndexTransformUpdate (DataIndexTransformEvent e);
} // end public interface DataIndexTransformListener
