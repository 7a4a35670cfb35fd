/*
 * Text-plot overlay contract with area and text styling, plus flags for text size and color
 * editability.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface TextPlotInterface extends OverlayInterface, AreaInterface, TextInterface {
    public boolean isTextSizeEditable();
    public boolean isTextColorEditable();
}
