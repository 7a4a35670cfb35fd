/*
 * Base for value maps whose distinct values live in an owned vector, exposed as uniqueValue, and
 * that report their output range.
 */
package com.ralnoro.graphics.util.vtk;

public abstract class NumericMap extends ValueMap
{


  protected NumericVector uniqueValueVector = new NumericVector ();
  public final NumericPipe uniqueValue = uniqueValueVector;
  public NumericMap ()
  {
    uniqueValueVector.setOwner(this);
  }

  public abstract double getOutputMin ();
  public abstract double getOutputMax ();
}
