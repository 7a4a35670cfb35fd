/*
 * High-low overlay contract with area styling and a string display type.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface HighLowInterface extends OverlayInterface, AreaInterface {

    public void setDisplayType(String displayType);

    public String getDisplayType();

}
