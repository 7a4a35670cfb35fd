/*
 * A filled overlay whose surface type is read and set as a plain string.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface SurfaceInterface extends OverlayInterface, FillInterface {

  public String getSurfaceType();
  public void setSurfaceType(String st);

}
