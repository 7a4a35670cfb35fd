/*
 * Returns the name of a FeatureDescriptor.
 */
package com.ralnoro.util.transforms;

import java.beans.FeatureDescriptor;

/**
 * Transform that gives the name of a FeatureDescriptor.
 */
public class FeatureDescriptorToNameTransform implements TransformInterface
{
  public Object transform(Object featureDescriptor) {
    // A non-FeatureDescriptor input throws ClassCastException.
    return ((FeatureDescriptor) featureDescriptor).getName();
  }

  public static final FeatureDescriptorToNameTransform defaultInstance = 
                                 new FeatureDescriptorToNameTransform();
}
