/*
 * Legend style for circular charts: it adds a numeric origin to LegendStyle and uses NORTH_FLOOR
 * as the default position instead of SOUTH_FLOOR. The copy constructor also copies origin.
 */
package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

public class PolarLegendStyle extends LegendStyle implements Serializable {

  static final long serialVersionUID = -2435764572409830750L;

  protected double origin;
  
  public PolarLegendStyle() {
    super();
    origin = 0.0;
    position = NORTH_FLOOR;
  }
  
  public PolarLegendStyle(PolarLegendStyle styleIn) {
    super(styleIn);
    origin = styleIn.origin;
    // The copy keeps the source's position.
    position = styleIn.position;
  }
  
  public double getOrigin() {
    return origin;
  }
  
  public void setOrigin(double originIn) {
    origin = originIn;
  }
  
}
