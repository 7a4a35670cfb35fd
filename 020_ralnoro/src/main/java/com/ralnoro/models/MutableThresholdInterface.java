package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * This is the mutable version of the threshold interface.
 * 
 */
public @SASScope interface MutableThresholdInterface extends ThresholdInterface {

  /**
   * Method to set the threshold of this object
   * @param threshold The threshold value
   */
  public void setThreshold(int threshold);
}
