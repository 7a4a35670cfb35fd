/*
 * Surface overlay contract with fill styling, a string surface type and fill-color editability.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface SurfaceInterface extends OverlayInterface, FillInterface {

   public String getSurfaceType();

   public void setSurfaceType(String s);

   public boolean isFillColorEditable();
}
