/*
 * Joins the container and editable-element contracts, adding a yes-or-no test at a point.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface SGOverlayContainer extends OverlayContainerInterface, SGEditableElement {

  public boolean isDataArea(int mx, int my);

}
