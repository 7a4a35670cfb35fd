/*
 * Bubble overlay contract with area styling and fill-color editability.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface BubbleInterface extends OverlayInterface, AreaInterface {

    public boolean isFillColorEditable();
}
