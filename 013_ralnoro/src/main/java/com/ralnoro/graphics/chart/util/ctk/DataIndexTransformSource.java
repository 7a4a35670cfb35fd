package com.ralnoro.graphics.chart.util.ctk;

/**
 * Implement this interface to broadcast data index transforms to listeners.
 */
public interface DataIndexTransformSource {
  /**
   * Adds a listener to be notified whenever the data indexes change.
   * @param whichListener The listener to add.
   */
  public void addDataIndexTransformListener (DataIndexTransformListener whichListener);


  /**
   * Removes a listener so that it will no longer be notified when the data indexes change.
   * @param whichListener The listener to remove.
   */
  public void removeDataIndexTransformListener (DataIndexTransformListener whichListener);
} // end public interface DataIndexTransformSource
