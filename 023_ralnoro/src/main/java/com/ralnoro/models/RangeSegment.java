/*
 * Keeps a numeric minimum and maximum in fields and a color in the inherited property bag under
 * the COLOR key, which getColor and setColor read and write. The constructor raises a reversed
 * maximum to the minimum and uses white when no color is given; the setters store values without
 * checks.
 */
package com.ralnoro.models;

import java.io.Serializable;

public class RangeSegment
  extends com.ralnoro.collection.PropertyBag
  implements RangeSegmentInterface, Serializable
{

  static final long serialVersionUID = -8415135169936891927L;

  public static final String COLOR = "COLOR";

  public RangeSegment(Number minimum, Number maximum) {
    this(minimum, maximum, null);
  }

  public RangeSegment(Number minimum, Number maximum, java.awt.Color col) {
    this.min = minimum;
    this.max = maximum;
    double minDouble = min.doubleValue();
    double maxDouble = max.doubleValue();
    // For example, min 5 and max 2 gives max 5.0 as a Double, so a segment never starts inverted.
    if (maxDouble < minDouble) {
      this.max = new Double(minDouble);
    }
    // A null color falls back to white, so getColor returns a non-null value right after
    // construction.
    if (col != null) {
	set(COLOR, col);
    } else {
      set(COLOR, java.awt.Color.white);
    }
  }
  
  public Number getMinimumNumber() {
    return min;
  }
  
  public Number getMaximumNumber() {
    return max;
  }

  public void setMinimumNumber(Number newMin) {
    min = newMin;
  }
  
  public void setMaximumNumber(Number newMax) {
    max = newMax;
  }

  public java.awt.Color getColor() {
    return (java.awt.Color)get(COLOR);
  }
  
  public void setColor(java.awt.Color newColor) {
    set(COLOR, newColor);
  }

  protected Number min;
  protected Number max;
}
