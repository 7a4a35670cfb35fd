package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines a Line Parameter.
 * 
 */
public interface LineParmInterface extends OverlayInterface, LineInterface {

}
