/*
 * A vector overlay with line members plus arrow settings: an on/off flag and string-valued
 * direction and shape.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface VectorInterface extends OverlayInterface, LineInterface {

  
  //ARROW
  public boolean isArrowOn();
  public void setArrowOn(boolean on);
  
  //ARROW DIRECTION
  public String getArrowDirection();
  public void setArrowDirection(String ad);
  
  //ARROW SHAPE
  public String getArrowShape();
  public void setArrowShape(String as);
}
